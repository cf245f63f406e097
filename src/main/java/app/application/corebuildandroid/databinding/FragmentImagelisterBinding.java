package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;

/**
 * Holds the RecyclerView, the root RelativeLayout and the txtLoadimage text view of the
 * fragment_imagelister layout.
 */
public abstract class FragmentImagelisterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtLoadimage;

  protected FragmentImagelisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, RelativeLayout rootView, TextView txtLoadimage) {
    // Fields are assigned after the base constructor, so they are still null inside anything the
    // base constructor calls.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.rootView = rootView;
    this.txtLoadimage = txtLoadimage;
  }

  @NonNull
  public static FragmentImagelisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on. It is null unless one was registered through
    // DataBindingUtil.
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
  public static FragmentImagelisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is ignored when root is null. In that case the layout root keeps no layout
    // params from a parent.
    return ViewDataBinding.<FragmentImagelisterBinding>inflateInternal(inflater, R.layout.fragment_imagelister, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagelisterBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentImagelisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentImagelisterBinding>inflateInternal(inflater, R.layout.fragment_imagelister, null, false, component);
  }

  public static FragmentImagelisterBinding bind(@NonNull View view) {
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
  public static FragmentImagelisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_imagelister. The layout id
    // chooses the binding type that is cast here.
    return (FragmentImagelisterBinding)bind(component, view, R.layout.fragment_imagelister);
  }
}
