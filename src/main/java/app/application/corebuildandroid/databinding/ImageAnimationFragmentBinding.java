/*
 * Gives typed access to the views of the image_animation_fragment layout: an ImageView, a
 * RelativeLayout and the nested binding of an included header layout. Static inflate overloads
 * build the view tree from R.layout.image_animation_fragment through
 * ViewDataBinding.inflateInternal, while bind overloads wrap a view that already exists. The forms
 * without a component argument substitute DataBindingUtil's default component and forward to the
 * forms that take one. The fields are final and set once in the protected constructor.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class ImageAnimationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSelected;

  /**
   * This is the binding of an included layout, so the header's views are reached through this
   * object rather than directly on this class.
   */
  @NonNull
  public final RowHeaderAppmgmtImagesBinding relativeHeader;

  @NonNull
  public final RelativeLayout viewHeader;

  protected ImageAnimationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSelected, RowHeaderAppmgmtImagesBinding relativeHeader,
      RelativeLayout viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelected = imageSelected;
    this.relativeHeader = relativeHeader;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static ImageAnimationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageAnimationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageAnimationFragmentBinding>inflateInternal(inflater, R.layout.image_animation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImageAnimationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageAnimationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree stands alone, and the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<ImageAnimationFragmentBinding>inflateInternal(inflater, R.layout.image_animation_fragment, null, false, component);
  }

  public static ImageAnimationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageAnimationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageAnimationFragmentBinding)bind(component, view, R.layout.image_animation_fragment);
  }
}
