/*
 * Declares the six typed view fields of the row_scrollgroup layout, along with static entry points
 * that inflate or bind that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin. That twin hands
 * R.layout.row_scrollgroup to the ViewDataBinding library, which builds the concrete binding. The
 * concrete binding fills the final fields once, through the protected constructor.
 */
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

public abstract class RowScrollgroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearLayout linearChild;

  @NonNull
  public final LockableScrollView parentVerticalscroll;

  @NonNull
  public final RelativeLayout relativeChild;

  @NonNull
  public final RelativeLayout relativeParent;

  /**
   * This field is kept apart from the _root argument: the constructor stores whatever view the
   * subclass passes here, and _root itself goes only to the superclass.
   */
  @NonNull
  public final RelativeLayout rootView;

  protected RowScrollgroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackground, LinearLayout linearChild, LockableScrollView parentVerticalscroll,
      RelativeLayout relativeChild, RelativeLayout relativeParent, RelativeLayout rootView) {
    // _localFieldCount is the number of observable fields the library will watch for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackground = imgBackground;
    this.linearChild = linearChild;
    this.parentVerticalscroll = parentVerticalscroll;
    this.relativeChild = relativeChild;
    this.relativeParent = relativeParent;
    this.rootView = rootView;
  }

  @NonNull
  public static RowScrollgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_scrollgroup, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowScrollgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters to the inflated tree, and attachToRoot decides whether the
    // tree is also added to root.
    return ViewDataBinding.<RowScrollgroupBinding>inflateInternal(inflater, R.layout.row_scrollgroup, root, attachToRoot, component);
  }

  @NonNull
  public static RowScrollgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_scrollgroup, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowScrollgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached. The caller must add it to a view group.
    return ViewDataBinding.<RowScrollgroupBinding>inflateInternal(inflater, R.layout.row_scrollgroup, null, false, component);
  }

  public static RowScrollgroupBinding bind(@NonNull View view) {
    // Use this for a view already inflated from row_scrollgroup, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowScrollgroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the row_scrollgroup layout id and casts it. The cast
    // holds only if the view comes from that layout.
    return (RowScrollgroupBinding)bind(component, view, R.layout.row_scrollgroup);
  }
}
