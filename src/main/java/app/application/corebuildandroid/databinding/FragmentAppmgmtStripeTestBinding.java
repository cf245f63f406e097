/*
 * Holds five views of its fragment layout as final fields, two Buttons, a Switch and two
 * TextViews, and provides the static inflate and bind factories for that layout. The factories
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass the layout's resource id to ViewDataBinding to build a new
 * binding or attach one to an existing view.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class FragmentAppmgmtStripeTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEphemeralCall;

  @NonNull
  public final Button btnStripepaymentIntent;

  @NonNull
  public final Switch btnToggle;

  @NonNull
  public final TextView txtStripeephemeralReturn;

  @NonNull
  public final TextView txtStripepaymentintentReturn;

  /**
   * The two Buttons share a type, as do the two TextViews, so the compiler cannot catch a mix-up
   * in argument order; the subclass must pass them in exactly this sequence.
   */
  protected FragmentAppmgmtStripeTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEphemeralCall, Button btnStripepaymentIntent,
      Switch btnToggle, TextView txtStripeephemeralReturn, TextView txtStripepaymentintentReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEphemeralCall = btnEphemeralCall;
    this.btnStripepaymentIntent = btnStripepaymentIntent;
    this.btnToggle = btnToggle;
    this.txtStripeephemeralReturn = txtStripeephemeralReturn;
    this.txtStripepaymentintentReturn = txtStripepaymentintentReturn;
  }

  @NonNull
  public static FragmentAppmgmtStripeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppmgmtStripeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is not null, it is used to create layout parameters for the inflated view even
    // when attachToRoot is false.
    return ViewDataBinding.<FragmentAppmgmtStripeTestBinding>inflateInternal(inflater, R.layout.fragment_appmgmt_stripe_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppmgmtStripeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppmgmtStripeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null here, so no layout parameters are generated for the returned view.
    return ViewDataBinding.<FragmentAppmgmtStripeTestBinding>inflateInternal(inflater, R.layout.fragment_appmgmt_stripe_test, null, false, component);
  }

  public static FragmentAppmgmtStripeTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppmgmtStripeTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // component is passed through to ViewDataBinding as given, and null is accepted.
    return (FragmentAppmgmtStripeTestBinding)bind(component, view, R.layout.fragment_appmgmt_stripe_test);
  }
}
