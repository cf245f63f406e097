/*
 * Gives row code direct, typed access to the views of the row_child_ble_char layout: a write-value
 * edit field, a write layout, a root layout and four custom-font text views. Static inflate
 * overloads create the row from that layout resource through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view that has already been inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass hands the views to the
 * protected constructor, which keeps each one in a final field.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.CustomFontTextView;

public abstract class RowChildBleCharBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtWritevalue;

  @NonNull
  public final LinearLayout layoutWrite;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView tvCharUuid;

  @NonNull
  public final CustomFontTextView tvUuidNotify;

  @NonNull
  public final CustomFontTextView tvUuidRead;

  @NonNull
  public final CustomFontTextView tvUuidWrite;

  /**
   * The first three arguments go unchanged to the ViewDataBinding base; each view argument is
   * stored as given in the final field of the same name.
   */
  protected RowChildBleCharBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtWritevalue, LinearLayout layoutWrite, RelativeLayout rootView,
      CustomFontTextView tvCharUuid, CustomFontTextView tvUuidNotify,
      CustomFontTextView tvUuidRead, CustomFontTextView tvUuidWrite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtWritevalue = edtWritevalue;
    this.layoutWrite = layoutWrite;
    this.rootView = rootView;
    this.tvCharUuid = tvCharUuid;
    this.tvUuidNotify = tvUuidNotify;
    this.tvUuidRead = tvUuidRead;
    this.tvUuidWrite = tvUuidWrite;
  }

  @NonNull
  public static RowChildBleCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component, so every caller that
    // names no component uses the same one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChildBleCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; with false, root (when not null) only
    // supplies layout parameters and the caller adds the row later.
    return ViewDataBinding.<RowChildBleCharBinding>inflateInternal(inflater, R.layout.row_child_ble_char, root, attachToRoot, component);
  }

  @NonNull
  public static RowChildBleCharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChildBleCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must place the returned root
    // view in a container itself.
    return ViewDataBinding.<RowChildBleCharBinding>inflateInternal(inflater, R.layout.row_child_ble_char, null, false, component);
  }

  public static RowChildBleCharBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChildBleCharBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a row_child_ble_char layout, since bind
    // resolves the binding by that layout id.
    return (RowChildBleCharBinding)bind(component, view, R.layout.row_child_ble_char);
  }
}
