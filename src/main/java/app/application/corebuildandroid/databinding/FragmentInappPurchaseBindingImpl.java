/*
 * Binds the in-app purchase layout. Its four text views have ids, but its root LinearLayout does
 * not, so the root goes into a private field instead of a public one. Construction maps the view
 * tree into five slots, passes slots 1 to 4 to the parent in order, then registers the binding on
 * the root. The dirty flag starts with every bit set, invalidateAll resets it to a single bit, and
 * executeBindings clears it with no expressions to evaluate.
 */
package app.application.corebuildandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public class FragmentInappPurchaseBindingImpl extends FragmentInappPurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_item1, 1);
        sViewsWithIds.put(R.id.txt_item2, 2);
        sViewsWithIds.put(R.id.txt_item3, 3);
        sViewsWithIds.put(R.id.txt_item4, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInappPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs five slots: slot 0 for the root plus one for each of the four ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInappPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (app.application.corebuildandroid.views.CustomFontTextView) bindings[1]
            , (app.application.corebuildandroid.views.CustomFontTextView) bindings[2]
            , (app.application.corebuildandroid.views.CustomFontTextView) bindings[3]
            , (app.application.corebuildandroid.views.CustomFontTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the marker it carried from inflation before setRootTag
        // stores this binding on the root, where bind can later find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit and requesting a rebind schedules executeBindings;
                // hasPendingBindings returns true until that run sets the flag back to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so no change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
