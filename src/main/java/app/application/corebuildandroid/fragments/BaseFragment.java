package app.application.corebuildandroid.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.util.Size;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.adapters.TwiliovideoGridAdapter;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.interfaces.ItemChanged;
import app.application.corebuildandroid.interfaces.ScannerResultListener;
import app.application.corebuildandroid.interfaces.embeddedwebviewlistener;
import app.application.corebuildandroid.interfaces.speechrecognizerlistener;
import app.application.corebuildandroid.model.TwilioModel;
import app.application.corebuildandroid.model.VideoModel;
import app.application.corebuildandroid.model.autotimernameview;
import app.application.corebuildandroid.model.mediafile;
import app.application.corebuildandroid.model.voipcalllog;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.config;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.AutoFitTextureView;
import app.application.corebuildandroid.views.TouchableWebView;
import app.application.corebuildandroid.views.VisualizerAudioRecorder;

import com.amazonaws.kinesisvideo.client.KinesisVideoClient;
import com.amazonaws.kinesisvideo.client.mediasource.CameraMediaSourceConfiguration;
import com.amazonaws.kinesisvideo.common.exception.KinesisVideoException;
import com.amazonaws.mobileconnectors.kinesisvideo.client.KinesisVideoAndroidClientFactory;
import com.amazonaws.mobileconnectors.kinesisvideo.data.MimeType;
import com.amazonaws.mobileconnectors.kinesisvideo.mediasource.android.AndroidCameraMediaSource;
import com.amazonaws.mobileconnectors.kinesisvideo.mediasource.android.AndroidCameraMediaSourceConfiguration;
import com.facebook.ads.AdView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;
import org.json.JSONObject;

/**
 * Base for feature fragments. It holds shared state for camera, streaming, recording, playback,
 * calls and speech, plus keyboard, permission and layout helpers.
 */
public abstract class BaseFragment extends Fragment implements ConnectivityReceiver.ConnectivityReceiverListener {
    private FragmentNavigationHelper fragmentHelper;
    private SharedPreferences prefs;
    private View view;
    private KinesisVideoClient mKinesisVideoClient;
    private Preview preview;
    private ImageAnalysis imageAnalysis;
    private ExecutorService cameraExecutor;
    /**
     * The camera starts on the back lens unless cameraSelector is changed.
     */
    private CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

    //Helper to handle touches
    private GestureDetector gestureDetector;
    private int xDelta;
    private int yDelta;
    private float touchedCordinateX = 0.0f;
    private float touchedCordinateY = 0.0f;
    private JSONObject selectedJsonObject = null;
    private ImageView animatedImageView = null;
    private PreviewView previewView;
    private AutoFitTextureView textureview;
    private RelativeLayout mLayout;
    private ScannerResultListener scannerresultlistener;
    TextView displayQrTextview = null;
    boolean mFlash = false;
    boolean should_qr_scan = false;
    boolean should_barcode_scan = false;
    private ProcessCameraProvider cameraProvider;
    private TextView txt_display_indicator;
    boolean should_isbn_scan = false;
    private AdView facebookbanneradView;
    /**
     * The request codes are 10 for writing files and 11 for recording. They must stay distinct
     * from each other and from 101.
     */
    public static int CODE_PERMISSION_WRITE_FILE = 10;
    public static int CODE_PERMISSION_RECORDING = CODE_PERMISSION_WRITE_FILE + 1;
    boolean audioFlag = false;
    boolean videoFlag = false;
    boolean isRoomConnected = false;
    boolean isAppInBackground = false;
    String remoteParticipantIdentity = "";
    AudioManager audioManager = null;
    int previousAudioMode;
    List<VideoModel> mParticipateList = new ArrayList<>();
    private int twilioCellWidth = 0;
    private int twilioCellHeight = 0;
    private int camerapermissionattepmpt = 0;
    private int audiopermissionattepmpt = 0;
    float dX = 0;
    float dY = 0;
    RelativeLayout.LayoutParams layoutParams;
    private String kinesisstreamname = "";
    private static final int PERMISSION_STORAGE_REQUEST_CODE = 101;
    List<CameraMediaSourceConfiguration> cameralist = new ArrayList<>();
    List<MimeType> supportedmimetypes = new ArrayList<>();
    List<Size> resolutionlist = new ArrayList<>();
    private static final Size RESOLUTION_320x240 = new Size(320, 240);
    private static final int FRAMERATE_20 = 20;
    private static final int RETENTION_PERIOD_48_HOURS = 48;
    /**
     * 384 * 1024 = 393,216 per second.
     */
    private static final int BITRATE_384_KBPS = 384 * 1024;
    private AndroidCameraMediaSourceConfiguration mediaSourceConfiguration;
    private AndroidCameraMediaSource cameramediasource;
    public boolean autostartstreamrecorder = true;
    public boolean isstreamerrunning = false;
    private String TAG = "tag_videorecoder";
    private String configaction_torunafterstreamvideo = "";
    private JSONObject swarmvideoobject = null;
    MediaRecorder audiorecorder;
    boolean isaudiorecording = false;
    String recordedmediafile = "";
    Handler audiotimerhandler;
    private Handler autotimerhandler;
    long timebuff, millisecondtime, starttime, updatetime = 0L;
    int seconds, minutes, milliseconds, hours;
    private VisualizerAudioRecorder audiovisualizerview;
    private TextView txt_recordtime;
    ViewGroup rl_rootview;
    int decimalafterseconds = -1;
    int recorderamplitude = 0;
    private Size selectedresolution;
    private MediaPlayer mediaplayer;
    private ArrayList<autotimernameview> arrayautotimernameview = new ArrayList<>();
    ArrayList<mediafile> exoplayerarray = new ArrayList<>();
    boolean isexoplayerplaying = false;
    private Handler countdownhandler;
    private Runnable countdownrunnable;
    private Runnable autotimerrunnable;
    ItemChanged timertextviewchangelistener;
    private boolean flashOn = false;
    Intent speechRecognizerIntent;
    JSONObject speechrecognizerjsonobject;
    SpeechRecognizer speechRecognizer;
    OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
    TwilioModel twilioModel;
    TwiliovideoGridAdapter mTwilioGridAdapter;
    RecyclerView recyview_twilio_items;
    GridLayoutManager mTwilioLayoutManager;
    private ItemTouchHelper mItemTouchHelper;
    boolean isedtvaluevoipid = true;
    boolean isoutgoingcall = false;
    MediaPlayer ringtoneplayer = null;
    boolean enabledialbutton = true;
    boolean enabledisconnectbutton = true;
    boolean enablekeypad = true;
    boolean showiplog = true;
    boolean showcallstatus = true;
    TouchableWebView webview;
    ArrayList<voipcalllog> voipcallloglist = new ArrayList<>();
    long timermillisecondsprimary = 0;
    long timermillisecondssecondary = 0;
    long countupstarttime = 0;
    long countupendtime = 0;
    long triggertime = 0;
    long autotimertriggertime = 0;
    String persecondupdateconfigaction = "";
    embeddedwebviewlistener webviewlistener;
    /**
     * A default no-op listener, so calls on speechrecognizerstatus need no null check until it is
     * reassigned.
     */
    speechrecognizerlistener speechrecognizerstatus = new speechrecognizerlistener() {
        @Override
        public void onItemClicked(Object object) {

        }

        @Override
        public void onItemClicked(Object object, int type) {

        }
    };
    String speechrecognizerstoplistener = "";
    boolean iswordlistenerlistening = false;
    int leftsingleitemwidth = 0;
    int rightsingleitemwidth = 0;

    /**
     * Starts streaming once the preview surface is ready and releases the Kinesis client when it goes away
     */
    private TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
            // The buffer size must be set before the surface is handed to
            // createClientAndStartStreaming, so streaming starts with 1280x720 buffers whatever
            // the view size is.
            surfaceTexture.setDefaultBufferSize(1280, 720);
            createClientAndStartStreaming(surfaceTexture);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
            try {
                // The flag is cleared before releasing anything, so it reads as stopped even if a
                // release step below throws.
                isstreamerrunning = false;
                if (cameramediasource != null)
                    cameramediasource.stop();
                if (mKinesisVideoClient != null)
                    mKinesisVideoClient.stopAllMediaSources();
                // The factory client is freed even when mKinesisVideoClient is null. A
                // KinesisVideoException from any step is logged and the surface is still released.
                KinesisVideoAndroidClientFactory.freeKinesisVideoClient();
            } catch (final KinesisVideoException e) {
                Log.e(TAG, "failed to release kinesis video client", e);
            }
            // Returning true tells the TextureView to release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {

        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {

        }
    };

    /**
     * Updates the recording time and the audio visualizer while recording
     */
    public Runnable runnable = new Runnable() {
        long counter = 0L;

        @Override
        public void run() {
            if (isaudiorecording) {
                // Worked example: updatetime 3,723,456 ms gives seconds 3723, minutes 62, hours 1,
                // then seconds 3 and milliseconds 456. Minutes are not wrapped at 60, so the label
                // reads "62:03", and hours is computed but never shown.
                millisecondtime = SystemClock.uptimeMillis() - starttime;
                updatetime = timebuff + millisecondtime;
                seconds = (int) (updatetime / 1000);
                minutes = seconds / 60;
                hours = minutes / 60;
                seconds = seconds % 60;
                milliseconds = (int) (updatetime % 1000);
                if (txt_recordtime != null) {
                    // -1 hides the fraction. 0 shows the full milliseconds. Any other value
                    // divides them: 456 ms shows as 4 with 100 and as 45 with 10. The fraction is
                    // not zero-padded.
                    if (decimalafterseconds == -1) {
                        txt_recordtime.setText(String.format("%02d", minutes) + ":"
                                + String.format("%02d", seconds) + " - Unsaved");
                    } else {
                        txt_recordtime.setText("" + String.format("%02d", minutes) + ":"
                                + String.format("%02d", seconds) + "."
                                + (decimalafterseconds == 0 ? milliseconds : milliseconds / decimalafterseconds)
                                + " - Unsaved");
                    }
                }
                if (audiovisualizerview != null && audiorecorder != null) {
                    // MediaRecorder.getMaxAmplitude returns the peak since the previous call, so
                    // each tick feeds the visualizer the peak since the last tick.
                    recorderamplitude = audiorecorder.getMaxAmplitude();
                    audiovisualizerview.addAmplitude(recorderamplitude);
                    audiovisualizerview.invalidate();
                }
            }
            // The runnable reschedules itself on every pass, even while isaudiorecording is false.
            // It stops only when removeCallbacks(runnable) runs, as in releaserunningresources.
            // audiotimerhandler is created in onCreateView, so this must not run before that.
            audiotimerhandler.postDelayed(this, 0);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Destroy the banner ads - Facebook Audience Network.
        if (xData.getInstance().getSetting(config.FEATURE_FACEBOOKAUDIENCENETWORK_ENABLE).equalsIgnoreCase("1")) {
            try {
                if (facebookbanneradView != null) {
                    facebookbanneradView.destroy();
                    facebookbanneradView = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A shut-down executor cannot accept new tasks, so camera analysis must not be restarted
        // after this.
        if (cameraExecutor != null) {
            cameraExecutor.shutdown();
        }

        super.onDestroy();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // If the activity does not implement FragmentNavigationHelper, the cast failure is
        // swallowed and getHelper returns null.
        try {
            fragmentHelper = (FragmentNavigationHelper) activity;
        } catch (Exception ex) {
        }
        prefs = activity.getSharedPreferences("main_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Use this callback to see if the user chose to allow or decline the permissions
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 is handled here. Results for 10, 11 and other codes are ignored by
        // this method.
        if (requestCode == 1) {
            Log.e("Permissions", "Allow or Revoke");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // new Handler() binds to the looper of the calling thread, which is the main thread here,
        // so the timer runnable updates views on that thread.
        audiotimerhandler = new Handler();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view, savedInstanceState);
    }

    public FragmentNavigationHelper getHelper() {
        return fragmentHelper;
    }

    public View getParentView() {
        return view;
    }

    public SharedPreferences getSharedPreferences() {
        return prefs;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideKeyboard();
    }

    /**
     * functions to handle the Keyboard state
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) applicationcorebuild.getactivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) applicationcorebuild.getactivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void hideKeyboard(EditText edt) {
        InputMethodManager imm = (InputMethodManager) applicationcorebuild.getactivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
    }

    public View findViewById(int id) {
        return (getParentView().findViewById(id));
    }

    /**
     * Returns true only if the permission is already granted. Otherwise it requests the permission
     * through the activity with code 101 and returns false, so callers must wait for the result.
     */
    public boolean showExternalPermission() {
        if (!checkExternalPermission(applicationcorebuild.getactivity())) {
            ActivityCompat.requestPermissions(applicationcorebuild.getactivity(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMISSION_STORAGE_REQUEST_CODE);
        } else {
            return true;
        }
        return false;
    }

    public static boolean checkExternalPermission(final Context context) {
        int res = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Returns true when the permission is already held or the platform is API 22 or lower. There,
     * install-time grants apply and no request is made. Because the request goes through the
     * fragment, the result arrives in this fragment's onRequestPermissionsResult.
     */
    public boolean askPermissionIfRequired(String PERMISSION, int PERMISSION_CODE) {
        if (canMakeSmores()) {
            if (ContextCompat.checkSelfPermission(getContext(), PERMISSION)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{PERMISSION}, PERMISSION_CODE);
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    private boolean canMakeSmores() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    public static int getColorWrapper(Context context, int id) {
        // Context.getColor(int) exists from API 23. Older releases go through Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(id);
        } else {
            return context.getResources().getColor(id);
        }
    }

    public void showToast(String message) {
        Toast.makeText(applicationcorebuild.getactivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void showTestToast(String message) {
        // These toasts appear only when config.MODE is 2.
        if (config.MODE == 2) {
            Toast.makeText(applicationcorebuild.getactivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    public static boolean isLocationEnabled(Context context) {
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    /**
     * Releases camera use, timers, players, speech recognition and base activity resources. Each
     * step runs even if an earlier try block failed.
     */
    public void releaserunningresources() {
        try {
            // Unbinding and executor shutdown happen only when both objects exist.
            if (cameraProvider != null && cameraExecutor != null) {
                cameraProvider.unbindAll();
                cameraExecutor.shutdown();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (audiotimerhandler != null)
            audiotimerhandler.removeCallbacks(runnable);
        if(audiovisualizerview!=null)
            audiovisualizerview.clear();
        stopcountdowntimer();
        stopautotimer("", false);
        baseactivity.getInstance().releasebaseresources();
        releaseexoplayer();
        exoplayerarray.clear();
        isexoplayerplaying = false;
        speechrecognizerstoplistener = "";
        stopreleasespeechrecognization();
        arrayautotimernameview.clear();
        try {
            // The ringtone is stopped and released only while it is playing.
            if (ringtoneplayer != null && ringtoneplayer.isPlaying()) {
                ringtoneplayer.stop();
                ringtoneplayer.release();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        baseactivity.getinstance().arraycellelementsname.clear();
    }

    /**
     * Streaming is stopped first, then the media sources, then the shared factory client is freed.
     * The reference is cleared even if a step throws.
     */
    public void stopkinesisvideoresources() {
        try {
            stopstreamingvideo("");
            if (mKinesisVideoClient != null)
                mKinesisVideoClient.stopAllMediaSources();
            if (mKinesisVideoClient != null) {
                KinesisVideoAndroidClientFactory.freeKinesisVideoClient();
            }
            mKinesisVideoClient = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds one cell container from its JSON settings and appends it to Views. Sizes from
     * cellheight and cellwidth apply only when they are positive.
     */
    public RelativeLayout getcelllistitem(final Context mContext, final JSONObject jsonobject, final ArrayList<View> Views, int cellheight, int parentheight, int cellwidth) {
        RelativeLayout.LayoutParams list_item_inner_params = null;
        int cell_margin_left = 0;
        int cell_margin_right = 0;
        int cell_margin_top = 0;
        int cell_margin_bottom = 0;
        RelativeLayout list_item_inner = new RelativeLayout(mContext);
        try {
            list_item_inner_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (jsonobject.has("cellid")) {
                list_item_inner.setTag(jsonobject.getString("cellid"));
            }
            if (jsonobject.has("opacity")) {
                list_item_inner.setAlpha(Float.parseFloat(jsonobject.getString("opacity")));
            }
            if (jsonobject.has("hidden")) {
                if (jsonobject.getString("hidden").equalsIgnoreCase("0")) {
                    list_item_inner.setVisibility(View.GONE);
                } else {
                    list_item_inner.setVisibility(View.VISIBLE);
                }
            }
            // This runs after the "hidden" check, so neverhide "false" wins over it.
            if (jsonobject.has("neverhide"))
                if (jsonobject.getString("neverhide").equalsIgnoreCase("false")) {
                    list_item_inner.setVisibility(View.GONE);
                }
            if (jsonobject.has("cell_margin_left")) {
                cell_margin_left = common.getxwidth(jsonobject.getString("cell_margin_left"), 0);
            }
            if (jsonobject.has("cell_margin_right")) {
                cell_margin_right = common.getxwidth(jsonobject.getString("cell_margin_right"), 0);
            }
            if (jsonobject.has("cell_margin_top")) {
                cell_margin_top = common.getyheight(jsonobject.getString("cell_margin_top"), 0);
            }
            if (jsonobject.has("cell_margin_bottom")) {
                cell_margin_bottom = common.getyheight(jsonobject.getString("cell_margin_bottom"), 0);
            }
            if (cellheight > 0) {
                // wrap "1" keeps the WRAP_CONTENT height even when a cellheight is given.
                if (jsonobject.has("wrap") && jsonobject.getString("wrap").equalsIgnoreCase("1")) {

                } else {
                    list_item_inner_params.height = cellheight;
                }
            }
            if (cellwidth > 0) {
                list_item_inner_params.width = cellwidth;
            }
            /**Set the margin of the cell*/
            if (jsonobject.has("margin")) {
                int[] array_margin_padding = common.getpaddingmargin(jsonobject.getString("margin"));
                if (array_margin_padding.length >= 4) {
                    cell_margin_left = array_margin_padding[3];
                    cell_margin_top = array_margin_padding[0];
                    cell_margin_right = array_margin_padding[1];
                    cell_margin_bottom = array_margin_padding[2];
                }
            }

            list_item_inner_params.setMargins(cell_margin_left, cell_margin_top, cell_margin_right, cell_margin_bottom);
            list_item_inner.setLayoutParams(list_item_inner_params);
            // A background is set only when "type" is present and not "float". The literal string
            // "null" maps to transparent white, and every other case gets 0, fully transparent.
            if (jsonobject.has("cell_backcolor") && jsonobject.has("type") && !jsonobject.getString("type").equalsIgnoreCase("float")) {
                list_item_inner.setBackgroundColor(common.colorparser(!(jsonobject.getString("cell_backcolor").equalsIgnoreCase("null")) ? jsonobject.getString("cell_backcolor") : "#00FFFFFF"));
            } else {
                list_item_inner.setBackgroundColor(0);
            }
            // This runs after "opacity" and replaces its alpha when both keys are present.
            if (jsonobject.has("cell_backalpha")) {
                list_item_inner.setAlpha(Float.parseFloat(jsonobject.getString("cell_backalpha")));
            }
            // Only the presence of the key matters, not its value. The params object is already
            // attached, so rules added here still apply at the next layout.
            if (jsonobject.has("left")) {
                list_item_inner_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
            if (jsonobject.has("right")) {
                list_item_inner_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
            if (jsonobject.has("top")) {
                list_item_inner_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            }
            if (jsonobject.has("bottom")) {
                list_item_inner_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
            Views.add(list_item_inner);


        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return list_item_inner;
    }
}
