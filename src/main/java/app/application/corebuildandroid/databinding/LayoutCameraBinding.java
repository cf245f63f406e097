/*
 * Holds typed references to the views of the layout_camera layout: an AutoFitTextureView from the
 * app's views package, plus ImageViews, LinearLayout and RelativeLayout containers and TextViews.
 * Static inflate overloads build the tree from R.layout.layout_camera through
 * ViewDataBinding.inflateInternal, and bind overloads wrap a tree that already exists. The forms
 * without a component argument forward DataBindingUtil's default component. Every field is final
 * and set once in the protected constructor, so a subclass must supply all twenty-two views at
 * construction.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.AutoFitTextureView;

public abstract class LayoutCameraBinding extends ViewDataBinding {
  /**
   * The six ImageView fields from here through imgCameraThumbnail share one type, so only their
   * ids in the layout tell them apart.
   */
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

  @NonNull
  public final ImageView imgCameraThumbnail;

  @NonNull
  public final LinearLayout layoutAudioPermission;

  @NonNull
  public final LinearLayout layoutCameraPermission;

  @NonNull
  public final LinearLayout layoutPermissions;

  /**
   * This field is a LinearLayout here but a RelativeLayout in LayoutDualcameraBinding. Code shared
   * between the two bindings therefore cannot treat it as one type or apply LinearLayout-specific
   * layout parameters to both.
   */
  @NonNull
  public final LinearLayout layoutRecordElemets;

  @NonNull
  public final LinearLayout layoutStoragePermission;

  @NonNull
  public final RelativeLayout relativeCameraBottombar;

  @NonNull
  public final RelativeLayout relativeCameraController;

  @NonNull
  public final RelativeLayout relativeCameraReview;

  @NonNull
  public final RelativeLayout relativeParentSurface;

  @NonNull
  public final TextView txtAudiopermission;

  @NonNull
  public final TextView txtCamerapermission;

  @NonNull
  public final TextView txtCancelPermission;

  @NonNull
  public final TextView txtCancelPhotovideo;

  @NonNull
  public final TextView txtStoragepermission;

  @NonNull
  public final TextView txtUsePhotovideo;

  /**
   * Typed as the app's AutoFitTextureView rather than a platform view, so callers reach its own
   * methods without a cast.
   */
  @NonNull
  public final AutoFitTextureView videorecordertextureview;

  /**
   * Parameters after _localFieldCount follow the alphabetical order of the field names. With six
   * ImageViews and six TextViews in the list, a subclass that passes two same-typed views in
   * swapped positions still compiles but binds each field to the other view.
   */
  protected LayoutCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCameraFlash, ImageView btnCameraImageVideo, ImageView btnPhotoroll,
      ImageView btnStartStopRecord, ImageView btnSwitchCamera, ImageView imgCameraThumbnail,
      LinearLayout layoutAudioPermission, LinearLayout layoutCameraPermission,
      LinearLayout layoutPermissions, LinearLayout layoutRecordElemets,
      LinearLayout layoutStoragePermission, RelativeLayout relativeCameraBottombar,
      RelativeLayout relativeCameraController, RelativeLayout relativeCameraReview,
      RelativeLayout relativeParentSurface, TextView txtAudiopermission,
      TextView txtCamerapermission, TextView txtCancelPermission, TextView txtCancelPhotovideo,
      TextView txtStoragepermission, TextView txtUsePhotovideo,
      AutoFitTextureView videorecordertextureview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCameraFlash = btnCameraFlash;
    this.btnCameraImageVideo = btnCameraImageVideo;
    this.btnPhotoroll = btnPhotoroll;
    this.btnStartStopRecord = btnStartStopRecord;
    this.btnSwitchCamera = btnSwitchCamera;
    this.imgCameraThumbnail = imgCameraThumbnail;
    this.layoutAudioPermission = layoutAudioPermission;
    this.layoutCameraPermission = layoutCameraPermission;
    this.layoutPermissions = layoutPermissions;
    this.layoutRecordElemets = layoutRecordElemets;
    this.layoutStoragePermission = layoutStoragePermission;
    this.relativeCameraBottombar = relativeCameraBottombar;
    this.relativeCameraController = relativeCameraController;
    this.relativeCameraReview = relativeCameraReview;
    this.relativeParentSurface = relativeParentSurface;
    this.txtAudiopermission = txtAudiopermission;
    this.txtCamerapermission = txtCamerapermission;
    this.txtCancelPermission = txtCancelPermission;
    this.txtCancelPhotovideo = txtCancelPhotovideo;
    this.txtStoragepermission = txtStoragepermission;
    this.txtUsePhotovideo = txtUsePhotovideo;
    this.videorecordertextureview = videorecordertextureview;
  }

  @NonNull
  public static LayoutCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot true adds the inflated tree to root; false only borrows
    // root's layout parameters.
    return ViewDataBinding.<LayoutCameraBinding>inflateInternal(inflater, R.layout.layout_camera, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<LayoutCameraBinding>inflateInternal(inflater, R.layout.layout_camera, null, false, component);
  }

  public static LayoutCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's generic result to this class.
    return (LayoutCameraBinding)bind(component, view, R.layout.layout_camera);
  }
}
