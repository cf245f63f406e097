/*
 * Implements the images header binding for a layout that binds no variables. Construction first
 * collects the root and the two id-tagged views into a three-slot array, then hands the edit field
 * and the action view to the base. Next it clears the root's tag, records this binding on the
 * root, and finally marks the binding dirty so a rebind is requested. The methods share one
 * dirty-flag field, guarded by synchronizing on the instance: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings resets it.
 */
package app.application.corebuildandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public class RowHeaderAppmgmtImagesBindingImpl extends RowHeaderAppmgmtImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots in the bindings array by view id: txt_btn_action gets 1 and edt_inputdata
        // gets 2, while index 0 holds the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_btn_action, 1);
        sViewsWithIds.put(R.id.edt_inputdata, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public RowHeaderAppmgmtImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers the root plus the two mapped ids; a view tagged edt_inputdata
        // ends up at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowHeaderAppmgmtImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slot 2 to EditText and slot 1 to the custom text view, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (app.application.corebuildandroid.views.CustomFontTextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root layout's tag is cleared here and then replaced with this binding by setRootTag
        // on the next line.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has filled mDirtyFlags with all ones, reducing it to
        // 0x1 and scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling does not happen while this binding is
        // locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any flag bit is set, both before the first rebind and after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since the layout has no bound expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
