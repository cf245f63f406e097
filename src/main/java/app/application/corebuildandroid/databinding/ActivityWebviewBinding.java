package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerLeft;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imagBack;

  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final ProgressBar pbHeaderProgress;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final RelativeLayout relativeVideoview;

  @NonNull
  public final WebView webview;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerLeft, TextView headerTitle, ImageView imagBack, RelativeLayout layHeader,
      ProgressBar pbHeaderProgress, StyledPlayerView playerView, RelativeLayout relativeVideoview,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLeft = headerLeft;
    this.headerTitle = headerTitle;
    this.imagBack = imagBack;
    this.layHeader = layHeader;
    this.pbHeaderProgress = pbHeaderProgress;
    this.playerView = playerView;
    this.relativeVideoview = relativeVideoview;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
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
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
