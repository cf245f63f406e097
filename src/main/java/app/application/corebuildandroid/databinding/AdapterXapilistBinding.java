/*
 * Gives typed access to the views of the adapter_xapilist layout: a LinearLayout root and two
 * TextViews. Each inflate overload without a component argument supplies DataBindingUtil's default
 * component and forwards to the overload that takes one, which hands R.layout.adapter_xapilist to
 * ViewDataBinding. bind wraps a view that was already inflated.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class AdapterXapilistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvKeyValue;

  @NonNull
  public final TextView tvRequestTime;

  /**
   * Each view reference is stored once in a final field, so it cannot be swapped after
   * construction.
   */
  protected AdapterXapilistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, TextView tvKeyValue, TextView tvRequestTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvKeyValue = tvKeyValue;
    this.tvRequestTime = tvRequestTime;
  }

  @NonNull
  public static AdapterXapilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterXapilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterXapilistBinding>inflateInternal(inflater, R.layout.adapter_xapilist, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterXapilistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterXapilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated layout detached, and the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<AdapterXapilistBinding>inflateInternal(inflater, R.layout.adapter_xapilist, null, false, component);
  }

  public static AdapterXapilistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterXapilistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding for this layout before the result is cast
    // to this type.
    return (AdapterXapilistBinding)bind(component, view, R.layout.adapter_xapilist);
  }
}
