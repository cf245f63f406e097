/*
 * Holds typed references to the views of the home_activity layout and offers static entry points
 * that either inflate that layout or attach to a view tree that already exists. Each inflate or
 * bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards it to the overload that takes one. That overload hands R.layout.home_activity to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The view fields are final and filled
 * once by the protected constructor, so a subclass must supply every view when it is built.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appopenadBgView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout layNav;

  @NonNull
  public final RelativeLayout mainController;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final RelativeLayout relativeRetryUi;

  /**
   * This is the binding of an included layout rather than a plain view, so the included views are
   * reached through this object; viewInclude below is the same kind.
   */
  @NonNull
  public final XapiPopupRetryBinding retryuiInclude;

  @NonNull
  public final AppviewNavigationBarBinding viewInclude;

  @NonNull
  public final View viewLine;

  /**
   * Parameters after _localFieldCount follow the alphabetical order of the field names. Four of
   * them are RelativeLayouts, so a subclass that passes two of them swapped still compiles but
   * wires each field to the other view.
   */
  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appopenadBgView, FrameLayout fragmentContainer, LinearLayout headerLayout,
      RelativeLayout layNav, RelativeLayout mainController, BottomNavigationView navigation,
      RelativeLayout relativeRetryUi, XapiPopupRetryBinding retryuiInclude,
      AppviewNavigationBarBinding viewInclude, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appopenadBgView = appopenadBgView;
    this.fragmentContainer = fragmentContainer;
    this.headerLayout = headerLayout;
    this.layNav = layNav;
    this.mainController = mainController;
    this.navigation = navigation;
    this.relativeRetryUi = relativeRetryUi;
    this.retryuiInclude = retryuiInclude;
    this.viewInclude = viewInclude;
    this.viewLine = viewLine;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, null, false, component);
  }

  public static HomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result of ViewDataBinding.bind to this class, so callers get
    // the typed fields.
    return (HomeActivityBinding)bind(component, view, R.layout.home_activity);
  }
}
