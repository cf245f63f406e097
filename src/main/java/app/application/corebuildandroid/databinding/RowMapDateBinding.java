/*
 * Exposes the views of the row_map_date layout as typed fields: an EditText, a LinearLayout
 * container and two CustomFontTextView labels, each assigned once in the constructor. A caller
 * either inflates the layout through an inflate overload or wraps an existing view with bind. Both
 * routes pass the row_map_date resource id to ViewDataBinding. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so the
 * two kinds differ only in which component is supplied.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.CustomFontTextView;

public abstract class RowMapDateBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtName;

  @NonNull
  public final LinearLayout laySearchdata;

  @NonNull
  public final CustomFontTextView tvDate;

  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * Subclasses look up the views and pass them in. The field count goes straight to
   * ViewDataBinding and sets how many observable fields it can track.
   */
  protected RowMapDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtName, LinearLayout laySearchdata, CustomFontTextView tvDate,
      CustomFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.laySearchdata = laySearchdata;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowMapDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMapDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed inflateInternal call already yields RowMapDateBinding, so no cast is needed here,
    // unlike in bind.
    return ViewDataBinding.<RowMapDateBinding>inflateInternal(inflater, R.layout.row_map_date, root, attachToRoot, component);
  }

  @NonNull
  public static RowMapDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMapDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false, so the caller
    // must add the returned root view to a container.
    return ViewDataBinding.<RowMapDateBinding>inflateInternal(inflater, R.layout.row_map_date, null, false, component);
  }

  public static RowMapDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMapDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic ViewDataBinding result; view should be the root view of a row_map_date
    // inflation.
    return (RowMapDateBinding)bind(component, view, R.layout.row_map_date);
  }
}
