/*
 * Pairs the RecyclerView and the LinearLayout of the fragment_appmgmt_xapilist layout in one
 * binding object. Code obtains it by inflating the layout or by binding an existing view. Every
 * factory resolves to ViewDataBinding with R.layout.fragment_appmgmt_xapilist, and those without a
 * component fill in DataBindingUtil's default.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;

public abstract class FragmentAppmgmtXapilistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyviewItem;

  @NonNull
  public final LinearLayout rootViewLinear;

  /**
   * Stores the two views handed over by the subclass; both are marked NonNull, so the subclass is
   * expected to find each one in the layout.
   */
  protected FragmentAppmgmtXapilistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyviewItem, LinearLayout rootViewLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyviewItem = recyviewItem;
    this.rootViewLinear = rootViewLinear;
  }

  @NonNull
  public static FragmentAppmgmtXapilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppmgmtXapilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component replaces the default that the three-argument form would supply.
    return ViewDataBinding.<FragmentAppmgmtXapilistBinding>inflateInternal(inflater, R.layout.fragment_appmgmt_xapilist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppmgmtXapilistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppmgmtXapilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppmgmtXapilistBinding>inflateInternal(inflater, R.layout.fragment_appmgmt_xapilist, null, false, component);
  }

  public static FragmentAppmgmtXapilistBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of creating one, so no inflater is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppmgmtXapilistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so ViewDataBinding knows which binding type to create for view.
    return (FragmentAppmgmtXapilistBinding)bind(component, view, R.layout.fragment_appmgmt_xapilist);
  }
}
