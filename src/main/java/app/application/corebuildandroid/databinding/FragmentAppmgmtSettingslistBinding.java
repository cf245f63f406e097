/*
 * Declares the view fields of the fragment_appmgmt_settingslist layout, an EditText, a
 * RecyclerView, a LinearLayout and a TextView, plus the static factories that produce a binding
 * for it. Its subclass FragmentAppmgmtSettingslistBindingImpl looks up these views and passes them
 * to the protected constructor. inflate and bind reach a binding by way of ViewDataBinding, with
 * the short overloads supplying DataBindingUtil's default component.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;

public abstract class FragmentAppmgmtSettingslistBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtInputdata;

  @NonNull
  public final RecyclerView recyviewItem;

  @NonNull
  public final LinearLayout rootViewLinear;

  @NonNull
  public final TextView txtBtnAction;

  /**
   * FragmentAppmgmtSettingslistBindingImpl calls this with 0 for _localFieldCount and with views
   * taken from fixed slots of its lookup array: EditText from slot 2, RecyclerView from 3,
   * LinearLayout from 0 and TextView from 1. The argument order here and the slot order there must
   * stay in step.
   */
  protected FragmentAppmgmtSettingslistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtInputdata, RecyclerView recyviewItem,
      LinearLayout rootViewLinear, TextView txtBtnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInputdata = edtInputdata;
    this.recyviewItem = recyviewItem;
    this.rootViewLinear = rootViewLinear;
    this.txtBtnAction = txtBtnAction;
  }

  @NonNull
  public static FragmentAppmgmtSettingslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppmgmtSettingslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned binding's root is not yet inside root and must be
    // added by the caller if it is to be shown.
    return ViewDataBinding.<FragmentAppmgmtSettingslistBinding>inflateInternal(inflater, R.layout.fragment_appmgmt_settingslist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppmgmtSettingslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppmgmtSettingslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppmgmtSettingslistBinding>inflateInternal(inflater, R.layout.fragment_appmgmt_settingslist, null, false, component);
  }

  public static FragmentAppmgmtSettingslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppmgmtSettingslistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding around a view already inflated from fragment_appmgmt_settingslist.
    return (FragmentAppmgmtSettingslistBinding)bind(component, view, R.layout.fragment_appmgmt_settingslist);
  }
}
