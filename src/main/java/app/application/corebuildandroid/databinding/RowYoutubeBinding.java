/*
 * Gives typed access to the four views of the row_youtube layout: a player button image, an
 * overlay RelativeLayout, a RelativeLayout placed over a thumbnail, and a WebView. Instances come
 * from the static inflate methods, which build the tree from R.layout.row_youtube, or from bind,
 * which wraps a tree already built from that layout. The short overloads fill in the default
 * component before delegating to ViewDataBinding, and the one-argument inflate also passes no
 * parent and no attaching.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class RowYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnYoutubePlayer;

  @NonNull
  public final RelativeLayout overlayView;

  @NonNull
  public final RelativeLayout relativeLayoutOverYoutubeThumbnail;

  /**
   * A plain WebView. This class applies no settings or clients to it, so any such setup must be
   * done by the caller after binding.
   */
  @NonNull
  public final WebView youtubeWebView;

  /**
   * Stores the four views in their final fields. The two RelativeLayout arguments could be swapped
   * by a caller without a compile error, so the order must match exactly.
   */
  protected RowYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnYoutubePlayer, RelativeLayout overlayView,
      RelativeLayout relativeLayoutOverYoutubeThumbnail, WebView youtubeWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYoutubePlayer = btnYoutubePlayer;
    this.overlayView = overlayView;
    this.relativeLayoutOverYoutubeThumbnail = relativeLayoutOverYoutubeThumbnail;
    this.youtubeWebView = youtubeWebView;
  }

  @NonNull
  public static RowYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_youtube, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated tree is
    // not yet added to it.
    return ViewDataBinding.<RowYoutubeBinding>inflateInternal(inflater, R.layout.row_youtube, root, attachToRoot, component);
  }

  @NonNull
  public static RowYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_youtube, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowYoutubeBinding>inflateInternal(inflater, R.layout.row_youtube, null, false, component);
  }

  public static RowYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is not a RowYoutubeBinding, for
    // example when the view came from another layout.
    return (RowYoutubeBinding)bind(component, view, R.layout.row_youtube);
  }
}
