/*
 * Gives typed access to the config_controller layout: a RelativeLayout, a LinearLayout, a
 * FrameLayout and a plain View. As with the other bindings in this package, the short inflate and
 * bind overloads fetch DataBindingUtil's default component. They then defer to the
 * component-taking overloads, which pass R.layout.config_controller to ViewDataBinding.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class ConfigControllerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout mainController;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The views arrive already created, so this constructor only stores references, and the base
   * class records the component, root and local field count.
   */
  protected ConfigControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, LinearLayout headerLayout, RelativeLayout mainController,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.headerLayout = headerLayout;
    this.mainController = mainController;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ConfigControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's parent and attach flag unchanged, so attachment is decided entirely by
    // the caller.
    return ViewDataBinding.<ConfigControllerBinding>inflateInternal(inflater, R.layout.config_controller, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigControllerBinding>inflateInternal(inflater, R.layout.config_controller, null, false, component);
  }

  public static ConfigControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here must be the same one used by inflate, so both ways of creating the
    // binding refer to config_controller.
    return (ConfigControllerBinding)bind(component, view, R.layout.config_controller);
  }
}
