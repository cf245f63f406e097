/*
 * Gives typed access to the views of the photo album layout, R.layout.layout_photoalbum. An
 * inflate overload builds a new view tree from that layout, or bind wraps a tree that already
 * exists, and in both cases the data binding library creates the concrete instance. That
 * instance's final fields point at the album container, the two RecyclerViews and the
 * HorizontalSwipeRefreshLayout. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and passes on to the overload that takes one.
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
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.HorizontalSwipeRefreshLayout;

public abstract class LayoutPhotoalbumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAlbumcontainer;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final RecyclerView recyclerPhotoalbum;

  @NonNull
  public final HorizontalSwipeRefreshLayout swipetorefreshhorizontal;

  /**
   * Each view reference is assigned once here and the fields are final, so they stay fixed for the
   * life of the binding; the first three arguments go to ViewDataBinding unchanged.
   */
  protected LayoutPhotoalbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAlbumcontainer, RecyclerView recyclerPhoto,
      RecyclerView recyclerPhotoalbum, HorizontalSwipeRefreshLayout swipetorefreshhorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAlbumcontainer = layoutAlbumcontainer;
    this.recyclerPhoto = recyclerPhoto;
    this.recyclerPhotoalbum = recyclerPhotoalbum;
    this.swipetorefreshhorizontal = swipetorefreshhorizontal;
  }

  /**
   * A non-null parent with attachToRoot false lets the parent supply layout parameters for the
   * inflated root without adding the root to it.
   */
  @NonNull
  public static LayoutPhotoalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPhotoalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPhotoalbumBinding>inflateInternal(inflater, R.layout.layout_photoalbum, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPhotoalbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPhotoalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPhotoalbumBinding>inflateInternal(inflater, R.layout.layout_photoalbum, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from layout_photoalbum; no new inflation happens,
   * the binding wraps that hierarchy.
   */
  public static LayoutPhotoalbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPhotoalbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPhotoalbumBinding)bind(component, view, R.layout.layout_photoalbum);
  }
}
