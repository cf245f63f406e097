package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.LockableScrollView;

/**
 * Holds the background and close icons, the scroll container and the nested layouts of the
 * fragment_modal layout.
 */
public abstract class FragmentModalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgClosemodal;

  @NonNull
  public final LinearLayout linearChild;

  @NonNull
  public final LockableScrollView parentVerticalscroll;

  @NonNull
  public final RelativeLayout relativeChild;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout superView;

  protected FragmentModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackground, ImageView imgClosemodal, LinearLayout linearChild,
      LockableScrollView parentVerticalscroll, RelativeLayout relativeChild,
      RelativeLayout relativeParent, RelativeLayout rootView, RelativeLayout superView) {
    // Four parameters are RelativeLayout and two are ImageView. Reordering same-typed parameters
    // still compiles but binds, for example, superView to rootView's view. Keep the order in step
    // with callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackground = imgBackground;
    this.imgClosemodal = imgClosemodal;
    this.linearChild = linearChild;
    this.parentVerticalscroll = parentVerticalscroll;
    this.relativeChild = relativeChild;
    this.relativeParent = relativeParent;
    this.rootView = rootView;
    this.superView = superView;
  }

  @NonNull
  public static FragmentModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on. It is null when DataBindingUtil has none set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compiled code is using Data Binding's old version
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the tree only when root is non-null. With false, root is used only to
    // build layout params.
    return ViewDataBinding.<FragmentModalBinding>inflateInternal(inflater, R.layout.fragment_modal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compiled code is using Data Binding's old version
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout root's layout_ attributes are not applied and the caller
    // attaches the view.
    return ViewDataBinding.<FragmentModalBinding>inflateInternal(inflater, R.layout.fragment_modal, null, false, component);
  }

  public static FragmentModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compiled code is using Data Binding's old version
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_modal. The layout id chooses the
    // binding type.
    return (FragmentModalBinding)bind(component, view, R.layout.fragment_modal);
  }
}
