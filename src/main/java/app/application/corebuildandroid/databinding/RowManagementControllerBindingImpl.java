/*
 * Concrete binding for row_management_controller that finds the layout's views once and tracks
 * whether a rebind is pending. The public constructor walks the view tree with mapBindings, which
 * fills a four-slot array. The private constructor hands those slots to the parent as typed views.
 * mDirtyFlags drives rebinding: invalidateAll marks it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.application.corebuildandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public class RowManagementControllerBindingImpl extends RowManagementControllerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // view ids mapped to their slot in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // For example, tv_Name maps to slot 1, so bindings[1] is the view later cast and stored as
    // tvName.
    sViewsWithIds.put(R.id.tv_Name, 1);
    sViewsWithIds.put(R.id.tv_addSetting, 2);
    sViewsWithIds.put(R.id.linear_child, 3);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until executeBindings clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RowManagementControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RowManagementControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is cast to the RelativeLayout stored as rootView. The local field count is 0, so no
    // observable field is watched and onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the tag mapBindings used to find this view, then stores the binding on root so it can
    // be found from the view later.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write consistent with the reads in hasPendingBindings and the clear in
    // executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it at once.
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
        mDirtyFlags = 0;
    }
  }
}
