/*
 * Wraps the layout R.layout.layout_videoview, whose one named view is an android.widget.VideoView,
 * in a typed binding. The two inflate paths build the tree, and bind attaches to a tree already
 * built from the same layout. Each overload without a component argument uses
 * DataBindingUtil.getDefaultComponent() and hands off to the overload that takes one.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class LayoutVideoviewBinding extends ViewDataBinding {
  /**
   * The only view field; playback is driven by calling VideoView methods such as setVideoURI and
   * start on this reference.
   */
  @NonNull
  public final VideoView videoview;

  /**
   * The superclass arguments pass through unchanged, and the single view is kept in a final field.
   */
  protected LayoutVideoviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoview = videoview;
  }

  @NonNull
  public static LayoutVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoviewBinding>inflateInternal(inflater, R.layout.layout_videoview, root, attachToRoot, component);
  }

  /**
   * The returned root has no parent; the caller attaches it to a container.
   */
  @NonNull
  public static LayoutVideoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoviewBinding>inflateInternal(inflater, R.layout.layout_videoview, null, false, component);
  }

  public static LayoutVideoviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a layout_videoview tree for the layout id and the
    // cast to match.
    return (LayoutVideoviewBinding)bind(component, view, R.layout.layout_videoview);
  }
}
