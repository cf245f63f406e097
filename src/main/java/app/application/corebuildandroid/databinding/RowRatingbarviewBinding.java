/*
 * Binds the row_ratingbarview layout, whose only exposed view is a SimpleRatingBar stored once by
 * the constructor. An instance is created by inflating the layout with an inflate overload, or by
 * attaching to an inflated view with bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. The deprecated overloads
 * call ViewDataBinding with the row_ratingbarview id.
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
import app.application.corebuildandroid.views.SimpleRatingBar;

public abstract class RowRatingbarviewBinding extends ViewDataBinding {
  @NonNull
  public final SimpleRatingBar ratinbar;

  /**
   * Only one view is exposed, so subclasses pass just the rating bar after the component, root and
   * field count.
   */
  protected RowRatingbarviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleRatingBar ratinbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratinbar = ratinbar;
  }

  @NonNull
  public static RowRatingbarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRatingbarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the new views are added to it only if attachToRoot is
    // true.
    return ViewDataBinding.<RowRatingbarviewBinding>inflateInternal(inflater, R.layout.row_ratingbarview, root, attachToRoot, component);
  }

  @NonNull
  public static RowRatingbarviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRatingbarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached hierarchy that the caller must add to a container.
    return ViewDataBinding.<RowRatingbarviewBinding>inflateInternal(inflater, R.layout.row_ratingbarview, null, false, component);
  }

  public static RowRatingbarviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRatingbarviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a row_ratingbarview inflation; the result is cast
    // to this type.
    return (RowRatingbarviewBinding)bind(component, view, R.layout.row_ratingbarview);
  }
}
