/*
 * Builds the row_list_tab binding from an inflated tree. mapBindings collects the root and four
 * named views into a five-slot array, and the private constructor casts them into the superclass
 * fields, keeping the root RelativeLayout privately as mboundView0. With no variables, the dirty
 * flag only records whether the first scheduled rebind has run.
 */
package app.application.corebuildandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.application.corebuildandroid.R;

public class RowListTabBindingImpl extends RowListTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 is the root; for example, R.id.tv_name maps to 4,
        // so bindings[4] becomes tvName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rowBG, 1);
        sViewsWithIds.put(R.id.add, 2);
        sViewsWithIds.put(R.id.rl_row, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowListTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowListTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order: add takes slot 2, rlRow slot 3, rowBG slot
        // 1 and tvName slot 4.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (app.application.corebuildandroid.views.CustomFontTextView) bindings[4]
            );
        // The layout root is a RelativeLayout kept only here, separate from the exposed fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag makes hasPendingBindings true until the pass that requestRebind
                // schedules clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Nothing is bound, so the pass only resets the flag under the shared lock.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
