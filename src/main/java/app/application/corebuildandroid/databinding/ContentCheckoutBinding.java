/*
 * Holds the two views of the content_checkout layout: a Stripe CardInputWidget and a Button.
 * inflate builds the layout from R.layout.content_checkout, and bind wraps an existing tree.
 * Overloads lacking a component argument take DataBindingUtil's default component first.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

import com.stripe.android.view.CardInputWidget;

public abstract class ContentCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final Button payButton;

  /**
   * Keeps the card widget and button as final references. This class only stores them and attaches
   * no listeners.
   */
  protected ContentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardInputWidget cardInputWidget, Button payButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInputWidget = cardInputWidget;
    this.payButton = payButton;
  }

  @NonNull
  public static ContentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCheckoutBinding>inflateInternal(inflater, R.layout.content_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentCheckoutBinding>inflateInternal(inflater, R.layout.content_checkout, null, false, component);
  }

  public static ContentCheckoutBinding bind(@NonNull View view) {
    // Wraps an existing view through the component overload, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first in the base call, the reverse of this method's parameter order.
    return (ContentCheckoutBinding)bind(component, view, R.layout.content_checkout);
  }
}
