/*
 * Provides a typed handle on the management_controll layout, whose single exposed view is the
 * RecyclerView in recyviewVerticls. Either inflate builds the tree from
 * R.layout.management_controll, or bind wraps one already built. The short overloads add
 * DataBindingUtil.getDefaultComponent() and call the versions that take a component.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;

public abstract class ManagementControllBinding extends ViewDataBinding {
  /**
   * Holds only the view; any adapter or layout manager for it is set by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyviewVerticls;

  /**
   * Assigns the final RecyclerView field once, after the superclass records the component, root
   * and local field count.
   */
  protected ManagementControllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyviewVerticls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyviewVerticls = recyviewVerticls;
  }

  @NonNull
  public static ManagementControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagementControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManagementControllBinding>inflateInternal(inflater, R.layout.management_controll, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so layout parameters on the root are not resolved against a container until
   * the caller adds the root to one.
   */
  @NonNull
  public static ManagementControllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagementControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManagementControllBinding>inflateInternal(inflater, R.layout.management_controll, null, false, component);
  }

  public static ManagementControllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagementControllBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding relies on management_controll's layout id, and the cast narrows the generic result
    // to this class.
    return (ManagementControllBinding)bind(component, view, R.layout.management_controll);
  }
}
