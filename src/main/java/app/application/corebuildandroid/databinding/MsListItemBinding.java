/*
 * Gives typed access to the ms__list_item layout, whose one exposed view is a TextView named
 * tvTintedSpinner. A binding is made either by inflating R.layout.ms__list_item, for example for a
 * new list row, or by binding a row root that already exists. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and delegate.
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

public abstract class MsListItemBinding extends ViewDataBinding {
  /**
   * A plain TextView reference; its text and appearance are set by the code that holds the
   * binding.
   */
  @NonNull
  public final TextView tvTintedSpinner;

  /**
   * Keeps the TextView in a final field after passing the component, root and local field count
   * upward.
   */
  protected MsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTintedSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTintedSpinner = tvTintedSpinner;
  }

  /**
   * For an adapter row, pass the parent list with attachToRoot false, so the row gets layout
   * parameters but the adapter decides when to add it.
   */
  @NonNull
  public static MsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsListItemBinding>inflateInternal(inflater, R.layout.ms__list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsListItemBinding>inflateInternal(inflater, R.layout.ms__list_item, null, false, component);
  }

  public static MsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to ms__list_item, and the cast narrows the generic result of
    // bind to this class.
    return (MsListItemBinding)bind(component, view, R.layout.ms__list_item);
  }
}
