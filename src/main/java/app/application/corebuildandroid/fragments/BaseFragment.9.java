package app.application.corebuildandroid.fragments;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.model.cellelementsnameview;
import app.application.corebuildandroid.model.mediafile;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.ImageLoadingManger;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared base for content fragments. It tracks the video players it creates, edge-tap actions and
 * audio recording state across pause and resume.
 */
public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {

    private float touchedCordinateX = 0, touchedCordinateY = 0;

    boolean isaudiorecording = false;
    MediaRecorder audiorecorder;

    ArrayList<mediafile> exoplayerarray = new ArrayList<>();
    boolean isexoplayerplaying = false;

    /**
     * Adds a 50x50 px image at the stored touch coordinates. The wrapping layout gets the
     * show/hide animation and runs the configured action when tapped.
     */
    public void createAnimateImage(final RelativeLayout mLayout, final String ImageName, final String animateShow, String animateHide, final String ontapIimageOnclick) {
        RelativeLayout imageframelayout = new RelativeLayout(applicationcorebuild.getactivity());

        RelativeLayout.LayoutParams imageparam = new RelativeLayout.LayoutParams((50), (50));
        ImageView img_details = new ImageView(applicationcorebuild.getactivity());
        img_details.setTag("Animation");

        // Coordinates are truncated to whole pixels for the margins.
        imageparam.setMargins((int) touchedCordinateX, (int) touchedCordinateY, 0, 0);

        ImageLoadingManger.getInstance().getImageAsset(ImageName, img_details, "imageasset", 0, 0);

        img_details.setLayoutParams(imageparam);

        imageframelayout.addView(img_details);
        mLayout.addView(imageframelayout);

        configutil.imageAnimation(animateShow, animateHide, img_details, imageframelayout);

        imageframelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                configutil.configaction(common.updateconfigaction(ontapIimageOnclick));
            }
        });
    }

    /**
     * margin is not a margin: margin[0] and margin[1] are the touch x and y, so it needs at least
     * two entries. Returns true only when a tap fell inside the configured edge zone and that edge
     * is enabled.
     */
    public boolean cellAlignClick(RelativeLayout rootView, Context mContext, int parentheight, int parentwidth, String alignValue, JSONObject jsonobject, float[] margin) {
        float touchDownXposition = margin[0], touchDownYposition = margin[1];

        try {
            if (alignValue.equalsIgnoreCase("right")) {
                // Right zone: the tap counts when x lies past the width minus the margin. For
                // example, width 1080 and margin 200 give x > 880.
                if (touchDownXposition > parentwidth - common.getxCellMarginePosition(jsonobject.getString("ontap_margin_" + alignValue), parentwidth)) {
                    // Only the string "1" enables an edge. Any other value falls through to return
                    // false.
                    if (jsonobject.has("ontap_" + alignValue + "_enabled") && jsonobject.getString("ontap_" + alignValue + "_enabled").equalsIgnoreCase("1")) {
                        configutil.configaction(common.updateconfigaction(jsonobject.has("ontap_right_configaction") ? jsonobject.getString("ontap_right_configaction") : ""));
                        createAnimateImage(rootView,
                                jsonobject.has("ontap_right_image") ? jsonobject.getString("ontap_right_image") : "",
                                jsonobject.has("ontap_right_imageanimate_show") ? jsonobject.getString("ontap_right_imageanimate_show") : "",
                                jsonobject.has("ontap_right_imageanimate_hide") ? jsonobject.getString("ontap_right_imageanimate_hide") : "",
                                jsonobject.has("ontap_image_onclick") ? jsonobject.getString("ontap_image_onclick") : "");
                        // true tells the caller the tap was consumed by an edge action.
                        return true;
                    }
                }
            } else if (alignValue.equalsIgnoreCase("left")) {
                // Left zone: the tap counts when x is less than the margin, measured from the left
                // edge.
                if (touchDownXposition < common.getxCellMarginePosition(jsonobject.getString("ontap_margin_" + alignValue), parentwidth)) {
                    if (jsonobject.has("ontap_" + alignValue + "_enabled") && jsonobject.getString("ontap_" + alignValue + "_enabled").equalsIgnoreCase("1")) {
                        configutil.configaction(common.updateconfigaction(jsonobject.has("ontap_left_configaction") ? jsonobject.getString("ontap_left_configaction") : ""));
                        createAnimateImage(rootView,
                                jsonobject.has("ontap_left_image") ? jsonobject.getString("ontap_left_image") : "",
                                jsonobject.has("ontap_left_imageanimate_show") ? jsonobject.getString("ontap_left_imageanimate_show") : "",
                                jsonobject.has("ontap_left_imageanimate_hide") ? jsonobject.getString("ontap_left_imageanimate_hide") : "",
                                jsonobject.has("ontap_image_onclick") ? jsonobject.getString("ontap_image_onclick") : "");
                        return true;
                    }
                }
            } else if (alignValue.equalsIgnoreCase("top")) {
                // Top zone: the tap counts when y is less than the margin, measured from the top.
                if (touchDownYposition < common.getyCellMarginePosition(jsonobject.getString("ontap_margin_" + alignValue), parentheight)) {
                    if (jsonobject.has("ontap_" + alignValue + "_enabled") && jsonobject.getString("ontap_" + alignValue + "_enabled").equalsIgnoreCase("1")) {
                        configutil.configaction(common.updateconfigaction(jsonobject.has("ontap_top_configaction") ? jsonobject.getString("ontap_top_configaction") : ""));
                        createAnimateImage(rootView,
                                jsonobject.has("ontap_top_image") ? jsonobject.getString("ontap_top_image") : "",
                                jsonobject.has("ontap_top_imageanimate_show") ? jsonobject.getString("ontap_top_imageanimate_show") : "",
                                jsonobject.has("ontap_top_imageanimate_hide") ? jsonobject.getString("ontap_top_imageanimate_hide") : "",
                                jsonobject.has("ontap_image_onclick") ? jsonobject.getString("ontap_image_onclick") : "");
                        return true;
                    }
                }
            } else if (alignValue.equalsIgnoreCase("bottom")) {
                // Bottom zone: the tap counts when y lies past the height minus the margin. For
                // example, height 1920 and margin 300 give y > 1620.
                if (touchDownYposition > parentheight - common.getyCellMarginePosition(jsonobject.getString("ontap_margin_" + alignValue), parentheight)) {
                    if (jsonobject.has("ontap_" + alignValue + "_enabled") && jsonobject.getString("ontap_" + alignValue + "_enabled").equalsIgnoreCase("1")) {
                        configutil.configaction(common.updateconfigaction(jsonobject.has("ontap_bottom_configaction") ? jsonobject.getString("ontap_bottom_configaction") : ""));
                        createAnimateImage(rootView,
                                jsonobject.has("ontap_top_image") ? jsonobject.getString("ontap_top_image") : "",
                                jsonobject.has("ontap_top_imageanimate_show") ? jsonobject.getString("ontap_top_imageanimate_show") : "",
                                jsonobject.has("ontap_top_imageanimate_hide") ? jsonobject.getString("ontap_top_imageanimate_hide") : "",
                                jsonobject.has("ontap_image_onclick") ? jsonobject.getString("ontap_image_onclick") : "");
                        return true;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Players are paused, stopped and released, then their entries are nulled. The entries stay in
     * the list, and later loops skip them by the null check.
     */
    public void releaseexoplayer() {
        try {
            if (exoplayerarray.size() > 0) {
                for (int i = 0; i < exoplayerarray.size(); i++) {
                    mediafile ar_list = exoplayerarray.get(i);

                    if (ar_list.getExoplayer() != null) {
                        ExoPlayer exoPlayer = ar_list.getExoplayer();

                        if (exoPlayer.isPlaying()) {
                            exoPlayer.pause();
                            exoPlayer.setPlayWhenReady(false);
                        }

                        exoPlayer.stop();
                        exoPlayer.release();
                        exoplayerarray.get(i).setExoplayer(null);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registered again on every resume so this fragment receives connectivity changes while in
        // front.
        applicationcorebuild.setConnectivityListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Builds a video cell from JSON. It always returns the inflated root layout, even when setup
     * fails partway.
     */
    public RelativeLayout getVideo(Context mContext, final JSONObject jsonobject) {

        new RelativeLayout(mContext);
        // Inflated without a parent, so the layout params set below fully decide the size.
        View view = LayoutInflater.from(applicationcorebuild.getAppContext()).inflate(R.layout.row_type_video, null, false);
        RelativeLayout videolayout = (RelativeLayout) view.findViewById(R.id.relative_root);

        try {
            TextView textView = (TextView) view.findViewById(R.id.textview);
            final StyledPlayerView playerView = (StyledPlayerView) view.findViewById(R.id.playerView);
            RelativeLayout.LayoutParams mainlayoutparam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            RelativeLayout.LayoutParams textViewparms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            textViewparms.setMargins(0, common.dpToPx(10), 0, 0);
            textView.setPadding(0, common.dpToPx(2), 0, 0);
            textViewparms.addRule(RelativeLayout.CENTER_HORIZONTAL);
            textViewparms.addRule(RelativeLayout.ALIGN_PARENT_TOP);

            textView.setLayoutParams(textViewparms);
            textView.setTextColor(Color.WHITE);
            textView.setText("Loading...");

            String videoUrl = "";
            if (jsonobject.has("src")) {
                videoUrl = jsonobject.getString("src");
            }

            if (jsonobject.has("loading_text")) {
                textView.setText(jsonobject.getString("loading_text"));
            }

            // With no src, the layout comes back showing only the loading text. No player is
            // created or registered.
            if (videoUrl.trim().isEmpty()) {
                return videolayout;
            }

            playerView.setControllerVisibilityListener(new StyledPlayerControlView.VisibilityListener() {
                @Override
                public void onVisibilityChange(int visibility) {
                }
            });
            playerView.requestFocus();

            RelativeLayout.LayoutParams playerparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

            int width = 0;
            int height = 0;
            if (jsonobject.has("width")) {
                width = common.getxwidth(jsonobject.getString("width"), 0);
            }

            if (jsonobject.has("height")) {
                height = common.getyheight(jsonobject.getString("height"), 0);
            }

            // cell_height is read after height, so it wins when both are present.
            if (jsonobject.has("cell_height")) {
                height = common.getyheight(jsonobject.getString("cell_height"), 0);
            }


            if (jsonobject.has("align")) {
                String alignvalue = jsonobject.getString("align");

                switch (alignvalue) {
                    case "center":
                        mainlayoutparam.addRule(RelativeLayout.CENTER_IN_PARENT);
                        break;

                    case "left":
                        mainlayoutparam.addRule(31);
                        break;

                    case "right":
                        mainlayoutparam.addRule(31);
                        break;

                }
            } else {
                mainlayoutparam.addRule(RelativeLayout.CENTER_IN_PARENT);
            }

            // A width or height of 0 or less keeps MATCH_PARENT for both the container and the
            // player.
            if (width > 0) {
                playerparams.width = width;
                mainlayoutparam.width = width;
            }

            if (height > 0) {
                playerparams.height = height;
                mainlayoutparam.height = height;
            }

            videolayout.setLayoutParams(mainlayoutparam);
            playerView.setLayoutParams(playerparams);

            try {
                ExoPlayer exoPlayer = new ExoPlayer.Builder(applicationcorebuild.getactivity()).build();
                exoPlayer.addListener(new Player.Listener() {
                    @Override
                    public void onPlayerError(@NonNull final PlaybackException error) {
                        Player.Listener.super.onPlayerError(error);
                        // On a playback error, a toast shows the error code name and the shared
                        // flag is cleared.
                        Toast.makeText(applicationcorebuild.getactivity(), "Can't play this video " + error.getErrorCodeName(), Toast.LENGTH_SHORT).show();
                        isexoplayerplaying = false;
                    }

                    @Override
                    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
                        // isexoplayerplaying is shared by every player in this fragment, so it
                        // means "some player is playing". Starting one player first pauses
                        // whichever are playing, so only one plays at a time.
                        if (playWhenReady) {

                            // This check reads the flag before it is set below, so the first
                            // player to start skips the sweep.
                            if (isexoplayerplaying) {
                                pausecurrentexoplayer();
                            }

                            // The sweep above may have paused this player too, so it is set to
                            // play again here.
                            if (!exoPlayer.isPlaying()) {
                                exoPlayer.setPlayWhenReady(true);
                            }
                            isexoplayerplaying = true;
                        } else {
                            isexoplayerplaying = false;
                        }
                    }

                    @Override
                    public void onPlaybackStateChanged(int playbackState) {
                        Player.Listener.super.onPlaybackStateChanged(playbackState);
                        // The loading text shows while buffering and hides once ready. On end,
                        // only the shared flag is cleared.
                        if (playbackState == Player.STATE_BUFFERING) {
                            textView.setVisibility(View.VISIBLE);
                        } else if (playbackState == Player.STATE_READY) {
                            textView.setVisibility(View.GONE);
                        } else if (playbackState == Player.STATE_ENDED) {
                            isexoplayerplaying = false;
                        }
                    }
                });

                playerView.setPlayer(exoPlayer);
                exoPlayer.seekTo(0);
                exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
                DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)));
                exoPlayer.setMediaSource(mediaSource);
                exoPlayer.prepare();
                // Autoplay only when the value is "true", ignoring case. Otherwise the player is
                // prepared and waits for the user.
                if (jsonobject.has("autoplay") && jsonobject.getString("autoplay").equalsIgnoreCase("true")) {
                    exoPlayer.setPlayWhenReady(true);
                }

                mediafile exoplayer_arr = new mediafile();
                exoplayer_arr.setPath(videoUrl);
                exoplayer_arr.setExoplayer(exoPlayer);
                if (jsonobject.has("cellid")) {
                    exoplayer_arr.setCellid(jsonobject.getString("cellid"));
                }
                // Only players added here are reached by pause, release and frame capture.
                exoplayerarray.add(exoplayer_arr);

            } catch (Exception e) {
                // If building the player fails, it is logged and the layout is still returned,
                // without a working player.
                Log.e("TAG", "Error : " + e.toString());
            }

            if (jsonobject.has("rotate")) {
                // rotate must be numeric. Otherwise getInt throws into the outer catch, and the
                // name registration below is skipped.
                playerView.setRotation(jsonobject.getInt("rotate"));
            }

            if (jsonobject.has("name")) {
                baseactivity.getinstance().arraycellelementsname.add(new cellelementsnameview(jsonobject.getString("name"), playerView));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videolayout;
    }


    /**
     * Saves the current frame of the matching player as a JPEG in the external cache and runs the
     * success action with its path.
     */
    public void getcurrentexoplayerframe(String onsuccess, String onfailure, String cellid) {
        if (exoplayerarray.size() > 0) {
            mediafile ar_list = null;
            for (int i = 0; i < exoplayerarray.size(); i++) {
                // An empty cellid selects the first registered player, whatever its cell id.
                // Players stored without a cellid can only be reached this way, and only if they
                // are first.
                if (cellid.trim().isEmpty()) {
                    ar_list = exoplayerarray.get(i);
                    break;
                } else if (cellid.equalsIgnoreCase(exoplayerarray.get(i).getCellid())) {
                    ar_list = exoplayerarray.get(i);
                    break;
                }
            }
            if (ar_list != null) {
                if (ar_list.getExoplayer() != null) {
                    long timesec = ar_list.getExoplayer().getCurrentPosition();
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    // The retriever opens the stored path a second time, separately from the
                    // player. The frame is decoded from that source, not taken from the player's
                    // surface.
                    retriever.setDataSource(ar_list.getPath());
                    // ExoPlayer reports position in milliseconds, but getFrameAtTime expects
                    // microseconds, so 2,500 ms becomes 2,500,000 µs. With no option given, the
                    // retriever returns the nearest sync frame, which may not be the exact frame
                    // on screen.
                    Bitmap originalBitmap = retriever.getFrameAtTime(timesec * 1000);

                    if (originalBitmap != null) {
                        try {
                            // Files are named by the current time in milliseconds.
                            String outputImgPath = common.getexternalcachedir(applicationcorebuild.getactivity()) + File.separator + System.currentTimeMillis() + ".JPEG";
                            File imageFile = new File(outputImgPath);
                            FileOutputStream fos = new FileOutputStream(imageFile);
                            originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                            fos.close();
                            if (!onsuccess.trim().isEmpty()) {
                                // The literal token FILE in the success action is replaced with
                                // the absolute path of the saved JPEG before the action runs.
                                configutil.configaction(common.updateconfigaction(onsuccess.replace("FILE", imageFile.getAbsolutePath())));
                            }
                        } catch (Exception e) {
                            if (!onfailure.trim().isEmpty()) {
                                // The literal token MESSAGE in the failure action is replaced with
                                // the exception message. Failures before this try block, such as a
                                // null bitmap, run no action at all.
                                configutil.configaction(common.updateconfigaction(onfailure.replace("MESSAGE", e.getMessage())));
                            }
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopstreamingvideo("");
        stoptimer();
        stopaudioplayer();
        // The flag is cleared before stop, so a stop failure does not leave it set.
        // MediaRecorder.stop throws if nothing valid was recorded.
        if (isaudiorecording) {
            isaudiorecording = false;
            if (audiorecorder != null) {
                try {
                    audiorecorder.stop();
                    audiorecorder.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Pausing keeps the players and their buffered media. Only releaseexoplayer frees them.
        pausecurrentexoplayer();
    }

    /**
     * Pauses every registered player that is playing. Released entries are skipped.
     */
    public void pausecurrentexoplayer() {
        try {

            if (exoplayerarray.size() > 0) {
                for (int i = 0; i < exoplayerarray.size(); i++) {
                    mediafile ar_list = exoplayerarray.get(i);

                    if (ar_list.getExoplayer() != null) {
                        ExoPlayer exoPlayer = ar_list.getExoplayer();

                        if (exoPlayer != null && exoPlayer.isPlaying()) {
                            exoPlayer.pause();
                            exoPlayer.setPlayWhenReady(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
