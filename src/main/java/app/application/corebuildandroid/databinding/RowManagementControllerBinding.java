/*
 * Gives typed access to the row_management_controller layout. Each public final field holds one
 * view of that layout and is set once by the constructor. Callers get an instance by inflating the
 * layout with one of the inflate overloads, or by attaching to an already inflated view with bind.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads. Those deprecated overloads pass the row_management_controller
 * resource id to the ViewDataBinding helpers.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class RowManagementControllerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearChild;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddSetting;

  @NonNull
  public final TextView tvName;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores the four
   * views. Subclasses supply the views already looked up, so no lookup happens here.
   */
  protected RowManagementControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearChild, RelativeLayout rootView, TextView tvAddSetting,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearChild = linearChild;
    this.rootView = rootView;
    this.tvAddSetting = tvAddSetting;
    this.tvName = tvName;
  }

  @NonNull
  public static RowManagementControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowManagementControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the new views are added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<RowManagementControllerBinding>inflateInternal(inflater, R.layout.row_management_controller, root, attachToRoot, component);
  }

  @NonNull
  public static RowManagementControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowManagementControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<RowManagementControllerBinding>inflateInternal(inflater, R.layout.row_management_controller, null, false, component);
  }

  public static RowManagementControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowManagementControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding result; view is expected to be the root of a
    // row_management_controller inflation.
    return (RowManagementControllerBinding)bind(component, view, R.layout.row_management_controller);
  }
}
