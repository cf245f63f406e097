/*
 * Holds the four LinearLayout views of the cameragallerypicker_alertdialog layout so callers can
 * reach them without looking them up by id. Instances come from inflate, which builds the view
 * tree from R.layout.cameragallerypicker_alertdialog, or from bind, which wraps an existing tree.
 * The overloads without a component use DataBindingUtil's default one and then defer to the
 * overloads taking a component.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

public abstract class CameragallerypickerAlertdialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearRecordNewVideo;

  @NonNull
  public final LinearLayout linearSavedPhoto;

  @NonNull
  public final LinearLayout linearSavedVideo;

  @NonNull
  public final LinearLayout linearTakephoto;

  /**
   * All four arguments share the LinearLayout type, so the parameter order alone decides which
   * view ends up in which field.
   */
  protected CameragallerypickerAlertdialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearRecordNewVideo, LinearLayout linearSavedPhoto,
      LinearLayout linearSavedVideo, LinearLayout linearTakephoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearRecordNewVideo = linearRecordNewVideo;
    this.linearSavedPhoto = linearSavedPhoto;
    this.linearSavedVideo = linearSavedVideo;
    this.linearTakephoto = linearTakephoto;
  }

  @NonNull
  public static CameragallerypickerAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameragallerypickerAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameragallerypickerAlertdialogBinding>inflateInternal(inflater, R.layout.cameragallerypicker_alertdialog, root, attachToRoot, component);
  }

  @NonNull
  public static CameragallerypickerAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameragallerypickerAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CameragallerypickerAlertdialogBinding>inflateInternal(inflater, R.layout.cameragallerypicker_alertdialog, null, false, component);
  }

  public static CameragallerypickerAlertdialogBinding bind(@NonNull View view) {
    // Binds an existing view through the component-taking overload with the default component,
    // creating no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameragallerypickerAlertdialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component first, matching the argument order of ViewDataBinding's static bind,
    // then narrows the result to this type.
    return (CameragallerypickerAlertdialogBinding)bind(component, view, R.layout.cameragallerypicker_alertdialog);
  }
}
