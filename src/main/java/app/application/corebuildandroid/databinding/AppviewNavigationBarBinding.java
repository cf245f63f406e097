/*
 * Exposes seven views from the appview_navigation_bar layout as final fields: an ImageView, a
 * RelativeLayout and five CustomFontTextView fields. Construction stores each view once, and
 * callers reach these fields after creating the binding through inflate or bind. Overloads lacking
 * a component argument fetch DataBindingUtil's default component and forward to the overload that
 * takes one, which passes the layout id to ViewDataBinding.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.CustomFontTextView;

public abstract class AppviewNavigationBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView txtAddText;

  @NonNull
  public final CustomFontTextView txtDoneText;

  @NonNull
  public final CustomFontTextView txtRefreshText;

  @NonNull
  public final CustomFontTextView txtSaveText;

  /**
   * Argument order must match field order. The four text views after tvTitle are assigned by
   * position, so swapping two arguments of the same type would compile but wire the wrong views.
   */
  protected AppviewNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RelativeLayout titleBar, CustomFontTextView tvTitle,
      CustomFontTextView txtAddText, CustomFontTextView txtDoneText,
      CustomFontTextView txtRefreshText, CustomFontTextView txtSaveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.txtAddText = txtAddText;
    this.txtDoneText = txtDoneText;
    this.txtRefreshText = txtRefreshText;
    this.txtSaveText = txtSaveText;
  }

  @NonNull
  public static AppviewNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppviewNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used here and in bind, which keeps inflated and bound instances
    // pointing at one layout.
    return ViewDataBinding.<AppviewNavigationBarBinding>inflateInternal(inflater, R.layout.appview_navigation_bar, root, attachToRoot, component);
  }

  @NonNull
  public static AppviewNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppviewNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters from a container are applied and the root
    // is not attached.
    return ViewDataBinding.<AppviewNavigationBarBinding>inflateInternal(inflater, R.layout.appview_navigation_bar, null, false, component);
  }

  public static AppviewNavigationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppviewNavigationBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppviewNavigationBarBinding)bind(component, view, R.layout.appview_navigation_bar);
  }
}
