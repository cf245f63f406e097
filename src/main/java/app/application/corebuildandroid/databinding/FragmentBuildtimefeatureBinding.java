package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;

public abstract class FragmentBuildtimefeatureBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeSearchHeader;

  @NonNull
  public final TextView txtBtnAction;

  @NonNull
  public final TextView txtNoRecord;

  protected FragmentBuildtimefeatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtSearch, RecyclerView recyclerView,
      RelativeLayout relativeSearchHeader, TextView txtBtnAction, TextView txtNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.recyclerView = recyclerView;
    this.relativeSearchHeader = relativeSearchHeader;
    this.txtBtnAction = txtBtnAction;
    this.txtNoRecord = txtNoRecord;
  }

  @NonNull
  public static FragmentBuildtimefeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static FragmentBuildtimefeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuildtimefeatureBinding>inflateInternal(inflater, R.layout.fragment_buildtimefeature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuildtimefeatureBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentBuildtimefeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuildtimefeatureBinding>inflateInternal(inflater, R.layout.fragment_buildtimefeature, null, false, component);
  }

  public static FragmentBuildtimefeatureBinding bind(@NonNull View view) {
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
  public static FragmentBuildtimefeatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBuildtimefeatureBinding)bind(component, view, R.layout.fragment_buildtimefeature);
  }
}
