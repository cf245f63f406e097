/*
 * Gives typed access to the views of the swipeitem_left_right layout: a SwipeLayout, a centre
 * LinearLayout, a left FrameLayout and a right LinearLayout. Instances come from the static
 * inflate methods, which build the tree from R.layout.swipeitem_left_right, or from bind, which
 * wraps a tree already built from that layout. The short overloads add the default component
 * before delegating to ViewDataBinding, and the one-argument inflate also passes a null parent
 * without attaching.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.SwipeLayout;

public abstract class SwipeitemLeftRightBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout centerView;

  @NonNull
  public final FrameLayout leftView;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Takes the views in the order centre, left, right, swipe layout. The implementation passes
   * bindings[1], [3], [2] and [0] to match this order. Because centerView and rightView are both
   * LinearLayout, swapping them on either side would compile and silently bind each field to the
   * wrong view.
   */
  protected SwipeitemLeftRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout centerView, FrameLayout leftView, LinearLayout rightView,
      SwipeLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = centerView;
    this.leftView = leftView;
    this.rightView = rightView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static SwipeitemLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.swipeitem_left_right, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SwipeitemLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated row is also added to root.
    return ViewDataBinding.<SwipeitemLeftRightBinding>inflateInternal(inflater, R.layout.swipeitem_left_right, root, attachToRoot, component);
  }

  @NonNull
  public static SwipeitemLeftRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.swipeitem_left_right, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SwipeitemLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwipeitemLeftRightBinding>inflateInternal(inflater, R.layout.swipeitem_left_right, null, false, component);
  }

  public static SwipeitemLeftRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SwipeitemLeftRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is not a
    // SwipeitemLeftRightBinding.
    return (SwipeitemLeftRightBinding)bind(component, view, R.layout.swipeitem_left_right);
  }
}
