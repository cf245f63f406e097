/*
 * Wraps the row_custom_spinner layout, exposing its relative layout container and its
 * MaterialSpinner as final fields. Instances come either from the static inflate overloads, which
 * inflate R.layout.row_custom_spinner through ViewDataBinding.inflateInternal, or from the bind
 * overloads applied to a view that already exists. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.spinner.MaterialSpinner;

public abstract class RowCustomSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeSpinner;

  @NonNull
  public final MaterialSpinner spinner;

  /**
   * The container and the spinner are stored as given; the remaining arguments set up the
   * ViewDataBinding base.
   */
  protected RowCustomSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeSpinner, MaterialSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeSpinner = relativeSpinner;
    this.spinner = spinner;
  }

  @NonNull
  public static RowCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then applies the same attachment rules as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the layout parameters and the row stays
    // detached.
    return ViewDataBinding.<RowCustomSpinnerBinding>inflateInternal(inflater, R.layout.row_custom_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static RowCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view to a container.
    return ViewDataBinding.<RowCustomSpinnerBinding>inflateInternal(inflater, R.layout.row_custom_spinner, null, false, component);
  }

  public static RowCustomSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCustomSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from row_custom_spinner, because bind resolves the binding by
    // that layout id before the cast.
    return (RowCustomSpinnerBinding)bind(component, view, R.layout.row_custom_spinner);
  }
}
