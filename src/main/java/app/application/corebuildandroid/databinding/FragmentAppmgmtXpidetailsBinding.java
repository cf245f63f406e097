/*
 * Exposes the ScrollView and five TextViews of the fragment_appmgmt_xpidetails layout as final
 * fields of one binding. Instances come from the static inflate factories, which inflate that
 * layout, or from bind, which wraps an already inflated root. The overloads without a component
 * use DataBindingUtil's default and delegate to the deprecated forms that call ViewDataBinding.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class FragmentAppmgmtXpidetailsBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvElapsedTime;

  @NonNull
  public final TextView tvParams;

  @NonNull
  public final TextView tvRequestTime;

  @NonNull
  public final TextView tvResult;

  /**
   * Five TextView parameters in a row means the types alone do not guard the order; each argument
   * must match the field it is assigned to below.
   */
  protected FragmentAppmgmtXpidetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView rootView, TextView tvAction, TextView tvElapsedTime,
      TextView tvParams, TextView tvRequestTime, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootView is a field of this class and is separate from ViewDataBinding's getRoot method.
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvElapsedTime = tvElapsedTime;
    this.tvParams = tvParams;
    this.tvRequestTime = tvRequestTime;
    this.tvResult = tvResult;
  }

  @NonNull
  public static FragmentAppmgmtXpidetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppmgmtXpidetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id so inflateInternal knows which layout to inflate and which binding
    // to return.
    return ViewDataBinding.<FragmentAppmgmtXpidetailsBinding>inflateInternal(inflater, R.layout.fragment_appmgmt_xpidetails, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppmgmtXpidetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppmgmtXpidetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<FragmentAppmgmtXpidetailsBinding>inflateInternal(inflater, R.layout.fragment_appmgmt_xpidetails, null, false, component);
  }

  public static FragmentAppmgmtXpidetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppmgmtXpidetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind yields a ViewDataBinding, so the cast narrows it to this type.
    return (FragmentAppmgmtXpidetailsBinding)bind(component, view, R.layout.fragment_appmgmt_xpidetails);
  }
}
