package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.CustomFontTextView;

/**
 * Holds the id-carrying views of popup_location_user_details. Every field is final and non-null,
 * so removing an id from the layout breaks this binding.
 */
public abstract class PopupLocationUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final CustomFontTextView iconSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView txtLatitude;

  @NonNull
  public final CustomFontTextView txtLongitude;

  /**
   * Arguments are matched by position, not by name. A subclass must pass edtName, iconClose,
   * iconSave, recyclerView, txtLatitude and txtLongitude in exactly this order.
   */
  protected PopupLocationUserDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtName, ImageView iconClose, CustomFontTextView iconSave,
      RecyclerView recyclerView, CustomFontTextView txtLatitude, CustomFontTextView txtLongitude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.iconClose = iconClose;
    this.iconSave = iconSave;
    this.recyclerView = recyclerView;
    this.txtLatitude = txtLatitude;
    this.txtLongitude = txtLongitude;
  }

  /**
   * The parent only supplies layout params to the inflated root unless attachToRoot is true.
   */
  @NonNull
  public static PopupLocationUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PopupLocationUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast narrows the generic result to this binding type. The layout id ties it to
    // popup_location_user_details.
    return (PopupLocationUserDetailsBinding)androidx.databinding.ViewDataBinding.<PopupLocationUserDetailsBinding>inflateInternal(inflater, R.layout.popup_location_user_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflate a new view and all of it\'s subviews, and apply the appropriate binding objects. This
   * new view is a user interface component that can be added to a screen. Subviews will be
   * inflated and bound recursively.
   */
  @NonNull
  public static PopupLocationUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PopupLocationUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root keeps no layout params from the XML and
    // has no parent. The caller adds it somewhere.
    return (PopupLocationUserDetailsBinding)androidx.databinding.ViewDataBinding.<PopupLocationUserDetailsBinding>inflateInternal(inflater, R.layout.popup_location_user_details, null, false, bindingComponent);
  }

  /**
   * This binding cast is used by the framework to avoid the heavy process of guessing the
   * correct configuration.
   */
  public static PopupLocationUserDetailsBinding bind(@NonNull View view) {
    // Binds with the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This binding cast is used by the framework to avoid the heavy process of guessing the
   * correct configuration.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static PopupLocationUserDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds views that already exist. The view must be the root of popup_location_user_details.
    return (PopupLocationUserDetailsBinding)bind(bindingComponent, view, R.layout.popup_location_user_details);
  }
}
