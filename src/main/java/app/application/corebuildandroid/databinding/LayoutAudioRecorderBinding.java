/*
 * Exposes the views of the layout_audio_recorder layout: a VisualizerAudioRecorder from the app's
 * views package and two TextViews. Static inflate and bind overloads create or attach the binding.
 * Each form without a component argument forwards DataBindingUtil's default component to the form
 * that takes one, and that form names R.layout.layout_audio_recorder.
 * LayoutAudioRecorderBindingImpl extends this class and supplies the three views to the protected
 * constructor.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.VisualizerAudioRecorder;

public abstract class LayoutAudioRecorderBinding extends ViewDataBinding {
  @NonNull
  public final VisualizerAudioRecorder audiovisualizerview;

  @NonNull
  public final TextView txtDisplayIndicator;

  @NonNull
  public final TextView txtRecordtime;

  /**
   * The two TextView parameters come in alphabetical order, txtDisplayIndicator before
   * txtRecordtime. A subclass that swapped them would still compile but fill each field with the
   * other view.
   */
  protected LayoutAudioRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VisualizerAudioRecorder audiovisualizerview, TextView txtDisplayIndicator,
      TextView txtRecordtime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audiovisualizerview = audiovisualizerview;
    this.txtDisplayIndicator = txtDisplayIndicator;
    this.txtRecordtime = txtRecordtime;
  }

  @NonNull
  public static LayoutAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioRecorderBinding>inflateInternal(inflater, R.layout.layout_audio_recorder, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAudioRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, whose root the caller must add
    // to a container.
    return ViewDataBinding.<LayoutAudioRecorderBinding>inflateInternal(inflater, R.layout.layout_audio_recorder, null, false, component);
  }

  public static LayoutAudioRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAudioRecorderBinding)bind(component, view, R.layout.layout_audio_recorder);
  }
}
