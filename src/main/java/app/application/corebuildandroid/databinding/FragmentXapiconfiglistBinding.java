/*
 * Gives typed access to the fragment_xapiconfiglist layout: a RecyclerView of items and a header
 * that is itself a nested RowHeaderAppmgmtConfigactionBinding for an included layout. Callers
 * inflate the layout or bind an existing view. The overloads without a component supply
 * DataBindingUtil's default one and delegate, and each path ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_xapiconfiglist.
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

public abstract class FragmentXapiconfiglistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyviewItem;

  /**
   * The header is a binding, not a view, so its own views are reached through this object and its
   * root through getRoot().
   */
  @NonNull
  public final RowHeaderAppmgmtConfigactionBinding relativeHeader;

  /**
   * Both references are passed in by the subclass after it maps the layout, and they stay fixed
   * for the binding's life.
   */
  protected FragmentXapiconfiglistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyviewItem,
      RowHeaderAppmgmtConfigactionBinding relativeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyviewItem = recyviewItem;
    this.relativeHeader = relativeHeader;
  }

  @NonNull
  public static FragmentXapiconfiglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater's rules, true adds the tree under root and false only borrows root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXapiconfiglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentXapiconfiglistBinding>inflateInternal(inflater, R.layout.fragment_xapiconfiglist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXapiconfiglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXapiconfiglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false produce a tree without a parent, which the caller must attach itself.
    return ViewDataBinding.<FragmentXapiconfiglistBinding>inflateInternal(inflater, R.layout.fragment_xapiconfiglist, null, false, component);
  }

  public static FragmentXapiconfiglistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXapiconfiglistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_xapiconfiglist layout for this cast to hold.
    return (FragmentXapiconfiglistBinding)bind(component, view, R.layout.fragment_xapiconfiglist);
  }
}
