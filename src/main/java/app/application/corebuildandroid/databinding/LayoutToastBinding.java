/*
 * Binds the toast layout, R.layout.layout_toast, to a typed object holding its LinearLayout
 * container and its CustomFontTextView message. The object comes either from inflating the layout
 * or from binding a view already inflated from it. Each overload without a component argument uses
 * DataBindingUtil.getDefaultComponent() and forwards.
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

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.CustomFontTextView;

public abstract class LayoutToastBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutToast;

  @NonNull
  public final CustomFontTextView toastMessage;

  /**
   * Stores the two view references after the superclass has recorded the component, the root view
   * and the local field count.
   */
  protected LayoutToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutToast, CustomFontTextView toastMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToast = layoutToast;
    this.toastMessage = toastMessage;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToastBinding>inflateInternal(inflater, R.layout.layout_toast, root, attachToRoot, component);
  }

  /**
   * With no parent ViewGroup, the layout attributes of the inflated root are not turned into
   * LayoutParams, so a caller that needs them must use the overload taking a parent.
   */
  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToastBinding>inflateInternal(inflater, R.layout.layout_toast, null, false, component);
  }

  public static LayoutToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to layout_toast, and the cast narrows the generic result of
    // ViewDataBinding.bind to this type.
    return (LayoutToastBinding)bind(component, view, R.layout.layout_toast);
  }
}
