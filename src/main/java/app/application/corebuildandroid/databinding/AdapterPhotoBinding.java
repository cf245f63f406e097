/*
 * Binds the adapter_photo layout: a root RelativeLayout holding a photo, a checkmark image and a
 * title. Each view is exposed as a final typed field, set once by the protected constructor.
 * Instances come from the static inflate and bind methods. The shorter overloads pick up
 * DataBindingUtil's default component and call the longer ones, which hand R.layout.adapter_photo
 * to ViewDataBinding to inflate a new view or wrap an existing one.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class AdapterPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheckmark;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtTitle;

  protected AdapterPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheckmark, ImageView imgPhoto, RelativeLayout rootView, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheckmark = imgCheckmark;
    this.imgPhoto = imgPhoto;
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false the caller
    // attaches it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPhotoBinding>inflateInternal(inflater, R.layout.adapter_photo, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // to one.
    return ViewDataBinding.<AdapterPhotoBinding>inflateInternal(inflater, R.layout.adapter_photo, null, false, component);
  }

  public static AdapterPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from adapter_photo, because the binding type is looked up
    // by that layout id.
    return (AdapterPhotoBinding)bind(component, view, R.layout.adapter_photo);
  }
}
