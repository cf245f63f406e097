/*
 * Concrete binding for adapter_non_swipe that finds its views once and tracks whether a rebind is
 * due. The public constructor walks the inflated tree through mapBindings. The private constructor
 * then casts the found views into the superclass fields, tags the root and marks everything dirty.
 * The binding has no variables or observed fields, so executeBindings only clears the dirty flag.
 */
package app.application.corebuildandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

import com.ortiz.touchview.TouchImageView;

public class AdapterNonSwipeBindingImpl extends AdapterNonSwipeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array, with slot 0 reserved for the root;
   * R.id.img_background lands in bindings[1] and R.id.img_zoomBackground in bindings[2].
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.img_background, 1);
    sViewsWithIds.put(R.id.img_zoomBackground, 2);
  }

  /**
   * Starts with every bit set. invalidateAll narrows it to 0x1 and executeBindings zeroes it;
   * hasPendingBindings reports whether it is non-zero.
   */
  private long mDirtyFlags = -1L;

  public AdapterNonSwipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 sizes the bindings array: the root plus the two ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdapterNonSwipeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TouchImageView) bindings[2]
        , (RelativeLayout) bindings[0]
        );
    // Clears the tag mapBindings used to find the root, before setRootTag stores this binding on
    // the root view.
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
      // Returns true for any id and stores nothing, since this binding holds no variables.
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
