package app.application.corebuildandroid.fragments;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.interfaces.ApiResponseListener;
import app.application.corebuildandroid.interfaces.ItemChanged;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.ProgressDialog;
import app.application.corebuildandroid.utils.TaskResult;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.VisualizerAudioRecorder;

import com.amazonaws.kinesisvideo.client.KinesisVideoClient;
import com.amazonaws.kinesisvideo.client.mediasource.CameraMediaSourceConfiguration;
import com.amazonaws.kinesisvideo.common.exception.KinesisVideoException;
import com.amazonaws.kinesisvideo.producer.StreamInfo;
import com.amazonaws.mobileconnectors.kinesisvideo.client.KinesisVideoAndroidClientFactory;
import com.amazonaws.mobileconnectors.kinesisvideo.data.MimeType;
import com.amazonaws.mobileconnectors.kinesisvideo.mediasource.android.AndroidCameraMediaSource;
import com.amazonaws.mobileconnectors.kinesisvideo.mediasource.android.AndroidCameraMediaSourceConfiguration;
import com.amazonaws.mobileconnectors.kinesisvideo.util.VideoEncoderUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;

/**
 * Base for fragments that stream camera video through Kinesis Video, record microphone audio with
 * an on-screen timer, upload the recording, and download and play audio files. It also receives
 * connectivity changes.
 */
public abstract class BaseFragment extends Fragment
        implements ConnectivityReceiver.ConnectivityReceiverListener {

    private KinesisVideoClient mKinesisVideoClient;
    private AndroidCameraMediaSourceConfiguration mediaSourceConfiguration;
    private AndroidCameraMediaSource cameramediasource;

    private String kinesisstreamname = "";

    private Size selectedresolution;
    List<CameraMediaSourceConfiguration> cameralist = new ArrayList<>();

    public boolean autostartstreamrecorder = true;
    public boolean isstreamerrunning = false;
    private JSONObject swarmvideoobject = null;

    private String TAG = "tag_videorecoder";

    /**
     * mKinesisVideoClient and mediaSourceConfiguration must already be set. Only
     * KinesisVideoException is caught. The preview surface is attached before any start.
     */
    private void createClientAndStartStreaming(final SurfaceTexture previewTexture) {
        try {

            cameramediasource = (AndroidCameraMediaSource)mKinesisVideoClient.createMediaSource(kinesisstreamname, mediaSourceConfiguration);
            cameramediasource.setPreviewSurfaces(new Surface(previewTexture));
            if (autostartstreamrecorder) {
                startstreamingvideo();
            }

        } catch (KinesisVideoException e) {
            Log.e(TAG, "unable to start streaming");

        }
    }

    private String configaction_torunafterstreamvideo = "";

    /**
     * Does nothing until a media source exists. The running flag stops a second start() on an
     * active source. If start() throws, the flag stays false. The pending config action runs on
     * every successful call, even when the stream was already running.
     */
    public void startstreamingvideo() {
        try {
            if (cameramediasource == null) {
                return;
            }

            if (!isstreamerrunning) {
                cameramediasource.start();

            }
            isstreamerrunning = true;
            if (!configaction_torunafterstreamvideo.trim().isEmpty()) {
                configutil.configaction(common.updateconfigaction(configaction_torunafterstreamvideo));
            }
        } catch (KinesisVideoException e) {
            Log.e(TAG, "unable to resume streaming", e);
        }
    }

    private int audiopermissionattepmpt = 0;

    /**
     * Only acts while the stream is stopped. It stores the action for startstreamingvideo to run
     * and marks the saved video object as autostart before asking for permissions again. With no
     * saved object, it only stores the action.
     */
    public void restartstreamingvideo(String configaction) {
        try {
            if (isstreamerrunning) {
                return;
            }
            configaction_torunafterstreamvideo = configaction;
            if (swarmvideoobject != null) {
                swarmvideoobject.put("autostart", "true");
                enablecameraaudiostoragepermissions(swarmvideoobject);
            }
        } catch (Exception e) {
            Log.e(TAG, "unable to resume streaming", e);
        }
    }

    /**
     * Teardown order is stop the source, stop every source on the client, free the client, then
     * drop the reference. A later start needs a new client. If there is no media source, nothing
     * runs, including the config action. A null configaction throws inside the try and is only
     * logged.
     */
    public void stopstreamingvideo(String configaction) {
        try {
            if (cameramediasource == null) {
                return;
            }
            cameramediasource.stop();
            if (mKinesisVideoClient != null) {
                mKinesisVideoClient.stopAllMediaSources();
            }
            if (mKinesisVideoClient != null) {
                KinesisVideoAndroidClientFactory.freeKinesisVideoClient();
            }
            mKinesisVideoClient = null;

            isstreamerrunning = false;
            if (!configaction.trim().isEmpty()) {
                // FILENAME in the action is replaced with the stream name.
                configutil.configaction(common.updateconfigaction(configaction.replace("FILENAME", kinesisstreamname)));
            }

        } catch (Exception e) {
            Log.e(TAG, "unable to pause streaming", e);
        }
    }

    /**
     * Always uses the first camera in cameralist and the first supported MIME type, so an empty
     * list throws. selectedresolution must be set. Bitrate is 384 * 1024 = 393,216 bits per
     * second. The camera orientation is passed negated.
     */
    private AndroidCameraMediaSourceConfiguration getCurrentConfiguration() {

        return new AndroidCameraMediaSourceConfiguration(AndroidCameraMediaSourceConfiguration.builder()
                .withCameraId(cameralist.get(0).getCameraId())
                .withEncodingMimeType(((MimeType) VideoEncoderUtils.getSupportedMimeTypes().get(0)).getMimeType())
                .withHorizontalResolution(selectedresolution.getWidth())
                .withVerticalResolution(selectedresolution.getHeight())
                .withCameraFacing(cameralist.get(0).getCameraFacing())
                .withIsEncoderHardwareAccelerated(cameralist.get(0).isEndcoderHardwareAccelerated())
                .withFrameRate(20)
                .withRetentionPeriodInHours(48)
                .withEncodingBitRate(384 * 1024)
                .withCameraOrientation(-cameralist.get(0).getCameraOrientation())
                .withNalAdaptationFlags(StreamInfo.NalAdaptationFlags.NAL_ADAPTATION_ANNEXB_CPD_AND_FRAME_NALS)
                .withIsAbsoluteTimecode(false));
    }

    private VisualizerAudioRecorder audiovisualizerview;
    private TextView txt_recordtime, txt_display_indicator;
    private View view;
    MediaRecorder audiorecorder;
    boolean isaudiorecording = false;
    String recordedmediafile = "";
    private MediaPlayer mediaplayer;

    /**
     * Builds the recorder view from JSON options. Any exception, such as a non-numeric fontsize,
     * is caught, and the wrapper is returned empty if it came before addView.
     */
    public LinearLayout getaudiorecorder(Context context, final JSONObject jsonObject) {
        LinearLayout ll = new LinearLayout(applicationcorebuild.getAppContext());
        ll.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        try {
            View view = LayoutInflater.from(applicationcorebuild.getAppContext()).inflate(R.layout.layout_audio_recorder, null, false);
            audiovisualizerview = view.findViewById(R.id.audiovisualizerview);
            txt_recordtime = view.findViewById(R.id.txt_recordtime);
            txt_display_indicator = view.findViewById(R.id.txt_display_indicator);
            audiovisualizerview.setVisibility(View.VISIBLE);
            if (jsonObject.has("display")) {
                String display = jsonObject.getString("display");
                if (display.equalsIgnoreCase("0")) {
                    audiovisualizerview.setVisibility(View.INVISIBLE);
                }
            }
            if (jsonObject.has("fontsize")) {
                String fontsize = jsonObject.getString("fontsize");
                float fontsizef = Float.parseFloat(fontsize);
                txt_recordtime.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsizef);

                // getTextSize returns pixels. The parsed result replaces the size set above, and
                // the indicator takes the record-time size.
                txt_recordtime.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(applicationcorebuild.getactivity(), txt_recordtime.getTextSize()));
                txt_display_indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(applicationcorebuild.getactivity(), txt_recordtime.getTextSize()));
            }
            if (jsonObject.has("fontcolor")) {
                String fontcolor = jsonObject.has("fontcolor") ? jsonObject.getString("fontcolor") : "#000000";
                int colorvalue = common.colorparser(fontcolor);
                txt_recordtime.setTextColor(colorvalue);
                txt_display_indicator.setTextColor(colorvalue);
            }
            if (jsonObject.has("align")) {
                String align = jsonObject.getString("align");
                // An unknown align value keeps the gravity from the layout.
                switch (align) {
                    case "left":
                        txt_recordtime.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        txt_display_indicator.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        break;
                    case "center":
                        txt_recordtime.setGravity(Gravity.CENTER);
                        txt_display_indicator.setGravity(Gravity.CENTER);
                        break;
                    case "right":
                        txt_recordtime.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                        txt_display_indicator.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                        break;
                }
            } else {
                txt_recordtime.setGravity(Gravity.CENTER);
                txt_display_indicator.setGravity(Gravity.CENTER);
            }
            if (jsonObject.has("displayindicator")) {
                String displayindicator = jsonObject.getString("displayindicator");
                if (displayindicator.equalsIgnoreCase("0")) {
                    txt_display_indicator.setVisibility(View.GONE);
                }
            }
            if (jsonObject.has("displayrecordtime")) {
                String displayrecordtime = jsonObject.getString("displayrecordtime");
                if (displayrecordtime.equalsIgnoreCase("0")) {
                    txt_recordtime.setVisibility(View.GONE);
                }
                // Read only when displayrecordtime is present. The mapping is "0" to -1, "1" to
                // 100, "2" to 10, and "3" or "4" to 0. Any other value keeps the previous setting.
                if (jsonObject.has("displayrecordtimedecimal")) {
                    String displayrecordtimedecimal = jsonObject.getString("displayrecordtimedecimal");
                    if (displayrecordtimedecimal.equalsIgnoreCase("0")) {
                        decimalafterseconds = -1;
                    } else if (displayrecordtimedecimal.equalsIgnoreCase("1")) {
                        decimalafterseconds = 100;
                    } else if (displayrecordtimedecimal.equalsIgnoreCase("2")) {
                        decimalafterseconds = 10;
                    } else if (displayrecordtimedecimal.equalsIgnoreCase("3") || displayrecordtimedecimal.equalsIgnoreCase("4")) {
                        decimalafterseconds = 0;
                    }
                }
            }


            ll.addView(view);
            enableaudiostoragepermissions(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ll;
    }

    /**
     * Asks for audio and storage permission. A null item means it was denied, and the request is
     * repeated. The attempt counter is shared with startaudiorecording and is only ever
     * incremented, so after two repeated denials in total, later denials stop retrying.
     */
    public void enableaudiostoragepermissions(final JSONObject jsonObject) {

        baseactivity.getInstance().checkaudiostoragepermission(new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                if (item != null) {
                    try {
                        if (jsonObject.has("savemethod")) {
                            String savemethod = jsonObject.getString("savemethod");
                            xData.getInstance().saveSetting(xData.savemethod, savemethod);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    audiopermissionattepmpt++;
                    if (audiopermissionattepmpt < 3) {
                        enableaudiostoragepermissions(jsonObject);
                    }

                }
            }
        });

    }

    /**
     * MediaRecorder needs the source set before the output format, and the format before the
     * encoder and prepare(). The running flag blocks a second recorder replacing an active one.
     */
    public void startaudiorecording(final String configaction) {
        baseactivity.getInstance().checkaudiostoragepermission(new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                if (item != null) {
                    if (!isaudiorecording) {
                        audiorecorder = new MediaRecorder();
                        audiorecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                        audiorecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                        // Each recording gets a new file. The path is kept for the upload in
                        // putfile.
                        recordedmediafile = getaudiom4afile().getAbsolutePath();
                        audiorecorder.setOutputFile(recordedmediafile);
                        audiorecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);


                        try {
                            audiorecorder.prepare();
                            audiorecorder.start();
                            // Set only after start() succeeds. The config action, visualizer reset
                            // and timer then follow.
                            isaudiorecording = true;
                            configutil.configaction(common.updateconfigaction(configaction));
                            if (audiovisualizerview != null) {
                                audiovisualizerview.clear();
                            }
                            if (txt_display_indicator != null) {
                                txt_display_indicator.setText("Record");
                            }
                            starttimer();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    audiopermissionattepmpt++;
                    if (audiopermissionattepmpt < 3) {
                        startaudiorecording(configaction);
                    }

                }
            }
        });
    }

    public boolean isaudiorecorderrunning() {
        return isaudiorecording;
    }


    Handler audiotimerhandler;

    long starttime = 0L;
    long timebuff = 0L;
    long updatetime = 0L;
    long millisecondtime = 0L;
    int seconds = 0;
    int minutes = 0;
    int hours = 0;
    int milliseconds = 0;
    int decimalafterseconds = -1;

    /**
     * The start time is recorded even when audiotimerhandler is null, in which case nothing is
     * posted.
     */
    public void starttimer() {

        starttime = SystemClock.uptimeMillis();
        if (audiotimerhandler != null) {
            audiotimerhandler.postDelayed(runnable, 0);
        }

    }

    /**
     * timebuff is added to and then reset, so no elapsed time carries over to the next recording.
     */
    public void stoptimer() {
        timebuff += millisecondtime;

        if (audiotimerhandler != null) {
            audiotimerhandler.removeCallbacks(runnable);
        }
        if (audiovisualizerview != null) {
            audiovisualizerview.clear();
        }
        if (txt_recordtime != null) {
            txt_recordtime.setText("");
        }
        millisecondtime = 0L;
        starttime = 0L;
        timebuff = 0L;
        updatetime = 0L;
        seconds = 0;
        minutes = 0;
        hours = 0;
        milliseconds = 0;

    }

    /**
     * The flag is cleared before stop() so a repeated call cannot stop the recorder twice. stop()
     * and release() failures are swallowed, so the UI reset and upload still run.
     */
    public void stopaudiorecording(final String configaction, final String recordersave_success_config, final String recordersave_fail_configaction) {
        if (isaudiorecording) {
            isaudiorecording = false;
            try {
                audiorecorder.stop();
                audiorecorder.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (txt_display_indicator != null) {
                txt_display_indicator.setText("Stopped");
            }
            stoptimer();
            HashMap<String, String> postdata = new HashMap<>();
            postdata.put("devicekey", xData.getInstance().getSetting(xData.KEY_DEVICE));
            String savemethod = xData.getInstance().getSetting(xData.savemethod);
            // Makes sure the save URL has a query separator. For example, "x/save" becomes
            // "x/save?".
            if (!savemethod.contains("?")) {
                savemethod = savemethod.concat(("?"));
            }

            // Uploads only when a save method was stored. The configaction below runs at once,
            // without waiting for the upload.
            if (!xData.getInstance().getSetting(xData.savemethod).trim().isEmpty()) {
                ProgressDialog.showWaitingDialog(applicationcorebuild.getactivity());
                getHelper().xapi_send(applicationcorebuild.getactivity(), "", savemethod, postdata, new ApiResponseListener() {
                    @Override
                    public void onResponse(TaskResult response) {
                        ProgressDialog.dismissWaitDIalog();
                        // Failed responses are dropped without notice. A response with puturl
                        // starts the upload, and an error is shown as an alert.
                        if (response.isSuccess()) {
                            try {
                                String success_url = "";
                                JSONObject jsonObject = new JSONObject(response.getData().toString());
                                if (jsonObject.has("successurl")) {
                                    success_url = jsonObject.getString("successurl");
                                }
                                if (jsonObject.has("puturl")) {
                                    String puturl = jsonObject.getString("puturl");
                                    putfile(puturl, success_url, recordersave_success_config, recordersave_fail_configaction);
                                } else if (jsonObject.has("error")) {
                                    String error = jsonObject.getString("error");
                                    common.showalert(error);
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
            configutil.configaction(common.updateconfigaction(configaction));
        } else {
            // When no recording is active, the success action runs at once with placeholders taken
            // from the stored settings.
            if (!recordersave_success_config.trim().isEmpty()) {
                configutil.configaction(common.updateconfigaction(recordersave_success_config.replace("FILENAME", xData.getInstance().getSetting("FILENAME")).replace("DISPLAYMESSAGE", xData.getInstance().getSetting("DISPLAYMESSAGE")).replace("DURATION", xData.getInstance().getSetting("DURATION"))));
            }
        }
    }


    /**
     * Uploads the recorded file to putURL. On success it reports the upload with the measured
     * duration to success_url.
     */
    private void putfile(final String putURL, final String success_url, final String recordersave_success_config, final String recordersave_failed_configaction) {

        getHelper().xapi_uploadfile(applicationcorebuild.getactivity(), true, putURL, recordedmediafile, new ApiResponseListener() {
            @Override
            public void onResponse(TaskResult response) {
                if (response.isSuccess()) {
                    try {
                        String duration = common.getmediadurationfrompath(recordedmediafile);
                        HashMap<String, String> postdata = new HashMap<>();
                        postdata.put("devicekey", xData.getInstance().getSetting(xData.KEY_DEVICE));
                        postdata.put("puturl", putURL);
                        // Inserts the duration after every "duration=". For example,
                        // "a?duration=&b" with duration 12 becomes "a?duration=12&b". replaceAll
                        // reads the pattern as a regex.
                        String successurl = success_url.replaceAll("duration=", "duration=" + duration);
                        getHelper().xapi_send(applicationcorebuild.getactivity(), "", successurl, postdata, new ApiResponseListener() {
                            @Override
                            public void onResponse(TaskResult response) {
                                if (response.isSuccess()) {
                                    try {
                                        JSONObject responsejson = new JSONObject(response.getData().toString());
                                        if (responsejson.has("success")) {
                                            // Every response key is saved upper-cased. For
                                            // example, "filename" becomes FILENAME. These saved
                                            // settings fill the FILENAME, DISPLAYMESSAGE and
                                            // DURATION placeholders below.
                                            Iterator<String> keys = responsejson.keys();
                                            while (keys.hasNext()) {
                                                String key = keys.next();
                                                String value = responsejson.optString(key);
                                                String uppercase = key.toUpperCase();
                                                xData.getInstance().saveSetting(uppercase, value);
                                            }
                                            if (!recordersave_success_config.trim().isEmpty()) {
                                                configutil.configaction(common.updateconfigaction(recordersave_success_config.replace("FILENAME", xData.getInstance().getSetting("FILENAME")).replace("DISPLAYMESSAGE", xData.getInstance().getSetting("DISPLAYMESSAGE")).replace("DURATION", xData.getInstance().getSetting("DURATION"))));
                                            }
                                        } else if (responsejson.has("error")) {
                                            String error = responsejson.getString("error");
                                            common.showalert(error);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * The name has one-second resolution, as Myfile_yyyyMMdd_HHmmss.m4a. Two recordings in the
     * same second share a path.
     */
    private File getaudiom4afile() {
        String path = common.getaudiorecorderdir();
        File m3udirectory = new File(path);
        try {
            if (!m3udirectory.exists()) {
                m3udirectory.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "Myfile_" + timeStamp;
        File image = new File(path, imageFileName + ".m4a");

        return image;
    }

    /**
     * Same naming as recordings but with "." after Myfile. On success, the URL is stored as a
     * setting key pointing to the local path.
     */
    public void downloadaudiofile(final String url, final String onstart_config, final String onstop_config, boolean playafterdownload) {
        String path = common.getaudiorecorderdir();
        File m3udirectory = new File(path);
        try {
            if (!m3udirectory.exists()) {
                m3udirectory.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "Myfile." + timeStamp;
        final File file = new File(path, imageFileName + ".m4a");
        getHelper().xapi_downloadfile(applicationcorebuild.getactivity(), url, file.getAbsolutePath(), new ApiResponseListener() {
            @Override
            public void onResponse(TaskResult response) {
                if (response.isSuccess()) {
                    xData.getInstance().saveSetting(url, file.getAbsolutePath());
                    if (playafterdownload) {
                        playaudiofile(file.getAbsolutePath(), onstart_config, onstop_config);
                    }
                }
            }
        });


    }

    /**
     * A new player is made on every call. A null or empty path leaves it unconfigured.
     */
    public void playaudiofile(String mediafilepath, String onstart_config, String onstop_config) {
        mediaplayer = new MediaPlayer();
        if (mediafilepath != null && !mediafilepath.isEmpty()) {
            try {
                // FileProvider throws IllegalArgumentException unless the authority and the file
                // location match a provider declared in the manifest.
                Uri uri = FileProvider.getUriForFile(
                        applicationcorebuild.getactivity(),
                        "com.example.app.provider",
                        new File(mediafilepath));
                // The stream type must be set before the player is prepared.
                mediaplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaplayer.setDataSource(applicationcorebuild.getactivity(), uri);

                mediaplayer.prepareAsync();
                mediaplayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                        if (txt_display_indicator != null) {
                            txt_display_indicator.setText("Play");
                        }
                        configutil.configaction(common.updateconfigaction(onstart_config));
                    }
                });
                mediaplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.stop();
                        if (txt_display_indicator != null) {
                            txt_display_indicator.setText("Stopped");
                        }
                        configutil.configaction(common.updateconfigaction(onstop_config));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }



}
