/*
 * Wraps the dialog_progress_loader layout, whose one referenced view is the ImageView
 * imageViewLoader. Callers get an instance from inflate, which builds the layout from
 * R.layout.dialog_progress_loader, or from bind over an existing view. Overloads without a
 * component argument use DataBindingUtil's default component and call the overloads that take one.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class DialogProgressLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewLoader;

  /**
   * Stores the image view once as a final field; the constructor sets no image or animation.
   */
  protected DialogProgressLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLoader = imageViewLoader;
  }

  @NonNull
  public static DialogProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // result.
    return ViewDataBinding.<DialogProgressLoaderBinding>inflateInternal(inflater, R.layout.dialog_progress_loader, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProgressLoaderBinding>inflateInternal(inflater, R.layout.dialog_progress_loader, null, false, component);
  }

  public static DialogProgressLoaderBinding bind(@NonNull View view) {
    // Default-component shortcut for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the one inflate uses for this class.
    return (DialogProgressLoaderBinding)bind(component, view, R.layout.dialog_progress_loader);
  }
}
