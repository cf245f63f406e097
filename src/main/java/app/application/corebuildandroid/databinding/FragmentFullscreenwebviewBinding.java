package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

/**
 * Holds the views of the fragment_fullscreenwebview layout. The fields are final and set only
 * once, so a binding stays tied to the view tree it was built from. Inflate again to get a binding
 * for a new tree.
 */
public abstract class FragmentFullscreenwebviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnProceed;

  @NonNull
  public final WebView webview;

  protected FragmentFullscreenwebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnProceed, WebView webview) {
    // The base constructor runs first and records the root view and the count of observed fields
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.webview = webview;
  }

  @NonNull
  public static FragmentFullscreenwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the component that DataBindingUtil holds as its default. It is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compiled code is using Data Binding's old version
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentFullscreenwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null. When root is null, the layout root
    // gets no layout params from a parent.
    return ViewDataBinding.<FragmentFullscreenwebviewBinding>inflateInternal(inflater, R.layout.fragment_fullscreenwebview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullscreenwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compiled code is using Data Binding's old version
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentFullscreenwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFullscreenwebviewBinding>inflateInternal(inflater, R.layout.fragment_fullscreenwebview, null, false, component);
  }

  public static FragmentFullscreenwebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compiled code is using Data Binding's old version
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentFullscreenwebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_fullscreenwebview. The layout id
    // decides which binding is built for it.
    return (FragmentFullscreenwebviewBinding)bind(component, view, R.layout.fragment_fullscreenwebview);
  }
}
