/*
 * Exposes the photo image, the title text and the root LinearLayout of the adapter_photo_back
 * layout as final typed fields. Static factories produce a binding either by inflating that layout
 * or by attaching to a view already inflated from it. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the overloads that take one, which pass
 * R.layout.adapter_photo_back to ViewDataBinding. The subclass that builds instances supplies the
 * views through the protected constructor.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class AdapterPhotoBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPhoto;

  /**
   * A LinearLayout, so code that changes its children's layout params must use
   * LinearLayout.LayoutParams.
   */
  @NonNull
  public final LinearLayout rootViewBack;

  @NonNull
  public final TextView txtTitle;

  protected AdapterPhotoBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPhoto, LinearLayout rootViewBack, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
    this.rootViewBack = rootViewBack;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AdapterPhotoBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers never pass a component here; if no default has been set, the value is null and the
    // binding works without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPhotoBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPhotoBackBinding>inflateInternal(inflater, R.layout.adapter_photo_back, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPhotoBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPhotoBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached, so the caller must add getRoot()
    // to a container.
    return ViewDataBinding.<AdapterPhotoBackBinding>inflateInternal(inflater, R.layout.adapter_photo_back, null, false, component);
  }

  public static AdapterPhotoBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPhotoBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from adapter_photo_back, or the cast to this type will not hold.
    return (AdapterPhotoBackBinding)bind(component, view, R.layout.adapter_photo_back);
  }
}
