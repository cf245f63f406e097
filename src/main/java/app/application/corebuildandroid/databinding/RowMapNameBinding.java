/*
 * Provides typed access to the row_map_name layout through three views: an EditText, a
 * LinearLayout and a CustomFontTextView title, each assigned once by the constructor. Instances
 * come from the inflate overloads, which create the layout, or from bind, which attaches to a view
 * already inflated from it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate. The real work therefore happens in the
 * deprecated overloads and the ViewDataBinding helpers they call.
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

public abstract class RowMapNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtName;

  /**
   * In the concrete binding this container also holds an included separator layout, whose binding
   * is kept apart from these fields.
   */
  @NonNull
  public final LinearLayout laySearchdata;

  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * Stores the views exactly as given; looking them up is left to the subclass constructor.
   */
  protected RowMapNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtName, LinearLayout laySearchdata, CustomFontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.laySearchdata = laySearchdata;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowMapNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMapNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the new views are added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<RowMapNameBinding>inflateInternal(inflater, R.layout.row_map_name, root, attachToRoot, component);
  }

  @NonNull
  public static RowMapNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMapNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root stays detached until the caller places
    // it.
    return ViewDataBinding.<RowMapNameBinding>inflateInternal(inflater, R.layout.row_map_name, null, false, component);
  }

  public static RowMapNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMapNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a row_map_name inflation.
    return (RowMapNameBinding)bind(component, view, R.layout.row_map_name);
  }
}
