/*
 * Wraps the row_more_adapter layout in typed fields: two ImageViews, a LinearLayout named rootView
 * and a CustomFontTextView name, all set once by the constructor. A binding is obtained by
 * inflating the layout through an inflate overload, or by attaching to an inflated view with bind.
 * Variants without a component argument call DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated variants. The deprecated variants pass the row_more_adapter id to
 * ViewDataBinding's inflation and binding helpers.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.CustomFontTextView;

public abstract class RowMoreAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagArrow;

  @NonNull
  public final ImageView imagIcon;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvName;

  /**
   * Subclasses pass the views in the order imagArrow, imagIcon, rootView, tvName. Swapping the two
   * ImageViews would still compile but store each image under the other's name.
   */
  protected RowMoreAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagArrow, ImageView imagIcon, LinearLayout rootView, CustomFontTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagArrow = imagArrow;
    this.imagIcon = imagIcon;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @NonNull
  public static RowMoreAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMoreAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is typed to RowMoreAdapterBinding here, so the result needs no cast.
    return ViewDataBinding.<RowMoreAdapterBinding>inflateInternal(inflater, R.layout.row_more_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static RowMoreAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMoreAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null parent with attachToRoot false; the caller attaches the returned root
    // itself.
    return ViewDataBinding.<RowMoreAdapterBinding>inflateInternal(inflater, R.layout.row_more_adapter, null, false, component);
  }

  public static RowMoreAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMoreAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // view should come from a row_more_adapter inflation; the generic result is cast to this type.
    return (RowMoreAdapterBinding)bind(component, view, R.layout.row_more_adapter);
  }
}
