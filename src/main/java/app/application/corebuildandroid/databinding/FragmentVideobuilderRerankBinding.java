/*
 * Gives typed access to the fragment_videobuilder_rerank layout. Its views include a camera
 * thumbnail and a load-video image, a root LinearLayout, a RecyclerView of items, a camera-review
 * container and three TextViews labelled cancel, done and use photo/video. Inflation and binding
 * of an existing view both resolve to ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_videobuilder_rerank. The short overloads first supply DataBindingUtil's
 * default component. The concrete subclass finds the views once and passes them to the
 * constructor, which keeps them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;

public abstract class FragmentVideobuilderRerankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCameraThumbnail;

  @NonNull
  public final ImageView imgLoadvideo;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final RecyclerView recyviewItem;

  /**
   * A container separate from linearRoot, exposed so the camera review area can be shown or hidden
   * as a unit.
   */
  @NonNull
  public final RelativeLayout relativeCameraReview;

  /**
   * The three text views are separate fields, so each can get its own click handling from the
   * caller.
   */
  @NonNull
  public final TextView txtCancelPhotovideo;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtUsePhotovideo;

  /**
   * Parameters must follow this exact order, because the subclass passes the mapped views
   * positionally.
   */
  protected FragmentVideobuilderRerankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCameraThumbnail, ImageView imgLoadvideo,
      LinearLayout linearRoot, RecyclerView recyviewItem, RelativeLayout relativeCameraReview,
      TextView txtCancelPhotovideo, TextView txtDone, TextView txtUsePhotovideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCameraThumbnail = imgCameraThumbnail;
    this.imgLoadvideo = imgLoadvideo;
    this.linearRoot = linearRoot;
    this.recyviewItem = recyviewItem;
    this.relativeCameraReview = relativeCameraReview;
    this.txtCancelPhotovideo = txtCancelPhotovideo;
    this.txtDone = txtDone;
    this.txtUsePhotovideo = txtUsePhotovideo;
  }

  @NonNull
  public static FragmentVideobuilderRerankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: true adds the tree to root, false only takes
    // layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideobuilderRerankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideobuilderRerankBinding>inflateInternal(inflater, R.layout.fragment_videobuilder_rerank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideobuilderRerankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideobuilderRerankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller receives a standalone tree and is responsible for
    // adding it to a container.
    return ViewDataBinding.<FragmentVideobuilderRerankBinding>inflateInternal(inflater, R.layout.fragment_videobuilder_rerank, null, false, component);
  }

  public static FragmentVideobuilderRerankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideobuilderRerankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast works only when view is the root of a fragment_videobuilder_rerank layout, because
    // the binding type comes from that layout id.
    return (FragmentVideobuilderRerankBinding)bind(component, view, R.layout.fragment_videobuilder_rerank);
  }
}
