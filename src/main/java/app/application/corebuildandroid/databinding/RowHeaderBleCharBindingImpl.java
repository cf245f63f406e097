/*
 * Attaches typed view references to a row whose root is a LinearLayout holding two
 * CustomFontTextView children, and it has no data variables. The public constructor walks the
 * inflated tree once through mapBindings, and the private constructor casts the views it found
 * into the superclass. invalidateAll then marks the binding dirty, so the first rebind pass runs
 * executeBindings, which only clears the dirty flag.
 */
package app.application.corebuildandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.application.corebuildandroid.R;

public class RowHeaderBleCharBindingImpl extends RowHeaderBleCharBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, and slot 0 is kept for the root:
        // tv_service_name lands in bindings[1] and tv_service_uuid in bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_service_name, 1);
        sViewsWithIds.put(R.id.tv_service_uuid, 2);
    }

    public RowHeaderBleCharBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: the root plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowHeaderBleCharBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (app.application.corebuildandroid.views.CustomFontTextView) bindings[1]
            , (app.application.corebuildandroid.views.CustomFontTextView) bindings[2]
            );
        // Clears the tag on rootView before setRootTag ties this binding to root, so later lookups
        // on that view find this instance.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result stays true from invalidateAll until executeBindings resets the flag to 0; all
        // three methods lock on this.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
