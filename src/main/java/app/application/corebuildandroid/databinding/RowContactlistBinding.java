/*
 * Exposes the views of the row_contactlist layout as public final fields: a checkbox, three image
 * views, an image container, a main relative layout and two text views. Callers get an instance
 * either by inflating the layout through the static inflate overloads, which end in
 * ViewDataBinding.inflateInternal with R.layout.row_contactlist, or by binding an inflated view.
 * Overloads that take no component substitute DataBindingUtil.getDefaultComponent(). The views are
 * fixed when the protected constructor runs, and the fields never change after that.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class RowContactlistBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkYes;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgImageDrawable;

  @NonNull
  public final LinearLayout linearImage;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtPhone;

  /**
   * Stores the eight views in argument order, so a subclass must pass them in exactly this
   * sequence or the fields will hold the wrong widgets.
   */
  protected RowContactlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkYes, ImageView imgChat, ImageView imgImage, ImageView imgImageDrawable,
      LinearLayout linearImage, RelativeLayout relativeMain, TextView text, TextView txtPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkYes = checkYes;
    this.imgChat = imgChat;
    this.imgImage = imgImage;
    this.imgImageDrawable = imgImageDrawable;
    this.linearImage = linearImage;
    this.relativeMain = relativeMain;
    this.text = text;
    this.txtPhone = txtPhone;
  }

  @NonNull
  public static RowContactlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowContactlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent of the inflated row or only provides
    // layout parameters for it.
    return ViewDataBinding.<RowContactlistBinding>inflateInternal(inflater, R.layout.row_contactlist, root, attachToRoot, component);
  }

  @NonNull
  public static RowContactlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowContactlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<RowContactlistBinding>inflateInternal(inflater, R.layout.row_contactlist, null, false, component);
  }

  public static RowContactlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowContactlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for row_contactlist on view; the downcast assumes view was inflated
    // from that layout.
    return (RowContactlistBinding)bind(component, view, R.layout.row_contactlist);
  }
}
