package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.CustomFontTextView;

/**
 * Holds the four item text views of the fragment_inapp_purchase layout. The layout root has no
 * field here.
 */
public abstract class FragmentInappPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView txtItem1;

  @NonNull
  public final CustomFontTextView txtItem2;

  @NonNull
  public final CustomFontTextView txtItem3;

  @NonNull
  public final CustomFontTextView txtItem4;

  protected FragmentInappPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView txtItem1, CustomFontTextView txtItem2, CustomFontTextView txtItem3,
      CustomFontTextView txtItem4) {
    // All four views share one type, so the order of txtItem1 to txtItem4 in the parameters is the
    // only thing keeping each field on the right view. Swapping two of them still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtItem1 = txtItem1;
    this.txtItem2 = txtItem2;
    this.txtItem3 = txtItem3;
    this.txtItem4 = txtItem4;
  }

  @NonNull
  public static FragmentInappPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on. It is null when DataBindingUtil has none set.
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
  public static FragmentInappPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only adds the tree when root is non-null. Otherwise root only affects layout
    // params.
    return ViewDataBinding.<FragmentInappPurchaseBinding>inflateInternal(inflater, R.layout.fragment_inapp_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInappPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentInappPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout root's layout_ attributes are not applied and the caller
    // must attach the view.
    return ViewDataBinding.<FragmentInappPurchaseBinding>inflateInternal(inflater, R.layout.fragment_inapp_purchase, null, false, component);
  }

  public static FragmentInappPurchaseBinding bind(@NonNull View view) {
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
  public static FragmentInappPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_inapp_purchase, or this binding
    // type is not what comes back.
    return (FragmentInappPurchaseBinding)bind(component, view, R.layout.fragment_inapp_purchase);
  }
}
