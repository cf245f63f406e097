package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

/**
 * Holds the single TextView of row_spinner_textview. It is final and set once in the constructor.
 */
public abstract class RowSpinnerTextviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textview1;

  /**
   * Subclasses supply the view that the layout maps to textview1.
   */
  protected RowSpinnerTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textview1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textview1 = textview1;
  }

  @NonNull
  public static RowSpinnerTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Apart from that it behaves the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_spinner_textview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowSpinnerTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params even when attachToRoot is false. The view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<RowSpinnerTextviewBinding>inflateInternal(inflater, R.layout.row_spinner_textview, root, attachToRoot, component);
  }

  @NonNull
  public static RowSpinnerTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_spinner_textview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowSpinnerTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout params of the XML root are dropped and the view is not
    // attached.
    return ViewDataBinding.<RowSpinnerTextviewBinding>inflateInternal(inflater, R.layout.row_spinner_textview, null, false, component);
  }

  public static RowSpinnerTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowSpinnerTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from row_spinner_textview.
    return (RowSpinnerTextviewBinding)bind(component, view, R.layout.row_spinner_textview);
  }
}
