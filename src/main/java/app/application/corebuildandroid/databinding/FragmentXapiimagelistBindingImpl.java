/*
 * Fills the fields of FragmentXapiimagelistBinding from an inflated fragment_xapiimagelist tree
 * and drives rebinding of the included header. The public constructor walks the tree once with
 * mapBindings into four slots: the root LinearLayout, a RelativeLayout, the header binding and the
 * RecyclerView. The private constructor casts those slots into fields. mDirtyFlags is guarded by
 * synchronizing on this: invalidateAll and header changes set bits, and executeBindings clears
 * them and then runs the header's pending bindings. The layout declares no variables of its own.
 */
package app.application.corebuildandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentXapiimagelistBindingImpl extends FragmentXapiimagelistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 is the slot count. setIncludes records that the view in slot 1 holds one included
        // row_header_appmgmt_images layout, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"row_header_appmgmt_images"},
            new int[] {2},
            new int[] {app.application.corebuildandroid.R.layout.row_header_appmgmt_images});
        // Views located by id instead of by binding tag; recyview_item lands in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.application.corebuildandroid.R.id.recyview_item, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Starts with every bit set so the binding counts as dirty before the constructor's
     * invalidateAll. Bit 0x1 marks a header change, and 0x2 is the bit invalidateAll sets.
     */
    private long mDirtyFlags = -1L;
    public FragmentXapiimagelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentXapiimagelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes recyviewItem and slot 2 becomes relativeHeader, matching the indexes set
        // up in the static block.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (app.application.corebuildandroid.databinding.RowHeaderAppmgmtImagesBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings once the reference is stored; the
        // same is done for slot 1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the header's parent, so the header's rebind requests go through this
        // binding.
        setContainedBinding(this.relativeHeader);
        // Stores this binding on the root view's tag, which is how a later bind or
        // DataBindingUtil.getBinding on that view finds it.
        setRootTag(root);
        // Must come after the fields are assigned, because invalidateAll calls relativeHeader.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the header bit 0x1 is replaced; the header itself
                // is invalidated on the next line instead.
                mDirtyFlags = 0x2L;
        }
        relativeHeader.invalidateAll();
        // Asks the library to run executeBindings later instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the local flags under the lock, then checks the header without holding it;
            // pending work in either one makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (relativeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is not stored and true comes back for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so both bindings observe under one lifecycle.
        relativeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRelativeHeader((app.application.corebuildandroid.databinding.RowHeaderAppmgmtImagesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRelativeHeader(app.application.corebuildandroid.databinding.RowHeaderAppmgmtImagesBinding RelativeHeader, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's catch-all change id. It sets bit 0x1 and returns true so
            // a rebind is requested.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, so a change that arrives mid-pass sets a fresh bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass instead of waiting for its own
        // schedule.
        executeBindingsOn(relativeHeader);
    }
}
