/*
 * Fetches a JSON configuration from a server call, then uses it to style the screen, choose the
 * video source and wire touch, play/pause, info, error and completion listeners that fire
 * configured actions through configutil.configaction. setReloadApi, called once from onCreateView,
 * posts the request, and mListener stores the answer in the shared field object, which every
 * listener and poller reads afterwards. Once the player is prepared, a 3-second poller reports
 * playback percentage. A 500 ms poller, started at the end of a successful response, animates the
 * overlay elements to follow the MediaController. onStop removes both pollers' pending callbacks,
 * while onStart reposts only the controller poller.
 */
package app.application.corebuildandroid.fragments;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.Toast;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.databinding.FragmentVideoBinding;
import app.application.corebuildandroid.dialogs.AppDialog;
import app.application.corebuildandroid.interfaces.ApiResponseListener;
import app.application.corebuildandroid.utils.TaskResult;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.CustomVideoView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view is built once and kept in rootView, so later onCreateView calls return that same view
 * without inflating again or sending a new request.
 */
public class videofragment extends BaseFragment {
    /**
     * Created anew on each successful response and attached to the video view; the controller
     * poller reads its showing state, so that poller only makes sense after a response has set it.
     */
    MediaController mController;
    FragmentVideoBinding binding;
    /**
     * Image name for the buffering loader; when it is empty or "null", shouldLoaderShow falls back
     * to the basecontroller_loadingimage setting.
     */
    String bufferSpinnerImage = "";
    /**
     * Action template for playback progress; the showPercentageCompleted poller replaces every
     * "PERCENT" token with the current whole percentage before running it.
     */
    String alert_percent="";
    /**
     * Seconds as a string, converted with common.ConvertSecondsToMili inside
     * performElementsAnimation.
     */
    String focusTimeOut = "2.5";
    /**
     * Raw start value from the configuration; resumeVideo acts on it only when it contains "##",
     * resolving it to a percentage of the duration.
     */
    String startlocation = "";
    GestureDetector mGestureDetector;
    ArrayList<View> mViews = new ArrayList<>();
    View rootView = null;
    /**
     * Delay in milliseconds before setReloadApi sends its request; it is set to 0 just before the
     * first call.
     */
    long RELOAD_MILISECONDS = 0L;
    private Handler myHandler;
    private Runnable myRunnable;
    /**
     * isVideoBuffering is set by the info listener and picks the buffer variants of the play/pause
     * actions; isElementsAnimationShowing starts true because the overlay begins visible;
     * hasRendered stays false until the first frame, which holds the controller poller back.
     */
    private boolean isVideoBuffering=false,isElementsAnimationShowing=true,hasRendered=false;
    private Handler mControllerHandler;
    private Runnable mControllerRunnable;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, listener setup and the request happen only on the first call, so returning to
        // this fragment reuses the existing view and configuration rather than fetching them
        // again.
        if (rootView == null) {
            binding = FragmentVideoBinding.inflate(getLayoutInflater());
            rootView = binding.getRoot();

            mGestureDetector = new GestureDetector(getActivity(), mGestureListener);

            RELOAD_MILISECONDS = 0L;


            // Consumes ACTION_DOWN so the root view keeps receiving the rest of that gesture, and
            // runs ontap_configaction on each press; every other action returns false.
            binding.rootView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (object.has("ontap_configaction")) {
                            try {
                                configutil.configaction(common.updateconfigaction(object.getString("ontap_configaction")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        return true;
                    }
                    return false;
                }
            });

            // Sends the configuration request; everything that depends on object is set up later
            // in mListener.
            setReloadApi();

        }
        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();

        // The percentage poller is stopped here and restarted on the next prepare. The controller
        // poller is stopped here and restarted in onStart.
        if (myHandler != null && myRunnable != null) {
            myHandler.removeCallbacks(myRunnable);
        }
        if (mControllerHandler != null && mControllerRunnable != null) {
            mControllerHandler.removeCallbacks(mControllerRunnable);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Removing before posting keeps only one copy of the runnable queued if onStart runs while
        // one is pending. On the first onStart the handler is still null, because
        // detectMediaController runs only after the response.
        if (mControllerHandler != null && mControllerRunnable != null) {
            mControllerHandler.removeCallbacks(mControllerRunnable);
            mControllerHandler.post(mControllerRunnable);
        }
    }

    /**
     * JSON from the last successful response; every listener and poller below reads its keys
     * through this shared field.
     */
    JSONObject object = null;
    /**
     * On success it rebuilds the screen from the returned JSON; on failure it navigates back. Any
     * exception in the body is caught and printed, so a bad field stops setup at that step and
     * leaves later listeners unset.
     */
    public ApiResponseListener mListener = new ApiResponseListener() {
        @Override
        public void onResponse(TaskResult response) {
            // Dismissed first so the wait dialog shown in setReloadApi closes whatever the
            // outcome.
            AppDialog.dismissWaitingDIalog();


            try {
                if (response.isSuccess()) {
                    object = (JSONObject) response.getData();
                    Log.e("ViewListValue", "" + mViews);

                    // Old child views are dropped before the new configuration is applied, so a
                    // reload does not stack views.
                    if (null != binding.linearChild && binding.linearChild.getChildCount() > 0) {
                        binding.linearChild.removeAllViewsInLayout();
                    }


                    // Color.parseColor throws IllegalArgumentException on a value it cannot read;
                    // the outer catch then ends the remaining setup.
                    if (object.has("basecontroller_backcolor")) {
                        String colorCode = "#00FFFFFF";

                        if (object.has("basecontroller_backcolor")) {
                            colorCode = object.getString("basecontroller_backcolor");
                        }

                        int colorInt = Color.parseColor(colorCode);
                        binding.rootView.setBackgroundColor(colorInt);
                    }


                    // The parsed float is applied to the whole root view, so the video and every
                    // child fade with it.
                    if (object.has("cell_backalpha")) {
                        binding.rootView.setAlpha(Float.parseFloat(object.getString("cell_backalpha")));
                    }

                    if (object.has("basecontroller_titlebar_text")) {

                    }


                    // The orientation check is repeated after getScreenWidthHeight, so the
                    // portrait or landscape action chosen below reflects the state after this
                    // call.
                    if (common.isdeviceinportraitmode(applicationcorebuild.getactivity())) {
                        common.setdeviceorientationmode(false);
                    }

                    configutil.getScreenWidthHeight();

                    if (common.isdeviceinportraitmode(applicationcorebuild.getactivity())) {
                        if (object.has("onlayouttoportrait_configaction")) {
                            configutil.configaction(common.updateconfigaction(object.getString("onlayouttoportrait_configaction")));
                        }
                    } else {
                        if (object.has("onlayouttolandscape_configaction")) {
                            configutil.configaction(common.updateconfigaction(object.getString("onlayouttolandscape_configaction")));
                        }
                    }

                    mViews.clear();

                    // Only the value "false", in any case, hides relativeChild; a missing key or
                    // any other value leaves it as laid out.
                    if (object.has("neverhide") && object.getString("neverhide").equalsIgnoreCase("false")) {
                        binding.relativeChild.setVisibility(View.GONE);
                    }

                    if (object.has("onbuffer_spinnerimage")) {
                        bufferSpinnerImage = object.getString("onbuffer_spinnerimage");
                    }

                    if (object.has("startlocation")) {
                        startlocation = object.getString("startlocation");
                    }

                    if (object.has("onpercent_configaction")) {
                        alert_percent = object.getString("onpercent_configaction");
                    }

                    // Runs the controller bar's on transition once per response; empty values are
                    // filled with defaults inside performVideoControllerAnimation.
                    performVideoControllerAnimation(binding.relativeViewview, object.has("transitionon") ? object.getString("transitionon") : ""
                            , object.has("transitionseconds") ? object.getString("transitionseconds") : "",
                            object.has("transitionoff") ? object.getString("transitionoff") : "");

                    // Without a src key a fixed fallback address is played.
                    String urlPath = object.has("src") ? object.getString("src") : "http://www.sample-videos.com/video/mp4/720/big_buck_bunny_720p_30mb.mp4";

                    binding.videoView.setVideoURI(Uri.parse(urlPath));
                    // A new controller is attached on each response, and the controller poller
                    // later compares its showing state with the overlay flag.
                    mController = new MediaController(getActivity());
                    binding.videoView.setMediaController(mController);

                    // A two-slot array lets the anonymous listener write the X and Y of the last
                    // press; slot 0 is X and slot 1 is Y.
                    final float[] lastTouchDownXY = new float[2];
                    // The listener always returns false, so the press is not consumed here and
                    // VideoView's own touch handling still runs.
                    binding.videoView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                                lastTouchDownXY[0] = event.getX();
                                lastTouchDownXY[1] = event.getY();


                                try {
                                    // onclick_configaction fires on every press, before the tap
                                    // gate below is checked.
                                    if (object.has("onclick_configaction")) {
                                        configutil.configaction(common.updateconfigaction(object.getString("onclick_configaction")));
                                    }


                                    int currentPos = binding.videoView.getCurrentPosition();

                                    // At position 0 no TIME value is saved, so a press before
                                    // playback keeps the previous one.
                                    if (currentPos > 0) {
                                        // seconds is the whole position, and the saved value uses
                                        // the remainder after minutes. At 75000 ms it is "1:15".
                                        long seconds = currentPos / 1000;
                                        long minute = seconds / 60;
                                        xData.getInstance().saveSetting("TIME", minute + ":" + (seconds % 60));
                                    }


                                    // Saved as two floats joined by a comma, for example a press
                                    // at 120.5, 300.0 gives "120.5,300.0".
                                    xData.getInstance().saveSetting("COORDINATES",lastTouchDownXY[0] + "," + lastTouchDownXY[1]);


                                    // The view size is read at each press and handed to
                                    // cellAlignClick with the press position.
                                    int videoHeight = binding.videoView.getHeight();
                                    int videoWidth = binding.videoView.getWidth();

                                    // Taps are blocked only while the tag is set to something other than "Enable"
                                    if (binding.videoView.getTag() == null || binding.videoView.getTag().equals("Enable")) {
                                        Log.e("Touch", "Block2");

                                        // Only the exact string "1" turns on tap handling; any
                                        // other value skips the focus, tap, limit and image steps.
                                        if (object.has("ontap_enabled") && object.getString("ontap_enabled").equals("1")) {

                                            lastTouchDownXY[0] = event.getX();
                                            lastTouchDownXY[1] = event.getY();
                                            if (object.has("onfocus_configaction")) {
                                                configutil.configaction(common.updateconfigaction(object.getString("onfocus_configaction")));
                                            }

                                            if (object.has("ontap_configaction")) {
                                                configutil.configaction(common.updateconfigaction(object.getString("ontap_configaction")));
                                            }

                                            // Values between 0 and 1 use the timed tag gate,
                                            // values of 1 or more use a per-video counter kept in
                                            // xData, and 0 or negative values apply no limit.
                                            if (object.has("ontap_limitpersecond")) {
                                                double limit_tap_second = Double.parseDouble(object.getString("ontap_limitpersecond"));

                                                if (limit_tap_second > 0 && limit_tap_second < 1) {
                                                    // While the tag is "Disable", later presses take the
                                                    // limit-reached branch until the timer's onFinish
                                                    // sets it back to "Enable".
                                                    binding.videoView.setTag("Disable");
                                                    // The timer length is the reciprocal scaled to
                                                    // milliseconds, so a limit of 0.4 taps per second
                                                    // gives 2500 ms of blocking. The tick interval only
                                                    // drives logging.
                                                    new CountDownTimer((long) (1000 / limit_tap_second), 1000) {
                                                        public void onTick(long millisUntilFinished) {
                                                            Log.e("OnTick", "" + millisUntilFinished / 1000);
                                                        }

                                                        public void onFinish() {
                                                            Log.e("OnTickFinish", "Finish");
                                                            binding.videoView.setTag("Enable");
                                                        }
                                                    }.start();

                                                } else if (limit_tap_second >= 1) {
                                                    // Both keys end with the videoid, so each video
                                                    // keeps its own tap count and window start time.
                                                    String tapCountKey = xData.KEY_TAP_COUNT + object.getString("videoid");
                                                    String lastTapCountS = xData.getInstance().getSetting(tapCountKey);
                                                    if (lastTapCountS.isEmpty())
                                                        lastTapCountS = "0";
                                                    String lastTapKey = xData.KEY_LAST_TAP_TIME + object.getString("videoid");
                                                    String lastTyapTimeS = xData.getInstance().getSetting(lastTapKey);
                                                    if (!lastTyapTimeS.trim().isEmpty()) {
                                                        long lastTyapTime = Long.parseLong(lastTyapTimeS);

                                                        long currentTimeS = System.currentTimeMillis();
                                                        long diff = currentTimeS - lastTyapTime;
                                                        // The window start is written only when a window
                                                        // opens, so it is fixed from its first tap. With a
                                                        // limit of 3, the first tap stores count 1, the next
                                                        // two inside the second raise it to 2 and 3, and a
                                                        // fourth finds 3 >= 3 and fires the limit-reached
                                                        // action. A limit of 2.5 is cast to 2.
                                                        if (diff < 1000) {
                                                            int count = Integer.parseInt(lastTapCountS);
                                                            if (count >= (int) limit_tap_second) {

                                                                // Reaching the limit only fires this action;
                                                                // clearAnimResources, the alignment checks and the
                                                                // tap image below still run for this press.
                                                                if (object.has("ontap_limitreached_configaction")) {
                                                                    try {
                                                                        configutil.configaction(common.updateconfigaction(object.getString("ontap_limitreached_configaction")));
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                }

                                                            } else {
                                                                count++;
                                                                xData.getInstance().saveSetting(tapCountKey, count + "");
                                                            }

                                                        } else {
                                                            xData.getInstance().saveSetting(lastTapKey, currentTimeS + "");
                                                            xData.getInstance().saveSetting(tapCountKey, 1 + "");

                                                        }

                                                    } else {
                                                        // With no stored start time, this press opens the
                                                        // first window and counts as 1.
                                                        long currentTimeS = System.currentTimeMillis();
                                                        xData.getInstance().saveSetting(lastTapKey,currentTimeS + "");
                                                        xData.getInstance().saveSetting(tapCountKey, 1 + "");
                                                    }

                                                }
                                            }


                                            clearAnimResources();


                                            // The last configured margin decides whether the tap hit an aligned cell
                                            boolean aligned = false;

                                            // Every present side runs its own cellAlignClick call
                                            // with its side string, in the order right, left, top,
                                            // bottom, and each call overwrites aligned.
                                            if (object.has("ontap_margin_right")) {
                                                aligned = cellAlignClick(binding.rootView, getActivity(), videoHeight, videoWidth, "right", object, lastTouchDownXY);
                                            }
                                            if (object.has("ontap_margin_left")) {
                                                aligned = cellAlignClick(binding.rootView, getActivity(), videoHeight, videoWidth, "left", object, lastTouchDownXY);
                                            }
                                            if (object.has("ontap_margin_top")) {
                                                aligned = cellAlignClick(binding.rootView, getActivity(), videoHeight, videoWidth, "top", object, lastTouchDownXY);
                                            }
                                            if (object.has("ontap_margin_bottom")) {
                                                aligned = cellAlignClick(binding.rootView, getActivity(), videoHeight, videoWidth, "bottom", object, lastTouchDownXY);
                                            }

                                            // The tap image is shown only when no aligned cell was
                                            // hit and ontap_image is non-empty; the show, hide and
                                            // click keys default to empty strings.
                                            if (!aligned) {
                                                if (object.has("ontap_image") && !object.getString("ontap_image").isEmpty()) {
                                                    String tapImage = object.has("ontap_image") ? object.getString("ontap_image") : "";
                                                    String tapAnimationShowKey = object.has("ontap_imageanimate_show") ? object.getString("ontap_imageanimate_show") : "";
                                                    String tapAnimationHideKey = object.has("ontap_imageanimate_hide") ? object.getString("ontap_imageanimate_hide") : "";
                                                    String tapOnclickKey = object.has("ontap_image_onclick") ? object.getString("ontap_image_onclick") : "";
                                                    createAnimateImage(binding.rootView, tapImage, tapAnimationShowKey, tapAnimationHideKey, tapOnclickKey);
                                                }

                                            }

                                        }
                                    } else {

                                        // Any tag other than "Enable" means the timed gate is
                                        // closed, so the press only fires the limit-reached
                                        // action.
                                        if (object.has("ontap_limitreached_configaction")) {
                                            try {
                                                configutil.configaction(common.updateconfigaction(object.getString("ontap_limitreached_configaction")));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                            return false;
                        }
                    });

                    // The loader is shown whenever the autoplay key exists, even when its value is
                    // not "true". The info listener hides it on render start or buffering end, and
                    // the error listener hides it on failure.
                    if (object.has("autoplay")) {
                        if (object.getString("autoplay").equalsIgnoreCase("true")) {
                            binding.videoView.start();
                        }

                        shouldLoaderShow(getActivity(), bufferSpinnerImage, true);

                    }
                    // CustomVideoView reports play and pause here; isVideoBuffering picks the
                    // buffer variant of each action over the plain one.
                    binding.videoView.setPlayPauseListener(new CustomVideoView.PlayPauseListener() {
                        @Override
                        public void onPlay() {
                            System.out.println("Play!");

                            try {
                                if (isVideoBuffering) {
                                    if (object.has("onbufferunpause_configaction")) {
                                        configutil.configaction(common.updateconfigaction(object.getString("onbufferunpause_configaction")));
                                    }

                                } else {
                                    if (object.has("onunpause_configaction")) {
                                        configutil.configaction(common.updateconfigaction(object.getString("onunpause_configaction")));
                                    }

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onPause() {
                            System.out.println("Pause!");

                            try {
                                if (isVideoBuffering) {
                                    if (object.has("onbufferpause_configaction")) {
                                        configutil.configaction(common.updateconfigaction(object.getString("onbufferpause_configaction")));
                                    }

                                } else {
                                    if (object.has("onpause_configaction")) {
                                        configutil.configaction(common.updateconfigaction(object.getString("onpause_configaction")));
                                    }

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });

                    binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // Looping is turned off so that playback ends and the completion
                            // listener can fire.
                            mp.setLooping(false);

                            // Seeking and the percentage poller start here, because the duration
                            // is only known once the player is prepared.
                            if (object.has("startlocation")) {
                                resumeVideo(startlocation);

                            }

                            showPercentageCompleted();

                        }
                    });

                    // Returning true marks the error as handled; in MediaPlayer's contract a false
                    // return would make it also call the completion listener.
                    binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            shouldLoaderShow(getActivity(), bufferSpinnerImage, false);
                            try {
                                if (object.has("onloaderror_configaction")) {
                                    configutil.configaction(common.updateconfigaction(object.getString("onloaderror_configaction")));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            return true;
                        }
                    });

                    binding.videoView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {

                        }
                    });
                    binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {


                            try {
                                if (object.has("oncomplete_configaction")) {
                                    // The configured completion action runs first, then a short
                                    // "Complete" toast is shown.
                                    configutil.configaction(common.updateconfigaction(object.getString("oncomplete_configaction")));

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            Toast.makeText(applicationcorebuild.getactivity(), "Complete", Toast.LENGTH_SHORT).show();
                        }
                    });

                    binding.videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {

                            // Buffering start and end toggle isVideoBuffering and the loader.
                            // Render start hides the thumbnail and sets hasRendered, which lets
                            // the controller poller act. The other listed codes clear buffering
                            // and hide the loader, and unlisted codes return false.
                            switch (what) {
                                case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                                    Toast.makeText(applicationcorebuild.getactivity(), "MEDIA_ERROR_TIMED_OUT", Toast.LENGTH_SHORT).show();
                                    isVideoBuffering=false;
                                    shouldLoaderShow(getActivity(), bufferSpinnerImage, false);
                                    return true;
                                case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                                    Toast.makeText(applicationcorebuild.getactivity(), "MEDIA_ERROR_SERVER_DIED", Toast.LENGTH_SHORT).show();
                                    isVideoBuffering=false;
                                    shouldLoaderShow(getActivity(), bufferSpinnerImage, false);
                                    return true;
                                case MediaPlayer.MEDIA_INFO_VIDEO_NOT_PLAYING:
                                    Toast.makeText(applicationcorebuild.getactivity(), "MEDIA_INFO_VIDEO_NOT_PLAYING", Toast.LENGTH_SHORT).show();
                                    isVideoBuffering=false;
                                    shouldLoaderShow(getActivity(), bufferSpinnerImage, false);
                                    return true;
                                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                                    isVideoBuffering=true;
                                    shouldLoaderShow(getActivity(), bufferSpinnerImage, true);
                                    return true;
                                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                                    isVideoBuffering=false;
                                    shouldLoaderShow(getActivity(), bufferSpinnerImage, false);
                                    return true;
                                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:

                                    shouldLoaderShow(getActivity(), bufferSpinnerImage, false);
                                    binding.imageviewVideothumb.setVisibility(View.GONE);
                                    hasRendered=true;
                                    return true;
                            }
                            return false;
                        }
                    });

                    // The controller poller is created only here, after a successful response;
                    // onStart reposts it from then on.
                    detectMediaController();
                } else {
                    // A failed response leaves the screen by going back through the helper.
                    getHelper().onBack();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            mGestureDetector.onTouchEvent(event);
            return true;
        }
    };


    /**
     * A confirmed single tap toggles playback: pause if playing, otherwise start.
     */
    GestureDetector.SimpleOnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            //Singletap Actions

            if (binding.videoView.isPlaying()) {
                binding.videoView.pause();
            } else {
                binding.videoView.start();
            }

            return true;
        }

    };

    /**
     * Only values containing "##" are used; plain values are ignored. After replacement the number
     * is read as a percent of the duration, so 25 with a 200000 ms duration seeks to 50000 ms. A
     * value that does not parse is caught and no seek happens.
     */
    public void resumeVideo(String startlocation) {

        try {
            if (startlocation.contains("##")) {

                startlocation = configutil.replacedynamicsetting(startlocation);
                if (!startlocation.trim().isEmpty()) {
                    int totalDuration = binding.videoView.getDuration();//in millis
                    float percentVal = 0;
                    percentVal = Float.parseFloat(startlocation); //PercentVal
                    int seekposition = (int) (percentVal / 100f * Float.parseFloat("" + totalDuration));
                    binding.videoView.seekTo(seekposition);
                }

            }

        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * The duration is captured once when the runnable is built. Each run reposts itself after 3000
     * ms until onStop removes it. Each call makes a new Handler and replaces myRunnable.
     */
    public void showPercentageCompleted() {
        myHandler = new Handler();

        final int duration = binding.videoView.getDuration();
        myRunnable = new Runnable() {
            @Override
            public void run() {
                int currentDuration = binding.videoView.getCurrentPosition();

                System.out.println("duration - " + duration + " current- " + currentDuration);
                // Computed in int and then widened, so the product current * 100 stays in range
                // for positions below 21474836 ms. For example 45000 of 180000 gives 25.
                long percentage = (currentDuration * 100) / duration;
                System.out.println("Percentage - " + percentage + "%");


                try {
                    // The action runs only when a template exists and the percentage is above 0,
                    // so the first ticks at position 0 fire nothing.
                    if (!alert_percent.trim().isEmpty()) {
                        if (percentage > 0) {
                            configutil.configaction(common.updateconfigaction(alert_percent.replace("PERCENT",""+percentage)));

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                myHandler.postDelayed(this, 3000);
            }
        };
        myHandler.post(myRunnable);
    }

    /**
     * Every 500 ms it compares the controller's visibility with isElementsAnimationShowing. When
     * the controller is hidden the overlay slides out, and when it is shown the overlay slides in;
     * nothing happens before the first frame has rendered.
     */
    public void detectMediaController() {
        mControllerHandler = new Handler();

        mControllerRunnable = new Runnable() {
            @Override
            public void run() {

                if (!mController.isShowing()) {
                    if (isElementsAnimationShowing) {
                        if (hasRendered) {
                            try {
                                // The flag is flipped before the animation starts, so the next
                                // tick, 500 ms later, does not start the same transition again.
                                isElementsAnimationShowing = false;
                                performElementsAnimation(binding.relativeChild, object.has("element_defaulttransitionon") ? object.getString("element_defaulttransitionon") : "", object.has("element_defaulttransitionseconds") ? object.getString("element_defaulttransitionseconds") : "",
                                        object.has("element_defaulttransitionoff") ? object.getString("element_defaulttransitionoff") : "", false);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                } else {
                    if (mController.isShowing() && !isElementsAnimationShowing) {
                        if (hasRendered) {
                            try {
                                isElementsAnimationShowing = true;
                                performElementsAnimation(binding.relativeChild, object.has("element_defaulttransitionon") ? object.getString("element_defaulttransitionon") : "", object.has("element_defaulttransitionseconds") ? object.getString("element_defaulttransitionseconds") : "",
                                        object.has("element_defaulttransitionoff") ? object.getString("element_defaulttransitionoff") : "", true);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }

                mControllerHandler.postDelayed(this, 500);
            }
        };
        mControllerHandler.post(mControllerRunnable);
    }

    /**
     * The first load option is passed as the call's first value, and the rest become arg1 to argN
     * with "##" placeholders resolved. For example three options give arg1 and arg2 from the
     * second and third. The answer goes to mListener, which dismisses the wait dialog.
     */
    public void setReloadApi() {
        // This local handler shadows the field of the same name, so onStop does not cancel this
        // pending request.
        Handler myHandler = new Handler();
        myHandler.postDelayed(new Runnable() {
            public void run() {
                try {
                    binding.linearChild.removeAllViews();
                    mViews.clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                AppDialog.showWaitingDialog(getActivity());
                String[] first_array = getHelper().getLoadOption();
                HashMap keys=new HashMap<>();
                for ( int i = 1; i < first_array.length; i++ ) {
                    String arguments = first_array[i];
                    if(arguments.contains("##")){
                        arguments=configutil.replacedynamicsetting(arguments);
                    }
                    keys.put("arg" + i,arguments);
                }
                getHelper().xapi_send(getActivity(), first_array[0], keys, true, mListener);




            }
        }, RELOAD_MILISECONDS);
    }

    /**
     * A false flag only hides the loader. A true flag loads the image from the baseurl_imageasset
     * setting plus the name, and the launcher icon is shown if the load fails.
     */
    public void shouldLoaderShow(final Context mcontext, String ImageName, boolean should_show) {
        if (!should_show) {
            binding.imageViewLoader.setVisibility(View.GONE);
        } else {

            if (ImageName.trim().isEmpty() || ImageName.equalsIgnoreCase("null")) {
                ImageName = xData.getInstance().getSetting("basecontroller_loadingimage").trim();
            }

            binding.imageViewLoader.setVisibility(View.VISIBLE);
            Glide.with(mcontext).load(xData.getInstance().getSetting("baseurl_imageasset") + ImageName).error(R.drawable.ic_launcher).into(binding.imageViewLoader);
        }
    }


    /**
     * Empty arguments default to "slideup", "0.6" seconds and "slidedown". Opening runs the on
     * transition and shows the view at once. Closing posts with a 0 ms delay, so the off
     * transition, GONE and the flag change run on a later pass of the message loop.
     */
    public void performElementsAnimation(final View view, String defaulttransitionon, String defaulttransitionseconds, String defaulttransitionoff, boolean forOpen) {
        if (defaulttransitionon.trim().isEmpty()) {
            defaulttransitionon = "slideup";
        }
        if (defaulttransitionseconds.trim().isEmpty()) {
            defaulttransitionseconds = "0.6";
        }
        if (defaulttransitionoff.trim().isEmpty()) {
            defaulttransitionoff = "slidedown";
        }

        final String finalDefaulttransitionoff = defaulttransitionoff;
        long TransDuration = (long) common.ConvertSecondsToMili(defaulttransitionseconds);

        if (forOpen) {
            isElementsAnimationShowing = true;
            common.runAnimation(view, defaulttransitionon, TransDuration);
            view.setVisibility(View.VISIBLE);

        } else {
            long hideTimer = (long) common.ConvertSecondsToMili(focusTimeOut);

            Handler myHandler = new Handler();
            myHandler.postDelayed(new Runnable() {
                public void run() {

                    common.runAnimation(view, finalDefaulttransitionoff, TransDuration);
                    view.setVisibility(View.GONE);
                    isElementsAnimationShowing = false;
                }
            }, 0);
        }
    }

    /**
     * Uses the same defaults as performElementsAnimation, but only runs the on transition; the
     * view's visibility is left unchanged.
     */
    public void performVideoControllerAnimation(final View view, String defaulttransitionon, String defaulttransitionseconds, String defaulttransitionoff) {
        if (defaulttransitionon.trim().isEmpty()) {
            defaulttransitionon = "slideup";
        }
        if (defaulttransitionseconds.trim().isEmpty()) {
            defaulttransitionseconds = "0.6";
        }
        if (defaulttransitionoff.trim().isEmpty()) {
            defaulttransitionoff = "slidedown";
        }

        long TransDuration = (long) common.ConvertSecondsToMili(defaulttransitionseconds);

        common.runAnimation(view, defaulttransitionon, TransDuration);

    }


}
