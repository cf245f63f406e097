package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

/**
 * Holds the views of popup_annotation_pensize that have ids. Each field is set once in the
 * constructor and marked non-null, so the layout must keep a view for every one of them.
 */
public abstract class PopupAnnotationPensizeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLarge;

  @NonNull
  public final LinearLayout linearMedium;

  @NonNull
  public final LinearLayout linearSmall;

  @NonNull
  public final View viewLarge;

  @NonNull
  public final View viewMedium;

  @NonNull
  public final View viewSmall;

  /**
   * Views are matched to parameters by position, so a subclass must pass them in this order:
   * linearLarge first, viewSmall last.
   */
  protected PopupAnnotationPensizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLarge, LinearLayout linearMedium, LinearLayout linearSmall,
      View viewLarge, View viewMedium, View viewSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLarge = linearLarge;
    this.linearMedium = linearMedium;
    this.linearSmall = linearSmall;
    this.viewLarge = viewLarge;
    this.viewMedium = viewMedium;
    this.viewSmall = viewSmall;
  }

  /**
   * Passing a parent lets the inflater apply its layout params to the root view. With attachToRoot
   * false, the view comes back without being added to that parent.
   */
  @NonNull
  public static PopupAnnotationPensizeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PopupAnnotationPensizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id picks the XML to inflate. The result is only ever a binding for
    // popup_annotation_pensize.
    return (PopupAnnotationPensizeBinding)androidx.databinding.ViewDataBinding.<PopupAnnotationPensizeBinding>inflateInternal(inflater, R.layout.popup_annotation_pensize, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflate a new view and all of it\'s subviews, and apply the appropriate binding objects. This
   * new view is a user interface component that can be added to a screen. Subviews will be
   * inflated and bound recursively.
   */
  @NonNull
  public static PopupAnnotationPensizeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PopupAnnotationPensizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root's layout params from the XML are dropped. The caller must
    // attach the view and supply params itself.
    return (PopupAnnotationPensizeBinding)androidx.databinding.ViewDataBinding.<PopupAnnotationPensizeBinding>inflateInternal(inflater, R.layout.popup_annotation_pensize, null, false, bindingComponent);
  }

  /**
   * This binding cast is used by the framework to avoid the heavy process of guessing the
   * correct configuration.
   */
  public static PopupAnnotationPensizeBinding bind(@NonNull View view) {
    // Uses the same default binding component that the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This binding cast is used by the framework to avoid the heavy process of guessing the
   * correct configuration.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static PopupAnnotationPensizeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Nothing is inflated here. The view passed in must already be the root of
    // popup_annotation_pensize.
    return (PopupAnnotationPensizeBinding)bind(bindingComponent, view, R.layout.popup_annotation_pensize);
  }
}
