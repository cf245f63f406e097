/*
 * Binds the row_draglogo layout, whose only exposed view is a SlideToUnlock held in a final field.
 * Static inflate overloads create the row from R.layout.row_draglogo through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that has already been
 * inflated. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.SlideToUnlock;

public abstract class RowDraglogoBinding extends ViewDataBinding {
  @NonNull
  public final SlideToUnlock slidetounlock;

  /**
   * Stores the slider after the base has recorded the component, the root view and the local field
   * count.
   */
  protected RowDraglogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlideToUnlock slidetounlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidetounlock = slidetounlock;
  }

  @NonNull
  public static RowDraglogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDraglogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the row joins root or only takes layout parameters
    // from it.
    return ViewDataBinding.<RowDraglogoBinding>inflateInternal(inflater, R.layout.row_draglogo, root, attachToRoot, component);
  }

  @NonNull
  public static RowDraglogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDraglogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the slider row must be added to a container by the caller.
    return ViewDataBinding.<RowDraglogoBinding>inflateInternal(inflater, R.layout.row_draglogo, null, false, component);
  }

  public static RowDraglogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDraglogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from row_draglogo.
    return (RowDraglogoBinding)bind(component, view, R.layout.row_draglogo);
  }
}
