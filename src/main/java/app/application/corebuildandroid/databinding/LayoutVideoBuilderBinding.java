/*
 * Exposes the video builder layout, R.layout.layout_video_builder, as an object with one final
 * field for each named view. The views are ten ImageViews, six LinearLayouts, three
 * RelativeLayouts, six TextViews, an ExoPlayer StyledPlayerView, an AutoFitTextureView and a plain
 * View, 28 in all. Callers get an instance from an inflate overload, which builds a fresh tree, or
 * from bind, which wraps a tree that already exists. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate, so only the component overloads reach
 * ViewDataBinding.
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

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class LayoutVideoBuilderBinding extends ViewDataBinding {
  /**
   * The fields follow one alphabetical order, and the constructor parameters follow the same
   * order. Because the constructor is positional, swapping two arguments of the same type, such as
   * two ImageViews, would still compile but would point each field at the other's view.
   */
  @NonNull
  public final ImageView btnDeleteMedia;

  @NonNull
  public final ImageView btnMergeMedia;

  @NonNull
  public final ImageView btnPlaymedia;

  @NonNull
  public final ImageView btnPlaymediawithvoiceover;

  @NonNull
  public final ImageView btnReranksegment;

  @NonNull
  public final ImageView btnSegmentsave;

  @NonNull
  public final ImageView btnStartStopRecord;

  @NonNull
  public final ImageView btnSwitchCamera;

  @NonNull
  public final ImageView imgPlayerClose;

  @NonNull
  public final ImageView imgVoiceoverrecorder;

  /**
   * This LinearLayout, layoutPermissions and layoutStoragePermission are three separate
   * containers, each with its own field.
   */
  @NonNull
  public final LinearLayout layoutAudioPermission;

  @NonNull
  public final LinearLayout layoutDeleteMerge;

  @NonNull
  public final LinearLayout layoutPermissions;

  /**
   * Typed as RelativeLayout, unlike the LinearLayout containers around it, so
   * LinearLayout-specific calls such as setOrientation are not available on it.
   */
  @NonNull
  public final RelativeLayout layoutRecordElemets;

  @NonNull
  public final LinearLayout layoutStoragePermission;

  @NonNull
  public final LinearLayout layoutVideoSegmentHorizontal;

  @NonNull
  public final LinearLayout layoutVideoSegmentVertical;

  /**
   * Here linearSurface is a RelativeLayout, while LayoutVideoRecorderBinding declares a field of
   * the same name as a LinearLayout. Code shared by both layouts can only treat the two through a
   * common type such as ViewGroup.
   */
  @NonNull
  public final RelativeLayout linearSurface;

  @NonNull
  public final RelativeLayout relativeVideoplayer;

  /**
   * ExoPlayer's StyledPlayerView shows nothing until a player is attached to it with setPlayer.
   */
  @NonNull
  public final StyledPlayerView simplevideoview;

  @NonNull
  public final TextView txtAudiopermission;

  @NonNull
  public final TextView txtCamerapermission;

  @NonNull
  public final TextView txtMaximumVideo;

  @NonNull
  public final TextView txtRecordingVoiceOver;

  @NonNull
  public final TextView txtStoragepermission;

  @NonNull
  public final TextView txtVoiceoverCountdown;

  /**
   * Same AutoFitTextureView class and field name as in LayoutVideoRecorderBinding, so
   * texture-handling code can take the view from either binding.
   */
  @NonNull
  public final AutoFitTextureView videorecordertextureview;

  /**
   * Declared only as View, so nothing beyond base View methods can be reached without a cast.
   */
  @NonNull
  public final View viewCenterview;

  /**
   * The three leading arguments go to ViewDataBinding, and the 28 view arguments follow in the
   * same order as the fields.
   */
  protected LayoutVideoBuilderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDeleteMedia, ImageView btnMergeMedia, ImageView btnPlaymedia,
      ImageView btnPlaymediawithvoiceover, ImageView btnReranksegment, ImageView btnSegmentsave,
      ImageView btnStartStopRecord, ImageView btnSwitchCamera, ImageView imgPlayerClose,
      ImageView imgVoiceoverrecorder, LinearLayout layoutAudioPermission,
      LinearLayout layoutDeleteMerge, LinearLayout layoutPermissions,
      RelativeLayout layoutRecordElemets, LinearLayout layoutStoragePermission,
      LinearLayout layoutVideoSegmentHorizontal, LinearLayout layoutVideoSegmentVertical,
      RelativeLayout linearSurface, RelativeLayout relativeVideoplayer,
      StyledPlayerView simplevideoview, TextView txtAudiopermission, TextView txtCamerapermission,
      TextView txtMaximumVideo, TextView txtRecordingVoiceOver, TextView txtStoragepermission,
      TextView txtVoiceoverCountdown, AutoFitTextureView videorecordertextureview,
      View viewCenterview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteMedia = btnDeleteMedia;
    this.btnMergeMedia = btnMergeMedia;
    this.btnPlaymedia = btnPlaymedia;
    this.btnPlaymediawithvoiceover = btnPlaymediawithvoiceover;
    this.btnReranksegment = btnReranksegment;
    this.btnSegmentsave = btnSegmentsave;
    this.btnStartStopRecord = btnStartStopRecord;
    this.btnSwitchCamera = btnSwitchCamera;
    this.imgPlayerClose = imgPlayerClose;
    this.imgVoiceoverrecorder = imgVoiceoverrecorder;
    this.layoutAudioPermission = layoutAudioPermission;
    this.layoutDeleteMerge = layoutDeleteMerge;
    this.layoutPermissions = layoutPermissions;
    this.layoutRecordElemets = layoutRecordElemets;
    this.layoutStoragePermission = layoutStoragePermission;
    this.layoutVideoSegmentHorizontal = layoutVideoSegmentHorizontal;
    this.layoutVideoSegmentVertical = layoutVideoSegmentVertical;
    this.linearSurface = linearSurface;
    this.relativeVideoplayer = relativeVideoplayer;
    this.simplevideoview = simplevideoview;
    this.txtAudiopermission = txtAudiopermission;
    this.txtCamerapermission = txtCamerapermission;
    this.txtMaximumVideo = txtMaximumVideo;
    this.txtRecordingVoiceOver = txtRecordingVoiceOver;
    this.txtStoragepermission = txtStoragepermission;
    this.txtVoiceoverCountdown = txtVoiceoverCountdown;
    this.videorecordertextureview = videorecordertextureview;
    this.viewCenterview = viewCenterview;
  }

  /**
   * Delegates with the default component; if no default has been set through DataBindingUtil, the
   * component passed on is null.
   */
  @NonNull
  public static LayoutVideoBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoBuilderBinding>inflateInternal(inflater, R.layout.layout_video_builder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static LayoutVideoBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoBuilderBinding>inflateInternal(inflater, R.layout.layout_video_builder, null, false, component);
  }

  public static LayoutVideoBuilderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoBuilderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing hierarchy whose root came from layout_video_builder; the cast narrows the
    // generic result of bind.
    return (LayoutVideoBuilderBinding)bind(component, view, R.layout.layout_video_builder);
  }
}
