/*
 * Gives typed access to the fragment_xapiimagelist layout: a RecyclerView and an included header
 * exposed as a nested RowHeaderAppmgmtImagesBinding. The inflate and bind overloads without a
 * component argument fill in DataBindingUtil's default component. Every path reaches
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_xapiimagelist, which returns
 * the concrete subclass that maps the views.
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

public abstract class FragmentXapiimagelistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyviewItem;

  /**
   * The header is reached as a binding, so its own views and pending bindings belong to that
   * object.
   */
  @NonNull
  public final RowHeaderAppmgmtImagesBinding relativeHeader;

  /**
   * Both values come from the subclass's view mapping, in this positional order.
   */
  protected FragmentXapiimagelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyviewItem, RowHeaderAppmgmtImagesBinding relativeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyviewItem = recyviewItem;
    this.relativeHeader = relativeHeader;
  }

  @NonNull
  public static FragmentXapiimagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true attaches the inflated tree under root, while false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXapiimagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentXapiimagelistBinding>inflateInternal(inflater, R.layout.fragment_xapiimagelist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXapiimagelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXapiimagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned with no parent, so the caller must add it to a container.
    return ViewDataBinding.<FragmentXapiimagelistBinding>inflateInternal(inflater, R.layout.fragment_xapiimagelist, null, false, component);
  }

  public static FragmentXapiimagelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXapiimagelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root view of an inflated fragment_xapiimagelist layout.
    return (FragmentXapiimagelistBinding)bind(component, view, R.layout.fragment_xapiimagelist);
  }
}
