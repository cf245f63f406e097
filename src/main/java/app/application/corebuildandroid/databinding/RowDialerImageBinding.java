/*
 * Binds the row_dialer_image layout, exposing the dialer image view and its enclosing relative
 * layout as final fields. The static inflate overloads inflate R.layout.row_dialer_image through
 * ViewDataBinding.inflateInternal. The bind overloads attach this binding type to a view that has
 * already been inflated. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class RowDialerImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDialer;

  @NonNull
  public final RelativeLayout layoutDialer;

  /**
   * Keeps the image view and its container in final fields after the base constructor has stored
   * the component and root.
   */
  protected RowDialerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDialer, RelativeLayout layoutDialer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDialer = imgDialer;
    this.layoutDialer = layoutDialer;
  }

  @NonNull
  public static RowDialerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument call given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDialerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false leaves it detached and uses root, when
    // present, only for layout parameters.
    return ViewDataBinding.<RowDialerImageBinding>inflateInternal(inflater, R.layout.row_dialer_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowDialerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDialerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row with no parent, leaving placement to the caller.
    return ViewDataBinding.<RowDialerImageBinding>inflateInternal(inflater, R.layout.row_dialer_image, null, false, component);
  }

  public static RowDialerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDialerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind finds for row_dialer_image, so view must come from that layout.
    return (RowDialerImageBinding)bind(component, view, R.layout.row_dialer_image);
  }
}
