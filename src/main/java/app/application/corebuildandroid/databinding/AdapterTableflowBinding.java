/*
 * Exposes six views of the adapter_tableflow layout as final typed fields: a background image, a
 * LinearLayout, the app's LockableScrollView and three RelativeLayouts, one of them the root. The
 * protected constructor sets the fields once. The static inflate and bind methods create
 * instances. The overloads without a component take DataBindingUtil's default and call the
 * overloads that accept one, which hand R.layout.adapter_tableflow to ViewDataBinding.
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

public abstract class AdapterTableflowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearLayout linearChild;

  /**
   * Typed as the app's own LockableScrollView rather than a platform view, so its own methods are
   * reachable through this field without a cast.
   */
  @NonNull
  public final LockableScrollView parentVerticalscroll;

  /**
   * relativeChild, relativeParent and rootView share a type, so only the field name tells them
   * apart, and mixing them up compiles without error.
   */
  @NonNull
  public final RelativeLayout relativeChild;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Parameters follow the alphabetical order of the field names; a subclass must pass the three
   * RelativeLayouts in exactly this order.
   */
  protected AdapterTableflowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackground, LinearLayout linearChild, LockableScrollView parentVerticalscroll,
      RelativeLayout relativeChild, RelativeLayout relativeParent, RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackground = imgBackground;
    this.linearChild = linearChild;
    this.parentVerticalscroll = parentVerticalscroll;
    this.relativeChild = relativeChild;
    this.relativeParent = relativeParent;
    this.rootView = rootView;
  }

  @NonNull
  public static AdapterTableflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not track one; with attachToRoot false the
    // caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTableflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTableflowBinding>inflateInternal(inflater, R.layout.adapter_tableflow, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTableflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTableflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root to a container.
    return ViewDataBinding.<AdapterTableflowBinding>inflateInternal(inflater, R.layout.adapter_tableflow, null, false, component);
  }

  public static AdapterTableflowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTableflowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from adapter_tableflow, or the cast to this type will fail.
    return (AdapterTableflowBinding)bind(component, view, R.layout.adapter_tableflow);
  }
}
