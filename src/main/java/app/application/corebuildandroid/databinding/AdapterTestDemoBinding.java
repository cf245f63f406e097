/*
 * Wraps the adapter_test_demo layout and exposes its RelativeLayout layoutContainer as a final
 * typed field. Static factories create a binding by inflating that layout or by wrapping a view
 * already inflated from it. The overloads without a component fetch DataBindingUtil's default and
 * delegate to the overloads that take one, which pass R.layout.adapter_test_demo to
 * ViewDataBinding.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class AdapterTestDemoBinding extends ViewDataBinding {
  /**
   * The single view exposed by field; it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  protected AdapterTestDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
  }

  @NonNull
  public static AdapterTestDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set, and inflation proceeds without
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTestDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTestDemoBinding>inflateInternal(inflater, R.layout.adapter_test_demo, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTestDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTestDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached view whose root gets no parent layout
    // params.
    return ViewDataBinding.<AdapterTestDemoBinding>inflateInternal(inflater, R.layout.adapter_test_demo, null, false, component);
  }

  public static AdapterTestDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTestDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from adapter_test_demo, because the binding class is resolved
    // from that layout id before the cast.
    return (AdapterTestDemoBinding)bind(component, view, R.layout.adapter_test_demo);
  }
}
