/*
 * Builds a screen from a JSON response and keeps it in step with later config actions. A request
 * goes out with the load options, and mListener handles the response: it releases any current
 * video, starts a new background video if the response asks for one, and passes the data to
 * updatetableui. updatetableui clears the cell containers and the per-build lists, then adds views
 * for the backgroundcelllist, celllist and elements arrays. The last response is kept in
 * dataobject, and later calls search its celllist by cellid to freeze a cell into an overlay,
 * scroll to it or open an annotation dialog. Cells on screen are matched by the tag of each child
 * of linearChild, which preparesourceids and fetchviewfromserver also use to swap or append cells,
 * fetching missing ones one request at a time. The root view is inflated once and then reused, and
 * the player is paused in onPause, resumed in onResume and released before each response and in
 * onDestroy.
 */
package app.application.corebuildandroid.fragments;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.adapters.ListTabAdapter;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.databinding.FragmentTableBinding;
import app.application.corebuildandroid.dialogs.AppDialog;
import app.application.corebuildandroid.interfaces.AdapterItemClick;
import app.application.corebuildandroid.interfaces.ApiResponseListener;
import app.application.corebuildandroid.interfaces.ItemChanged;
import app.application.corebuildandroid.media.Imageutils;
import app.application.corebuildandroid.model.ListConfigModel;
import app.application.corebuildandroid.model.cellelements;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.model.lineslider;
import app.application.corebuildandroid.model.nativeadmodel;
import app.application.corebuildandroid.model.sourceview;
import app.application.corebuildandroid.model.textrequiredvalidation;
import app.application.corebuildandroid.model.visibleview;
import app.application.corebuildandroid.model.webviewmodel;
import app.application.corebuildandroid.utils.TaskResult;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.config;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.DividerItemDecoration;
import app.application.corebuildandroid.views.TouchableWebView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class tablefragment extends BaseFragment {


    /**
     * Load options for this fragment. When non-empty they replace the helper's getLoadOption in
     * setReloadApi and fetchviewfromserver. Element 0 is the action name sent to xapi_send, and
     * elements from index 1 become the arguments arg1, arg2 and so on.
     */
    public String[] tableloadoptionargs;
    /**
     * List copy of tableloadoptionargs that setloadoptionarg edits before rebuilding the array.
     * setLoadOption fills it only while it is empty, so a second setLoadOption call does not
     * replace options that are already set.
     */
    public ArrayList<String> tablearrayloadoptionargs = new ArrayList<>();
    FragmentTableBinding binding;
    ListTabAdapter listTabAdapter;
    private RecyclerTouchListener onTouchListener;
    long RELOAD_MILISECONDS = 0;
    /**
     * Pending callback pair that onStop cancels, but only when both are set.
     */
    Handler myHandler;
    Runnable myRunnable;
    Activity mActivity;
    HashMap<String, String> dataList = new HashMap<>();
    /**
     * Last successful response. freezecell, setscrolltocellelements and openimageannotationpopup
     * search its celllist by cellid, so those calls find nothing until the first response has
     * arrived.
     */
    JSONObject dataobject;
    /**
     * List passed to setcelllistitems on every build and cleared at the start of updatetableui.
     * setData and checkedContectList walk it looking for views tagged "profileimage" and
     * "contactlist".
     */
    ArrayList<View> mViews = new ArrayList<>();
    /**
     * Cells that repalcesourceid removed while savetarget was "1". preparesourceids looks here for
     * a source id that is no longer in linearChild, so a replaced cell can be put back without a
     * server request.
     */
    ArrayList<View> targetviews = new ArrayList<>();
    /**
     * Working list for one preparesourceids run, with one entry per requested id in the given
     * order. fetchviewfromserver fills in the views that were missing and marks each entry as it
     * goes.
     */
    ArrayList<sourceview> sourceviews = new ArrayList<>();
    /**
     * Action name of the last request sent by setReloadApi. It is reset to empty as soon as a
     * response arrives.
     */
    String action = "";
    String filePath = "";
    String title = "";
    String portraitConfig = "";
    String LandscapeConfig = "";
    /**
     * JSON given through setjsondata before the view exists. When it is set, onCreateView builds
     * from it instead of calling the API, and clears it after a successful parse so it is used
     * only once.
     */
    String json = "";
    /**
     * Config action to run when the cached view is reused. Underscores become "|" before it runs,
     * so "alert_Hi" runs as "alert|Hi".
     */
    String rerunconfigaction = "";
    int count = 0, checkedCount = 0;
    /**
     * Cached root view. onCreateView inflates and builds only while this is null, so a fragment
     * that comes back keeps its cells instead of rebuilding them.
     */
    View rootView = null;
    ExoPlayer basecontrollerexoplayer;
    Handler mControllerHandler;
    Runnable mControllerRunnable;
    StyledPlayerView basecontrollerexoplayerview;
    /**
     * Request code passed to requestPermissions and checked again in onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_SEND_SMS = 90;
    /**
     * shouldresizefragment stops updatetableui from pushing the background colour to the helper.
     * shouldmovescroller makes each build scroll back to the top and is set to true again after
     * every build, so "keepscroll" affects only the next build. rerunapi makes a reused view
     * reload.
     */
    private boolean hasrootviewanimated = false, shouldresizefragment = false, shouldmovescroller = true, rerunapi = false;
    /**
     * Backing list of ListTabAdapter. The row click and swipe handlers index it directly with the
     * adapter position.
     */
    ArrayList<ListConfigModel> listConfigModels = new ArrayList<>();
    /**
     * Required-field entries checked by validatetextinput. The list is cleared at the start of
     * each updatetableui.
     */
    public ArrayList<textrequiredvalidation> requiredtextarray = new ArrayList<>();

    /**
     * Native ads created for the current screen. clearnativeadarray destroys them before each
     * rebuild and in onDestroy.
     */
    private ArrayList<nativeadmodel> nativeadarray = new ArrayList<>();

    /**
     * Per-build registries. itempositionarray, linesliderarray and webviewarrayarray are cleared
     * in updatetableui. changelineslidervalue and webviewupdate search the last two by name.
     */
    public ArrayList<itemposition> itempositionarray = new ArrayList<>();
    /**
     * Views whose visible and leave config actions are fired by the scroll listener in
     * onCreateView. This list is cleared only in setReloadApi, not in updatetableui.
     */
    public ArrayList<visibleview> visibleitemsarray = new ArrayList<>();
    public ArrayList<lineslider> linesliderarray = new ArrayList<>();
    public ArrayList<webviewmodel> webviewarrayarray = new ArrayList<>();

    public ArrayList<nativeadmodel> getnativeadarray() {
        return nativeadarray;
    }

    /**
     * Destroys each native ad and sets its reference to null, but leaves the entries themselves in
     * the list. An exception stops the loop part-way and is only printed.
     */
    public void clearnativeadarray() {
        try {
            if (nativeadarray.size() > 0) {
                for (int i = 0; i < nativeadarray.size(); i++) {
                    if (nativeadarray.get(i).getNativead() != null) {
                        nativeadarray.get(i).getNativead().destroy();
                        nativeadarray.get(i).setNativead(null);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the main screen response. It first releases the current player so the old video
     * stops before anything new is built. On success it stores the data, starts a background video
     * only when basecontroller_backgroundvideo is present, and rebuilds the UI. On failure it
     * shows the message and a retry screen whose callback reloads. controllerapiloaded runs in
     * both cases unless an exception skips it.
     */
    public ApiResponseListener mListener = new ApiResponseListener() {
        @Override
        public void onResponse(TaskResult response) {
            try {
                releaseexoplayerview();
                action = "";
                if (response.isSuccess()) {
                    final JSONObject data = (JSONObject) response.getData();
                    dataobject = data;
                    // initfullscreenbackgroundvideo has to run first, because
                    // loadvideoinbackground uses basecontrollerexoplayerview without checking it
                    // for null.
                    if (data.has("basecontroller_backgroundvideo")) {
                        //background video will load as fullscreen backend
                        initfullscreenbackgroundvideo();
                        loadvideoinbackground(data);
                    } else {
                        // Without a video key the player view is only hidden, not removed.
                        // initfullscreenbackgroundvideo creates the view only while the field is
                        // null, so the next video uses the same view object.
                        if (basecontrollerexoplayerview != null) {
                            basecontrollerexoplayerview.setVisibility(View.GONE);
                        }
                    }
                    updatetableui(data);

                } else {
                    if (response.getMessage() != null) {
                        Toast.makeText(applicationcorebuild.getactivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // The retry callback calls setReloadApi with no option, so the screen is
                    // requested again with the current load options and scrolls back to the top.
                    getHelper().serverdownretryui(applicationcorebuild.getactivity(), new ItemChanged() {
                        @Override
                        public void onItemChanged(Object object) {
                            setReloadApi("");
                        }
                    });
                }
                getHelper().controllerapiloaded();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_table;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The screen is built only on the first call. Later calls return the same rootView and
        // only run a pending rerunconfigaction, or reload when rerunapi is set.
        if (rootView == null) {

            mActivity = applicationcorebuild.getactivity();
            binding = FragmentTableBinding.inflate(getLayoutInflater());
            rootView = binding.getRoot();


            // On every scroll event, each entry of visibleitemsarray is tested with
            // getLocalVisibleRect. Its visible action runs only when it changes from hidden to
            // visible, and its leave action only when it changes back. Repeated scroll events
            // within the same state therefore fire nothing.
            binding.parentVerticalscroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    Rect elementRect = new Rect();
                    binding.parentVerticalscroll.getHitRect(elementRect);
                    for (int i = 0; i < visibleitemsarray.size(); i++) {
                        if (visibleitemsarray.get(i).getView().getLocalVisibleRect(elementRect)) {
                            //when view is visible
                            if (!visibleitemsarray.get(i).isVisible()) {
                                // Blank actions are skipped, but the visible flag below is still
                                // updated so the next change is detected.
                                if (!visibleitemsarray.get(i).getVisibleconfigaction().trim().isEmpty()) {
                                    configutil.configaction(common.updateconfigaction(visibleitemsarray.get(i).getVisibleconfigaction()));
                                }
                            }
                            visibleitemsarray.get(i).setVisible(true);
                        } else {
                            //when view is not visible
                            if (visibleitemsarray.get(i).isVisible()) {
                                if (!visibleitemsarray.get(i).getLeaveconfigaction().trim().isEmpty()) {
                                    configutil.configaction(common.updateconfigaction(visibleitemsarray.get(i).getLeaveconfigaction()));
                                }
                            }
                            visibleitemsarray.get(i).setVisible(false);
                        }
                    }
                }
            });

            // The adapter shares listConfigModels by reference, so the touch handlers below read
            // the same rows the adapter shows.
            listTabAdapter = new ListTabAdapter(applicationcorebuild.getactivity(), listConfigModels, adapterItemClick);
            LinearLayoutManager messageManager = new LinearLayoutManager(applicationcorebuild.getactivity());
            binding.recyviewVertyical.setLayoutManager(messageManager);
            binding.recyviewVertyical.addItemDecoration(new DividerItemDecoration(applicationcorebuild.getactivity()));
            // The touch listener is only built here. onResume attaches it to the RecyclerView and
            // onPause detaches it, so rows respond only while the fragment is resumed.
            onTouchListener = new RecyclerTouchListener(applicationcorebuild.getactivity(), binding.recyviewVertyical);

            onTouchListener
                    .setClickable(new RecyclerTouchListener.OnRowClickListener() {
                        @Override
                        public void onRowClicked(int position) {
                            // A tap shows the waiting dialog and then runs that row's onclick
                            // config action. The position is used directly as the index into
                            // listConfigModels.
                            ListConfigModel config = listConfigModels.get(position);
                            AppDialog.showWaitingDialog(applicationcorebuild.getactivity());
                            configutil.configaction(common.updateconfigaction(config.getOnclick_configaction()));
                        }

                        @Override
                        public void onIndependentViewClicked(int independentViewID, int position) {

                        }
                    })

                    .setLongClickable(
                            true,
                            new RecyclerTouchListener.OnRowLongClickListener() {
                                @Override
                                public void onRowLongClicked(int position) {

                                }
                            })
                    .setSwipeOptionViews(R.id.add)
                    .setSwipeable(R.id.rl_row, R.id.rowBG, (viewID, position) -> {
                        // The swipe-option callback reveals R.id.add and then runs the row's
                        // slide-left config action with the waiting dialog shown, using the same
                        // position indexing as a tap.
                        ListConfigModel config = listConfigModels.get(position);
                        AppDialog.showWaitingDialog(applicationcorebuild.getactivity());
                        configutil.configaction(common.updateconfigaction(config.getSlideleft_configaction()));
                    });


            RELOAD_MILISECONDS = 0;

            // An empty json means nothing came through setjsondata, so the screen is requested
            // from the API. Otherwise the stored JSON is rendered. If parsing fails, the exception
            // is only printed and json stays set.
            if (json.trim().isEmpty()) {
                setReloadApi("");
            } else {
                try {
                    updatetableui(new JSONObject(json));
                    json = "";
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {

            // A reused view first runs the pending config action and then reloads if rerunapi is
            // set. rerunapi is not reset here, so every later reuse reloads again until
            // rerunapi(false) is called.
            if (!rerunconfigaction.trim().isEmpty()) {
                rerunconfigaction = rerunconfigaction.replace("_", "|");
                configutil.configaction(common.updateconfigaction(rerunconfigaction));
                rerunconfigaction = "";
            }

            if (rerunapi) {
                setReloadApi("");
            }
        }

        return rootView;
    }


    /**
     * Runs the portrait or landscape action stored by the last updatetableui. An unset or blank
     * action does nothing.
     */
    @Override
    public void setOnModeChanged(boolean isportrait) {
        super.setOnModeChanged(isportrait);

        if (isportrait) {
            if (!portraitConfig.trim().isEmpty()) {
                configutil.configaction(common.updateconfigaction(portraitConfig));
            }
        } else {
            if (!LandscapeConfig.trim().isEmpty()) {
                configutil.configaction(common.updateconfigaction(LandscapeConfig));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume", "onResume");
        // Paired with the removal in onPause, so the listener is attached only once per resume.
        binding.recyviewVertyical.addOnItemTouchListener(onTouchListener);

        resumeexoplayer();
    }

    /**
     * Volume saved before muting. A value of 0 means nothing is saved, so unmuteexoplayer and
     * releaseexoplayerview restore only a non-zero value.
     */
    float exoplayervolume = 0;


    public JSONObject getdataobject() {
        return dataobject;
    }

    /**
     * Applies the hidden flags of a celllist to the children of linearChild by position. Entry i
     * affects child i, entries past the last child are ignored, and entries without "hidden" leave
     * their view unchanged.
     */
    public void updatecell(JSONObject apidataobject) {
        try {
            if (binding.linearChild != null && binding.linearChild.getChildCount() > 0 && apidataobject.has("celllist") && !apidataobject.getString("celllist").equalsIgnoreCase("null")) {
                //cell array
                JSONArray jsonArray = apidataobject.getJSONArray("celllist");
                for (int i = 0; i < jsonArray.length(); i++) {
                    if (i < binding.linearChild.getChildCount()) {

                        JSONObject eachitem = jsonArray.getJSONObject(i);
                        if (eachitem.has("hidden")) {

                            // The match is by index only, so it relies on the children being in
                            // the same order as the celllist entries.
                            View view = binding.linearChild.getChildAt(i);
                            if (eachitem.getString("hidden").equalsIgnoreCase("0")) {
                                view.setVisibility(View.GONE);
                            } else {
                                view.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Rebuilds the whole screen from data. It clears the containers and per-build lists, then
     * applies page-level settings: background, colour, navigation, orientation, padding, margin
     * and border. After that it adds views for backgroundcelllist, celllist and elements, in that
     * order. These steps share one try, so the first exception stops every later step. The scroll
     * reset after that block still runs.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void updatetableui(JSONObject data) {


        // Each container is cleared in its own try, so a failure on one does not stop the others
        // from being cleared.
        try {
            binding.linearChild.removeAllViews();
            mViews.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            binding.layoutFreezecells.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Any children left after the calls above are removed again with
            // removeAllViewsInLayout, which does not request a new layout pass.
            if (binding.layoutFreezecells != null && binding.layoutFreezecells.getChildCount() > 0) {
                binding.layoutFreezecells.removeAllViewsInLayout();
            }
            if (binding.linearChild != null && binding.linearChild.getChildCount() > 0) {
                binding.linearChild.removeAllViewsInLayout();
            }


            if (binding.relativeChild != null && binding.relativeChild.getChildCount() > 0) {
                binding.relativeChild.removeAllViewsInLayout();
            }



                // The image name is appended to the baseurl_imageasset setting and loaded with
                // Glide. A missing or "null" value clears the image, so the previous screen's
                // background does not stay.
                if (data.has("basecontroller_backgroundimage") && !(data.getString("basecontroller_backgroundimage").equalsIgnoreCase("null"))) {

                    RequestBuilder<Drawable> Requestbuilder = Glide.with(applicationcorebuild.getactivity())
                            .load(xData.getInstance().getSetting("baseurl_imageasset").concat(data.getString("basecontroller_backgroundimage")))
                            .error(0);

                    Requestbuilder.into(binding.imgBackground);
                } else {
                    binding.imgBackground.setImageBitmap(null);
                }
                // "stretch", "stretchwidth" and "stretchheight" all map to FIT_XY, and any other
                // value uses FIT_CENTER. Without the key, the scale type from the previous screen
                // stays.
                if (data.has("basecontroller_backgroundimage_position")) {
                    if (data.getString("basecontroller_backgroundimage_position").equalsIgnoreCase("stretch")) {
                        binding.imgBackground.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else if (data.getString("basecontroller_backgroundimage_position").equalsIgnoreCase("stretchwidth")) {
                        binding.imgBackground.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else if (data.getString("basecontroller_backgroundimage_position").equalsIgnoreCase("stretchheight")) {
                        binding.imgBackground.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else {
                        binding.imgBackground.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }

                }

                // Colour order: the response's basecontroller_backgroundcolor wins over its
                // basecontroller_backcolor, and values of "null" or "transparent" are skipped.
                // With neither present, the stored backcolor setting is used, then the stored
                // backgroundcolor setting. For example, backcolor "#FF0000" with backgroundcolor
                // "#00FF00" gives "#00FF00".
                String backcolor = "";
                if (data.has("basecontroller_backcolor") && !(data.getString("basecontroller_backcolor").equalsIgnoreCase("null")
                ) && !(data.getString("basecontroller_backcolor").equalsIgnoreCase("transparent"))
                ) {
                    backcolor = data.getString("basecontroller_backcolor");
                }
                if (data.has("basecontroller_backgroundcolor") && !(data.getString("basecontroller_backgroundcolor").equalsIgnoreCase("null")
                ) && !(data.getString("basecontroller_backgroundcolor").equalsIgnoreCase("transparent"))
                ) {
                    backcolor = data.getString("basecontroller_backgroundcolor");
                }
                if (backcolor.trim().isEmpty()) {
                    if (!xData.getInstance().getSetting("basecontroller_backcolor").trim().isEmpty() && !(xData.getInstance().getSetting("basecontroller_backcolor").equalsIgnoreCase("null"))) {
                        backcolor = xData.getInstance().getSetting("basecontroller_backcolor");
                    }
                }

                if (backcolor.trim().isEmpty()) {
                    if (!xData.getInstance().getSetting("basecontroller_backgroundcolor").trim().isEmpty() && !(xData.getInstance().getSetting("basecontroller_backgroundcolor").equalsIgnoreCase("null"))) {
                        backcolor = xData.getInstance().getSetting("basecontroller_backgroundcolor");
                    }
                }


                // With nothing found, the colour falls back to fully transparent white. Any value
                // without a leading "#", such as a colour name, becomes black.
                if (backcolor.trim().isEmpty()) {
                    backcolor = "#00FFFFFF";
                }


                if (!backcolor.startsWith("#")) {
                    backcolor = "#000000";
                }


                binding.relativeParent.setBackgroundColor(common.colorparser(backcolor));

                // The helper's base colour is updated only while setresizefragment has not been
                // called.
                if(!shouldresizefragment) {
                    getHelper().setbasecontrollercolor(backcolor);
                }

                // A value of "1" hides the bottom navigation and any other value shows it. Without
                // the key, the current state stays.
                if (data.has("basecontroller_nav_hide")) {
                    String basecontroller_nav_hide = data.getString("basecontroller_nav_hide");
                    if (basecontroller_nav_hide.equalsIgnoreCase("1")) {
                        getHelper().showhidebottomnavigation(false);

                    } else {
                        getHelper().showhidebottomnavigation(true);

                    }
                }
                if (data.has("onlayouttoportrait_configaction")) {
                    configutil.configaction(common.updateconfigaction(data.getString("onlayouttoportrait_configaction")));
                }
                if (data.has("onlayouttolandscape_configaction")) {
                    configutil.configaction(common.updateconfigaction(data.getString("onlayouttolandscape_configaction")));
                }

                if (data.has("basecontroller_titlebar_text")) {

                }

                // getInt fails on non-numeric text, and that failure ends the rest of the build
                // through the outer catch.
                if (data.has("basecontroller_titlebar_hide")) {
                    getHelper().updateActionBar(data.getInt("basecontroller_titlebar_hide"));
                }






                // "portrait" switches to portrait if needed, and any other value switches to
                // landscape. The screen size is read again in both cases so later height
                // calculations use the new orientation.
                if (data.has("basecontroller_layoutlock")) {

                    if (data.getString("basecontroller_layoutlock").equalsIgnoreCase("portrait")) {
                        if (!(common.isdeviceinportraitmode(applicationcorebuild.getactivity()))) {
                            common.setdeviceorientationmode(true);
                        }
                        configutil.getScreenWidthHeight();
                    } else {
                        if (common.isdeviceinportraitmode(applicationcorebuild.getactivity())) {
                            common.setdeviceorientationmode(false);
                        }
                        configutil.getScreenWidthHeight();
                    }
                }
                // Stored for setOnModeChanged. A response without these keys keeps the actions
                // from the previous screen.
                if (data.has("onlayouttoportrait_configaction")) {
                    portraitConfig = data.getString("onlayouttoportrait_configaction");
                }
                if (data.has("onlayouttolandscape_configaction")) {
                    LandscapeConfig = data.getString("onlayouttolandscape_configaction");
                }



                mViews.clear();

                // The start-up app-open ad is skipped only when this value is "1". Every other
                // build turns it back on.
                if (data.has("basecontroller_admob_startup_skip") && data.getString("basecontroller_admob_startup_skip").equalsIgnoreCase("1")) {
                    baseactivity.getInstance().shouldstartappopenad = false;
                } else {
                    baseactivity.getInstance().shouldstartappopenad = true;
                }

                // The activity's response and its shared item lists are reset here, so the
                // builders below start from empty lists. showhidetargetid later searches
                // cellelementsitemarray.
                baseactivity.getInstance().setcurrentapiresponse(data);
                baseactivity.getInstance().itempositionarray.clear();
                baseactivity.getInstance().cellelementsitemarray.clear();
                itempositionarray.clear();
                requiredtextarray.clear();
                linesliderarray.clear();
                webviewarrayarray.clear();


                clearnativeadarray();


                // relativeChild is reset to plain MATCH_PARENT params, so a margin from the
                // previous screen does not carry over when this response has no margin.
                RelativeLayout.LayoutParams cellparams = new RelativeLayout.LayoutParams
                        (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

                binding.relativeChild.setLayoutParams(cellparams);


                //padding
                if (data.has("padding")) {
                    // The array is read as top, right, bottom, left, while setPadding takes left,
                    // top, right, bottom. For example, [10,20,30,40] gives top 10, right 20,
                    // bottom 30 and left 40. Arrays shorter than four are ignored.
                    int[] mdb = common.getpaddingmargin(data.getString("padding"));
                    if (mdb.length >= 4) {
                        int padding_top = mdb[0];
                        int padding_right = mdb[1];
                        int padding_bottom = mdb[2];
                        int padding_left = mdb[3];
                        binding.parentVerticalscroll.setPadding(padding_left, padding_top, padding_right, padding_bottom);
                        binding.relativeChild.setPadding(padding_left, padding_top, padding_right, padding_bottom);
                    }
                }
                //margin
                if (data.has("margin")) {
                    // One params object is shared by both views, so the scroll view and
                    // relativeChild get the same margins.
                    int[] mdb = common.getpaddingmargin(data.getString("margin"));
                    if (mdb.length >= 4) {
                        int padding_top = mdb[0];
                        int padding_right = mdb[1];
                        int padding_bottom = mdb[2];
                        int padding_left = mdb[3];
                        RelativeLayout.LayoutParams margin_params = new RelativeLayout.LayoutParams
                                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        margin_params.setMargins(padding_left, padding_top, padding_right, padding_bottom);
                        binding.parentVerticalscroll.setLayoutParams(margin_params);
                        binding.relativeChild.setLayoutParams(margin_params);
                    }
                }

                generatecellborderstyle(data, binding.relativeChild, 0);


                releaserunningresources();

                int deviceheight = common.getdeviceheight();
                // Background cells are built into a new vertical LinearLayout held on the
                // activity, which replaces the previous one. It becomes the first child of the
                // just-cleared linearChild and is then hidden, which is why
                // setscrolltocellelements shifts its index by one.
                if (data.has("backgroundcelllist") && !(data.getString("backgroundcelllist").equalsIgnoreCase("null"))) {
                    JSONArray jsonArray = data.getJSONArray("backgroundcelllist");
                    if (jsonArray.length() > 0) {
                        try {
                            if (baseactivity.getinstance().backgroundcelllistlayout != null) {
                                baseactivity.getinstance().backgroundcelllistlayout.removeAllViews();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        baseactivity.getinstance().backgroundcelllistlayout = new LinearLayout(applicationcorebuild.getactivity());
                        baseactivity.getinstance().backgroundcelllistlayout.setOrientation(LinearLayout.VERTICAL);

                        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams
                                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        baseactivity.getinstance().backgroundcelllistlayout.setLayoutParams(lparams);

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject eachcell = jsonArray.getJSONObject(i);
                            int cellheight = common.getcellheight(eachcell, 0);
                            setcelllistitems(applicationcorebuild.getactivity(), eachcell, mViews, baseactivity.getinstance().backgroundcelllistlayout, binding.relativeChild, true, cellheight, deviceheight, 0);

                        }
                        binding.linearChild.addView(baseactivity.getinstance().backgroundcelllistlayout);

                        if (baseactivity.getinstance().backgroundcelllistlayout != null) {
                            baseactivity.getinstance().backgroundcelllistlayout.setVisibility(View.GONE);
                        }


                    }
                }

                if (data.has("celllist") && !(data.getString("celllist").equalsIgnoreCase("null"))) {
                    //cell array
                    JSONArray jsonArray = data.getJSONArray("celllist");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject eachcell = jsonArray.getJSONObject(i);

                        int cellheight = common.getcellheight(eachcell, 0);
                        // A cell is built whole when it has no elements, when elements is "null",
                        // or when it has a type. Otherwise each of its elements is built
                        // separately with the cell's height.
                        if (!eachcell.has("elements") || (eachcell.getString("elements").equalsIgnoreCase("null")) || eachcell.has("type")) {
                            setcelllistitems(applicationcorebuild.getactivity(), eachcell, mViews, binding.linearChild, binding.relativeChild, true, cellheight, deviceheight, 0);

                            // A freezescroll cell is also copied into the freeze container. The
                            // original stays visible only when freezecollapse is "0" or "false".
                            // The last child of linearChild is taken to be that cell and is cast
                            // to RelativeLayout.
                            if(eachcell.has("freezescroll") && eachcell.getString("freezescroll").equalsIgnoreCase("1"))
                            {
                                if(!eachcell.has("freezecollapse") || !eachcell.getString("freezecollapse").equalsIgnoreCase("0") && !eachcell.getString("freezecollapse").equalsIgnoreCase("false"))
                                {
                                    RelativeLayout view = (RelativeLayout) binding.linearChild.getChildAt(binding.linearChild.getChildCount() - 1);
                                    view.setVisibility(View.GONE);
                                    view.requestLayout();
                                }
                                addviewtofreezeview(eachcell,"");
                            }

                        } else {

                            JSONArray elementsarray = eachcell.getJSONArray("elements");

                            if (elementsarray.length() > 0) {

                                for (int j = 0; j < elementsarray.length(); j++) {

                                    JSONObject eachelement = elementsarray.getJSONObject(j);

                                    setcelllistitems(applicationcorebuild.getactivity(), eachelement, mViews, binding.linearChild, binding.relativeChild, true, cellheight, deviceheight, 0);

                                }
                            }
                        }

                    }
                }

                // Top-level elements go through setelementsitems with no list container, unlike
                // cells, and with relativeChild as the target.
                if (data.has("elements") && !(data.getString("elements").equalsIgnoreCase("null"))) {
                    //cell array
                    JSONArray jsonArray = data.getJSONArray("elements");
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject eachelement = jsonArray.getJSONObject(i);

                        int cellheight = common.getcellheight(eachelement, 0);
                        setelementsitems(applicationcorebuild.getactivity(), eachelement, mViews, null, binding.relativeChild, false, cellheight, deviceheight, 0);

                    }
                }

        } catch (Exception e) {
            e.printStackTrace();

        }

        try {
            // Posted so that it runs after the work already queued on the UI thread, once the new
            // children are in place. A "keepscroll" reload skips this once, and then the flag is
            // set back to true.
            if (shouldmovescroller) {
                binding.parentVerticalscroll.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.parentVerticalscroll.scrollTo(0, 0);

                    }
                });
            }
            shouldmovescroller = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Runs the alert of the first required field whose setting is blank, and stops there. If every
     * field has a value (or there is no required field), validateconfigaction runs.
     */
    public void validatetextinput(String validateconfigaction) {
        if (requiredtextarray.size() > 0) {
            for (int i = 0; i < requiredtextarray.size(); i++) {
                String name = requiredtextarray.get(i).getName();
                // Entries with a blank name are skipped. The value checked is the stored setting
                // under that name, so the input must already be saved in the settings when this
                // runs.
                if (name.trim().length() > 0 && xData.getInstance().getSetting(requiredtextarray.get(i).getName()).trim().length() == 0) {
                    String msg = requiredtextarray.get(i).getMessage();
                    configutil.configaction(common.updateconfigaction("alert|" + msg));
                    return;
                }
            }
        }
        configutil.configaction(common.updateconfigaction(validateconfigaction));
    }

    public void setenablescrollview(boolean isenable) {
        if (binding.parentVerticalscroll != null) {
            binding.parentVerticalscroll.setScrollingEnabled(isenable);
        }
    }

    /**
     * Pauses only while playing, so a player that has ended or not started is left as it is.
     */
    public void pauseexoplayer() {
        if (basecontrollerexoplayer != null && basecontrollerexoplayer.isPlaying()) {
            basecontrollerexoplayer.pause();
            basecontrollerexoplayer.setPlayWhenReady(false);
            basecontrollerexoplayer.getPlaybackState();
        }
    }


    public void playexoplayer() {
        if (basecontrollerexoplayer != null) {
            if (!basecontrollerexoplayer.isPlaying()) {
                basecontrollerexoplayer.setPlayWhenReady(true);
            }
        }
    }


    /**
     * Seeks to the start before playing, so playback starts over whether the video was paused
     * part-way or had ended.
     */
    public void restartexoplayer() {
        if (basecontrollerexoplayer != null) {
            basecontrollerexoplayer.seekTo(0);
            if (!basecontrollerexoplayer.isPlaying()) {
                basecontrollerexoplayer.setPlayWhenReady(true);
            }
        }
    }

    /**
     * The volume is saved only when it is not already zero, so a second mute keeps the first saved
     * level. For example, volume 0.8: mute saves 0.8 and sets 0, and a second mute changes
     * nothing.
     */
    public void muteexoplayer() {
        if (basecontrollerexoplayer != null) {
            if (basecontrollerexoplayer.getVolume() != 0) {
                exoplayervolume = basecontrollerexoplayer.getVolume();
                basecontrollerexoplayer.setVolume(0);
            }
        }
    }

    /**
     * The saved level is not cleared, so releaseexoplayerview also restores it later.
     */
    public void unmuteexoplayer() {
        if (basecontrollerexoplayer != null) {
            if (exoplayervolume != 0) {
                basecontrollerexoplayer.setVolume(exoplayervolume);
            }
        }
    }

    public void resumeexoplayer() {
        if (basecontrollerexoplayerview != null) {
            if (basecontrollerexoplayer != null) {
                basecontrollerexoplayer.setPlayWhenReady(true);
                basecontrollerexoplayer.getPlaybackState();
            }
        }
    }

    /**
     * Restores any saved volume, stops and releases the player, and drops the reference so the
     * player controls do nothing until a new video loads. The player view itself is left in place.
     * A call with no player does nothing.
     */
    public void releaseexoplayerview() {
        try {
            if (basecontrollerexoplayer != null) {
                if (exoplayervolume != 0) {
                    basecontrollerexoplayer.setVolume(exoplayervolume);
                }

                if (basecontrollerexoplayer.isPlaying()) {
                    basecontrollerexoplayer.pause();
                    basecontrollerexoplayer.setPlayWhenReady(false);
                }
                basecontrollerexoplayer.stop();
                basecontrollerexoplayer.release();
                basecontrollerexoplayer = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the full-screen player view only once, with no controls. Zoom mode fills the view
     * and crops the video to the view's aspect ratio.
     */
    private void initfullscreenbackgroundvideo() {
        if (basecontrollerexoplayerview == null) {
            try {
                basecontrollerexoplayerview = new StyledPlayerView(applicationcorebuild.getactivity());
                RelativeLayout.LayoutParams exoplayerparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                basecontrollerexoplayerview.setLayoutParams(exoplayerparams);
                basecontrollerexoplayerview.setUseController(false);
                basecontrollerexoplayerview.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the video URL, repeat count and audio flag from the response and plays the URL into
     * basecontrollerexoplayerview, which must already exist. A blank or "null" URL leaves the view
     * unchanged.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void loadvideoinbackground(final JSONObject jsonObject) {
        try {

                // A one-element array so the listener below can change the remaining count; a
                // local int could not be reassigned from inside the anonymous class.
                int[] REPEATMODE = {0};
                String url = "", repeatcount = "", audioon = "yes";
                boolean isrepeatmode = false;
                if (jsonObject.has("basecontroller_backgroundvideo")) {
                    url = jsonObject.getString("basecontroller_backgroundvideo");
                }
                if (jsonObject.has("basecontroller_backgroundvideo_count")) {
                    repeatcount = jsonObject.getString("basecontroller_backgroundvideo_count");
                }
                if (jsonObject.has("basecontroller_backgroundvideo_audioon")) {
                    audioon = jsonObject.getString("basecontroller_backgroundvideo_audioon");
                }
                // A blank, "null" or "repeat" count loops forever. Any other value must parse as
                // an integer; text that is not a number ends the method through the outer catch
                // before playback starts.
                if (repeatcount.trim().isEmpty() || (repeatcount.equalsIgnoreCase("null") || (repeatcount.equalsIgnoreCase("repeat")))) {
                    isrepeatmode = true;
                } else {

                    REPEATMODE[0] = Integer.parseInt(repeatcount);
                }

                if (!url.trim().isEmpty() && !(url.equalsIgnoreCase("null"))) {

                    basecontrollerexoplayerview.setVisibility(View.VISIBLE);
                    basecontrollerexoplayerview.setControllerVisibilityListener(new StyledPlayerControlView.VisibilityListener() {
                        @Override
                        public void onVisibilityChange(int visibility) {

                        }
                    });
                    basecontrollerexoplayerview.requestFocus();

                    try {
                        boolean finalIsrepeatmode = isrepeatmode;
                        basecontrollerexoplayer = new ExoPlayer.Builder(applicationcorebuild.getactivity()).build();
                        basecontrollerexoplayer.addListener(new Player.Listener() {
                            @Override
                            public void onPlayerError(PlaybackException error) {
                                Player.Listener.super.onPlayerError(error);
                            }

                            @Override
                            public void onPlaybackStateChanged(int playbackState) {
                                Player.Listener.super.onPlaybackStateChanged(playbackState);
                                switch (playbackState) {
                                    // Each end seeks to 0 and keeps playing until the count runs
                                    // out. With count 2, the first two ends bring it to 1 and then
                                    // 0, and the third end brings it to -1, which stops playback
                                    // and resets it to 0. So the video plays count + 1 times. The
                                    // complete action runs on every end.
                                    case Player.STATE_ENDED:

                                        Log.e("exoplayer", "exoplayer>> ENDEd");

                                        basecontrollerexoplayer.seekTo(0);
                                        if (!finalIsrepeatmode) {

                                            if (REPEATMODE[0] != -1) {
                                                REPEATMODE[0]--;
                                                if (REPEATMODE[0] == -1) {

                                                    basecontrollerexoplayer.setPlayWhenReady(false);
                                                    REPEATMODE[0] = 0;
                                                }
                                            }
                                        }
                                        try {
                                            if (jsonObject.has("basecontroller_backgroundvideo_complete_configaction")) {
                                                configutil.configaction(common.updateconfigaction(jsonObject.getString("basecontroller_backgroundvideo_complete_configaction")));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    // Buffering, ready and idle fall through to default and do
                                    // nothing.
                                    case Player.STATE_BUFFERING:


                                    case Player.STATE_READY:


                                    case Player.STATE_IDLE:


                                    default:
                                        break;
                                }
                            }
                        });
                        basecontrollerexoplayerview.setPlayer(basecontrollerexoplayer);
                        basecontrollerexoplayer.seekTo(0);
                        // With audio off ("no" or "0"), the starting volume is saved before muting
                        // so releaseexoplayerview can restore it.
                        if (audioon.equalsIgnoreCase("no") || audioon.equalsIgnoreCase("0")) {
                            exoplayervolume = basecontrollerexoplayer.getVolume();
                            basecontrollerexoplayer.setVolume(0);
                        }
                        // The URL is played as a single progressive media file fetched through
                        // DefaultHttpDataSource.
                        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
                        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
                        basecontrollerexoplayer.setMediaSource(mediaSource);
                        basecontrollerexoplayer.prepare();
                        basecontrollerexoplayer.setPlayWhenReady(true);

                        binding.layoutBackgroundvideo.addView(basecontrollerexoplayerview);
                    } catch (Exception ex) {

                        Log.e("TAG", "Error : " + ex.toString());

                    }
                }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * ids is a comma-separated list, matched ignoring case against the ids in the activity's
     * cellelementsitemarray. Every matching entry is shown or set to GONE, so duplicate ids all
     * change. Spaces are not trimmed, so in "a, b" the second id is " b".
     */
    public void showhidetargetid(String ids, final boolean shouldshow) {
        try {
            ArrayList<cellelements> cellelementsitemarray = baseactivity.getInstance().cellelementsitemarray;
            if (cellelementsitemarray.size() > 0) {
                String[] arrids = ids.split(",");
                for (String classname : arrids) {
                    for (int i = 0; i < cellelementsitemarray.size(); i++) {
                        if (classname.equalsIgnoreCase(cellelementsitemarray.get(i).getId())) {
                            if (shouldshow) {
                                cellelementsitemarray.get(i).getView().setVisibility(View.VISIBLE);
                            } else {
                                cellelementsitemarray.get(i).getView().setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns 1 when the view's tag equals classname exactly, with case counting unlike
     * showhidetargetid, after setting its visibility; otherwise it returns 0. Callers can add up
     * the results to count matches.
     */
    public int compareandshowhideview(View view, boolean shouldshow, String classname) {
        if (view.getTag() != null && view.getTag().equals(classname)) {
            if (shouldshow) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
            return 1;
        }
        return 0;
    }


    /**
     * Removes any frozen copy whose tag equals cellid. It returns true only when the original was
     * also found in linearChild and made visible again. Children of the freeze container are cast
     * to RelativeLayout.
     */
    public boolean isviewisalreadyfreezed(String cellid) {
        boolean wasrestored = false;
        for (int k = 0; k < binding.layoutFreezecells.getChildCount(); k++) {
            RelativeLayout relativeLayout = (RelativeLayout) binding.layoutFreezecells.getChildAt(k);
            if (relativeLayout.getTag() != null && relativeLayout.getTag().equals(cellid)) {
                //get a back view to linear layout and remove from freeze container
                binding.layoutFreezecells.removeView(relativeLayout);
                // Only the first child of linearChild with the same tag is made visible again.
                for (int p = 0; p < binding.linearChild.getChildCount(); p++) {
                    View actualrelativeLayout = binding.linearChild.getChildAt(p);
                    if (actualrelativeLayout.getTag() != null && actualrelativeLayout.getTag().equals(cellid)) {
                        wasrestored = true;
                        actualrelativeLayout.setVisibility(View.VISIBLE);
                        actualrelativeLayout.requestLayout();
                        break;
                    }
                }

            }
        }
        return wasrestored;
    }

    /**
     * When isviewisalreadyfreezed removes a frozen copy and restores the original, the call ends
     * there, so freezing the same id twice unfreezes it. Otherwise it finds the first celllist
     * entry whose cellid matches args ignoring case. Its on-screen view, matched by exact tag, is
     * hidden unless freezecollapse is "0" or "false", and a fresh copy goes into the freeze
     * container.
     */
    public void freezecell(String args, String scrolltop) {
        try {

            if (isviewisalreadyfreezed(args))
            {
                return;
            }



            if (dataobject == null) {
                return;
            }

            boolean isfound = false;
            if (dataobject.has("celllist") && !(dataobject.getString("celllist").equalsIgnoreCase("null"))) {
                //cell array
                JSONArray jsonArray = dataobject.getJSONArray("celllist");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject eachcell = jsonArray.getJSONObject(i);
                    if (eachcell.has("cellid") && eachcell.getString("cellid").equalsIgnoreCase(args)) {

                        for (int k = 0; k < binding.linearChild.getChildCount(); k++) {
                            View relativeLayout = binding.linearChild.getChildAt(k);
                            if (relativeLayout.getTag() != null && relativeLayout.getTag().equals(args)) {

                                if(eachcell.has("freezecollapse") && (eachcell.getString("freezecollapse").equalsIgnoreCase("0") || eachcell.getString("freezecollapse").equalsIgnoreCase("false"))) {
                                    //keep the original cell visible when freezecollapse is off
                                    relativeLayout.setVisibility(View.VISIBLE);
                                }
                                else {
                                    relativeLayout.setVisibility(View.GONE);
                                }

                                relativeLayout.requestLayout();
                                addviewtofreezeview(eachcell, scrolltop);
                                isfound = true;
                                break;
                            }

                        }

                    }
                    if (isfound) {
                        break;
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new copy of the cell from its JSON into a temporary LinearLayout. It then moves the
     * copy's first child, cast to RelativeLayout, into layoutFreezecells with a top margin taken
     * from scrolltop. A throwaway list is passed instead of mViews, so the copy is not registered
     * there.
     */
    public void addviewtofreezeview(JSONObject eachcell, String scrolltop) {
        try {
            int cellheight = common.getcellheight(eachcell, 0);
            int deviceheight = common.getdeviceheight();
            LinearLayout freezelinearlayout = new LinearLayout(applicationcorebuild.getactivity());
            LinearLayout.LayoutParams linearparams = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            freezelinearlayout.setLayoutParams(linearparams);
            setcelllistitems(applicationcorebuild.getactivity(), eachcell, new ArrayList<>(), freezelinearlayout, binding.relativeChild, true, cellheight, deviceheight, 0);
            if (freezelinearlayout.getChildCount() > 0) {
                RelativeLayout freezerlativelayout = (RelativeLayout) freezelinearlayout.getChildAt(0);
                LinearLayout.LayoutParams freezeparams = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // A number is a percentage of the device height: 25 on a 2000-pixel screen gives
                // (25 / 100) * 2000 = 500 pixels. "current" keeps the cell where it appears now,
                // using its top in linearChild minus the scroll offset, which is negative for a
                // cell scrolled above the view. Blank or other text leaves the margin at 0.
                if (!scrolltop.trim().isEmpty()) {
                    if (common.isstringcontaingnumber(scrolltop)) {

                        //set cell from top from user input
                        int marginpercentagefromtop = Integer.parseInt(scrolltop);

                        double topmarign_double = ((double) marginpercentagefromtop / 100) * ((double) deviceheight);

                        int cellheightfromtop = (int) topmarign_double;
                        freezeparams.setMargins(0, cellheightfromtop, 0, 0);

                    } else {
                        if (scrolltop.equalsIgnoreCase("current")) {

                            int targetcellheightfromtop = 0;
                            for (int k = 0; k < binding.linearChild.getChildCount(); k++) {
                                View targetrelativeLayout = binding.linearChild.getChildAt(k);
                                if (targetrelativeLayout.getTag() != null && targetrelativeLayout.getTag().equals(eachcell.getString("cellid"))) {
                                    //select the target cell
                                    targetcellheightfromtop = targetrelativeLayout.getTop() - binding.parentVerticalscroll.getScrollY();
                                    break;
                                }

                            }
                            freezeparams.setMargins(0, targetcellheightfromtop, 0, 0);
                        }
                    }
                }

                freezerlativelayout.setLayoutParams(freezeparams);
                freezelinearlayout.removeView(freezerlativelayout);
                binding.layoutFreezecells.addView(freezerlativelayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each comma-separated source id is handled in order. The matching cell is taken out of
     * linearChild; if it is not there, the saved view in targetviews is used; otherwise the id is
     * recorded as still to fetch. Views found in linearChild are removed here and placed again
     * later by fetchviewfromserver.
     */
    public void preparesourceids(String targetid, String sourceids, boolean isappendcell, String savetarget) {
        sourceviews.clear();
        String configarr[] = sourceids.split(",");
        for (int i = 0; i < configarr.length; i++) {
            String getsavedconfig = configarr[i];
            boolean isfound = false;
            for (int k = 0; k < binding.linearChild.getChildCount(); k++) {
                View actualrelativeLayout = binding.linearChild.getChildAt(k);
                if (actualrelativeLayout.getTag() != null && actualrelativeLayout.getTag().equals(getsavedconfig)) {
                    sourceviews.add(new sourceview(getsavedconfig, true, true, actualrelativeLayout));
                    binding.linearChild.removeView(actualrelativeLayout);
                    isfound = true;
                    break;
                }
            }

            if (!isfound) {
                //check inside savedview or not
                for (int k = 0; k < targetviews.size(); k++) {
                    View savedviewitem = targetviews.get(k);
                    if (savedviewitem.getTag() != null && savedviewitem.getTag().equals(getsavedconfig)) {
                        sourceviews.add(new sourceview(getsavedconfig, true, true, savedviewitem));
                        isfound = true;
                        break;
                    }
                }
            }

            if (!isfound) {
                //not found locally, to be fetched from server
                sourceviews.add(new sourceview(getsavedconfig, false, false, null));

            }
        }

        if (sourceviews.size() > 0) {

            //fetch view from server

            fetchviewfromserver(targetid, sourceviews, isappendcell, savetarget);
        }
    }

    /**
     * Each call picks the first entry that is neither fetched nor found and requests it, using the
     * id as the action with the current load-option arguments. It then calls itself again from the
     * response. With three missing ids, that is three requests in list order, then the append or
     * replace. Without load options, the chain stops before anything is placed.
     */
    public void fetchviewfromserver(String targetid, ArrayList<sourceview> sourceviews, boolean isappendcell, String savetarget) {


        // The work runs on the UI thread because it adds views to and removes them from
        // linearChild.
        applicationcorebuild.getactivity().runOnUiThread(() -> {
            try {

                String[] sourceid = {""};

                for (sourceview sourceview : sourceviews) {
                    if (!sourceview.isHasfetched() && !sourceview.isHasfound()) {
                        //when any one is not fetched and not found also

                        sourceid[0] = sourceview.getId();
                        break;
                    }
                }


                String action = "";


                // An empty id means every entry has been found or fetched, so placement happens
                // now and the recursion ends.
                if (sourceid[0].trim().isEmpty()) {





                    if (isappendcell) {
                        //append views after targetid in the same order
                        appendsourceid(targetid, sourceviews);
                    } else {
                        //replace target with source
                        repalcesourceid(targetid, sourceviews, savetarget);
                    }

                    return;
                }
                action = sourceid[0];

                // Index 0 is skipped because it is the action. ["list","a","","##x##"] gives arg1
                // "a" and arg3 from replacedynamicsetting. Empty values are left out, but the
                // other keys keep their positions.
                String[] LOAD_OPTIONS = getHelper().getLoadOption();
                if (tableloadoptionargs != null && tableloadoptionargs.length > 0) {
                    LOAD_OPTIONS = tableloadoptionargs;
                }

                if (LOAD_OPTIONS == null)
                    return;


                HashMap<String, String> dynamicargs = new HashMap<>();
                for (int i = 1; i < LOAD_OPTIONS.length; i++) {
                    String arg = LOAD_OPTIONS[i];


                    if (arg.contains("##")) {
                        arg = configutil.replacedynamicsetting(arg);
                    }
                    String key = "arg".concat("" + i);
                    if (!arg.isEmpty()) {
                        dynamicargs.put(key, arg);
                    }
                }

                getHelper().xapi_send(applicationcorebuild.getactivity(), action, dynamicargs, true, new ApiResponseListener() {
                    @Override
                    public void onResponse(TaskResult response) {

                        // On failure the entry is marked fetched and not found, so it gets no view
                        // and the next call moves on to the next id.
                        if (!response.isSuccess()) {
                            //agin try with next source id
                            int p = 0;
                            for (sourceview sourceview : sourceviews) {
                                if (sourceview.getId().equals(sourceid[0])) {
                                    boolean isfound = false;

                                    sourceviews.get(p).setHasfetched(true);
                                    sourceviews.get(p).setHasfound(isfound);
                                    break;
                                }
                                p++;
                            }


                        } else {
                            try {
                                final JSONObject data = (JSONObject) response.getData();
                                int deviceheight = common.getdeviceheight();
                                if (data.has("celllist") && !(data.getString("celllist").equalsIgnoreCase("null"))) {
                                    //cell array
                                    JSONArray jsonArray = data.getJSONArray("celllist");

                                    // Fetched cells are built into linearChild like any other
                                    // cell, with a new RelativeLayout as the second target. The
                                    // cell is then taken back out below, so the later append or
                                    // replace is what puts it in the right place.
                                    RelativeLayout relativeLayout = new RelativeLayout(applicationcorebuild.getactivity());
                                    LinearLayout.LayoutParams relativelayoutparams = new LinearLayout.LayoutParams
                                            (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                            RelativeLayout.LayoutParams.MATCH_PARENT);
                                    relativeLayout.setLayoutParams(lp);

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject eachcell = jsonArray.getJSONObject(i);
                                        int cellheight = common.getcellheight(eachcell, 0);
                                        setcelllistitems(applicationcorebuild.getactivity(), eachcell, mViews, binding.linearChild, relativeLayout, true, cellheight, deviceheight, 0);

                                    }


                                    if (jsonArray.length() > 0) {


                                        int p = 0;
                                        for (sourceview sourceview : sourceviews) {
                                            if (sourceview.getId().equals(sourceid[0])) {


                                                sourceviews.get(p).setHasfetched(true);

                                                // The last child of linearChild is taken as the view
                                                // built for this id and removed again. It is stored
                                                // on the entry so appendsourceid or repalcesourceid
                                                // can insert it.
                                                if (binding.linearChild.getChildCount() > 0) {

                                                    sourceviews.get(p).setHasfound(true);

                                                    View sourcereplacableview = binding.linearChild.getChildAt(binding.linearChild.getChildCount() - 1);
                                                    //remove new view from linear layout
                                                    binding.linearChild.removeView(sourcereplacableview);

                                                    sourceviews.get(p).setView(sourcereplacableview);
                                                }

                                                break;
                                            }
                                            p++;
                                        }




                                    }

                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Marked fetched on every path, so the recursive call below cannot pick
                        // this id again and moves on.
                        for (sourceview sourceview : sourceviews) {
                            if (sourceview.getId().equals(sourceid[0])) {
                                sourceview.setHasfetched(true);
                                break;
                            }
                        }
                        fetchviewfromserver(targetid, sourceviews, isappendcell, savetarget);
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    ///inserts the fetched source views right after the target cell
    public void appendsourceid(String targetclassname, ArrayList<sourceview> sourceviews) {



        // Views are inserted at the target index plus 1, plus 2 and so on, keeping the order of
        // sourceviews; a target at 3 with two views places them at 4 and 5. Entries without a view
        // are skipped, and nothing happens when no child has the target tag.
        try {
            int targetindex = -1;
            if (binding.linearChild != null && binding.linearChild.getChildCount() > 0) {
                for (int k = 0; k < binding.linearChild.getChildCount(); k++) {


                    View actualrelativeLayout = binding.linearChild.getChildAt(k);

                    if (actualrelativeLayout.getTag() != null && actualrelativeLayout.getTag().equals(targetclassname)) {


                        targetindex = k;

                        break;
                    }

                }


                if (targetindex > -1) {
                    int index = targetindex;
                    for (sourceview sourceview : sourceviews) {
                        if (sourceview.getView() != null) {
                            index++;
                            binding.linearChild.addView(sourceview.getView(), index);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    ///replaces the target cell with the fetched source views
    public void repalcesourceid(String targetclassname, ArrayList<sourceview> sourceviews, String savetarget) {
        // Inserts the source views after the target, so the target keeps its index. It is then
        // removed only if at least one view was inserted. With savetarget "1", the removed target
        // goes into targetviews so a later preparesourceids can bring it back.
        try {
            int targetindex = -1;
            if (binding.linearChild != null && binding.linearChild.getChildCount() > 0) {
                for (int k = 0; k < binding.linearChild.getChildCount(); k++) {
                    View actualrelativeLayout = binding.linearChild.getChildAt(k);
                    if (actualrelativeLayout.getTag() != null && actualrelativeLayout.getTag().equals(targetclassname)) {
                        targetindex = k;
                        break;
                    }
                }
                if (targetindex == -1) {
                    return;
                }
                int index = targetindex;


                boolean isfound = false;
                for (sourceview sourceview : sourceviews) {
                    if (sourceview.getView() != null) {
                        index++;
                        binding.linearChild.addView(sourceview.getView(), index);
                        isfound = true;
                    }
                }
                if (isfound) {
                    if (savetarget.equalsIgnoreCase("1")) {
                        // getChildAt(targetindex) is still the target here, because every insert
                        // above came after it.
                        targetviews.add(binding.linearChild.getChildAt(targetindex));
                    }
                    binding.linearChild.removeViewAt(targetindex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Finds the cell by cellid in the last response and uses its position in celllist as the child
     * index in linearChild. It then animates scrollY with ObjectAnimator over scrollspeed
     * milliseconds; 0 or text that is not a number gives a zero-length animation. A missing id
     * runs a toaster action instead.
     */
    public void setscrolltocellelements(String cellelementid, String align, String scrollspeed) {


        try {
            if (dataobject != null) {
                boolean issourceidfoundfromapi = false;
                int indexofcell = -1;
                if (dataobject.has("celllist") && !(dataobject.getString("celllist").equalsIgnoreCase("null"))) {
                    //cell array
                    JSONArray jsonArray = dataobject.getJSONArray("celllist");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject eachcell = jsonArray.getJSONObject(i);
                        if (eachcell.has("cellid") && cellelementid.equalsIgnoreCase(eachcell.getString("cellid"))) {
                            issourceidfoundfromapi = true;
                            indexofcell = i;
                            break;
                        }

                    }
                }


                if (!issourceidfoundfromapi) {
                    configutil.configaction(common.updateconfigaction("toaster|cellid " + cellelementid + " not found!"));
                } else {

                    // The position found in the response is used as the child index in
                    // linearChild, after any background cell layout added before the cells.
                    if (baseactivity.getinstance().backgroundcelllistlayout != null && binding.linearChild.indexOfChild(baseactivity.getinstance().backgroundcelllistlayout) >= 0) {
                        indexofcell++;
                    }
                    // No scroll happens when the index is past the last child of linearChild.
                    if (binding.parentVerticalscroll != null && (binding.linearChild.getChildCount() - 1) >= indexofcell) {
                        View elementviewitem = binding.linearChild.getChildAt(indexofcell);

                        binding.parentVerticalscroll.post(new Runnable() {
                            public void run() {

                                // A blank or non-numeric speed keeps 0; the parse error is printed
                                // and does not stop the scroll.
                                int speed = 0;
                                if (!scrollspeed.trim().isEmpty()) {
                                    try {
                                        speed = Integer.parseInt(scrollspeed);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // getTop is read inside the posted runnable, so it uses the
                                // positions laid out by the time it runs.
                                int eachitemdistancefromtop = elementviewitem.getTop();
                                int screenheight = common.getyheight("1", 0);
                                // "bottom" moves the target up by the screen height minus half the
                                // bottom tab height. The offset applies only when the target lies
                                // below that point.
                                if (align.equalsIgnoreCase("bottom")) {

                                    if (eachitemdistancefromtop > screenheight) {
                                        // Example: screen height 1600, footer height 100, target
                                        // top 2000. The offset is 1600 - 50 = 1550, so the scroll
                                        // goes to 450.
                                        int bottomoffset = screenheight - (config.bottomfootertabheight / 2);
                                        eachitemdistancefromtop = eachitemdistancefromtop - bottomoffset;
                                    }
                                } else if (align.equalsIgnoreCase("middle")) {
                                    // "middle" places the target half the screen height from the top.
                                    // Example: screen height 1600 and top 2000 scroll to 1200. Any other
                                    // align scrolls to the target's top.
                                    int halfscreenheight = screenheight / 2;
                                    if (eachitemdistancefromtop > halfscreenheight) {
                                        eachitemdistancefromtop = eachitemdistancefromtop - halfscreenheight;
                                    }
                                }
                                ObjectAnimator.ofInt(binding.parentVerticalscroll, "scrollY", eachitemdistancefromtop).setDuration(speed).start();

                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * arg1 is the slider name and arg2 the new progress. A value outside the slider's min to max
     * range is ignored, and the search goes on to later sliders with the same name. For example,
     * with range 0 to 100, "150" leaves the slider unchanged.
     */
    public void changelineslidervalue(String arg1, String arg2) {
        if (arg2.trim().isEmpty()) {
            return;
        }
        if (linesliderarray.size() > 0) {
            for (int i = 0; i < linesliderarray.size(); i++) {
                if (arg1.equalsIgnoreCase(linesliderarray.get(i).getName())) {
                    IndicatorSeekBar slider = linesliderarray.get(i).getSlider();
                    float progress = Float.parseFloat(arg2);
                    if (progress >= slider.getMin() && progress <= slider.getMax()) {
                        slider.setProgress(progress);
                        break;
                    }
                }
            }
        }


    }

    /**
     * Loads arg2 as a URL when common.isurl accepts it, otherwise as inline HTML. Only the first
     * web view named arg1 is updated.
     */
    public void webviewupdate(String arg1, String arg2) {
        if (arg2.trim().isEmpty()) {
            return;
        }
        if (webviewarrayarray.size() > 0) {
            for (int i = 0; i < webviewarrayarray.size(); i++) {
                if (arg1.equalsIgnoreCase(webviewarrayarray.get(i).getName())) {
                    TouchableWebView webview = webviewarrayarray.get(i).getWebview();
                    boolean isurl = common.isurl(arg2);
                    if (isurl) {
                        webview.loadUrl(arg2);
                    } else {
                        webview.loadData(arg2, "text/html", null);
                    }
                    break;
                }
            }


        }

    }


    /**
     * Emptying the list lets the next setLoadOption replace the options. tableloadoptionargs
     * itself is left unchanged and still overrides the helper until then.
     */
    public void clearsetloadoptions() {
        if (tablearrayloadoptionargs != null) {
            tablearrayloadoptionargs.clear();
        }
    }

    /**
     * Splits option on "&" into both fields, so "list&5&x" gives action "list" with arg1 "5" and
     * arg2 "x".
     */
    public void setLoadOption(String option) {
        ///deal with array and not replace when list fragment will rerun any times

        if (tablearrayloadoptionargs == null || tablearrayloadoptionargs.size() == 0) {
            tablearrayloadoptionargs = new ArrayList<>();
            tableloadoptionargs = option.split("&");
            tablearrayloadoptionargs.clear();
            for (int i = 0; i < tableloadoptionargs.length; i++) {
                tablearrayloadoptionargs.add("" + tableloadoptionargs[i]);
            }
        }
    }

    /**
     * Cuts off everything after argument n and writes the value at n, padding with empty strings
     * when the list is shorter. ["list","a","b","c","d"] with n 2 and "x" becomes
     * ["list","a","x",""], and the trailing empty entry sends no argument. ["list","a"] with n 3
     * becomes ["list","a","","x"].
     */
    public void setloadoptionarg(int argumentno, String value) {

        //check length
        if (tablearrayloadoptionargs.size() - 1 < argumentno) {

            while (tablearrayloadoptionargs.size() < argumentno) {
                tablearrayloadoptionargs.add("");
            }
        }

        //from current array remove data which index > arumentno then again insert new value

        if (argumentno <= tablearrayloadoptionargs.size()) {
            while (tablearrayloadoptionargs.size() > argumentno + 1) {
                tablearrayloadoptionargs.remove(tablearrayloadoptionargs.size() - 1);
            }
            tablearrayloadoptionargs.add("");
        }

        tablearrayloadoptionargs.set(argumentno, value);
        ///assign loadoption

        tableloadoptionargs = new String[tablearrayloadoptionargs.size()];
        for (int i = 0; i < tablearrayloadoptionargs.size(); i++) {
            tableloadoptionargs[i] = tablearrayloadoptionargs.get(i);
        }


    }


    /**
     * Reload the api config
     *
     * @param option
     */

    public void setReloadApi(String option) {
        // Cleared before the new request, so the scroll listener stops running actions for the old
        // screen's views.
        visibleitemsarray.clear();
        // A null option is accepted and behaves like any option other than "keepscroll", which
        // leaves the scroll position as it is for the next build only.
        if (option != null && option.equalsIgnoreCase("keepscroll")) {
            shouldmovescroller = false;
        }


        // Element 0 of the options is the action and the rest become arguments, built the same way
        // as in fetchviewfromserver; the response goes to mListener. Nothing is sent when there is
        // no helper or no load options.
        applicationcorebuild.getactivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (getHelper() != null) {

                        String[] LOAD_OPTIONS = getHelper().getLoadOption();
                        if (tableloadoptionargs != null && tableloadoptionargs.length > 0) {
                            LOAD_OPTIONS = tableloadoptionargs;
                        }

                        if (LOAD_OPTIONS == null)
                            return;


                        HashMap<String, String> dynamicargs = new HashMap<>();
                        for (int i = 1; i < LOAD_OPTIONS.length; i++) {
                            String arg = LOAD_OPTIONS[i];


                            if (arg.contains("##")) {
                                arg = configutil.replacedynamicsetting(arg);
                            }
                            String key = "arg".concat("" + i);
                            if (!arg.isEmpty()) {
                                dynamicargs.put(key, arg);
                            }
                        }


                        action = LOAD_OPTIONS[0];


                        getHelper().xapi_send(applicationcorebuild.getactivity(), action, dynamicargs, true, mListener);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onHeaderBtnClick(int id) {
        super.onHeaderBtnClick(id);
    }


    /**
     * Loads the image at the path through Imageutils.compressImage and shows a 150 by 150 scaled
     * copy in every ImageView tagged "profileimage". It searches inside the mViews entries with
     * the same tag, treating each as a LinearLayout of RelativeLayouts.
     */
    public void setData(String data) {
        filePath = data;
        Bitmap bm = Imageutils.compressImage(filePath, 200, 200);

        for (int j = 0; j < mViews.size(); j++) {
            View view = mViews.get(j);
            if (view.getTag().equals("profileimage")) {
                LinearLayout linearLayout = (LinearLayout) view;
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    View currentChild = linearLayout.getChildAt(i);
                    RelativeLayout relativeLayout = (RelativeLayout) currentChild;
                    for (int k = 0; k < relativeLayout.getChildCount(); k++) {
                        View child = relativeLayout.getChildAt(k);
                        if (child.getTag() != null && child.getTag().toString().equals("profileimage")) {
                            ImageView imageView = (ImageView) relativeLayout.getChildAt(k);
                            imageView.setImageBitmap(bm);
                            imageView.setImageBitmap(Bitmap.createScaledBitmap(bm, 150, 150,
                                    true));
                        }
                    }
                }
            }
        }
    }


    /**
     * Runtime permissions exist only from API 23, so earlier versions return at once. The request
     * is made only when SEND_SMS is not already granted.
     */
    private void InitSmsPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return;

        if (applicationcorebuild.getactivity().checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.SEND_SMS}, PERMISSIONS_REQUEST_SEND_SMS);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the pending runnable so it cannot run after the fragment stops.
        if (myHandler != null && myRunnable != null)
            myHandler.removeCallbacks(myRunnable);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_SEND_SMS && grantResults.length > 0) {
            int requestGranted = grantResults[0];
        }
    }


    /**
     * Joins the non-blank values of the selected contacts with commas. For example, {a:"111", b:"
     * ", c:"222"} gives "111,222" or "222,111", because HashMap iteration order is not defined.
     */
    public String getContactNumbersArray() {

        HashMap<String, String> contactsHashMap = xData.getInstance().getSelectedContacts();
        ArrayList<String> numbers = new ArrayList<>();
        String seperatedindex = "";
        for (String key : contactsHashMap.keySet()) {
            numbers.add(contactsHashMap.get(key));

            if (!contactsHashMap.get(key).trim().isEmpty()) {
                if (seperatedindex.isEmpty()) {
                    seperatedindex = contactsHashMap.get(key);
                } else {
                    seperatedindex = seperatedindex + "," + contactsHashMap.get(key);
                }
            }
        }

        return seperatedindex;

    }


    /**
     * The banner is used only when a network_disconnected_message setting exists. When offline it
     * shows that text in white on red; when back online it is hidden. Before API 23, the getColor
     * overload without a theme is used.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isconnected) {
        super.onNetworkConnectionChanged(isconnected);

        if (binding.txtTitle != null && !(xData.getInstance().getSetting("network_disconnected_message").trim().isEmpty())) {
            String network_disconnecttext = xData.getInstance().getSetting("network_disconnected_message");

            if (!isconnected) {
                binding.txtTitle.setText(network_disconnecttext);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    binding.txtTitle.setBackgroundColor(applicationcorebuild.getactivity().getResources().getColor(R.color.red, applicationcorebuild.getactivity().getTheme()));
                    binding.txtTitle.setTextColor(applicationcorebuild.getactivity().getResources().getColor(R.color.white, applicationcorebuild.getactivity().getTheme()));
                } else {
                    binding.txtTitle.setBackgroundColor(applicationcorebuild.getactivity().getResources().getColor(R.color.red));
                    binding.txtTitle.setTextColor(applicationcorebuild.getactivity().getResources().getColor(R.color.white));
                }
                binding.txtTitle.setPadding(10, 10, 10, 10);
                binding.txtTitle.setVisibility(View.VISIBLE);
            } else {
                binding.txtTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the annotation dialog for the first celllist entry whose cellid or name equals the
     * argument, ignoring case. If nothing matches, it runs a toaster action and writes the same
     * message to the activity log.
     */
    public void openimageannotationpopup(String cellidornameofconfig) {

        try {
            if (dataobject.has("celllist") && !(dataobject.getString("celllist").equalsIgnoreCase("null"))) {
                //cell array
                JSONArray jsonArray = dataobject.getJSONArray("celllist");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject eachcell = jsonArray.getJSONObject(i);
                    if (eachcell.has("cellid") && eachcell.getString("cellid").equalsIgnoreCase(cellidornameofconfig) ||
                            (eachcell.has("name") && eachcell.getString("name").equalsIgnoreCase(cellidornameofconfig))) {
                        baseactivity.getinstance().openimageannotationdialog(eachcell);
                        return;
                    }
                }
                String errormsg = "toaster|cellid " + cellidornameofconfig + " not found!";
                configutil.configaction(common.updateconfigaction(errormsg));
                baseactivity.getInstance().insertlogdata(errormsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The touch listener is detached and the video paused here, then restored in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.recyviewVertyical.removeOnItemTouchListener(onTouchListener);

        pauseexoplayer();
    }

    /**
     * Native ads and the player are released before the superclass tears the fragment down.
     */
    @Override
    public void onDestroy() {
        clearnativeadarray();
        releaseexoplayerview();
        super.onDestroy();

    }

    AdapterItemClick adapterItemClick = new AdapterItemClick() {
        @Override
        public void onItemClicked(Object object) {
        }
    };

    /**
     * Receives the checked-contact count as an Integer. It updates each TextView tagged
     * "contactlist" inside the tagged views in mViews: a positive count is shown in black, and
     * zero shows "Add" in the heading colour. Every child of the inner RelativeLayout is cast to
     * TextView.
     */
    ItemChanged checkedContectList = new ItemChanged() {
        @Override
        public void onItemChanged(Object object) {
            checkedCount = (int) object;
            for (int j = 0; j < mViews.size(); j++) {
                View view = mViews.get(j);
                Log.e("Tags", "" + view.getTag().toString());
                if (view.getTag().equals("contactlist")) {
                    LinearLayout vi = (LinearLayout) view;
                    for (int i = 0; i < vi.getChildCount(); i++) {
                        View currentChild = vi.getChildAt(i);
                        if (currentChild.getTag() != null && currentChild.getTag().toString().equals("contactlist")) {
                            RelativeLayout relativeLayout = (RelativeLayout) currentChild;
                            for (int k = 0; k < relativeLayout.getChildCount(); k++) {
                                TextView textView = (TextView) relativeLayout.getChildAt(k);
                                if (textView.getTag() != null && textView.getTag().equals("contactlist")) {
                                    if (checkedCount > 0) {
                                        textView.setText("" + checkedCount);
                                        textView.setTextColor(applicationcorebuild.getactivity().getResources().getColor(R.color.black, applicationcorebuild.getactivity().getTheme()));
                                    } else {
                                        textView.setText("Add");
                                        textView.setTextColor(applicationcorebuild.getactivity().getResources().getColor(R.color.heading_color, applicationcorebuild.getactivity().getTheme()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Takes effect only if called before onCreateView first builds the view; after that, json is
     * read only while rootView is null.
     */
    public void setjsondata(String json) {
        this.json = json;
    }


    /**
     * Takes effect on the next onCreateView that reuses the cached view.
     */
    public void rerunapi(boolean dorunapi) {
        this.rerunapi = dorunapi;
    }

    /**
     * setconfigaction uses "_" where "|" is meant; onCreateView converts it back before running
     * it.
     */
    public void rerunapi(boolean dorunapi, String setconfigaction) {
        this.rerunapi = dorunapi;
        this.rerunconfigaction = setconfigaction;
    }

    public void getImageAnimationInfo(String jsonArray, String imageavailability, String imagefade, String sequencedelay) {
    }

    /**
     * The flag is not reset anywhere in this class, so every later build leaves the helper's
     * colour alone.
     */
    public void setresizefragment() {
        shouldresizefragment = true;
    }


    public void setView(final JSONObject eachelement) throws JSONException {
    }

}
