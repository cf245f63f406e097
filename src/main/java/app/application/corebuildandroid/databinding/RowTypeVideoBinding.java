/*
 * Declares the typed view fields of the row_type_video layout (a player view, its enclosing
 * RelativeLayout and a TextView) and the static inflate and bind entry points for it. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the component-taking
 * versions. Those versions pass R.layout.row_type_video to the ViewDataBinding library. The
 * concrete subclass then fills the three final fields through the protected constructor.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class RowTypeVideoBinding extends ViewDataBinding {
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final TextView textview;

  /**
   * Views are passed in by position, so a subclass must keep the player, root and text view in
   * this parameter order.
   */
  protected RowTypeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StyledPlayerView playerView, RelativeLayout relativeRoot, TextView textview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.relativeRoot = relativeRoot;
    this.textview = textview;
  }

  @NonNull
  public static RowTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_type_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, if attachToRoot is true, also becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<RowTypeVideoBinding>inflateInternal(inflater, R.layout.row_type_video, root, attachToRoot, component);
  }

  @NonNull
  public static RowTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below with no parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_type_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view has no container layout parameters until the caller adds it to
    // a view group.
    return ViewDataBinding.<RowTypeVideoBinding>inflateInternal(inflater, R.layout.row_type_video, null, false, component);
  }

  public static RowTypeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowTypeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view inflated from row_type_video, cast to this type.
    return (RowTypeVideoBinding)bind(component, view, R.layout.row_type_video);
  }
}
