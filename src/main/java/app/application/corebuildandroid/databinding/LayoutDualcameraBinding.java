/*
 * Holds typed references to the views of the layout_dualcamera layout: two FrameLayouts, an
 * ExoPlayer StyledPlayerView and the app's StickyDragView. It also carries every
 * LayoutCameraBinding field name except videorecordertextureview. Static inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.layout_dualcamera, and bind overloads wrap an
 * existing tree. The forms without a component argument forward DataBindingUtil's default
 * component. All twenty-seven fields are final and set once in the protected constructor.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.StickyDragView;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class LayoutDualcameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCameraFlash;

  @NonNull
  public final ImageView btnCameraImageVideo;

  @NonNull
  public final ImageView btnPhotoroll;

  @NonNull
  public final ImageView btnStartStopRecord;

  @NonNull
  public final ImageView btnSwitchCamera;

  /**
   * Both frames share the FrameLayout type, so swapping frameBackcamera and frameFrontcamera in a
   * subclass's constructor call would go unnoticed by the compiler.
   */
  @NonNull
  public final FrameLayout frameBackcamera;

  @NonNull
  public final FrameLayout frameFrontcamera;

  @NonNull
  public final ImageView imgCameraThumbnail;

  @NonNull
  public final ImageView imgVideoPlaypause;

  @NonNull
  public final LinearLayout layoutAudioPermission;

  @NonNull
  public final LinearLayout layoutCameraPermission;

  @NonNull
  public final LinearLayout layoutPermissions;

  /**
   * This field is a RelativeLayout here but a LinearLayout in LayoutCameraBinding, so code written
   * against one binding's field type does not carry over to the other.
   */
  @NonNull
  public final RelativeLayout layoutRecordElemets;

  @NonNull
  public final LinearLayout layoutStoragePermission;

  /**
   * The layout embeds ExoPlayer's StyledPlayerView, so inflating it needs that library on the
   * classpath.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final RelativeLayout relativeCameraBottombar;

  @NonNull
  public final RelativeLayout relativeCameraController;

  @NonNull
  public final RelativeLayout relativeCameraReview;

  @NonNull
  public final RelativeLayout relativeParentSurface;

  /**
   * Typed as the app's StickyDragView, letting callers use its own methods on this field without
   * casting.
   */
  @NonNull
  public final StickyDragView stickydragview;

  @NonNull
  public final TextView txtAudiopermission;

  @NonNull
  public final TextView txtCamerapermission;

  @NonNull
  public final TextView txtCancelPermission;

  @NonNull
  public final TextView txtCancelPhotovideo;

  /**
   * This TextView has no counterpart in LayoutCameraBinding. In alphabetical order it sits between
   * txtCancelPhotovideo and txtStoragepermission in the constructor.
   */
  @NonNull
  public final TextView txtDualcamNotAvlble;

  @NonNull
  public final TextView txtStoragepermission;

  @NonNull
  public final TextView txtUsePhotovideo;

  /**
   * A subclass must pass the views in this exact order, which is alphabetical after
   * _localFieldCount. With seven ImageViews and seven TextViews, the compiler cannot catch two
   * same-typed views swapped, such as btnPhotoroll and btnSwitchCamera.
   */
  protected LayoutDualcameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCameraFlash, ImageView btnCameraImageVideo, ImageView btnPhotoroll,
      ImageView btnStartStopRecord, ImageView btnSwitchCamera, FrameLayout frameBackcamera,
      FrameLayout frameFrontcamera, ImageView imgCameraThumbnail, ImageView imgVideoPlaypause,
      LinearLayout layoutAudioPermission, LinearLayout layoutCameraPermission,
      LinearLayout layoutPermissions, RelativeLayout layoutRecordElemets,
      LinearLayout layoutStoragePermission, StyledPlayerView playerView,
      RelativeLayout relativeCameraBottombar, RelativeLayout relativeCameraController,
      RelativeLayout relativeCameraReview, RelativeLayout relativeParentSurface,
      StickyDragView stickydragview, TextView txtAudiopermission, TextView txtCamerapermission,
      TextView txtCancelPermission, TextView txtCancelPhotovideo, TextView txtDualcamNotAvlble,
      TextView txtStoragepermission, TextView txtUsePhotovideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCameraFlash = btnCameraFlash;
    this.btnCameraImageVideo = btnCameraImageVideo;
    this.btnPhotoroll = btnPhotoroll;
    this.btnStartStopRecord = btnStartStopRecord;
    this.btnSwitchCamera = btnSwitchCamera;
    this.frameBackcamera = frameBackcamera;
    this.frameFrontcamera = frameFrontcamera;
    this.imgCameraThumbnail = imgCameraThumbnail;
    this.imgVideoPlaypause = imgVideoPlaypause;
    this.layoutAudioPermission = layoutAudioPermission;
    this.layoutCameraPermission = layoutCameraPermission;
    this.layoutPermissions = layoutPermissions;
    this.layoutRecordElemets = layoutRecordElemets;
    this.layoutStoragePermission = layoutStoragePermission;
    this.playerView = playerView;
    this.relativeCameraBottombar = relativeCameraBottombar;
    this.relativeCameraController = relativeCameraController;
    this.relativeCameraReview = relativeCameraReview;
    this.relativeParentSurface = relativeParentSurface;
    this.stickydragview = stickydragview;
    this.txtAudiopermission = txtAudiopermission;
    this.txtCamerapermission = txtCamerapermission;
    this.txtCancelPermission = txtCancelPermission;
    this.txtCancelPhotovideo = txtCancelPhotovideo;
    this.txtDualcamNotAvlble = txtDualcamNotAvlble;
    this.txtStoragepermission = txtStoragepermission;
    this.txtUsePhotovideo = txtUsePhotovideo;
  }

  @NonNull
  public static LayoutDualcameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDualcameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. False leaves it detached while still taking
    // layout parameters from a non-null root.
    return ViewDataBinding.<LayoutDualcameraBinding>inflateInternal(inflater, R.layout.layout_dualcamera, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDualcameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDualcameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place getRoot() into a container before it is
    // shown.
    return ViewDataBinding.<LayoutDualcameraBinding>inflateInternal(inflater, R.layout.layout_dualcamera, null, false, component);
  }

  public static LayoutDualcameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDualcameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result of ViewDataBinding.bind to this class.
    return (LayoutDualcameraBinding)bind(component, view, R.layout.layout_dualcamera);
  }
}
