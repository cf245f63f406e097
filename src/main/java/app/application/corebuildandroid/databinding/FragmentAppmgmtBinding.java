/*
 * Wraps the fragment_appmgmt layout, whose single exposed view is the RecyclerView recyviewItem.
 * Callers create it through inflate, which builds a new view tree from the layout, or through
 * bind, which attaches to a view already inflated. The short overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones that take the component explicitly.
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

public abstract class FragmentAppmgmtBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyviewItem;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields it must track; the
   * subclass chooses the number.
   */
  protected FragmentAppmgmtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyviewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyviewItem = recyviewItem;
  }

  @NonNull
  public static FragmentAppmgmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppmgmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then attachToRoot has no parent to attach to.
    return ViewDataBinding.<FragmentAppmgmtBinding>inflateInternal(inflater, R.layout.fragment_appmgmt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppmgmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppmgmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppmgmtBinding>inflateInternal(inflater, R.layout.fragment_appmgmt, null, false, component);
  }

  public static FragmentAppmgmtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppmgmtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (FragmentAppmgmtBinding)bind(component, view, R.layout.fragment_appmgmt);
  }
}
