/*
 * Gives typed access to four views of the adapter_voipcalllog layout: a direction image, two
 * TextViews and the RelativeLayout relativeParent. The protected constructor sets these final
 * fields once. Static factories create the binding by inflating the layout or by wrapping a view
 * already inflated from it. The overloads without a component take DataBindingUtil's default and
 * call the overloads that accept one, which pass R.layout.adapter_voipcalllog to ViewDataBinding.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class AdapterVoipcalllogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCalldirection;

  @NonNull
  public final RelativeLayout relativeParent;

  /**
   * txtDatetime and txtFromusername are both TextViews, so only the field name separates them, and
   * setting text on the wrong one compiles without error.
   */
  @NonNull
  public final TextView txtDatetime;

  @NonNull
  public final TextView txtFromusername;

  /**
   * Parameters follow the alphabetical order of the field names; a subclass must pass the two
   * TextViews in this order, txtDatetime before txtFromusername.
   */
  protected AdapterVoipcalllogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCalldirection, RelativeLayout relativeParent, TextView txtDatetime,
      TextView txtFromusername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCalldirection = imgCalldirection;
    this.relativeParent = relativeParent;
    this.txtDatetime = txtDatetime;
    this.txtFromusername = txtFromusername;
  }

  @NonNull
  public static AdapterVoipcalllogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root to the container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVoipcalllogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterVoipcalllogBinding>inflateInternal(inflater, R.layout.adapter_voipcalllog, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterVoipcalllogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVoipcalllogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached for the caller to place.
    return ViewDataBinding.<AdapterVoipcalllogBinding>inflateInternal(inflater, R.layout.adapter_voipcalllog, null, false, component);
  }

  public static AdapterVoipcalllogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVoipcalllogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from adapter_voipcalllog, because the cast depends on the binding found
    // for that layout id.
    return (AdapterVoipcalllogBinding)bind(component, view, R.layout.adapter_voipcalllog);
  }
}
