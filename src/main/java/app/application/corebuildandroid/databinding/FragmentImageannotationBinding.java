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
import app.application.corebuildandroid.utils.DrawableImageView;

/**
 * Holds the drawing surface, the five toolbar icons, and the header and footer of the
 * fragment_imageannotation layout.
 */
public abstract class FragmentImageannotationBinding extends ViewDataBinding {
  @NonNull
  public final DrawableImageView imageViewDrawing;

  @NonNull
  public final ImageView imgColorpicker;

  @NonNull
  public final ImageView imgPenresize;

  @NonNull
  public final ImageView imgRedo;

  @NonNull
  public final ImageView imgResetall;

  @NonNull
  public final ImageView imgUndo;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RelativeLayout relativeFooter;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSave;

  protected FragmentImageannotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableImageView imageViewDrawing, ImageView imgColorpicker,
      ImageView imgPenresize, ImageView imgRedo, ImageView imgResetall, ImageView imgUndo,
      LinearLayout layoutHeader, RelativeLayout relativeFooter, TextView txtCancel,
      TextView txtSave) {
    // Views arrive by position, and five parameters share the ImageView type. Swapping two of them
    // still compiles but binds, for example, imgUndo to the redo icon. Keep the parameter order in
    // step with every caller that passes the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewDrawing = imageViewDrawing;
    this.imgColorpicker = imgColorpicker;
    this.imgPenresize = imgPenresize;
    this.imgRedo = imgRedo;
    this.imgResetall = imgResetall;
    this.imgUndo = imgUndo;
    this.layoutHeader = layoutHeader;
    this.relativeFooter = relativeFooter;
    this.txtCancel = txtCancel;
    this.txtSave = txtSave;
  }

  @NonNull
  public static FragmentImageannotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form, which decides how root and
    // attachToRoot are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compiled code is using Data Binding's old version
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentImageannotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. With false,
    // root only supplies layout params for the layout root.
    return ViewDataBinding.<FragmentImageannotationBinding>inflateInternal(inflater, R.layout.fragment_imageannotation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageannotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compiled code is using Data Binding's old version
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentImageannotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout_ attributes on the layout root are not turned into layout params.
    return ViewDataBinding.<FragmentImageannotationBinding>inflateInternal(inflater, R.layout.fragment_imageannotation, null, false, component);
  }

  public static FragmentImageannotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compiled code is using Data Binding's old version
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentImageannotationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_imageannotation. A view from
    // another layout does not yield this binding.
    return (FragmentImageannotationBinding)bind(component, view, R.layout.fragment_imageannotation);
  }
}
