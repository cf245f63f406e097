package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;

/**
 * Holds the RecyclerView and the root LinearLayout of row_twilio_video. Both are final.
 */
public abstract class RowTwilioVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyviewItem;

  @NonNull
  public final LinearLayout rlRootview;

  /**
   * The argument order must match the field pairing: recyviewItem first, then rlRootview.
   */
  protected RowTwilioVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyviewItem, LinearLayout rlRootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyviewItem = recyviewItem;
    this.rlRootview = rlRootview;
  }

  @NonNull
  public static RowTwilioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Apart from that it behaves the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_twilio_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowTwilioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params even when attachToRoot is false. The view is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<RowTwilioVideoBinding>inflateInternal(inflater, R.layout.row_twilio_video, root, attachToRoot, component);
  }

  @NonNull
  public static RowTwilioVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_twilio_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowTwilioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied and the caller must attach the
    // view.
    return ViewDataBinding.<RowTwilioVideoBinding>inflateInternal(inflater, R.layout.row_twilio_video, null, false, component);
  }

  public static RowTwilioVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowTwilioVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from row_twilio_video.
    return (RowTwilioVideoBinding)bind(component, view, R.layout.row_twilio_video);
  }
}
