package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.application.corebuildandroid.R;

/**
 * Holds the ViewPager, the previous and next buttons, the shadow layout and the root of the
 * fragment_screenflow layout.
 */
public abstract class FragmentScreenflowBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final RelativeLayout layoutShadow;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewPager viewpagerScreenflow;

  protected FragmentScreenflowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnPrevious, RelativeLayout layoutShadow, RelativeLayout rootView,
      ViewPager viewpagerScreenflow) {
    // Two Buttons and two RelativeLayouts arrive by position. Swapping btnNext with btnPrevious,
    // or layoutShadow with rootView, still compiles but binds the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.layoutShadow = layoutShadow;
    this.rootView = rootView;
    this.viewpagerScreenflow = viewpagerScreenflow;
  }

  @NonNull
  public static FragmentScreenflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on. It is null unless one was set through DataBindingUtil.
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
  public static FragmentScreenflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect with a non-null root. A null root also means the layout root
    // gets no parent layout params.
    return ViewDataBinding.<FragmentScreenflowBinding>inflateInternal(inflater, R.layout.fragment_screenflow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenflowBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentScreenflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned view and layout_
    // attributes on its root are not applied.
    return ViewDataBinding.<FragmentScreenflowBinding>inflateInternal(inflater, R.layout.fragment_screenflow, null, false, component);
  }

  public static FragmentScreenflowBinding bind(@NonNull View view) {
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
  public static FragmentScreenflowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_screenflow. The layout id
    // chooses the binding type.
    return (FragmentScreenflowBinding)bind(component, view, R.layout.fragment_screenflow);
  }
}
