/*
 * Gives typed access to the three views of the adapter_non_swipe layout and makes instances either
 * by inflating that layout or by wrapping a view already inflated from it. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the overload that takes one. That overload hands R.layout.adapter_non_swipe to
 * ViewDataBinding's inflate or bind step. The concrete subclass supplies the views through the
 * protected constructor, and the final fields keep them fixed for the life of the binding.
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

import com.ortiz.touchview.TouchImageView;

public abstract class AdapterNonSwipeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final TouchImageView imgZoomBackground;

  @NonNull
  public final RelativeLayout rootView;

  protected AdapterNonSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackground, TouchImageView imgZoomBackground, RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackground = imgBackground;
    this.imgZoomBackground = imgZoomBackground;
    this.rootView = rootView;
  }

  @NonNull
  public static AdapterNonSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view to a container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNonSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNonSwipeBinding>inflateInternal(inflater, R.layout.adapter_non_swipe, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNonSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNonSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated view detached, with no parent layout
    // params applied.
    return ViewDataBinding.<AdapterNonSwipeBinding>inflateInternal(inflater, R.layout.adapter_non_swipe, null, false, component);
  }

  public static AdapterNonSwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNonSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from adapter_non_swipe, because ViewDataBinding
    // resolves the binding class from that layout id.
    return (AdapterNonSwipeBinding)bind(component, view, R.layout.adapter_non_swipe);
  }
}
