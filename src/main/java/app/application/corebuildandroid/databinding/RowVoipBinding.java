/*
 * Gives typed access to the views of the row_voip layout. These include a text input for a number
 * or id, containers named for the digits zero to nine plus star and sharp, and separate incoming
 * and outgoing panels with remote-user and timer texts, mic and speaker images, accept and reject
 * controls, start and end call images, and a call log RecyclerView. Callers get an instance either
 * from a static inflate method, which builds the view tree from R.layout.row_voip, or from bind,
 * which wraps a tree already built from that layout. Both paths go through ViewDataBinding, which
 * creates the concrete subclass, since this class is abstract. Every view field is final and set
 * once in the protected constructor, so a binding keeps the same views for its whole life.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RowVoipBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtNumberorid;

  @NonNull
  public final TextInputLayout edtTextinputlayout;

  /**
   * The key fields named for digits, star and sharp are typed LinearLayout, so only View and
   * ViewGroup methods are available on them without a cast, unlike the mic, speaker, start and end
   * fields, which are ImageView.
   */
  @NonNull
  public final LinearLayout imgVoipEight;

  @NonNull
  public final LinearLayout imgVoipFive;

  @NonNull
  public final LinearLayout imgVoipFour;

  @NonNull
  public final ImageView imgVoipInMic;

  @NonNull
  public final ImageView imgVoipInSpeaker;

  @NonNull
  public final LinearLayout imgVoipNine;

  @NonNull
  public final LinearLayout imgVoipOne;

  @NonNull
  public final ImageView imgVoipOutMic;

  @NonNull
  public final ImageView imgVoipOutSpeaker;

  @NonNull
  public final LinearLayout imgVoipSeven;

  @NonNull
  public final LinearLayout imgVoipSharp;

  @NonNull
  public final LinearLayout imgVoipSix;

  @NonNull
  public final LinearLayout imgVoipStar;

  @NonNull
  public final LinearLayout imgVoipThree;

  @NonNull
  public final LinearLayout imgVoipTwo;

  @NonNull
  public final LinearLayout imgVoipZero;

  @NonNull
  public final LinearLayout imgVoipcallaccept;

  @NonNull
  public final LinearLayout imgVoipcallreject;

  @NonNull
  public final ImageView imgVoipoutgoingend;

  @NonNull
  public final ImageView imgVoipstartcall;

  @NonNull
  public final LinearLayout layoutCallacceptReject;

  @NonNull
  public final LinearLayout layoutDialpad;

  @NonNull
  public final LinearLayout layoutHistoryDialpad;

  @NonNull
  public final LinearLayout layoutVoipcalllog;

  @NonNull
  public final LinearLayout layoutVoipdialpad;

  @NonNull
  public final LinearLayout linearFooter;

  /**
   * This is the only list view in the binding; its adapter and layout manager are not set here and
   * must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView recyclerCalllog;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final RelativeLayout relativeVoipDialer;

  @NonNull
  public final RelativeLayout relativeVoipIncoming;

  @NonNull
  public final RelativeLayout relativeVoipOutgoing;

  @NonNull
  public final TextView txtIncoming;

  @NonNull
  public final TextView txtIncomingRemoteuser;

  @NonNull
  public final TextView txtIncomingTimer;

  @NonNull
  public final TextView txtOutgoing;

  @NonNull
  public final TextView txtOutgoingRemoteuser;

  @NonNull
  public final TextView txtOutgoingTimer;

  /**
   * Stores each located view in its final field, and passes the first three arguments unchanged to
   * ViewDataBinding. Many parameters share a type, such as the twenty LinearLayout arguments, so
   * the subclass must pass them in exactly this order: a swapped pair would still compile but
   * would point a field at the wrong view.
   */
  protected RowVoipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtNumberorid, TextInputLayout edtTextinputlayout,
      LinearLayout imgVoipEight, LinearLayout imgVoipFive, LinearLayout imgVoipFour,
      ImageView imgVoipInMic, ImageView imgVoipInSpeaker, LinearLayout imgVoipNine,
      LinearLayout imgVoipOne, ImageView imgVoipOutMic, ImageView imgVoipOutSpeaker,
      LinearLayout imgVoipSeven, LinearLayout imgVoipSharp, LinearLayout imgVoipSix,
      LinearLayout imgVoipStar, LinearLayout imgVoipThree, LinearLayout imgVoipTwo,
      LinearLayout imgVoipZero, LinearLayout imgVoipcallaccept, LinearLayout imgVoipcallreject,
      ImageView imgVoipoutgoingend, ImageView imgVoipstartcall,
      LinearLayout layoutCallacceptReject, LinearLayout layoutDialpad,
      LinearLayout layoutHistoryDialpad, LinearLayout layoutVoipcalllog,
      LinearLayout layoutVoipdialpad, LinearLayout linearFooter, RecyclerView recyclerCalllog,
      RelativeLayout relative, RelativeLayout relativeHeader, RelativeLayout relativeVoipDialer,
      RelativeLayout relativeVoipIncoming, RelativeLayout relativeVoipOutgoing,
      TextView txtIncoming, TextView txtIncomingRemoteuser, TextView txtIncomingTimer,
      TextView txtOutgoing, TextView txtOutgoingRemoteuser, TextView txtOutgoingTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNumberorid = edtNumberorid;
    this.edtTextinputlayout = edtTextinputlayout;
    this.imgVoipEight = imgVoipEight;
    this.imgVoipFive = imgVoipFive;
    this.imgVoipFour = imgVoipFour;
    this.imgVoipInMic = imgVoipInMic;
    this.imgVoipInSpeaker = imgVoipInSpeaker;
    this.imgVoipNine = imgVoipNine;
    this.imgVoipOne = imgVoipOne;
    this.imgVoipOutMic = imgVoipOutMic;
    this.imgVoipOutSpeaker = imgVoipOutSpeaker;
    this.imgVoipSeven = imgVoipSeven;
    this.imgVoipSharp = imgVoipSharp;
    this.imgVoipSix = imgVoipSix;
    this.imgVoipStar = imgVoipStar;
    this.imgVoipThree = imgVoipThree;
    this.imgVoipTwo = imgVoipTwo;
    this.imgVoipZero = imgVoipZero;
    this.imgVoipcallaccept = imgVoipcallaccept;
    this.imgVoipcallreject = imgVoipcallreject;
    this.imgVoipoutgoingend = imgVoipoutgoingend;
    this.imgVoipstartcall = imgVoipstartcall;
    this.layoutCallacceptReject = layoutCallacceptReject;
    this.layoutDialpad = layoutDialpad;
    this.layoutHistoryDialpad = layoutHistoryDialpad;
    this.layoutVoipcalllog = layoutVoipcalllog;
    this.layoutVoipdialpad = layoutVoipdialpad;
    this.linearFooter = linearFooter;
    this.recyclerCalllog = recyclerCalllog;
    this.relative = relative;
    this.relativeHeader = relativeHeader;
    this.relativeVoipDialer = relativeVoipDialer;
    this.relativeVoipIncoming = relativeVoipIncoming;
    this.relativeVoipOutgoing = relativeVoipOutgoing;
    this.txtIncoming = txtIncoming;
    this.txtIncomingRemoteuser = txtIncomingRemoteuser;
    this.txtIncomingTimer = txtIncomingTimer;
    this.txtOutgoing = txtOutgoing;
    this.txtOutgoingRemoteuser = txtOutgoingRemoteuser;
    this.txtOutgoingTimer = txtOutgoingTimer;
  }

  /**
   * Fills in the default component from DataBindingUtil, which stays null unless the app has set
   * one, then takes the four-argument path.
   */
  @NonNull
  public static RowVoipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_voip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowVoipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_voip and returns its binding. When attachToRoot is
    // false, root is still used by LayoutInflater to give the new tree its layout parameters, and
    // the caller adds the tree to a parent later.
    return ViewDataBinding.<RowVoipBinding>inflateInternal(inflater, R.layout.row_voip, root, attachToRoot, component);
  }

  @NonNull
  public static RowVoipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so the root view gets no layout parameters from a container
    // until the caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_voip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowVoipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching, so the caller must place
    // getRoot() into a container itself.
    return ViewDataBinding.<RowVoipBinding>inflateInternal(inflater, R.layout.row_voip, null, false, component);
  }

  public static RowVoipBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating new views, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowVoipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding made for R.layout.row_voip; if ViewDataBinding returns a
    // binding of another class, this line throws ClassCastException.
    return (RowVoipBinding)bind(component, view, R.layout.row_voip);
  }
}
