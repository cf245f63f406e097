/*
 * Gives typed access to the row_pagination layout, whose two views are stored once by the
 * constructor: a RelativeLayout named rootView and a ViewPager. Callers either inflate the layout
 * through an inflate overload or attach to an existing view with bind. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * The deprecated overloads hand the row_pagination id to the ViewDataBinding helpers.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.application.corebuildandroid.R;

public abstract class RowPaginationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The layout's pager; nothing in this binding sets its adapter or pages, so callers must do
   * that.
   */
  @NonNull
  public final ViewPager viewpagerPagination;

  protected RowPaginationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootView, ViewPager viewpagerPagination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.viewpagerPagination = viewpagerPagination;
  }

  @NonNull
  public static RowPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated views to root only when attachToRoot is true.
    return ViewDataBinding.<RowPaginationBinding>inflateInternal(inflater, R.layout.row_pagination, root, attachToRoot, component);
  }

  @NonNull
  public static RowPaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<RowPaginationBinding>inflateInternal(inflater, R.layout.row_pagination, null, false, component);
  }

  public static RowPaginationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPaginationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; view is expected to be the root of a row_pagination inflation.
    return (RowPaginationBinding)bind(component, view, R.layout.row_pagination);
  }
}
