/*
 * Declares typed fields for 26 views of the row_videobuilder_rerank layout, plus static inflate
 * and bind entry points. The views range from card views and text views to a StyledPlayerView, an
 * IndicatorSeekBar, an EditText and a WebView. Entry points without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that pass
 * R.layout.row_videobuilder_rerank to the ViewDataBinding library, which produces the concrete
 * binding. That binding supplies every view to the protected constructor in one positional call.
 * Because the fields are final, none can be reassigned after construction.
 */
package app.application.corebuildandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.application.corebuildandroid.R;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class RowVideobuilderRerankBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewDeleteoption;

  @NonNull
  public final CardView cardviewEditnavigateoption;

  @NonNull
  public final CardView cardviewSlidertool;

  @NonNull
  public final CardView cardviewSplitClose;

  @NonNull
  public final EditText edtPhotoduration;

  @NonNull
  public final ImageView imgEditor;

  @NonNull
  public final ImageView imgVideobuilderPlaypause;

  @NonNull
  public final ImageView imgVideobuilderimage;

  /**
   * This is an ExoPlayer UI view. The binding only exposes it and attaches no player.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final IndicatorSeekBar seekbarSlidertool;

  @NonNull
  public final TextView txtClicktoadd;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtDeleteAudio;

  @NonNull
  public final TextView txtDuplicateSegment;

  @NonNull
  public final TextView txtMediaduration;

  @NonNull
  public final TextView txtMerge;

  @NonNull
  public final TextView txtMovedown;

  @NonNull
  public final TextView txtMovetobottom;

  @NonNull
  public final TextView txtMovetotop;

  @NonNull
  public final TextView txtMoveup;

  @NonNull
  public final TextView txtReplaceSegment;

  @NonNull
  public final TextView txtSplit;

  @NonNull
  public final TextView txtVoiceovertext;

  /**
   * The WebView is exposed as is, with no settings applied here.
   */
  @NonNull
  public final WebView webview;

  /**
   * Parameters run alphabetically by field name and are matched by position. Many are TextView, so
   * swapping two of them still compiles but wires each field to the wrong view.
   */
  protected RowVideobuilderRerankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewDeleteoption, CardView cardviewEditnavigateoption, CardView cardviewSlidertool,
      CardView cardviewSplitClose, EditText edtPhotoduration, ImageView imgEditor,
      ImageView imgVideobuilderPlaypause, ImageView imgVideobuilderimage,
      StyledPlayerView playerView, RelativeLayout relativeRoot, IndicatorSeekBar seekbarSlidertool,
      TextView txtClicktoadd, TextView txtClose, TextView txtDelete, TextView txtDeleteAudio,
      TextView txtDuplicateSegment, TextView txtMediaduration, TextView txtMerge,
      TextView txtMovedown, TextView txtMovetobottom, TextView txtMovetotop, TextView txtMoveup,
      TextView txtReplaceSegment, TextView txtSplit, TextView txtVoiceovertext, WebView webview) {
    // _localFieldCount tells the library how many observable fields to watch for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewDeleteoption = cardviewDeleteoption;
    this.cardviewEditnavigateoption = cardviewEditnavigateoption;
    this.cardviewSlidertool = cardviewSlidertool;
    this.cardviewSplitClose = cardviewSplitClose;
    this.edtPhotoduration = edtPhotoduration;
    this.imgEditor = imgEditor;
    this.imgVideobuilderPlaypause = imgVideobuilderPlaypause;
    this.imgVideobuilderimage = imgVideobuilderimage;
    this.playerView = playerView;
    this.relativeRoot = relativeRoot;
    this.seekbarSlidertool = seekbarSlidertool;
    this.txtClicktoadd = txtClicktoadd;
    this.txtClose = txtClose;
    this.txtDelete = txtDelete;
    this.txtDeleteAudio = txtDeleteAudio;
    this.txtDuplicateSegment = txtDuplicateSegment;
    this.txtMediaduration = txtMediaduration;
    this.txtMerge = txtMerge;
    this.txtMovedown = txtMovedown;
    this.txtMovetobottom = txtMovetobottom;
    this.txtMovetotop = txtMovetotop;
    this.txtMoveup = txtMoveup;
    this.txtReplaceSegment = txtReplaceSegment;
    this.txtSplit = txtSplit;
    this.txtVoiceovertext = txtVoiceovertext;
    this.webview = webview;
  }

  @NonNull
  public static RowVideobuilderRerankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which stays null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_videobuilder_rerank, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowVideobuilderRerankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated tree its layout parameters, and attachToRoot decides whether the
    // tree is also added to root.
    return ViewDataBinding.<RowVideobuilderRerankBinding>inflateInternal(inflater, R.layout.row_videobuilder_rerank, root, attachToRoot, component);
  }

  @NonNull
  public static RowVideobuilderRerankBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_videobuilder_rerank, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowVideobuilderRerankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout parameters until the caller adds it to
    // one.
    return ViewDataBinding.<RowVideobuilderRerankBinding>inflateInternal(inflater, R.layout.row_videobuilder_rerank, null, false, component);
  }

  public static RowVideobuilderRerankBinding bind(@NonNull View view) {
    // For a view already inflated from row_videobuilder_rerank, returns its binding using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowVideobuilderRerankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only when the view was inflated from row_videobuilder_rerank.
    return (RowVideobuilderRerankBinding)bind(component, view, R.layout.row_videobuilder_rerank);
  }
}
