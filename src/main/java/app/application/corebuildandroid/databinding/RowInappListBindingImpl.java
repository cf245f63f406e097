/*
 * Builds the row_inapp_list binding from an inflated view tree. The public constructor collects
 * the views into a six-slot array through mapBindings, and the private constructor casts them into
 * the five superclass fields, keeping the outer LinearLayout privately as mboundView0. With no
 * variables to bind, the dirty flag only tracks whether the first rebind has run: invalidateAll
 * sets it, requestRebind schedules the pass, and executeBindings clears it.
 */
package app.application.corebuildandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.application.corebuildandroid.R;

public class RowInappListBindingImpl extends RowInappListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow these numbers, and slot 0 is the root; for example, R.id.txt_title maps to
        // 3, so bindings[3] becomes txtTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_price, 4);
        sViewsWithIds.put(R.id.txt_description, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowInappListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowInappListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order: layoutHeader
        // takes slot 2, rootView slot 1, txtDescription 5, txtPrice 4 and txtTitle 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (app.application.corebuildandroid.views.CustomFontTextView) bindings[5]
            , (app.application.corebuildandroid.views.CustomFontTextView) bindings[4]
            , (app.application.corebuildandroid.views.CustomFontTextView) bindings[3]
            );
        // The layout's actual root is this LinearLayout in slot 0, not the RelativeLayout exposed
        // as rootView.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until the scheduled pass
                // runs executeBindings.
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
            // No expressions exist to evaluate, so a rebind only clears the flag under the same
            // lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit set at first, then replaced with 1 by the constructor's invalidateAll call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
