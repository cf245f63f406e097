/*
 * Wraps the dialog_inputbox layout and exposes its AutoCompleteTextView as input. The inflate
 * overloads create the views from R.layout.dialog_inputbox, and bind attaches to views that
 * already exist. The overloads without a component fetch DataBindingUtil's default component
 * before delegating.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class DialogInputboxBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView input;

  /**
   * Only the input view is kept here; the root view itself is held by the base class and returned
   * by getRoot().
   */
  protected DialogInputboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
  }

  @NonNull
  public static DialogInputboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attach flag pass straight through to the base inflation.
    return ViewDataBinding.<DialogInputboxBinding>inflateInternal(inflater, R.layout.dialog_inputbox, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the returned root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInputboxBinding>inflateInternal(inflater, R.layout.dialog_inputbox, null, false, component);
  }

  public static DialogInputboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the existing tree, and the cast narrows the base result to this class.
    return (DialogInputboxBinding)bind(component, view, R.layout.dialog_inputbox);
  }
}
