/*
 * Binds the row_header_ble_char layout, exposing its root linear layout and two custom-font text
 * views for a service name and a service UUID. Static inflate overloads build the row from
 * R.layout.row_header_ble_char through ViewDataBinding.inflateInternal. The bind overloads apply
 * this binding type to a view that has already been inflated. Every overload without a component
 * argument passes DataBindingUtil.getDefaultComponent(). The protected constructor stores the
 * three views, which cannot change afterwards.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.CustomFontTextView;

public abstract class RowHeaderBleCharBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvServiceName;

  @NonNull
  public final CustomFontTextView tvServiceUuid;

  /**
   * The root linear layout and the two text views are stored in argument order after the base
   * records the component, the root view and the field count.
   */
  protected RowHeaderBleCharBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, CustomFontTextView tvServiceName, CustomFontTextView tvServiceUuid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvServiceName = tvServiceName;
    this.tvServiceUuid = tvServiceUuid;
  }

  @NonNull
  public static RowHeaderBleCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument overload behave
    // the same for that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHeaderBleCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header joins root; with false it stays detached, and root only
    // supplies layout parameters.
    return ViewDataBinding.<RowHeaderBleCharBinding>inflateInternal(inflater, R.layout.row_header_ble_char, root, attachToRoot, component);
  }

  @NonNull
  public static RowHeaderBleCharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHeaderBleCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must insert the returned header view into a
    // container.
    return ViewDataBinding.<RowHeaderBleCharBinding>inflateInternal(inflater, R.layout.row_header_ble_char, null, false, component);
  }

  public static RowHeaderBleCharBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHeaderBleCharBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast holds only for a view inflated from row_header_ble_char, because bind resolves
    // the binding by that layout id.
    return (RowHeaderBleCharBinding)bind(component, view, R.layout.row_header_ble_char);
  }
}
