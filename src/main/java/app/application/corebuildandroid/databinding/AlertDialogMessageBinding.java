/*
 * Wraps the alert_dialog_message layout and exposes its single message TextView as
 * txtAlertdialogMessage. The inflate overloads and bind all end in ViewDataBinding calls that
 * carry R.layout.alert_dialog_message. Those without a component argument first look up
 * DataBindingUtil's default component.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class AlertDialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAlertdialogMessage;

  /**
   * The message view is the only reference kept, and the base class gets the component, root view
   * and local field count unchanged.
   */
  protected AlertDialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAlertdialogMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAlertdialogMessage = txtAlertdialogMessage;
  }

  @NonNull
  public static AlertDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogMessageBinding>inflateInternal(inflater, R.layout.alert_dialog_message, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertDialogMessageBinding>inflateInternal(inflater, R.layout.alert_dialog_message, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new copy, using the default component.
   */
  public static AlertDialogMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertDialogMessageBinding)bind(component, view, R.layout.alert_dialog_message);
  }
}
