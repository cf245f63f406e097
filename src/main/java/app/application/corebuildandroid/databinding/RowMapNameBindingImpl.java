/*
 * Concrete binding for row_map_name that also owns the binding of an included sapretar_line layout
 * and keeps it in step with its own state. The constructor maps five slots from the view tree and
 * passes three of them to the parent. It keeps the root LinearLayout and the included binding, and
 * registers the included binding as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then forward to the included
 * one, so callers deal only with the outer binding.
 */
package app.application.corebuildandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.CustomFontTextView;

public class RowMapNameBindingImpl extends RowMapNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // the included separator layout and the view ids mapped to their slot in the bindings array
  static {
    // The five slots are: 0 the root, 1 the laySearchdata container, 2 the included binding, and 3
    // and 4 the id-mapped title and edit text.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits inside the view in slot 1 and its binding is stored in slot 2, which is why
    // bindings[2] is later cast to SapretarLineBinding.
    sIncludes.setIncludes(1, 
        new String[] {"sapretar_line"},
        new int[] {2},
        new int[] {R.layout.sapretar_line});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.edt_name, 4);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final SapretarLineBinding mboundView1;

  public RowMapNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowMapNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[4]
        , (LinearLayout) bindings[1]
        , (CustomFontTextView) bindings[3]
        );
    // Clears the tags mapBindings used to locate these views before the binding is stored on root.
    this.laySearchdata.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (SapretarLineBinding) bindings[2];
    // Marks this binding as the one containing the included binding, so the included binding's
    // rebind requests go through this binding.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Also marks the included binding dirty, so the next pass covers both layouts.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean outer binding still counts as pending while the included one has work left.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes the same lifecycle as this one.
    mboundView1.setLifecycleOwner(lifecycleOwner);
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
    // Runs any pending work of the included binding in the same pass, after the outer flags are
    // cleared.
    executeBindingsOn(mboundView1);
  }
}
