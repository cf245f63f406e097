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

/**
 * Holds the views of one row_adapter_appmgmt_buildtest row, including its root as rootView. All
 * fields are final and non-null.
 */
public abstract class RowAdapterAppmgmtBuildtestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvTestCompleteDate;

  @NonNull
  public final CustomFontTextView tvTestDate;

  @NonNull
  public final CustomFontTextView tvTestName;

  @NonNull
  public final CustomFontTextView tvTestResult;

  /**
   * Arguments are matched by position. A subclass must pass rootView, then tvTestCompleteDate,
   * tvTestDate, tvTestName and tvTestResult in this order.
   */
  protected RowAdapterAppmgmtBuildtestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootView, CustomFontTextView tvTestCompleteDate,
      CustomFontTextView tvTestDate, CustomFontTextView tvTestName, CustomFontTextView tvTestResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvTestCompleteDate = tvTestCompleteDate;
    this.tvTestDate = tvTestDate;
    this.tvTestName = tvTestName;
    this.tvTestResult = tvTestResult;
  }

  /**
   * The parent supplies layout params for the row root. For adapter rows attachToRoot is usually
   * false, so the list can add the view itself.
   */
  @NonNull
  public static RowAdapterAppmgmtBuildtestBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RowAdapterAppmgmtBuildtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects row_adapter_appmgmt_buildtest, and the cast narrows the generic result
    // to this type.
    return (RowAdapterAppmgmtBuildtestBinding)androidx.databinding.ViewDataBinding.<RowAdapterAppmgmtBuildtestBinding>inflateInternal(inflater, R.layout.row_adapter_appmgmt_buildtest, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflate a new view and all of it\'s subviews, and apply the appropriate binding objects. This
   * new view is a user interface component that can be added to a screen. Subviews will be
   * inflated and bound recursively.
   */
  @NonNull
  public static RowAdapterAppmgmtBuildtestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, like the other overloads.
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
  public static RowAdapterAppmgmtBuildtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The row comes back detached and without layout params from the XML, because no parent is
    // given.
    return (RowAdapterAppmgmtBuildtestBinding)androidx.databinding.ViewDataBinding.<RowAdapterAppmgmtBuildtestBinding>inflateInternal(inflater, R.layout.row_adapter_appmgmt_buildtest, null, false, bindingComponent);
  }

  /**
   * This binding cast is used by the framework to avoid the heavy process of guessing the
   * correct configuration.
   */
  public static RowAdapterAppmgmtBuildtestBinding bind(@NonNull View view) {
    // Uses the default component, matching inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This binding cast is used by the framework to avoid the heavy process of guessing the
   * correct configuration.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static RowAdapterAppmgmtBuildtestBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view. It must be the root of row_adapter_appmgmt_buildtest.
    return (RowAdapterAppmgmtBuildtestBinding)bind(bindingComponent, view, R.layout.row_adapter_appmgmt_buildtest);
  }
}
