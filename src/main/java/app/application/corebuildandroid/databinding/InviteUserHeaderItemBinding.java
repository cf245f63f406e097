/*
 * Wraps the invite_user_header_item layout and exposes its single TextView as the final field
 * text, which the protected constructor sets once. Callers either inflate the layout through the
 * static inflate overloads, which end in ViewDataBinding.inflateInternal with
 * R.layout.invite_user_header_item, or attach to an existing view through bind. Overloads without
 * a component argument pass DataBindingUtil's default component.
 */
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

public abstract class InviteUserHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected InviteUserHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static InviteUserHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteUserHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<InviteUserHeaderItemBinding>inflateInternal(inflater, R.layout.invite_user_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static InviteUserHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteUserHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InviteUserHeaderItemBinding>inflateInternal(inflater, R.layout.invite_user_header_item, null, false, component);
  }

  public static InviteUserHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteUserHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the shared ViewDataBinding.bind is cast to this class so callers get the typed
    // text field.
    return (InviteUserHeaderItemBinding)bind(component, view, R.layout.invite_user_header_item);
  }
}
