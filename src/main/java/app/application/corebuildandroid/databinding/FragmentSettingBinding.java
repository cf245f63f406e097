/*
 * Gives typed access to the fragment_setting layout, whose single exposed view is a RecyclerView.
 * A caller either inflates the layout with one of the inflate overloads or wraps a view that is
 * already inflated with bind. Each overload without a component argument passes DataBindingUtil's
 * default component to the overload that takes one. Every path therefore ends in ViewDataBinding's
 * inflateInternal or bind, with R.layout.fragment_setting.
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

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyviewItem;

  /**
   * A subclass calls this after it has located the views, so the final field is set exactly once
   * for the binding's life.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyviewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyviewItem = recyviewItem;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new views to root, while false only uses
    // root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached tree without parent layout parameters, for callers that
    // add the root view themselves.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_setting layout, because the binding
    // class is chosen from that layout id.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
