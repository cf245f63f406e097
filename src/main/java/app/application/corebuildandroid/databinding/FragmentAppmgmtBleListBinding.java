/*
 * Gives typed access to eight views of the fragment_appmgmt_ble_list layout: an
 * ExpandableListView, a RecyclerView, a LinearLayout, two RelativeLayouts and three TextViews. A
 * caller obtains an instance by inflating the layout through one of the inflate overloads, or by
 * wrapping an existing root with bind. Overloads without a component parameter pass
 * DataBindingUtil's default component. Every path ends in ViewDataBinding's inflateInternal or
 * bind with the same layout id.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;

public abstract class FragmentAppmgmtBleListBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView gattServicesList;

  @NonNull
  public final LinearLayout layoutCharInfo;

  @NonNull
  public final RecyclerView recyviewScanlistitem;

  @NonNull
  public final RelativeLayout relativeDetailedview;

  @NonNull
  public final RelativeLayout rootViewLinear;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtDisconnect;

  @NonNull
  public final TextView txtScan;

  /**
   * Two RelativeLayout parameters and three TextView parameters sit side by side, so swapping
   * arguments would still compile but wire the wrong views; the caller must keep this exact order.
   */
  protected FragmentAppmgmtBleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableListView gattServicesList, LinearLayout layoutCharInfo,
      RecyclerView recyviewScanlistitem, RelativeLayout relativeDetailedview,
      RelativeLayout rootViewLinear, TextView txtData, TextView txtDisconnect, TextView txtScan) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is stored once here and never reassigned, so callers can hold these fields
    // for the life of the binding.
    this.gattServicesList = gattServicesList;
    this.layoutCharInfo = layoutCharInfo;
    this.recyviewScanlistitem = recyviewScanlistitem;
    this.relativeDetailedview = relativeDetailedview;
    this.rootViewLinear = rootViewLinear;
    this.txtData = txtData;
    this.txtDisconnect = txtDisconnect;
    this.txtScan = txtScan;
  }

  @NonNull
  public static FragmentAppmgmtBleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppmgmtBleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type, so no cast is needed here, unlike in bind
    // below.
    return ViewDataBinding.<FragmentAppmgmtBleListBinding>inflateInternal(inflater, R.layout.fragment_appmgmt_ble_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppmgmtBleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppmgmtBleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to calling the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentAppmgmtBleListBinding>inflateInternal(inflater, R.layout.fragment_appmgmt_ble_list, null, false, component);
  }

  public static FragmentAppmgmtBleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppmgmtBleListBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null; it is handed on unchanged together with the view and the layout id.
    return (FragmentAppmgmtBleListBinding)bind(component, view, R.layout.fragment_appmgmt_ble_list);
  }
}
