/*
 * Holds typed references to the row_marker_items layout: an ImageView, a LinearLayout named
 * rootView and a CustomFontTextView name, each assigned once in the constructor. Callers create it
 * by inflating the layout with one of the inflate overloads, or by wrapping an existing view with
 * bind. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts. Those counterparts call the ViewDataBinding helpers with the
 * row_marker_items id.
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

public abstract class RowMarkerItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewIcon;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvName;

  /**
   * The views arrive already found, so this constructor only stores them after ViewDataBinding
   * records the component, root and field count.
   */
  protected RowMarkerItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewIcon, LinearLayout rootView, CustomFontTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewIcon = imageviewIcon;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @NonNull
  public static RowMarkerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMarkerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new views join root only when attachToRoot is true; otherwise root only informs their
    // layout parameters.
    return ViewDataBinding.<RowMarkerItemsBinding>inflateInternal(inflater, R.layout.row_marker_items, root, attachToRoot, component);
  }

  @NonNull
  public static RowMarkerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMarkerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller has to add the returned root to a container.
    return ViewDataBinding.<RowMarkerItemsBinding>inflateInternal(inflater, R.layout.row_marker_items, null, false, component);
  }

  public static RowMarkerItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMarkerItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a row_marker_items inflation and casts the generic binding
    // result.
    return (RowMarkerItemsBinding)bind(component, view, R.layout.row_marker_items);
  }
}
