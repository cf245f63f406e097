/*
 * Provides typed fields for the row_rowview layout: a LinearLayout, a HorizontalScrollView and two
 * RelativeLayouts, each set once by the constructor. A binding comes from inflating the layout
 * with one of the inflate overloads, or from attaching to an already inflated view with bind.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads. The deprecated overloads pass the row_rowview resource id to the
 * ViewDataBinding helpers.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class RowRowviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearChild;

  @NonNull
  public final HorizontalScrollView parentHorizontalscroll;

  @NonNull
  public final RelativeLayout relativeChild;

  @NonNull
  public final RelativeLayout relativeParent;

  /**
   * The two RelativeLayout parameters share a type. A subclass passing relativeChild and
   * relativeParent in the wrong order would compile yet store each view under the other's name.
   */
  protected RowRowviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearChild, HorizontalScrollView parentHorizontalscroll,
      RelativeLayout relativeChild, RelativeLayout relativeParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearChild = linearChild;
    this.parentHorizontalscroll = parentHorizontalscroll;
    this.relativeChild = relativeChild;
    this.relativeParent = relativeParent;
  }

  @NonNull
  public static RowRowviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRowviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new views stay
    // detached.
    return ViewDataBinding.<RowRowviewBinding>inflateInternal(inflater, R.layout.row_rowview, root, attachToRoot, component);
  }

  @NonNull
  public static RowRowviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRowviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<RowRowviewBinding>inflateInternal(inflater, R.layout.row_rowview, null, false, component);
  }

  public static RowRowviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRowviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding; view must be the root of a row_rowview inflation.
    return (RowRowviewBinding)bind(component, view, R.layout.row_rowview);
  }
}
