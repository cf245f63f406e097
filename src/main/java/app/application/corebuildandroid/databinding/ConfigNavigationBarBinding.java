/*
 * Exposes the views of the config_navigation_bar layout as final fields: an ImageView, a
 * RelativeLayout and three CustomFontTextView fields. ConfigNavigationBarBindingImpl supplies the
 * concrete constructor, taking these views out of the inflated tree by index and passing them in
 * here. The inflate and bind overloads without a component add DataBindingUtil's default component
 * and forward to the ones that take it.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.CustomFontTextView;

public abstract class ConfigNavigationBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView txtAddText;

  @NonNull
  public final CustomFontTextView txtSaveText;

  /**
   * The Impl passes bindings[1] as imgBack and bindings[0] as titleBar, then bindings[3], [2] and
   * [4] for tvTitle, txtAddText and txtSaveText. This parameter order and the index map there must
   * change together.
   */
  protected ConfigNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RelativeLayout titleBar, CustomFontTextView tvTitle,
      CustomFontTextView txtAddText, CustomFontTextView txtSaveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.txtAddText = txtAddText;
    this.txtSaveText = txtSaveText;
  }

  @NonNull
  public static ConfigNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigNavigationBarBinding>inflateInternal(inflater, R.layout.config_navigation_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag keep the returned root detached, so the caller must place it.
    return ViewDataBinding.<ConfigNavigationBarBinding>inflateInternal(inflater, R.layout.config_navigation_bar, null, false, component);
  }

  public static ConfigNavigationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigNavigationBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base returns a ConfigNavigationBarBinding for this layout id.
    return (ConfigNavigationBarBinding)bind(component, view, R.layout.config_navigation_bar);
  }
}
