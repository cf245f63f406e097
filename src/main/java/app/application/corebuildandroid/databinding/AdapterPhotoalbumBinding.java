/*
 * Holds typed references to the views of the adapter_photoalbum layout: three image views imgA,
 * imgB and imgC, a checkmark image, a title and the root RelativeLayout. The protected constructor
 * fills these final fields once. The static inflate and bind methods produce instances. The
 * overloads that omit a component fetch DataBindingUtil's default and forward to the overloads
 * that take one, which pass R.layout.adapter_photoalbum to ViewDataBinding.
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

public abstract class AdapterPhotoalbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgA;

  @NonNull
  public final ImageView imgB;

  @NonNull
  public final ImageView imgC;

  @NonNull
  public final ImageView imgCheckmark;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, so a subclass must pass the views in exactly this order; because the four ImageViews
   * share a type, a swap still compiles.
   */
  protected AdapterPhotoalbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgA, ImageView imgB, ImageView imgC, ImageView imgCheckmark,
      RelativeLayout rootView, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgA = imgA;
    this.imgB = imgB;
    this.imgC = imgC;
    this.imgCheckmark = imgCheckmark;
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AdapterPhotoalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPhotoalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated view; whether that view is already inside root
    // depends on attachToRoot.
    return ViewDataBinding.<AdapterPhotoalbumBinding>inflateInternal(inflater, R.layout.adapter_photoalbum, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPhotoalbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPhotoalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result detached for the caller to add.
    return ViewDataBinding.<AdapterPhotoalbumBinding>inflateInternal(inflater, R.layout.adapter_photoalbum, null, false, component);
  }

  public static AdapterPhotoalbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPhotoalbumBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from any other layout breaks the cast, since the binding class is chosen by
    // R.layout.adapter_photoalbum.
    return (AdapterPhotoalbumBinding)bind(component, view, R.layout.adapter_photoalbum);
  }
}
