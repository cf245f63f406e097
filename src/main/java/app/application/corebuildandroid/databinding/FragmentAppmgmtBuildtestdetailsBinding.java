/*
 * Exposes the single WebView of the fragment_appmgmt_buildtestdetails layout through a binding
 * object. The class is abstract, so instances come only from the static inflate and bind
 * factories. These route through ViewDataBinding using this layout's resource id and either a
 * caller-given component or the default one.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class FragmentAppmgmtBuildtestdetailsBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  /**
   * Only stores the WebView; loading content into it is left to whoever holds the binding.
   */
  protected FragmentAppmgmtBuildtestdetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static FragmentAppmgmtBuildtestdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form in which DataBindingUtil's default component fills the fourth argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppmgmtBuildtestdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppmgmtBuildtestdetailsBinding>inflateInternal(inflater, R.layout.fragment_appmgmt_buildtestdetails, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppmgmtBuildtestdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppmgmtBuildtestdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppmgmtBuildtestdetailsBinding>inflateInternal(inflater, R.layout.fragment_appmgmt_buildtestdetails, null, false, component);
  }

  public static FragmentAppmgmtBuildtestdetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppmgmtBuildtestdetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view hierarchy instead of inflating a new one.
    return (FragmentAppmgmtBuildtestdetailsBinding)bind(component, view, R.layout.fragment_appmgmt_buildtestdetails);
  }
}
