/*
 * Declares the binding for the row_header_appmgmt_configaction layout, exposing an input edit
 * field and a custom-font action text view. Static inflate overloads create the row from that
 * layout through ViewDataBinding.inflateInternal. The bind overloads wrap an existing view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). An implementing
 * subclass resolves the two views and passes them to the protected constructor.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.CustomFontTextView;

public abstract class RowHeaderAppmgmtConfigactionBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtInputdata;

  @NonNull
  public final CustomFontTextView txtBtnAction;

  /**
   * The edit field comes before the action view in this signature; a subclass that reads them from
   * a bindings array must cast and pass them in this order.
   */
  protected RowHeaderAppmgmtConfigactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtInputdata, CustomFontTextView txtBtnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInputdata = edtInputdata;
    this.txtBtnAction = txtBtnAction;
  }

  @NonNull
  public static RowHeaderAppmgmtConfigactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHeaderAppmgmtConfigactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, if given, only determines layout parameters and the row
    // stays unattached.
    return ViewDataBinding.<RowHeaderAppmgmtConfigactionBinding>inflateInternal(inflater, R.layout.row_header_appmgmt_configaction, root, attachToRoot, component);
  }

  @NonNull
  public static RowHeaderAppmgmtConfigactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHeaderAppmgmtConfigactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller places the row.
    return ViewDataBinding.<RowHeaderAppmgmtConfigactionBinding>inflateInternal(inflater, R.layout.row_header_appmgmt_configaction, null, false, component);
  }

  public static RowHeaderAppmgmtConfigactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHeaderAppmgmtConfigactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding by the row_header_appmgmt_configaction id; the cast fails for a
    // view from a different layout.
    return (RowHeaderAppmgmtConfigactionBinding)bind(component, view, R.layout.row_header_appmgmt_configaction);
  }
}
