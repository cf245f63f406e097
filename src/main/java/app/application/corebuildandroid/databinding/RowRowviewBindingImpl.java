/*
 * Maps the row layout's views onto the typed fields of RowRowviewBinding. The public constructor
 * has the library scan the view tree into a four-slot array, with the root in slot 0 and the three
 * views listed in sViewsWithIds in slots 1 to 3. The private constructor then casts each slot to
 * its field. mDirtyFlags is the only state: invalidateAll sets it and executeBindings clears it.
 */
package app.application.corebuildandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public class RowRowviewBindingImpl extends RowRowviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Table from view id to array slot. It starts at 1 because slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_horizontalscroll, 1);
        sViewsWithIds.put(R.id.linear_child, 2);
        sViewsWithIds.put(R.id.relative_child, 3);
    }

    public RowRowviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowRowviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched to the superclass constructor by position: slot 2 goes to the
        // LinearLayout, slot 1 to the scroll view, and slots 3 and 0 to the two RelativeLayouts.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (HorizontalScrollView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        this.relativeParent.setTag(null);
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
        synchronized(this) {
            // All reads and writes of the flag happen under the lock on this, so a set from
            // invalidateAll is not lost to a concurrent clear.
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
            // Nothing is bound, so clearing the flag is all it takes to end the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
