/*
 * Holds typed references to the views of the fragment_all_contact layout, a RecyclerView and a
 * CustomFontTextView, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Each factory without a component argument fills in DataBindingUtil's
 * default component and forwards to the overload that takes one. That overload then calls into
 * ViewDataBinding with the layout's resource id.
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
import app.application.corebuildandroid.views.CustomFontTextView;

public abstract class FragmentAllContactBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final CustomFontTextView txtNoRecord;

  /**
   * The views arrive already looked up by the concrete subclass; this constructor only stores
   * them, so each final field is set once per binding.
   */
  protected FragmentAllContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContacts, CustomFontTextView txtNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContacts = rvContacts;
    this.txtNoRecord = txtNoRecord;
  }

  @NonNull
  public static FragmentAllContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllContactBinding>inflateInternal(inflater, R.layout.fragment_all_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and must be added by the caller to
    // be shown.
    return ViewDataBinding.<FragmentAllContactBinding>inflateInternal(inflater, R.layout.fragment_all_contact, null, false, component);
  }

  public static FragmentAllContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is built, so view is expected to be the root
    // inflated from fragment_all_contact.
    return (FragmentAllContactBinding)bind(component, view, R.layout.fragment_all_contact);
  }
}
