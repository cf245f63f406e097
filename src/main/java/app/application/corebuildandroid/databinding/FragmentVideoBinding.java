/*
 * Gives typed access to the fragment_video layout. Its views include a loader image, a video
 * thumbnail image, nested linear and relative containers, a CustomFontTextView title and a
 * CustomVideoView. Callers get an instance by inflating the layout or by binding an already
 * inflated view. Overloads without a component use DataBindingUtil's default one and delegate to
 * the overloads that take it. Those end in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_video. The subclass locates the views, and this constructor stores them in
 * final fields.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.CustomFontTextView;
import app.application.corebuildandroid.views.CustomVideoView;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  /**
   * Exposed apart from the thumbnail so a caller can show or hide a loading image while the video
   * view prepares.
   */
  @NonNull
  public final ImageView imageViewLoader;

  @NonNull
  public final ImageView imageviewVideothumb;

  @NonNull
  public final LinearLayout linearChild;

  @NonNull
  public final RelativeLayout relativeChild;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeViewview;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView txtTitle;

  /**
   * The custom video view is exposed directly, so playback is controlled through this reference
   * rather than looked up by id.
   */
  @NonNull
  public final CustomVideoView videoView;

  /**
   * Arguments map one-to-one onto the final fields, and their order must match what the subclass
   * passes.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewLoader, ImageView imageviewVideothumb, LinearLayout linearChild,
      RelativeLayout relativeChild, RelativeLayout relativeParent,
      RelativeLayout relativeViewview, RelativeLayout rootView, CustomFontTextView txtTitle,
      CustomVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLoader = imageViewLoader;
    this.imageviewVideothumb = imageviewVideothumb;
    this.linearChild = linearChild;
    this.relativeChild = relativeChild;
    this.relativeParent = relativeParent;
    this.relativeViewview = relativeViewview;
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true attaches the inflated tree to root. false uses root only for layout parameters, and
    // root may then be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give an unattached tree, which the caller places itself.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_video layout, because the concrete
    // binding is selected from that layout id.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
