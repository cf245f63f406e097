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

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.CustomFontTextView;

/**
 * Holds the views of one row_adapter_ble_list row, with the row root exposed as rootView. Every
 * field is final and non-null, so each id must stay in the layout.
 */
public abstract class RowAdapterBleListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView tvMacAddress;

  @NonNull
  public final CustomFontTextView tvName;

  @NonNull
  public final CustomFontTextView tvUuid;

  @NonNull
  public final TextView txtConnect;

  /**
   * Views are taken by position. A subclass must pass rootView, tvMacAddress, tvName, tvUuid and
   * txtConnect in exactly this order.
   */
  protected RowAdapterBleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootView, CustomFontTextView tvMacAddress, CustomFontTextView tvName,
      CustomFontTextView tvUuid, TextView txtConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvMacAddress = tvMacAddress;
    this.tvName = tvName;
    this.tvUuid = tvUuid;
    this.txtConnect = txtConnect;
  }

  /**
   * The parent only lends its layout params unless attachToRoot is true. Adapter rows normally
   * pass false.
   */
  @NonNull
  public static RowAdapterBleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view and all of it\'s subviews, and apply the appropriate binding objects. This
   * new view is a user interface component that can be added to a screen. Subviews will be
   * inflated and bound recursively.
   * <p>
   * This variant that takes an {@link java.lang.Object} binding component is most often used by
   * framework code in order to attach data bindings on a different thread from the UI.
   * <p>
   * Most external developers should use the other cast of inflate, without dataBindingComp.
   * 
   * @param bindingComponent The binding adapters used every time the layout is bound.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static RowAdapterBleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects row_adapter_ble_list, and the cast narrows the generic result to this
    // type.
    return (RowAdapterBleListBinding)androidx.databinding.ViewDataBinding.<RowAdapterBleListBinding>inflateInternal(inflater, R.layout.row_adapter_ble_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflate a new view and all of it\'s subviews, and apply the appropriate binding objects. This
   * new view is a user interface component that can be added to a screen. Subviews will be
   * inflated and bound recursively.
   */
  @NonNull
  public static RowAdapterBleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, the same one the other overloads use.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view and all of it\'s subviews, and apply the appropriate binding objects. This
   * new view is a user interface component that can be added to a screen. Subviews will be
   * inflated and bound recursively.
   * <p>
   * This variant that takes an {@link java.lang.Object} binding component is most often used by
   * framework code in order to attach data bindings on a different thread from the UI.
   * <p>
   * Most external developers should use the other cast of inflate, without dataBindingComp.
   * 
   * @param bindingComponent The binding adapters used every time the layout is bound.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static RowAdapterBleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the row root gets no layout params from the XML and stays detached until the
    // caller adds it.
    return (RowAdapterBleListBinding)androidx.databinding.ViewDataBinding.<RowAdapterBleListBinding>inflateInternal(inflater, R.layout.row_adapter_ble_list, null, false, bindingComponent);
  }

  /**
   * This binding cast is used by the framework to avoid the heavy process of guessing the
   * correct configuration.
   */
  public static RowAdapterBleListBinding bind(@NonNull View view) {
    // Uses the default component, matching inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This binding cast is used by the framework to avoid the heavy process of guessing the
   * correct configuration.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static RowAdapterBleListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Nothing is inflated here. The view must already be the root of row_adapter_ble_list.
    return (RowAdapterBleListBinding)bind(bindingComponent, view, R.layout.row_adapter_ble_list);
  }
}
