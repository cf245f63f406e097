/*
 * Concrete binding for a layout whose only mapped view is its root RelativeLayout. The public
 * constructor lets mapBindings fill a one-slot array. The private constructor keeps that root in
 * mboundView0, clears its tag, records this binding on the root and marks the binding dirty. There
 * are no variables or observed fields, so a rebind only resets the dirty flag.
 */
package app.application.corebuildandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterTwilioVideoBindingImpl extends AdapterTwilioVideoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no child view ids are mapped; mapBindings fills only slot 0 with the root.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Kept in a private field because the superclass constructor receives no view references.
   */
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public AdapterTwilioVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private AdapterTwilioVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observables are tracked, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll sets the flag to 0x1 and schedules executeBindings, which only sets it back to
    // 0.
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
