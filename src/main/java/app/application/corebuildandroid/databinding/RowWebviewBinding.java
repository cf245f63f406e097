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
import app.application.corebuildandroid.views.TouchableWebView;

/**
 * Binds the two id'd views of row_webview: the root container and the custom TouchableWebView
 * inside it.
 */
public abstract class RowWebviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final TouchableWebView webview;

  /**
   * The argument order must match what the concrete subclass passes. Both fields are final and set
   * once here.
   */
  protected RowWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootview, TouchableWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootview = rootview;
    this.webview = webview;
  }

  @NonNull
  public static RowWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Pass attachToRoot false when a RecyclerView or adapter
    // adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_webview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWebviewBinding>inflateInternal(inflater, R.layout.row_webview, root, attachToRoot, component);
  }

  @NonNull
  public static RowWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are ignored until the row is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_webview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowWebviewBinding>inflateInternal(inflater, R.layout.row_webview, null, false, component);
  }

  public static RowWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_webview layout, or the cast does not hold.
    return (RowWebviewBinding)bind(component, view, R.layout.row_webview);
  }
}
