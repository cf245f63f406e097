/*
 * Binds the video recorder layout, R.layout.layout_video_recorder, to an object holding two views:
 * a LinearLayout named linearSurface and an AutoFitTextureView. Callers either inflate a new tree
 * or bind one that already exists. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which call
 * ViewDataBinding with this layout's id.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.AutoFitTextureView;

public abstract class LayoutVideoRecorderBinding extends ViewDataBinding {
  /**
   * A LinearLayout in this layout, whereas the field of the same name in LayoutVideoBuilderBinding
   * is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout linearSurface;

  @NonNull
  public final AutoFitTextureView videorecordertextureview;

  /**
   * Sets both final view fields once, after passing the component, root and local field count to
   * ViewDataBinding.
   */
  protected LayoutVideoRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearSurface, AutoFitTextureView videorecordertextureview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearSurface = linearSurface;
    this.videorecordertextureview = videorecordertextureview;
  }

  /**
   * With a non-null parent and attachToRoot true, the inflated root is added to that parent as
   * well as being wrapped by the returned binding.
   */
  @NonNull
  public static LayoutVideoRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoRecorderBinding>inflateInternal(inflater, R.layout.layout_video_recorder, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree is left detached for the
    // caller to place.
    return ViewDataBinding.<LayoutVideoRecorderBinding>inflateInternal(inflater, R.layout.layout_video_recorder, null, false, component);
  }

  public static LayoutVideoRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVideoRecorderBinding)bind(component, view, R.layout.layout_video_recorder);
  }
}
