/*
 * Implements the config-action header binding for a layout that binds no variables. The
 * constructor maps the root view and the two id-tagged views into a three-slot array, passes the
 * edit field and the action view to the base, clears the root's tag and records this binding on
 * it. It then marks the binding dirty and requests a rebind. The single dirty flag, read and
 * written under the instance lock, is the only state the methods share: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it.
 */
package app.application.corebuildandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public class RowHeaderAppmgmtConfigactionBindingImpl extends RowHeaderAppmgmtConfigactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array: txt_btn_action to 1 and
        // edt_inputdata to 2, with slot 0 left for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_btn_action, 1);
        sViewsWithIds.put(R.id.edt_inputdata, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public RowHeaderAppmgmtConfigactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-element array; for example, the view with id
        // edt_inputdata lands at index 2, which the private constructor casts to EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowHeaderAppmgmtConfigactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the base constructor takes the edit field before the action
        // view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (app.application.corebuildandroid.views.CustomFontTextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root layout before setRootTag marks the root view with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags by this point;
        // invalidateAll narrows it to the one real flag and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the synchronized block, so the lock is not held while the
        // rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending, whether it is the all-ones
            // starting value or 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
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
            // No expressions are evaluated, so a rebind only clears the flag, which makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
