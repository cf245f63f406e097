/*
 * Gives typed access to the list_tab layout, whose one exposed view is the RecyclerView in the
 * field recyviewVertyical. A binding is obtained by inflating R.layout.list_tab or by binding an
 * existing root view from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;

public abstract class ListTabBinding extends ViewDataBinding {
  /**
   * The RecyclerView is only a reference; an adapter and a layout manager must still be set before
   * it shows any items.
   */
  @NonNull
  public final RecyclerView recyviewVertyical;

  /**
   * Stores the one RecyclerView after ViewDataBinding has taken the component, root and local
   * field count.
   */
  protected ListTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyviewVertyical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyviewVertyical = recyviewVertyical;
  }

  /**
   * The parent gives the root its layout parameters; with attachToRoot true, the root is also
   * added to that parent.
   */
  @NonNull
  public static ListTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListTabBinding>inflateInternal(inflater, R.layout.list_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListTabBinding>inflateInternal(inflater, R.layout.list_tab, null, false, component);
  }

  public static ListTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Converts the generic result of bind for layout_list_tab's id into this type.
    return (ListTabBinding)bind(component, view, R.layout.list_tab);
  }
}
