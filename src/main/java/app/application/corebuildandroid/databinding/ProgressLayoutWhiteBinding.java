package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

/**
 * Holds the progress bar and label of progress_layout_white. Both are final and non-null, so the
 * layout must keep their ids.
 */
public abstract class ProgressLayoutWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tvProgress;

  /**
   * Views are taken by position: progressBar1 first, then tvProgress.
   */
  protected ProgressLayoutWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar1, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar1 = progressBar1;
    this.tvProgress = tvProgress;
  }

  /**
   * The parent supplies layout params for the inflated root. It is attached only when attachToRoot
   * is true.
   */
  @NonNull
  public static ProgressLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view and all of it\'s subviews, and apply the appropriate binding objects. This
   * new view is a user interface component that can be added to a screen. Subviews will be
   * inflated and bound recursively.
   * <p>
   * This variant that takes an {@link java.lang.Object} binding component is most often used by
   * framework code in order to attach data bindings on a different thread from the UI.
   * <p>
   * Most external developers should use the other cast of inflate, without dataBindingComp.
   * 
   * @param bindingComponent The binding adapters used every time the layout is bound.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ProgressLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects progress_layout_white, and the cast narrows the generic result to this
    // type.
    return (ProgressLayoutWhiteBinding)androidx.databinding.ViewDataBinding.<ProgressLayoutWhiteBinding>inflateInternal(inflater, R.layout.progress_layout_white, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflate a new view and all of it\'s subviews, and apply the appropriate binding objects. This
   * new view is a user interface component that can be added to a screen. Subviews will be
   * inflated and bound recursively.
   */
  @NonNull
  public static ProgressLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component, as the other overloads do.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new view and all of it\'s subviews, and apply the appropriate binding objects. This
   * new view is a user interface component that can be added to a screen. Subviews will be
   * inflated and bound recursively.
   * <p>
   * This variant that takes an {@link java.lang.Object} binding component is most often used by
   * framework code in order to attach data bindings on a different thread from the UI.
   * <p>
   * Most external developers should use the other cast of inflate, without dataBindingComp.
   * 
   * @param bindingComponent The binding adapters used every time the layout is bound.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ProgressLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root loses the XML's layout params and stays detached until the
    // caller adds it.
    return (ProgressLayoutWhiteBinding)androidx.databinding.ViewDataBinding.<ProgressLayoutWhiteBinding>inflateInternal(inflater, R.layout.progress_layout_white, null, false, bindingComponent);
  }

  /**
   * This binding cast is used by the framework to avoid the heavy process of guessing the
   * correct configuration.
   */
  public static ProgressLayoutWhiteBinding bind(@NonNull View view) {
    // Binds with the default component, the same one inflate uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This binding cast is used by the framework to avoid the heavy process of guessing the
   * correct configuration.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ProgressLayoutWhiteBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // No inflation happens here. The view must be the root of progress_layout_white.
    return (ProgressLayoutWhiteBinding)bind(bindingComponent, view, R.layout.progress_layout_white);
  }
}
