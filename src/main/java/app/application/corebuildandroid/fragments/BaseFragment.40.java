package app.application.corebuildandroid.fragments;
import android.content.Context;
import android.location.Location;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import app.application.corebuildandroid.R;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.interfaces.ApiResponseListener;
import app.application.corebuildandroid.interfaces.ItemChanged;
import app.application.corebuildandroid.model.InAppInfo;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.TaskResult;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.LockableScrollView;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base for configuration-driven fragments. Subclasses supply the layout through getLayoutId and
 * override only the hooks they need, since all of them default to doing nothing.
 */
public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    private MediaPlayer mediaplayer;
    private View view;
    private TextView txt_display_indicator;

    public abstract int getLayoutId();

    public void initViews(View view, Bundle savedInstanceState) {
    }

    public void onNetworkConnectionChanged(boolean isConnected) {
    }


    /**
     * Operations the host activity provides to fragments: navigation, header and controller
     * updates, API calls, file transfer, permissions and in-app purchase lists.
     */
    public interface FragmentNavigationHelper {
        void addFragment(BaseFragment fragment, boolean addToBackStack, boolean isAnimation);

        void addFragment(BaseFragment fragment, int containerId, boolean addToBackStack, boolean isAnimation);

        void replaceFragment(BaseFragment fragment, boolean addToBackStack, boolean isAnimation);

        void replaceFragment(BaseFragment fragment, int containerId, boolean addToBackStack, boolean isAnimation);

        void replaceFragmentwithanimation(BaseFragment fragment, boolean addToBackStack, boolean isAnimation, String effectname);

        void onBack();

        void launchHome();

        void launchbrowser(String url);

        void updateActionBar(int imgResourceId);

        void updateActionBar(int imgResourceId, String Title);

        void updateHeader(String str_title);

        void launchMoreFragment();

        void launchAppManagementFragment();

        void setbasecontrollercolor(String color);

        void setbasecontrollercolor(int color);


        void setLoadOption(String loadoption);

        void parseConfig(Context con, JSONObject jsonobject);

        void controllerapiloaded();

        void getAnimationInfo(String effect, String tablelayout, String showcontroller, String viewname);

        void launchTableController();

        void refreshController(String viewname);

        void xapi_send(Context context, String Action, String url, HashMap<String, String> params, ApiResponseListener apiResponseListener);

        void xapi_send(Context context, String Action, HashMap<String, String> params, boolean isFrontController, ApiResponseListener apiResponseListener);

        void xapi_sendwithoutsetgetparams(Context context, String url, HashMap<String, String> params, boolean showLoader, boolean showError, ApiResponseListener apiResponseListener);


        boolean checkRequiredPermission(ItemChanged requiredPermission);

        void setRequirePermissionItem(boolean is_permission_require, boolean is_location_permission);

        void reloadApi();

        void launchVideoPlayerController();

        void setloadoptionarg(int position, String value);

        void xapi_uploadfile(Context context, boolean is_imageupload, String Action, String filepath, ApiResponseListener apiResponseListener);

        void showhidebottomnavigation(boolean state);

        String[] getLoadOption();

        JSONObject getdataobject();

        void xapi_downloadfile(Context context, String Action, String filepath, ApiResponseListener apiResponseListener);

        ArrayList<InAppInfo> getAvailableProductDetailsList();

        ArrayList<InAppInfo> getInappPurchasedItemList();

        void serverdownretryui(Context context, ItemChanged listener);

        void enableGPS(Context context);

        void reviewapponplaystore(String goto_playstore, String view);
    }

    public void onAnimStart(String str_animation_effect, String str_table_layout, String str_show_controller, String str_view, String str_navigation_dotstyle, String str_scroll_direction) {
    }


    public void onHeaderBtnClick(int btn_id) {
    }

    public void updateHeader() {
    }

    public void setOnModeChanged(boolean isPortrait) {
    }

    public void setVideoTrack() {
    }

    public void setAudioTrack() {
    }

    public void startTwilioCamera() {
    }

    /**
     * Returning false leaves the key event to the caller.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void createRoomConnection(boolean audio,boolean video) {
    }

    public void joinRoom() {
    }

    public void leaveReleaseRoom() {
    }

    public void onLocationChanged(Location location) {

    }
    public void onCurrentLocationChanged(Location location,boolean isFullMap) {

    }



    private class PlayerEventListener implements Player.Listener {

        @Override
        public void onPlaybackStateChanged(int state) {
        }

        @Override
        public void onPlayerError(final PlaybackException error) {
            int errorCode = error.errorCode;
        }

        @Override
        public void onTracksChanged(Tracks tracks) {
            Player.Listener.super.onTracksChanged(tracks);
        }
    }

    /**
     * Reports every single tap-up as handled.
     */
    public class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }


    /**
     * Builds one page per JSON object in the list, each with a background, a cell flow and
     * floating elements.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;

        private ArrayList<JSONObject> arraylist = new ArrayList<>();
        public CustomPagerAdapter(Context context, ArrayList<JSONObject> htmllist) {
            mContext = context;
            // Keeps the caller's list without copying it, so getCount follows later changes to it.
            arraylist = htmllist;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.adapter_tableflow, collection, false);
            RelativeLayout relative_root = layout.findViewById(R.id.root_view);
            RelativeLayout relative_parent = layout.findViewById(R.id.relative_parent);
            RelativeLayout relative_child = layout.findViewById(R.id.relative_child);
            LinearLayout ll_root = layout.findViewById(R.id.linear_child);
            LockableScrollView parent_scrollview = layout.findViewById(R.id.parent_verticalscroll);
            ImageView img_background = layout.findViewById(R.id.img_background);

            // Collects the views created for this page only. It is a new list on every call.
            ArrayList<View> Views = new ArrayList<>();

            // A missing linear_child makes this throw. The exception is caught and page building
            // continues.
            try {
                ll_root.removeAllViews();
                Views.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (ll_root != null) {
                    if (ll_root.getChildCount() > 0) {
                        ll_root.removeAllViewsInLayout();
                    }
                }
                if (relative_child != null) {
                    if (relative_child.getChildCount() > 0) {
                        relative_child.removeAllViewsInLayout();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // One try covers the whole page build. A bad key or value stops the remaining cells
            // from being laid out, but the partly built page is still added and returned below.
            try {
                JSONObject json = arraylist.get(position);

                // A stored value of the text "null" (any case) counts as no image. Otherwise the
                // URL is the "baseurl_imageasset" setting with this path appended; with no image,
                // the background is cleared.
                if (json.has("basecontroller_backgroundimage") && !json.getString("basecontroller_backgroundimage").equalsIgnoreCase("null")) {
                    Glide.with(applicationcorebuild.getactivity())
                            .load(xData.getInstance().getSetting("baseurl_imageasset") + json.getString("basecontroller_backgroundimage"))
                            .error(0)
                            .into(img_background);
                } else {
                    img_background.setImageBitmap(null);
                }

                // "stretch", "stretchwidth" and "stretchheight" all map to FIT_XY, and any other
                // value gives FIT_CENTER. Without the key, the scale type from the layout is kept.
                if(json.has("basecontroller_backgroundimage_position")){
                    if(json.getString("basecontroller_backgroundimage_position").equalsIgnoreCase("stretch")){
                        img_background.setScaleType(ImageView.ScaleType.FIT_XY);
                    }else if(json.getString("basecontroller_backgroundimage_position").equalsIgnoreCase("stretchwidth")){
                        img_background.setScaleType(ImageView.ScaleType.FIT_XY);
                    }else if(json.getString("basecontroller_backgroundimage_position").equalsIgnoreCase("stretchheight")){
                        img_background.setScaleType(ImageView.ScaleType.FIT_XY);
                    }else{
                        img_background.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                }

                String basecontroller_backcolor = "";

                if (json.has("basecontroller_backcolor") && !json.getString("basecontroller_backcolor").equalsIgnoreCase("null") && !json.getString("basecontroller_backcolor").equalsIgnoreCase("transparent")) {
                    basecontroller_backcolor = json.getString("basecontroller_backcolor");
                }

                // Checked after "basecontroller_backcolor", so a usable
                // "basecontroller_backgroundcolor" wins when both are present. The values "null"
                // and "transparent" (any case) count as absent for both keys.
                if (json.has("basecontroller_backgroundcolor") && !json.getString("basecontroller_backgroundcolor").equalsIgnoreCase("null") && !json.getString("basecontroller_backgroundcolor").equalsIgnoreCase("transparent")) {
                    basecontroller_backcolor = json.getString("basecontroller_backgroundcolor");
                }

                // Neither key gave a usable colour, so the page falls back to white.
                if (basecontroller_backcolor.trim().isEmpty()) {
                    basecontroller_backcolor = "#FFFFFF";
                }
                relative_parent.setBackgroundColor(common.colorparser(basecontroller_backcolor));


                generatecellborderstyle(json, relative_root, 0);

                relative_child.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                // Every cell and floating element on this page is sized against the full device
                // height.
                int containerheight = common.getdeviceheight();

                if (json.has("celllist") && !json.getString("celllist").equalsIgnoreCase("null")) {
                    JSONArray celllist = json.getJSONArray("celllist");
                    for (int i = 0; i < celllist.length(); i++) {
                        JSONObject jsonobj = celllist.getJSONObject(i);
                        int cellheight = common.getcellheight(jsonobj, 0);

                        // A cell with an "elements" array and no "type" key is expanded: each
                        // element is laid out on its own but uses the enclosing cell's height. Any
                        // other cell is laid out as a single item.
                        if (jsonobj.has("elements") && !jsonobj.getString("elements").equalsIgnoreCase("null") && !jsonobj.has("type")) {
                            JSONArray jsonarray_elements = jsonobj.getJSONArray("elements");
                            for (int j = 0; j < jsonarray_elements.length(); j++) {
                                JSONObject jsonelement = jsonarray_elements.getJSONObject(j);
                                setcelllistitems(applicationcorebuild.getactivity(), jsonelement, Views, ll_root, relative_child, true, cellheight, containerheight, 0);
                            }
                        } else {
                            setcelllistitems(applicationcorebuild.getactivity(), jsonobj, Views, ll_root, relative_child, true, cellheight, containerheight, 0);
                        }
                    }

                }

                // Top-level "elements" are floating items. They are placed in relative_child with
                // no list container, the flag false and a cell height of 0, unlike the celllist
                // items above.
                if (json.has("elements") && !json.getString("elements").equalsIgnoreCase("null")) {
                    JSONArray jsonarray_elements = json.getJSONArray("elements");
                    for (int i = 0; i < jsonarray_elements.length(); i++) {
                        JSONObject jsonelement = jsonarray_elements.getJSONObject(i);
                        setfloatelementsitems(applicationcorebuild.getactivity(), jsonelement, Views, null, relative_child, false, 0, containerheight, 0);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The layout was inflated without attaching, so it is added here. The same view is
            // returned as the page key, which isViewFromObject and destroyItem depend on.
            collection.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return arraylist.size();
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Pages have no titles.
            return "";
        }
    }


    public void downloadaudiofileadvanced(String url, String str_config_beforephotoload, String str_config_photoloaderror, String str_config_beforeplay, String str_config_afterstartedplaying, String str_config_afterplayingcomplete, boolean is_playaudio) {
        final String filepath = common.getaudiorecorderdir();
        File f = new File(filepath);
        try {
            if (!f.exists()) {
                f.mkdirs();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The timestamp only goes down to seconds, so two downloads started in the same second get
        // the same file name.
        String filename = "Myfile." + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        File outputfile = new File(filepath, filename + ".m4a");

        // The "before load" action runs before the download request is sent, not when it
        // completes.
        configutil.configaction(common.updateconfigaction(str_config_beforephotoload));
        getHelper().xapi_downloadfile(applicationcorebuild.getactivity(), url, outputfile.getAbsolutePath(), new ApiResponseListener() {
            @Override
            public void onResponse(TaskResult response) {
                if (response.isSuccess()) {
                    // Records the remote URL to local path mapping that isfilealreadyexist reads
                    // back.
                    xData.getInstance().saveSetting(url, outputfile.getAbsolutePath());

                    // With is_playaudio false, the file is only downloaded and recorded.
                    if (is_playaudio) {
                        playaudiofileadvanced(outputfile.getAbsolutePath(), str_config_beforeplay,
                                str_config_afterstartedplaying, str_config_afterplayingcomplete);
                    }
                } else {
                    // Any "ERROR" text in the error action is replaced with the response data
                    // before it runs.
                    configutil.configaction(common.updateconfigaction(str_config_photoloaderror.replace("ERROR", response.getData().toString())));
                }
            }
        });
    }

    /**
     * Despite the name, url must be a local file path. It is turned into a content URI through
     * FileProvider, which throws for a file outside the provider's configured paths; that is
     * caught below and nothing plays.
     */
    public void playaudiofileadvanced(String url, String str_config_beforeplay, String str_config_afterstartedplaying, String str_config_afterplayingcomplete) {
        // Each call creates a new player and replaces the field, so stopaudioplayer acts only on
        // the most recent one.
        mediaplayer = new MediaPlayer();
        try {
            String remoteUrl = url;
            if (remoteUrl != null) {
                if (!remoteUrl.isEmpty()) {
                    File filetoplay = new File(remoteUrl);
                    Uri mediaUri = FileProvider.getUriForFile(applicationcorebuild.getactivity(), "com.matraex.app.hackcheck.provider", filetoplay);

                    mediaplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaplayer.setDataSource(applicationcorebuild.getactivity(), mediaUri);
                    // prepareAsync returns at once. The before-play action below therefore runs
                    // when preparation begins, and playback starts only in onPrepared.
                    mediaplayer.prepareAsync();

                    configutil.configaction(common.updateconfigaction(str_config_beforeplay));
                    mediaplayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();

                            // The indicator text changes only if a view has been assigned to the
                            // field; otherwise only the config actions run.
                            if(txt_display_indicator != null){
                                txt_display_indicator.setText("Play");
                            }

                            configutil.configaction(common.updateconfigaction(str_config_afterstartedplaying));
                        }
                    });

                    mediaplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.stop();
                            if(txt_display_indicator != null){
                                txt_display_indicator.setText("Stopped");
                            }

                            configutil.configaction(common.updateconfigaction(str_config_afterplayingcomplete));
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops, resets and releases the player, then clears the field, so a second call does nothing.
     */
    public void stopaudioplayer() {
        try {
            if (mediaplayer != null)
            {
                mediaplayer.stop();
                mediaplayer.reset();
                mediaplayer.release();
                mediaplayer = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when a local path was saved for this URL and the file still exists on disk. An
     * empty saved path gives false.
     */
    public boolean isfilealreadyexist(String str_url) {
        if (!xData.getInstance().getSetting(str_url).trim().isEmpty()) {
            File f = new File(xData.getInstance().getSetting(str_url));
            if (f.exists()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

}
