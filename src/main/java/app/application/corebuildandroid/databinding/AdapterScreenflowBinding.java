/*
 * Wraps the adapter_screenflow layout, whose single field-exposed view is the RelativeLayout
 * relativeParent. Static factories give a binding either by inflating that layout or by wrapping a
 * view already inflated from it. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the overloads that take one, which pass the layout id to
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

public abstract class AdapterScreenflowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeParent;

  protected AdapterScreenflowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeParent = relativeParent;
  }

  @NonNull
  public static AdapterScreenflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterScreenflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterScreenflowBinding>inflateInternal(inflater, R.layout.adapter_screenflow, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterScreenflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterScreenflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached, with no parent layout params
    // applied.
    return ViewDataBinding.<AdapterScreenflowBinding>inflateInternal(inflater, R.layout.adapter_screenflow, null, false, component);
  }

  public static AdapterScreenflowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterScreenflowBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from adapter_screenflow, because the cast depends on the
    // binding found for that layout id.
    return (AdapterScreenflowBinding)bind(component, view, R.layout.adapter_screenflow);
  }
}
