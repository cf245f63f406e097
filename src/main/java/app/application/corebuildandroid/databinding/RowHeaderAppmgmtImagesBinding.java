/*
 * Declares the binding for the row_header_appmgmt_images layout, exposing an input edit field and
 * a custom-font action text view as final fields. Static inflate overloads create the row from
 * that layout resource through ViewDataBinding.inflateInternal. The bind overloads attach this
 * type to a view that has already been inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass passes both views through the protected
 * constructor.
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

public abstract class RowHeaderAppmgmtImagesBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtInputdata;

  @NonNull
  public final CustomFontTextView txtBtnAction;

  /**
   * Argument order is edit field then action view, which is the order the implementing subclass
   * casts its bindings slots into.
   */
  protected RowHeaderAppmgmtImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtInputdata, CustomFontTextView txtBtnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInputdata = edtInputdata;
    this.txtBtnAction = txtBtnAction;
  }

  @NonNull
  public static RowHeaderAppmgmtImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHeaderAppmgmtImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new row to root; false only uses root, when present, for layout
    // parameters.
    return ViewDataBinding.<RowHeaderAppmgmtImagesBinding>inflateInternal(inflater, R.layout.row_header_appmgmt_images, root, attachToRoot, component);
  }

  @NonNull
  public static RowHeaderAppmgmtImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHeaderAppmgmtImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row comes back detached, and the caller is responsible for adding it.
    return ViewDataBinding.<RowHeaderAppmgmtImagesBinding>inflateInternal(inflater, R.layout.row_header_appmgmt_images, null, false, component);
  }

  public static RowHeaderAppmgmtImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHeaderAppmgmtImagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding by the row_header_appmgmt_images id, so the cast assumes view was
    // inflated from that layout.
    return (RowHeaderAppmgmtImagesBinding)bind(component, view, R.layout.row_header_appmgmt_images);
  }
}
