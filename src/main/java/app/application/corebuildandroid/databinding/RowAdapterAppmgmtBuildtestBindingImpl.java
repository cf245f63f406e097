/*
 * Binds one row of the row_adapter_appmgmt_buildtest layout, whose root LinearLayout holds four
 * text views, to typed fields. mapBindings fills a five-slot array, and the private constructor
 * casts the slots into the superclass fields. Unlike the other two layouts, the root is itself a
 * public field, so slot 0 goes straight to rootView and no separate root field exists. The dirty
 * flag is the only state: invalidateAll sets it, and executeBindings clears it without touching
 * any view.
 */
package app.application.corebuildandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.application.corebuildandroid.R;

public class RowAdapterAppmgmtBuildtestBindingImpl extends RowAdapterAppmgmtBuildtestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 4 in this order, because slot 0 holds the root.
        sViewsWithIds.put(R.id.tv_test_name, 1);
        sViewsWithIds.put(R.id.tv_test_date, 2);
        sViewsWithIds.put(R.id.tv_test_complete_date, 3);
        sViewsWithIds.put(R.id.tv_test_result, 4);
    }

    public RowAdapterAppmgmtBuildtestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowAdapterAppmgmtBuildtestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four text views are passed in reverse slot order, 3, 2, 1, 4, to match the
        // superclass parameters: complete date, date, name, result.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (app.application.corebuildandroid.views.CustomFontTextView) bindings[3]
            , (app.application.corebuildandroid.views.CustomFontTextView) bindings[2]
            , (app.application.corebuildandroid.views.CustomFontTextView) bindings[1]
            , (app.application.corebuildandroid.views.CustomFontTextView) bindings[4]
            );
        // The root is reached through rootView, since slot 0 was handed to the superclass rather
        // than kept in a field of its own.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 makes hasPendingBindings return true until executeBindings runs.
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
            // Returns true for every variable id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
