/*
 * Gives typed access to the fragment_table layout. Its views include a background image, a
 * background-video container, a freeze-cells container, a LockableScrollView wrapping nested
 * linear and relative containers, a vertical RecyclerView and a CustomFontTextView title. The
 * inflate overloads and bind share one pattern: the short forms add DataBindingUtil's default
 * component and call the long forms. The long forms call ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_table. The views are looked up once by the subclass and passed into the
 * constructor, and the fields stay fixed afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.views.CustomFontTextView;
import app.application.corebuildandroid.views.LockableScrollView;

public abstract class FragmentTableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final RelativeLayout layoutBackgroundvideo;

  @NonNull
  public final RelativeLayout layoutFreezecells;

  @NonNull
  public final LinearLayout linearChild;

  /**
   * The scroll container for the table, kept as its own type so callers can reach the scroll
   * control it adds to a plain ScrollView.
   */
  @NonNull
  public final LockableScrollView parentVerticalscroll;

  /**
   * The vertically listed rows are shown here; the spelling of the field follows the view id in
   * the layout and is used as is.
   */
  @NonNull
  public final RecyclerView recyviewVertyical;

  @NonNull
  public final RelativeLayout relativeChild;

  @NonNull
  public final RelativeLayout relativeParent;

  /**
   * A view inside the layout that is distinct from getRoot(), even though the names match.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView txtTitle;

  /**
   * The constructor arguments must arrive in this order, and each one is stored in the field of
   * the same name.
   */
  protected FragmentTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackground, RelativeLayout layoutBackgroundvideo,
      RelativeLayout layoutFreezecells, LinearLayout linearChild,
      LockableScrollView parentVerticalscroll, RecyclerView recyviewVertyical,
      RelativeLayout relativeChild, RelativeLayout relativeParent, RelativeLayout rootView,
      CustomFontTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackground = imgBackground;
    this.layoutBackgroundvideo = layoutBackgroundvideo;
    this.layoutFreezecells = layoutFreezecells;
    this.linearChild = linearChild;
    this.parentVerticalscroll = parentVerticalscroll;
    this.recyviewVertyical = recyviewVertyical;
    this.relativeChild = relativeChild;
    this.relativeParent = relativeParent;
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: true adds the tree to root, false only borrows
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTableBinding>inflateInternal(inflater, R.layout.fragment_table, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attaching, the returned tree carries no parent layout parameters until a
    // caller adds it to a container.
    return ViewDataBinding.<FragmentTableBinding>inflateInternal(inflater, R.layout.fragment_table, null, false, component);
  }

  public static FragmentTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root of an inflated fragment_table layout, because the
    // binding type is resolved from that layout id.
    return (FragmentTableBinding)bind(component, view, R.layout.fragment_table);
  }
}
