/*
 * Maps the map_snipet layout to an object holding five views: two CustomFontTextView fields named
 * title and description, an ImageView and two RelativeLayouts. The object comes from inflating
 * R.layout.map_snipet or from binding a root view already inflated from it. Each overload without
 * a component argument fills in DataBindingUtil.getDefaultComponent() and forwards.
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
import app.application.corebuildandroid.views.CustomFontTextView;

public abstract class MapSnipetBinding extends ViewDataBinding {
  /**
   * The fields appear in alphabetical order, so description comes before title here, even though
   * no placement in the layout is implied by that order.
   */
  @NonNull
  public final CustomFontTextView description;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final RelativeLayout laySnippet;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final CustomFontTextView title;

  /**
   * The parameters follow the same order as the fields; two of them are CustomFontTextView, so
   * swapping description and title would compile but cross the references.
   */
  protected MapSnipetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView description, ImageView imgInfo, RelativeLayout laySnippet,
      RelativeLayout relative, CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.imgInfo = imgInfo;
    this.laySnippet = laySnippet;
    this.relative = relative;
    this.title = title;
  }

  /**
   * A parent with attachToRoot false gives the inflated root its layout parameters without adding
   * it to that parent.
   */
  @NonNull
  public static MapSnipetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapSnipetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapSnipetBinding>inflateInternal(inflater, R.layout.map_snipet, root, attachToRoot, component);
  }

  @NonNull
  public static MapSnipetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapSnipetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapSnipetBinding>inflateInternal(inflater, R.layout.map_snipet, null, false, component);
  }

  public static MapSnipetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapSnipetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a map_snipet root; the cast narrows the generic result of bind.
    return (MapSnipetBinding)bind(component, view, R.layout.map_snipet);
  }
}
