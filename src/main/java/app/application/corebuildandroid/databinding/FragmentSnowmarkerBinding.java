/*
 * Gives typed access to the fragment_snowmarker layout: two RelativeLayouts, one of them a
 * dropdown button, a CirclePageIndicator, a plain ImageView, a zoomable TouchImageView and a
 * CustomViewPager. Instances come from inflating the layout or from binding an existing view. Both
 * entry points fill in DataBindingUtil's default component when none is given. They then delegate
 * to ViewDataBinding's inflateInternal or bind with R.layout.fragment_snowmarker, and the concrete
 * subclass maps the views into these fields.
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
import app.application.corebuildandroid.views.CustomViewPager;

import com.ortiz.touchview.TouchImageView;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class FragmentSnowmarkerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnDropdownView;

  @NonNull
  public final CirclePageIndicator circleIndicator;

  @NonNull
  public final ImageView imgBackground;

  /**
   * A separate view from imgBackground, held as its own field so callers can reach the zoomable
   * image and the static background independently.
   */
  @NonNull
  public final TouchImageView imgZoomBackground;

  /**
   * This is a child view of the layout, separate from the root returned by getRoot, even though
   * the names match.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The views arrive already located by the subclass and are stored in final fields, so the
   * references cannot change after construction.
   */
  protected FragmentSnowmarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnDropdownView, CirclePageIndicator circleIndicator, ImageView imgBackground,
      TouchImageView imgZoomBackground, RelativeLayout rootView, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDropdownView = btnDropdownView;
    this.circleIndicator = circleIndicator;
    this.imgBackground = imgBackground;
    this.imgZoomBackground = imgZoomBackground;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSnowmarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree becomes a child of root. With false, root only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnowmarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSnowmarkerBinding>inflateInternal(inflater, R.layout.fragment_snowmarker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSnowmarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnowmarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a tree with no parent, which the caller must add to a
    // container itself.
    return ViewDataBinding.<FragmentSnowmarkerBinding>inflateInternal(inflater, R.layout.fragment_snowmarker, null, false, component);
  }

  public static FragmentSnowmarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSnowmarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_snowmarker layout, because
    // the binding class is picked from that layout id.
    return (FragmentSnowmarkerBinding)bind(component, view, R.layout.fragment_snowmarker);
  }
}
