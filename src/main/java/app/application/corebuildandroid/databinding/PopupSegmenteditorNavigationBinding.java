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
 * Holds the single id-carrying view of popup_segmenteditor_navigation. titleText is final and
 * non-null, so the layout must keep that id.
 */
public abstract class PopupSegmenteditorNavigationBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * The subclass supplies titleText after looking it up. Only subclasses call this constructor.
   */
  protected PopupSegmenteditorNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * The parent gives the inflated root its layout params. It is attached only when attachToRoot is
   * true.
   */
  @NonNull
  public static PopupSegmenteditorNavigationBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PopupSegmenteditorNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id fixes the XML, and the cast narrows the generic result to this type.
    return (PopupSegmenteditorNavigationBinding)androidx.databinding.ViewDataBinding.<PopupSegmenteditorNavigationBinding>inflateInternal(inflater, R.layout.popup_segmenteditor_navigation, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflate a new view and all of it\'s subviews, and apply the appropriate binding objects. This
   * new view is a user interface component that can be added to a screen. Subviews will be
   * inflated and bound recursively.
   */
  @NonNull
  public static PopupSegmenteditorNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, the same one the other overloads use.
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
  public static PopupSegmenteditorNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root without the XML's layout
    // params. The caller must attach it.
    return (PopupSegmenteditorNavigationBinding)androidx.databinding.ViewDataBinding.<PopupSegmenteditorNavigationBinding>inflateInternal(inflater, R.layout.popup_segmenteditor_navigation, null, false, bindingComponent);
  }

  /**
   * This binding cast is used by the framework to avoid the heavy process of guessing the
   * correct configuration.
   */
  public static PopupSegmenteditorNavigationBinding bind(@NonNull View view) {
    // Uses the default component, matching inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This binding cast is used by the framework to avoid the heavy process of guessing the
   * correct configuration.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static PopupSegmenteditorNavigationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Only binds an existing view. That view must be the root of popup_segmenteditor_navigation.
    return (PopupSegmenteditorNavigationBinding)bind(bindingComponent, view, R.layout.popup_segmenteditor_navigation);
  }
}
