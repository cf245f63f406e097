package app.application.corebuildandroid.fragments;

import static android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM;
import static android.widget.RelativeLayout.ALIGN_PARENT_END;
import static android.widget.RelativeLayout.ALIGN_PARENT_LEFT;
import static android.widget.RelativeLayout.ALIGN_PARENT_RIGHT;
import static android.widget.RelativeLayout.ALIGN_PARENT_START;
import static android.widget.RelativeLayout.ALIGN_PARENT_TOP;
import static android.widget.RelativeLayout.CENTER_IN_PARENT;
import static android.widget.RelativeLayout.CENTER_VERTICAL;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.activities.homeactivity;
import app.application.corebuildandroid.adapters.TwiliovideoGridAdapter;
import app.application.corebuildandroid.adapters.adapterhtmldisplay;
import app.application.corebuildandroid.adapters.testDemoGridAdapter;
import app.application.corebuildandroid.adapters.voipcalllogadapter;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.circleindicator.CircleIndicator;
import app.application.corebuildandroid.interfaces.AdapterItemClick;
import app.application.corebuildandroid.interfaces.ApiResponseListener;
import app.application.corebuildandroid.interfaces.ItemChanged;
import app.application.corebuildandroid.interfaces.ScannerResultListener;
import app.application.corebuildandroid.interfaces.embeddedwebviewlistener;
import app.application.corebuildandroid.interfaces.interfaceitemlistener;
import app.application.corebuildandroid.interfaces.linphonecalllistener;
import app.application.corebuildandroid.interfaces.speechrecognizerlistener;
import app.application.corebuildandroid.interfaces.uploadstatuschanged;
import app.application.corebuildandroid.model.InAppInfo;
import app.application.corebuildandroid.model.TwilioModel;
import app.application.corebuildandroid.model.VideoModel;
import app.application.corebuildandroid.model.autocompleteaddress;
import app.application.corebuildandroid.model.autotimernameview;
import app.application.corebuildandroid.model.cellelements;
import app.application.corebuildandroid.model.cellelementsnameview;
import app.application.corebuildandroid.model.htmldisplay;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.model.lineslider;
import app.application.corebuildandroid.model.mediafile;
import app.application.corebuildandroid.model.textrequiredvalidation;
import app.application.corebuildandroid.model.visibleview;
import app.application.corebuildandroid.model.voipcalllog;
import app.application.corebuildandroid.model.webviewmodel;
import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.netutils.volleygetapi;
import app.application.corebuildandroid.spinner.MaterialSpinner;
import app.application.corebuildandroid.utils.BarcodeAnalyzer;
import app.application.corebuildandroid.utils.ImageLoadingManger;
import app.application.corebuildandroid.utils.OnSwipeTouchListener;
import app.application.corebuildandroid.utils.ProgressDialog;
import app.application.corebuildandroid.utils.TaskResult;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.config;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.AutoFitTextureView;
import app.application.corebuildandroid.views.CircleView;
import app.application.corebuildandroid.views.DividerItemDecoration;
import app.application.corebuildandroid.views.LockableScrollView;
import app.application.corebuildandroid.views.RectangeView;
import app.application.corebuildandroid.views.RelativeShadowLayout;
import app.application.corebuildandroid.views.RoundishImageView;
import app.application.corebuildandroid.views.SimpleRatingBar;
import app.application.corebuildandroid.views.SlideToUnlock;
import app.application.corebuildandroid.views.SwipeLayout;
import app.application.corebuildandroid.views.TouchableWebView;
import app.application.corebuildandroid.views.VisualizerAudioRecorder;

import com.amazonaws.kinesisvideo.client.KinesisVideoClient;
import com.amazonaws.kinesisvideo.client.mediasource.CameraMediaSourceConfiguration;
import com.amazonaws.kinesisvideo.common.exception.KinesisVideoException;
import com.amazonaws.kinesisvideo.producer.StreamInfo;
import com.amazonaws.mobileconnectors.kinesisvideo.client.KinesisVideoAndroidClientFactory;
import com.amazonaws.mobileconnectors.kinesisvideo.data.MimeType;
import com.amazonaws.mobileconnectors.kinesisvideo.mediasource.android.AndroidCameraMediaSource;
import com.amazonaws.mobileconnectors.kinesisvideo.mediasource.android.AndroidCameraMediaSourceConfiguration;
import com.amazonaws.mobileconnectors.kinesisvideo.util.CameraUtils;
import com.amazonaws.mobileconnectors.kinesisvideo.util.VideoEncoderUtils;
import com.amazonaws.regions.Regions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.github.reinaldoarrosi.maskededittext.MaskedEditText;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.kyleduo.switchbutton.SwitchButton;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for feature fragments. It holds shared state for camera, streaming, recording, playback,
 * calls and speech, plus keyboard, permission and layout helpers.
 * <p>
 * Subclasses supply the layout through getLayoutId and override only the hooks they need, since
 * all of them default to doing nothing. As ConnectivityReceiver.ConnectivityReceiverListener
 * listeners they receive network connectivity changes.
 * <p>
 * Most of the class builds cells, elements and floating elements from JSON config descriptions
 * (text, buttons, images, inputs, dropdowns, ratings, switches, video, web views, ad banners,
 * swipe rows and more). Many builders catch and log their exceptions and return whatever layout
 * they built up to that point; when an object has an id, the cell's resolved size is recorded in
 * baseactivity's itempositionarray.
 * <p>
 * It also tracks the video players it creates, edge-tap actions and audio recording state across
 * pause and resume; keeps the per-fragment timer state (named auto timers and a single
 * countdown); streams camera video through Kinesis Video; records microphone audio with an
 * on-screen timer, uploads the recording, and downloads and plays audio files; and provides
 * JSON-driven cell styling, layout-param builders and the draggable participant video grid.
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
	/**
	 * Size of the most recent twilioroom cell, in pixels. It is written by a posted runnable after
	 * layout, so it reads 0 until that cell has been measured.
	 * Measured size of the last twilioroom wrapper. It stays 0 until that wrapper has been laid
	 * out (see the post at the twilioroom branch).
	 */
    private int twilioCellWidth = 0;
    private int twilioCellHeight = 0;
    /**
     * Counts denied camera permission checks. It is never reset, which caps retries for this
     * fragment instance.
     */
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
    /**
     * Upper bound for the recording resolution picked from the camera's supported sizes.
     */
    private static final Size RESOLUTION_320x240 = new Size(320, 240);
    private static final int FRAMERATE_20 = 20;
    private static final int RETENTION_PERIOD_48_HOURS = 48;
    /**
     * 384 * 1024 = 393,216 per second.
     */
    private static final int BITRATE_384_KBPS = 384 * 1024;
    private AndroidCameraMediaSourceConfiguration mediaSourceConfiguration;
    private AndroidCameraMediaSource cameramediasource;
    /**
     * This starts as true and is overwritten only when a config includes "autostart".
     */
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
    /**
     * Receives 1 for start and 3 for reset from the countdown methods. When null, the countdown
     * still runs but nothing is notified.
     */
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
    /**
     * This decides which panel's timer text the runnable updates and which branch onconnected
     * takes. Only onoutgoinginit sets it; incoming, release and error clear it.
     */
    boolean isoutgoingcall = false;
    MediaPlayer ringtoneplayer = null;
    /**
     * These flags are set from the JSON config on each getvoipview call. The click handlers read
     * them later, after the call has returned.
     */
    boolean enabledialbutton = true;
    boolean enabledisconnectbutton = true;
    boolean enablekeypad = true;
    boolean showiplog = true;
    boolean showcallstatus = true;
    TouchableWebView webview;
    ArrayList<voipcalllog> voipcallloglist = new ArrayList<>();
    long timermillisecondsprimary = 0;
    /**
     * Elapsed call time in milliseconds. It is reset to 0 on incoming, outgoing init, connect and
     * release.
     */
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
    /**
     * These widths are instance fields and are set only when a side has items. A later call with
     * no items on one side leaves the old width in place, but that side then builds no views that
     * use it.
     */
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
        this.view = view;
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

    /**
     * Builds one cell container from its JSON config and fills it with its items. It records the
     * container in Views and attaches it to ll_root or relative_root_view, depending on
     * isCellList.
     */
    public void setcelllistitems(final Context mContext, final JSONObject jsonobject,
                                 final ArrayList<View> Views,
                                 final LinearLayout ll_root,
                                 RelativeLayout relative_root_view,
                                 boolean isCellList, int cellheight, int parentheight, int cellwidth) {
        // Any failure, such as a non-numeric opacity, is only logged. The cell is then neither
        // added to Views nor placed in a parent.
        try {
            RelativeLayout layout1 = new RelativeLayout(mContext);
            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams laparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (jsonobject.has("cellid")) {
                layout1.setTag(jsonobject.getString("cellid"));
            }
            if (jsonobject.has("opacity")) {
                layout1.setAlpha(Float.parseFloat(jsonobject.getString("opacity")));
            }
            if (jsonobject.has("hidden")) {
                if (jsonobject.getString("hidden").equalsIgnoreCase("0")) {
                    layout1.setVisibility(View.GONE);
                } else {
                    layout1.setVisibility(View.VISIBLE);
                }
            }

            // "neverhide" of "false" hides the cell even if "hidden" made it visible.
            if (jsonobject.has("neverhide") && jsonobject.getString("neverhide").equalsIgnoreCase("false")) {
                layout1.setVisibility(View.GONE);
            }

            int margin_left = 0;
            if (jsonobject.has("cell_margin_left")) {
                margin_left = common.getxwidth(jsonobject.getString("cell_margin_left"), 0);
            }
            int margin_right = 0;
            if (jsonobject.has("cell_margin_right")) {
                margin_right = common.getxwidth(jsonobject.getString("cell_margin_right"), 0);
            }
            int margin_top = 0;
            if (jsonobject.has("cell_margin_top")) {
                margin_top = common.getyheight(jsonobject.getString("cell_margin_top"), 0);
            }
            int margin_bottom = 0;
            if (jsonobject.has("cell_margin_bottom")) {
                margin_bottom = common.getyheight(jsonobject.getString("cell_margin_bottom"), 0);
            }

            if (cellheight > 0) {
                // Height is fixed only for a positive cellheight and a "wrap" other than "1".
                // Otherwise it stays WRAP_CONTENT.
                if (!jsonobject.has("wrap") || !jsonobject.getString("wrap").equalsIgnoreCase("1")) {
                    relativeLayoutParams.height = cellheight;
                    laparams.height = cellheight;
                }
            }
            if (cellwidth > 0) {
                relativeLayoutParams.width = cellwidth;
                laparams.width = cellwidth;
            }

            // "margin" holds top, right, bottom, left
            if (jsonobject.has("margin")) {
                // When "margin" has at least four values, it overrides every cell_margin_* value,
                // in top, right, bottom, left order. With fewer values, the per-side values stay.
                int[] margins = common.getpaddingmargin(jsonobject.getString("margin"));
                if (margins.length >= 4) {
                    margin_left = margins[3];
                    margin_right = margins[1];
                    margin_top = margins[0];
                    margin_bottom = margins[2];
                }
            }
            if (isCellList) {
                laparams.setMargins(margin_left, margin_top, margin_right, margin_bottom);
                layout1.setLayoutParams(laparams);
            } else {
                relativeLayoutParams.setMargins(margin_left, margin_top, margin_right, margin_bottom);
                layout1.setLayoutParams(relativeLayoutParams);
            }

            // A missing "type", or a type of "float", leaves the cell transparent.
            if (jsonobject.has("cell_backcolor") && jsonobject.has("type") && !jsonobject.getString("type").equalsIgnoreCase("float"))
            {
                String _corlor;
                // The literal text "null" gives a fully transparent colour instead of being
                // parsed.
                if (!jsonobject.getString("cell_backcolor").equalsIgnoreCase("null")) {
                    _corlor = jsonobject.getString("cell_backcolor");
                } else {
                    _corlor = "#00FFFFFF";
                }
                layout1.setBackgroundColor(common.colorparser(_corlor));
            } else {
                layout1.setBackgroundColor(Color.TRANSPARENT);
            }

            // Outside a cell list, any cell added after the first is forced transparent, whatever
            // colour was set above.
            if (!isCellList && ll_root.getChildCount() > 0) {
                layout1.setBackgroundColor(Color.TRANSPARENT);
            }

            // This runs after "opacity", so "cell_backalpha" wins when both keys are present.
            if (jsonobject.has("cell_backalpha")) {
                layout1.setAlpha(Float.parseFloat(jsonobject.getString("cell_backalpha")));
            }
            // These rules only touch relativeLayoutParams, so they take effect only when
            // isCellList is false.
            if (jsonobject.has("left")) {
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
            if (jsonobject.has("right")) {
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
            if (jsonobject.has("top")) {
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            }
            if (jsonobject.has("bottom")) {
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }


            generatecellitems(mContext, jsonobject, layout1, relativeLayoutParams, laparams, isCellList, cellwidth, cellheight, parentheight, false);

            // The cell is recorded in Views before it is placed in its parent.
            Views.add(layout1);
            addViewInParent(layout1, ll_root, relative_root_view, isCellList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ontouchup_configaction / ontouchdown_configaction
    public void handletouchupdownconfigaction(View linearLayout, JSONObject jsonObject) {

        // A listener is attached only when at least one of the two keys is present. Each key is
        // read again on every event.
        if (jsonObject.has("ontouchup_configaction") || jsonObject.has("ontouchdown_configaction")) {
            linearLayout.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent ev) {
                    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        Log.e("Updated X Y", "setOnTouchListener RED ACTION_DOWN");
                        if (jsonObject.has("ontouchdown_configaction")) {
                            try {
                                configutil.configaction(common.updateconfigaction(jsonObject.getString("ontouchdown_configaction")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {

                        if (jsonObject.has("ontouchup_configaction")) {
                            try {
                                configutil.configaction(common.updateconfigaction(jsonObject.getString("ontouchup_configaction")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        Log.e("Updated X Y", "setOnTouchListener RED ACTION_UP");
                    }


                    // Returning false leaves the event to the view's own handling, such as click
                    // listeners. ACTION_UP reaches this listener only if that handling takes the
                    // ACTION_DOWN.
                    return false;
                }
            });
        }


    }

    /**
     * Builds the view for one cell description and adds it to relativeLayout. The "type" value
     * picks the builder. Type names match in any letter case, but "align" values do not. Any JSON
     * error not caught by an inner try reaches the outer catch, so the cell is left half built and
     * the orientation action is never registered.
     */
    public void generatecellitems(final Context mContext, final JSONObject json_object, final RelativeLayout relativeLayout, final RelativeLayout.LayoutParams relativeParams, final LinearLayout.LayoutParams linearParams,
                                  final boolean is_celllist, int cell_width, int cell_height, int phone_width, boolean _fill_tocellheight)
    {
        try
        {
            if(json_object.has("type"))
            {
                if(json_object.getString("type").equalsIgnoreCase("image"))
                {
                    // Only the lowercase values "left", "right" and "center" change gravity. Any
                    // other value leaves the container's current gravity.
                    if(json_object.has("align"))
                    {
                        switch (json_object.getString("align"))
                        {
                            case "left":
                                relativeLayout.setGravity(Gravity.START);
                                break;
                            case "right":
                                relativeLayout.setGravity(Gravity.END);
                                break;
                            case "center":
                                relativeLayout.setGravity(Gravity.CENTER);
                                break;
                        }
                    }
                    // A missing "cell_width" gives a width of 0 to the layout params helper. The
                    // height always comes from the cell_height argument.
                    int parent_width = json_object.has("cell_width") ? common.getxwidth(json_object.getString("cell_width"), 0) : 0;
                    relativeLayout.setLayoutParams(setLayoutHeightWidthMatchParams(parent_width, cell_height, linearParams));
                    RelativeLayout layout_relative = getimageview(mContext, json_object, cell_height, phone_width, cell_width);
                    // The swipe actions are bound to the inner view before it is possibly wrapped
                    // in a swipe container. That way the gesture stays on the image itself.
                    if(json_object.has("swipeleft_configaction") || json_object.has("swiperight_configaction"))
                    {
                        handleswipeleftrightconfigaction(json_object, layout_relative);
                    }
                    // A swipe container is only built when swipe items exist. Swipe actions
                    // without items are attached to the bare view.
                    if (!json_object.has("swipeleftitems") && !json_object.has("swiperightitems"))
                    {
                        relativeLayout.addView(layout_relative);
                    } else
                    {
                        // The image branch passes 0 as the height to the swipe view, while the
                        // label branch passes cell_height.
                        relativeLayout.addView(getswipeleftrightview(mContext, json_object, 0, layout_relative, relativeLayout));
                    }
                } else if(json_object.getString("type").equalsIgnoreCase("nativeadmediaview"))
                {
                    View layout_nativeAd =  getnativeadmediaview(mContext, json_object, cell_height, phone_width, cell_width);
                    relativeLayout.addView(layout_nativeAd);
                } else if (json_object.getString("type").equalsIgnoreCase("button"))
                {
                    // This writes into the caller's JSONObject. The button builder then reads
                    // "height" from "cell_height", and the change stays on the object after this
                    // call.
                    if (json_object.has("cell_height"))
                    {
                        json_object.put("height", json_object.getString("cell_height"));
                    }
                    if(json_object.has("align"))
                    {
                        switch (json_object.getString("align"))
                        {
                            case "left":
                                relativeLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                                break;
                            case "right":
                                relativeLayout.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                                break;
                            case "center":
                                relativeLayout.setGravity(Gravity.CENTER);
                                break;
                        }
                    }
                    RelativeLayout v = getbuttonview(mContext, json_object,cell_height,phone_width,cell_width);
                    // This inner catch means a bad element stops the remaining elements only. The
                    // button itself is still added below.
                    try
                    {
                        if(json_object.has("elements"))
                        {
                            ArrayList<View> view_button_element_ArrayList = new ArrayList<>();
                            JSONArray button_element_jsonarray = json_object.getJSONArray("elements");
                            for(int m = 0; m<button_element_jsonarray.length(); m++)
                            {
                                // Element containers are built from the application context, not
                                // mContext. So they do not take on the activity's theme.
                                LinearLayout linearLayouts = new LinearLayout(applicationcorebuild.getAppContext());
                                RelativeLayout layoutRelatives = new RelativeLayout(applicationcorebuild.getAppContext());
                                RelativeLayout.LayoutParams relativeParams_ = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                LinearLayout.LayoutParams linearParams_ = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                layoutRelatives.setLayoutParams(relativeParams_);
                                linearLayouts.setLayoutParams(linearParams_);
                                JSONObject json_object_ = button_element_jsonarray.getJSONObject(m);
                                if (json_object.has("shadow"))
                                {
                                    if ((!json_object.getString("shadow").trim().isEmpty()) && (!json_object.getString("shadow").equalsIgnoreCase("null")))
                                    {
                                        // The guard keeps a zero height at zero. It does not stop
                                        // a small positive height from going negative, for example
                                        // 10 becoming -5.
                                        if (cell_height > 0)
                                        {
                                            // This checks the button's own "shadow", not the
                                            // element's. The reduction carries over from one pass
                                            // to the next, so a button with a shadow and three
                                            // elements turns a cell_height of 100 into 85, 70 and
                                            // then 55. The smaller value also stays in effect for
                                            // the rest of this branch.
                                            cell_height = cell_height - 15;
                                        }
                                    }
                                }
                                // cell_height is passed for two size arguments, and 0 for the last
                                // one, so elements are sized from the button's height.
                                setcelllistitems(mContext, json_object_, view_button_element_ArrayList, linearLayouts, layoutRelatives, false, cell_height, cell_height, 0);
                                v.addView(layoutRelatives);
                            }
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    relativeLayout.addView(v);
                } else if(json_object.getString("type").equalsIgnoreCase("rectangle"))
                {
                    relativeLayout.addView(getrectangeview(mContext, json_object, cell_height, phone_width));
                } else if(json_object.getString("type").equalsIgnoreCase("circle"))
                {
                    relativeLayout.addView(getcircleview(mContext, json_object, cell_height, phone_width));
                }else if(json_object.getString("type").equalsIgnoreCase("checkbox"))
                {
                    relativeLayout.addView(getcheckbox(mContext, json_object, cell_height, phone_width, cell_width));
                } else if(json_object.getString("type").equalsIgnoreCase("radio"))
                {
                    relativeLayout.addView(getradiobuttons(mContext, json_object, cell_height, phone_width, cell_width));
                } else if(json_object.getString("type").equalsIgnoreCase("switch"))
                {
                    relativeLayout.addView(getcellswitchbutton(mContext, json_object, cell_height, phone_width, cell_width));
                } else if(json_object.getString("type").equalsIgnoreCase("ratingbar"))
                {
                    relativeLayout.addView(getratingbar(mContext, json_object, cell_height, phone_width, cell_width));
                } else if(json_object.getString("type").equalsIgnoreCase("carousel"))
                {
                    relativeLayout.addView(getcarouselview(mContext, json_object, cell_height, phone_width, cell_width));
                }else if(json_object.getString("type").equalsIgnoreCase("dots"))
                {
                    relativeLayout.addView(getdotsview(mContext, json_object, cell_height, phone_width, cell_width));
                } else if(json_object.getString("type").equalsIgnoreCase("pagination"))
                {
                    if (json_object.has("pagination_heightcurrent"))
                    {
                        // The pagination strip is twice the given height. If dpToPx returns 30,
                        // the strip is 60 px tall, pinned to the parent's bottom and centered
                        // horizontally. "pagination_heightcurrent" wins over "pagination_height".
                        int h = common.dpToPx(json_object.getInt("pagination_heightcurrent"));
                        h = h*2;
                        // This changes the relativeParams object passed in by the caller. The
                        // rules added here remain on it for any later use.
                        relativeParams.height = h;
                        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        relativeLayout.setLayoutParams(relativeParams);
                    } else if (json_object.has("pagination_height"))
                    {
                        int h = common.dpToPx(json_object.getInt("pagination_height"));
                        h = h*2;
                        relativeParams.height = h;
                        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        relativeLayout.setLayoutParams(relativeParams);
                    } else
                    {
                        // With no height given, the fallback is 100 raw pixels. It is not
                        // converted from dp, so its visible size changes with screen density.
                        relativeParams.height = 100;
                        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        relativeLayout.setLayoutParams(relativeParams);
                    }
                    relativeLayout.addView(getpaginationview(mContext, json_object, cell_height, phone_width, cell_width));
                } else if(json_object.getString("type").equalsIgnoreCase("label") || json_object.getString("type").equalsIgnoreCase("timer")
                        || json_object.getString("type").equalsIgnoreCase("autotimer"))
                {
                    // Same copy as for buttons. It must run before the height check below so that
                    // "cell_height" takes priority over an existing "height".
                    if (json_object.has("cell_height"))
                    {
                        json_object.put("height", json_object.getString("cell_height"));
                    }
                    // A height is only worked out from JSON when the caller passed 0 and the
                    // height is not "auto". A non-zero cell_height from the caller always wins.
                    if ((cell_height == 0) && (json_object.has("height")) && (!json_object.getString("height").equalsIgnoreCase("auto")))
                    {
                        cell_height = common.getyheight(json_object.getString("height"), phone_width);
                    }
                    RelativeLayout layoutRelative = getcelltextview(mContext, json_object, cell_height, phone_width, cell_width, _fill_tocellheight);
                    try
                    {
                        if(json_object.has("elements"))
                        {
                            ArrayList<View> view_button_element_ArrayList = new ArrayList<>();
                            JSONArray button_element_jsonarray = json_object.getJSONArray("elements");
                            for(int m = 0; m<button_element_jsonarray.length(); m++)
                            {
                                LinearLayout linearLayouts = new LinearLayout(applicationcorebuild.getAppContext());
                                linearLayouts.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                RelativeLayout layoutRelatives = new RelativeLayout(applicationcorebuild.getAppContext());
                                RelativeLayout.LayoutParams relativeParams_ = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                JSONObject json_object_ = button_element_jsonarray.getJSONObject(m);
                                layoutRelatives.setLayoutParams(relativeParams_);
                                // Label elements get wrap-content outer layouts and receive
                                // cell_width. Button and map elements use match-parent layouts and
                                // pass 0 instead.
                                setfloatelementsitems(mContext, json_object_, view_button_element_ArrayList, linearLayouts, layoutRelatives, false, cell_height, cell_height, cell_width);
                                layoutRelative.addView(layoutRelatives);
                            }
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    if (json_object.has("swipeleftitems") || json_object.has("swiperightitems"))
                    {

                        relativeLayout.addView(getswipeleftrightview(mContext, json_object, cell_height, layoutRelative, relativeLayout));
                    } else
                    {
                        relativeLayout.addView(layoutRelative);
                    }
                } else if(json_object.getString("type").equalsIgnoreCase("contactphones"))
                {
                    relativeLayout.addView(getcontactphones(mContext, json_object, cell_height));
                } else if(json_object.getString("type").equalsIgnoreCase("qrinput") || json_object.getString("type").equalsIgnoreCase("qryinput"))
                {
                    // no view is added for these types
                } else if(json_object.getString("type").equalsIgnoreCase("readerinput"))
                {
                    relativeLayout.addView(getReaderInput(mContext, json_object, cell_height));
                } else if(json_object.getString("type").equalsIgnoreCase("email") || json_object.getString("type").equalsIgnoreCase("text") ||
                        json_object.getString("type").equalsIgnoreCase("password") || json_object.getString("type").equalsIgnoreCase("number"))
                {
                    if (json_object.has("shadow") && (!json_object.getString("shadow").trim().isEmpty()) && (!json_object.getString("shadow").equalsIgnoreCase("null")))
                    {
                        String [] shadowsize_split = json_object.getString("shadow").split("\\|");
                        if(shadowsize_split.length > 2)
                        {
                            int shadowsize = common.getxwidth(shadowsize_split[2], 0);
                        }
                    }
                    if(json_object.has("align"))
                    {
                        switch (json_object.getString("align"))
                        {
                            case "left":
                                relativeLayout.setGravity(Gravity.START);
                                break;
                            case "right":
                                relativeLayout.setGravity(Gravity.END);
                                break;
                            case "center":
                                relativeLayout.setGravity(Gravity.CENTER);
                                break;
                        }
                    }
                    // The container takes the LinearLayout params passed in, so its parent is
                    // expected to be a LinearLayout.
                    relativeLayout.setLayoutParams(linearParams);
                    View layout_customedittext1 = getEdittext(mContext, json_object, cell_height);
                    relativeLayout.addView(layout_customedittext1);
                } else if(json_object.getString("type").equalsIgnoreCase("addressautocomplete"))
                {
                    relativeLayout.setLayoutParams(linearParams);
                    View layout_customedittext1 = getaddressautocomplete(mContext, json_object, cell_height);
                    relativeLayout.addView(layout_customedittext1);
                } else if(json_object.getString("type").equalsIgnoreCase("usphonenumber"))
                {
                    relativeLayout.setLayoutParams(linearParams);
                    View layout_customedittext1 = getusphonenumbereditext(mContext, json_object, cell_height);
                    relativeLayout.addView(layout_customedittext1);
                } else if(json_object.getString("type").equalsIgnoreCase("codeboxes"))
                {
                    relativeLayout.setLayoutParams(linearParams);
                    View layout_customeedit = getCodeBox(mContext, json_object, cell_height);
                    relativeLayout.addView(layout_customeedit);
                } else if(json_object.getString("type").equalsIgnoreCase("select"))
                {
                    relativeLayout.addView(getdropdown(mContext, json_object, cell_height, phone_width, cell_width));
                } else if(json_object.getString("type").equalsIgnoreCase("video"))
                {
                    relativeLayout.addView(getVideo(mContext, json_object));
                } else if(json_object.getString("type").equalsIgnoreCase("lineslider"))
                {
                    relativeLayout.addView(getlineslider(mContext, json_object));
                } else if(json_object.getString("type").equalsIgnoreCase("htmldisplay"))
                {
                    relativeLayout.addView(gethtmldisplay(mContext, json_object));
                } else if(json_object.getString("type").equalsIgnoreCase("webview"))
                {
                    relativeLayout.addView(getwebview(mContext, json_object));
                } else if(json_object.getString("type").equalsIgnoreCase("voip"))
                {
                    relativeLayout.addView(getvoipview(mContext, json_object));
                } else if(json_object.getString("type").equalsIgnoreCase("videorecorder"))
                {
                    relativeLayout.addView(getvideorecorder(mContext, json_object));
                } else if(json_object.getString("type").equalsIgnoreCase("videobuilder"))
                {
                    relativeLayout.addView(baseactivity.getInstance().getvideobuilder(mContext, json_object, cell_height));
                } else if(json_object.getString("type").equalsIgnoreCase("camera"))
                {
                    // Because && binds tighter than ||, this means: dual camera is enabled, or
                    // dual video is enabled. Only the exact values "1" or "yes" count, so "Yes" or
                    // "true" fall through to the single camera view.
                    if (json_object.has("enablecameradual") && (json_object.getString("enablecameradual").equals("1") ||
                            json_object.getString("enablecameradual").equals("yes"))
                            || json_object.has("enablevideodual") && (json_object.getString("enablevideodual").equals("1") ||
                            json_object.getString("enablevideodual").equals("yes")))
                    {
                        relativeLayout.addView(baseactivity.getInstance().getdualcameraview(mContext, json_object, cell_height));
                    } else
                    {
                        relativeLayout.addView(baseactivity.getInstance().getcameraview(mContext, json_object, cell_height));
                    }
                } else if(json_object.getString("type").equalsIgnoreCase("arworldview"))
                {
                    relativeLayout.addView(baseactivity.getInstance().getarworldview(mContext, json_object, cell_height));
                }
                else if(json_object.getString("type").equalsIgnoreCase("photoalbum"))
                {
                    relativeLayout.addView(baseactivity.getInstance().getphotoalbum(mContext, json_object, cell_height));
                }
                else if(json_object.getString("type").equalsIgnoreCase("map"))
                {
                    RelativeLayout layout_map = baseactivity.getInstance().getgooglemapmap(mContext, json_object, cell_height);
                    try
                    {
                        if(json_object.has("elements"))
                        {
                            ArrayList<View> view_map_element_ArrayList = new ArrayList<>();
                            JSONArray map_element_jsonarray = json_object.getJSONArray("elements");
                            for(int m = 0; m<map_element_jsonarray.length(); m++)
                            {
                                LinearLayout linearLayouts = new LinearLayout(applicationcorebuild.getAppContext());
                                RelativeLayout layoutRelatives = new RelativeLayout(applicationcorebuild.getAppContext());
                                RelativeLayout.LayoutParams relativeParams_ = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                LinearLayout.LayoutParams linearParams_ = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                layoutRelatives.setLayoutParams(relativeParams_);
                                linearLayouts.setLayoutParams(linearParams_);
                                setfloatelementsitems(mContext, map_element_jsonarray.getJSONObject(m), view_map_element_ArrayList, linearLayouts, layoutRelatives, false, cell_height, cell_height, 0);
                                layout_map.addView(layoutRelatives);
                            }
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    relativeLayout.addView(layout_map);
                }else if(json_object.getString("type").equalsIgnoreCase("audiorecorder"))
                {
                    relativeLayout.addView(getaudiorecorder(mContext, json_object));
                } else if(json_object.getString("type").equalsIgnoreCase("draglogo"))
                {
                    relativeLayout.addView(getdraglogoview(mContext, json_object, cell_height));
                } else if(json_object.getString("type").equalsIgnoreCase("inlinescroll"))
                {
                    relativeLayout.addView(getchecklist(mContext, json_object, cell_height));
                } else if(json_object.getString("type").equalsIgnoreCase("float"))
                {
                    if(json_object.has("align"))
                    {
                        switch (json_object.getString("align"))
                        {
                            case "left":
                                relativeLayout.setGravity(Gravity.START);
                                break;
                            case "right":
                                relativeLayout.setGravity(Gravity.END);
                                break;
                            case "center":
                                relativeLayout.setGravity(Gravity.CENTER);
                                break;
                        }
                    }
                    RelativeLayout rtv = getfloatview(mContext, json_object, cell_width, cell_height, phone_width, true);
                    if(json_object.has("swipeleft_configaction") || json_object.has("swiperight_configaction"))
                    {
                        handleswipeleftrightconfigaction(json_object, rtv);

                    }
                    if (json_object.has("swipeleftitems") || json_object.has("swiperightitems"))
                    {
                        relativeLayout.addView(getswipeleftrightview(mContext, json_object, 0, rtv, relativeLayout));
                    } else
                    {
                        relativeLayout.addView(rtv);
                    }
                } else if(json_object.getString("type").equalsIgnoreCase("scrollgroup"))
                {
                    RelativeLayout rtv = getscrollgroupview(mContext, json_object, cell_width, cell_height, cell_height, true);
                    if(json_object.has("swipeleft_configaction") || json_object.has("swiperight_configaction"))
                    {
                        handleswipeleftrightconfigaction(json_object, rtv);
                    }
                    relativeLayout.addView(rtv);
                } else if(json_object.getString("type").equalsIgnoreCase("progress"))
                {
                    relativeLayout.addView(getprogressview(mContext, json_object, cell_height, cell_height));
                } else if(json_object.getString("type").equalsIgnoreCase("row"))
                {
                    RelativeLayout rtv = getrowview(mContext, json_object, cell_width, cell_height, cell_height, true);
                    if(json_object.has("swipeleft_configaction") || json_object.has("swiperight_configaction"))
                    {
                        handleswipeleftrightconfigaction(json_object, rtv);
                    }
                    relativeLayout.addView(rtv);
                    // For rows, horizontal centering replaces any gravity set before on this
                    // container.
                    relativeLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                } else if(json_object.getString("type").equalsIgnoreCase("ad"))
                {

                    // A missing "align" centers the ad. An "align" that is present but not left,
                    // right or center leaves the gravity as it was.
                    if(json_object.has("align"))
                    {
                        switch (json_object.getString("align"))
                        {
                            case "left":
                                relativeLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                                break;
                            case "right":
                                relativeLayout.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                                break;
                            case "center":
                                relativeLayout.setGravity(Gravity.CENTER);
                                break;
                        }
                    }
                    else
                    {
                        relativeLayout.setGravity(Gravity.CENTER);
                    }
                    // The appbrain and ironsource networks add no view in this method. An "ad"
                    // with no "adnetwork", or an unknown one, also adds nothing.
                    if(json_object.has("adnetwork") && json_object.getString("adnetwork").equalsIgnoreCase("appbrain"))
                    {

                    } else if(json_object.has("adnetwork") && json_object.getString("adnetwork").equalsIgnoreCase("admob") )
                    {
                        // If the AdMob feature setting is not "1", an alert is shown and no view
                        // is added. The "1" check is case-insensitive only by accident of its
                        // form; any other value disables it.
                        if(!xData.getInstance().getSetting(config.FEATURE_ADMOB_ENABLE).equalsIgnoreCase("1"))
                        {
                            configutil.showAlert(mContext.getResources().getString(R.string.developer_sdk_alert_title), mContext.getResources().getString(R.string.admob_alert_message), "", "", "", "");
                        } else
                        {
                            if(json_object.has("adsubtype") && json_object.getString("adsubtype").equalsIgnoreCase("native"))
                            {
                                relativeLayout.addView(baseactivity.getInstance().loadnativeadadmob(json_object, cell_width, cell_height, relativeLayout, linearParams, relativeParams, is_celllist));
                            } else
                            {
                                relativeLayout.addView(getadmobbannercell(mContext, json_object, cell_height));
                            }
                        }
                    } else if(json_object.has("adnetwork") &&  json_object.getString("adnetwork").equalsIgnoreCase("ironsource"))
                    {
                    } else if(json_object.has("adnetwork") && json_object.getString("adnetwork").equalsIgnoreCase("facebookaudiencenetwork") &&
                            xData.getInstance().getSetting(config.FEATURE_FACEBOOKAUDIENCENETWORK_ENABLE).equalsIgnoreCase("1"))
                    {
                        relativeLayout.addView(getfacebookbanner(mContext, json_object, cell_height));
                    }
                } else if(json_object.getString("type").contains("twilioroom"))
                {
                } else if(json_object.getString("type").equalsIgnoreCase("stripepayment"))
                {
                    // The payment is only started when an ephemeral-customer callback is given.
                    // Without it, the cell gets layout params and no view.
                    if (json_object.has("xapicallback_ephemeralcustomer"))
                    {
                        // A callback that is not supplied is passed on as an empty string, never
                        // as null.
                        String onsuccess_configaction = "", oncancel_configaction = "", onerror_configaction = "";
                        if (json_object.has("onsuccess_configaction"))
                        {
                            onsuccess_configaction = json_object.getString("onsuccess_configaction");
                        }
                        if (json_object.has("oncancel_configaction"))
                        {
                            oncancel_configaction = json_object.getString("oncancel_configaction");
                        }
                        if (json_object.has("onerror_configaction"))
                        {
                            onerror_configaction = json_object.getString("onerror_configaction");
                        }
                        String amount = "";
                        if (json_object.has("amount"))
                        {
                            amount = json_object.getString("amount");
                        }
                        // A blank or whitespace-only amount only writes a log entry and starts no
                        // payment. The layout params below are still applied.
                        if (amount.trim().isEmpty())
                        {
                            String strmessage = "Stripe payment is called without a valid amount!";
                            baseactivity.getInstance().insertlogdata(strmessage);
                        } else
                        {
                            // "description" is read with getString, so a missing key throws here.
                            // The outer catch then skips the layout params, the visibility
                            // registration and the orientation action.
                            String description = json_object.getString("description");
                            baseactivity.getinstance().getempheralid(json_object.getString("xapicallback_ephemeralcustomer"),amount,description,onsuccess_configaction, oncancel_configaction, onerror_configaction);
                        }
                    }
                    // This runs whether or not a payment was started, but not when the description
                    // lookup throws.
                    relativeLayout.setLayoutParams(linearParams);
                } else
                {
                    // This branch is only reached from inside the "type" check, so the condition
                    // always holds. The unknown type name is written to the log and no view is
                    // added.
                    if (json_object.has("type"))
                    {
                        String strmessage = "Invalid celltype " + json_object.getString("type");
                        baseactivity.getInstance().insertlogdata(strmessage);
                    }
                }
                // This runs after every recognised or unknown type, always on the outer container
                // and not on the inner view.
                addvisibleitemintoarray(relativeLayout, json_object);
            }
            // This is checked even when "type" is missing, so a description that holds only an
            // orientation action still registers it.
            if(json_object.has("onorientationchange_configaction"))
            {
                try
                {
                    baseactivity.getinstance().initonorientationchangeconfigaction(json_object.getString("onorientationchange_configaction"));
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Registers a built view under two lists: the scroll-visibility actions of the current table
     * fragment, and the activity's cell-element list used for lookup by id. Each part has its own
     * catch, so a failure in one does not stop the other.
     */
    public void addvisibleitemintoarray(View view, JSONObject json_object)
    {
        if(json_object.has("onscrollbecomevisible_configaction") || json_object.has("onscrollleavevisible_configaction"))
        {
            try
            {
                // A missing action is stored as an empty string, never null.
                String onscrollbecomevisible_configaction = "";
                String onscrollleavevisible_configaction = "";
                if (json_object.has("onscrollbecomevisible_configaction"))
                {
                    onscrollbecomevisible_configaction = json_object.getString("onscrollbecomevisible_configaction");
                }
                if (json_object.has("onscrollleavevisible_configaction"))
                {
                    onscrollleavevisible_configaction = json_object.getString("onscrollleavevisible_configaction");
                }
                if (baseactivity.getInstance().getCurrentFragment() instanceof tablefragment)
                {
                    ((tablefragment) baseactivity.getInstance().getCurrentFragment()).visibleitemsarray.add(new visibleview(onscrollbecomevisible_configaction, onscrollleavevisible_configaction, view));
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        if(json_object.has("elementid") || json_object.has("cellid"))
        {
            try
            {
                // With only "cellid" present, the view is registered under that id and the element
                // id stays empty.
                String elementid = "";
                if (json_object.has("elementid"))
                {
                    elementid = json_object.getString("elementid");
                }
                // the cell id falls back to the element id
                String cellid = elementid;
                if (json_object.has("cellid"))
                {
                    cellid = json_object.getString("cellid");
                }
                // Each call appends, so building the same description twice registers the view
                // twice.
                baseactivity.getInstance().cellelementsitemarray.add(new cellelements(cellid, view));
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

	/**
	 * Builds one cell wrapper from a JSON element and fills it with the view for its "type". Only
	 * an element with "type" is added to Views, attached to the parent and registered as visible;
	 * without it the wrapper is built and dropped. Any JSON or number parse error ends up in the
	 * outer catch, which leaves the cell unattached.
	 */
	public void setelementsitems(final Context mContext, final JSONObject jsonobject, ArrayList<View> Views, final LinearLayout ll_root, RelativeLayout relative_root_view, boolean isCellList, int cellheight, int parentheight, int cellwidth) {

		try {

		RelativeLayout.LayoutParams layoutparams = null;
		final RelativeLayout layoutserviceelements = new RelativeLayout(mContext);

		layoutparams = new RelativeLayout.LayoutParams(
		ViewGroup.LayoutParams.MATCH_PARENT,
		ViewGroup.LayoutParams.WRAP_CONTENT);

		if (jsonobject.has("cellid")) {
			layoutserviceelements.setTag(jsonobject.getString("cellid"));
		}

		// A non-numeric opacity throws NumberFormatException, which drops the whole cell.
		if (jsonobject.has("opacity")) {
			layoutserviceelements.setAlpha(Float.parseFloat(jsonobject.getString("opacity")));
		}


		if (jsonobject.has("hidden")) {

			if(jsonobject.getString("hidden").equalsIgnoreCase("0")) {
				layoutserviceelements.setVisibility(View.GONE);
			}else{
				layoutserviceelements.setVisibility(View.VISIBLE);
			}
		}

		// This runs after the "hidden" check, so neverhide "false" always wins and hides the cell.
		if (jsonobject.has("neverhide")) {

			if(jsonobject.getString("neverhide").equalsIgnoreCase("false")) {
				layoutserviceelements.setVisibility(View.GONE);
			}
		}

		int marginleft = 0;
		int margintop = 0;
		int marginright = 0;
		int marginbottom = 0;
		// Horizontal margins scale against cellwidth and vertical ones against parentheight.
		if (jsonobject.has("cell_margin_left"))
			marginleft = (common
					.getxwidth(jsonobject.getString("cell_margin_left"), cellwidth));
		if (jsonobject.has("cell_margin_top"))
			margintop = (common
					.getyheight(jsonobject.getString("cell_margin_top"), parentheight));
		if (jsonobject.has("cell_margin_right"))
			marginright = (common
					.getxwidth(jsonobject.getString("cell_margin_right"), cellwidth));
		if (jsonobject.has("cell_margin_bottom"))
			marginbottom = (common
					.getyheight(jsonobject.getString("cell_margin_bottom"), parentheight));


		// Some types call setMargins on the same params again and replace these cell margins:
		// image, label/timer/autotimer, nativeadmediaview, and button when cellheight is 0.
		layoutparams.setMargins(marginleft, margintop, marginright, marginbottom);

		///for cell background alpha
		if (jsonobject.has("cell_backalpha")) {
			// Runs after opacity, so cell_backalpha replaces the opacity value when both are
			// present.
			layoutserviceelements.setAlpha(Float.parseFloat(jsonobject.getString("cell_backalpha")));
		}


		// Only the presence of these keys adds the rule; their values are ignored here. Some types
		// also read "top" and "bottom" as margin values below.
		if (jsonobject.has("left")) {
			layoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		}
		if (jsonobject.has("right")) {
			layoutparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		}
		if (jsonobject.has("top")) {
			layoutparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		}
		if (jsonobject.has("bottom")) {
			layoutparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		}

		layoutserviceelements.setLayoutParams(layoutparams);

		if (jsonobject.has("type")) {
			if (jsonobject.getString("type").equalsIgnoreCase("image")) {

				int top = 0;
				int bottom = 0;
				if (jsonobject.has("top")) {
					top = common.getyheight(jsonobject.getString("top"), parentheight);
				}
				if (jsonobject.has("bottom")) {
					bottom = common.getyheight(jsonobject.getString("bottom"), parentheight);
				}

				layoutparams.setMargins(0,top,0,bottom);
				layoutserviceelements.setLayoutParams(layoutparams);


				RelativeLayout imageview = getelementsimageview(mContext,
						jsonobject, cellheight, parentheight, cellwidth);
				if (jsonobject.has("swipeleftitems") || jsonobject.has("swiperightitems")) {

					RelativeLayout relative_swipe_items = getswipeleftrightview(mContext, jsonobject, 0, imageview, layoutserviceelements);
					layoutserviceelements.addView(relative_swipe_items);
				} else {
					layoutserviceelements.addView(imageview);
				}

			}
			else if (jsonobject.getString("type").equalsIgnoreCase("button")) {

				// A button with a fixed cell height keeps the cell margins. Only without one are
				// they replaced by its own top and bottom.
				if (cellheight == 0) {
					int top = 0;
					int bottom = 0;
					if (jsonobject.has("top")) {
						top = common.getyheight(jsonobject.getString("top"), parentheight);
					}
					if (jsonobject.has("bottom")) {
						bottom = common.getyheight(jsonobject.getString("bottom"), parentheight);
					}
					layoutparams.setMargins(0,top,0,bottom);
					layoutserviceelements.setLayoutParams(layoutparams);
				}


				RelativeLayout buttonview = getelementsbuttonview(mContext,
						jsonobject, cellheight, parentheight, cellwidth);


				// Errors in the nested elements are caught here, so the button is still added.
				// Children attached before the failure stay in it.
				try {

					if(jsonobject.has("elements")){

						///get elements and its elements
						final ArrayList<View> AddedelementsViews1 = new ArrayList<View>();
						JSONArray arrjsonobj3 = null;
						arrjsonobj3 = jsonobject.getJSONArray("elements");
						for (int kl = 0; kl < arrjsonobj3.length(); kl++) {
							// Each child gets its own containers, created from the application
							// context rather than mContext.
							final LinearLayout ll_root1 = new LinearLayout(applicationcorebuild.getAppContext());
							RelativeLayout relative_root_view1 = new RelativeLayout(applicationcorebuild.getAppContext());
							RelativeLayout.LayoutParams paramscontentsubtablayout_3 = new RelativeLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT,
									LinearLayout.LayoutParams.MATCH_PARENT);
							LinearLayout.LayoutParams paramscontentsubtablayout = new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT,
									LinearLayout.LayoutParams.MATCH_PARENT);


							relative_root_view1.setLayoutParams(paramscontentsubtablayout_3);
							ll_root1.setLayoutParams(paramscontentsubtablayout);

							JSONObject jsonobj_inside3 = arrjsonobj3.getJSONObject(kl);

							if (jsonobject.has("shadow")) {
								if (!jsonobject.getString("shadow").trim().isEmpty()) {
									if (!jsonobject.getString("shadow").equalsIgnoreCase("null")) {
										// cellheight is the method parameter, so the 15 is taken
										// off again for every child while it is still positive.
										// For example, 40 gives 25, 10, then -5, and later
										// children see the reduced value.
										if (cellheight > 0) {
											cellheight = cellheight -15;
										}

									}
								}
							}

							// Children get the reduced cellheight as both their cell and parent
							// height, and a cell width of 0.
							setfloatelementsitems(mContext, jsonobj_inside3, AddedelementsViews1, ll_root1, relative_root_view1, false, cellheight, cellheight, 0);
							buttonview.addView(relative_root_view1);
						}

					}

			}catch(Exception e){
				e.printStackTrace();

			}

				layoutserviceelements.addView(buttonview);

			}

			else if (jsonobject.getString("type").equalsIgnoreCase("label")
					|| jsonobject.getString("type").equalsIgnoreCase("timer")
					|| jsonobject.getString("type").equalsIgnoreCase("autotimer")) {


				// With no cell height given, an explicit "height" sets it. "auto" leaves it at 0.
				if(cellheight==0) {
                    if (jsonobject.has("height")){
						if ( !jsonobject.getString("height").equalsIgnoreCase("auto")) {
							cellheight = common.getyheight(jsonobject.getString("height"), parentheight);
						}
					}
				}


				int top = 0;
				int bottom = 0;
				if (jsonobject.has("top")) {
					top = common.getyheight(jsonobject.getString("top"), parentheight);
				}
				if (jsonobject.has("bottom")) {
					bottom = common.getyheight(jsonobject.getString("bottom"), parentheight);
				}

				layoutparams.setMargins(0,top,0,bottom);
				layoutserviceelements.setLayoutParams(layoutparams);



				RelativeLayout textview = getelementstextview(mContext,
						jsonobject, cellheight, parentheight, cellwidth);

				if (jsonobject.has("swipeleftitems") || jsonobject.has("swiperightitems")) {

					RelativeLayout relative_swipe_items = getswipeleftrightview(mContext, jsonobject, cellheight, textview, layoutserviceelements);
					layoutserviceelements.addView(relative_swipe_items);
				} else {
					layoutserviceelements.addView(textview);
				}

			} else if (jsonobject.getString("type").equalsIgnoreCase(
					"nativeadmediaview")) {

				int top = 0;
				int bottom = 0;
				int left = 0;
				int right = 0;

				if (jsonobject.has("left")) {
					left = common
							.getxwidth(jsonobject.getString("left"), cellwidth);
				}
				if (jsonobject.has("right")) {
					right = common.getxwidth(jsonobject.getString("right"), cellwidth);
				}
				if (jsonobject.has("top")) {
					top = common.getyheight(jsonobject.getString("top"), parentheight);
				}
				if (jsonobject.has("bottom")) {
					bottom = common.getyheight(jsonobject.getString("bottom"), parentheight);
				}

				layoutparams.setMargins(left,top,right,bottom);


				layoutserviceelements.setLayoutParams(layoutparams);

				layoutserviceelements.addView(getnativeadmediaview(mContext,
						jsonobject, cellheight, parentheight, cellwidth));

			} else if (jsonobject.getString("type") .equalsIgnoreCase(  "rectangle")) {

				layoutserviceelements.addView(getrectangeview(mContext,
						jsonobject, cellheight, parentheight));

			} else if (jsonobject.getString("type")
					.equalsIgnoreCase("circle")) {

				layoutserviceelements.addView(getcircleview(mContext,
						jsonobject, cellheight, parentheight));

			}
			else if (jsonobject.getString("type")
					.equalsIgnoreCase("checkbox")) {

				layoutserviceelements.addView(getcheckbox(mContext,
						jsonobject, cellheight, parentheight, cellwidth));

			}else if (jsonobject.getString("type")
					.equalsIgnoreCase("radio")) {

				layoutserviceelements.addView(getradiobuttons(mContext,
						jsonobject, cellheight, parentheight, cellwidth));

			}

			else if (jsonobject.getString("type").equalsIgnoreCase("switch")) {

				layoutserviceelements.addView(getcellswitchbutton(mContext,
						jsonobject, cellheight, parentheight, cellwidth));

			}
			else if (jsonobject.getString("type").equalsIgnoreCase("ratingbar")) {

				layoutserviceelements.addView(getelementsratingbar(mContext,
						jsonobject, cellheight, parentheight, cellwidth));

			}else if (jsonobject.getString("type").equalsIgnoreCase("carousel")) {

				layoutserviceelements.addView(getcarouselview(mContext,
						jsonobject, cellheight, parentheight, cellwidth));

			}
			else if (jsonobject.getString("type").equalsIgnoreCase("dots")) {

				layoutserviceelements.addView(getdotsview(mContext,
						jsonobject, cellheight, parentheight, cellwidth));

			}
			else if (jsonobject.getString("type").equalsIgnoreCase("pagination")) {

				// Default of 100 px when neither key is present. pagination_heightcurrent wins
				// over pagination_height, and the converted value is doubled. getInt throws on a
				// non-numeric value and drops the cell.
				int height = 100;
				if (jsonobject.has("pagination_heightcurrent")){
					 height = common.dpToPx(jsonobject.getInt("pagination_heightcurrent"))*2;
				}else if (jsonobject.has("pagination_height")){
					 height = common.dpToPx(jsonobject.getInt("pagination_height"))*2;
				}
				layoutparams.height =height;
				layoutparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				layoutparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
				layoutserviceelements.setLayoutParams(layoutparams);

				layoutserviceelements.addView(getpaginationview(mContext,
						jsonobject, cellheight, parentheight, cellwidth));

			}
			else if (jsonobject.getString("type")
					.equalsIgnoreCase("contactphones")) {

				layoutserviceelements.addView(getcontactphones(mContext,
						jsonobject, cellheight));

			}
			else if ((jsonobject.getString("type").equalsIgnoreCase("qrinput")) || (jsonobject.getString("type").equalsIgnoreCase("qryinput"))) {
				// no view is built for these types; the empty cell is still added
			}
			else if (jsonobject.getString("type").equalsIgnoreCase("readerinput")) {
				layoutserviceelements.addView(getReaderInput(mContext, jsonobject, cellheight));

			}
			else if (jsonobject.getString("type").equalsIgnoreCase("email")
					|| jsonobject.getString("type").equalsIgnoreCase("text")
					|| jsonobject.getString("type").equalsIgnoreCase(
					"password")
					|| jsonobject.getString("type").equalsIgnoreCase("number")
					) {

				if (jsonobject.has("shadow"))
				{
					if(!jsonobject.getString("shadow").trim().isEmpty()) {
						if(!jsonobject.getString("shadow").equalsIgnoreCase("null")) {
							String[] shadowstring = jsonobject.getString("shadow").split("\\|");
							if (shadowstring.length>2) {
								common.getxwidth(shadowstring[2], 0);

							}


						}
					}

				}
				layoutserviceelements.setLayoutParams(layoutparams);


				if (jsonobject.has("align")) {

					// This switch is case-sensitive, unlike the type checks. Only exactly "left",
					// "right" or "center" change gravity.
					switch (jsonobject.getString("align")) {
						case "left":
							layoutserviceelements.setGravity(Gravity.START);
							break;
						case "right":
							layoutserviceelements.setGravity(Gravity.END);
							break;
						case "center":
							layoutserviceelements.setGravity(Gravity.CENTER);
							break;
					}
				}



				// Edge keys override the align gravity from above, by presence alone, checked in
				// the order right, top, bottom, left.
				if (jsonobject.has("right")) {
					layoutserviceelements.setGravity(Gravity.END);
				}else if (jsonobject.has("top")) {
					layoutserviceelements.setGravity(Gravity.TOP);
				}
				else if (jsonobject.has("bottom")) {
					layoutserviceelements.setGravity(Gravity.BOTTOM);
				}
				else if (jsonobject.has("left")) {
					layoutserviceelements.setGravity(Gravity.START);
				}



				layoutserviceelements.addView(getEdittext(mContext,
						jsonobject, cellheight));

			}
			else if (jsonobject.getString("type").equalsIgnoreCase("addressautocomplete")) {

				RelativeLayout getaddressautocomplete = getaddressautocomplete(mContext, jsonobject, cellheight);


				layoutserviceelements.addView(getaddressautocomplete);
			}else if (jsonobject.getString("type").equalsIgnoreCase("usphonenumber")) {

				RelativeLayout getusaphonenumber = getusphonenumbereditext(mContext, jsonobject, cellheight);


				layoutserviceelements.addView(getusaphonenumber);
			}
			else if (jsonobject.getString("type").equalsIgnoreCase("codeboxes")) {
				layoutserviceelements.addView(getCodeBox(mContext, jsonobject, cellheight));
			}
			else if (jsonobject.getString("type").equalsIgnoreCase("select")) {

				layoutserviceelements.addView(getdropdown(mContext,
						jsonobject, cellheight, parentheight, cellwidth));
			}else if (jsonobject.getString("type").equalsIgnoreCase("video")) {

				layoutserviceelements.addView(getVideo(mContext,
						jsonobject));
			}else if (jsonobject.getString("type").equalsIgnoreCase("lineslider")) {

				layoutserviceelements.addView(getlineslider(mContext,
						jsonobject));
			}else if (jsonobject.getString("type").equalsIgnoreCase("htmldisplay")) {

				layoutserviceelements.addView(gethtmldisplay(mContext,
						jsonobject));
			}
			else if (jsonobject.getString("type").equalsIgnoreCase("webview")) {

				layoutserviceelements.addView(getwebview(mContext,
						jsonobject));
			}

			else if (jsonobject.getString("type").equalsIgnoreCase("voip")) {

				layoutserviceelements.addView(getvoipview(mContext,
						jsonobject));
			}

			else if (jsonobject.getString("type").equalsIgnoreCase("videorecorder")) {

				layoutserviceelements.addView(getvideorecorder(mContext,
						jsonobject));
			}

			else if (jsonobject.getString("type").equalsIgnoreCase("videobuilder")) {

				layoutserviceelements.addView(baseactivity
						.getInstance()
						.getvideobuilder(mContext,
								jsonobject, cellheight));
			}
			else if (jsonobject.getString("type").equalsIgnoreCase("camera")) {

				// Dual mode needs enablecameradual or enablevideodual to be exactly "1" or "yes";
				// the comparison is case-sensitive.
				if ((jsonobject.has("enablecameradual") && (jsonobject.getString("enablecameradual").equals("1") || jsonobject.getString("enablecameradual").equals("yes"))) || (jsonobject.has("enablevideodual") && (jsonobject.getString("enablevideodual").equals("1") || jsonobject.getString("enablevideodual").equals("yes")))) {
					///for dual camera
					layoutserviceelements.addView(baseactivity
							.getInstance()
							.getdualcameraview(mContext,
									jsonobject, cellheight));
				}else {

					layoutserviceelements.addView(baseactivity
							.getInstance()
							.getcameraview(mContext,
									jsonobject, cellheight));
				}
			}
			else if (jsonobject.getString("type").equalsIgnoreCase("arworldview")) {

				layoutserviceelements.addView(baseactivity
						.getInstance()
						.getarworldview(mContext,
								jsonobject, cellheight));
			}
			else if (jsonobject.getString("type").equalsIgnoreCase("photoalbum")) {

				layoutserviceelements.addView(baseactivity
						.getInstance()
						.getphotoalbum(mContext,
								jsonobject, cellheight));
			}
			else if (jsonobject.getString("type").equalsIgnoreCase("map")) {

				layoutserviceelements.addView(baseactivity
						.getInstance()
						.getgooglemapmap(mContext,
								jsonobject, cellheight));
			}
			else if (jsonobject.getString("type").equalsIgnoreCase("audiorecorder")) {

				layoutserviceelements.addView(getaudiorecorder(mContext,
						jsonobject));
			}

			else if (jsonobject.getString("type").equalsIgnoreCase("draglogo")) {

				layoutserviceelements.addView(getdraglogoview(mContext,
						jsonobject, cellheight));
			}
			else if (jsonobject.getString("type").equalsIgnoreCase("inlinescroll")) {

				layoutserviceelements.addView(getchecklist(mContext,
						jsonobject, cellheight));
			}else if (jsonobject.getString("type").equalsIgnoreCase("float")) {

				if (jsonobject.has("align")) {
					switch (jsonobject.getString("align")) {
						case "left":
							layoutserviceelements.setGravity(Gravity.START);
							break;
						case "right":
							layoutserviceelements.setGravity(Gravity.END);
							break;
						case "center":
							layoutserviceelements.setGravity(Gravity.CENTER);
							break;
					}
				}
				RelativeLayout floatview =  getfloatview(mContext,
						jsonobject, cellwidth, cellheight, parentheight, false);

				if (jsonobject.has("swipeleftitems") || jsonobject.has("swiperightitems")) {

					RelativeLayout relative_swipe_items = getswipeleftrightview(mContext, jsonobject, 0, floatview, layoutserviceelements);
					layoutserviceelements.addView(relative_swipe_items);
				} else {
					layoutserviceelements.addView(floatview);
				}

			}else if (jsonobject.getString("type").equalsIgnoreCase("scrollgroup")) {

				layoutserviceelements.addView(getscrollgroupview(mContext,
						jsonobject, cellwidth, cellheight, cellheight,false));
			}

			else if (jsonobject.getString("type").equalsIgnoreCase("row")) {

				layoutserviceelements.addView(getrowview(mContext,
						jsonobject, cellwidth, cellheight, cellheight,true));


				layoutserviceelements.setGravity(Gravity.CENTER_HORIZONTAL);
			}

			else if (jsonobject.getString("type").equalsIgnoreCase("ad")) {

				if(jsonobject.has("adnetwork") && jsonobject.getString("adnetwork").equalsIgnoreCase("appbrain")){

				}
				else if(jsonobject.has("adnetwork") && jsonobject.getString("adnetwork").equalsIgnoreCase("admob")){

					// When AdMob is disabled in settings, only an alert is shown and the cell is
					// still added empty.
					if (xData.getInstance().getSetting(config.FEATURE_ADMOB_ENABLE).equalsIgnoreCase("1")) {

						if(jsonobject.has("adsubtype") && jsonobject.getString("adsubtype").equalsIgnoreCase("native")){

							// The native ad loader gets this wrapper and its layout params as well
							// as the cell size.
							layoutserviceelements.addView(baseactivity.getInstance().loadnativeadadmob(jsonobject, cellwidth, cellheight,
									layoutserviceelements, null,layoutparams, isCellList));
						}else {
							layoutserviceelements.addView(getadmobbannerelements(mContext, jsonobject, cellheight));
						}
					}else {
						configutil.showAlert(mContext.getResources().getString(R.string.developer_sdk_alert_title), mContext.getResources().getString(R.string.admob_alert_message), "", "", "", "");
					}



				}else if(jsonobject.has("adnetwork") && jsonobject.getString("adnetwork").equalsIgnoreCase("ironsource")){

				}
				else if(jsonobject.has("adnetwork") && jsonobject.getString("adnetwork").equalsIgnoreCase("facebookaudiencenetwork")){

					// When Facebook Audience Network is disabled, the cell is added empty without
					// any alert.
					if (xData.getInstance().getSetting(config.FEATURE_FACEBOOKAUDIENCENETWORK_ENABLE).equalsIgnoreCase("1")) {
						layoutserviceelements.addView(getfacebookbanner(mContext, jsonobject, cellheight));
					}
				}

			}else if (jsonobject.getString("type").contains("twilioroom")) {

				// Sets the keep-screen-on flag on the current activity window; it is not cleared
				// in this method.
				applicationcorebuild.getactivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

				layoutserviceelements.addView(getTwilioVideo(mContext,
						jsonobject, relative_root_view, cellheight));

				// Posted so the size is read after layout. Read directly here, getWidth and
				// getHeight would still be 0.
				layoutserviceelements.post(new Runnable() {
					@Override
					public void run() {
						twilioCellWidth = layoutserviceelements.getWidth();
						twilioCellHeight = layoutserviceelements.getHeight();

					}
				});

			}
			else if (jsonobject.getString("type").equalsIgnoreCase("stripepayment")) {

				if (jsonobject.has("xapicallback_ephemeralcustomer")){
					String onsuccess="";
					String oncancel="";
					String onerror="";
					String amount="";
					if (jsonobject.has("onsuccess_configaction")){
						onsuccess = jsonobject.getString("onsuccess_configaction");
					}

					if (jsonobject.has("oncancel_configaction")){
						oncancel = jsonobject.getString("oncancel_configaction");
					}

					if (jsonobject.has("onerror_configaction")){
						onerror = jsonobject.getString("onerror_configaction");
					}

					if (jsonobject.has("amount")){
						amount = jsonobject.getString("amount");
					}

					// A blank amount only logs and starts no payment, but the cell is still added.
					if (amount.trim().isEmpty()){
						baseactivity.getInstance().insertlogdata("Stripe payment is called without a valid amount!");
					}else {

						// getString throws when "description" is missing. The outer catch then
						// skips attaching this cell.
						String description = jsonobject.getString("description");


						baseactivity.getinstance().getempheralid(jsonobject.getString("xapicallback_ephemeralcustomer"), amount, description,onsuccess, oncancel, onerror);
					}
				}

			}


			else {

				if (jsonobject.has("type")) {
					String message = "Invalid celltype " + jsonobject.getString("type");
					baseactivity.getInstance().insertlogdata(message);

				}

			}

			// Order matters: the view is recorded in Views, then attached to the parent, then
			// registered with its element for visibility handling.
			Views.add(layoutserviceelements);
			addViewInParent(layoutserviceelements, ll_root, relative_root_view,isCellList);
			addvisibleitemintoarray(layoutserviceelements, jsonobject);
		}


		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	/**
	 * Builds one wrapper RelativeLayout for a JSON element and fills it according to "type". It
	 * records the wrapper in Views and attaches it to ll_root or relative_root_view. A cellheight
	 * or cellwidth of 0 means no fixed size. Left/right margins are scaled against cellwidth,
	 * top/bottom margins against parentheight. Any exception is printed and swallowed, so a bad
	 * element leaves the rest of the screen building.
	 */
	public void setfloatelementsitems(final Context mContext, final JSONObject jsonobject,
			final ArrayList<View> Views, final LinearLayout ll_root, RelativeLayout relative_root_view, boolean isCellList,
			int cellheight, int parentheight, int cellwidth){
		try {

			RelativeLayout mainviewtoadd = new RelativeLayout(mContext);

			// This single params object is shared with the branches below. Some branches change it
			// again and re-apply it, so later edits affect the wrapper's final layout.
			RelativeLayout.LayoutParams params =
					new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

			if (jsonobject.has("cellid")) {
				mainviewtoadd.setTag(jsonobject.getString("cellid"));
			}

			if (jsonobject.has("opacity")) {
				// A non-numeric "opacity" throws NumberFormatException here. The outer catch then
				// drops the whole cell.
				mainviewtoadd.setAlpha(Float.parseFloat(jsonobject.getString("opacity")));
			}

			if (jsonobject.has("hidden")) {
				if (jsonobject.getString("hidden").equalsIgnoreCase("0")) {
					mainviewtoadd.setVisibility(View.GONE);
				} else {
					mainviewtoadd.setVisibility(View.VISIBLE);
				}
			}

			// This runs after the "hidden" check, so "neverhide" set to "false" wins over any
			// "hidden" value.
			if (jsonobject.has("neverhide")) {
				if (jsonobject.getString("neverhide").equalsIgnoreCase("false")) {
					mainviewtoadd.setVisibility(View.GONE);
				}
			}

			int marginleft = 0;
			if (jsonobject.has("cell_margin_left")) {
				marginleft = common.getxwidth(jsonobject.getString("cell_margin_left"), cellwidth);
			}
			int marginright = 0;
			if (jsonobject.has("cell_margin_right")) {
				marginright = common.getxwidth(jsonobject.getString("cell_margin_right"), cellwidth);
			}

			int margintop = 0;
			if (jsonobject.has("cell_margin_top")) {
				margintop =
						common.getyheight(jsonobject.getString("cell_margin_top"), parentheight);
			}
			int marginbottom = 0;
			if (jsonobject.has("cell_margin_bottom")) {
				marginbottom = common.getyheight(jsonobject.getString("cell_margin_bottom"),
						parentheight);
			}
			// Only positive sizes replace the MATCH_PARENT / WRAP_CONTENT defaults.
			if (cellheight > 0) {
				params.height = cellheight;
			}
			if (cellwidth>0) {
			  params.width = cellwidth;
			}
			params.setMargins(marginleft, margintop, marginright, marginbottom);
			mainviewtoadd.setBackgroundColor(Color.TRANSPARENT);

			// setAlpha fades the whole wrapper and its children, not just the background. Because
			// it runs after "opacity", "cell_backalpha" wins when both are present.
			if (jsonobject.has("cell_backalpha")) {
				mainviewtoadd.setAlpha(Float.parseFloat(jsonobject.getString("cell_backalpha")));
			}

			// Only the presence of these keys matters here; their values are ignored. Some
			// branches below read the same keys again as margins or gravity.
			if (jsonobject.has("left")) {
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			}
			if (jsonobject.has("right")) {
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			}
			if (jsonobject.has("top")) {
		   params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			}
 		if (jsonobject.has("bottom")) {
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			}

			mainviewtoadd.setLayoutParams(params);
			if (jsonobject.has("type")) {
				if (jsonobject.getString("type").equalsIgnoreCase("image")) {
					mainviewtoadd.setLayoutParams(params);
					RelativeLayout imgaddview = getfloatelementsimageview(mContext, jsonobject, cellheight, parentheight, cellwidth);
					if (jsonobject.has("swipeleftitems") || jsonobject.has("swiperightitems")) {
						mainviewtoadd.addView(getswipeleftrightview(mContext, jsonobject, 0, imgaddview, mainviewtoadd));
					} else {
						mainviewtoadd.addView(imgaddview);
					}
				} else if (jsonobject.getString("type").equalsIgnoreCase("nativeadmediaview")) {
					// Native ad media views reuse the left/right/top/bottom values as margins.
					// They replace the cell_margin_* margins set above.
					int marginleftad = 0;
					if (jsonobject.has("left")) {
						marginleftad = common.getxwidth(jsonobject.getString("left"), cellwidth);
					}
					int marginrightad = 0;
					if (jsonobject.has("right")) {
						marginrightad = common.getxwidth(jsonobject.getString("right"), cellwidth);
					}

					int margintopad = 0;
					if (jsonobject.has("top")) {
						margintopad = common.getyheight(jsonobject.getString("top"), parentheight);
					}
					int marginbottomad = 0;
					if (jsonobject.has("bottom")) {
						marginbottomad =
								common.getyheight(jsonobject.getString("bottom"), parentheight);
					}
					params.setMargins(marginleftad, margintopad, marginrightad, marginbottomad);
					mainviewtoadd.setLayoutParams(params);
					RelativeLayout rplmedia =
							getnativeadmediaview(mContext, jsonobject, cellheight, parentheight, cellwidth);
					mainviewtoadd.addView(rplmedia);
				} else if (jsonobject.getString("type").equalsIgnoreCase("button")) {
					if (cellheight == 0) {
						if (jsonobject.has("top")) {
							common.getyheight(jsonobject.getString("top"), parentheight);
						}
						if (jsonobject.has("bottom")) {
							common.getyheight(jsonobject.getString("bottom"), parentheight);
						}
					}
					RelativeLayout rplbutton = getfloatelementsbuttonview(mContext, jsonobject, cellheight, parentheight, cellwidth);
					// Child element failures are caught here so the button itself is still added.
					try {
						if (jsonobject.has("elements")) {
							ArrayList<View> AddView = new ArrayList<View>();
							JSONArray itemsarray = jsonobject.getJSONArray("elements");
							for (int ji = 0; ji < itemsarray.length(); ji++) {
								LinearLayout ll_view =
										new LinearLayout(applicationcorebuild.getAppContext());
								RelativeLayout rl_view =
										new RelativeLayout(applicationcorebuild.getAppContext());
								RelativeLayout.LayoutParams paramsview = new RelativeLayout.LayoutParams(
										RelativeLayout.LayoutParams.MATCH_PARENT,
										RelativeLayout.LayoutParams.MATCH_PARENT);
								LinearLayout.LayoutParams paramsinner =
										new LinearLayout.LayoutParams(
												LinearLayout.LayoutParams.MATCH_PARENT,
												LinearLayout.LayoutParams.MATCH_PARENT);
								rl_view.setLayoutParams(paramsview);
								ll_view.setLayoutParams(paramsinner);
								JSONObject jsonobject1 = itemsarray.getJSONObject(ji);
								if (jsonobject.has("shadow") && !jsonobject.getString("shadow").trim().isEmpty() &&
										!jsonobject.getString("shadow").equalsIgnoreCase("null") && cellheight>0) {
									cellheight = cellheight - 15;
								}
								// Children get cellwidth 0 and use the current cellheight as both
								// their height and their parentheight. Their vertical values
								// therefore resolve against the button. Their views collect in the
								// local AddView list, not in Views.
								setfloatelementsitems(mContext, jsonobject1, AddView, ll_view, rl_view, false, cellheight, cellheight, 0);
								rplbutton.addView(rl_view);
							}
						}
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					mainviewtoadd.addView(rplbutton);
				} else if (jsonobject.getString("type").equalsIgnoreCase("rectangle")) {
					mainviewtoadd.addView(getrectangeview(mContext, jsonobject, cellheight, parentheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("circle")) {
					mainviewtoadd.addView(getcircleview(mContext, jsonobject, cellheight, parentheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("checkbox")) {
					mainviewtoadd.addView(getcheckbox(mContext, jsonobject, cellheight, parentheight, cellwidth));
				} else if (jsonobject.getString("type").equalsIgnoreCase("radio")) {
					mainviewtoadd.addView(getradiobuttons(mContext, jsonobject, cellheight, parentheight, cellwidth));
				} else if (jsonobject.getString("type").equalsIgnoreCase("switch")) {
					mainviewtoadd.addView(getcellswitchbutton(mContext, jsonobject, cellheight, parentheight, cellwidth));
				}else if (jsonobject.getString("type").equalsIgnoreCase("ratingbar")) {
					mainviewtoadd.addView(getelementsratingbar(mContext, jsonobject, cellheight, parentheight, cellwidth));
				}else if (jsonobject.getString("type").equalsIgnoreCase("carousel")) {
					mainviewtoadd.addView(getcarouselview(mContext, jsonobject, cellheight,
							parentheight, cellwidth));
				}  else if(jsonobject.getString("type").equalsIgnoreCase("dots")){
					mainviewtoadd.addView(getdotsview(mContext, jsonobject, cellheight, parentheight, cellwidth));
				} else if(jsonobject.getString("type").equalsIgnoreCase("pagination")) {
					// "pagination_heightcurrent" takes precedence over "pagination_height". The
					// wrapper is twice the converted dot height; for example, if dpToPx returns
					// 20, the wrapper is 40 px. Without either key it falls back to 100 px.
					int pagination_height = 0;
					if (jsonobject.has("pagination_heightcurrent")) {
						int heightnew = common.dpToPx(jsonobject.getInt("pagination_heightcurrent"));
						pagination_height = heightnew*2;
					} else if (jsonobject.has("pagination_height")) {
						int heightnew = common.dpToPx(jsonobject.getInt("pagination_height"));
						pagination_height = heightnew*2;
					}else{
						pagination_height = 100;
					}
					params.height = pagination_height;
					// These rules are added on top of any alignment rules already set from the
					// left/right/top/bottom keys.
					params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					params.addRule(RelativeLayout.CENTER_HORIZONTAL);
					mainviewtoadd.setLayoutParams(params);
					mainviewtoadd.addView(getpaginationview(mContext, jsonobject, cellheight, parentheight, cellwidth));
				} else if (jsonobject.getString("type").equalsIgnoreCase("label") || jsonobject.getString("type").equalsIgnoreCase("timer") || jsonobject.getString("type").equalsIgnoreCase("autotimer")) {
					// With no fixed cellheight, a numeric "height" is scaled against parentheight.
					// A missing height or "auto" leaves 0 for the text view to handle.
					int textheight = 0;
					if (cellheight == 0) {
						if(jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase("auto")) {
							textheight =
									common.getyheight(jsonobject.getString("height"), parentheight);
						}
					} else {
						textheight = cellheight;
					}
					RelativeLayout textview = getfloatelementstextview(mContext, jsonobject, textheight, parentheight, cellwidth);

					if (jsonobject.has("swipeleftitems") || jsonobject.has("swiperightitems")) {
						mainviewtoadd.addView(getswipeleftrightview(mContext, jsonobject, textheight, textview, mainviewtoadd));
					} else {
						mainviewtoadd.addView(textview);
					}
				} else if (jsonobject.getString("type").equalsIgnoreCase("contactphones")) {
					mainviewtoadd.addView(getcontactphones(mContext, jsonobject, cellheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("qrinput") || jsonobject.getString("type").equalsIgnoreCase("qryinput")) {
					// QR inputs add no child view here
				} else if (jsonobject.getString("type").equalsIgnoreCase("readerinput")) {
					mainviewtoadd.addView(getReaderInput(mContext, jsonobject, cellheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("email") || jsonobject.getString("type").equalsIgnoreCase("text") || jsonobject.getString("type").equalsIgnoreCase("password") || jsonobject.getString("type").equalsIgnoreCase("number")) {
					if (jsonobject.has("shadow") && !jsonobject.getString("shadow").trim().isEmpty() &&
							!jsonobject.getString("shadow").equalsIgnoreCase("null")) {
						String shadows = jsonobject.getString("shadow");
						String[] shadow = shadows.split("\\|");
						if (shadow.length > 2) {
							common.getxwidth(shadow[2], 0);
						}
					}
					mainviewtoadd.setLayoutParams(params);
					if (jsonobject.has("align")) {
						switch (jsonobject.getString("align")) {
						case "left":
							mainviewtoadd.setGravity(Gravity.START);
							break;
						case "right":
							mainviewtoadd.setGravity(Gravity.END);
							break;
						case "center":
							mainviewtoadd.setGravity(Gravity.CENTER);
							break;
						}
					}
					// Position keys run after "align" and so override it. Only the first match
					// applies, checked in the order right, top, bottom, left.
					if (jsonobject.has("right")) {
						mainviewtoadd.setGravity(Gravity.END);
					} else if (jsonobject.has("top")) {
						mainviewtoadd.setGravity(Gravity.TOP);
					} else if (jsonobject.has("bottom")) {
						mainviewtoadd.setGravity(Gravity.BOTTOM);
					} else if (jsonobject.has("left")) {
						mainviewtoadd.setGravity(Gravity.START);
					}
					mainviewtoadd.addView(getEdittext(mContext, jsonobject, cellheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("addressautocomplete")) {
					mainviewtoadd.addView(getaddressautocomplete(mContext, jsonobject, cellheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("usphonenumber")) {
					mainviewtoadd.addView(getusphonenumbereditext(mContext, jsonobject, cellheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("codeboxes")) {
					mainviewtoadd.addView(getCodeBox(mContext, jsonobject, cellheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("select")) {
					mainviewtoadd.addView(getdropdown(mContext, jsonobject, cellheight, parentheight, cellwidth));
				} else if (jsonobject.getString("type").equalsIgnoreCase("video")) {
					mainviewtoadd.addView(getVideo(mContext, jsonobject));
				} else if (jsonobject.getString("type").equalsIgnoreCase("lineslider")) {
					mainviewtoadd.addView(getlineslider(mContext, jsonobject));
				} else if (jsonobject.getString("type").equalsIgnoreCase("htmldisplay")) {
					mainviewtoadd.addView(gethtmldisplay(mContext, jsonobject));
				} else if (jsonobject.getString("type").equalsIgnoreCase("webview")) {
					mainviewtoadd.addView(getwebview(mContext, jsonobject));
				} else if (jsonobject.getString("type").equalsIgnoreCase("voip")) {
					mainviewtoadd.addView(getvoipview(mContext, jsonobject));
				} else if (jsonobject.getString("type").equalsIgnoreCase("videorecorder")) {
					mainviewtoadd.addView(getvideorecorder(mContext, jsonobject));
				} else if (jsonobject.getString("type").equalsIgnoreCase("videobuilder")) {
					mainviewtoadd.addView(baseactivity.getInstance().getvideobuilder(mContext, jsonobject, cellheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("camera")) {
					// Each flag must be exactly "1" or "yes", case-sensitive. Either flag selects
					// the dual camera view.
					if ((jsonobject.has("enablecameradual") && (jsonobject.getString("enablecameradual").equals("1") || jsonobject.getString("enablecameradual").equals("yes"))) || (jsonobject.has("enablevideodual") && (jsonobject.getString("enablevideodual").equals("1") || jsonobject.getString("enablevideodual").equals("yes")))) {
						mainviewtoadd.addView(baseactivity.getInstance().getdualcameraview(mContext, jsonobject, cellheight));
					} else {
						mainviewtoadd.addView(baseactivity.getInstance().getcameraview(mContext, jsonobject, cellheight));
					}
				} else if (jsonobject.getString("type").equalsIgnoreCase("arworldview")) {
					mainviewtoadd.addView(baseactivity.getInstance().getarworldview(mContext, jsonobject, cellheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("photoalbum")) {
					mainviewtoadd.addView(baseactivity.getInstance().getphotoalbum(mContext, jsonobject, cellheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("map")) {
					mainviewtoadd.addView(baseactivity.getInstance().getgooglemapmap(mContext, jsonobject, cellheight));
				} else if (jsonobject.getString("type").equalsIgnoreCase("audiorecorder")) {
					mainviewtoadd.addView(getaudiorecorder(mContext, jsonobject));
				}else if (jsonobject.getString("type").equalsIgnoreCase("draglogo")) {
					mainviewtoadd.addView(getdraglogoview(mContext, jsonobject, cellheight));
				}else if (jsonobject.getString("type").equalsIgnoreCase("inlinescroll")) {
					mainviewtoadd.addView(getchecklist(mContext, jsonobject, cellheight));
				}  else if (jsonobject.getString("type").equalsIgnoreCase("float")) {
					if (jsonobject.has("align")) {
						switch (jsonobject.getString("align")) {
						case "left":
							mainviewtoadd.setGravity(Gravity.START);
							break;
						case "right":
							mainviewtoadd.setGravity(Gravity.END);
							break;
						case "center":
							mainviewtoadd.setGravity(Gravity.CENTER);
							break;
						}
					}
					RelativeLayout floatview = getfloatview(mContext, jsonobject, cellwidth, cellheight, parentheight, false);
					if (jsonobject.has("swipeleftitems") || jsonobject.has("swiperightitems")) {
						mainviewtoadd.addView(getswipeleftrightview(mContext, jsonobject, 0, floatview, mainviewtoadd));
					} else {
						mainviewtoadd.addView(floatview);
					}
				} else if (jsonobject.getString("type").equalsIgnoreCase("scrollgroup")) {
					mainviewtoadd.addView(getscrollgroupview(mContext, jsonobject, cellwidth, cellheight, cellheight, false));
				} else if (jsonobject.getString("type").equalsIgnoreCase("row")) {
					mainviewtoadd.addView(getrowview(mContext, jsonobject, cellwidth, cellheight, cellheight, true));
					mainviewtoadd.setGravity(Gravity.CENTER_HORIZONTAL);
				} else if (jsonobject.getString("type").equalsIgnoreCase("ad")) {
					// Admob needs its feature setting to be "1"; otherwise an alert is shown and
					// no view is added. Facebook banners are skipped silently when their setting
					// is off.
					if (jsonobject.has("adnetwork") && jsonobject.getString("adnetwork").equalsIgnoreCase("appbrain")) {
						// appbrain ads add no view here
					} else if (jsonobject.has("adnetwork") && jsonobject.getString("adnetwork").equalsIgnoreCase("admob")) {
						if(xData.getInstance().getSetting(config.FEATURE_ADMOB_ENABLE).equalsIgnoreCase("1")) {
							if (jsonobject.has("adsubtype") && jsonobject.getString("adsubtype").equalsIgnoreCase("native")) {
								mainviewtoadd.addView(baseactivity.getInstance().loadnativeadadmob(jsonobject, cellwidth,
										cellheight, mainviewtoadd, null, params, isCellList));
							} else {
								mainviewtoadd.addView(getadmobbannerfloat(mContext, jsonobject, cellheight));
							}
						}else{
							configutil.showAlert(mContext.getResources().getString(R.string.developer_sdk_alert_title),mContext.getResources().getString(R.string.admob_alert_message),"","","","");
						}
					} else if (jsonobject.has("adnetwork") && jsonobject.getString("adnetwork").equalsIgnoreCase("ironsource")) {
						// ironsource ads add no view here
					}  else if ((jsonobject.has("adnetwork") && jsonobject.getString("adnetwork").equalsIgnoreCase("facebookaudiencenetwork")) && xData.getInstance().getSetting(config.FEATURE_FACEBOOKAUDIENCENETWORK_ENABLE).equalsIgnoreCase("1")) {
						mainviewtoadd.addView(getfacebookbanner(mContext, jsonobject, cellheight));
					} 
				} else if(jsonobject.getString("type").contains("twilioroom")){
					// Keeps the activity's screen on while the room is shown. Nothing in this
					// method clears the flag.
					applicationcorebuild.getactivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
					mainviewtoadd.addView(getTwilioVideo(mContext, jsonobject, relative_root_view, cellheight));
					RelativeLayout mainviewtoaddnew = mainviewtoadd;
					// Posting defers the read until after layout. Reading getWidth/getHeight right
					// away would return 0.
					mainviewtoadd.post(new Runnable() {
						@Override
						public void run() {
							twilioCellWidth = mainviewtoaddnew.getWidth();
							twilioCellHeight = mainviewtoaddnew.getHeight();
						}
					});
				} else if (jsonobject.getString("type").equalsIgnoreCase("stripepayment")) {
					// Payment is started only when an ephemeral-customer callback is configured.
					// An empty or whitespace amount is logged and nothing is called.
					if (jsonobject.has("xapicallback_ephemeralcustomer")) {
						String onsuccess = "", oncancel = "", onerror = "";
						if (jsonobject.has("onsuccess_configaction")) {
							onsuccess = jsonobject.getString("onsuccess_configaction");
						}
						if (jsonobject.has("oncancel_configaction")) {
							oncancel = jsonobject.getString("oncancel_configaction");
						}
						if (jsonobject.has("onerror_configaction")) {
							onerror = jsonobject.getString("onerror_configaction");
						}
						String amount = "";
						if (jsonobject.has("amount")) {
							amount = jsonobject.getString("amount");
						}
						if (amount.trim().isEmpty()) {
							baseactivity.getInstance().insertlogdata("Stripe payment is called without a valid amount!");
						} else {
							// A missing "description" throws here. The outer catch then ends the
							// method before the wrapper reaches Views or a parent.
							String description = jsonobject.getString("description");
							baseactivity.getinstance().getempheralid(jsonobject.getString("xapicallback_ephemeralcustomer"), amount, description, onsuccess, oncancel, onerror);
						}
					}
				} else {
					if (jsonobject.has("type")) {
						baseactivity.getInstance().insertlogdata("Invalid celltype " + jsonobject.getString("type"));
					}
				}
				// This is reached for every element with a "type", including unknown types. Those
				// still add an empty wrapper.
				Views.add(mainviewtoadd);

				addViewInParent(mainviewtoadd, ll_root, relative_root_view, isCellList);
			}
			// This runs even for elements without a "type", whose wrapper is never attached to a
			// parent.
			addvisibleitemintoarray(mainviewtoadd, jsonobject);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * This Method used to set Element into Layout
	 * @param jsonobject
	 * @param cellwidth
	 * @param cellheight
	 * @param parentheight
	 * @param iscelllist
	 * @return RelativeLayout
	 */
	public RelativeLayout getfloatview(final Context mContext, final JSONObject jsonobject, int cellwidth, int cellheight, int parentheight, boolean iscelllist){
		// The root is built on the application context. mContext is only handed on to the element
		// builders.
		RelativeLayout relative_root_view = new RelativeLayout(applicationcorebuild.getAppContext());

		try {
			// An object without "elements" gives an empty layout with no size, id, colour or
			// listeners applied.
			if(!jsonobject.has("elements")){
				return relative_root_view;
			}
			int height = 0;
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

			// A nonzero cellheight from the caller always wins. With "auto", "fit" or no "height",
			// the layout stays WRAP_CONTENT and cellheight stays 0, and that 0 is what the
			// children and itempositionarray receive.
			if(cellheight == 0){
				if(jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase("auto") && !jsonobject.getString("height").equalsIgnoreCase("fit")){
					cellheight = common.getyheight(jsonobject.getString("height"), parentheight);
					height = cellheight;
					params.height = height;
				}
			}

			if(jsonobject.has("width")){
				// "width" is resolved against the incoming cellwidth, so the caller's width is the
				// base for any relative value.
				cellwidth = common.getxwidth(jsonobject.getString("width"), cellwidth);
				params.width = cellwidth;
			}


			// "cellid" takes precedence over "elementid". Each call appends a new entry and
			// nothing is removed here, so rebuilding the same cell adds it again.
			if (jsonobject.has("elementid") || jsonobject.has("cellid")) {
				String element_id = "";
				if(jsonobject.has("elementid")){
					element_id = jsonobject.getString("elementid");
				}
				String cell_id = element_id;

				if(jsonobject.has("cellid")){
					cell_id = jsonobject.getString("cellid");
				}

				baseactivity.getInstance().itempositionarray.add(new itemposition(cell_id, cellwidth, cellheight));
			}

			int back_color = Color.WHITE;
			// A literal "null" string falls back to "#00FFFFFF" rather than reaching colorparser.
			// back_color stays WHITE when the key is absent, and that value is what the shadow
			// gets.
			if (jsonobject.has("cell_backcolor")) {
				String backcolor = "#00FFFFFF";
				if(!jsonobject.getString("cell_backcolor").equalsIgnoreCase("null")){
					backcolor = jsonobject.getString("cell_backcolor").toString();
				}

				back_color = common.colorparser(backcolor);
				relative_root_view.setBackgroundColor(back_color);
			}

			handletouchupdownconfigaction(relative_root_view,jsonobject);

			if(jsonobject.has("onclick_configaction")){
				relative_root_view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							// The action string is read from jsonobject at click time, not when
							// the view is built.
							configutil.configaction(common.updateconfigaction(jsonobject.getString("onclick_configaction").toString()));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			}

			ArrayList<View> Views = new ArrayList<View>();
			JSONArray items = jsonobject.getJSONArray("elements");

			if(jsonobject.has("padding")){
				int[] paddingvalue = common.getpaddingmargin(jsonobject.getString("padding"));
				// The array is read as top, right, bottom, left and mapped onto setPadding(left,
				// top, right, bottom). For [10, 20, 30, 40], left is 40 and top is 10. Arrays
				// shorter than four are ignored.
				if(paddingvalue.length >= 4){
					relative_root_view.setPadding(paddingvalue[3], paddingvalue[0], paddingvalue[1],paddingvalue[2]);
				}
			}

			if(jsonobject.has("margin")){
				int[] marginvalue = common.getpaddingmargin(jsonobject.getString("margin"));
				if(marginvalue.length >= 4){
					params.setMargins(marginvalue[3], marginvalue[0], marginvalue[1],marginvalue[2]);
				}
			}

			// Each setPadding replaces the previous one, so order matters. A border colour turns
			// any "padding" into a uniform 1px inset, and "cell_borderwidth" then replaces that in
			// turn.
			if (jsonobject.has("cell_bordercolor")) {
				int cell_borderwidth = common.getbordermeasurementvalue("1px",0);
				relative_root_view.setPadding(cell_borderwidth, cell_borderwidth, cell_borderwidth, cell_borderwidth);
			}

			if(jsonobject.has("cell_borderwidth")){
				int cell_borderwidth = common.getbordermeasurementvalue(jsonobject.getString("cell_borderwidth"),0);
				relative_root_view.setPadding(cell_borderwidth, cell_borderwidth, cell_borderwidth, cell_borderwidth);
			}

			relative_root_view.setLayoutParams(params);
			generatecellborderstyle(jsonobject,relative_root_view,cellwidth);

			for(int i = 0; i < items.length(); i++){
				LinearLayout ll_root = new LinearLayout(applicationcorebuild.getAppContext());
				LinearLayout.LayoutParams llparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				ll_root.setLayoutParams(llparams);

				JSONObject itemobject = items.getJSONObject(i);
				if(itemobject.has("type")){
					// This writes "width" into the caller's item JSON, so the change persists in
					// the config for later builds.
					if(itemobject.getString("type").equals("button") && !itemobject.has("width")){
						itemobject.put("width", "1");
					}
				}
				// iscelllist true goes to setfloatelementsitems and false goes to
				// setcelllistitems. cellheight is passed for both height arguments.
				if(iscelllist){
					setfloatelementsitems(mContext,itemobject, Views, ll_root, relative_root_view, false,  cellheight, cellheight, cellwidth);
				}
				else{
					setcelllistitems(mContext,itemobject, Views, ll_root, relative_root_view, false,  cellheight, cellheight, cellwidth);
				}
			}

			// A non-empty shadow takes precedence, and in that case "backgradient" is never
			// applied.
			if(jsonobject.has("shadow") && !jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null")){
				common.generateviewshadow(relative_root_view,0,back_color,0,0,0,jsonobject.getString("shadow"));
			}else if(jsonobject.has("backgradient")){
				common.setmulticolorgradient(relative_root_view,jsonobject.getJSONArray("backgradient"),0,0,0,0);
			}

			return relative_root_view;

		} catch (Exception e) {
			// Any parse failure returns the root as far as it had been built, with no error
			// reported to the caller.
			e.printStackTrace();
		}

		return relative_root_view;
	}

	/**
	 * This Method used to set pagination view
	 * @param jsonobject
	 * @param cellwidth
	 * @param cellheight
	 * @param parentheight
	 * @return RelativeLayout
	 */
	public RelativeLayout getpaginationview(Context mContext, final JSONObject jsonobject, int cellwidth, int cellheight, int parentheight){
		RelativeLayout relative_root_view = new RelativeLayout(mContext);
		try{
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			if(cellheight == 0){
				// Unlike getfloatview, "fit" is not excluded here.
				if(jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase("auto")){
					cellheight = common.getyheight(jsonobject.getString("height"), parentheight);
					params.height = cellheight;
				}
			}

			if(jsonobject.has("width")){
				cellwidth = common.getxwidth(jsonobject.getString("width"), cellwidth);
				params.width = cellwidth;
			}

			// The height is always set to cellheight, replacing WRAP_CONTENT, so it is 0 when no
			// height was derived or passed in.
			params.height = cellheight;
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			params.addRule(RelativeLayout.CENTER_HORIZONTAL);

			RelativeLayout relative_pagination = new RelativeLayout(applicationcorebuild.getactivity());
			RelativeLayout.LayoutParams pagination_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			pagination_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			pagination_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			int pagination_spacing = common.dpToPx(10);
			pagination_params.setMargins(0,0,0,pagination_spacing);
			relative_pagination.setLayoutParams(pagination_params);

			if (jsonobject.has("elementid") || jsonobject.has("cellid")) {
				String element_id = "";
				if(jsonobject.has("elementid")){
					element_id = jsonobject.getString("elementid");
				}
				String cell_id = element_id;

				if(jsonobject.has("cellid")){
					cell_id = jsonobject.getString("cellid");
				}

				baseactivity.getInstance().itempositionarray.add(new itemposition(cell_id, cellwidth, cellheight));
			}

			// The background is applied even without "cell_backcolor". No "null" string check is
			// made here.
			int back_color = Color.TRANSPARENT;
			if (jsonobject.has("cell_backcolor")) {
				back_color = common.colorparser(jsonobject.getString("cell_backcolor").toString());
			}

			relative_root_view.setBackgroundColor(back_color);

			if(jsonobject.has("padding")){
				int[] paddingvalue = common.getpaddingmargin(jsonobject.getString("padding"));
				if(paddingvalue.length >= 4){
					relative_root_view.setPadding(paddingvalue[3], paddingvalue[0], paddingvalue[1],paddingvalue[2]);
				}
			}

			if(jsonobject.has("margin")){
				int[] marginvalue = common.getpaddingmargin(jsonobject.getString("margin"));
				if(marginvalue.length >= 4){
					params.setMargins(marginvalue[3], marginvalue[0], marginvalue[1],marginvalue[2]);
				}
			}

			int background_color = Color.BLACK;
			if (jsonobject.has("pagination_color") && !jsonobject.getString("pagination_color").trim().isEmpty() && !jsonobject.getString("pagination_color").equalsIgnoreCase("null")) {
				background_color = common.colorparser(jsonobject.getString("pagination_color").toString());
			}

			int selected_circle_backcolor = Color.BLACK;
			if (jsonobject.has("pagination_colorcurrent") && !jsonobject.getString("pagination_colorcurrent").trim().isEmpty() && !jsonobject.getString("pagination_colorcurrent").equalsIgnoreCase("null")) {
				selected_circle_backcolor = common.colorparser(jsonobject.getString("pagination_colorcurrent").toString());
			}

			// These defaults are used as raw pixels, while configured sizes pass through dpToPx.
			int selected_circle_width = 30;
			if (jsonobject.has("pagination_widthcurrent") && !jsonobject.getString("pagination_widthcurrent").trim().isEmpty() && !jsonobject.getString("pagination_widthcurrent").equalsIgnoreCase("null")) {
				// getInt accepts numeric strings, so "12" and 12 both work. A non-numeric value
				// throws and ends the build early.
				selected_circle_width = common.dpToPx(jsonobject.getInt("pagination_widthcurrent"));
			}

			int selected_circle_height = 30;
			if (jsonobject.has("pagination_heightcurrent") && !jsonobject.getString("pagination_heightcurrent").trim().isEmpty() && !jsonobject.getString("pagination_heightcurrent").equalsIgnoreCase("null")) {
				selected_circle_height = common.dpToPx(jsonobject.getInt("pagination_heightcurrent"));
			}

			int general_circle_width = 20;
			if (jsonobject.has("pagination_width") && !jsonobject.getString("pagination_width").trim().isEmpty() && !jsonobject.getString("pagination_width").equalsIgnoreCase("null")) {
				general_circle_width = common.dpToPx(jsonobject.getInt("pagination_width"));
			}

			int general_circle_height = 20;
			if (jsonobject.has("pagination_height") && !jsonobject.getString("pagination_height").trim().isEmpty() && !jsonobject.getString("pagination_height").equalsIgnoreCase("null")) {
				general_circle_height = common.dpToPx(jsonobject.getInt("pagination_height"));
			}

			// -1 marks a missing page count. Combined with the check below, it forces pagenumber
			// to 0.
			int pagecount = -1;
			if (jsonobject.has("pagecount") && !jsonobject.getString("pagecount").trim().isEmpty() && !jsonobject.getString("pagecount").equalsIgnoreCase("null")) {
				pagecount = jsonobject.getInt("pagecount");
			}

			int pagenumber = 0;
			if (jsonobject.has("pagenumber") && !jsonobject.getString("pagenumber").trim().isEmpty() && !jsonobject.getString("pagenumber").equalsIgnoreCase("null")) {
				pagenumber = jsonobject.getInt("pagenumber");
			}

			// pagenumber is 1-based in the config. With pagecount 5, a pagenumber of 3 gives index
			// 2, 7 gives 0, and 0 or 1 give 0.
			if(pagenumber > pagecount){
				pagenumber = 0;
			}

			if(pagenumber > 0){
				pagenumber = pagenumber - 1;
			}

			CircleIndicator ci = new CircleIndicator(applicationcorebuild.getactivity(),selected_circle_width,selected_circle_height,general_circle_width,general_circle_height,selected_circle_backcolor,background_color);
			RelativeLayout.LayoutParams ci_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			ci_params.addRule(RelativeLayout.CENTER_IN_PARENT);

			ci.setLayoutParams(ci_params);

			// With no positive page count, the indicator is added but left empty.
			if(pagecount > 0){
				ci.createPagerIndicators(pagecount,pagenumber);
			}

			relative_pagination.addView(ci);

			relative_root_view.setLayoutParams(params);
			relative_root_view.addView(relative_pagination);

			if(jsonobject.has("shadow") && !jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null")){
				common.generateviewshadow(relative_root_view,0,back_color,0,0,0,jsonobject.getString("shadow"));
			}else if(jsonobject.has("backgradient")){
				common.setmulticolorgradient(relative_root_view,jsonobject.getJSONArray("backgradient"),0,0,0,0);
			}

		}catch(Exception e){
			e.printStackTrace();
		}

		return relative_root_view;
	}

	/**
	 * This Method used to set carousel view
	 * @param jsonobject
	 * @param cellwidth
	 * @param cellheight
	 * @param parentheight
	 * @return RelativeLayout
	 */
	public RelativeLayout getcarouselview(Context mContext, final JSONObject jsonobject, int cellwidth, int cellheight, int parentheight){
		RelativeLayout relative_root_view = new RelativeLayout(mContext);
		try{
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			if(cellheight == 0){
				// As in getpaginationview, only "auto" suppresses the derived height.
				if(jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase("auto")){
					cellheight = common.getyheight(jsonobject.getString("height"), parentheight);
					params.height = cellheight;
				}
			}

			if(jsonobject.has("width")){
				cellwidth = common.getxwidth(jsonobject.getString("width"), cellwidth);
				params.width = cellwidth;
			}

			params.height = cellheight;
			// The view is inflated without a parent, so its root layout params from the XML are
			// not applied when it is added below.
			View view = LayoutInflater.from(applicationcorebuild.getAppContext()).inflate(R.layout.row_pagination, null,false);
			ViewPager viewpagerbanner = (ViewPager) view.findViewById(R.id.viewpager_pagination);
			RelativeLayout relative_pagination= (RelativeLayout)view.findViewById(R.id.root_view);

			RelativeLayout relative_pagination_internal = new RelativeLayout(applicationcorebuild.getactivity());
			RelativeLayout.LayoutParams pagination_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			pagination_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			pagination_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			int pagination_spacing = common.dpToPx(10);
			pagination_params.setMargins(0,0,0,pagination_spacing);
			relative_pagination_internal.setLayoutParams(pagination_params);

			if (jsonobject.has("elementid") || jsonobject.has("cellid")) {
				String element_id = "";
				if(jsonobject.has("elementid")){
					element_id = jsonobject.getString("elementid");
				}
				String cell_id = element_id;

				if(jsonobject.has("cellid")){
					cell_id = jsonobject.getString("cellid");
				}

				baseactivity.getInstance().itempositionarray.add(new itemposition(cell_id, cellwidth, cellheight));
			}

			// The white default is applied even without "cell_backcolor" and is passed to the
			// shadow.
			int back_color = Color.WHITE;
			if (jsonobject.has("cell_backcolor")) {
				back_color = common.colorparser(jsonobject.getString("cell_backcolor").toString());
			}

			relative_root_view.setBackgroundColor(back_color);

			ArrayList<View> Views = new ArrayList<View>();
			ArrayList<JSONObject> pagination_items = new ArrayList<JSONObject>();

			if(jsonobject.has("padding")){
				int[] paddingvalue = common.getpaddingmargin(jsonobject.getString("padding"));
				if(paddingvalue.length >= 4){
					relative_root_view.setPadding(paddingvalue[3], paddingvalue[0], paddingvalue[1],paddingvalue[2]);
				}
			}

			if(jsonobject.has("margin")){
				int[] marginvalue = common.getpaddingmargin(jsonobject.getString("margin"));
				if(marginvalue.length >= 4){
					params.setMargins(marginvalue[3], marginvalue[0], marginvalue[1],marginvalue[2]);
				}
			}

			// Without "screens", the pager gets no adapter and no indicator, but the inflated view
			// is still added.
			if(jsonobject.has("screens")){
				int background_color = Color.BLACK;
				if (jsonobject.has("pagination_color") && !jsonobject.getString("pagination_color").trim().isEmpty() && !jsonobject.getString("pagination_color").equalsIgnoreCase("null")) {
					background_color = common.colorparser(jsonobject.getString("pagination_color").toString());
				}

				int selected_circle_backcolor = Color.BLACK;
				if (jsonobject.has("pagination_colorcurrent") && !jsonobject.getString("pagination_colorcurrent").trim().isEmpty() && !jsonobject.getString("pagination_colorcurrent").equalsIgnoreCase("null")) {
					selected_circle_backcolor = common.colorparser(jsonobject.getString("pagination_colorcurrent").toString());
				}

				int selected_circle_width = 30;
				if (jsonobject.has("pagination_widthcurrent") && !jsonobject.getString("pagination_widthcurrent").trim().isEmpty() && !jsonobject.getString("pagination_widthcurrent").equalsIgnoreCase("null")) {
					selected_circle_width = common.dpToPx(jsonobject.getInt("pagination_widthcurrent"));
				}

				int selected_circle_height = 30;
				if (jsonobject.has("pagination_heightcurrent") && !jsonobject.getString("pagination_heightcurrent").trim().isEmpty() && !jsonobject.getString("pagination_heightcurrent").equalsIgnoreCase("null")) {
					selected_circle_height = common.dpToPx(jsonobject.getInt("pagination_heightcurrent"));
				}

				int general_circle_width = 20;
				if (jsonobject.has("pagination_width") && !jsonobject.getString("pagination_width").trim().isEmpty() && !jsonobject.getString("pagination_width").equalsIgnoreCase("null")) {
					general_circle_width = common.dpToPx(jsonobject.getInt("pagination_width"));
				}

				int general_circle_height = 20;
				if (jsonobject.has("pagination_height") && !jsonobject.getString("pagination_height").trim().isEmpty() && !jsonobject.getString("pagination_height").equalsIgnoreCase("null")) {
					general_circle_height = common.dpToPx(jsonobject.getInt("pagination_height"));
				}

				JSONArray items = jsonobject.getJSONArray("screens");
				for(int i = 0; i < items.length(); i++){
					JSONObject itemobject = items.getJSONObject(i);
					// Items are kept as the same JSONObject instances from the config, in array
					// order.
					pagination_items.add(itemobject);
				}

				CircleIndicator ci = new CircleIndicator(applicationcorebuild.getactivity(),selected_circle_width,selected_circle_height,general_circle_width,general_circle_height,selected_circle_backcolor,background_color);
				RelativeLayout.LayoutParams ci_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				ci_params.addRule(RelativeLayout.CENTER_IN_PARENT);

				ci.setLayoutParams(ci_params);

				viewpagerbanner.setAdapter(new CustomPagerAdapter(applicationcorebuild.getactivity(), pagination_items));
				// ViewPager treats limits below 1 as 1, so neighbouring pages are still kept
				// alive.
				viewpagerbanner.setOffscreenPageLimit(0);
				ci.setViewPager(viewpagerbanner);

				relative_pagination_internal.addView(ci);
				relative_pagination.addView(relative_pagination_internal);

				// All callbacks are empty. Page tracking for the dots relies on ci.setViewPager.
				viewpagerbanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

					}

					@Override
					public void onPageSelected(int position) {

					}

					@Override
					public void onPageScrollStateChanged(int state) {

					}
				});

			}

			// The layout params are set only after margins are applied, so the margins take
			// effect.
			relative_root_view.setLayoutParams(params);
			relative_root_view.addView(view);

			if(jsonobject.has("shadow") && !jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null")){
				common.generateviewshadow(relative_root_view,0,back_color,0,0,0,jsonobject.getString("shadow"));
			}else if(jsonobject.has("backgradient")){
				common.setmulticolorgradient(relative_root_view,jsonobject.getJSONArray("backgradient"),0,0,0,0);
			}

		}catch(Exception e){
			e.printStackTrace();
		}

		return relative_root_view;
	}

    /**
     * Builds a row of circular page-indicator dots. "count" sets the number of dots and "selected"
     * picks which one is highlighted, counting from 1.
     */
    public RelativeLayout getdotsview(Context mContext, final JSONObject jsonobject, int cellwidth, int cellheight, int parentheight) {

        final RelativeLayout relative = new RelativeLayout(mContext);
        int view_height = common.dpToPx(50);

        try {

            RelativeLayout.LayoutParams relativeparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            if (jsonobject.has("height")) {

                if (jsonobject.getString("height").equalsIgnoreCase("auto"))
                    relativeparams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                else {
                    view_height = common.getyheight(jsonobject.getString("height"), parentheight);
                    relativeparams.height = view_height;
                }
            }

            if (jsonobject.has("width")) {
                relativeparams.width = common.getxwidth(jsonobject.getString("width"), cellwidth);
            }

            // This replaces any height set above. A row with "auto" or with no "height" ends up
            // 50dp tall; only a numeric "height" changes it.
            relativeparams.height = view_height;


            relative.setBackgroundColor(jsonobject.has("cell_backcolor") ? common.colorparser(jsonobject.getString("cell_backcolor")) : Color.WHITE);


            LinearLayout.LayoutParams mparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            final LinearLayout ll_main = new LinearLayout(mContext);

            if (jsonobject.has("align")) {
                switch (jsonobject.getString("align")) {
                    case "left":
                        ll_main.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                        break;
                    case "right":
                        ll_main.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                        break;
                    default:
                        ll_main.setGravity(Gravity.CENTER);
                        break;
                }

            } else {
                ll_main.setGravity(Gravity.CENTER);
            }

            // This runs after cell_backcolor is applied, so "background" wins when both keys are
            // present.
            if (jsonobject.has("background"))
                relative.setBackgroundColor(common.colorparser(jsonobject.getString("background")));

            //ADD PADDING MARGIN
            if (jsonobject.has("padding")) {
                int[] ints = common.getpaddingmargin(jsonobject.getString("padding"));
                // setPadding takes left, top, right, bottom. The parsed array is read as top,
                // right, bottom, left, so [1,2,3,4] gives left 4, top 1, right 2, bottom 3. Arrays
                // with fewer than four values are ignored.
                if (ints.length >= 4) relative.setPadding(ints[3], ints[0], ints[1], ints[2]);
            }

            if (jsonobject.has("margin")) {
                int[] ints = common.getpaddingmargin(jsonobject.getString("margin"));
                if (ints.length >= 4)
                    relativeparams.setMargins(ints[3], ints[0], ints[1], ints[2]);
            }


            // Despite their names, these are dot diameters. By default the selected dot is 50dp
            // and the others are 40dp. "selectedfontsize" and "fontsize" override them in dp.
            int current_item_width = common.dpToPx(50);
            int previous_item_width = common.dpToPx(40);

            // With no "count", no dots are drawn. With no "selected" (0), every dot gets the
            // unselected size and colour.
            int total = jsonobject.has("count") ? jsonobject.getInt("count") : 0;
            int selected = jsonobject.has("selected") ? jsonobject.getInt("selected") : 0;

            if (jsonobject.has("fontsize")) {
                int fontsize = jsonobject.getInt("fontsize");
                previous_item_width = common.dpToPx(fontsize);
            }

            int previousfont_color = Color.BLACK;

            // The literal string "null" is treated the same as a missing colour, so black is kept.
            if (jsonobject.has("fontcolor") && !jsonobject.getString("fontcolor").trim().isEmpty() && !jsonobject.getString("fontcolor").equalsIgnoreCase("null"))
                previousfont_color = common.colorparser(jsonobject.getString("fontcolor"));

            if (jsonobject.has("selectedfontsize")) {
                int fontsize = jsonobject.getInt("selectedfontsize");
                current_item_width = common.dpToPx(fontsize);
            }

            int currentfont_color = Color.BLACK;

            if (jsonobject.has("selectedfontcolor") && !jsonobject.getString("selectedfontcolor").trim().isEmpty() && !jsonobject.getString("selectedfontcolor").equalsIgnoreCase("null"))
                currentfont_color = common.colorparser(jsonobject.getString("selectedfontcolor"));

            int counter = 0;
            for (int i = 0; i < total; i++) {

                RelativeLayout.LayoutParams viewparams = new RelativeLayout.LayoutParams(previous_item_width, previous_item_width);
                LinearLayout centerview = new LinearLayout(applicationcorebuild.getactivity());
                viewparams.setMargins(common.dpToPx(5), 0, 0, 0);
                viewparams.addRule(RelativeLayout.CENTER_VERTICAL);
                // counter is i + 1, so "selected": 3 highlights the third dot.
                counter++;
                if (counter == selected) {
                    viewparams.width = current_item_width;
                    viewparams.height = current_item_width;

                    CircleView circleview = new CircleView(currentfont_color, currentfont_color, currentfont_color, 0, currentfont_color, 0);
                    centerview.setLayoutParams(viewparams);
                    centerview.setBackground(circleview);


                } else {
                    CircleView circleview = new CircleView(previousfont_color, previousfont_color, previousfont_color, 0, previousfont_color, 0);
                    centerview.setLayoutParams(viewparams);
                    centerview.setBackground(circleview);
                }

                ll_main.addView(centerview);
            }


            handletouchupdownconfigaction(ll_main, jsonobject);


            // If "configaction" is also set and there are no swipe keys, the listener set below
            // replaces this one. When both keys are present, only "configaction" runs on click.
            if (jsonobject.has("onclick_configaction")) {
                ll_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onclick_configaction")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }


            // When swipe keys are present, taps go through the swipe listener's onTapConfirmed,
            // and no click listener is added here for "configaction".
            if (jsonobject.has("swipeleft_configaction") || jsonobject.has("swiperight_configaction")) {

                handleswipeleftrightconfigaction(jsonobject, ll_main);

            } else if (jsonobject.has("configaction")) {

                ll_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("configaction")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }


            relative.setLayoutParams(relativeparams);
            ll_main.setLayoutParams(mparams);
            relative.addView(ll_main);

        } catch (Exception e) {
            e.printStackTrace();
        }


        return relative;
    }

    /**
     * Attaches a swipe touch listener that runs the matching config action. This does nothing
     * unless at least one swipe key is present.
     */
    private void handleswipeleftrightconfigaction(final JSONObject jsonobject, View view) {
        if (jsonobject.has("swipeleft_configaction") || jsonobject.has("swiperight_configaction")) {



            view.setOnTouchListener(new OnSwipeTouchListener(applicationcorebuild.getactivity()) {

                public void onSwipeRight() {
                    try {

                        if (jsonobject.has("swiperight_configaction")) {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("swiperight_configaction")));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public void onSwipeLeft() {
                    try {

                        if (jsonobject.has("swipeleft_configaction")) {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("swipeleft_configaction")));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Vertical swipes are deliberately ignored.
                public void onSwipeBottom() {

                }

                public void onSwipeTop() {

                }

                // A tap runs "configaction" first, then "onclick_configaction". Each is in its own
                // try, so a failure in one does not stop the other.
                @Override
                public void onTapConfirmed() {
                    if (jsonobject.has("configaction")) {
                        try {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("configaction")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (jsonobject.has("onclick_configaction")) {
                        try {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onclick_configaction")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds a scrollable group from the row_scrollgroup layout, filled with the cells in
     * "celllist" and the floating "elements".
     */
    public RelativeLayout getscrollgroupview(Context mContext, final JSONObject jsonobject, int cellwidth, int cellheight, int parentheight, boolean isCellList) {
        RelativeLayout relativeMainLayout = new RelativeLayout(mContext);

        try {

            RelativeLayout.LayoutParams relativeparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            // A "height" in the JSON is used only when the caller passes cellheight 0. A nonzero
            // caller height always wins.
            if (jsonobject.has("height") && cellheight==0) {

                if (jsonobject.getString("height").equalsIgnoreCase("auto"))
                    relativeparams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                else {
                    cellheight = common.getyheight(jsonobject.getString("height"), parentheight);
                    relativeparams.height = cellheight;
                }
            }
            if (jsonobject.has("width")) {
                // The width resolved here replaces cellwidth, so the recorded item position and
                // the border style use it.
                cellwidth = common.getxwidth(jsonobject.getString("width"), cellwidth);
                relativeparams.width = cellwidth;
            }


            // The final height is always cellheight, so an "auto" height with cellheight 0 ends up
            // as 0 rather than wrap content.
            relativeparams.height = cellheight;


            View view = LayoutInflater.from(applicationcorebuild.getAppContext()).inflate(R.layout.row_scrollgroup, null, false);


            final LockableScrollView parent_verticalscroll = (LockableScrollView) view.findViewById(R.id.parent_verticalscroll);
            final RelativeLayout relative_parent = (RelativeLayout) view.findViewById(R.id.relative_parent);
            final RelativeLayout relative_child = (RelativeLayout) view.findViewById(R.id.relative_child);
            final LinearLayout ll_child = (LinearLayout) view.findViewById(R.id.linear_child);
            final ImageView img_background = (ImageView) view.findViewById(R.id.img_background);

            // Stops enclosing scrolling parents from taking over gestures that start inside this
            // scroll view. Returning false lets the scroll view still handle the event itself.
            parent_verticalscroll.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Disallow the touch request for parent scroll on touch of child view
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });


            if (jsonobject.has("basecontroller_backgroundimage") && !jsonobject.getString("basecontroller_backgroundimage").equalsIgnoreCase("null")) {

                // The image path in the JSON is relative and gets the "baseurl_imageasset" setting
                // put in front of it.
                String url = xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("basecontroller_backgroundimage"));
                Glide.with(applicationcorebuild.getactivity()).load(url).error(0).into(img_background);

            } else {
                img_background.setImageBitmap(null);
            }

            // Background colour is chosen in this order. First the JSON
            // "basecontroller_backgroundcolor", then the JSON "basecontroller_backcolor", then the
            // same two settings in reverse order, then white. JSON values of "null" or
            // "transparent" are skipped.
            String colorstring = "";
            if (jsonobject.has("basecontroller_backcolor") && !jsonobject.getString("basecontroller_backcolor").equalsIgnoreCase("null") && !jsonobject.getString("basecontroller_backcolor").equalsIgnoreCase("transparent")) {
                colorstring = jsonobject.getString("basecontroller_backcolor");
            }

            if (jsonobject.has("basecontroller_backgroundcolor") && !jsonobject.getString("basecontroller_backgroundcolor").equalsIgnoreCase("null") && !jsonobject.getString("basecontroller_backgroundcolor").equalsIgnoreCase("transparent")) {
                colorstring = jsonobject.getString("basecontroller_backgroundcolor");
            }

            if (colorstring.trim().isEmpty() && !xData.getInstance().getSetting("basecontroller_backcolor").trim().isEmpty() && !xData.getInstance().getSetting("basecontroller_backcolor").equalsIgnoreCase("null")) {
                colorstring = xData.getInstance().getSetting("basecontroller_backcolor");
            }

            if (colorstring.trim().isEmpty() && !xData.getInstance().getSetting("basecontroller_backgroundcolor").trim().isEmpty() && !xData.getInstance().getSetting("basecontroller_backgroundcolor").equalsIgnoreCase("null")) {
                colorstring = xData.getInstance().getSetting("basecontroller_backgroundcolor");
            }


            if(colorstring.trim().isEmpty()){
                colorstring = "#ffffff";
            }

            relative_parent.setBackgroundColor(common.colorparser(colorstring));



            //APPEND POSITION
            if (jsonobject.has("elementid") || jsonobject.has("cellid")) {

                // When both ids are present, "cellid" wins over "elementid".
                String positionid = "";
                if (jsonobject.has("elementid")) positionid = jsonobject.getString("elementid");
                if (jsonobject.has("cellid")) positionid = jsonobject.getString("cellid");
                baseactivity.getInstance().itempositionarray.add(new itemposition(positionid, cellwidth, cellheight));
            }

            int cell_backcolor = Color.WHITE;

            if (jsonobject.has("cell_backcolor")) {

                // A "null" value becomes fully transparent white. Without the key, no background
                // is set, but white is still the colour passed to the shadow below.
                cell_backcolor = common.colorparser(!jsonobject.getString("cell_backcolor").equalsIgnoreCase("null") ? jsonobject.getString("cell_backcolor") : "#00FFFFFF");
                relativeMainLayout.setBackgroundColor(cell_backcolor);
            }


            //ADD CLICK ACTION
            handletouchupdownconfigaction(relativeMainLayout, jsonobject);


            if (jsonobject.has("onclick_configaction")) {
                relativeMainLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onclick_configaction")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            ArrayList<View> Views = new ArrayList<>();

            //ADD PADDING MARGIN
            if (jsonobject.has("padding")) {
                int[] ints = common.getpaddingmargin(jsonobject.getString("padding"));
                if (ints.length >= 4) relativeMainLayout.setPadding(ints[3], ints[0], ints[1], ints[2]);
            }

            if (jsonobject.has("margin")) {
                int[] ints = common.getpaddingmargin(jsonobject.getString("margin"));
                if (ints.length >= 4) relativeparams.setMargins(ints[3], ints[0], ints[1], ints[2]);
            }


            //SET LAYOUT PARAMS BEFORE ALL VIEWS ADDED


            relativeMainLayout.setLayoutParams(relativeparams);


            // Runs after the layout params are set, using the resolved cell width.
            generatecellborderstyle(jsonobject, relativeMainLayout,cellwidth);

            if (jsonobject.has("celllist") && !jsonobject.getString("celllist").equalsIgnoreCase("null")) {

                JSONArray celllistArray = jsonobject.getJSONArray("celllist");

                for (int i = 0; i < celllistArray.length(); i++) {
                    JSONObject cellObject = celllistArray.getJSONObject(i);
                    // Each cell's height is worked out separately against parentheight and passed
                    // to every item in that cell.
                    int cellheightinscrollcollection = common.getcellheight(cellObject, parentheight);


                    // A cell without a type holds its own elements; otherwise the cell itself is the item
                    if (cellObject.has("elements") && !cellObject.getString("elements").equalsIgnoreCase("null") && !cellObject.has("type")) {

                        JSONArray elements = cellObject.getJSONArray("elements");
                        for (int j = 0; j < elements.length(); j++) {

                            JSONObject eachelement = elements.getJSONObject(j);
                            // Items from every cell are added to the same linear and relative
                            // children, in array order.
                            setcelllistitems(applicationcorebuild.getactivity(), eachelement, Views, ll_child, relative_child, true, cellheightinscrollcollection, parentheight,0);
                        }

                    } else {
                        setcelllistitems(applicationcorebuild.getactivity(), cellObject, Views, ll_child, relative_child, true, cellheightinscrollcollection, parentheight,0);
                    }

                }
            }


            if (jsonobject.has("elements") && !jsonobject.getString("elements").equalsIgnoreCase("null")) {
                JSONArray array = jsonobject.getJSONArray("elements");

                for (int j = 0; j < array.length(); j++) {
                    JSONObject eachObject = array.getJSONObject(j);
                    // Floating elements go only into the relative child, with no linear container
                    // and a cell height of 0.
                    setfloatelementsitems(applicationcorebuild.getactivity(), eachObject, Views, null, relative_child,false, 0,parentheight,0);

                }
            }


            // The inflated view is added only after all its children are filled in.
            relativeMainLayout.addView(view);

            // Shadow and gradient are alternatives: a non-empty "shadow" means "backgradient" is
            // never applied.
            if (jsonobject.has("shadow") && !jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null"))
                common.generateviewshadow(relativeMainLayout, 0, cell_backcolor, 0, 0, 0, jsonobject.getString("shadow"));
            else if (jsonobject.has("backgradient"))
                common.setmulticolorgradient(relativeMainLayout, jsonobject.getJSONArray("backgradient"), 0, 0, 0, 0);


        } catch (Exception e) {
            e.printStackTrace();

        }

        return relativeMainLayout;
    }

    /**
     * Builds one row from its JSON config: size, colours, borders, touch and click actions, then
     * one child per "celllist" entry, laid out side by side in a horizontal scroll.
     */
    public RelativeLayout getrowview(Context mContext, final JSONObject jsonobject, int rowWidth, int rowheight, int cellheight, boolean iscelllist) {

        final RelativeLayout relativeLayout_Parent = new RelativeLayout(mContext);
        try {

            RelativeLayout.LayoutParams relativeLayoutParams_Parent = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            int width=rowWidth;
            int height=rowheight;

            if(jsonobject.has("width"))
            {
                width=common.getxwidth(jsonobject.getString("width"),rowWidth);
            }
            if(jsonobject.has("height"))
            {
                // A height of "auto" keeps rowheight.
                if (!jsonobject.getString("height").equalsIgnoreCase("auto")) {
                    height = common.getyheight(jsonobject.getString("height"), cellheight);
                }
            }

            // Only positive sizes overwrite the MATCH_PARENT width and WRAP_CONTENT height.
            if(width>0)
            {
                relativeLayoutParams_Parent.width = width;
            }

            if(height>0)
            {
                relativeLayoutParams_Parent.height = height;
            }

            // The default is 1px, but it is applied as inner padding only when "borderwidth" is
            // given. It still reaches the border drawing call below.
            int borderPadding=common.getbordermeasurementvalue("1px",0);

            int backColor=0;
            int borderColor=0;
            if (jsonobject.has("backcolor") && !jsonobject.getString("backcolor").equalsIgnoreCase("null")) {
                backColor = common.colorparser(jsonobject.getString("backcolor"));
                // The border colour defaults to the back colour, so without "bordercolor" the
                // border blends into the background.
                borderColor = common.colorparser(jsonobject.getString("backcolor"));
            }

            if (jsonobject.has("bordercolor") && !jsonobject.getString("bordercolor").equalsIgnoreCase("null")) {
                borderColor = common.colorparser(jsonobject.getString("bordercolor"));
            }

            int borderTopWidth=0;
            int borderBottomWidth=0;

            if(jsonobject.has("borderradius"))
            {
                borderTopWidth=common.getbordermeasurementvalue(jsonobject.getString("borderradius"),0);
                borderBottomWidth=common.getbordermeasurementvalue(jsonobject.getString("borderradius"),0);
            }

            // Side-specific radii are read after "borderradius" so that they override it.
            if(jsonobject.has("borderradius_bottom"))
            {
                borderBottomWidth=common.getbordermeasurementvalue(jsonobject.getString("borderradius_bottom"),0);
            }
            if(jsonobject.has("borderradius_top"))
            {
                borderTopWidth=common.getbordermeasurementvalue(jsonobject.getString("borderradius_top"),0);
            }

            if(jsonobject.has("borderwidth"))
            {
                borderPadding=common.getbordermeasurementvalue(jsonobject.getString("borderwidth"),0);
            }

            View rootView = LayoutInflater.from(applicationcorebuild.getAppContext()).inflate(R.layout.row_rowview, null, false);

            HorizontalScrollView horizontalScroll=(HorizontalScrollView)rootView.findViewById(R.id.parent_horizontalscroll);
            RelativeLayout relative_parent=(RelativeLayout)rootView.findViewById(R.id.relative_parent);
            RelativeLayout relative_child = (RelativeLayout) rootView.findViewById(R.id.relative_child);
            LinearLayout linear_child=(LinearLayout)rootView.findViewById(R.id.linear_child);

            if (jsonobject.has("borderwidth")) {
                linear_child.setPadding(borderPadding,borderPadding,borderPadding,borderPadding);
            }

            if(jsonobject.has("elementid") || jsonobject.has("cellid"))
            {
                String elementId="";

                if(jsonobject.has("elementid"))
                {
                    elementId=jsonobject.getString("elementid");
                }

                // "cellid" is read last and wins over "elementid". The recorded size may be the
                // row defaults when no width or height was configured.
                if(jsonobject.has("cellid"))
                {
                    elementId=jsonobject.getString("cellid");
                }
                baseactivity.getInstance().itempositionarray.add(new itemposition(elementId,width,height));
            }

            int CellbackColor=0;
            if (jsonobject.has("cell_backcolor")) {
                // The literal string "null" maps to a fully transparent colour. This colour is
                // also what the shadow is drawn with.
                CellbackColor = common.colorparser(jsonobject.getString("cell_backcolor").equalsIgnoreCase("null") ? "#00FFFFFF" : jsonobject.getString("cell_backcolor"));
                relativeLayout_Parent.setBackgroundColor(CellbackColor);
            }

            handletouchupdownconfigaction(relativeLayout_Parent,jsonobject);

            if (jsonobject.has("onclick_configaction")) {
                relativeLayout_Parent.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        try {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onclick_configaction")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            List<Integer> intArray = new ArrayList<>();

            if(jsonobject.has("padding"))
            {
                int[] intArr=common.getpaddingmargin(jsonobject.getString("padding"));

                if(intArr.length>=4)
                {
                    // Padding values are read as top, right, bottom, left, and setPadding takes
                    // left, top, right, bottom. Fewer than four values are ignored.
                    relativeLayout_Parent.setPadding(intArr[3],intArr[0],intArr[1],intArr[2]);
                }
            }

            if(jsonobject.has("margin"))
            {
                int[] intArr=common.getpaddingmargin(jsonobject.getString("margin"));

                if(intArr.length>=4)
                {
                    // Margins use the same top, right, bottom, left order as padding.
                    relativeLayoutParams_Parent.setMargins(intArr[3],intArr[0],intArr[1],intArr[2]);
                }

            }

            relativeLayout_Parent.setLayoutParams(relativeLayoutParams_Parent);

            generatecellborderstyle(jsonobject,relativeLayout_Parent,width);

            int bizeWidth = common.getxwidth("1",0);

            int minWidth=common.getxwidth("0.10",0);

            if(jsonobject.has("cell_width"))
            {
                bizeWidth=common.getxwidth(jsonobject.getString("cell_width"),0);
            }

            // The row "width" wins over "cell_width" here, and it is measured against 0, not
            // rowWidth as above.
            if(jsonobject.has("width"))
            {
                bizeWidth=common.getxwidth(jsonobject.getString("width"),0);
            }

            int cellActualSize=0;

            if(jsonobject.has("celllist") && !jsonobject.getString("celllist").equalsIgnoreCase("null")) {
                JSONArray jsonArray = jsonobject.getJSONArray("celllist");

                for (int itemPos = 0; itemPos < jsonArray.length(); itemPos++) {
                    JSONObject jsonobject1 = jsonArray.getJSONObject(itemPos);

                    // Cells with an explicit width take it out of the pool, and the rest is split
                    // evenly among the cells without one. Example: a pool of 1000 with cells of
                    // 400, none and none gives 600 / 2 = 300 each.
                    if(!jsonobject1.has("width")) {
                        cellActualSize=cellActualSize+1;
                    }
                    else {
                        bizeWidth=bizeWidth-common.getxwidth(jsonobject1.getString("width"),width);
                    }
                }
            }

            // When every cell has its own width the count stays 0, so the division is skipped and
            // the leftover is never used.
            if(cellActualSize>0)
            {
                bizeWidth=bizeWidth/cellActualSize;
            }

            // The floor also catches a negative pool, when explicit cell widths add up to more
            // than the row.
            if(bizeWidth< minWidth)
            {
                bizeWidth= minWidth;
            }

            if(jsonobject.has("celllist"))
            {
                if(!jsonobject.getString("celllist").equalsIgnoreCase("null")) {

                    JSONArray jsonArray = jsonobject.getJSONArray("celllist");

                    for (int itemPos = 0; itemPos < jsonArray.length(); itemPos++) {

                        JSONObject jsonobject1 = jsonArray.getJSONObject(itemPos);

                        // cellheight1 sizes the cell. cellHeight1 comes only from "cell_height"
                        // and is passed on just as a flag telling whether it was set.
                        int cellheight1 = common.getcellheight(jsonobject1,cellheight);

                        final RelativeLayout cellrelative = new RelativeLayout(mContext);
                        RelativeLayout.LayoutParams cellparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        int cellWidth = bizeWidth;

                        if (jsonobject1.has("width")) {
                            cellWidth = common.getxwidth(jsonobject1.getString("width"),width);
                        }

                        int cellHeight1=0;
                        if(jsonobject1.has("cell_height"))
                        {
                            cellHeight1=common.getyheight(jsonobject1.getString("cell_height"),height);
                        }

                        if (cellWidth > 0) {
                            cellparams.width = cellWidth;
                        }

                        if (cellheight1 > 0) {
                            cellparams.height = cellheight1;
                        }

                        cellrelative.setLayoutParams(cellparams);

                        // Add CellItems

                        LinearLayout listviewlinearlayout = new LinearLayout(mContext);

                        LinearLayout.LayoutParams linearLayoutParams_Child = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        listviewlinearlayout.setLayoutParams(linearLayoutParams_Child);

                        generatecellitems(mContext,jsonobject1, cellrelative, cellparams, linearLayoutParams_Child, true, width, cellheight1, cellheight,cellHeight1>0);

                        // Each cell is wrapped in a vertical LinearLayout of the same width, so
                        // the horizontal linear_child lays the cells out at fixed widths.
                        LinearLayout cellLinear=new LinearLayout(mContext);
                        cellLinear.setOrientation(LinearLayout.VERTICAL);

                        LinearLayout.LayoutParams cellLinearParam = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        if(cellWidth>0)
                        {
                            cellLinearParam.width=cellWidth;
                        }

                        cellLinear.setLayoutParams(cellLinearParam);
                        cellLinear.addView(cellrelative);

                        linear_child.addView(cellLinear);
                    }

                }
            }
            relativeLayout_Parent.addView(rootView);

            // A non-empty shadow returns early, so neither backgradient nor the border colour and
            // radius are applied.
            if(jsonobject.has("shadow"))
            {
                if(!jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null")) {
                    common.generateviewshadow(horizontalScroll, 0, CellbackColor, 0, 0, 0, jsonobject.getString("shadow"));
                    return relativeLayout_Parent;
                }
            }

            // A gradient replaces the border drawing, so the border colour, radii and width are
            // ignored when it is set.
            if(jsonobject.has("backgradient"))
            {
                common.setmulticolorgradient(horizontalScroll,jsonobject.getJSONArray("backgradient"),0, 0, 0, 0);
            }
            else {
                common.generateviewborderwidthradiuscustom(horizontalScroll, borderColor, backColor, borderTopWidth, borderBottomWidth, borderPadding);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return relativeLayout_Parent;
    }

    public LinearLayout getTwilioVideo(Context mContext, final JSONObject jsonobject, final RelativeLayout relative_root_view, final int cellHeight) {

        return new LinearLayout(mContext);
    }

    public void addViewInParent(View childView,LinearLayout llRoot, RelativeLayout relative_root_view, boolean isCellList)
    {
        // A null target silently drops the child.
        if(isCellList)
        {
            if(llRoot!=null)
            {
                llRoot.addView(childView);
            }
        }
        else {
            if(relative_root_view!=null)
            {
                relative_root_view.addView(childView);
            }
        }
    }

    public void clearAnimResources() {
        if (mLayout == null) {
            return;
        }
        // Walk backwards so removing a child does not skip the next one
        for (int i = mLayout.getChildCount() - 1; i >= 0; i--) {
            View view = mLayout.getChildAt(i);
            // Only children tagged "Animation" are removed, and nothing happens before mLayout is
            // set.
            if (view.getTag() != null && view.getTag().equals("Animation")) {
                mLayout.removeView(view);
            }
        }
    }

    public void onAnimEnd(String AnimType, String arg1,String arg2,String arg3,String arg4, String arg5) {

        Animation animation = null;

        try {

            animation = getAnimationType(AnimType);

        } catch (Exception e) {
            e.printStackTrace();
        }

        animatedImageView.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                try {
                    // selectedJsonObject is the config of the last accepted tap, set in the
                    // overlay click handler.
                    if (selectedJsonObject.has("ontap_afterimageanimate_configaction")) {
                        String[] afterAnimAction = selectedJsonObject.getString("ontap_afterimageanimate_configaction").split("\\|");
                        if (afterAnimAction.length > 1) {
                            // The view is removed when the first part is "currentobject" or the
                            // second is "remove". At least two "|"-separated parts are required.
                            if (afterAnimAction[0].equals("currentobject") || afterAnimAction[1].equals("remove")) {
                                animatedImageView.setVisibility(View.GONE);
                                mLayout.removeView(animatedImageView);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onAnimationRepeat(Animation arg0) { }

            @Override
            public void onAnimationStart(Animation arg0) {

            }
        });
    }

    public LinearLayout getYoutubeVideo(final Context mContext, final JSONObject jsonobject, final RelativeLayout relative_root_view, final int cellHeight) {

        LinearLayout lnrYoutube = new LinearLayout(mContext);
        try
        {
            final View myView = LayoutInflater.from(mContext).inflate(R.layout.row_youtube, null, false);

            WebView web_platform_youtube = (WebView) myView.findViewById(R.id.youtubeWebView);
            final RelativeLayout overlay_view = (RelativeLayout) myView.findViewById(R.id.overlay_view);

            String videoId = jsonobject.getString("videoid");
            String html = common.getYouttubeUrl(videoId, cellHeight);
            // Returning false keeps every navigation inside the WebView.
            web_platform_youtube.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }
            });

            WebSettings webSettings = web_platform_youtube.getSettings();
            webSettings.setJavaScriptEnabled(true);
            web_platform_youtube.loadData(html, "text/html", "utf-8");

            // The array is shared by the touch and click listeners, because captured locals must
            // be final but its slots can still be written.
            final float[] lastTouchDownXY = new float[2];

            overlay_view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:

                            lastTouchDownXY[0] = event.getX();
                            lastTouchDownXY[1] = event.getY();
                            Log.e("Updated X Y" , lastTouchDownXY[0] + " " +lastTouchDownXY[1]);

                        // ACTION_DOWN falls through to the break on purpose. Returning false lets
                        // the click listener fire, and it reads these last down coordinates.
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            break;
                    }
                    return false;
                }
            });

            // The overlay is forced visible only for "1" or "true", in any case. Otherwise it
            // keeps its layout visibility.
            if (jsonobject.has("ontap_prepare")) {
                if (jsonobject.getString("ontap_prepare").equalsIgnoreCase("1") || jsonobject.getString("ontap_prepare").equalsIgnoreCase("true")) {
                    overlay_view.setVisibility(View.VISIBLE);
                }
            }

            overlay_view.setTag("Enable");

            overlay_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    try {
                        if (jsonobject.has("onclick_configaction")) {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onclick_configaction")));
                        }

                        // Coordinates are stored as "x,y" from the last touch down, or 0,0 if none
                        // came first.
                        xData.getInstance().saveSetting("COORDINATES", lastTouchDownXY[0] + "," + lastTouchDownXY[1]);
                        xData.getInstance().saveSetting("TIME", "2:32");

                        // The size is read at click time, when layout has already run.
                        final int vHeight = myView.getHeight();
                        int vWidth = myView.getWidth();

                        // The tag is the tap gate: "Enable" accepts taps, while "Disable" is set
                        // during a cooldown and routes taps to the limit-reached action below.
                        if (overlay_view.getTag() == null || overlay_view.getTag().equals("Enable")) {
                            Log.e("Touch","Block2");
                            // Tap handling requires "ontap_enabled" to be exactly "1".
                            if (jsonobject.has("ontap_enabled") && jsonobject.getString("ontap_enabled").equals("1")) {
                                if (jsonobject.has("ontap_limitpersecond")) {

                                    // A value that is not numeric throws here, and the outer catch
                                    // then drops the whole tap without any effect.
                                    double tapperSecond = Double.parseDouble(jsonobject.getString("ontap_limitpersecond"));
                                    if (tapperSecond > 0 && tapperSecond < 1) {
                                        overlay_view.setTag("Disable");
                                        // The cooldown in seconds is truncated before the
                                        // multiply, so 0.25 gives 4000 ms but 0.3 gives 1/0.3 =
                                        // 3.33, cut to 3, so 3000 ms. A limit of exactly 1 matches
                                        // neither branch and applies no limit.
                                        new CountDownTimer((long) (1 * (1 / tapperSecond)) * 1000, 1000) {

                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                Log.e("OnTick", "" + millisUntilFinished / 1000);
                                            }

                                            @Override
                                            public void onFinish() {
                                                Log.e("OnTickFinish", "Finish");
                                                overlay_view.setTag("Enable");

                                            }
                                        }.start();
                                    } else if (tapperSecond > 1) {
                                        // Limits above 1 per second use a one-second window per
                                        // videoid, stored in xData. With a limit of 3, taps two to
                                        // four in the window raise the count from 1 to 4, and from
                                        // the fifth tap on the limit action runs. The tap handling
                                        // below still runs either way.
                                        String _count = xData.getInstance().getSetting(xData.KEY_TAP_COUNT + jsonobject.getString("videoid"));
                                        // A missing count comes back empty and is treated as 0.
                                        if (_count.isEmpty()) {
                                            _count = "0";
                                        }
                                        String _prevCount = xData.getInstance().getSetting(xData.KEY_LAST_TAP_TIME + jsonobject.getString("videoid"));
                                        if (!_prevCount.trim().isEmpty()) {
                                            long startTime = Long.parseLong(_prevCount);
                                            long endTime = System.currentTimeMillis();
                                            // The window is measured from the first stored tap and
                                            // is never slid. Once it is a second old, the next tap
                                            // restarts it at now with a count of 1.
                                            if ((endTime - startTime) < 1000) {

                                                if (Integer.parseInt(_count) > (int) tapperSecond) {
                                                    if (jsonobject.has("ontap_limitreached_configaction")) {
                                                        try {
                                                            configutil.configaction(common.updateconfigaction(jsonobject.getString("ontap_limitreached_configaction")));
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                } else {
                                                    int _updatedCount = Integer.parseInt(_count) + 1;
                                                    xData.getInstance().saveSetting(xData.KEY_TAP_COUNT + jsonobject.getString("videoid"), _updatedCount + "");
                                                }
                                            } else {
                                                xData.getInstance().saveSetting(xData.KEY_LAST_TAP_TIME + jsonobject.getString("videoid"), endTime + "");
                                                xData.getInstance().saveSetting(xData.KEY_TAP_COUNT + jsonobject.getString("videoid"), "1");
                                            }
                                        } else {
                                            xData.getInstance().saveSetting(xData.KEY_LAST_TAP_TIME + jsonobject.getString("videoid"), System.currentTimeMillis() + "");
                                            xData.getInstance().saveSetting(xData.KEY_TAP_COUNT + jsonobject.getString("videoid"), "1");
                                        }
                                    }
                                }

                                // Kept in fields for use after this listener returns.
                                touchedCordinateX = lastTouchDownXY[0];
                                touchedCordinateY = lastTouchDownXY[1];
                                // Removes the previous tap's animation views before a new one is
                                // created.
                                clearAnimResources();
                                selectedJsonObject = jsonobject;

                                boolean isStopfurther = false;

                                // Every margin key present calls cellAlignClick, but each result
                                // overwrites the last. Only the last key in the order right, left,
                                // top, bottom decides isStopfurther.
                                if (jsonobject.has("ontap_margin_right")) {
                                    isStopfurther = cellAlignClick(overlay_view, mContext, vHeight, vWidth, "right", jsonobject, lastTouchDownXY);
                                }
                                if (jsonobject.has("ontap_margin_left")) {
                                    isStopfurther = cellAlignClick(overlay_view, mContext, vHeight, vWidth, "left", jsonobject, lastTouchDownXY);
                                }
                                if (jsonobject.has("ontap_margin_top")) {
                                    isStopfurther = cellAlignClick(overlay_view, mContext, vHeight, vWidth, "top", jsonobject, lastTouchDownXY);
                                }
                                if (jsonobject.has("ontap_margin_bottom")) {
                                    isStopfurther = cellAlignClick(overlay_view, mContext, vHeight, vWidth, "bottom", jsonobject, lastTouchDownXY);
                                }
                                if (!isStopfurther) {


                                    if (jsonobject.has("ontap_image") && !jsonobject.getString("ontap_image").isEmpty()) {
                                        createAnimateImage(overlay_view,
                                                jsonobject.has("ontap_image") ? jsonobject.getString("ontap_image") : "",
                                                jsonobject.has("ontap_imageanimate_show") ? jsonobject.getString("ontap_imageanimate_show") : "",
                                                jsonobject.has("ontap_imageanimate_hide") ? jsonobject.getString("ontap_imageanimate_hide") : "",
                                                jsonobject.has("ontap_image_onclick") ? jsonobject.getString("ontap_image_onclick") : "");
                                    }
                                }
                            }
                        } else {

                            // This branch is reached only while a cooldown has the overlay
                            // disabled.
                            if (jsonobject.has("ontap_limitreached_configaction")) {

                                try {
                                    configutil.configaction(common.updateconfigaction(jsonobject.getString("ontap_limitreached_configaction")));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });

            // On an exception above, an empty layout is returned.
            lnrYoutube.addView(myView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lnrYoutube;
    }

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
                        mainlayoutparam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        break;

                    case "right":
                        mainlayoutparam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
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

    public RelativeLayout getReaderInput(Context mContext, JSONObject jsonobject, int pheight) {
        RelativeLayout mainLayout = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams lp = null;
        TextView textViewSub = null;
        displayQrTextview = getDummyTextView();

        try {
            if (jsonobject.has("readerinput_enableqr") && jsonobject.getString("readerinput_enableqr").equalsIgnoreCase("1")) {
                should_qr_scan = true;
            }
            if (jsonobject.has("readerinput_enablebarcode") && jsonobject.getString("readerinput_enablebarcode").equalsIgnoreCase("1")) {
                should_barcode_scan = true;
            }
            if (jsonobject.has("readerinput_enableisbn") && jsonobject.getString("readerinput_enableisbn").equalsIgnoreCase("1")) {
                should_isbn_scan = true;
            }
            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
            int widthys = displayMetrics.widthPixels;

            lp = new RelativeLayout.LayoutParams(widthys, pheight);

            String myitemid = "";

            if (jsonobject.has("elementid") || jsonobject.has("cellid")) {

                if (jsonobject.has("elementid"))
                    myitemid = jsonobject.getString("elementid");

                if (jsonobject.has("cellid"))
                    myitemid = jsonobject.getString("cellid");

                baseactivity.getInstance().itempositionarray.add(new itemposition(myitemid, widthys, pheight));
            }

            previewView = new PreviewView(applicationcorebuild.getactivity());
            previewView.setLayoutParams(lp);

            scannerresultlistener = new ScannerResultListener() {
                @Override
                public void onResult(Object object) {
                    try {
                        if (jsonobject.has("readerinput_stopafterread") && jsonobject.getString("readerinput_stopafterread").equalsIgnoreCase("1")) {
                            previewView.setVisibility(View.INVISIBLE);
                            stopQrReader();
                        }

                        String result = object.toString();

                        common.showapplog("BarCodeVALUE 1:>> ", result);
                        result = result.replace("&", "##AMP##");
                        common.showapplog("BarCodeVALUE 2:>> ", result);

                        if (jsonobject.has("onreadqr_configaction")) {
                            String sub_configstring = jsonobject.getString("onreadqr_configaction");
                            sub_configstring = sub_configstring.replace("VALUE", result);
                            sub_configstring = common.updateconfigaction(sub_configstring);
                            configutil.configaction(sub_configstring);
                        }

                        if (jsonobject.has("onreadisbn_configaction")) {
                            String sub_configstring = jsonobject.getString("onreadisbn_configaction");
                            sub_configstring = sub_configstring.replace("VALUE", result);
                            sub_configstring = common.updateconfigaction(sub_configstring);
                            configutil.configaction(sub_configstring);
                        }

                        if (jsonobject.has("onreadbarcode_configaction")) {
                            String sub_configstring = jsonobject.getString("onreadbarcode_configaction");
                            sub_configstring = sub_configstring.replace("VALUE", result);
                            sub_configstring = common.updateconfigaction(sub_configstring);
                            configutil.configaction(sub_configstring);
                        }

                        if (jsonobject.has("readerinput_displaytextbox") && jsonobject.getString("readerinput_displaytextbox").equalsIgnoreCase("1")) {
                            displayQrTextview.setText(result + "");
                            displayQrTextview.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Restart scanning after a short pause when continuous reading is configured
                    Handler h = new Handler();
                    int delay = 1000;
                    h.postDelayed(new Runnable() {
                        public void run() {
                            if (jsonobject.has("readerinput_stopafterread")) {
                                try {
                                    if (jsonobject.getString("readerinput_stopafterread").equalsIgnoreCase("0"))
                                        startQrReader();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, delay);

                }
            };

            textViewSub = new TextView(mContext);
            textViewSub.setLayoutParams(lp);

            if (jsonobject.has("text"))
                textViewSub.setText(jsonobject.getString("text"));

            if (jsonobject.has("bold")) {
                String fontstyle = jsonobject.getString("bold");
                if (fontstyle.equalsIgnoreCase("1"))
                    textViewSub.setTypeface(null, Typeface.BOLD);
            }

            if (jsonobject.has("fontsize")) {
                textViewSub.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(jsonobject.getString("fontsize")));
                textViewSub.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, textViewSub.getTextSize()));
            }

            if (jsonobject.has("fontcolor")) {
                String fontcolor = jsonobject.getString("fontcolor");
                textViewSub.setTextColor(common.colorparser(fontcolor));
            }

            if (jsonobject.has("value")) {
                String value = jsonobject.getString("value");
                textViewSub.setText(value);
            }

            if (jsonobject.has("align")) {
                String align = jsonobject.getString("align");

                switch (align) {
                    case "left":
                        textViewSub.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        break;

                    case "right":
                        textViewSub.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                        break;

                    case "center":
                        textViewSub.setGravity(Gravity.CENTER);
                        break;
                }
            } else {
                textViewSub.setGravity(Gravity.CENTER);
            }

            handletouchupdownconfigaction(textViewSub, jsonobject);

            if (jsonobject.has("onclick_configaction")) {
                textViewSub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            String configaction = jsonobject.getString("onclick_configaction");
                            configaction = common.updateconfigaction(configaction);
                            configutil.configaction(configaction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            if (jsonobject.has("readerinput_autostart") && jsonobject.getString("readerinput_autostart").equalsIgnoreCase("1")) {
                startQrReader();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mainLayout.addView(displayQrTextview);
        mainLayout.addView(textViewSub);
        mainLayout.addView(previewView);
        mainLayout.setBackgroundColor(Color.BLACK);
        return mainLayout;
    }

    public void startQrReader() {
        getHelper().setRequirePermissionItem(true, false);

        if (!getHelper().checkRequiredPermission(new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                if (item != null)
                    startQrReader();
            }
        })) {
            Log.e("return ", " No permission");
            return;
        }

        if (cameraExecutor == null || cameraExecutor.isShutdown()) {
            cameraExecutor = Executors.newSingleThreadExecutor();
        }
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(applicationcorebuild.getactivity());

        cameraProviderFuture.addListener(() -> {
            try {
                previewView.setVisibility(View.VISIBLE);
                cameraProvider = cameraProviderFuture.get();
                preview = new Preview.Builder().build();
                previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                preview.setSurfaceProvider(previewView.getSurfaceProvider());

                imageAnalysis = new ImageAnalysis.Builder()
                        .setTargetResolution(new Size(1280, 720))
                        .build();

                imageAnalysis.setAnalyzer(cameraExecutor, new BarcodeAnalyzer(new ItemChanged() {
                    @Override
                    public void onItemChanged(Object item) {
                        if (item != null) {
                            if (scannerresultlistener != null) {
                                scannerresultlistener.onResult(item);
                            }
                        }
                    }
                }));

                try {
                    cameraProvider.unbindAll();
                    Camera camera = cameraProvider.bindToLifecycle(
                            this,
                            cameraSelector,
                            preview,
                            imageAnalysis
                    );

                    if (camera.getCameraInfo().hasFlashUnit()) {
                        camera.getCameraControl().enableTorch(flashOn);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (ExecutionException | InterruptedException e) {
            }
        }, ContextCompat.getMainExecutor(applicationcorebuild.getactivity()));
    }

    public void stopQrReader() {
        if (cameraProvider != null && cameraExecutor != null) {
            cameraProvider.unbindAll();
            cameraExecutor.shutdown();
        }
        if (displayQrTextview != null) {
            displayQrTextview.setText("");
            displayQrTextview.setVisibility(View.GONE);
        }
    }

    public TextView getDummyTextView() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView textView1 = new TextView(applicationcorebuild.getactivity());
        textView1.setTextColor(Color.WHITE);
        textView1.setLayoutParams(lp);
        textView1.setTextSize(13);
        textView1.setPadding(10, 0, 0, 10);
        textView1.setGravity(Gravity.BOTTOM | Gravity.START);
        return textView1;
    }

    public RelativeLayout getrectangeview(Context mContext, JSONObject jsonobject, int cellheight, int parentheight) {
        RelativeLayout mainLayout = new RelativeLayout(mContext);
        try {
            View mainView = new View(mContext);

            int width = 0;
            if (jsonobject.has("width"))
                width = common.getxwidth(jsonobject.getString("width"), 0);
            int height = 0;
            if (jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase("auto")) {
                height = common.getyheight(jsonobject.getString("height"), parentheight);
            }
            int color = 0;
            int background = color;
            if (jsonobject.has("color")) {
                color = common.colorparser(jsonobject.getString("color"));
                background = color;
            }

            if (jsonobject.has("background")) {
                background = common.colorparser(jsonobject.getString("background"));
            }

            int borderColor = 0;
            if (jsonobject.has("cell_bordercolor")) {
                borderColor = common.colorparser(jsonobject.getString("cell_bordercolor"));
            }

            int borderRadius = 0;
            if (jsonobject.has("borderradius")) {
                borderRadius = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
            }
            int borderWith = 0;
            if (jsonobject.has("cell_borderwidth")) {
                borderWith = common.getbordermeasurementvalue(jsonobject.getString("cell_borderwidth"), 0);
            }

            height = height == 0 ? cellheight : height;

            if (jsonobject.has("elementid") || jsonobject.has("cellid")) {

                String myitemid = "";
                if (jsonobject.has("elementid"))
                    myitemid = jsonobject.getString("elementid");

                if (jsonobject.has("cellid"))
                    myitemid = jsonobject.getString("cellid");

                baseactivity.getInstance().itempositionarray.add(
                        new itemposition(myitemid, width, height));
            }

            RelativeLayout.LayoutParams mainLayoutParams = setLayoutHeightWidthWrapParams(width, height);

            int left = 0, right = 0, top = 0, bottom = 0;

            if (jsonobject.has("left"))
                left = common.getxwidth(jsonobject.getString("left"), 0);
            if (jsonobject.has("right"))
                right = common.getxwidth(jsonobject.getString("right"), 0);
            if (jsonobject.has("top"))
                top = common.getyheight(jsonobject.getString("top"), cellheight);
            if (jsonobject.has("bottom"))
                bottom = common.getyheight(jsonobject.getString("bottom"), cellheight);
            mainLayoutParams.setMargins(left, top, right, bottom);


            if (jsonobject.has("left"))
                mainLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            if (jsonobject.has("right"))
                mainLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            if (jsonobject.has("top"))
                mainLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if (jsonobject.has("bottom"))
                mainLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            // Setting paddings and margins

            if (jsonobject.has("padding")) {
                String padding = jsonobject.getString("padding");
                int[] tmppadding = common.getpaddingmargin(padding);
                if (tmppadding.length >= 4)
                    mainLayout.setPadding(tmppadding[3], tmppadding[0], tmppadding[1], tmppadding[2]);
            }

            if (jsonobject.has("margin")) {
                String margin = jsonobject.getString("margin");
                int[] tmpmargin = common.getpaddingmargin(margin);
                if (tmpmargin.length >= 4)
                    mainLayoutParams.setMargins(tmpmargin[3], tmpmargin[0], tmpmargin[1], tmpmargin[2]);
            }

            mainLayout.setLayoutParams(mainLayoutParams);

            if (jsonobject.has("swipeleft_configaction") || jsonobject.has("swiperight_configaction")) {
                handleswipeleftrightconfigaction(jsonobject, mainView);
            } else {
                handletouchupdownconfigaction(mainView, jsonobject);
                if (jsonobject.has("onclick_configaction")) {

                    mainView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                String subaction = jsonobject.getString("onclick_configaction");
                                subaction = common.updateconfigaction(subaction);
                                configutil.configaction(subaction);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            mainView.setBackground(new RectangeView(background, background, background, borderWith, borderColor, borderRadius));
            mainLayout.addView(mainView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainLayout;
    }

    public RelativeLayout getcircleview(Context mContext, JSONObject jsonobject, int cellheight, int parentheight) {
        RelativeLayout mainLayout = new RelativeLayout(mContext);
        try {
            View mainView = new View(mContext);

            int width = 0;
            if (jsonobject.has("width"))
                width = common.getxwidth(jsonobject.getString("width"), 0);
            int height = 0;
            if (jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase("auto")) {
                height = common.getyheight(jsonobject.getString("height"), parentheight);
            }
            int color = 0;
            int background = color;
            if (jsonobject.has("color")) {
                color = common.colorparser(jsonobject.getString("color"));
                background = color;
            }

            if (jsonobject.has("background")) {
                background = common.colorparser(jsonobject.getString("background"));
            }

            int borderColor = 0;
            if (jsonobject.has("cell_bordercolor")) {
                borderColor = common.colorparser(jsonobject.getString("cell_bordercolor"));
            }

            int borderRadius = 0;
            if (jsonobject.has("borderradius")) {
                borderRadius = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
            }
            int borderWith = 0;
            if (jsonobject.has("cell_borderwidth")) {
                borderWith = common.getbordermeasurementvalue(jsonobject.getString("cell_borderwidth"), 0);
            }

            width = width == 0 ? height : width;
            height = height == 0 ? width : height;

            if (jsonobject.has("elementid") || jsonobject.has("cellid")) {

                String myitemid = "";
                if (jsonobject.has("elementid"))
                    myitemid = jsonobject.getString("elementid");

                if (jsonobject.has("cellid"))
                    myitemid = jsonobject.getString("cellid");

                baseactivity.getInstance().itempositionarray.add(
                        new itemposition(myitemid, width, height));
            }

            RelativeLayout.LayoutParams mainLayoutParams = setLayoutHeightWidthWrapParams(width, height);

            int left = 0, right = 0, top = 0, bottom = 0;

            if (jsonobject.has("left"))
                left = common.getxwidth(jsonobject.getString("left"), 0);
            if (jsonobject.has("right"))
                right = common.getxwidth(jsonobject.getString("right"), 0);
            if (jsonobject.has("top"))
                top = common.getyheight(jsonobject.getString("top"), cellheight);
            if (jsonobject.has("bottom"))
                bottom = common.getyheight(jsonobject.getString("bottom"), cellheight);
            mainLayoutParams.setMargins(left, top, right, bottom);


            if (jsonobject.has("left"))
                mainLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            if (jsonobject.has("right"))
                mainLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            if (jsonobject.has("top"))
                mainLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if (jsonobject.has("bottom"))
                mainLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            // Setting paddings and margins

            if (jsonobject.has("padding")) {
                String padding = jsonobject.getString("padding");
                int[] tmppadding = common.getpaddingmargin(padding);
                if (tmppadding.length >= 4)
                    mainLayout.setPadding(tmppadding[3], tmppadding[0], tmppadding[1], tmppadding[2]);
            }

            if (jsonobject.has("margin")) {
                String margin = jsonobject.getString("margin");
                int[] tmpmargin = common.getpaddingmargin(margin);
                if (tmpmargin.length >= 4)
                    mainLayoutParams.setMargins(tmpmargin[3], tmpmargin[0], tmpmargin[1], tmpmargin[2]);
            }

            mainLayout.setLayoutParams(mainLayoutParams);

            if (jsonobject.has("swipeleft_configaction") || jsonobject.has("swiperight_configaction")) {
                handleswipeleftrightconfigaction(jsonobject, mainView);
            } else {
                handletouchupdownconfigaction(mainView, jsonobject);
                if (jsonobject.has("onclick_configaction")) {

                    mainView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                String subaction = jsonobject.getString("onclick_configaction");
                                subaction = common.updateconfigaction(subaction);
                                configutil.configaction(subaction);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            mainView.setBackground(new CircleView(background, background, background, borderWith, borderColor, borderRadius));
            mainLayout.addView(mainView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainLayout;
    }

    /**
     * Builds a horizontal progress bar sized and placed from the JSON keys. The fill view is
     * published on baseactivity so its weight can be changed later.
     */
    public RelativeLayout getprogressview(Context mContext, final JSONObject jsonobject, int cellheight, int parentheight) {
        RelativeLayout mainprogressContainer = null;
        RelativeLayout.LayoutParams mainparams;
        LinearLayout progressContainer;
        int width = 0;
        int height = 0;
        int containercolor = 0;
        int barcolor = Color.BLUE;
        mainprogressContainer = new RelativeLayout(mContext);
        progressContainer = new LinearLayout(mContext);
        progressContainer.setWeightSum(100f);
        // Each call replaces the bar held on baseactivity, so only the most recently built
        // progress view can be driven through that field.
        baseactivity.getinstance().backgrounduploadprogressLayout = new LinearLayout(mContext);
        try {
            if (jsonobject.has("width")) {
                width = common.getxwidth(jsonobject.getString("width"), 0);
            }
            if (jsonobject.has("height")) {
                if (!jsonobject.getString("height").equalsIgnoreCase("auto")) {
                    height = common.getyheight(jsonobject.getString("height"), parentheight);
                }
            }
            if (jsonobject.has("color")) {
                containercolor = common.colorparser(jsonobject.getString("color"));
            }
            if (jsonobject.has("track_color")) {
                barcolor = common.colorparser(jsonobject.getString("track_color"));
            }
            // "background" is read after "color", so it wins when both are present.
            if (jsonobject.has("background")) {
                containercolor = common.colorparser(jsonobject.getString("background"));
            }
            // Height falls back to the cell height when it is absent, "auto", or resolves to 0.
            if (height == 0) {
                height = cellheight;
            }
            if (jsonobject.has("elementid") || jsonobject.has("cellid")) {
                String elementid = jsonobject.has("elementid") ? jsonobject.getString("elementid") : "";
                // When both keys are present, cellid is used rather than elementid.
                elementid = jsonobject.has("cellid") ? jsonobject.getString("cellid") : elementid;
                baseactivity.getInstance().itempositionarray.add(new itemposition(elementid, width, height));
            }
            progressContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // Weight 50 out of the container's weightSum of 100 makes the bar start at half the
            // container width, e.g. a 400 px wide container shows a 200 px bar. The width of 0
            // lets the weight alone decide it.
            baseactivity.getinstance().backgrounduploadprogressLayout.setLayoutParams(new LinearLayout.LayoutParams(0, height, 50f));
            baseactivity.getinstance().backgrounduploadprogressLayout.setBackgroundColor(barcolor);
            progressContainer.setBackgroundColor(containercolor);
            int left = 0;
            int right = 0;
            int top = 0;
            int bottom = 0;
            if (jsonobject.has("left")) {
                left = common.getxwidth(jsonobject.getString("left"), 0);
            }
            if (jsonobject.has("right")) {
                right = common.getxwidth(jsonobject.getString("right"), 0);
            }
            if (jsonobject.has("top")) {
                // Vertical offsets resolve against the cell height, while height above resolves
                // against the parent height.
                top = common.getyheight(jsonobject.getString("top"), cellheight);
            }
            if (jsonobject.has("bottom")) {
                bottom = common.getyheight(jsonobject.getString("bottom"), cellheight);
            }
            mainparams = setLayoutHeightWidthWrapParams(width, height);
            mainparams.setMargins(left, top, right, bottom);
            // An edge is aligned only when its key exists. A missing key leaves a margin of 0 and
            // no rule.
            if (jsonobject.has("left")) {
                mainparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
            if (jsonobject.has("right")) {
                mainparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
            if (jsonobject.has("top")) {
                mainparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            }
            if (jsonobject.has("bottom")) {
                mainparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
            if (jsonobject.has("padding")) {
                int[] paddingarray = common.getpaddingmargin(jsonobject.getString("padding"));
                if (paddingarray.length >= 4) {
                    // The array is in top, right, bottom, left order, remapped to Android's left,
                    // top, right, bottom order. Arrays with fewer than four entries are ignored.
                    mainprogressContainer.setPadding(paddingarray[3], paddingarray[0], paddingarray[1], paddingarray[2]);
                }
            }
            if (jsonobject.has("margin")) {
                int[] marginarray = common.getpaddingmargin(jsonobject.getString("margin"));
                if (marginarray.length >= 4) {
                    // A margin array replaces every margin set from left/right/top/bottom. The
                    // alignment rules added above stay.
                    mainparams.setMargins(marginarray[3], marginarray[0], marginarray[1], marginarray[2]);
                }
            }
            mainprogressContainer.setLayoutParams(mainparams);
            progressContainer.addView(baseactivity.getinstance().backgrounduploadprogressLayout);
            mainprogressContainer.addView(progressContainer);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainprogressContainer;
    }

    /**
     * Builds a seek bar from JSON with an optional value label. Releasing a drag runs
     * onchange_configaction with VALUE replaced by the current value.
     */
    public RelativeLayout getlineslider(final Context mContext, final JSONObject jsonobject) {
        RelativeLayout mainLayout = null;
        RelativeLayout relativelayout;
        RelativeLayout slider_parent;
        final boolean[] isSliderTouch = {false};
        RelativeLayout.LayoutParams mLayoutParams;
        RelativeLayout.LayoutParams rowlayoutparams;
        RelativeLayout.LayoutParams maxSubSeeLayparams;
        RelativeLayout.LayoutParams textviewminlp;
        int sliderbgcolor = Color.GRAY;
        int selectedcolor = Color.RED;
        int dotsize = common.dpToPx(16);
        float min_value = 0f;
        float max_value = 100f;
        float lineheight;
        float halfdotsize;
        float halflineheight;
        int dotshadowwidth;
        int cell_width;
        int cell_height;
        mainLayout = new RelativeLayout(mContext);
        rowlayoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        maxSubSeeLayparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textviewminlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        String valuedisplayposition = "lowerright";
        boolean isacceptslide = true;
        boolean isacceptclick = false;
        try {
            lineheight = 0.01f * common.getdeviceheight();
            cell_width = common.getxwidth("1.0", 0);
            cell_height = common.dpToPx(150);
            if (jsonobject.has("width") || jsonobject.has("height") || jsonobject.has("cell_height")) {
                if (jsonobject.has("width")) {
                    cell_width = common.getxwidth(jsonobject.getString("width"), 0);
                }
                if (jsonobject.has("height")) {
                    cell_height = common.getyheight(jsonobject.getString("height"), 0);
                }
                if (jsonobject.has("cell_height")) {
                    // cell_height takes precedence over height when both are given.
                    cell_height = common.getyheight(jsonobject.getString("cell_height"), 0);
                }
            }
            if (jsonobject.has("minvalue")) {
                min_value = Float.parseFloat(jsonobject.getString("minvalue"));
            }
            if (jsonobject.has("maxvalue")) {
                max_value = Float.parseFloat(jsonobject.getString("maxvalue"));
            }
            if (jsonobject.has("dotsize")) {
                dotsize = common.dpToPx(jsonobject.getInt("dotsize"));
            }
            if (jsonobject.has("lineheight")) {
                // lineheight is a percentage of device height, e.g. "2" on a 2000 px screen gives
                // 40 px. The default above is 1%, which is 20 px on the same screen.
                lineheight = (Float.parseFloat(jsonobject.getString("lineheight")) / 100) * common.getdeviceheight();
            }
            if (jsonobject.has("selectedlinecolor")) {
                selectedcolor = common.colorparser(jsonobject.getString("selectedlinecolor"));
            }
            if (jsonobject.has("linecolor")) {
                sliderbgcolor = common.colorparser(jsonobject.getString("linecolor"));
            }
            if (jsonobject.has("valuedisplayposition")) {
                valuedisplayposition = jsonobject.getString("valuedisplayposition");
            }
            if (jsonobject.has("acceptslide")) {
                isacceptslide = jsonobject.getString("acceptslide").equalsIgnoreCase("1");
            }
            if (jsonobject.has("acceptclick")) {
                isacceptclick = jsonobject.getString("acceptclick").equalsIgnoreCase("1");
            }
            // Click and slide are exclusive. When acceptclick is "1" it wins, whatever acceptslide
            // says.
            if (isacceptclick) {
                isacceptslide = false;
            }
            halfdotsize = dotsize / 2f;
            halflineheight = lineheight / 2f;
            // Horizontal padding of half the dot plus 20 px on each side. A 32 px dot gives 36 px.
            dotshadowwidth = (int) halfdotsize + 20;
            rowlayoutparams.width = cell_width;
            if (cell_height > 0) {
                rowlayoutparams.height = cell_height;
            }
            // The slider area is the cell width less getxwidth("0.01"), centred in the row.
            maxSubSeeLayparams.width = cell_width - common.getxwidth("0.01", 0);
            maxSubSeeLayparams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mainLayout.setLayoutParams(rowlayoutparams);
            LayoutInflater mInflater = LayoutInflater.from(applicationcorebuild.getAppContext());
            View mView = mInflater.inflate(R.layout.row_lineslider, null, false);
            relativelayout = (RelativeLayout) mView.findViewById(R.id.relative);
            slider_parent = (RelativeLayout) mView.findViewById(R.id.slider_parent);
            relativelayout.setLayoutParams(rowlayoutparams);
            final TextView txt_progress = new TextView(applicationcorebuild.getactivity());
            txt_progress.setTextColor(Color.BLACK);
            txt_progress.setTextSize(17f);
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_enabled} // enabled
            };
            int[] thumbColors = new int[]{
                    selectedcolor
            };
            int[] trackColors = new int[]{
                    sliderbgcolor,};
            int[] tickAndIndicatorColors = new int[]{
                    selectedcolor,};
            ColorStateList thumb_ColorList = new ColorStateList(states, thumbColors);
            ColorStateList track_ColorList = new ColorStateList(states, trackColors);
            ColorStateList tick_ColorList = new ColorStateList(states, tickAndIndicatorColors);
            // Thumb and track sizes are given half of the configured dot size and line height.
            // Progress starts at min_value.
            final IndicatorSeekBar mIndicator = IndicatorSeekBar.with(applicationcorebuild.getactivity())
                    .max(max_value)
                    .min(min_value)
                    .progress(min_value)
                    .tickCount(0)
                    .showTickMarksType(0)
                    .tickMarksColor(0)
                    .tickMarksSize(13)
                    .showTickTexts(false)
                    .tickTextsColor(0)
                    .tickTextsSize(13)
                    .tickTextsTypeFace(Typeface.DEFAULT)
                    .showIndicatorType(0)
                    .indicatorColor(0)
                    .indicatorTextColor(0)
                    .indicatorTextSize(13)
                    .thumbColor(selectedcolor)
                    .thumbSize((int) halfdotsize)
                    .trackProgressColor(selectedcolor)
                    .trackProgressSize((int) halflineheight)
                    .trackBackgroundColor(sliderbgcolor)
                    .trackBackgroundSize((int) halflineheight)
                    .onlyThumbDraggable((isacceptslide && !isacceptclick))
                    .build();
            mIndicator.setClickableDraggableProperty(isacceptclick, isacceptslide);
            mIndicator.setOnSeekChangeListener(new OnSeekChangeListener() {
                @Override
                public void onSeeking(SeekParams seekParams) {
                    // Up to two decimals with trailing zeros dropped: 3.456 shows "3.46" and 7.0
                    // shows "7".
                    DecimalFormat df = new DecimalFormat("#.##");
                    txt_progress.setText(df.format(seekParams.progressFloat));
                    try {
                        // Changes made by the user do not run the config action here. A drag runs
                        // it once, from onStopTrackingTouch, with the final value. Changes set in
                        // code run it on every step.
                        if (seekParams.fromUser) {
                        } else {
                            if (jsonobject.has("onchange_configaction")) {
                                // Every occurrence of VALUE in the action text is replaced by the
                                // formatted value.
                                configutil.configaction(common.updateconfigaction(jsonobject.getString("onchange_configaction").replaceAll("VALUE", df.format(seekParams.progressFloat))));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                    try {
                        DecimalFormat df = new DecimalFormat("#.##");
                        txt_progress.setText(df.format(seekBar.getProgressFloat()));
                        if (jsonobject.has("onchange_configaction")) {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onchange_configaction").replaceAll("VALUE", df.format(seekBar.getProgressFloat()))));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                }

            });

            mIndicator.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isSliderTouch[0] = true;
                            break;
                        case MotionEvent.ACTION_UP:
                            isSliderTouch[0] = false;
                            break;
                    }
                    // Returning false leaves the event to the seek bar, so dragging and clicking
                    // keep working.
                    return false;
                }
            });
            mIndicator.setLayoutParams(mLayoutParams);
            mIndicator.setPadding(dotshadowwidth, 0, dotshadowwidth, 0);
            slider_parent.setLayoutParams(maxSubSeeLayparams);
            slider_parent.addView(mIndicator);
            if (jsonobject.has("name")) {
                // The slider is registered by name only when the current fragment is a
                // tablefragment. Otherwise it is not recorded anywhere.
                if (baseactivity.getInstance().getCurrentFragment() instanceof tablefragment) {
                    ((tablefragment) baseactivity.getInstance().getCurrentFragment()).linesliderarray.add(new lineslider(jsonobject.getString("name"), mIndicator));
                }
            }
            switch (valuedisplayposition) {
                case "left":
                    // The same params object is already set on slider_parent, so narrowing it here
                    // still applies at the first layout pass. The freed width holds the value text
                    // beside the slider.
                    maxSubSeeLayparams.width = cell_width - common.getxwidth("0.15", 0);
                    textviewminlp.addRule(RelativeLayout.CENTER_VERTICAL);
                    textviewminlp.addRule(RelativeLayout.START_OF, slider_parent.getId());
                    break;
                case "right":
                    maxSubSeeLayparams.width = cell_width - common.getxwidth("0.15", 0);
                    textviewminlp.addRule(RelativeLayout.CENTER_VERTICAL);
                    textviewminlp.addRule(RelativeLayout.END_OF, slider_parent.getId());
                    break;
                case "upperleft":
                    textviewminlp.addRule(RelativeLayout.ABOVE, slider_parent.getId());
                    textviewminlp.addRule(RelativeLayout.ALIGN_PARENT_START);
                    textviewminlp.setMargins(0, 0, -common.dpToPx(5), 0);
                    break;
                case "lowerleft":
                    textviewminlp.addRule(RelativeLayout.BELOW, slider_parent.getId());
                    textviewminlp.addRule(RelativeLayout.ALIGN_PARENT_START);
                    textviewminlp.setMargins(0, 0, -common.dpToPx(5), 0);
                    break;
                case "upperright":
                    textviewminlp.addRule(RelativeLayout.ABOVE, slider_parent.getId());
                    textviewminlp.addRule(RelativeLayout.ALIGN_PARENT_END);
                    textviewminlp.setMargins(-common.dpToPx(5), 0, 0, 0);

                    break;
                case "lowerright":
                    textviewminlp.addRule(RelativeLayout.BELOW, slider_parent.getId());
                    textviewminlp.addRule(RelativeLayout.ALIGN_PARENT_END);
                    textviewminlp.setMargins(-common.dpToPx(5), 0, 0, 0);
                    break;
                // Any position name not listed hides the value text. The default is "lowerright".
                default:
                    txt_progress.setVisibility(View.GONE);
            }
            txt_progress.setLayoutParams(textviewminlp);
            // The initial text shows the integer progress. Later updates use the two-decimal
            // format.
            txt_progress.setText("" + mIndicator.getProgress());
            relativelayout.addView(txt_progress);
            mainLayout.addView(mView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainLayout;
    }

    /**
     * Builds a ViewPager whose pages are left content, left hrefs, the main page, right content
     * and right hrefs, in that order. It opens on the main page.
     */
    public RelativeLayout gethtmldisplay(final Context mContext, final JSONObject jsonobject) {
        RelativeLayout mainLayout = null;
        ViewPager viewpagerhtmldisplay;
        ArrayList<htmldisplay> htmldisplayarray = new ArrayList<>();
        RelativeLayout.LayoutParams rowlayoutparams;
        int cell_width;
        int cell_height;
        boolean vscroll = true;
        boolean vpreloadleft = false;
        boolean vpreloadright = false;
        int pagerindexcount = 0;
        mainLayout = new RelativeLayout(mContext);
        rowlayoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        try {
            cell_width = common.getxwidth("1.0", 0);
            cell_height = common.dpToPx(150);
            if (jsonobject.has("width") || jsonobject.has("height") || jsonobject.has("cell_height")) {
                if (jsonobject.has("width")) {
                    cell_width = common.getxwidth(jsonobject.getString("width"), 0);
                }
                if (jsonobject.has("height")) {
                    cell_height = common.getyheight(jsonobject.getString("height"), 0);
                }
                if (jsonobject.has("cell_height")) {
                    cell_height = common.getyheight(jsonobject.getString("cell_height"), 0);
                }
            }
            if (jsonobject.has("vscroll")) {
                vscroll = jsonobject.getString("vscroll").equalsIgnoreCase("1");
            }
            if (jsonobject.has("swipelefthrefpreload")) {
                vpreloadleft = jsonobject.getString("swipelefthrefpreload").equalsIgnoreCase("1");
            }
            if (jsonobject.has("swiperighthrefpreload")) {
                vpreloadright = jsonobject.getString("swiperighthrefpreload").equalsIgnoreCase("1");
            }
            if (jsonobject.has("swipeleftcontent")) {
                JSONArray incontentArray = jsonobject.getJSONArray("swipeleftcontent");
                for (int j = 0; j < incontentArray.length(); j++) {
                    JSONObject innerContentObject = incontentArray.getJSONObject(j);
                    // An entry without "content" (or "url" in the href lists) throws. The whole
                    // build then stops and an empty layout is returned.
                    htmldisplayarray.add(new htmldisplay(innerContentObject.getString("content"), ""));
                }
            }
            if (jsonobject.has("swipelefthref")) {
                JSONArray incontentArray = jsonobject.getJSONArray("swipelefthref");
                for (int j = 0; j < incontentArray.length(); j++) {
                    JSONObject innerContentObject = incontentArray.getJSONObject(j);
                    htmldisplayarray.add(new htmldisplay("", innerContentObject.getString("url")));
                }

            }
            // url takes precedence over content. With neither key, an empty page is still added.
            if (jsonobject.has("url")) {
                htmldisplayarray.add(new htmldisplay("", jsonobject.getString("url")));
            } else if (jsonobject.has("content")) {
                htmldisplayarray.add(new htmldisplay(jsonobject.getString("content"), ""));
            } else {
                htmldisplayarray.add(new htmldisplay("", ""));
            }
            // Index of the main page. The left-hand pages are added before it, so with two
            // swipeleftcontent entries and one swipelefthref entry this is 3. It is never
            // negative, because a main page is always added.
            pagerindexcount = htmldisplayarray.size() - 1;
            if (jsonobject.has("swiperightcontent")) {
                JSONArray incontentArray = jsonobject.getJSONArray("swiperightcontent");
                for (int j = 0; j < incontentArray.length(); j++) {
                    JSONObject innerContentObject = incontentArray.getJSONObject(j);
                    htmldisplayarray.add(new htmldisplay(innerContentObject.getString("content"), ""));
                }
            }
            if (jsonobject.has("swiperighthref")) {
                JSONArray incontentArray = jsonobject.getJSONArray("swiperighthref");
                for (int j = 0; j < incontentArray.length(); j++) {
                    JSONObject innerContentObject = incontentArray.getJSONObject(j);
                    htmldisplayarray.add(new htmldisplay("", innerContentObject.getString("url")));
                }
            }
            rowlayoutparams.width = cell_width;
            if (cell_height > 0) {
                rowlayoutparams.height = cell_height;
            }
            LayoutInflater mInflater = LayoutInflater.from(applicationcorebuild.getAppContext());
            View mView = mInflater.inflate(R.layout.row_htmldisplay, null, false);
            RelativeLayout relative = (RelativeLayout) mView.findViewById(R.id.rootview);
            viewpagerhtmldisplay = (ViewPager) mView.findViewById(R.id.viewpager_htmldisplay);
            viewpagerhtmldisplay.setAdapter(new adapterhtmldisplay(applicationcorebuild.getactivity(), vscroll, htmldisplayarray));
            // Any preload flag keeps two pages on each side alive. ViewPager treats any limit
            // below 1 as 1, so the 0 branch still keeps one neighbour.
            viewpagerhtmldisplay.setOffscreenPageLimit((vpreloadleft || vpreloadright) ? 2 : 0);
            // Must follow setAdapter. Opens directly on the main page without a scroll animation,
            // so pages to its left are reached by swiping.
            viewpagerhtmldisplay.setCurrentItem(pagerindexcount,false);
            viewpagerhtmldisplay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            relative.setLayoutParams(rowlayoutparams);
            // relative and mainLayout share one params object, so changing it resizes both.
            mainLayout.setLayoutParams(rowlayoutparams);
            mainLayout.addView(mView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainLayout;
    }

    public RelativeLayout getwebview(Context mContext, final JSONObject jsonobject) {
        RelativeLayout mWebLayout = new RelativeLayout(mContext);


        try {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            int width_view = common.getxwidth("1.0", 0), height_view = common.dpToPx(150);


            if (jsonobject.has("width")) {
                width_view = common.getxwidth(jsonobject.getString("width"), 0);
            }
            if (jsonobject.has("height")) {
                height_view = common.getyheight(jsonobject.getString("height"), 0);
            }
            if (jsonobject.has("cell_height")) {
                height_view = common.getyheight(jsonobject.getString("cell_height"), 0);
            }

            String url_link = "";
            if (jsonobject.has("url")) {
                url_link = jsonobject.getString("url");
            }

            String response_header_configaction = "";
            if (jsonobject.has("response_header_configaction")) {
                response_header_configaction = jsonobject.getString("response_header_configaction");
            }


            String html_data = "";
            if (jsonobject.has("value")) {
                html_data = jsonobject.getString("value");
            }

            boolean isscrollable = true;
            if (jsonobject.has("scrollable")) {
                isscrollable = jsonobject.getString("scrollable").equals("1") || jsonobject.getString("scrollable").equalsIgnoreCase("yes");
            }

            layoutParams.width = width_view;
            if (height_view > 0) {
                layoutParams.height = height_view;
            }

            LayoutInflater inflater = LayoutInflater.from(applicationcorebuild.getAppContext());
            View popupView = inflater.inflate(R.layout.row_webview, null, false);

            RelativeLayout rootview = popupView.findViewById(R.id.rootview);


            webview = popupView.findViewById(R.id.webview);


            WebSettings settings = webview.getSettings();
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(true);        // Enable pinch-to-zoom
            settings.setBuiltInZoomControls(false); // Hide built-in zoom controls
            settings.setUseWideViewPort(false);
            webview.setvscroll(isscrollable);

            final Map<String, String> headersmap = new HashMap<String, String>();
            try {

                if (jsonobject.has("requestheaders")) {
                    JSONObject headersobject = jsonobject.getJSONObject("requestheaders");
                    for (Iterator<String> iterator = headersobject.keys(); iterator.hasNext(); ) {
                        String headerkey = iterator.next();
                        String headervalue = configutil.replacedynamicsetting(headersobject.optString(headerkey));
                        headersmap.put(headerkey, headervalue);
                        Log.e("webview ", "webview headers >> " + headerkey);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!url_link.trim().isEmpty()) {
                if (common.isurl(url_link)) {
                    if (headersmap.size() > 0) {
                        webview.loadUrl(url_link, headersmap);
                    } else {
                        webview.loadUrl(url_link);
                    }
                } else {
                    webview.loadData(url_link, "text/html", null);
                }
            } else if (!html_data.trim().isEmpty()) {
                if (common.isurl(html_data)) {
                    if (headersmap.size() > 0) {
                        webview.loadUrl(html_data, headersmap);
                    } else {
                        webview.loadUrl(html_data);
                    }

                } else {
                    webview.loadData(html_data, "text/html", null);
                }
            }

            String finalResponse_header_configaction = response_header_configaction;

            webview.setWebViewClient(new WebViewClient() {


                @Override
                public void onPageFinished(WebView view, String url) {
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String data = request.getUrl().toString();

                    Log.e("webview ", "webview2 >> " + data);

                    // Links with the configaction:// scheme trigger an app config action instead of navigating
                    if (data.toLowerCase().contains("configaction://")) {

                        data = data.replaceAll("configaction://", "");

                        view.stopLoading();

                        if (!data.trim().isEmpty()) {
                            configutil.configaction(common.updateconfigaction(data));
                        }

                        return true;
                    }

                    return false;

                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                    if (headersmap.size() > 0) {
                        Map<String, String> headers  = new HashMap<>();
                        headers.putAll(request.getRequestHeaders());
                        headers.putAll(headersmap);

                        try {
                            String extension = MimeTypeMap.getFileExtensionFromUrl(request.getUrl().toString());
                            String mime = MimeTypeMap.getSingleton()
                                    .getMimeTypeFromExtension(extension);
                            HttpURLConnection urlConnection = (HttpURLConnection) new URL(request.getUrl().toString())
                                    .openConnection();
                            urlConnection.setRequestMethod(request.getMethod());

                            for (String key : headers.keySet()) {
                                urlConnection.setRequestProperty(key, headers.get(key));
                            }

                            urlConnection.setDoInput(true);
                            urlConnection.setUseCaches(false);
                            int len = urlConnection.getContentLength();
                            if (len >= 0) {
                                headers.put("Content-Length", len + "");
                            }
                            // Run the configured action once per response header, with its key and value filled in
                            for (String key : urlConnection.getHeaderFields().keySet()) {
                                if (key != null && !finalResponse_header_configaction.trim().isEmpty()) {

                                    configutil.configaction(common.updateconfigaction(finalResponse_header_configaction.replace("HEADERKEY", key).replace("HEADERVALUE", urlConnection.getHeaderField(key))));
                                }
                            }
                            urlConnection.disconnect();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return super.shouldInterceptRequest(view, request);
                }

            });


            webviewlistener = new embeddedwebviewlistener() {
                @Override
                public void oninjectjs(String javascript) {
                    webview.evaluateJavascript(javascript, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                }
            };

            if (jsonobject.has("name")) {
                if (baseactivity.getInstance().getCurrentFragment() instanceof tablefragment) {
                    tablefragment fragment = (tablefragment) baseactivity.getInstance().getCurrentFragment();
                    fragment.webviewarrayarray.add(new webviewmodel(jsonobject.getString("name"), webview));
                }
            }

            rootview.setLayoutParams(layoutParams);
            mWebLayout.setLayoutParams(layoutParams);
            mWebLayout.addView(popupView);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return mWebLayout;
    }

    public void webviewinjectjs(String javascript) {
        if (webviewlistener != null) {
            webviewlistener.oninjectjs(javascript);
        }
    }

    // VoIP row: dialer, incoming call, outgoing call, call log, and countdown handling
    public RelativeLayout getvoipview(Context mContext, JSONObject jsonObject) {
        View row_voip = null;
        int width = 0, height = 0;
        int getxwidth = 0, getyheight = 0;

        String onincoming_configaction, ondial_configaction, onremotepickup_configaction;
        RelativeLayout relative_voip = new RelativeLayout(mContext), relative, relative_header, relative_voip_incoming, relative_voip_outgoing,
                relative_voip_dialer;
        LinearLayout layout_dialpad, img_voipcallaccept, layout_voipcalllog, img_voipcallreject;
        TextInputEditText edt_numberorid;
        TextInputLayout textinputlayout;
        ImageView img_voipstartcall, img_voip_out_mic, img_voip_out_speaker, img_voip_in_mic, img_voip_in_speaker, img_voipoutgoingend;
        TextView txt_incoming_remoteuser, txt_outgoing_remoteuser;
        TextView txt_incoming_timer, txt_outgoing_timer;
        LinearLayout layout_voipdialpad, layout_callaccept_reject, layout_history_dialpad;
        RecyclerView recycler_calllog;
        RelativeLayout.LayoutParams relative_layout;

        try {
            // Reset to defaults first so values from an earlier config do not carry over when a
            // key is absent.
            enabledialbutton = true;
            enabledisconnectbutton = true;
            enablekeypad = true;
            showiplog = true;
            showcallstatus = true;

            // Cleared because the new adapter below shares this list.
            voipcallloglist.clear();

            relative_layout = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // Width falls back to the result for "1.0" when no "width" key is given.
            width = common.getxwidth("1.0", 0);
            if (jsonObject.has("width")) {
                width = common.getxwidth(jsonObject.getString("width"), 0);
            }
            height = 0;

            if (jsonObject.has("height")) {
                height = common.getyheight(jsonObject.getString("height"), 0);
            }

            // cell_height is read after height, so it wins when both are present.
            if (jsonObject.has("cell_height")) {
                height = common.getyheight(jsonObject.getString("cell_height"), 0);
            }

            onincoming_configaction = jsonObject.has("onincoming_configaction")
                    ? jsonObject.getString("onincoming_configaction") : "";

            ondial_configaction = jsonObject.has("ondial_configaction")
                    ? jsonObject.getString("ondial_configaction") : "";

            onremotepickup_configaction = jsonObject.has("onremotepickup_configaction")
                    ? jsonObject.getString("onremotepickup_configaction") : "";

            // Visibility
            if (jsonObject.has("enabledialbutton")) {
                // Only the value "1" (any case) keeps a feature on. Any other value, including
                // "true" or "0", turns it off.
                enabledialbutton = jsonObject.getString("enabledialbutton").equalsIgnoreCase("1");
            }

            if (jsonObject.has("enabledisconnectbutton")) {
                enabledisconnectbutton = jsonObject.getString("enabledisconnectbutton").equalsIgnoreCase("1");
            }

            if (jsonObject.has("enablekeypad")) {
                enablekeypad = jsonObject.getString("enablekeypad").equalsIgnoreCase("1");
            }

            if (jsonObject.has("showiplog")) {
                showiplog = jsonObject.getString("showiplog").equalsIgnoreCase("1");
            }

            if (jsonObject.has("showcallstatus")) {
                showcallstatus = jsonObject.getString("showcallstatus").equalsIgnoreCase("1");
            }


            getxwidth = width;
            getyheight = height;

            relative_layout.width = getxwidth;

            // A height of 0 keeps MATCH_PARENT from the constructor.
            if (getyheight > 0) {
                relative_layout.height = getyheight;
            }
            // Inflated with no parent; the row is added to relative_voip only after the whole
            // build succeeds.
            row_voip = LayoutInflater.from(baseactivity.getInstance()).inflate(R.layout.row_voip, null, false);
            relative = row_voip.findViewById(R.id.relative);
            relative_voip_dialer = row_voip.findViewById(R.id.relative_voip_dialer);
            relative_header = row_voip.findViewById(R.id.relative_header);
            relative_voip_incoming = row_voip.findViewById(R.id.relative_voip_incoming);
            relative_voip_outgoing = row_voip.findViewById(R.id.relative_voip_outgoing);
            layout_dialpad = row_voip.findViewById(R.id.layout_dialpad);

            edt_numberorid = row_voip.findViewById(R.id.edt_numberorid);
            textinputlayout = row_voip.findViewById(R.id.edt_textinputlayout);


            img_voipstartcall = row_voip.findViewById(R.id.img_voipstartcall);
            img_voipoutgoingend = row_voip.findViewById(R.id.img_voipoutgoingend);

            img_voipcallaccept = row_voip.findViewById(R.id.img_voipcallaccept);
            img_voipcallreject = row_voip.findViewById(R.id.img_voipcallreject);

            img_voip_out_mic = row_voip.findViewById(R.id.img_voip_out_mic);
            img_voip_out_speaker = row_voip.findViewById(R.id.img_voip_out_speaker);

            img_voip_in_mic = row_voip.findViewById(R.id.img_voip_in_mic);
            img_voip_in_speaker = row_voip.findViewById(R.id.img_voip_in_speaker);

            txt_incoming_remoteuser = row_voip.findViewById(R.id.txt_incoming_remoteuser);
            txt_outgoing_remoteuser = row_voip.findViewById(R.id.txt_outgoing_remoteuser);

            txt_incoming_timer = row_voip.findViewById(R.id.txt_incoming_timer);
            txt_outgoing_timer = row_voip.findViewById(R.id.txt_outgoing_timer);

            layout_voipcalllog = row_voip.findViewById(R.id.layout_voipcalllog);
            layout_voipdialpad = row_voip.findViewById(R.id.layout_voipdialpad);

            layout_history_dialpad = row_voip.findViewById(R.id.layout_history_dialpad);
            layout_callaccept_reject = row_voip.findViewById(R.id.layout_callaccept_reject);

            recycler_calllog = row_voip.findViewById(R.id.recycler_calllog);

            // With no key listener the field cannot be typed into. Its text changes only through
            // the dialpad buttons, onconfigdialnumber and the end icon actions.
            edt_numberorid.setKeyListener(null);


            Activity activity = applicationcorebuild.getactivity();

            // The adapter shares the voipcallloglist instance, so the log click handler refills
            // this same list and notifies the adapter. Tapping an entry dials its string form
            // through the "voip|dial|" config action.
            voipcalllogadapter calllogadapter = new voipcalllogadapter(applicationcorebuild.getactivity(), voipcallloglist, new AdapterItemClick() {
                @Override
                public void onItemClicked(Object obj) {
                    if (obj != null) {
                        String remoteaddress = obj.toString();
                        if (activity instanceof baseactivity) {
                            configutil.configaction(common.updateconfigaction("voip|dial|" + remoteaddress));
                        }
                    }
                }
            });
            // use a linear layout manager
            recycler_calllog.setLayoutManager(new LinearLayoutManager(applicationcorebuild.getactivity()));
            recycler_calllog.addItemDecoration(new DividerItemDecoration(applicationcorebuild.getactivity()));

            recycler_calllog.setAdapter(calllogadapter);

            // Adjust sizes
            RelativeLayout.LayoutParams headerparam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Every control size is a fraction of the configured height. For example, a height of
            // 800 gives a 100 px header and call buttons, an 80 px history/dialpad bar, and 80x80
            // mic and speaker icons. With no height configured (0), all of these become 0.
            headerparam.height = getyheight / 8;
            relative_header.setLayoutParams(headerparam);

            layout_history_dialpad.getLayoutParams().height = getyheight / 10;

            img_voipstartcall.getLayoutParams().width = getyheight / 8;
            img_voipstartcall.getLayoutParams().height = getyheight / 8;
            layout_callaccept_reject.getLayoutParams().height = getyheight / 8;
            img_voipoutgoingend.getLayoutParams().height = getyheight / 8;

            img_voip_in_mic.getLayoutParams().width = getyheight / 10;
            img_voip_in_mic.getLayoutParams().height = getyheight / 10;

            img_voip_in_speaker.getLayoutParams().width = getyheight / 10;
            img_voip_in_speaker.getLayoutParams().height = getyheight / 10;

            img_voip_out_mic.getLayoutParams().width = getyheight / 10;
            img_voip_out_mic.getLayoutParams().height = getyheight / 10;

            img_voip_out_speaker.getLayoutParams().width = getyheight / 10;
            img_voip_out_speaker.getLayoutParams().height = getyheight / 10;

            // Configured button states and visibility
            if (enabledisconnectbutton) {
                img_voipcallreject.setEnabled(true);
                img_voipcallreject.setClickable(true);
                img_voipcallreject.setAlpha(1.0f);
                img_voipoutgoingend.setEnabled(true);
                img_voipoutgoingend.setClickable(true);
                img_voipoutgoingend.setAlpha(1.0f);
            } else {
                img_voipcallreject.setEnabled(false);
                img_voipcallreject.setClickable(false);
                img_voipcallreject.setAlpha(0.5f);
                img_voipoutgoingend.setEnabled(false);
                img_voipoutgoingend.setClickable(false);
                img_voipoutgoingend.setAlpha(0.5f);
            }

            if (enabledialbutton) {
                img_voipstartcall.setEnabled(true);
                img_voipstartcall.setClickable(true);
                img_voipstartcall.setAlpha(1.0f);
            } else {
                img_voipstartcall.setEnabled(false);
                img_voipstartcall.setClickable(false);
                img_voipstartcall.setAlpha(0.5f);
            }

            // showiplog controls both the log and dialpad toggles together.
            if (showiplog) {
                layout_voipcalllog.setVisibility(View.VISIBLE);
                layout_voipdialpad.setVisibility(View.VISIBLE);
            } else {
                layout_voipcalllog.setVisibility(View.GONE);
                layout_voipdialpad.setVisibility(View.GONE);
            }

            if (showcallstatus) {
                txt_incoming_timer.setVisibility(View.VISIBLE);
                txt_outgoing_timer.setVisibility(View.VISIBLE);
            } else {
                txt_incoming_timer.setVisibility(View.GONE);
                txt_outgoing_timer.setVisibility(View.GONE);
            }

            if (enablekeypad) {
                layout_dialpad.setVisibility(View.VISIBLE);
            } else {
                layout_dialpad.setVisibility(View.GONE);
            }

            edt_numberorid.setCursorVisible(false);

            // The row always starts on the dialer panel. The call callbacks switch panels
            // afterwards.
            relative_voip_incoming.setVisibility(View.GONE);
            relative_voip_outgoing.setVisibility(View.GONE);
            relative_voip_dialer.setVisibility(View.VISIBLE);

            // If registering the call listener throws, the empty container is returned without
            // row_voip added.
            if (activity instanceof baseactivity) {
                try {
                    ((homeactivity) activity).setfragmentvoipcalllistener(new linphonecalllistener() {
                        @Override
                        public void onstatus(String status) {

                        }

                        @Override
                        public void onincomingreceived(String remoteusername) {

                            // Configaction
                            if (!onincoming_configaction.trim().isEmpty()) {
                                configutil.configaction(common.updateconfigaction(onincoming_configaction));
                            }

                            timermillisecondssecondary = 0;

                            txt_incoming_remoteuser.setText(remoteusername);
                            isoutgoingcall = false;
                            txt_incoming_timer.setText("");
                            img_voipcallreject.setVisibility(View.VISIBLE);
                            img_voipcallaccept.setVisibility(View.VISIBLE);

                            relative_voip_incoming.setVisibility(View.VISIBLE);
                            relative_voip_outgoing.setVisibility(View.GONE);
                            relative_voip_dialer.setVisibility(View.GONE);

                            // Mic and speaker controls stay hidden until the call connects.
                            img_voip_in_mic.setVisibility(View.GONE);
                            img_voip_in_speaker.setVisibility(View.GONE);

                        }

                        @Override
                        public void onoutgoinginit(String remoteusername) {

                            // Configaction
                            if (!ondial_configaction.trim().isEmpty()) {
                                configutil.configaction(common.updateconfigaction(ondial_configaction));
                            }

                            timermillisecondssecondary = 0;

                            txt_outgoing_remoteuser.setText(remoteusername);
                            isoutgoingcall = true;

                            relative_voip_incoming.setVisibility(View.GONE);
                            relative_voip_outgoing.setVisibility(View.VISIBLE);
                            relative_voip_dialer.setVisibility(View.GONE);

                            txt_outgoing_timer.setText("");

                            img_voip_out_mic.setVisibility(View.GONE);
                            img_voip_out_speaker.setVisibility(View.GONE);
                        }

                        @Override
                        public void onconfigdialnumber(String remoteusername) {
                            // This replaces the current text rather than appending to it.
                            edt_numberorid.setText(remoteusername);
                        }

                        @Override
                        public void onoutgoingprogress() {

                        }

                        @Override
                        public void onoutgoingringing() {

                        }

                        @Override
                        public void onpaused() {

                        }

                        @Override
                        public void onpausedbyremote() {

                        }

                        @Override
                        public void onupdatedbyremote() {

                        }

                        // The remote-pickup config action runs only for outgoing calls. For
                        // incoming calls the ringtone is stopped and the accept button hidden,
                        // leaving only reject. In both branches the mic icon reflects the current
                        // mic state, while the speaker icon is always reset to off.
                        @Override
                        public void onconnected() {

                            timermillisecondssecondary = 0;

                            if (isoutgoingcall) {

                                // Configaction
                                if (!onremotepickup_configaction.trim().isEmpty()) {
                                    configutil.configaction(common.updateconfigaction(onremotepickup_configaction));
                                }

                                img_voip_out_mic.setVisibility(View.VISIBLE);
                                img_voip_out_speaker.setVisibility(View.VISIBLE);

                                if (activity instanceof baseactivity) {
                                    if (((homeactivity) activity).voipismicenabled()) {
                                        img_voip_out_mic.setImageResource(R.drawable.voip_micro_on);
                                    } else {
                                        img_voip_out_mic.setImageResource(R.drawable.voip_micro_off);
                                    }

                                }

                                img_voip_out_speaker.setImageResource(R.drawable.voip_speaker_off);
                                
                            } else {

                                try {
                                    // The player is stopped and released only while it is playing.
                                    // A player that is not playing is left untouched.
                                    if (ringtoneplayer != null && ringtoneplayer.isPlaying()) {
                                        ringtoneplayer.stop();
                                        ringtoneplayer.release();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                img_voipcallreject.setVisibility(View.VISIBLE);
                                img_voipcallaccept.setVisibility(View.GONE);

                                img_voip_in_mic.setVisibility(View.VISIBLE);
                                img_voip_in_speaker.setVisibility(View.VISIBLE);

                                if (activity instanceof baseactivity) {
                                    if (((homeactivity) activity).voipismicenabled()) {
                                        img_voip_in_mic.setImageResource(R.drawable.voip_micro_on);
                                    } else {
                                        img_voip_in_mic.setImageResource(R.drawable.voip_micro_off);
                                    }

                                }

                                img_voip_in_speaker.setImageResource(R.drawable.voip_speaker_off);

                            }

                            // The listener is registered before the handler and runnable are
                            // created further down, so this guard covers a call that connects in
                            // that window. Otherwise the first tick is posted after one second,
                            // and the runnable then reposts itself.
                            if ((countdownhandler != null) && (countdownrunnable != null)) {
                                countdownhandler.postDelayed(countdownrunnable, 1000);
                            }
                        }

                        @Override
                        public void onstreamsrunning() {

                        }

                        @Override
                        public void onupdating() {

                        }

                        @Override
                        public void onreleaed() {

                            // This returns the row to the dialer and stops the timer chain. The
                            // timer texts are cleared on the next incoming or outgoing call, not
                            // here.
                            timermillisecondssecondary = 0;

                            isoutgoingcall = false;
                            relative_voip_incoming.setVisibility(View.GONE);
                            relative_voip_outgoing.setVisibility(View.GONE);
                            relative_voip_dialer.setVisibility(View.VISIBLE);

                            txt_incoming_remoteuser.setText("");
                            txt_outgoing_remoteuser.setText("");

                            try {
                                if (ringtoneplayer != null && ringtoneplayer.isPlaying()) {
                                    ringtoneplayer.stop();
                                    ringtoneplayer.release();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Removing the pending callback breaks the repost chain so the timer
                            // stops.
                            if ((countdownhandler != null) && (countdownrunnable != null)) {
                                countdownhandler.removeCallbacks(countdownrunnable);

                            }

                        }

                        @Override
                        public void onerror() {
                            // This returns to the dialer without resetting the timer value; the
                            // next incoming or outgoing call resets it.
                            isoutgoingcall = false;
                            relative_voip_incoming.setVisibility(View.GONE);
                            relative_voip_outgoing.setVisibility(View.GONE);
                            relative_voip_dialer.setVisibility(View.VISIBLE);


                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    return relative_voip;
                }
            }

            // Dialpad
            View img_voip_one = row_voip.findViewById(R.id.img_voip_one);
            final TextInputEditText finalEdt_numberorid = edt_numberorid;
            img_voip_one.setOnClickListener(view -> finalEdt_numberorid.append("1"));

            row_voip.findViewById(R.id.img_voip_two).setOnClickListener(view -> finalEdt_numberorid.append("2"));

            row_voip.findViewById(R.id.img_voip_three).setOnClickListener(view -> finalEdt_numberorid.append("3"));

            row_voip.findViewById(R.id.img_voip_four).setOnClickListener(view -> finalEdt_numberorid.append("4"));

            row_voip.findViewById(R.id.img_voip_five).setOnClickListener(view -> finalEdt_numberorid.append("5"));

            row_voip.findViewById(R.id.img_voip_six).setOnClickListener(view -> finalEdt_numberorid.append("6"));

            row_voip.findViewById(R.id.img_voip_seven).setOnClickListener(view -> finalEdt_numberorid.append("7"));

            row_voip.findViewById(R.id.img_voip_eight).setOnClickListener(view -> finalEdt_numberorid.append("8"));

            row_voip.findViewById(R.id.img_voip_nine).setOnClickListener(view -> finalEdt_numberorid.append("9"));

            row_voip.findViewById(R.id.img_voip_zero).setOnClickListener(view -> finalEdt_numberorid.append("0"));

            row_voip.findViewById(R.id.img_voip_star).setOnClickListener(view -> finalEdt_numberorid.append("*"));

            row_voip.findViewById(R.id.img_voip_sharp).setOnClickListener(view -> finalEdt_numberorid.append("#"));

            // Returning true consumes the long press, so a long press on zero appends only "+" and
            // not "0" as well.
            row_voip.findViewById(R.id.img_voip_zero).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    finalEdt_numberorid.append("+");
                    return true;
                }
            });

            img_voipstartcall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty number does nothing. Otherwise the text is dialed through the
                    // "voip|dial|" config action.
                    if (Objects.requireNonNull(finalEdt_numberorid.getText()).toString().length() > 0) {
                        String remoteaddress = finalEdt_numberorid.getText().toString();
                        if (activity instanceof baseactivity) {
                            configutil.configaction(common.updateconfigaction("voip|dial|" + remoteaddress));
                        }
                    }
                }
            });

            final ImageView finalImg_voipstartcall = img_voipstartcall;

            final LinearLayout finalLayout_dialpad = layout_dialpad;
            final RelativeLayout finalRelative_header = relative_header;
            final RecyclerView finalRecycler_calllog = recycler_calllog;

            img_voipoutgoingend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    configutil.configaction(common.updateconfigaction("voip|disconnect"));

                }
            });

            // Switching to the call log hides the dialpad, header and dial button. The list is
            // reloaded from the activity on every tap. If the activity is not a baseactivity, the
            // list stays empty.
            layout_voipcalllog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    finalLayout_dialpad.setVisibility(View.GONE);
                    finalRelative_header.setVisibility(View.GONE);
                    finalImg_voipstartcall.setVisibility(View.GONE);
                    finalRecycler_calllog.setVisibility(View.VISIBLE);

                    voipcallloglist.clear();
                    ArrayList<voipcalllog> calllogarray = new ArrayList<>();
                    if (activity instanceof baseactivity) {
                        calllogarray = ((homeactivity) activity).voipgetcalllog();
                    }

                    if (calllogarray.size() > 0) {
                        voipcallloglist.addAll(calllogarray);
                    }

                    Log.e("Calllogsize", " " + voipcallloglist.size());
                    calllogadapter.notifyDataSetChanged();

                }
            });

            // Returning from the log re-shows the keypad only when enablekeypad allows it. The
            // header and dial button always come back.
            layout_voipdialpad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (enablekeypad) {
                        finalLayout_dialpad.setVisibility(View.VISIBLE);
                    } else {
                        finalLayout_dialpad.setVisibility(View.GONE);
                    }
                    finalRelative_header.setVisibility(View.VISIBLE);
                    finalImg_voipstartcall.setVisibility(View.VISIBLE);
                    finalRecycler_calllog.setVisibility(View.GONE);
                }
            });

            img_voipcallaccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    configutil.configaction(common.updateconfigaction("voip|answer"));
                }
            });

            img_voipcallreject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    configutil.configaction(common.updateconfigaction("voip|disconnect"));

                }
            });

            final ImageView finalImg_voip_out_mic = img_voip_out_mic;
            img_voip_out_mic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activity instanceof baseactivity) {
                        if (((homeactivity) activity).voiptogglemic()) {
                            finalImg_voip_out_mic.setImageResource(R.drawable.voip_micro_on);
                        } else {
                            finalImg_voip_out_mic.setImageResource(R.drawable.voip_micro_off);
                        }

                    }
                }
            });

            final ImageView finalImg_voip_out_speaker = img_voip_out_speaker;
            img_voip_out_speaker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activity instanceof baseactivity) {

                        if (((homeactivity) activity).voiptogglespeaker()) {
                            finalImg_voip_out_speaker.setImageResource(R.drawable.voip_speaker_on);
                        } else {
                            finalImg_voip_out_speaker.setImageResource(R.drawable.voip_speaker_off);
                        }
                    }
                }
            });

            final ImageView finalImg_voip_in_mic = img_voip_in_mic;
            img_voip_in_mic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activity instanceof baseactivity) {
                        if (((homeactivity) activity).voiptogglemic()) {
                            finalImg_voip_in_mic.setImageResource(R.drawable.voip_micro_on);
                        } else {
                            finalImg_voip_in_mic.setImageResource(R.drawable.voip_micro_off);
                        }

                    }
                }
            });

            final ImageView finalImg_voip_in_speaker = img_voip_in_speaker;
            img_voip_in_speaker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activity instanceof baseactivity) {

                        if (((homeactivity) activity).voiptogglespeaker()) {
                            finalImg_voip_in_speaker.setImageResource(R.drawable.voip_speaker_on);
                        } else {
                            finalImg_voip_in_speaker.setImageResource(R.drawable.voip_speaker_off);
                        }
                    }
                }
            });

            textinputlayout.setEndIconOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String numberorid = Objects.requireNonNull(finalEdt_numberorid.getText()).toString();


                    // A value of only spaces is left as is. Otherwise one trailing character is
                    // removed, e.g. "1234" becomes "123".
                    if (numberorid.trim().length() > 0) {
                        numberorid = numberorid.substring(0, numberorid.length() - 1);
                        finalEdt_numberorid.setText(numberorid);

                    }
                }
            });

            final TextInputEditText finalEdt_numberorid1 = edt_numberorid;
            textinputlayout.setEndIconOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // A long press on the end icon clears the whole number.
                    finalEdt_numberorid1.setText("");
                    return true;
                }
            });

            final TextView finalTxt_incoming_timer = txt_incoming_timer;
            final TextView finalTxt_outgoing_timer = txt_outgoing_timer;
            // The no-argument Handler binds to the looper of the thread calling getvoipview. These
            // fields are replaced on every call, so only the latest runnable is started or stopped
            // by the listener.
            countdownhandler = new Handler();
            countdownrunnable = new Runnable() {
                @Override
                public void run() {
                    // The timer counts elapsed time up, one second per tick. Since onconnected
                    // resets it to 0 and posts the first tick after 1000 ms, the first text shown
                    // is "00:01".
                    timermillisecondssecondary += 1000;

                    // Worked example: 3,725,000 ms gives hours 1, minutes 62 - 60 = 2 and seconds
                    // 3725 - 3720 = 5, shown as "01:02:05". Under an hour only "MM:SS" is shown,
                    // so 65,000 ms gives "01:05".
                    String hours = String.format("%02d", TimeUnit.MILLISECONDS.toHours(timermillisecondssecondary));
                    String minutes = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(timermillisecondssecondary) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timermillisecondssecondary)));
                    String seconds = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(timermillisecondssecondary) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timermillisecondssecondary)));

                    if (TimeUnit.MILLISECONDS.toHours(timermillisecondssecondary) > 0) {
                        if (isoutgoingcall) {
                            finalTxt_outgoing_timer.setText(hours + ":" + minutes + ":" + seconds);
                        } else {
                            finalTxt_incoming_timer.setText(hours + ":" + minutes + ":" + seconds);
                        }
                    } else {
                        if (isoutgoingcall) {
                            finalTxt_outgoing_timer.setText(minutes + ":" + seconds);
                        } else {
                            finalTxt_incoming_timer.setText(minutes + ":" + seconds);
                        }
                    }

                    // The runnable reposts itself every second. The chain stops only when
                    // onreleaed removes the callbacks.
                    countdownhandler.postDelayed(this, 1000);
                }
            };

            // The same layout params object is applied to the inner view here and to the outer
            // container below.
            relative.setLayoutParams(relative_layout);
        } catch (Exception e) {
            e.printStackTrace();
            return relative_voip;
        }

        try {
            relative_voip.setLayoutParams(relative_layout);
            relative_voip.addView(row_voip);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return relative_voip;
    }

  /**
   * Builds a styled TextView from JSON. If any exception occurs, it is printed and the view is
   * returned with only the styling applied so far.
   */
  public TextView getsimplebuttonview(Context mContext, JSONObject jsonObject){
      TextView btnview=new TextView(mContext);

      try{
          if(jsonObject.has("text"))
          {
              btnview.setText(jsonObject.getString("text"));
          }
          if(jsonObject.has("bold"))
          {
              if(jsonObject.getString("bold").equalsIgnoreCase("1"))
              {

                  btnview.setTypeface(null, Typeface.BOLD);
              }
          }

          if(jsonObject.has("value"))
          {
              // "value" is applied after "text", so it wins when both are present.
              btnview.setText(jsonObject.getString("value"));
          }

          if(jsonObject.has("fontsize"))
          {
              // A non-numeric font size throws NumberFormatException, and the outer catch then
              // skips all later styling.
              float fontsize = Float.parseFloat( jsonObject.getString("fontsize") );
              btnview.setTextSize(fontsize);
          }





          // The literal string "null" counts as absent, so the global font is used.
          if(jsonObject.has("fontfamily") && !jsonObject.getString("fontfamily").equalsIgnoreCase("null"))
          {
              Typeface myTypeface = common.getfonttypeface(applicationcorebuild.getactivity(), jsonObject.getString("fontfamily"));

              if(myTypeface!=null)
              {
                  btnview.setTypeface(myTypeface);
              }
          }else{
              if(applicationcorebuild.globalfontfamily!=null)btnview.setTypeface(applicationcorebuild.globalfontfamily);
          }



          // A color of 0 means fully transparent.
          int button_backgroundcolor=0,button_bordercolor=0;
          int button_bordwidth=0;
          int button_bordradius=0;


          if(jsonObject.has("button_backcolor") && !jsonObject.getString("button_backcolor").equalsIgnoreCase("null"))
          {
              button_backgroundcolor=common.colorparser(jsonObject.getString("button_backcolor"));
          }

          if(jsonObject.has("button_bordercolor") && !jsonObject.getString("button_bordercolor").equalsIgnoreCase("null"))
          {
              button_bordercolor=common.colorparser(jsonObject.getString("button_bordercolor"));
              button_bordwidth=common.getbordermeasurementvalue("1px",button_bordradius);
          }

          // "bordercolor" is read after "button_bordercolor" and overrides it. Each color key also
          // sets a 1px border width.
          if(jsonObject.has("bordercolor") && !jsonObject.getString("bordercolor").equalsIgnoreCase("null"))
          {
              button_bordercolor=common.colorparser(jsonObject.getString("bordercolor"));
              button_bordwidth=common.getbordermeasurementvalue("1px",button_bordradius);
          }


          int button_bordr_top=0,button_bordr_bottom=0;

          // Radius precedence, lowest first: button_borderradius, then
          // button_borderradius_top/bottom, then borderradius, then borderradius_bottom/top.
          if(jsonObject.has("button_borderradius"))
          {
              String value = jsonObject.getString("button_borderradius");
              button_bordr_top=common.getbordermeasurementvalue(value,button_bordr_top);
              button_bordr_bottom=common.getbordermeasurementvalue(value,button_bordr_bottom);
          }


          if(jsonObject.has("button_borderradius_top"))
          {
              button_bordr_top=common.getbordermeasurementvalue(jsonObject.getString("button_borderradius_top"),0);
          }
          if(jsonObject.has("button_borderradius_bottom"))
          {
              button_bordr_bottom=common.getbordermeasurementvalue(jsonObject.getString("button_borderradius_bottom"),0);
          }
          if(jsonObject.has("button_borderwidth"))
          {
              button_bordwidth=common.getbordermeasurementvalue(jsonObject.getString("button_borderwidth"),button_bordradius);
          }

          // "backcolor" overrides "button_backcolor".
          if(jsonObject.has("backcolor") && !jsonObject.getString("backcolor").equalsIgnoreCase("null"))
          {
              button_backgroundcolor=common.colorparser(jsonObject.getString("backcolor"));
          }

          if(jsonObject.has("borderradius"))
          {
              String value = jsonObject.getString("borderradius");
              button_bordr_top=common.getbordermeasurementvalue(value,0);
              button_bordr_bottom=common.getbordermeasurementvalue(value,0);
          }

          if(jsonObject.has("borderradius_bottom"))
          {
              button_bordr_bottom=common.getbordermeasurementvalue(jsonObject.getString("borderradius_bottom"),0);
          }

          if(jsonObject.has("borderradius_top"))
          {
              button_bordr_top=common.getbordermeasurementvalue(jsonObject.getString("borderradius_top"),0);
          }

          // "borderwidth" overrides both "button_borderwidth" and the 1px width implied by a
          // border color.
          if(jsonObject.has("borderwidth"))
          {

              button_bordwidth=common.getbordermeasurementvalue(jsonObject.getString("borderwidth"),button_bordradius);

          }


          // A gradient replaces the solid background color, and the background color is then
          // ignored.
          if(jsonObject.has("backgradient"))
          {
              common.setmulticolorgradient(btnview,jsonObject.getJSONArray("backgradient"),button_bordercolor,button_bordr_top,button_bordr_bottom,button_bordwidth);
          }else{
              common.generateviewborderwidthradiuscustom(btnview,button_bordercolor,button_backgroundcolor,button_bordr_top,button_bordr_bottom,button_bordwidth);
          }

          //padding
          if(button_bordwidth>1)
                btnview.setPadding(button_bordwidth,button_bordwidth,button_bordwidth,button_bordwidth);
          else btnview.setIncludeFontPadding(false);

          int fontcolor=Color.BLACK;
          if(jsonObject.has("fontcolor") && !jsonObject.getString("fontcolor").equalsIgnoreCase("null")) {

              fontcolor=common.colorparser(jsonObject.getString("fontcolor"));

          }
          btnview.setTextColor(fontcolor);
          btnview.setEllipsize(TextUtils.TruncateAt.END);


          // An unrecognised "textalign" value leaves the TextView's default gravity.
          if(jsonObject.has("textalign")) {
              switch (jsonObject.getString("textalign")) {
                  case "left":
                      btnview.setGravity(Gravity.START);
                      break;
                  case "center":
                      btnview.setGravity(Gravity.CENTER);
                      break;
                  case "right":
                      btnview.setGravity(Gravity.END);
                      break;
              }
          }
          else{
              btnview.setGravity(Gravity.CENTER);
          }


          // Swipe actions take precedence. In that case no click listener is attached.
          if(jsonObject.has("swipeleft_configaction") || jsonObject.has("swiperight_configaction"))
          {
              handleswipeleftrightconfigaction(jsonObject,btnview);
          }else{
              handletouchupdownconfigaction(btnview,jsonObject);
              if(jsonObject.has("onclick_configaction"))
              {

                  // jsonObject is read again at click time, so later changes to it change the
                  // action.
                  btnview.setOnClickListener(new View.OnClickListener(){

                      @Override
                      public void onClick(View view) {
                          try{

                              if(jsonObject.has("onclick_configaction"))
                              {
                                  configutil.configaction(common.updateconfigaction(jsonObject.getString("onclick_configaction")));
                              }
                              else  if(jsonObject.has("configaction"))
                              {
                                  configutil.configaction(common.updateconfigaction(jsonObject.getString("configaction")));
                              }

                              if(jsonObject.has("onclick_pretransition"))
                              {
                                  // The transition runs after the config action has been
                                  // dispatched.
                                  configutil.imageAnimation(jsonObject.getString("onclick_pretransition"),"",btnview,null);

                              }

                          }catch(Exception ex){
                              ex.printStackTrace();
                          }
                      }
                  });
              }
          }

      }catch(Exception ex){
          ex.printStackTrace();
      }
      return btnview;
  }

    /**
     * Wraps the button in a RelativeShadowLayout whose size includes the shadow on both sides.
     */
    public RelativeLayout getbuttonview(Context mContext, JSONObject jsonObject,int cell_height,int ycompensation,int xcompensation){

        RelativeShadowLayout shadowlayout=null;
        float shadow_x=0f;
        try{

            if( jsonObject.has("shadow") && !jsonObject.getString("shadow").trim().isEmpty() &&  !jsonObject.getString("shadow").equalsIgnoreCase("null") )
            {
                double shadowopacity=0.5;
                int shadowxoffset=1;
                int shadowyoffset=1;
                int shadowcolor=Color.GRAY;
                // The shadow string is "xoffset|yoffset|radius|opacity|color" and trailing parts
                // may be left out. For example, with "2|3|30|0.2|#000000", if the radius width
                // comes out as 30, it is kept at 30, halved to 15, and the opacity is raised to
                // 0.5.
                String data[] = jsonObject.getString("shadow").split("\\|");

                // Offsets are parsed as doubles and then truncated, so "1.7" becomes 1.
                if (data.length > 0) shadowxoffset= (int)Double.parseDouble(data[0]);
                if (data.length > 1) shadowyoffset= (int)Double.parseDouble(data[1]);
                if (data.length > 2) shadow_x = common.getxwidth(data[2], xcompensation);
                if (data.length > 3) shadowopacity=Double.parseDouble(data[3]);
                if (data.length > 4) shadowcolor=common.colorparser(data[4]);

                // The radius is clamped to 10..40 before halving, so after halving it lies in
                // 5..20.
                if (shadow_x > 40) shadow_x = 40;
                if (shadow_x < 10) shadow_x =10;

                if (shadowopacity < 0.5) shadowopacity = 0.5;
                shadow_x=shadow_x/2;
                // without any offset the shadow keeps a fixed radius
                if (shadowxoffset == 0 && shadowyoffset == 0) shadow_x=10;
                // This cap makes the final blur radius at most 15.
                if (shadow_x > 15) shadow_x = 15;






                shadowlayout=new RelativeShadowLayout(mContext,true,shadow_x, common.getcolorwithalpha(shadowcolor,shadowopacity),shadowxoffset,shadowyoffset);
                // The radius is doubled back so that both sides of the shadow are added to the
                // width and height.
                shadow_x= shadow_x*2;
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }

        // A missing, blank, "null" or unparsable shadow falls back to a layout with no shadow.
        if(shadowlayout==null)
            shadowlayout=new RelativeShadowLayout(mContext,false, 0, 0,0, 0);














        TextView button=null;

                // This never returns null, so later calls on the button are always made on a view.
                button=getsimplebuttonview(mContext,jsonObject);
        try{






            int width=0,height=0;

            if(jsonObject.has("width"))
            {
                width= common.getxwidth(jsonObject.getString("width"), xcompensation);
            }




            if(jsonObject.has("height") && !jsonObject.getString("height").equalsIgnoreCase("auto"))
            {
                height= common.getyheight(jsonObject.getString("height"), ycompensation);
            }








            // A height that is zero, missing or "auto" falls back to cell_height, but only when
            // the JSON has a "cell_height" key.
            if(height==0 && jsonObject.has("cell_height"))height=cell_height;




            String id="";
            String cellid="";
            if(jsonObject.has("elementid") || jsonObject.has("cellid"))
            {
                // When only "cellid" is present, the id stays an empty string. When only
                // "elementid" is present, it is also used as the cell id.
                if(jsonObject.has("elementid"))id=jsonObject.getString("elementid");

                if(jsonObject.has("cellid"))cellid=jsonObject.getString("cellid");
                else cellid=id;

                // The recorded size is taken before the shadow is added to width and height.
                baseactivity.getInstance().itempositionarray.add(new itemposition(cellid,width,height));
            }







            if(width>0)width+=(int)shadow_x;
            if(height>0)height+=(int)shadow_x;




            // params sizes the outer shadow layout and params_button sizes the inner button.
            RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams params_button=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if(width>0)
            {

                params.width=width;
                params_button.width=width;



            }

            if(height>0)
            {

                params.height=height;
                params_button.height=height;

            }




            int left=0,right=0,top=0,bottom=0;
            if(jsonObject.has("left"))
            {
                left= common.getxwidth(jsonObject.getString("left"),xcompensation);
            }

            if(jsonObject.has("right"))
            {

                right= common.getxwidth(jsonObject.getString("right"),xcompensation);
            }

            if(jsonObject.has("top"))
            {

                top= common.getyheight(jsonObject.getString("top"),ycompensation);
            }


            if(jsonObject.has("bottom"))
            {

                bottom= common.getyheight(jsonObject.getString("bottom"),ycompensation);
            }





            if(jsonObject.has("align"))
            {
                String datasplit[]=jsonObject.getString("align").split("\\|");

                if(datasplit.length>0)
                {
                    String horiz_align=datasplit[0];
                    String vert_align="";

                    if(datasplit.length>1)
                    {
                        vert_align=datasplit[1];
                    }

                    // The parts may come in either order. For example, "middle|left" is swapped so
                    // that horizontal is "left" and vertical is "middle".
                    if(horiz_align.contains("top") || horiz_align.contains("middle") || horiz_align.contains("bottom") || vert_align.contains("left") || vert_align.contains("center") || vert_align.contains("right"))
                    {
                        String temp_horiz=horiz_align;
                        horiz_align=vert_align;
                        vert_align=temp_horiz;
                    }


                    // In this branch the left/right/top/bottom offsets are applied as a
                    // translation of the shadow layout rather than as margins.
                    params.setMargins(0,0,0,0);

                    if(horiz_align.equalsIgnoreCase("left"))
                    {
                        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
                    }else  if(horiz_align.equalsIgnoreCase("center"))
                    {
                        params.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
                        button.setGravity(Gravity.CENTER);
                    }else  if(horiz_align.equalsIgnoreCase("right"))
                    {
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
                    }


                    if(vert_align.equalsIgnoreCase("top"))
                    {
                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
                    }else  if(vert_align.equalsIgnoreCase("middle"))
                    {
                        params.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
                    }else  if(vert_align.equalsIgnoreCase("bottom"))
                    {
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
                    }



                    common.setviewtranslation(shadowlayout,left,right,top,bottom);
                }else{


                    switch (jsonObject.getString("align")) {
                        case "left":
                            button.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                            break;
                        case "center":
                            button.setGravity(Gravity.CENTER);
                            params.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
                            break;
                        case "right":
                            button.setGravity(Gravity.END| Gravity.CENTER_VERTICAL);
                            break;
                    }






                }


            }else{
                button.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                button.setGravity(Gravity.CENTER_VERTICAL);
            }





            // Any edge key also pins the layout to that parent edge, whatever "align" says.
            if(jsonObject.has("left")){

                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params_button.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

            }
            if(jsonObject.has("right")){
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params_button.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }

            if(jsonObject.has("top")){
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params_button.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            }
            if(jsonObject.has("bottom")){
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params_button.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }




            // Margins are applied only inside a cell, and they override the zero margins set in
            // the align branch.
            if(cell_height>0)
                params.setMargins(left,top,right,bottom);

            if(jsonObject.has("padding")){

                int []paddingdata=common.getpaddingmargin(jsonObject.getString("padding"));
                // The padding array is read as top, right, bottom, left, while setPadding takes
                // left, top, right, bottom.
                if(paddingdata.length>=4){
                    button.setPadding(paddingdata[3],paddingdata[0],paddingdata[1],paddingdata[2]);
                }
            }


            button.setLayoutParams(params_button);
            shadowlayout.setLayoutParams(params);
        }
        catch(JSONException ex){
            ex.printStackTrace();
        }
        // The button is added even when its layout params were not set.
        shadowlayout.addView(button);
        return shadowlayout;
    }

    /*Button codes*/

    public RelativeLayout getelementsbuttonview(Context mContext, final JSONObject jsonobject, int yswidth, int ysheight, int xswidth) {
        RelativeShadowLayout viewshadow = null;
        float shadowradius = 0;
        try{
            int sdx = 1,sdy = 1;
            double salpha = 0.5;
            int scolor = Color.GRAY;
            // The shadow is read as "x|y|radius|alpha|color". Any part may be missing. An empty
            // value or "null" means no shadow.
            if (jsonobject.has("shadow") && !(jsonobject.getString("shadow").trim().isEmpty() || jsonobject.getString("shadow").equalsIgnoreCase("null"))) {
                String[] dropshadow=jsonobject.getString("shadow").split("\\|");
                // Offsets may be given as decimals and are cut down to whole pixels.
                if(dropshadow.length>0){sdx=(int)Double.parseDouble(dropshadow[0]);}
                if(dropshadow.length>1){sdy=(int)Double.parseDouble(dropshadow[1]);}
                if(dropshadow.length>2){shadowradius=common.getxwidth(dropshadow[2], xswidth);}
                if(dropshadow.length>3){salpha=Double.parseDouble(dropshadow[3]);}
                if(dropshadow.length>4){scolor = common.colorparser(dropshadow[4]);}

                if(shadowradius>40){shadowradius=40;}
                if(shadowradius<10){shadowradius=10;}
                // Alpha is never lower than 0.5, so the shadow never fades below half strength.
                if(salpha<0.5){salpha=0.5;}

                // The clamped radius of 10 to 40 is halved for the shadow layout and doubled back
                // after it. For example, "2|2|40" gives 40, then 20, capped at 15, then 30 again.
                // When both offsets are zero, the radius is forced to 10, so 20 after doubling.
                shadowradius=shadowradius/2;
                if(sdx==0&&sdy==0){shadowradius = 10; }

                if(shadowradius>15){shadowradius=15;}
                viewshadow = new RelativeShadowLayout(mContext,true, shadowradius, common.getcolorwithalpha(scolor,salpha),sdx,sdy);
                shadowradius=shadowradius*2;
            }
        }catch (Exception e){e.printStackTrace();}

        // Without a shadow, or when parsing it throws, a layout without a shadow is used, so a
        // container is always returned.
        if(viewshadow==null) {
            viewshadow = new RelativeShadowLayout(mContext,false,0,0,0,0);
        }
        RelativeLayout.LayoutParams params_vw = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        TextView views=getsimplebuttonview(mContext,jsonobject);
        int original_width=0,original_height=0;
        try {
            if (jsonobject.has("width")) {
                original_width=common.getxwidth(jsonobject.getString("width"),xswidth);
            }
            if (jsonobject.has("height")) {
                if(!jsonobject.getString("height").equalsIgnoreCase("auto")) {
                    original_height=common.getyheight(jsonobject.getString("height"),ysheight);
                }
            }
            if(original_height==0)
            {
                if(jsonobject.has("cell_height"))
                {
                    // When the height is zero or "auto" and "cell_height" is present, yswidth is
                    // used as the height.
                    original_height=yswidth;
                }
            }
            int ci_left = 0;
            int ci_right = 0;
            int ci_top = 0;
            int ci_bottom = 0;
            if (jsonobject.has("relativeto")) {
                // The container stays hidden until it has been placed against its origin. If the
                // key is found but has no view, or placement throws, it stays GONE.
                viewshadow.setVisibility(View.GONE);
                String[] relativedata = jsonobject.getString("relativeto").split("\\|");
                String objectkey = "";
                if (relativedata.length >= 1) {
                    objectkey = relativedata[0];
                }
                String elementorigin = "";
                if (relativedata.length >= 2) {
                    elementorigin = relativedata[1];
                }
                String selfobject = "";
                if (relativedata.length >= 3) {
                    selfobject = relativedata[2];
                }
                itemposition views_obj=common.fetchoriginviewfromarraylist(objectkey);
                if(views_obj!=null)
                {
                    View origin=views_obj.getView();
                    if(origin!=null) {
                        try {
                            // A value of -1 marks a side that is not given. On this path, top and
                            // bottom are scaled against yswidth, not ysheight.
                            if (jsonobject.has("left")) { ci_left = common.getxwidth(jsonobject.getString("left"),xswidth);} else { ci_left = -1; }
                            if (jsonobject.has("right")) { ci_right = common.getxwidth(jsonobject.getString("right"),xswidth);} else { ci_right = -1; }
                            if (jsonobject.has("top")) { ci_top = common.getyheight(jsonobject.getString("top"),yswidth);} else { ci_top = -1; }
                            if (jsonobject.has("bottom")) { ci_bottom = common.getyheight(jsonobject.getString("bottom"),yswidth);} else { ci_bottom = -1; }
                            common.setviewrelativetoorigin(applicationcorebuild.getactivity(),origin, params_vw, viewshadow, views_obj,objectkey,elementorigin,selfobject,jsonobject,ci_left,ci_right,ci_top,ci_bottom);
                            if (jsonobject.has("height")) {
                                if (!jsonobject.getString("height").equalsIgnoreCase("auto")) {
                                    params_vw.height = original_height;
                                } else {
                                    params_vw.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                }
                            } else {
                                // without an own height the origin view's height is taken
                                original_height = views_obj.getHeight();
                                params_vw.height = original_height;
                            }
                            if (jsonobject.has("width")) {
                                if (!jsonobject.getString("width").equalsIgnoreCase("auto")) {
                                    params_vw.width = original_width;
                                } else {
                                    params_vw.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                }
                            } else {
                                original_width = views_obj.getWidth();
                                params_vw.width = original_width;
                            }
                            viewshadow.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else{
                    try{
                        // When no origin is found under the key, a numeric key is read as a
                        // coordinate for both left and top. A numeric second part then replaces
                        // the top. For example, "20|40" takes left from 20 and top from 40.
                        if (objectkey.trim().isEmpty() || !common.isnumeric(objectkey)) {
                            ci_left = 0;
                            ci_top = 0;
                        } else {
                            ci_left = common.getxwidth(objectkey,xswidth);
                            ci_top = common.getyheight(objectkey,yswidth);
                        }
                        if (!elementorigin.trim().isEmpty() && common.isnumeric(elementorigin)) {
                            ci_top = common.getyheight(elementorigin,yswidth);
                        }
                    }catch (Exception w){w.printStackTrace();}
                    viewshadow.setVisibility(View.VISIBLE);
                    saveelementscellid(jsonobject,xswidth,yswidth,original_width,original_height,viewshadow,ci_left,0,ci_top,0);
                }
            } else {
                if (jsonobject.has("left")) { ci_left = common.getxwidth(jsonobject.getString("left"),xswidth);}
                if (jsonobject.has("right")) { ci_right = common.getxwidth(jsonobject.getString("right"),xswidth);}
                if (jsonobject.has("top")) { ci_top = common.getyheight(jsonobject.getString("top"),ysheight);}
                if (jsonobject.has("bottom")) { ci_bottom = common.getyheight(jsonobject.getString("bottom"),ysheight);}
                // A zero yswidth drops the vertical margins.
                if(yswidth==0)
                {
                    ci_top=0;
                    ci_bottom=0;
                }
                params_vw.setMargins(ci_left, ci_top, ci_right, ci_bottom);
            }

            // The doubled shadow radius is added only to a known size, so the shadow margin does
            // not eat into the button. Wrap, match and auto sizes stay as they are. These values
            // override the sizes taken from the origin view above.
            if(original_width>0) {
                original_width+=(int)shadowradius;
            }
            if(original_height>0) {
                original_height+=(int)shadowradius;
            }

            if(original_width>0) {
                params_vw.width = original_width;
                params.width = original_width;
            }
            if(original_height>0) {
                params_vw.height = original_height;
                params.height = original_height;
            }

            if (jsonobject.has("align")) {
                String[] alignmentdata=jsonobject.getString("align").split("\\|");
                if(alignmentdata.length>0) {
                    String xalign=alignmentdata[0],yalign="";
                    if(alignmentdata.length>1){yalign=alignmentdata[1];}
                    // a vertical value given first is swapped into the second place
                    if(xalign.contains("top")||xalign.contains("middle")||xalign.contains("bottom")||yalign.contains("left")||yalign.contains("center")||yalign.contains("right"))
                    {
                        String swap=xalign;
                        xalign=yalign;
                        yalign=swap;
                    }
                    // With an alignment, the margins are cleared and the offsets are applied as a
                    // translation instead. The cell is then saved with zero margins.
                    params_vw.setMargins(0, 0, 0, 0);
                    if (xalign.equalsIgnoreCase("left")) {
                        params_vw.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    } else if (xalign.equalsIgnoreCase("center")) {
                        params_vw.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        // 17 is Gravity.CENTER, so the text is centered inside the button as well.
                        views.setGravity(17);
                    } else if (xalign.equalsIgnoreCase("right")) {
                        params_vw.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                    if (yalign.equalsIgnoreCase("top")) {
                        params_vw.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    } else if (yalign.equalsIgnoreCase("middle")) {
                        params_vw.addRule(RelativeLayout.CENTER_VERTICAL);
                    } else if (yalign.equalsIgnoreCase("bottom")) {
                        params_vw.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    }
                    common.setviewtranslation(viewshadow, ci_left, ci_right, ci_top, ci_bottom);
                } else {
                    switch (jsonobject.getString("align")) {
                        case "left":
                            views.setGravity(8388627);
                            break;
                        case "right":
                            views.setGravity(8388629);
                            break;
                        case "center":
                            views.setGravity(17);
                            params_vw.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            break;
                    }
                }
            }else{
                // Without an alignment, both the container and the text are pinned to each parent
                // side that has an offset key.
                views.setGravity(Gravity.CENTER_VERTICAL);
                if (jsonobject.has("left")) {
                    params_vw.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                if (jsonobject.has("right")) {
                    params_vw.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                if (jsonobject.has("top")) {
                    params_vw.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                if (jsonobject.has("bottom")) {
                    params_vw.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
            }
            if(jsonobject.has("padding"))
            {
                String padding=jsonobject.getString("padding");
                int[] padding_data=common.getpaddingmargin(padding);
                if(padding_data.length>=4)
                {
                    // Padding values come in the order top, right, bottom, left and are reordered
                    // for setPadding. Fewer than four values are ignored.
                    views.setPadding(padding_data[3],padding_data[0],padding_data[1],padding_data[2]);
                }
            }
            if(jsonobject.has("margin"))
            {
                String margin=jsonobject.getString("margin");
                int[] margin_data=common.getpaddingmargin(margin);
                if(margin_data.length>=4)
                {
                    // The margin goes on the inner text view, inside the shadow container, not on
                    // the container itself.
                    params.setMargins(margin_data[3],margin_data[0],margin_data[1],margin_data[2]);
                }
            }
            views.setLayoutParams(params);
            viewshadow.setLayoutParams(params_vw);
        }catch (JSONException e){
            e.printStackTrace();
        }
        viewshadow.addView(views);
        // The container is measured before it is attached, so its measured size exists when the
        // cell is saved. A positive height is measured exactly. Wrap or match sizes are measured
        // without a bound.
        viewshadow.measure(ViewGroup.getChildMeasureSpec(0, 0, params_vw.width), (params_vw.height > 0 ? View.MeasureSpec.makeMeasureSpec(params_vw.height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)));
        saveelementscellid(jsonobject,xswidth,yswidth,original_width,original_height,viewshadow,params_vw.leftMargin,params_vw.rightMargin,params_vw.topMargin,params_vw.bottomMargin);
        return viewshadow;
    }

    // Builds a floating element's container: applies an optional shadow, sizes and positions the element,
    // and sets its alignment, padding and margin from the JSON description.
    public RelativeLayout getfloatelementsbuttonview(final Context mContext, final JSONObject jsonobject, int cellHeight, int parentheight,int cellwidth){
        RelativeShadowLayout parent = null;
        RelativeLayout.LayoutParams rlparent;
        RelativeLayout.LayoutParams rlinner;
        RelativeShadowLayout vshadow = null;
        float padding = 0;
        try {
            if(jsonobject.has("shadow")) {
                if (!jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null")) {
                    // shadow: "[offset-x]|[offset-y]|[blur-radius]|[alpha]|[color]"

                    String shadowattributes[] = jsonobject.getString("shadow").split("\\|");

                    int offsetx = shadowattributes.length > 0 ?(int) Double.parseDouble(shadowattributes[0]) : 1; //shadow offset x
                    int offsety = shadowattributes.length > 1 ? (int) Double.parseDouble(shadowattributes[1]) : 1; //shadow offset y
                    float blurradius = shadowattributes.length > 2 ? common.getxwidth(shadowattributes[2],cellwidth) : 0;//shadow blur radius
                    // the raw blur radius stays as padding if the remaining attributes fail to parse
                    padding = blurradius;
                    double shadowalpha = shadowattributes.length > 3 ? Double.parseDouble(shadowattributes[3]) : 0.5; //shadow alpha
                    int shadowColor = shadowattributes.length > 4 ? common.colorparser(shadowattributes[4]) : Color.GRAY; //shadow color

                    // The blur is clamped to 10..40 before it decides the padding, so the shadow
                    // inset never derives from a value outside that range.
                    if(blurradius>40)
                        blurradius = 40;

                    if(blurradius<10)
                        blurradius = 10;

                    // Alpha is raised to at least 0.5 and has no upper bound here.
                    if(shadowalpha<0.5)
                        shadowalpha = 0.5;

                    // Padding is rebuilt from scratch after clamping. It is 10 with no offset,
                    // otherwise half the blur (5 to 20), capped at 15. For example, blur 30 with
                    // offset 2|2 gives 15, which becomes 30 once doubled below.
                    padding = 10;

                    if(offsetx!=0||offsety!=0)
                        padding = blurradius/2;

                    if(padding>15)
                        padding = 15;

                    vshadow = new RelativeShadowLayout(mContext, true, padding
                            , common.getcolorwithalpha(shadowColor, shadowalpha), offsetx, offsety);

                    // Doubled so that both sides of the element get room for the shadow. The
                    // doubled value is added to any explicit width and height further down.
                    padding = 2*padding;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // If there is no usable shadow, or parsing threw partway through, a shadowless layout is
        // used, so parent is never null below.
        if(vshadow==null){
            vshadow = new RelativeShadowLayout(mContext,false
                    , 0,0,0,0);
        }

        parent = vshadow;
        rlparent = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlinner = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);



        TextView e = getsimplebuttonview(mContext,jsonobject);
        int width = 0;
        int height = 0;


        try {
            // float margins
            int left = 0, right = 0, top = 0, bottom = 0;

            if (jsonobject.has("width"))
                width = common.getxwidth(jsonobject.getString("width"),cellwidth);

            if (jsonobject.has("height")&& !jsonobject.getString("height").equalsIgnoreCase("auto"))
                height = common.getyheight(jsonobject.getString("height"),parentheight);

            // An element with no fixed height takes it from cell_height. That also replaces
            // cellHeight, which later scales top, bottom and numeric positions.
            if(height==0&&jsonobject.has("cell_height")){
                cellHeight = common.getyheight(jsonobject.getString("cell_height"),parentheight);
                height = cellHeight;
            }


            if(jsonobject.has("relativeto")){
                // Hidden until placement succeeds. If the origin view is found but its View is
                // null, or placement throws, the element stays GONE.
                parent.setVisibility(View.GONE);
                String originalddataarray[] = jsonobject.getString("relativeto").split("\\|");

                String viewid = originalddataarray.length>=1?originalddataarray[0]:"";
                String originalarraylistposition = originalddataarray.length>=2?originalddataarray[1]:"";
                String aligndata = originalddataarray.length>=3?originalddataarray[2]:"";
                int relativetuorigina = 0;

                itemposition originalview = common.fetchoriginviewfromarraylist(viewid);
                if(originalview!=null){

                    View fetechedview = originalview.getView();
                    if(fetechedview!=null){

                        try
                        {
                            // float margins
                            if(jsonobject.has("left"))
                                left = common.getxwidth(jsonobject.getString("left"),cellwidth);
                            else
                                left = -1;

                            if(jsonobject.has("right"))
                                right = common.getxwidth(jsonobject.getString("right"),cellwidth);
                            else
                                right = -1;

                            if(jsonobject.has("top"))
                                top = common.getyheight(jsonobject.getString("top"),cellHeight);
                            else
                                top = -1;

                            if(jsonobject.has("bottom"))
                                bottom = common.getyheight(jsonobject.getString("bottom"),cellHeight);
                            else
                                bottom = -1;

                            common.setviewrelativetoorigin(applicationcorebuild.getactivity(),fetechedview,rlparent,parent,originalview,viewid,originalarraylistposition,aligndata,jsonobject,left,right,top,bottom);

                            // Without an explicit height the element copies the origin's height.
                            // "auto" means wrap content.
                            if(jsonobject.has("height"))
                            {
                                if(!jsonobject.getString("height").equalsIgnoreCase("auto"))
                                {
                                    rlparent.height = height;
                                }
                                else
                                {
                                    rlparent.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                }
                            }
                            else
                            {
                                height = originalview.getHeight();
                                rlparent.height = height;
                            }

                            if(jsonobject.has("width"))
                            {
                                if(!jsonobject.getString("width").equalsIgnoreCase("auto"))
                                {
                                    rlparent.width = width;
                                }
                                else
                                {
                                    rlparent.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                }
                            }
                            else
                            {
                                width = originalview.getWidth();
                                rlparent.width = width;
                            }
                            parent.setVisibility(View.VISIBLE);
                        }
                        catch (Exception ee)
                        {
                            ee.printStackTrace();
                        }
                    }
                }
                else {
                    // No origin view was registered under that id, so the fields are read as
                    // coordinates instead. A numeric first field sets both x and y, and a numeric
                    // second field then overrides y.
                    int xpos = 0, ypos = 0;
                    parent.setVisibility(View.VISIBLE);
                    try {
                        if(!viewid.trim().isEmpty()&&common.isnumeric(viewid)) {
                            xpos = common.getxwidth(viewid,cellwidth);
                            ypos = common.getyheight(viewid,cellHeight);
                        }
                        if (!originalarraylistposition.trim().isEmpty() && common.isnumeric(originalarraylistposition)) {
                            ypos = common.getyheight(originalarraylistposition,cellHeight);
                        }


                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    left = xpos;
                    top = ypos;
                    saveelementscellid(jsonobject,cellwidth,cellHeight,width,height,parent,xpos,relativetuorigina,ypos,0);
                }

            } else {
                // float margins
                if(jsonobject.has("left"))
                    left = common.getxwidth(jsonobject.getString("left"),cellwidth);
                else
                    left = 0;

                if(jsonobject.has("right"))
                    right = common.getxwidth(jsonobject.getString("right"),cellwidth);
                else
                    right = 0;

                if(jsonobject.has("top"))
                    top = common.getyheight(jsonobject.getString("top"),parentheight);
                else
                    top = 0;

                if(jsonobject.has("bottom"))
                    bottom = common.getyheight(jsonobject.getString("bottom"),parentheight);
                else
                    bottom = 0;

                // With no cell height, vertical margins are dropped and only left and right
                // remain.
                if(cellHeight==0){
                    bottom = 0;
                    top=0;
                }

                rlparent.setMargins(left,top,right,bottom);
            }

            // Only explicit positive sizes grow by the shadow padding. WRAP_CONTENT and
            // MATCH_PARENT are negative constants and stay untouched. For example, width 100 with
            // padding 30 becomes 130.
            if (width > 0) {
                width+=(int) padding;
            }

            if (height > 0){
                height+=(int) padding;
            }

            if (width > 0) {
                rlparent.width = width;
                rlinner.width = width;
            }

            if (height > 0){
                rlparent.height = height;
                rlinner.height = height;
            }

            if(jsonobject.has("align"))
            {
                String alignment [] = jsonobject.getString("align").split("\\|");
                String horiontal = "";
                String vertical = "";

                if(alignment.length>0) {
                    horiontal = alignment[0];
                    if(alignment.length>1) {
                        vertical = alignment[1];
                    }
                    // This accepts either order. For "top|left", the tokens are swapped to
                    // horizontal "left" and vertical "top". The check uses contains, so a token
                    // merely containing a keyword also triggers the swap.
                    if (horiontal.contains("top") || horiontal.contains("middle") || horiontal.contains("bottom") || vertical.contains("left") || vertical.contains("center") || vertical.contains("right")) { //if top||middle||bottom is there on first position swap it with verticl
                        String temp = horiontal;
                        horiontal = vertical;
                        vertical = temp;
                    }
                    // Alignment rules replace margins, and the offsets are reapplied as a
                    // translation after the rules are set.
                    rlparent.setMargins(0,0,0,0);
                    if(horiontal.equalsIgnoreCase("left"))
                    {
                        rlparent.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        e.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    }
                    else if(horiontal.equalsIgnoreCase("center"))
                    {
                        rlparent.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        e.setGravity(Gravity.CENTER);
                    }
                    else if(horiontal.equalsIgnoreCase("right"))
                    {
                        rlparent.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        e.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    }

                    // Any vertical keyword resets gravity to CENTER, overriding the START or END
                    // gravity chosen for the horizontal part.
                    if(vertical.equalsIgnoreCase("top"))
                    {
                        rlparent.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        e.setGravity(Gravity.CENTER);
                    }
                    else if(vertical.equalsIgnoreCase("middle"))
                    {
                        rlparent.addRule(RelativeLayout.CENTER_VERTICAL);
                        e.setGravity(Gravity.CENTER);
                    }
                    else if(vertical.equalsIgnoreCase("bottom"))
                    {
                        rlparent.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        e.setGravity(Gravity.CENTER);
                    }

                    common.setviewtranslation(parent,left,right,top,bottom);
                }
                else
                {
                    switch (jsonobject.getString("align")) {
                        case "left":
                            e.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                            break;
                        case "right":
                            e.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                            break;
                        case "center":
                            e.setGravity(Gravity.CENTER);
                            rlparent.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            break;
                    }
                }


            }
            else
            {
                // With no align, each side given in the JSON anchors the element to that parent
                // edge. The margins set earlier then offset it from those edges.
                e.setGravity(Gravity.CENTER);

                if(jsonobject.has("left"))
                {
                    rlparent.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    rlinner.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                if(jsonobject.has("right"))
                {
                    rlparent.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    rlinner.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                if(jsonobject.has("top"))
                {
                    rlparent.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    rlinner.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                if(jsonobject.has("bottom"))
                {
                    rlparent.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    rlinner.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
            }

            // This runs after the align handling, so textalign wins over any gravity set there.
            if(jsonobject.has("textalign"))
            {
                switch (jsonobject.getString("textalign")) {
                    case "left":
                        e.setGravity(Gravity.START);
                        break;
                    case "center":
                        e.setGravity(Gravity.CENTER);
                        break;
                    case "right":
                        e.setGravity(Gravity.END);
                        break;
                }

            }

            if(jsonobject.has("padding"))
            {
                // The parsed array is in top, right, bottom, left order, hence the reordered
                // indexes. Fewer than four values are ignored.
                int paddingvalue [] = common.getpaddingmargin(jsonobject.getString("padding"));
                if(paddingvalue.length>=4){
                    e.setPadding(paddingvalue[3],paddingvalue[0],paddingvalue[1],paddingvalue[2]);//left top right bottom
                }
            }

            if(jsonobject.has("margin"))
            {
                // Margin goes on the inner view's params, inside the shadow container. Padding
                // goes on the text view itself.
                int paddingvalue [] = common.getpaddingmargin(jsonobject.getString("margin"));
                if(paddingvalue.length>=4){
                    rlinner.setMargins(paddingvalue[3],paddingvalue[0],paddingvalue[1],paddingvalue[2]);//left top right bottom
                }
            }

            // Params are assigned only at the end. A JSONException thrown earlier skips both
            // assignments, and only JSONException is caught here.
            e.setLayoutParams(rlinner);
            parent.setLayoutParams(rlparent);

        }
        catch (JSONException ee)
        {
            ee.printStackTrace();
        }

        // The text view is added even when layout parsing failed, so the returned container is
        // never empty.
        parent.addView(e);
        return parent;
    }

    /**
     * Builds one cell from its JSON spec: a shadow-capable container holding a single text view.
     * Width and left/right offsets are taken against cellwidthintpx. The height is taken against
     * parentheightintpx. Top/bottom offsets are taken against cellheightintpx. A size of "auto",
     * or a missing size, becomes 0, which means the size is not fixed.
     */
    public RelativeLayout getcelltextview(Context mContext, final JSONObject jsonobject, int cellheightintpx, int parentheightintpx, int cellwidthintpx, boolean isfixedheight) {

            int topMargin, bottomMargin, leftMargin, rightMargin;
            int textviewwidth, textviewheight;

            float shadowblurradius = 0, shadowxoffset = 0, shadowyoffset = 0;
            float shadowstrokewidth = 0;
            RelativeShadowLayout cellview = null;
            RelativeLayout.LayoutParams cellparams = null;

            RelativeShadowLayout cellshadowheader = null;
            // The shadow spec is "x|y|blur|opacity|color". Any parse failure here is swallowed and
            // leaves cellshadowheader null. The cell is then drawn without a shadow and without
            // the extra stroke size added further down.
            try {
                if (jsonobject.has("shadow") && !jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null")) {

                    String shadowobjectparam = jsonobject.getString("shadow");
                    String[] shadowparamarray = shadowobjectparam.split("\\|");

                    if (shadowparamarray.length > 0) {
                        shadowxoffset = (int) Double.parseDouble(shadowparamarray[0]);
                    }
                    else{
                        shadowxoffset= 1;
                    }
                    if (shadowparamarray.length > 1) {
                        shadowyoffset = (int) Double.parseDouble(shadowparamarray[1]);
                    }
                    else{
                        shadowyoffset= 1;
                    }
                    if (shadowparamarray.length > 2) {
                        shadowblurradius = (int) Double.parseDouble(shadowparamarray[2]);
                    }
                    double shadowopacity = 0.5;
                    if (shadowparamarray.length > 3) {
                        shadowopacity = Double.parseDouble(shadowparamarray[3]);
                    }
                    int shadowcolor = Color.GRAY;
                    if (shadowparamarray.length > 4) {
                        shadowcolor = common.colorparser(shadowparamarray[4]);
                    }

                    // Opacity is floored at 0.2, so a spec of "2|2|4|0" still draws a visible
                    // shadow.
                    if (shadowopacity < 0.2) {
                        shadowopacity = 0.2;
                    }

                    shadowblurradius *= 2;

                    if (shadowblurradius < 10) {
                        shadowblurradius = 10;
                    }
                    if (shadowblurradius > 15) {
                        shadowblurradius = 15;
                    }

                    float cornerRadiusOnShadow = 15;

                    cellshadowheader = new RelativeShadowLayout(mContext, true, cornerRadiusOnShadow, common.getcolorwithalpha(shadowcolor, shadowopacity), (int) shadowxoffset, (int) shadowyoffset);
                    shadowstrokewidth = 26;
                    // from here on the blur radius variable carries the extra width of the shadow stroke
                    shadowblurradius = 30;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Without a valid shadow, both stroke variables stay 0, so the size growth below adds
            // nothing.
            if (cellshadowheader == null) {
                cellview = new RelativeShadowLayout(mContext, false, 0, 0, 0, 0);
            } else {
                cellview = cellshadowheader;
            }

            try {
                if (jsonobject.has("width")) {
                    if (!jsonobject.getString("width").equalsIgnoreCase("auto")) {
                        textviewwidth = common.getxwidth(jsonobject.getString("width"), cellwidthintpx);
                    } else {
                        textviewwidth = 0;
                    }
                } else {
                    textviewwidth = 0;
                }

                if (jsonobject.has("height")) {

                    if (!jsonobject.getString("height").equalsIgnoreCase("auto")) {
                        textviewheight = common.getyheight(jsonobject.getString("height"), parentheightintpx);
                    } else {
                        textviewheight = 0;
                    }


                } else if (isfixedheight) {
                    textviewheight = cellheightintpx;
                } else {
                    textviewheight = 0;
                }

                // A word-listener cell with no explicit height gets a fixed height, even when
                // isfixedheight would have given it the cell height.
                if (jsonobject.has("wordlistener")) {
                    if (!jsonobject.has("height")) {
                        textviewheight = common.getyheight("0.20", 0);
                    }

                }
                if (jsonobject.has("left")) {
                    leftMargin = common.getxwidth(jsonobject.getString("left"), cellwidthintpx);
                } else {
                    leftMargin = 0;
                }
                if (jsonobject.has("right")) {
                    rightMargin = common.getxwidth(jsonobject.getString("right"), cellwidthintpx);
                } else {
                    rightMargin = 0;
                }
                if (jsonobject.has("top")) {
                    topMargin = common.getyheight(jsonobject.getString("top"), cellheightintpx);

                } else {
                    topMargin = 0;
                }
                if (jsonobject.has("bottom")) {
                    bottomMargin = common.getyheight(jsonobject.getString("bottom"), cellheightintpx);

                } else {
                    bottomMargin = 0;
                }

                // The container params take the sizes before the shadow growth, while the inner
                // text view gets the grown sizes. For example, 200x40 with a shadow gives a 200x40
                // container holding a 230x66 text view.
                cellparams = setlabelheightwidthparams(textviewwidth, textviewheight);

                // the text view grows by the shadow stroke size (zero without a shadow)
                if (textviewwidth > 0) {
                    textviewwidth = textviewwidth + (int) shadowblurradius;
                }
                if (textviewheight > 0) {
                    textviewheight = textviewheight + (int) shadowstrokewidth;
                }

                // These margins stand only when "align" is absent. The align branch resets them to
                // zero and applies the same offsets as a translation instead.
                cellparams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);

                TextView textView = gettextview(mContext, jsonobject, textviewwidth, textviewheight);

                if (!jsonobject.has("align")) {
                    if (jsonobject.has("left")) {
                        cellparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    }
                    if (jsonobject.has("right")) {
                        cellparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                    if (jsonobject.has("top")) {
                        cellparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    }
                    if (jsonobject.has("bottom")) {
                        cellparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    }
                } else {


                    String alignobject = jsonobject.getString("align");
                    // "align" is "horizontal|vertical" in either order. The parts are swapped when
                    // the first holds a vertical word or the second holds a horizontal one. So
                    // "middle|center" becomes horizontal "center" and vertical "middle". The swap
                    // test uses contains, but the rules below need an exact, case-insensitive
                    // match.
                    String[] alignarray = alignobject.split("\\|");
                    if (alignarray.length > 0) {
                        String aligntext, alignvertical;
                        aligntext = alignarray[0];
                        if (alignarray.length > 1) {
                            alignvertical = alignarray[1];
                        } else {
                            alignvertical = "";
                        }
                        if (aligntext.contains("top") || aligntext.contains("middle") || aligntext.contains("bottom")) {
                            String tempaligntext, tempalignvertical;
                            tempaligntext = aligntext;
                            tempalignvertical = alignvertical;
                            aligntext = tempalignvertical;
                            alignvertical = tempaligntext;
                        } else if (alignvertical.contains("left") || alignvertical.contains("center") || alignvertical.contains("right")) {
                            String tempaligntext, tempalignvertical;
                            tempaligntext = aligntext;
                            tempalignvertical = alignvertical;
                            aligntext = tempalignvertical;
                            alignvertical = tempaligntext;
                        }
                        cellparams.setMargins(0, 0, 0, 0);
                        if (aligntext.equalsIgnoreCase("left")) {
                            cellparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        } else if (aligntext.equalsIgnoreCase("center")) {
                            cellparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            // Centering the cell also centers its text. A "textalign" key, read
                            // afterwards, overrides this gravity.
                            textView.setGravity(Gravity.CENTER);
                        } else if (aligntext.equalsIgnoreCase("right")) {
                            cellparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        }

                        if (alignvertical.equalsIgnoreCase("top")) {
                            cellparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        } else if (alignvertical.equalsIgnoreCase("middle")) {
                            cellparams.addRule(RelativeLayout.CENTER_VERTICAL);
                        } else if (alignvertical.equalsIgnoreCase("bottom")) {
                            cellparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        }
                        common.setviewtranslation(cellview, leftMargin, rightMargin, topMargin, bottomMargin);
                    }
                }

                if (jsonobject.has("textalign")) {
                    if (jsonobject.getString("textalign").equalsIgnoreCase("left")) {
                        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    } else if (jsonobject.getString("textalign").equalsIgnoreCase("center")) {
                        textView.setGravity(Gravity.CENTER);
                    } else if (jsonobject.getString("textalign").equalsIgnoreCase("right")) {
                        textView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    }

                }
                // By default the text fills the container width and wraps its content height. A
                // positive computed size replaces either one.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

                try {
                    if(textviewwidth >0) {
                        params.width = textviewwidth;
                    }
                    if(jsonobject.has("wrap") && jsonobject.getString("wrap").equalsIgnoreCase("1")) {
                        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    }
                    // A positive height is applied after "wrap", so it overrides wrap=1.
                    if (textviewheight > 0) {
                        params.height = textviewheight;
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }

                textView.setLayoutParams(params);
                cellview.addView(textView);

                if (jsonobject.has("wordlistener")) {
                    getwordlistenerview(cellview, new interfaceitemlistener() {
                        @Override
                        public void onItemClicked(Object item, int id) {

                        }

                        @Override
                        public void onItemClicked(Object item) {
                            // A null item leaves the current text unchanged.
                            if (item != null) {
                                textView.setText(item.toString());
                            }

                        }

                    }, jsonobject);
                }

                try {


                    // The registered width and height include the shadow growth. The id falls back
                    // to elementid when cellid is absent, and stays empty when only cellid exists
                    // but is empty.
                    if (jsonobject.has("elementid") || jsonobject.has("cellid")) {

                        String elementId = "";
                        String cellId = "";
                        if (jsonobject.has("elementid")) {
                            elementId = jsonobject.getString("elementid");
                        }
                        if (jsonobject.has("cellid")) {
                            cellId = jsonobject.getString("cellid");
                        } else {
                            cellId = elementId;
                        }

                        // These positions are recomputed with the same bases as the margins above.
                        // They are not read back from the layout params, which the align branch
                        // may have zeroed.
                        int xpos = 0, ypos = 0, xrpos = 0, ybpos = 0;
                        if (jsonobject.has("left")) {
                            xpos = common.getxwidth(jsonobject.getString("left"), cellwidthintpx);
                        }
                        if (jsonobject.has("right")) {
                            xrpos = common.getxwidth(jsonobject.getString("right"), cellwidthintpx);
                        }
                        if (jsonobject.has("top")) {
                            ypos = common.getyheight(jsonobject.getString("top"), cellheightintpx);
                        }
                        if (jsonobject.has("bottom")) {
                            ybpos = common.getyheight(jsonobject.getString("bottom"), cellheightintpx);
                        }

                        boolean isleft = false, isright = false, istop = false, isbottom = false;

                        if (jsonobject.has("left")) {
                            isleft = true;
                        }
                        if (jsonobject.has("right")) {
                            isright = true;
                        }
                        if (jsonobject.has("top")) {
                            istop = true;
                        }
                        if (jsonobject.has("bottom")) {
                            isbottom = true;
                        }

                        baseactivity.getInstance().itempositionarray.add(new itemposition(cellId, textviewwidth, textviewheight, textView, isleft, isright, istop, isbottom, xpos, xrpos, ypos, ybpos));
                    }
                    if (jsonobject.has("name")) {
                        baseactivity.getinstance().arraycellelementsname.add(new cellelementsnameview(jsonobject.getString("name"), textView));
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            cellview.setLayoutParams(cellparams);

            return cellview;

    }

    /**
     * Builds and styles the text view from the spec. Any exception abandons the remaining steps
     * but still returns the partly styled view. Timer types return the view produced by their own
     * helper instead.
     */
    public TextView gettextview(Context mContext, JSONObject jsonobject, int width, int height) {

        TextView textView = new TextView(mContext);
        try {
            int backgroundcolor = 0;
            int bordercolor = 0;

            int borderwidth = common.getbordermeasurementvalue("1px", 0);

            // the border takes the background color unless a border color is given
            if (jsonobject.has("backcolor") && !jsonobject.getString("backcolor").equalsIgnoreCase("null")) {
                backgroundcolor = common.colorparser(jsonobject.getString("backcolor"));
                bordercolor = common.colorparser(jsonobject.getString("backcolor"));
            }


            if ((jsonobject.has("bordercolor") && !jsonobject.getString("bordercolor").equalsIgnoreCase("null"))) {
                bordercolor = common.colorparser(jsonobject.getString("bordercolor"));
            }

            int borderradius_bottom = 0, borderradius_top = 0;
            // A general radius sets both ends. The specific top/bottom keys are checked
            // afterwards, so they always override it whatever their order in the JSON.
            if (jsonobject.has("borderradius")) {
                borderradius_top = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
                borderradius_bottom = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
            }

            if (jsonobject.has("borderradius_bottom")) {
                borderradius_bottom = common.getbordermeasurementvalue(jsonobject.getString("borderradius_bottom"), 0);
            }
            if (jsonobject.has("borderradius_top")) {
                borderradius_top = common.getbordermeasurementvalue(jsonobject.getString("borderradius_top"), 0);
            }

            if (jsonobject.has("borderwidth")) {
                borderwidth = common.getbordermeasurementvalue(jsonobject.getString("borderwidth"), 0);
            }

            // A view with no fixed height and a border wider than 1px is padded by the border
            // width, so the text does not sit under the border. An explicit "padding" later
            // replaces this.
            if (height == 0) {
                if (borderwidth > common.getbordermeasurementvalue("1px", 0)) {
                    textView.setPadding(borderwidth, borderwidth, borderwidth, borderwidth);
                } else {
                    textView.setIncludeFontPadding(false);
                }
            } else {
                textView.setIncludeFontPadding(false);
            }
            if (jsonobject.has("text")) {
                textView.setText(configutil.replacedynamicsetting(jsonobject.getString("text")));
            }

            if (jsonobject.has("bold") && jsonobject.getString("bold").equalsIgnoreCase("1")) {
                textView.setTypeface(null, Typeface.BOLD);
            }

            if (jsonobject.has("italic") && jsonobject.getString("italic").equalsIgnoreCase("1")) {
                textView.setTypeface(null, Typeface.ITALIC);
            }

            // Bold and italic each replace the typeface style, so both together need this combined
            // style.
            if (jsonobject.has("bold") && jsonobject.has("italic") && jsonobject.getString("bold").equalsIgnoreCase("1") && jsonobject.getString("italic").equalsIgnoreCase("1")) {
                textView.setTypeface(null, Typeface.BOLD_ITALIC);
            }

            if (jsonobject.has("fontsize") && !jsonobject.getString("fontsize").equalsIgnoreCase("null")) {
                // The size is set in sp, read back in px, passed through parseTextSize, then set
                // again in sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(jsonobject.getString("fontsize")));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, textView.getTextSize()));
            }
            textView.setEllipsize(TextUtils.TruncateAt.END);

            // A named family that does not resolve keeps the current typeface; the global family
            // is used only when no family key is given.
            if (jsonobject.has("fontfamily") && !jsonobject.getString("fontfamily").equalsIgnoreCase("null")) {
                Typeface configfontfamily = common.getfonttypeface(applicationcorebuild.getactivity(), jsonobject.getString("fontfamily"));
                if (configfontfamily != null) {
                    textView.setTypeface(configfontfamily);
                }
            } else {
                if (applicationcorebuild.globalfontfamily != null) {
                    textView.setTypeface(applicationcorebuild.globalfontfamily);
                }
            }

            if (jsonobject.has("backgradient")) {
                common.setmulticolorgradient(textView, jsonobject.getJSONArray("backgradient"), bordercolor, borderradius_top, borderradius_bottom, borderwidth);

            } else {
                common.generateviewborderwidthradiuscustom(textView, bordercolor, backgroundcolor, borderradius_top, borderradius_bottom, borderwidth);
            }

            // "value" is applied after "text", so it wins when both are present.
            if (jsonobject.has("value")) {
                textView.setText(configutil.replacedynamicsetting(jsonobject.getString("value")));
            }
            try {
                String fillcolor = "#000000";
                if (jsonobject.has("fontcolor")) {
                    fillcolor = jsonobject.getString("fontcolor");
                }
                // A bad color string is caught here, so only the text color is skipped and styling
                // continues.
                textView.setTextColor(common.colorparser(fillcolor));
            }
            catch (Exception e){
                e.printStackTrace();
            }

            if (jsonobject.has("selectable") && jsonobject.getString("selectable").equalsIgnoreCase("1")) {
                textView.setTextIsSelectable(true);
            }

            if (jsonobject.has("padding")) {
                int paddingmargin[] = common.getpaddingmargin(jsonobject.getString("padding"));
                if(paddingmargin.length>=4){
                    // The padding values come in top, right, bottom, left order and are remapped
                    // to the left, top, right, bottom order that setPadding expects. Fewer than
                    // four values are ignored.
                    textView.setPadding(paddingmargin[3], paddingmargin[0], paddingmargin[1], paddingmargin[2]);
                }
            }


            if (!jsonobject.has("wrap") || !jsonobject.getString("wrap").equalsIgnoreCase("1")) {
                if (jsonobject.has("cell_height") && !jsonobject.getString("cell_height").equalsIgnoreCase("auto")) {
                    // A line limit applies only to non-wrapping views with a fixed cell_height.
                    // Empty, "null" or "0" means no limit. A non-numeric value throws and ends
                    // styling here.
                    if (jsonobject.has("numberoflines") && !jsonobject.getString("numberoflines").trim().isEmpty() && !jsonobject.getString("numberoflines").equalsIgnoreCase("null") && !jsonobject.getString("numberoflines").equalsIgnoreCase("0")) {
                        textView.setMaxLines(jsonobject.getInt("numberoflines"));
                    }
                }
            }

            if (jsonobject.has("align")) {
                String alignmark = jsonobject.getString("align");
                // This match is exact and case-sensitive, so compound values like "center|top"
                // fall to default and keep the gravity set earlier.
                switch (alignmark) {
                    case "left": {
                        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        break;
                    }
                    case "right": {
                        textView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                        break;
                    }
                    case "center": {
                        textView.setGravity(Gravity.CENTER);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            } else {
                textView.setGravity(Gravity.CENTER_VERTICAL);
            }
            // Swipe actions exclude the touch and click handlers. A view gets either swipe
            // handling or touch/click handling, never both.
            if (jsonobject.has("swipeleft_configaction") || jsonobject.has("swiperight_configaction")) {
                handleswipeleftrightconfigaction(jsonobject, textView);
            } else {
                handletouchupdownconfigaction(textView, jsonobject);
                if (jsonobject.has("onclick_configaction")) {
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                configutil.configaction(common.updateconfigaction(jsonobject.getString("onclick_configaction")));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
            }

            // A missing "type" throws here. The exception is caught and the plain text view is
            // returned.
            if (jsonobject.getString("type").equalsIgnoreCase("timer")) {
                return gettimertextview(jsonobject, textView);
            }
            else if(jsonobject.getString("type").equalsIgnoreCase("autotimer")) {
                return getautotimertextview(jsonobject, textView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return textView;
    }

    public RelativeLayout getelementstextview(Context mContext, JSONObject jsonObject, int cellHeight, int totalHeight, int cellWidth) {
        int borderwidth = common.getbordermeasurementvalue("1px", 0);
        float widthExtra = 0, heightExtra = 0;

        RelativeShadowLayout RelativeShadowLayout = null;
        try {
            // The shadow format is x|y|spread|opacity|color, and missing parts keep their
            // defaults. A parse failure is caught below and leaves the wrapper null, so an
            // unshadowed one is created instead.
            if (jsonObject.has("shadow") && !jsonObject.getString("shadow").trim().isEmpty() && !jsonObject.getString("shadow").equalsIgnoreCase("null")) {
                String strShadow = jsonObject.getString("shadow");
                String[] aryShadow = strShadow.split("\\|");
                int x = 1, y = 1;
                double opac = 0.5;
                int colorShadow = Color.GRAY;
                if (aryShadow.length > 0)
                    x = (int) Double.parseDouble(aryShadow[0]);
                if (aryShadow.length > 1)
                    y = (int) Double.parseDouble(aryShadow[1]);
                if (aryShadow.length > 2)
                    widthExtra = (int) Double.parseDouble(aryShadow[2]);
                if (aryShadow.length > 3)
                    opac = Double.parseDouble(aryShadow[3]);
                if (aryShadow.length > 4)
                    colorShadow = common.colorparser(aryShadow[4]);
                // Opacity is floored at 0.2.
                if (opac < 0.2) {
                    opac = 0.2;
                }
                // The doubled spread is clamped to 10..15.
                widthExtra = widthExtra * 2;

                if (widthExtra < 10) {
                    widthExtra = 10;
                }

                if (widthExtra > 15) {
                    widthExtra = 15;
                }
                int colorWithAlpha = common.getcolorwithalpha(colorShadow, opac);
                // The corner radius is fixed at 15 whatever the JSON says.
                RelativeShadowLayout = new RelativeShadowLayout(mContext, true, 15, colorWithAlpha, x, y);
                // Fixed room for the shadow: 26 in height and 30 in width. These are added at
                // 186-190 only to sizes above 0, so a width of 200 becomes 230.
                heightExtra = 2 + 22 + 2;
                widthExtra = 30;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (RelativeShadowLayout == null) {
            RelativeShadowLayout = new RelativeShadowLayout(mContext, false, 0, 0, 0, 0);
        }
        RelativeLayout.LayoutParams mainParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView TextView = new TextView(mContext);
        int newWidth = 0, newHeight = 0;
        try {
            if (jsonObject.has("width") && !jsonObject.getString("width").equalsIgnoreCase("auto")) {
                newWidth = common.getxwidth(jsonObject.getString("width"), cellWidth);
            }
            if (jsonObject.has("height") && !jsonObject.getString("height").equalsIgnoreCase("auto")) {
                newHeight = common.getyheight(jsonObject.getString("height"), totalHeight);
            }
            // A word-listener element with no "height" gets a default height from "0.20".
            if (jsonObject.has("wordlistener")) {
                if (!jsonObject.has("height")) {
                    newHeight = common.getyheight("0.20", 0);
                }
            }


            if (newWidth > 0) {
                mainParams.width = newWidth;
            }

            if (newHeight > 0) {
                mainParams.height = newHeight;
            }

            // Without "relativeto", only horizontal margins are applied here. "top" and "bottom"
            // only add alignment rules later.
            if (!jsonObject.has("relativeto")) {
                int left = 0, right = 0;
                if (jsonObject.has("left")) {
                    left = common.getxwidth(jsonObject.getString("left"), cellWidth);
                }
                if (jsonObject.has("right")) {
                    right = common.getxwidth(jsonObject.getString("right"), cellWidth);
                }
                mainParams.setMargins(left, 0, right, 0);
            } else {
                // The wrapper stays GONE unless a branch below makes it visible again. That
                // happens if the origin has a null view or the inner block throws.
                RelativeShadowLayout.setVisibility(View.GONE);
                // The format is id|type|type2. Missing parts become empty strings.
                String[] arrTextViewrelative = jsonObject.getString("relativeto").split("\\|");
                String idRelative = arrTextViewrelative.length >= 1 ? arrTextViewrelative[0] : "";
                String tpye = arrTextViewrelative.length >= 2 ? arrTextViewrelative[1] : "";
                String tpye2 = arrTextViewrelative.length >= 3 ? arrTextViewrelative[2] : "";

                itemposition itemposition = common.fetchoriginviewfromarraylist(idRelative);
                if (itemposition != null) {
                    View relativeView = itemposition.getView();
                    if (relativeView != null) {
                        try {

                            // -1 marks an offset that is absent from the JSON.
                            int left = -1, right = -1, top = -1, bottom = -1;
                            if (jsonObject.has("left")) {
                                left = common.getxwidth(jsonObject.getString("left"), cellWidth);
                            }
                            if (jsonObject.has("right")) {
                                right = common.getxwidth(jsonObject.getString("right"), cellWidth);
                            }
                            if (jsonObject.has("top")) {
                                top = common.getyheight(jsonObject.getString("top"), cellHeight);
                            }
                            if (jsonObject.has("bottom")) {
                                bottom = common.getyheight(jsonObject.getString("bottom"), cellHeight);
                            }

                            common.setviewrelativetoorigin(applicationcorebuild.getactivity(), relativeView, mainParams, RelativeShadowLayout, itemposition, idRelative, tpye, tpye2, jsonObject, left, right, top, bottom);

                            // This runs after setviewrelativetoorigin, so these sizes are the last
                            // ones written to mainParams. An explicit size is kept, "auto" becomes
                            // WRAP_CONTENT, and an absent key copies the origin's size.
                            if (jsonObject.has("height") && !jsonObject.getString("height").equalsIgnoreCase("auto")) {
                                mainParams.height = newHeight;
                            } else if (jsonObject.has("height") && jsonObject.getString("height").equalsIgnoreCase("auto")) {
                                mainParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            } else {
                                // newHeight is updated too, so the shadow extra and the saved size
                                // use the origin's height.
                                newHeight = itemposition.getHeight();
                                mainParams.height = newHeight;
                            }

                            if (jsonObject.has("width") && !jsonObject.getString("width").equalsIgnoreCase("auto")) {
                                mainParams.width = newWidth;
                            } else if (jsonObject.has("width") && jsonObject.getString("width").equalsIgnoreCase("auto")) {
                                mainParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            } else {
                                newWidth = itemposition.getWidth();
                                mainParams.width = newWidth;
                            }


                            RelativeShadowLayout.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {

                    // No origin is registered under this id. A numeric id then feeds both left and
                    // top offsets, and a numeric second part replaces the top. For example,
                    // "0.1|0.3" gives left from 0.1 and top from 0.3.
                    int relativeleftmargin = 0;
                    int relativetopmargin = 0;
                    try {
                        if (!idRelative.trim().isEmpty() && common.isnumeric(idRelative)) {
                            relativeleftmargin = common.getxwidth(idRelative, cellWidth);
                            relativetopmargin = common.getyheight(idRelative, cellHeight);
                        }
                        if (!tpye.trim().isEmpty() && common.isnumeric(tpye)) {
                            relativetopmargin = common.getyheight(tpye, cellHeight);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    RelativeShadowLayout.setVisibility(View.VISIBLE);

                    saveelementscellid(jsonObject, cellWidth, cellHeight, newWidth, newHeight, TextView, relativeleftmargin, 0, relativetopmargin, 0);

                }
            }


            if (newWidth > 0) {
                newWidth = newWidth + (int) widthExtra;
            }
            if (newHeight > 0) {
                newHeight = newHeight + (int) heightExtra;
            }

            int bordercolor = Color.TRANSPARENT;
            try {

                int backcolor = 0;
                // The background colour is also the default border colour, so the border blends in
                // unless "bordercolor" is given.
                if (jsonObject.has("backcolor") && !jsonObject.getString("backcolor").equalsIgnoreCase("null")) {
                    backcolor = common.colorparser(jsonObject.getString("backcolor"));
                    bordercolor = common.colorparser(jsonObject.getString("backcolor"));
                }
                if (jsonObject.has("bordercolor") && !jsonObject.getString("bordercolor").equalsIgnoreCase("null")) {
                    bordercolor = common.colorparser(jsonObject.getString("bordercolor"));
                }


                int radiusbottom = 0, radiustop = 0;
                // "borderradius" sets both corners. The specific top and bottom keys run after it,
                // so they win.
                if (jsonObject.has("borderradius")) {
                    radiustop = common.getbordermeasurementvalue(jsonObject.getString("borderradius"), 0);
                    radiusbottom = common.getbordermeasurementvalue(jsonObject.getString("borderradius"), 0);
                }
                if (jsonObject.has("borderradius_bottom")) {
                    radiusbottom = common.getbordermeasurementvalue(jsonObject.getString("borderradius_bottom"), 0);
                }
                if (jsonObject.has("borderradius_top")) {
                    radiustop = common.getbordermeasurementvalue(jsonObject.getString("borderradius_top"), 0);
                }


                // Without "borderwidth", the width stays the value parsed from "1px".
                borderwidth = jsonObject.has("borderwidth") ? common.getbordermeasurementvalue(jsonObject.getString("borderwidth"), 0) : borderwidth;


                RelativeLayout.LayoutParams TextViewParams = setlabelheightwidthparams(newWidth, newHeight);
                // A width of 0 means no explicit width, so the label wraps its content.
                if (newWidth == 0) {
                    TextViewParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }


                // With no fixed height, a border thicker than 1 is kept clear with padding.
                // Otherwise font padding is turned off so the text fits the fixed height.
                if (newHeight == 0 && borderwidth > 1) {
                    TextView.setPadding(borderwidth, borderwidth, borderwidth, borderwidth);
                } else {
                    TextView.setIncludeFontPadding(false);
                }

                if (jsonObject.has("text")) {
                    String value = configutil.replacedynamicsetting(jsonObject.getString("text"));
                    TextView.setText(value);
                }
                if (jsonObject.has("bold")) {
                    if (jsonObject.getString("bold").equalsIgnoreCase("1"))
                        TextView.setTypeface(null, Typeface.BOLD);
                }
                if (jsonObject.has("italic")) {
                    if (jsonObject.getString("italic").equalsIgnoreCase("1"))
                        TextView.setTypeface(null, Typeface.ITALIC);
                }
                // This runs after the single-style checks so that two "1" flags end as
                // BOLD_ITALIC.
                if (jsonObject.has("bold") && jsonObject.has("italic")) {
                    if (jsonObject.getString("bold").equalsIgnoreCase("1") && jsonObject.getString("italic").equalsIgnoreCase("1"))
                        TextView.setTypeface(null, Typeface.BOLD_ITALIC);
                }
                if (jsonObject.has("fontsize")&&!jsonObject.getString("fontsize").equalsIgnoreCase("null")) {
                    // The size is set in sp, read back in pixels, passed through parseTextSize,
                    // and then applied again as sp.
                    TextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(jsonObject.getString("fontsize")));
                    TextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, TextView.getTextSize()));
                }


                TextView.setEllipsize(TextUtils.TruncateAt.END);
                // This runs after the bold and italic handling, so a face set here replaces the
                // styled face chosen above.
                if (jsonObject.has("fontfamily") && !jsonObject.getString("fontfamily").equalsIgnoreCase("null")) {
                    String fontfamily = jsonObject.getString("fontfamily");
                    Typeface typeface = common.getfonttypeface(applicationcorebuild.getactivity(), fontfamily);
                    if (typeface != null) {
                        TextView.setTypeface(typeface);
                    }
                } else {
                    if (applicationcorebuild.globalfontfamily != null) {
                        TextView.setTypeface(applicationcorebuild.globalfontfamily);
                    }
                }
                if (jsonObject.has("backgradient")) {
                    common.setmulticolorgradient(TextView, jsonObject.getJSONArray("backgradient"), bordercolor, radiustop, radiusbottom, borderwidth);

                } else {
                    common.generateviewborderwidthradiuscustom(TextView, bordercolor, backcolor, radiustop, radiusbottom, borderwidth);
                }
                // "value" is applied after "text", so it wins when both keys are present.
                if (jsonObject.has("value")) {
                    String value = configutil.replacedynamicsetting(jsonObject.getString("value"));
                    TextView.setText(value);
                }

                String fontcolor = jsonObject.has("fontcolor") ? jsonObject.getString("fontcolor") : "#000000";
                TextView.setTextColor(common.colorparser(fontcolor));

                if (jsonObject.has("selectable") && jsonObject.getString("selectable").equalsIgnoreCase("1")) {
                    TextView.setTextIsSelectable(true);
                }

                if (jsonObject.has("padding")) {
                    int[] padding = common.getpaddingmargin(jsonObject.getString("padding"));
                    if (padding.length >= 4) {
                        // getpaddingmargin yields top, right, bottom, left, and setPadding takes
                        // left, top, right, bottom. Arrays shorter than 4 are ignored.
                        TextView.setPadding(padding[3], padding[0], padding[1], padding[2]);
                    }
                }

                if (jsonObject.has("margin")) {
                    int[] margin = common.getpaddingmargin(jsonObject.getString("margin"));
                    Log.e("MARGIN", ">>MARGIN>>" + margin.toString());
                    if (margin.length >= 4) {
                        TextViewParams.setMargins(margin[3], margin[0], margin[1], margin[2]);
                    }
                }

                // "wrap" overrides every size set above on both the label and the wrapper.
                // Otherwise the line limit applies only with a fixed cell_height and a nonzero
                // numberoflines. A non-numeric value throws, and the rest of this block is
                // skipped.
                if (jsonObject.has("wrap") && jsonObject.getString("wrap").equalsIgnoreCase("1")) {
                    TextViewParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mainParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    TextViewParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mainParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else if (jsonObject.has("cell_height") && !jsonObject.getString("cell_height").equalsIgnoreCase("auto") && jsonObject.has("numberoflines") && !jsonObject.getString("numberoflines").trim().isEmpty() && !jsonObject.getString("numberoflines").equalsIgnoreCase("null") && !jsonObject.getString("numberoflines").equalsIgnoreCase("0")) {
                    TextView.setMaxLines(jsonObject.getInt("numberoflines"));
                }

                TextView.setLayoutParams(TextViewParams);
                // Only "center" adds a parent rule. Other values only set the text gravity, and
                // unknown values leave it unchanged.
                if (jsonObject.has("align")) {
                    String alignment = jsonObject.getString("align");
                    switch (alignment) {
                        case "center":
                            TextView.setGravity(Gravity.CENTER);
                            mainParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            break;
                        case "right":
                            TextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                            break;
                        case "left":
                            TextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                            break;
                    }
                }

                else {
                    // Without "align", the wrapper is pinned to each parent edge named in the
                    // JSON.
                    TextView.setGravity(Gravity.CENTER_VERTICAL);
                    if (jsonObject.has("left")) {
                        mainParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    }
                    if (jsonObject.has("right")) {
                        mainParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                    if (jsonObject.has("top")) {
                        mainParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    }
                    if (jsonObject.has("bottom")) {
                        mainParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    }
                }

                // This replaces the gravity set above entirely, which drops the vertical
                // centering.
                if (jsonObject.has("textalign")) {
                    if (jsonObject.getString("textalign").equalsIgnoreCase("left")) {
                        TextView.setGravity(Gravity.START);
                    } else if (jsonObject.getString("textalign").equalsIgnoreCase("center")) {
                        TextView.setGravity(Gravity.CENTER);
                    } else if (jsonObject.getString("textalign").equalsIgnoreCase("right")) {
                        TextView.setGravity(Gravity.END);
                    }
                }


                // This is applied after all the rules above have been added, so they take effect.
                RelativeShadowLayout.setLayoutParams(mainParams);


                handletouchupdownconfigaction(TextView, jsonObject);
                if (jsonObject.has("onclick_configaction")) {
                    TextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // The action is read from jsonObject when clicked, not when the
                                // view is built.
                                String configaction = jsonObject.getString("onclick_configaction");
                                configaction = common.updateconfigaction(configaction);
                                configutil.configaction(configaction);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                // A missing "type" throws here and is caught below, so the label is never swapped
                // for a timer view. When it is swapped, the returned view is the one added to the
                // wrapper, and the settings made above went to the earlier instance.
                if (jsonObject.getString("type").equalsIgnoreCase("timer")) {
                    TextView = gettimertextview(jsonObject, TextView);
                } else if (jsonObject.getString("type").equalsIgnoreCase("autotimer")) {
                    TextView = getautotimertextview(jsonObject, TextView);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RelativeShadowLayout.addView(TextView);


        if (jsonObject.has("wordlistener")) {
            // This is an effectively final copy for the listener, because TextView may have been
            // reassigned above.
            TextView finalTextView = TextView;
            getwordlistenerview(RelativeShadowLayout, new interfaceitemlistener() {
                @Override
                public void onItemClicked(Object data) {
                    if (data != null) {
                        finalTextView.setText(data.toString());
                    }
                }

                @Override
                public void onItemClicked(Object data, int position) {
                }
            }, jsonObject);
        }

        // The wrapper is measured before it is recorded. An exact width gives an EXACTLY spec,
        // while wrap or match gives UNSPECIFIED, because the parent spec here is 0. Height is
        // exact only when positive.
        RelativeShadowLayout.measure(ViewGroup.getChildMeasureSpec(0, 0, mainParams.width), mainParams.height > 0 ? View.MeasureSpec.makeMeasureSpec(mainParams.height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Saved again with the wrapper and its margins. In the no-origin branch an earlier save
        // used the bare TextView.
        saveelementscellid(jsonObject, cellWidth, cellHeight, newWidth, newHeight, RelativeShadowLayout, mainParams.leftMargin, mainParams.rightMargin, mainParams.topMargin, mainParams.bottomMargin);


        //Selectable using selectable value

        try {
            // This repeats the selectable setting so it also reaches a view returned by
            // gettimertextview or getautotimertextview, not only the instance configured earlier.
            if (jsonObject.has("selectable") && jsonObject.getString("selectable").equalsIgnoreCase("1")) {
                TextView.setTextIsSelectable(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Save the element view under its name
        try {
            if (jsonObject.has("name")) {
                // This registers the final TextView (after any timer swap) under "name" in the
                // activity's shared list.
                baseactivity.getinstance().arraycellelementsname.add(new cellelementsnameview(jsonObject.getString("name"), TextView));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RelativeShadowLayout;
    }

    /**
     * Builds one floating text element from its JSON description and returns the wrapping shadow
     * layout, never null. The TextView sits inside it with tvparams2, and tvparams positions the
     * wrapper in its parent. Cell sizes are passed on to the common size helpers.
     */
    public RelativeLayout getfloatelementstextview(Context mContext, JSONObject jsonObject, int my_cell_height, int my_column_height, int my_cell_width) {
        TextView tv = null;
        int textwidth = 0, textheight = 0;
        int defaultborderdim = common.getbordermeasurementvalue("1px", 0);

        RelativeShadowLayout shadowLayout = null;
        float extrawidthshadow = 0;
        float extraheightshadow = 0;

        try {
            if (jsonObject.has("shadow") && !jsonObject.getString("shadow").trim().isEmpty() && !jsonObject.getString("shadow").equalsIgnoreCase("null")) {
                String shadowstr = jsonObject.getString("shadow");
                // The shadow format is "dx|dy|spread|alpha|color", and missing trailing parts keep
                // the defaults above. Decimal dx, dy and spread are truncated, so "2.7" becomes 2.
                // A parse error lands in the catch below and leaves shadowLayout null.
                String[] shadowArr = shadowstr.split("\\|");
                int shadowdx = 1;
                int shadowdy = 1;
                double shadowalpha = 0.5;
                int shadowcolor = Color.GRAY;
                if (shadowArr.length > 0) shadowdx = (int) Double.parseDouble(shadowArr[0]);
                if (shadowArr.length > 1) shadowdy = (int) Double.parseDouble(shadowArr[1]);
                if (shadowArr.length > 2) extrawidthshadow = (int) Double.parseDouble(shadowArr[2]);
                if (shadowArr.length > 3) shadowalpha = Double.parseDouble(shadowArr[3]);
                if (shadowArr.length > 4)
                    shadowcolor = common.colorparser(shadowArr[4]);

                // Alpha is floored at 0.2, so a shadow that is present never goes fully
                // transparent.
                if (shadowalpha < 0.2) shadowalpha = 0.2;
                extrawidthshadow *= 2;

                if (extrawidthshadow < 10) {
                    extrawidthshadow = 10;
                }
                if (extrawidthshadow > 15) {
                    extrawidthshadow = 15;
                }

                shadowLayout = new RelativeShadowLayout(mContext, true, 5, common.getcolorwithalpha(shadowcolor, shadowalpha), shadowdx, shadowdy);

                // fixed extra room reserved around the text for the shadow
                extraheightshadow = 26;
                extrawidthshadow = 30;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Fallback wrapper with the shadow disabled. Everything below uses shadowLayout without a
        // null check.
        if (shadowLayout == null) {
            shadowLayout = new RelativeShadowLayout(mContext, false, 0, 0, 0, 0);
        }
        RelativeLayout.LayoutParams tvparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tv = new TextView(mContext);
        tvparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Any JSONException stops the rest of the styling here, but the TextView is still added,
        // measured, saved and returned with whatever was applied so far.
        try {
            int backgroundcolor = 0, textcolor = 0;
            int leftmargin = 0, rightmargin = 0, topmargin = 0, bottommargin = 0;
            // A width of "auto" leaves textwidth at 0, which later means match parent for the
            // inner TextView.
            if (jsonObject.has("width")) {
                if (!jsonObject.getString("width").equalsIgnoreCase("auto")) {
                    textwidth = common.getxwidth(jsonObject.getString("width"), my_cell_width);
                }
            }
            if (jsonObject.has("height")) {
                if (!jsonObject.getString("height").equalsIgnoreCase("auto")) {
                    textheight = common.getyheight(jsonObject.getString("height"), my_column_height);
                } else if (jsonObject.has("cell_height") && my_column_height > 0) {
                    textheight = common.getyheight(jsonObject.getString("cell_height"), my_column_height);
                }
            } else if (jsonObject.has("cell_height") && my_column_height > 0) {
                textheight = common.getyheight(jsonObject.getString("cell_height"), my_column_height);
            }
            if (textwidth > 0) {
                tvparams.width = textwidth;
            }
            if (textheight > 0) {
                tvparams.height = textheight;
            }

            // The wrapper stays GONE unless positioning succeeds. If no origin view exists, or the
            // inner block throws, it remains hidden.
            if (jsonObject.has("relativeto")) {
                shadowLayout.setVisibility(View.GONE);
                String[] relativetoArr = jsonObject.getString("relativeto").split("\\|");
                String dir = "";
                String relativewith = "";
                String positionbasedon = "";

                // The format is "dir|relativewith|positionbasedon", and absent parts stay empty
                // strings.
                if (relativetoArr.length >= 1) dir = relativetoArr[0];
                if (relativetoArr.length >= 2) relativewith = relativetoArr[1];
                if (relativetoArr.length >= 3) positionbasedon = relativetoArr[2];


                itemposition position = common.fetchoriginviewfromarraylist(dir);
                if (position != null) {
                    View originview = position.getView();
                    if (originview != null) {
                        try {
                            if (jsonObject.has("left")) {
                                leftmargin = common.getxwidth(jsonObject.getString("left"), my_cell_width);
                            } else {
                                // -1 marks a side that is not given, as opposed to a real 0
                                // offset.
                                leftmargin = -1;
                            }
                            if (jsonObject.has("right")) {
                                rightmargin = common.getxwidth(jsonObject.getString("right"), my_cell_width);
                            } else {
                                rightmargin = -1;
                            }

                            if (jsonObject.has("top")) {
                                topmargin = common.getyheight(jsonObject.getString("top"), my_cell_height);
                            } else {
                                topmargin = -1;
                            }
                            if (jsonObject.has("bottom")) {
                                bottommargin = common.getyheight(jsonObject.getString("bottom"), my_cell_height);
                            } else {
                                bottommargin = -1;
                            }
                            common.setviewrelativetoorigin(applicationcorebuild.getactivity(), originview, tvparams, shadowLayout, position, dir, relativewith, positionbasedon, jsonObject, leftmargin, rightmargin, topmargin, bottommargin);

                            if (jsonObject.has("height")) {
                                if (jsonObject.getString("height").equalsIgnoreCase("auto")) {
                                    tvparams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                } else {
                                    tvparams.height = textheight;
                                }
                            } else {
                                // With no height key, the element takes the origin position's
                                // height. Width does the same below.
                                textheight = position.getHeight();
                                tvparams.height = textheight;
                            }

                            if (jsonObject.has("width")) {
                                if (jsonObject.getString("width").equalsIgnoreCase("auto")) {
                                    tvparams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                } else {
                                    tvparams.width = textwidth;
                                }
                            } else {
                                textwidth = position.getWidth();
                                tvparams.width = textwidth;
                            }

                            shadowLayout.setVisibility(View.VISIBLE);
                        } catch (Exception exex) {
                            exex.printStackTrace();
                        }
                    }
                } else {
                    // the relativeto values are plain offsets when no origin view is found
                    try {
                        // With no origin view found, numeric parts are offsets. For "a|b" the left
                        // offset comes from a and the top offset from b. For "a" alone, a sets
                        // both left and top.
                        if (!dir.trim().isEmpty() && common.isnumeric(dir)) {
                            leftmargin = common.getxwidth(dir, my_cell_width);
                            topmargin = common.getyheight(dir, my_cell_height);
                        }

                        if (!relativewith.trim().isEmpty() && common.isnumeric(relativewith)) {
                            topmargin = common.getyheight(relativewith, my_cell_height);
                        }
                    } catch (Exception exex) {
                        exex.printStackTrace();
                    }

                    shadowLayout.setVisibility(View.VISIBLE);

                    // This path saves the bare TextView. The common path below saves again with
                    // the wrapper.
                    saveelementscellid(jsonObject, my_cell_width, my_cell_height, textwidth, textheight, tv, leftmargin, 0, topmargin, 0);

                }

            } else {
                if (jsonObject.has("left")) {
                    leftmargin = common.getxwidth(jsonObject.getString("left"), my_cell_width);
                }
                if (jsonObject.has("right")) {
                    rightmargin = common.getxwidth(jsonObject.getString("right"), my_cell_width);
                }

                if (jsonObject.has("top")) {
                    topmargin = common.getyheight(jsonObject.getString("top"), my_cell_height);
                }
                if (jsonObject.has("bottom")) {
                    bottommargin = common.getyheight(jsonObject.getString("bottom"), my_cell_height);
                }
                tvparams.setMargins(leftmargin, topmargin, rightmargin, bottommargin);
            }


            // Shadow room is added only to an explicit size, so wrap and match sizes stay
            // untouched. For example, width 200 and height 40 with a shadow become 230 and 66.
            if (textwidth > 0) {
                textwidth += (int) extrawidthshadow;
            }

            if (textheight > 0) {
                textheight += (int) extraheightshadow;
            }

            // A word listener without an explicit height gets a fixed height from "0.20",
            // replacing any size computed above.
            if(jsonObject.has("wordlistener")) {
                if (!jsonObject.has("height")) {
                    textheight = common.getyheight("0.20",0);
                }
            }

            // backcolor fills both colour arguments. A later bordercolor replaces only
            // backgroundcolor, so with both keys the backcolor still reaches the border helper as
            // textcolor.
            if (jsonObject.has("backcolor") && !jsonObject.getString("backcolor").equalsIgnoreCase("null")) {
                backgroundcolor = common.colorparser(jsonObject.getString("backcolor"));
                textcolor = common.colorparser(jsonObject.getString("backcolor"));
            }
            if (jsonObject.has("bordercolor")) {
                if (!jsonObject.getString("bordercolor").equalsIgnoreCase("null")) {
                    backgroundcolor = common.colorparser(jsonObject.getString("bordercolor"));
                }
            }
            int borderradiustop = 0;
            int borderradiusbottom = 0;

            int textborderwidth = defaultborderdim;
            // borderradius sets both corners first. The _top and _bottom keys are checked
            // afterwards, so they always win.
            if (jsonObject.has("borderradius")) {
                borderradiustop = common.getbordermeasurementvalue(jsonObject.getString("borderradius"), 0);
                borderradiusbottom = common.getbordermeasurementvalue(jsonObject.getString("borderradius"), 0);
            }
            if (jsonObject.has("borderradius_bottom")) {
                borderradiusbottom = common.getbordermeasurementvalue(jsonObject.getString("borderradius_bottom"), 0);
            }
            if (jsonObject.has("borderradius_top")) {
                borderradiustop = common.getbordermeasurementvalue(jsonObject.getString("borderradius_top"), 0);
            }

            if (jsonObject.has("borderwidth")) {
                textborderwidth = common.getbordermeasurementvalue(jsonObject.getString("borderwidth"), 0);
            }

            RelativeLayout.LayoutParams tvparams2 = setlabelheightwidthparams(textwidth, textheight);

           // A width of 0 means no size was given, and the TextView then fills the wrapper.
           if (textwidth == 0) {
                tvparams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            // Border-width padding only applies to auto-height text with a border thicker than 1.
            // Otherwise font padding is dropped so text fits fixed heights.
            if (textheight == 0 && textborderwidth > 1) {
                tv.setPadding(textborderwidth, textborderwidth, textborderwidth, textborderwidth);
            }else{
                tv.setIncludeFontPadding(false );
            }

            if (jsonObject.has("text")) {
                tv.setText(configutil.replacedynamicsetting(jsonObject.getString("text")));
            }

            if (jsonObject.has("bold") && jsonObject.getString("bold").equalsIgnoreCase("1")) {
                tv.setTypeface(null, Typeface.BOLD);
            }
            if (jsonObject.has("italic") && jsonObject.getString("italic").equalsIgnoreCase("1")) {
                tv.setTypeface(null, Typeface.ITALIC);
            }
            // This check has to come after the separate bold and italic checks, because each
            // setTypeface call replaces the previous style.
            if (jsonObject.has("bold") && jsonObject.has("italic") && jsonObject.getString("bold").equalsIgnoreCase("1") && jsonObject.getString("italic").equalsIgnoreCase("1")) {
                tv.setTypeface(null, Typeface.BOLD_ITALIC);
            }
            if (jsonObject.has("fontsize") && !jsonObject.getString("fontsize").equalsIgnoreCase("null")) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(jsonObject.getString("fontsize")));
                // The second call rescales the pixel size produced by the first. Swapping them
                // would feed the raw JSON number to parseTextSize.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, tv.getTextSize()));
            }
            tv.setEllipsize(TextUtils.TruncateAt.END);

            if (jsonObject.has("fontfamily") && !jsonObject.getString("fontfamily").equalsIgnoreCase("null")) {
                Typeface tf = common.getfonttypeface(applicationcorebuild.getactivity(), jsonObject.getString("fontfamily"));
                if (tf != null) {
                    tv.setTypeface(tf);
                }
            }else if(applicationcorebuild.globalfontfamily!=null){
                tv.setTypeface(applicationcorebuild.globalfontfamily);
            }

            if (jsonObject.has("backgradient")) {
                common.setmulticolorgradient(tv, jsonObject.getJSONArray("backgradient"), backgroundcolor, borderradiustop, borderradiusbottom, textborderwidth);
            } else {
                common.generateviewborderwidthradiuscustom(tv, backgroundcolor, textcolor, borderradiustop, borderradiusbottom, textborderwidth);
            }


            // "value" is applied after "text", so it wins when both keys are present.
            if (jsonObject.has("value")) {
                tv.setText(configutil.replacedynamicsetting(jsonObject.getString("value")));
            }
            // The font colour defaults to black when the key is absent.
            tv.setTextColor(common.colorparser(jsonObject.has("fontcolor") ? jsonObject.getString("fontcolor") : "#000000"));


            if (jsonObject.has("padding")) {
                // The array order is top, right, bottom, left, so index 3 goes to left. Fewer than
                // four values are ignored.
                int[] paddingArr = common.getpaddingmargin(jsonObject.getString("padding"));
                if (paddingArr.length >= 4)
                    tv.setPadding(paddingArr[3], paddingArr[0], paddingArr[1], paddingArr[2]);
            }

            if (jsonObject.has("margin")) {
                int[] marginArr = common.getpaddingmargin(jsonObject.getString("margin"));
                Log.e("MARGIN", ">>MARGIN>>" + marginArr.toString());
                if (marginArr.length >= 4)
                    tvparams2.setMargins(marginArr[3], marginArr[0], marginArr[1], marginArr[2]);
            }

            // wrap=1 makes both the wrapper and the TextView wrap their content. numberoflines
            // only applies to a fixed cell_height that is not wrapped, and "0" means unlimited.
            if (jsonObject.has("wrap") && jsonObject.getString("wrap").equalsIgnoreCase("1")) {
                tvparams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                tvparams2.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            }else if (jsonObject.has("cell_height") && !jsonObject.getString("cell_height").equalsIgnoreCase("auto")) {
                if (jsonObject.has("numberoflines") && !jsonObject.getString("numberoflines").trim().isEmpty() && !jsonObject.getString("numberoflines").equalsIgnoreCase("null") && !jsonObject.getString("numberoflines").equalsIgnoreCase("0")) {
                    tv.setMaxLines(jsonObject.getInt("numberoflines"));
                }
            }

            tv.setLayoutParams(tvparams2);

            if (jsonObject.has("align")) {
                String alignstr = jsonObject.getString("align");
                String[] alignArr = alignstr.split("\\|");
                String first = "";
                String second = "";
                if (alignArr.length > 0) {
                    first = alignArr[0];
                    if (alignArr.length > 1) second = alignArr[1];
                    // The pair is normalised so that first holds the horizontal keyword and second
                    // the vertical one. For example, "middle|left" becomes first "left" and second
                    // "middle".
                    if (first.contains("top") || first.contains("middle") || first.contains("bottom") || second.contains("left") || second.contains("center") || second.contains("right")) {
                        String temp = first;
                        first = second;
                        second = temp;
                    }
                    // This is the same object as tvparams, so the wrapper's margins are cleared.
                    // The offsets are reapplied as translation below instead, and the margins
                    // saved later read 0.
                    RelativeLayout.LayoutParams tvparams3 = tvparams;
                    tvparams3.setMargins(0, 0, 0, 0);

                    if (first.equalsIgnoreCase("left")) {
                        tvparams3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

                    } else if (first.equalsIgnoreCase("center")) {
                        tvparams3.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        tv.setGravity(Gravity.CENTER);
                    } else if (first.equalsIgnoreCase("right")) {
                        tvparams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        tv.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    }

                    // Any vertical keyword resets gravity to START|CENTER_VERTICAL, replacing the
                    // horizontal gravity set just above. textalign, applied after, takes
                    // precedence over both.
                    if (second.equalsIgnoreCase("top")) {
                        tvparams3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    } else if (second.equalsIgnoreCase("middle")) {
                        tvparams3.addRule(RelativeLayout.CENTER_VERTICAL);
                        tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    } else if (second.equalsIgnoreCase("bottom")) {
                        tvparams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    }
                    common.setviewtranslation(shadowLayout, leftmargin, rightmargin, topmargin, bottommargin);

                }
            } else {
                // Without align, each side key anchors the wrapper to that parent edge, and the
                // margins set earlier act as the offset from it.
                RelativeLayout.LayoutParams tvparams3 = tvparams;
                tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

                if (jsonObject.has("left")) {
                    tvparams3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                if (jsonObject.has("right")) {
                    tvparams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                if (jsonObject.has("top")) {
                    tvparams3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                if (jsonObject.has("bottom")) {
                    tvparams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
            }
            if (jsonObject.has("textalign")) {
                if (jsonObject.getString("textalign").equalsIgnoreCase("left")) {
                    tv.setGravity(Gravity.LEFT | Gravity.START);
                } else if (jsonObject.getString("textalign").equalsIgnoreCase("center")) {
                    tv.setGravity(Gravity.CENTER);
                } else if (jsonObject.getString("textalign").equalsIgnoreCase("right")) {
                    tv.setGravity(Gravity.RIGHT | Gravity.END);
                }
            }


            shadowLayout.setLayoutParams(tvparams);
            handletouchupdownconfigaction(tv,jsonObject);
            // The action string is read and passed through updateconfigaction on every click, not
            // once at build time.
            if (jsonObject.has("onclick_configaction")) {
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            configutil.configaction(common.updateconfigaction(jsonObject.getString("onclick_configaction")));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }

            // A missing "type" key throws here and is swallowed by the outer catch, after all
            // styling is already done.
            if (jsonObject.getString("type").equalsIgnoreCase("timer")) {
                // The timer helpers may return a different TextView. Everything below, including
                // addView, uses the returned one.
                tv = gettimertextview(jsonObject, tv);
            } else if (jsonObject.getString("type").equalsIgnoreCase("autotimer")) {
                tv = getautotimertextview(jsonObject, tv);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        shadowLayout.addView(tv);
        if (jsonObject.has("wordlistener")) {
            // A final copy is required because the listener captures tv, which is reassigned
            // above.
            TextView finalTv = tv;
            getwordlistenerview(shadowLayout, new interfaceitemlistener() {
                @Override
                public void onItemClicked(Object object) {
                    if (object != null)
                        finalTv.setText(object.toString());
                }

                @Override
                public void onItemClicked(Object object, int id) {
                }
            }, jsonObject);
        }
        // Measuring against an empty parent spec turns a positive width into EXACTLY, while
        // MATCH_PARENT and WRAP_CONTENT become UNSPECIFIED. Height is exact only when positive.
        // This gives the wrapper measured dimensions before it is attached anywhere.
        shadowLayout.measure(ViewGroup.getChildMeasureSpec(0, 0, tvparams.width)
                ,tvparams.height > 0 ?
                View.MeasureSpec.makeMeasureSpec(tvparams.height, View.MeasureSpec.EXACTLY) :
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The margins are read after all the edits above, so an align block contributes zeros
        // here.
        saveelementscellid(jsonObject, my_cell_width, my_cell_height, textwidth, textheight, shadowLayout, tvparams.leftMargin, tvparams.rightMargin, tvparams.topMargin, tvparams.bottomMargin);

        try {
            if (jsonObject.has("selectable")) {
                if (jsonObject.getString("selectable").equalsIgnoreCase("1")) {
                    tv.setTextIsSelectable(true);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (jsonObject.has("name")) {
                // Elements are registered by name with the inner TextView, not the wrapper. A
                // duplicate name adds a second entry.
                baseactivity.getinstance().arraycellelementsname.add(new cellelementsnameview(jsonObject.getString("name"), tv));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return shadowLayout;
    }

    public TextView gettimertextview(final JSONObject jsonobject, final TextView textView){
        String displayformat = "HH:MM:SS";
        try {
            // Cleared on every call so values from an earlier timer do not carry over.
            triggertime = 0;
            countupendtime = 0;
            // Rewrites the caller's JSON before "time" is read as whole seconds.
            if(jsonobject.has("time") && jsonobject.getString("time").equalsIgnoreCase(".25")){
                jsonobject.put("time","15");
            }
            String timertypestring = "countdown";
            if(jsonobject.has("timertype")){
                timertypestring = jsonobject.getString("timertype");
            }
            if(jsonobject.has("displayformat")){
                displayformat = jsonobject.getString("displayformat");
            }
            String visibility = "visible";

            if(jsonobject.has("visibility")){
                visibility = jsonobject.getString("visibility");
            }
            // Only "hidden" changes visibility. The view is never set back to VISIBLE here.
            if(visibility.equalsIgnoreCase("hidden")){
                textView.setVisibility(View.GONE);
            }
            if(jsonobject.has("triggertime")){
                triggertime = jsonobject.getInt("triggertime");
            }
            long timertimelapse = 0;

            if(jsonobject.has("time")) {
                timertimelapse = jsonobject.getInt("time");
            }
            long timercountupfrom = 0;
            if(jsonobject.has("starttime")) {
                timercountupfrom = jsonobject.getInt("starttime");
            }
            long milliseconds = 0;






            if(timertypestring.equalsIgnoreCase("countdown")){
                milliseconds = timertimelapse * 1000;
                timermillisecondsprimary = milliseconds;

                // Countdown trigger is converted to milliseconds and compared against the
                // remaining time. For example, time 60 and triggertime 10 fire the timeout action
                // with 10 s still left.
                triggertime = triggertime * 1000;
                timermillisecondssecondary = milliseconds;

                settimerdisplayformat(textView,displayformat,timermillisecondssecondary);

            }else {

                milliseconds = timercountupfrom * 1000;
                timermillisecondsprimary = milliseconds;

                // Count-up trigger is kept only when it lies between starttime and time, both in
                // seconds. It then becomes an absolute millisecond value. For example, starttime
                // 10 and triggertime 20 give 30000 ms, while triggertime 35 with time 30 is
                // cleared to 0.
                if (triggertime > timertimelapse || triggertime < timercountupfrom ){
                    triggertime = 0;
                }else{
                    triggertime = triggertime * 1000;
                    triggertime = triggertime + milliseconds;
                }

                timermillisecondssecondary = milliseconds;


                // A time of 0 leaves countupendtime at 0, meaning no end.
                if(timertimelapse > 0){
                    countupendtime = timertimelapse * 1000;
                    countupendtime = countupendtime + milliseconds;
                }

                settimerdisplayformat(textView,displayformat,timermillisecondssecondary);

            }




            final String finalTimertype = timertypestring;
            final String finalDisplayformat = displayformat;
            timertextviewchangelistener = new ItemChanged() {
                @Override
                public void onItemChanged(Object value) {
                    if (value != null) {
                        // A non-Integer value throws ClassCastException. Codes 1, 2 and 3 are
                        // handled, and any other value only redraws.
                        int timerstatusint = (int) value;
                        switch (timerstatusint){

                            case 1:
                                //Start timer
                                if(finalTimertype.equalsIgnoreCase("countdown")){
                                    // Start only restores the value and redraws. Nothing here
                                    // posts the runnable.
                                    timermillisecondssecondary = timermillisecondsprimary;
                                }else {
                                    timermillisecondssecondary = timermillisecondsprimary;
                                }
                                break;
                            case 2:
                                //pause timer
                                break;
                            case 3:
                                //reset timer
                                if(finalTimertype.equalsIgnoreCase("countdown")){
                                    timermillisecondssecondary = timermillisecondsprimary;
                                }else {
                                    timermillisecondssecondary = timermillisecondsprimary;
                                }
                                break;
                        }
                        if(textView != null){
                            settimerdisplayformat(textView,finalDisplayformat,timermillisecondssecondary);
                        }
                    }
                }
            };
            // The fields are shared by the whole fragment. A second call cancels the previous
            // ticking runnable so only one counts, and it overwrites that timer's state.
            if(countdownhandler != null && countdownrunnable != null)
            countdownhandler.removeCallbacks(countdownrunnable);
            // The Handler binds to the calling thread's Looper, so this must run on a thread that
            // has one, normally the main thread.
            countdownhandler = new Handler();
            countdownrunnable = new Runnable() {
                public void run() {
                    if (finalTimertype.equalsIgnoreCase("countdown")) {
                        // Never steps below 0. Because primary is a whole number of seconds, 1000
                        // ms steps land exactly on 0 and on triggertime, which the equality test
                        // below needs.
                        if(timermillisecondssecondary >= 1000) {
                            timermillisecondssecondary = timermillisecondssecondary - 1000;
                        }
                        settimerdisplayformat(textView,finalDisplayformat,timermillisecondssecondary);
                        // After firing, the value is reset to the full time but the runnable is
                        // not reposted. The text keeps showing the value drawn just above.
                        if(timermillisecondssecondary == 0 || timermillisecondssecondary == triggertime) {
                            if(jsonobject.has("ontimeout_configaction")){
                                try {
                                    configutil.configaction(common.updateconfigaction(jsonobject.getString("ontimeout_configaction")));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            timermillisecondssecondary = timermillisecondsprimary;
                        }
                        else {
                            if(timermillisecondssecondary > 0) {
                                countdownhandler.postDelayed(this, 1000);
                            }
                        }
                    } else {
                        timermillisecondssecondary = timermillisecondssecondary + 1000;
                        settimerdisplayformat(textView,finalDisplayformat,timermillisecondssecondary);
                            // && binds tighter than ||, so each end condition counts only when its
                            // own limit is above 0. With neither set, the count-up reposts
                            // forever.
                            if(countupendtime > 0 && timermillisecondssecondary == countupendtime || triggertime > 0 && timermillisecondssecondary == triggertime) {
                                if(jsonobject.has("ontimeout_configaction")){
                                    try {
                                        configutil.configaction(common.updateconfigaction(jsonobject.getString("ontimeout_configaction")));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            else {
                                countdownhandler.postDelayed(this, 1000);
                            }
                    }
                }
            };

            // Only "1", in any case, starts ticking. Otherwise the runnable is never posted by
            // this method.
            if(jsonobject.has("autostart") && jsonobject.getString("autostart").equalsIgnoreCase("1")){
                countdownhandler.post(countdownrunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  textView;
    }

    public TextView getautotimertextview(final JSONObject jsonobject, final TextView textView){
        String displayformat = "HH:MM:SS";
        // A one-element array lets the listener and runnable change the count while the variable
        // stays effectively final. Each call gets its own counter, unlike the fields used by
        // gettimertextview.
        final long[] timermillisecondsprimary = {0};
        long milliseconds = 0;

        long timertimelapse = 0;
        long timercountupfrom = 0;


        try {
            autotimertriggertime = 0;
            persecondupdateconfigaction = "";


            String timertypestring = "countdown";
            if(jsonobject.has("timertype")){
                timertypestring = jsonobject.getString("timertype");
            }
            if(jsonobject.has("displayformat")){
                displayformat = jsonobject.getString("displayformat");
            }
            String visibility = "visible";

            if(jsonobject.has("visibility")){
                visibility = jsonobject.getString("visibility");
            }
            if(visibility.equalsIgnoreCase("hidden")){
                textView.setVisibility(View.GONE);
            }
            if(jsonobject.has("triggertime")){
                autotimertriggertime = jsonobject.getInt("triggertime");
            }




            if(jsonobject.has("time")) {
                timertimelapse = jsonobject.getInt("time");
            }

            if(jsonobject.has("starttime")) {
                timercountupfrom = jsonobject.getInt("starttime");
            }

            milliseconds = timercountupfrom * 1000;
            timermillisecondsprimary[0] = milliseconds;

            if (autotimertriggertime > timertimelapse || autotimertriggertime < timercountupfrom ){
                autotimertriggertime = 0;
            }else{
                autotimertriggertime = autotimertriggertime * 1000;
                autotimertriggertime = autotimertriggertime + milliseconds;
            }

            if(timertimelapse > 0){
                countupendtime = timertimelapse * 1000;
                countupendtime = countupendtime + milliseconds;
            }

            settimerdisplayformat(textView,displayformat,milliseconds);
            final String finalDisplayformat = displayformat;
            final autotimernameview model = new autotimernameview();

            ItemChanged listener = new ItemChanged() {
                @Override
                public void onItemChanged(Object value) {
                    if (value != null) {
                        int timerstatusint = (int) value;
                        switch (timerstatusint){

                            case 1:
                                //Start timer
                                //Mark Status Running
                                model.setIstimerrunning(true);
                                // Start, pause and reset all set the count to 0, not to starttime.
                                // The runnable then counts up from 0 if it is posted again.
                                timermillisecondsprimary[0] = 0;
                                break;
                            case 2:
                                //pause timer
                                //Mark Status Paused
                                model.setIstimerrunning(false);
                                timermillisecondsprimary[0] = 0;
                                break;
                            case 3:
                                //reset timer
                                model.setIstimerrunning(false);
                                timermillisecondsprimary[0] = 0;
                                break;
                        }
                        if(textView != null){
                            settimerdisplayformat(textView,finalDisplayformat,timermillisecondsprimary[0]);
                        }
                    }
                }
            };
            final Handler autotimerhandler = new Handler();
            final Runnable runnable = new Runnable() {
                public void run() {
                    model.setIstimerrunning(true);

                    timermillisecondsprimary[0] = timermillisecondsprimary[0] + 1000;
                    settimerdisplayformat(textView,finalDisplayformat, timermillisecondsprimary[0]);
                    // When the trigger was cleared to 0, the first tick already satisfies this and
                    // the timer stops after one second.
                    if(timermillisecondsprimary[0] >= autotimertriggertime) {
                        model.setIstimerrunning(false);
                        if(jsonobject.has("ontimeout_configaction")){
                            try {
                                configutil.configaction(common.updateconfigaction(jsonobject.getString("ontimeout_configaction")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }else{
                        autotimerhandler.postDelayed(this, 1000);
                    }
                    // This is set after the stop check, so on the final tick it can be 0 or
                    // negative.
                    model.setRemainingtime(autotimertriggertime - timermillisecondsprimary[0]);
                    // The field is read on every tick, so a value set after this call still takes
                    // effect. "VALUE" becomes the elapsed whole seconds, for example 65000 ms
                    // gives "65".
                    if(!persecondupdateconfigaction.trim().isEmpty()){
                        String action = persecondupdateconfigaction.replace("VALUE",""+(timermillisecondsprimary[0]/1000));
                        configutil.configaction(action);
                    }




                }
            };

            try {
                // Without "name" the model is never stored, so the handler and listener cannot be
                // reached from outside.
                if (jsonobject.has("name")){


                    model.setName(jsonobject.getString("name"));
                    model.setView(textView);
                    model.setHandler(autotimerhandler);
                    model.setRunnable(runnable);
                    model.setTimertextviewchangelistener(listener);
                    this.arrayautotimernameview.add(model);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(jsonobject.has("autostart") && jsonobject.getString("autostart").equalsIgnoreCase("1")){
                autotimerhandler.post(runnable);
            }



        } catch (Exception e) {
            e.printStackTrace();
        }
        return  textView;
    }

    /**
     * For example, 3723000 ms gives hours 1, minutes 62-60=2 and seconds 3723-3720=3, so
     * "01:02:03". Hours do not wrap at 24, and %02d pads but never truncates, so 100 hours prints
     * "100".
     */
    public void settimerdisplayformat(TextView textView, String displayformat, long timermillisecondssecondary) {
        String hoursString2 = String.format("%02d", TimeUnit.MILLISECONDS.toHours(timermillisecondssecondary));
        String minutesString2 = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(timermillisecondssecondary) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timermillisecondssecondary)));
        String secondsString2 = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(timermillisecondssecondary) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timermillisecondssecondary)));
        // Any format other than "HH:MM" falls back to HH:MM:SS.
        if(displayformat.equalsIgnoreCase("HH:MM")){
            textView.setText(hoursString2 + ":" +minutesString2);
        }else {
            textView.setText(hoursString2 + ":" +minutesString2 + ":" +secondsString2);
        }

    }

    public void saveelementscellid(JSONObject object, int parentappwidth, int parentappheight, int parentdefaultwidth, int parentdefaultheight, View viewtoset, int calculatedwidth, int calculatedheight, int calculatedleft, int calculatedtop){
        try {
            if(object.has("elementid") || object.has("cellid")){
                String elementid = "";
                if(object.has("elementid")){
                    elementid = object.getString("elementid");
                }

                // When both keys are present, cellid wins.
                if(object.has("cellid")){
                    elementid = object.getString("cellid");
                }

                // Measured sizes are only meaningful after a measure pass and are 0 before one.
                int width = viewtoset.getMeasuredWidth();
                int height = viewtoset.getMeasuredHeight();

                boolean rightavailablefromcss = false;
                boolean bottomavailablefromcss = false;
                boolean leftavailablefromcss = false;
                boolean topavailablefromcss = false;
                // These flags record only that the key exists, not its value.
                if(object.has("left")){
                    leftavailablefromcss = true;
                }
                if(object.has("right")){
                    rightavailablefromcss = true;
                }
                if(object.has("top")){
                    topavailablefromcss = true;
                }
                if(object.has("bottom")){
                    bottomavailablefromcss = true;
                }
                baseactivity.getInstance().itempositionarray.add(new itemposition(elementid,width,height,viewtoset,leftavailablefromcss,rightavailablefromcss,topavailablefromcss,bottomavailablefromcss,calculatedwidth,calculatedheight,calculatedleft,calculatedtop));
                try {

                    // The table fragment gets its own itemposition instance, separate from the one
                    // added to the activity list.
                    if(baseactivity.getInstance().getCurrentFragment() instanceof tablefragment) {
                        tablefragment tablef = (tablefragment) baseactivity.getInstance().getCurrentFragment();
                        tablef.itempositionarray.add(new itemposition(elementid,width,height,viewtoset,leftavailablefromcss,rightavailablefromcss,topavailablefromcss,bottomavailablefromcss,calculatedwidth,calculatedheight,calculatedleft,calculatedtop));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a radio-button group from a JSON description: one row per option with
     * an unselected dot, a selected dot and a label; tapping a row selects it.
     */
    public RelativeLayout getradiobuttons(Context context, final JSONObject jsonObject, int parentElementId, int heightofScreen, int widthofScreen) {
        // Any exception below is only printed, and whatever has been built so far is still
        // returned, so a malformed entry can yield a partly built or empty group rather than a
        // failure.
        RelativeLayout x_fieldlayout = new RelativeShadowLayout(context, false, 0, 0, 0, 0);
        try {
            int boxheight = common.getbordermeasurementvalue("1px",0);
            int boxwidth = common.getbordermeasurementvalue("1px",0);

            int mheight = 0;
            int mwidth = 0;
            if (jsonObject.has("width"))
                mwidth = common.getxwidth(jsonObject.getString("width"), widthofScreen);

            if (jsonObject.has("height"))
                mheight = common.getyheight(jsonObject.getString("height"), heightofScreen);

            // When both "elementid" and "cellid" are present, "cellid" wins because it is read
            // last.
            if (jsonObject.has("elementid") || jsonObject.has("cellid")) {
                String sequencearrayID = "";
                if (jsonObject.has("elementid"))
                    sequencearrayID = jsonObject.getString("elementid");
                if (jsonObject.has("cellid"))
                    sequencearrayID = jsonObject.getString("cellid");

                // The position is recorded as soon as an id exists, before the options are built,
                // so it stays recorded even if building later throws.
                baseactivity.getInstance().itempositionarray.add(new itemposition(sequencearrayID, mwidth, mheight));
            }

            RelativeLayout.LayoutParams mparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // A width or height of zero or less keeps MATCH_PARENT width or WRAP_CONTENT height.
            if (mwidth > 0)
                mparams.width = mwidth;
            if (mheight > 0)
                mparams.height = mheight;

            int mleft = 0, mtop = 0, mright = 0, mbottom = 0;
            if (jsonObject.has("left"))
                mleft = common.getxwidth(jsonObject.getString("left"), widthofScreen);
            if (jsonObject.has("top"))
                mtop = common.getyheight(jsonObject.getString("top"), parentElementId);
            if (jsonObject.has("right"))
                mright = common.getxwidth(jsonObject.getString("right"), widthofScreen);
            if (jsonObject.has("bottom"))
                mbottom = common.getyheight(jsonObject.getString("bottom"), parentElementId);
            mparams.setMargins(mleft, mtop, mright, mbottom);

            // An edge is pinned to the parent only when its margin key is present, so a margin
            // without its key never applies.
            if (jsonObject.has("left"))
                mparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            if (jsonObject.has("right"))
                mparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            if (jsonObject.has("top"))
                mparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if (jsonObject.has("bottom"))
                mparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            x_fieldlayout.setLayoutParams(mparams);

            int MyBoxBorderColor = 0;
            int defaultfontcolor = Color.BLACK;
            int radioborder_borderwidth_top = 0, radioborder_borderwidth_bottom = 0;

            // The literal string "null" counts as absent, and the default colour stays in place.
            if (jsonObject.has("bordercolor") && !jsonObject.getString("bordercolor").equalsIgnoreCase("null"))
                MyBoxBorderColor = common.colorparser(jsonObject.getString("bordercolor"));
            if (jsonObject.has("radio_bordercolor") && !jsonObject.getString("radio_bordercolor").equalsIgnoreCase("null"))
                defaultfontcolor = common.colorparser(jsonObject.getString("radio_bordercolor"));

            // The fill of the selected dot falls back to the ring colour, so without
            // "radio_backcolor" the dot is one solid colour.
            int individualdefaultcolor = defaultfontcolor;
            if (jsonObject.has("radio_backcolor") && !jsonObject.getString("radio_backcolor").equalsIgnoreCase("null"))
                individualdefaultcolor = common.colorparser(jsonObject.getString("radio_backcolor"));

            // "borderradius" sets both corners first; the per-side keys read after it override one
            // side each.
            if (jsonObject.has("borderradius")) {
                radioborder_borderwidth_top = common.getbordermeasurementvalue(jsonObject.getString("borderradius"), 0);
                radioborder_borderwidth_bottom = common.getbordermeasurementvalue(jsonObject.getString("borderradius"), 0);
            }
            if (jsonObject.has("borderradius_bottom"))
                radioborder_borderwidth_bottom = common.getbordermeasurementvalue(jsonObject.getString("borderradius_bottom"), 0);
            if (jsonObject.has("borderradius_top"))
                radioborder_borderwidth_top = common.getbordermeasurementvalue(jsonObject.getString("borderradius_top"), 0);

            int borderwidth = boxheight;
            if (jsonObject.has("borderwidth"))
                borderwidth = common.getbordermeasurementvalue(jsonObject.getString("borderwidth"), 0);
            // The defaults chain: "radio_borderwidth" falls back to "option_borderwidth", which
            // falls back to 1px.
            int optionborderwidth = boxwidth;
            if (jsonObject.has("option_borderwidth"))
                optionborderwidth = common.getbordermeasurementvalue(jsonObject.getString("option_borderwidth"), 0);
            int radioborderwidth = optionborderwidth;
            if (jsonObject.has("radio_borderwidth"))
                radioborderwidth = common.getbordermeasurementvalue(jsonObject.getString("radio_borderwidth"), 0);

            int backcolor = 0;
            if (jsonObject.has("backcolor") && !jsonObject.getString("backcolor").equalsIgnoreCase("null"))
                backcolor = common.colorparser(jsonObject.getString("backcolor"));
            if (jsonObject.has("cell_backcolor") && !jsonObject.getString("cell_backcolor").equalsIgnoreCase("null"))
                x_fieldlayout.setBackgroundColor(common.colorparser(jsonObject.getString("cell_backcolor")));

            final LinearLayout parentContainer = new LinearLayout(context);
            parentContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            parentContainer.setOrientation(LinearLayout.VERTICAL);
            // Only the exact value "1", in any case, lays the options out in a row; anything else
            // stays vertical.
            if(jsonObject.has("inline") && jsonObject.getString("inline").equalsIgnoreCase("1"))
                parentContainer.setOrientation(LinearLayout.HORIZONTAL);
            final ArrayList<String> optionList = new ArrayList<>();
            if(jsonObject.has("options")) {
                JSONArray options = jsonObject.getJSONArray("options");
                // With no "options" key or an empty array, the group holds an empty container and
                // no rows.
                for (int index = 0; index < options.length(); index++) {
                    final String option = options.getString(index);
                    optionList.add(option);
                    final boolean[] isChecked = {false};
                    // The saved setting under "name" preselects an option, and the match ignores
                    // case.
                    if(jsonObject.has("name") && xData.getInstance().getSetting(jsonObject.getString("name")).equalsIgnoreCase(option))
                        isChecked[0] = true;

                    // An explicit "value" replaces the saved setting even when nothing matches it,
                    // so a "value" that matches no option leaves every row unchecked. Several
                    // options that differ only in case can all start checked.
                    if(jsonObject.has("value")){
                        isChecked[0] = false;
                        if(option.equalsIgnoreCase(jsonObject.getString("value")))
                            isChecked[0] = true;
                    }

                    LinearLayout radioLayout = new LinearLayout(context);
                    radioLayout.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0,10,0,0);
                    radioLayout.setLayoutParams(layoutParams);
                    radioLayout.setGravity(Gravity.CENTER_VERTICAL);
                    radioLayout.setPadding(10,10,10,10);

                    TextView radioOption = new TextView(context);
                    RelativeLayout.LayoutParams radioOptionParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    radioOptionParams.setMargins(common.getbordermeasurementvalue("10px",0),0,0,0);
                    radioOption.setPadding(common.getbordermeasurementvalue("3px",0),common.getbordermeasurementvalue("1px",0),common.getbordermeasurementvalue("3px",0),common.getbordermeasurementvalue("1px",0));
                    radioOption.setLayoutParams(radioOptionParams);
                    radioOption.setText(option);
                    radioOption.setBackgroundColor(backcolor);
                    radioOption.setMaxLines(1); // Restrict to a single line
                    radioOption.setEllipsize(TextUtils.TruncateAt.END); // Adds "..." at the end if text is too long
                    // Text colour defaults to black when "fontcolor" is missing. Unlike the other
                    // colour keys, the string "null" is not filtered out here.
                    radioOption.setTextColor(common.colorparser(jsonObject.has("fontcolor") ? jsonObject.getString("fontcolor") : "#000000"));
                    if(jsonObject.has("fontsize") && !jsonObject.getString("fontsize").equalsIgnoreCase("null")) {
                        radioOption.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(jsonObject.getString("fontsize")));
                        radioOption.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(context, radioOption.getTextSize()));
                    }
                    // A font family that does not resolve leaves the default typeface, and the
                    // global family is not used as a fallback.
                    if(jsonObject.has("fontfamily") && !jsonObject.getString("fontfamily").equalsIgnoreCase("null")) {
                        Typeface typeface = common.getfonttypeface(applicationcorebuild.getactivity(), jsonObject.getString("fontfamily"));
                        if (typeface != null)
                            radioOption.setTypeface(typeface);
                    } else if(applicationcorebuild.globalfontfamily != null)
                        radioOption.setTypeface(applicationcorebuild.globalfontfamily);

                    common.generateviewborderwidthradiuscustom(radioOption, MyBoxBorderColor, backcolor, radioborder_borderwidth_top, radioborder_borderwidth_bottom, borderwidth);

                    int radiosize = common.getxwidth("20px",0);

                    final int radioColor = individualdefaultcolor;
                    final int radioBorderWidth = radioborderwidth;
                    final int radioBorderColor = defaultfontcolor;
                    // The top corner radius is also used as the radius of both dots.
                    final float radiusvalue = radioborder_borderwidth_top;
                    final RelativeLayout selectedRadiobtn = new RelativeLayout(applicationcorebuild.getactivity());
                    selectedRadiobtn.setTag("selected");
                    selectedRadiobtn.setBackground(new CircleView(radioColor,radioColor, radioColor, radioBorderWidth, radioBorderColor, radiusvalue));
                    selectedRadiobtn.setLayoutParams(new RelativeLayout.LayoutParams(radiosize, radiosize));
                    selectedRadiobtn.setVisibility(View.GONE);
                    final RelativeLayout unselectedRadiobtn = new RelativeLayout(applicationcorebuild.getactivity());
                    unselectedRadiobtn.setTag("unselected");
                    unselectedRadiobtn.setBackground(new CircleView(Color.TRANSPARENT,Color.TRANSPARENT, Color.TRANSPARENT, radioBorderWidth, radioBorderColor, radiusvalue));
                    unselectedRadiobtn.setLayoutParams(new RelativeLayout.LayoutParams(radiosize, radiosize));
                    unselectedRadiobtn.setVisibility(View.VISIBLE);
                    // Only one of the two dots is visible at a time, and the unselected dot shows
                    // by default.
                    if(isChecked[0]) {
                        selectedRadiobtn.setVisibility(View.VISIBLE);
                        unselectedRadiobtn.setVisibility(View.GONE);
                    }

                    // The handler works by child index, so it depends on the add order below:
                    // index 0 is the unselected dot and index 1 the selected dot.
                    radioLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This first resets every row: index 0 becomes visible and index 1 is
                            // hidden. The casts assume that every child of the container is a row
                            // built here.
                            for (int index = 0; index < parentContainer.getChildCount(); index++) {
                                LinearLayout linearLayout = (LinearLayout)parentContainer.getChildAt(index);
                                if(linearLayout != null && linearLayout.getChildCount() > 0) {
                                    RelativeLayout preselectedRadiobtn = (RelativeLayout)linearLayout.getChildAt(0);
                                    RelativeLayout preunselectedRadiobtn = (RelativeLayout)linearLayout.getChildAt(1);
                                    preunselectedRadiobtn.setVisibility(View.GONE);
                                    preselectedRadiobtn.setVisibility(View.VISIBLE);
                                }
                            }
                            // Then the tapped row shows index 1 and hides index 0, so after a tap
                            // exactly one row shows as selected.
                            if(radioLayout.getChildCount() > 0) {
                                RelativeLayout preselectedRadiobtn = (RelativeLayout) radioLayout.getChildAt(0);
                                RelativeLayout preunselectedRadiobtn = (RelativeLayout) radioLayout.getChildAt(1);
                                preunselectedRadiobtn.setVisibility(View.VISIBLE);
                                preselectedRadiobtn.setVisibility(View.GONE);
                            }
                            // The choice is saved under "name" before the change action runs, so
                            // that action can read the new value. A failure is only printed, and
                            // the view change already made is kept.
                            try {
                                if(jsonObject.has("name"))
                                    xData.getInstance().saveSetting(jsonObject.getString("name"), option);
                                if(jsonObject.has("onchange_configaction")) {
                                    String configaction = common.updateconfigaction(jsonObject.getString("onchange_configaction"));
                                    configutil.configaction(configaction);
                                }
                            } catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }
                    });
                    // The add order sets the indices the click handler uses. Inserting a view
                    // before the text, or swapping these two lines, would break selection.
                    radioLayout.addView(unselectedRadiobtn);
                    radioLayout.addView(selectedRadiobtn);
                    radioLayout.addView(radioOption);
                    parentContainer.addView(radioLayout);
                }
            }
            x_fieldlayout.addView(parentContainer);
        } catch(Exception ex){
            ex.printStackTrace();
        }
        return x_fieldlayout;
    }

    /**
     * Builds a checkbox from a JSON element: a bordered box with a checkmark image centred inside
     * it, plus an optional text label. All children are added after the try block, so if JSON
     * parsing fails partway, the layout is still returned with whatever settings were applied
     * before the failure.
     */
    public RelativeLayout getcheckbox(Context mContext, final JSONObject jsonobject, int sheight, int pheight, int pwidth){

         RelativeShadowLayout relativeLayout=new RelativeShadowLayout(mContext,false,0.0f,0,0,0);
        relativeLayout.setGravity(Gravity.CENTER_VERTICAL);
        View checkbox = new View(mContext);
        final ImageView checkboximageview = new ImageView(mContext);

        RelativeLayout checkboxLayout = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams checkboxparams= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
         RelativeLayout.LayoutParams textviewparams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
         RelativeLayout.LayoutParams checklayoutparams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
         RelativeLayout.LayoutParams checkmarkparams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        TextView textView =null;
        try {
            // Defaults: a 50px height, a 1px black border, and a width of zero, which means wrap
            // content.
            int width=0,height= common.getxwidth("50px",0),checkbordercolor= Color.BLACK;

            int boxwidth = 0,boxheight=0;

            int padding=0,checkborderwidth=common.getxwidth("1px",0);


            // Width and padding scale against the parent width, and height against the parent
            // height.
            if (jsonobject.has("width")){width= common.getxwidth(jsonobject.getString("width"),pwidth);}
            if (jsonobject.has("placeholder_padding")){padding = common.getxwidth(jsonobject.getString("placeholder_padding"),pwidth);}
            if (jsonobject.has("height")){height= common.getyheight(jsonobject.getString("height"),pheight);}
            // The frame is pipe-separated as "x|y|width|height". With fewer than four fields it is
            // ignored.
            if (jsonobject.has("checkboxframe")){
                String frame=jsonobject.getString("checkboxframe");
                String[] framearray=frame.split("\\|");
                if (framearray.length>3){
                    // x and y are only checked to be numbers; their values are not used
                    if (!framearray[0].trim().isEmpty()){Integer.parseInt(framearray[0]);}
                    if (!framearray[1].trim().isEmpty()){Integer.parseInt(framearray[1]);}
                    if (!framearray[2].trim().isEmpty()){boxwidth= common.getxwidth(framearray[2],0);}
                    if (!framearray[3].trim().isEmpty()){boxheight= common.getyheight(framearray[3],0);}
                }
            }
            // If either box dimension is missing or zero, the box becomes a square with the
            // element's height. For example, a height of 50px gives a 50x50 box.
            if (boxwidth==0 || boxheight==0){
                boxwidth=height;
                boxheight=boxwidth;
            }
            String elementId = "";
            if (jsonobject.has("elementid")) {
                elementId = jsonobject.getString("elementid");
            }
            // A position is recorded only when the element has an id. "cellid" takes precedence
            // over "elementid".
            if (jsonobject.has("elementid") || jsonobject.has("cellid")) {
                String cellId = "";
                if (jsonobject.has("cellid")) {
                    cellId = jsonobject.getString("cellid");
                } else {
                    cellId = elementId;
                }
                baseactivity.getInstance().itempositionarray.add(new itemposition(cellId, width, height));
            }
            RelativeLayout.LayoutParams layoutparam= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);

            // A zero size leaves the dimension as WRAP_CONTENT.
            if (width >0){layoutparam.width = width;}
            if (height>0){layoutparam.height = height;}
            int leftPadding = 0, topPadding = 0, rightPadding = 0, bottomPadding = 0;
            // Left and right margins scale against the parent width. Top and bottom scale against
            // sheight, not pheight.
            if (jsonobject.has("left")) {
                String left = jsonobject.getString("left");
                leftPadding = common.getxwidth(left, pwidth);
            }
            if (jsonobject.has("right")) {
                String right = jsonobject.getString("right");
                rightPadding = common.getxwidth(right, pwidth);
            }
            if (jsonobject.has("top")) {
                String top = jsonobject.getString("top");
                topPadding = common.getyheight(top, sheight);
            }
            if (jsonobject.has("bottom")) {
                String bottom = jsonobject.getString("bottom");
                bottomPadding = common.getyheight(bottom, sheight);
            }
            layoutparam.setMargins(leftPadding,topPadding,rightPadding,bottomPadding);

            int backcolor=0;
            // The literal string "null" is treated as no colour.
            if (jsonobject.has("backcolor") && !jsonobject.getString("backcolor").equalsIgnoreCase("null")){backcolor= common.colorparser(jsonobject.getString("backcolor"));}
            int checkmarkcolor=Color.BLACK;
            // The border colour also becomes the checkmark colour. "checkmarkcolor" is read
            // afterwards, so it wins when both are present.
            if (jsonobject.has("bordercolor") && !jsonobject.getString("bordercolor").equalsIgnoreCase("null")){
                checkbordercolor= common.colorparser(jsonobject.getString("bordercolor"));
                checkmarkcolor=common.colorparser(jsonobject.getString("bordercolor"));
            }

            if (jsonobject.has("checkmarkcolor") && !jsonobject.getString("checkmarkcolor").equalsIgnoreCase("null")){checkmarkcolor= common.colorparser(jsonobject.getString("checkmarkcolor"));}

            int borderradius=0,bottomborderradius=0;
            // "borderradius" sets both the top and bottom radius. The more specific keys below are
            // read later and override it.
            if (jsonobject.has("borderradius")){
                borderradius= common.getbordermeasurementvalue(jsonobject.getString("borderradius"),0);
                bottomborderradius= common.getbordermeasurementvalue(jsonobject.getString("borderradius"),0);
            }
            if (jsonobject.has("borderradius_bottom")){bottomborderradius= common.getbordermeasurementvalue(jsonobject.getString("borderradius_bottom"),0);}
            if (jsonobject.has("borderradius_top")){borderradius= common.getbordermeasurementvalue(jsonobject.getString("borderradius_top"),0);}

            if (jsonobject.has("borderwidth")){checkborderwidth= common.getbordermeasurementvalue(jsonobject.getString("borderwidth"),0);}
            if (jsonobject.has("placeholder")) {
                if (jsonobject.has("placeholder_configuration")) {
                    JSONObject placeholder_configuration = jsonobject.getJSONObject("placeholder_configuration");
                    textView = gettextview(mContext, placeholder_configuration, width, height);

                    if (placeholder_configuration.has("align")) {
                        String align=placeholder_configuration.getString("align");
                        switch (align) {
                            case "left":
                                textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                                break;
                            case "right":
                                textView.setGravity(Gravity.CENTER_VERTICAL |  Gravity.RIGHT);
                                break;
                            default:
                                textView.setGravity(Gravity.CENTER);
                                break;
                        }
                    }
                 }
                    else {
                    textView = new TextView(mContext);
                }
                // Text set by the placeholder configuration takes precedence. "placeholder" only
                // fills the label when that text is empty.
                if (textView.getText().toString().trim().isEmpty()) {
                    textView.setText(jsonobject.getString("placeholder"));
                }
                // The label takes the element width minus the box width. For example, 300 - 50 =
                // 250.
                textviewparams.width=width-boxwidth;
                textviewparams.height=boxheight;
            }

            // The box size is applied only when the element's own size is set; otherwise the box
            // wraps its content.
            if (width >0){checkboxparams.width= boxwidth;}
            if (height>0){checkboxparams.height= boxheight;}
            // The checkmark is the box size divided by 1.4 and centred in the box. For example, a
            // 50-pixel box gives a 35-pixel mark.
            if (width >0){checklayoutparams.width=(int)(boxwidth/1.4);}
            if (height>0){checklayoutparams.height=(int)(boxheight/1.4);}

            // Horizontal offsets centre the element vertically. Top or bottom offsets pin it to
            // that edge of the parent.
            if (jsonobject.has("left")){layoutparam.addRule(RelativeLayout.CENTER_VERTICAL);}
            if (jsonobject.has("right")){layoutparam.addRule(RelativeLayout.CENTER_VERTICAL);}
            if (jsonobject.has("top")){layoutparam.addRule(RelativeLayout.ALIGN_PARENT_TOP);}
            if (jsonobject.has("bottom")){layoutparam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);}

            checklayoutparams.addRule(RelativeLayout.CENTER_IN_PARENT);

          // Without "checkboxalign", or with an unknown value, the box sits on the left and the
          // label is pushed right by the box width plus padding. "right" mirrors this.
          if (!jsonobject.has("checkboxalign")){
              checkmarkparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
              textviewparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
              textviewparams.setMargins(boxwidth+padding,0,0,0);
          }
          else {
              String checkboxalign=jsonobject.getString("checkboxalign");
              switch (checkboxalign) {
                  case "left":
                      checkmarkparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                      textviewparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                      textviewparams.setMargins(boxwidth+padding,0,0,0);
                      break;
                  case "right":
                      checkmarkparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                      textviewparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                      textviewparams.setMargins(0,0,boxwidth+padding,0);
                      break;
                  default:
                      checkmarkparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                      textviewparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                      textviewparams.setMargins(boxwidth+padding,0,0,0);
                      break;
              }
          }

            checkbox.setLayoutParams(checkboxparams);
            checkboximageview.setLayoutParams(checklayoutparams);

            if (textView!=null){textView.setLayoutParams(textviewparams);}
            checkboxLayout.setLayoutParams(checkmarkparams);

            common.generateviewborderwidthradiuscustom(checkbox,checkbordercolor,backcolor,borderradius,bottomborderradius,checkborderwidth);

            if (!jsonobject.has("checkedimage")){
                checkboximageview.setImageResource(R.drawable.icon_checkmark);
            }
            else {
                Glide.with(mContext)
                        .load(xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("checkedimage"))).error(0)
                        .into(checkboximageview);
                // A zero colour is fully transparent, and SRC_ATOP with a transparent source
                // leaves the destination unchanged, so the loaded image keeps its own colours
                // instead of taking the checkmark tint.
                checkmarkcolor=0;
            }

            // "margin" replaces the left/top/right/bottom margins set earlier. Values come in top,
            // right, bottom, left order and are ignored when fewer than four are given.
            if (jsonobject.has("margin")){
                int[] margins=common.getpaddingmargin(jsonobject.getString("margin"));
                if (margins.length>=4){
                    layoutparam.setMargins(margins[3],margins[0],margins[1],margins[2]);
                }
            }

            relativeLayout.setLayoutParams(layoutparam);

            // A one-element array lets the click listener below change the state from inside the
            // anonymous class.
            final boolean[]isChecked = {false};
            // Initial state is decided in this order. The saved setting under "name" comes first.
            // Then "value" can set it to on ("1") or off ("0"). Last, "is_checked" can only turn
            // it on.
            if (jsonobject.has("name")) {
                if (xData.getInstance().getSetting(jsonobject.getString("name")).equalsIgnoreCase("1")) {
                    isChecked[0] = true;
                }
            }

            if (jsonobject.has("value")) {
                if (jsonobject.getString("value").equalsIgnoreCase("1")) {
                    isChecked[0] = true;
                } else if (jsonobject.getString("value").equalsIgnoreCase("0")) {
                    isChecked[0] = false;
                }
            }

            if (jsonobject.has("is_checked")) {
                if (jsonobject.getString("is_checked").equalsIgnoreCase("1")) {
                    isChecked[0] = true;
                }
            }


            // GONE hides only the mark; the bordered box is still drawn.
            if (isChecked[0]) {
                checkboximageview.setVisibility(View.VISIBLE);
            } else {
                checkboximageview.setVisibility(View.GONE);
            }
            checkboximageview.setColorFilter(checkmarkcolor, PorterDuff.Mode.SRC_ATOP);

            // Only the box is clickable; the label gets its own actions below. Each tap flips the
            // state and saves "1" or "0" under "name", so a checkbox rebuilt later reads the same
            // state back. The check or uncheck action runs after the save.
            checkboxLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        isChecked[0] = !isChecked[0];
                        if (isChecked[0]) {
                            checkboximageview.setVisibility(View.VISIBLE);
                            if (jsonobject.has("name")) {
                                xData.getInstance().saveSetting(jsonobject.getString("name"), "1");
                            }
                            if (jsonobject.has("oncheck_configaction")) {
                                configutil.configaction(common.updateconfigaction(jsonobject.getString("oncheck_configaction")));
                            }
                        } else {
                            checkboximageview.setVisibility(View.GONE);
                            if (jsonobject.has("name")) {
                                xData.getInstance().saveSetting(jsonobject.getString("name"), "0");
                            }
                            if (jsonobject.has("onuncheck_configaction")) {
                                configutil.configaction(common.updateconfigaction(jsonobject.getString("onuncheck_configaction")));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            if (textView!=null){
                handletouchupdownconfigaction(textView,jsonobject);
                if (jsonobject.has("onclick_configaction")){
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                configutil.configaction(common.updateconfigaction(jsonobject.getString("onclick_configaction")));
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        checkboxLayout.addView(checkbox);
        checkboxLayout.addView(checkboximageview);
        relativeLayout.addView(checkboxLayout);
        if (textView!=null){ relativeLayout.addView(textView);}
        return relativeLayout;
    }

    /**
     * Returns a full-width wrapper holding a switch built from the same JSON. If an exception
     * occurs before the switch is added, the wrapper is returned empty.
     */
    public RelativeLayout getcellswitchbutton(Context mContext, final JSONObject jsonobject, int sheight, int pheight,int pwidth){
        RelativeShadowLayout relativeShadowLayout= null;
        relativeShadowLayout = new RelativeShadowLayout(mContext,false,0.0f,0,0,0);
        relativeShadowLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT));

        try{
            int width=0,height=0;
            if (jsonobject.has("width")){width= common.getxwidth(jsonobject.getString("width"),pwidth);}
            if (jsonobject.has("height")){height= common.getyheight(jsonobject.getString("height"),pheight);}
            RelativeLayout.LayoutParams layoutparams= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (width>0){layoutparams.width=width;}
            if (height>0){layoutparams.height=height;}

            int leftPadding = 0, topPadding = 0, rightPadding = 0, bottomPadding = 0;
            if (jsonobject.has("left")) {
                String left = jsonobject.getString("left");
                leftPadding = common.getxwidth(left, pwidth);
            }
            if (jsonobject.has("right")) {
                String right = jsonobject.getString("right");
                rightPadding = common.getxwidth(right, pwidth);
            }
            if (jsonobject.has("top")) {
                String top = jsonobject.getString("top");
                topPadding = common.getyheight(top, sheight);
            }
            if (jsonobject.has("bottom")) {
                String bottom = jsonobject.getString("bottom");
                bottomPadding = common.getyheight(bottom, sheight);
            }
            layoutparams.setMargins(leftPadding,topPadding,rightPadding,bottomPadding);

            // This is the last step in the try block, so any earlier exception leaves the wrapper
            // without a switch.
            relativeShadowLayout.addView(generateswitchbutton(jsonobject));
        }catch (Exception e){
            e.printStackTrace();
        }
        return relativeShadowLayout;
    }

    public SwitchButton generateswitchbutton(final JSONObject jsonobject) {
        int width, height;

        width = common.getxwidth("50px", 0);
        height = common.getyheight("25px", 0);
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if(jsonobject.has("left")) {
            layoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        if(jsonobject.has("right")) {
            layoutparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        if(jsonobject.has("top")) {
            layoutparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
        // With no "bottom" key the switch is pinned to the parent's end edge instead. For left,
        // right and top only the presence of the key counts, not its value.
        if(jsonobject.has("bottom")) {
            layoutparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }else{
            layoutparams.addRule(RelativeLayout.ALIGN_PARENT_END);
        }

        // If reading either key fails, the 50px/25px defaults measured above are kept.
        try {
            if(jsonobject.has("width")) {
                width = common.getxwidth(jsonobject.getString("width"), 0);
            }
            if(jsonobject.has("height")) {
                height = common.getyheight(jsonobject.getString("height"), 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // These margins are raw pixels and are not scaled like the measured sizes.
        layoutparams.setMargins(5, 10, 15, 10);
        // Only a positive size replaces WRAP_CONTENT, so a size that measures to 0 falls back to
        // wrapping.
        if(width > 0)
            layoutparams.width = width;
        if(height > 0)
            layoutparams.height = height;


        SwitchButton switch_view= new SwitchButton(applicationcorebuild.getactivity(), null,R.style.switchbuttonstyle);



        // The track is gray when off and green when on. The thumb stays white in both states.
        ColorStateList myList = new ColorStateList(
                new int[][] {
                        new int[] { -android.R.attr.state_checked},
                        new int[] { android.R.attr.state_checked}
                },
                new int[] {
                        Color.GRAY,
                        Color.GREEN
                }
        );


        ColorStateList myList1 = new ColorStateList(
                new int[][] {
                        new int[] { -android.R.attr.state_checked},
                        new int[] { android.R.attr.state_checked}
                },
                new int[] {
                        Color.WHITE,
                        Color.WHITE
                }
        );


        switch_view.setThumbMargin(1,
                0, 1, 0);

        switch_view.setBackColor(myList);
        switch_view.setThumbColor(myList1);
        switch_view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {

                    if(jsonobject.has("name")) {
                        // Stored as "1"/"0" so readers of the setting can compare against "1".
                        xData.getInstance().saveSetting(jsonobject.getString("name"), isChecked?"1":"0");
                    }

                    if(jsonobject.has("onchange_configaction")) {
                        String action;
                        // Every "##value##" token becomes "1" or "0" before the action is resolved
                        // and run.
                        action = jsonobject.getString("onchange_configaction").replaceAll("##value##",isChecked?"1":"0");

                        configutil.configaction(common.updateconfigaction(action));
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });


        try {

            if(jsonobject.has("value")) {
                // Only "1" (any case) turns the switch on. Any other value leaves it off.
                if(jsonobject.getString("value").equalsIgnoreCase("1")){
                    switch_view.setChecked(true);
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch_view.setLayoutParams(layoutparams);
        return switch_view;

    }

    /**
     * Width and left/right margins are measured against parentwidth, height against contentwidth,
     * and top/bottom margins against contentheight.
     */
    public RelativeLayout getratingbar(Context context, final JSONObject jsonobject, int contentheight, int contentwidth, int parentwidth){

        RelativeShadowLayout rel = new RelativeShadowLayout(context, false, 0, 0, 0,0);

        try {

            RelativeLayout.LayoutParams layoutparams;
            int height = 0, width=0, topmargin = 0, leftmargin = 0, rightmargin = 0, bottommargin = 0;
            int margin[] = null;


            int onstatus_starcolor_code = common.getxwidth("12px", 0);
            int onactive_starcolor_code = common.colorparser("#FFC619");

            // "auto" keeps width at 0, so the view wraps its content.
            if(jsonobject.has("width") && !jsonobject.getString("width").equalsIgnoreCase("auto")){
                width = common.getxwidth(jsonobject.getString("width"), parentwidth);
            }

            if(jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase("auto")){
                height = common.getyheight(jsonobject.getString("height"), contentwidth);
            }


            if(jsonobject.has("rating_starsize")) {
                onstatus_starcolor_code = common.getxwidth(jsonobject.getString("rating_starsize"), 0);
            }


            if(jsonobject.has("rating_starcolor")) {
                onactive_starcolor_code = common.colorparser(jsonobject.getString("rating_starcolor"));
            }


            // Each call appends a new position entry, with no check for an existing one. A cellid
            // takes precedence over elementid. The width and height recorded are 0 when the key is
            // missing or "auto".
            if(jsonobject.has("elementid") || jsonobject.has("cellid")) {

                String elementid = "",cellid="";

                if(jsonobject.has("elementid"))
                    elementid = jsonobject.getString("elementid");
                if(jsonobject.has("cellid"))
                    cellid = jsonobject.getString("cellid");
                else
                    cellid = elementid;


                baseactivity.getInstance().itempositionarray.add(new itemposition(cellid, width, height));

            }

            layoutparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if(width > 0)
                layoutparams.width = width;
            if(height > 0)
                layoutparams.height = height;

            if(jsonobject.has("left")) {
                leftmargin = common.getxwidth(jsonobject.getString("left"), parentwidth);
            }
            if(jsonobject.has("right")) {
                rightmargin = common.getxwidth(jsonobject.getString("right"), parentwidth);
            }
            if(jsonobject.has("top")) {
                topmargin = common.getyheight(jsonobject.getString("top"), contentheight);
            }
            if(jsonobject.has("bottom")) {
                bottommargin = common.getyheight(jsonobject.getString("bottom"), contentheight);
            }

            layoutparams.setMargins(leftmargin, topmargin, rightmargin, bottommargin);

            if(jsonobject.has("left")) {
                layoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
            if(jsonobject.has("right")) {
                layoutparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
            if(jsonobject.has("top")) {
                layoutparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            }
            if(jsonobject.has("bottom")) {
                layoutparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }



            LayoutInflater inflater = LayoutInflater.from(applicationcorebuild.getAppContext());
            View v = inflater.inflate(R.layout.row_ratingbarview, null, false);
            SimpleRatingBar mrating = (SimpleRatingBar) v.findViewById(R.id.ratinbar);
            // Five stars at most.
            mrating.setMaxStarSize(5.0f);
            mrating.setStarSize(onstatus_starcolor_code);


            // One colour serves fill, border and both pressed states, so the stars look the same
            // while pressed.
            mrating.setFillColor(onactive_starcolor_code);
            mrating.setBorderColor(onactive_starcolor_code);
            mrating.setPressedFillColor(onactive_starcolor_code);
            mrating.setPressedBorderColor(onactive_starcolor_code);



            // Only "0" makes the bar a read-only indicator. Any other value, or no key, leaves it
            // editable.
            if(jsonobject.has("editable") && jsonobject.getString("editable").equalsIgnoreCase("0")){
                mrating.setIndicator(true);
            }


            try {

                if(jsonobject.has("value")) {
                    // A non-numeric value is caught here, so the rating keeps its default and the
                    // rest of the view is still built.
                    mrating.setRating(Float.parseFloat(jsonobject.getString("value")));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A "margin" entry replaces every edge margin set above. The array is read as top,
            // right, bottom, left, so index 3 becomes the left margin. Fewer than four entries
            // leave the edge margins as they were.
            if(jsonobject.has("margin")) {
                margin = common.getpaddingmargin(jsonobject.getString("margin"));
                if(margin.length >= 4) {
                    layoutparams.setMargins(margin[3], margin[0], margin[1], margin[2]);
                }
            }
            rel.setGravity(Gravity.CENTER_VERTICAL);
            rel.setLayoutParams(layoutparams);


            boolean is_selected = false;

            if(jsonobject.has("name")){
                String flag = xData.getInstance().getSetting(jsonobject.getString("name"));
                is_selected = flag.equalsIgnoreCase("1") ? true : false;

            }
            if(jsonobject.has("value") && !jsonobject.getString("value").equalsIgnoreCase("1")) {
                is_selected = jsonobject.getString("value").equalsIgnoreCase("0")?true:false;
            }

            rel.addView(v);



        }catch(JSONException e){e.printStackTrace();}
        return rel;
    }

    /**
     * Builds a star rating view from JSON. Widths and horizontal offsets scale against cellwidth,
     * height against parentheight, and vertical offsets against cellheight.
     */
    public RelativeLayout getelementsratingbar(Context mContext, JSONObject jsonobject, final int cellheight, int parentheight, int cellwidth) {
        final RelativeShadowLayout layoutview = new RelativeShadowLayout(mContext, false, 0, 0, 0, 0);
      // Default star size when "rating_starsize" is absent.
      int firstwidth=  common.getxwidth("12px",0);
        final RelativeLayout.LayoutParams layout_param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int origionwidth=0,origionheight=0;
        try {
            int textsize=firstwidth;
            int color=common.colorparser("#FFC619");

            if(jsonobject.has("width")) {
                if (!jsonobject.getString("width").equalsIgnoreCase("auto"))
                    origionwidth=   common.getxwidth(jsonobject.getString("width"),cellwidth);
            }
            if(jsonobject.has("height")) {
                if (!jsonobject.getString("height").equalsIgnoreCase("auto"))
                    origionheight=     common.getyheight(jsonobject.getString("height"),parentheight);
            }
            if (jsonobject.has("relativeto")) {
                // "relativeto" is a '|'-separated list whose first entry names the origin element
                layoutview.setVisibility(View.GONE);
                String data=    jsonobject.getString("relativeto");
                // split takes a regex, so the pipe must be escaped. Missing entries stay "".
                String[] datamain=data.split("\\|");
                String lefttemp="",righttemp="",toptemp="";
                if(datamain.length>=1)
                    lefttemp=  datamain[0];
                if(datamain.length>=2)
                    righttemp= datamain[1];
                if(datamain.length>=3)
                    toptemp=datamain[2];
                itemposition viewItem=common.fetchoriginviewfromarraylist(lefttemp);

                if(viewItem!=null) {
                    View originview = viewItem.getView();
                    if (originview != null) {
                        try {
                            // -1 marks a side that is absent from the JSON.
                            int left=-1,right=-1,bottom=-1,top=-1;
                            if(jsonobject.has("left")) {
                                left= common.getxwidth(jsonobject.getString("left"),cellwidth);
                            }
                            if(jsonobject.has("right")) {
                                right=   common.getxwidth(jsonobject.getString("right"),cellwidth);
                            }
                            if(jsonobject.has("top")) {
                                top= common.getyheight(jsonobject.getString("top"),cellheight);
                            }
                            if(jsonobject.has("bottom")) {
                                bottom=common.getyheight( jsonobject.getString("bottom"),cellheight);
                            }

                            common.setviewrelativetoorigin(applicationcorebuild.getactivity(),originview,layout_param,layoutview,viewItem,lefttemp,righttemp,toptemp,jsonobject,left,right,top,bottom);
                            if (jsonobject.has("height")) {
                                if (!jsonobject.getString("height").equalsIgnoreCase("auto")) {
                                    layout_param.height = origionheight;
                                }else{
                                    layout_param.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                }
                            }else {
                                // Without a "height" key, the origin item's recorded height is
                                // copied.
                                origionheight= viewItem.getHeight();
                                layout_param.height= origionheight;
                            }
                            if (jsonobject.has("width")) {
                                if (!jsonobject.getString("width").equalsIgnoreCase("auto"))
                                {
                                    layout_param.width = origionwidth;
                                }else{
                                    layout_param.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                }
                            }else {
                                origionwidth= viewItem.getWidth();
                                layout_param.width= origionwidth;
                            }
                            layoutview.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else{
                    // no origin element: the entries are numeric offsets
                    int temporigionwidthleft=0,temporigionheightleft=0;
                    try {
                        // The first entry sets both offsets and a second entry replaces the
                        // vertical one. For "10|20", 10 is the left offset and 20 the top offset,
                        // passed as left and top margin.
                        if(!lefttemp.trim().isEmpty() && common.isnumeric(lefttemp)) {
                            temporigionwidthleft= common.getxwidth(lefttemp,cellwidth);
                            temporigionheightleft=common.getyheight(lefttemp,cellheight);
                        }
                        if(!righttemp.trim().isEmpty() && common.isnumeric(righttemp))
                            temporigionheightleft=common.getyheight(righttemp,cellheight);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    layoutview.setVisibility(View.VISIBLE);
                    saveelementscellid(jsonobject,cellwidth,cellheight,origionwidth,origionheight,layoutview,temporigionwidthleft,0,temporigionheightleft,0);

                }

            }
            else {
                int top = 0, bottom = 0, left = 0, right = 0;
                if (jsonobject.has("left"))
                    left = common.getxwidth(jsonobject.getString("left"),cellwidth);
                if (jsonobject.has("right")) {
                    right = common.getxwidth(jsonobject.getString("right"),cellwidth);
                }
                if (jsonobject.has("top"))
                    top = common.getyheight(jsonobject.getString("top"),cellheight);
                if (jsonobject.has("bottom")) {
                    bottom = common.getyheight( jsonobject.getString("bottom"),cellheight);
                }

                layout_param.setMargins(left, top, right, bottom);
            }

            if (jsonobject.has("rating_starsize")) {
                textsize=            common.getxwidth(jsonobject.getString("rating_starsize"),0);
            }if (jsonobject.has("rating_starcolor")) {
                color=  common.colorparser(jsonobject.getString("rating_starcolor"));
            }

            // cellid falls back to elementid. The recorded size is 0 for "auto" or absent sizes
            // outside the relativeto branch.
            if(jsonobject.has("elementid")||jsonobject.has("cellid"))
            {
                String  elementiduniqueid="", cellid;
                if(jsonobject.has("elementid"))
                    elementiduniqueid=jsonobject.getString("elementid");
                if(jsonobject.has("cellid"))
                    cellid=jsonobject.getString("cellid");
                else
                    cellid=elementiduniqueid;
                baseactivity.getInstance().itempositionarray.add(new itemposition(cellid,origionwidth,origionheight));
            }

            // Only positive sizes override, so "auto" (0) keeps WRAP_CONTENT or the size copied
            // from the origin item.
            if (origionwidth > 0)
                layout_param.width = origionwidth;
            if (origionheight > 0)
                layout_param.height = origionheight;

            // Alignment rules depend only on the key being present, in either branch.
            if (jsonobject.has("left"))
                layout_param.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            if (jsonobject.has("right"))
                layout_param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            if (jsonobject.has("top"))
                layout_param.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if (jsonobject.has("bottom"))
                layout_param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);


            // With a null root, the layout_ attributes of the inflated root are not applied. The
            // child takes the container's default params.
            final View child = LayoutInflater.from(applicationcorebuild.getAppContext()).inflate(R.layout.row_ratingbarview, null, false);
            final SimpleRatingBar rating=  child.findViewById(R.id.ratinbar);
	        rating.setMaxStarSize(5);
            rating.setStarSize(textsize);
            rating.setFillColor(color);
            rating.setBorderColor(color);
            rating.setPressedFillColor(color);
            rating.setPressedBorderColor(color);
            // Only "0" makes the bar a read-only indicator. A missing key or any other value keeps
            // it editable.
            if(jsonobject.has("editable")&&jsonobject.getString("editable").equalsIgnoreCase("0")) {
                rating.setIndicator(true);
            }
            try {
                // A non-numeric value is caught here so the bar is still built with its default
                // rating.
                if(jsonobject.has("value")) {
                    rating.setRating( Float.parseFloat( jsonobject.getString("value")));
                }
            }catch (Exception e)
            {
                e.printStackTrace();
            }

            // "margin" replaces any margins set from left/top/right/bottom. Entries are read as
            // top, right, bottom, left, so [0]=top and [3]=left. Fewer than four entries are
            // ignored.
            if (jsonobject.has("margin")) {
                int[] gettingmarginpadding = common.getpaddingmargin(jsonobject.getString("margin"));
                if (gettingmarginpadding.length >= 4) {
                    layout_param.setMargins(gettingmarginpadding[3], gettingmarginpadding[0], gettingmarginpadding[1], gettingmarginpadding[2]);
                }
            }



            layoutview.setGravity(Gravity.CENTER_VERTICAL);
            layoutview.setLayoutParams(layout_param);
            if (jsonobject.has("name")) {
                boolean b;
                if (xData.getInstance().getSetting(jsonobject.getString("name")).equalsIgnoreCase("1")) {
                    b = true;
                } else {
                    b = false;
                }
            }
            if (jsonobject.has("value")) {
                boolean b;
                if (jsonobject.getString("value").equalsIgnoreCase("1")) {
                    b = true;
                } else if (jsonobject.getString("value").equalsIgnoreCase("0")) {
                    b = false;
                } else {
                    b = true;
                }
            }

            layoutview.addView(child);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Measured here so the view has measured sizes before saveelementscellid gets it. A
        // positive height is measured EXACTLY; 0 or WRAP_CONTENT (negative) falls back to
        // UNSPECIFIED. The width spec is derived against an UNSPECIFIED parent of size 0, so only
        // a positive width comes out EXACTLY.
        layoutview.measure(ViewGroup.getChildMeasureSpec(0, 0, layout_param.width), layout_param.height > 0 ? View.MeasureSpec.makeMeasureSpec(layout_param.height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        saveelementscellid(jsonobject, cellwidth, cellheight, origionwidth, origionheight, layoutview, layout_param.leftMargin, layout_param.rightMargin, layout_param.topMargin, layout_param.bottomMargin);
        return layoutview;
    }

    /**
     * Builds a text view from a JSON element description; tapping it asks for the contacts
     * permission and then opens the contact list.
     */
    public TextView getcontactphones(Context mContext, final JSONObject jsonobject, int cellHeight)
    {
        TextView mTextview = null;
        try
        {
            {
                    int width = 0;
                    int height = 0;
                    if (jsonobject.has("width"))
                        width = common.getxwidth(jsonobject.getString("width"), 0);
                    if (jsonobject.has("height"))
                        if (!jsonobject.getString("height").equalsIgnoreCase("auto"))
                            height = common.getyheight(jsonobject.getString("height"), 0);
                    // A missing height, "auto", or a value that resolves to 0 all fall back to the
                    // caller's cell height. Width has no such fallback and stays 0.
                    if (height == 0)
                        height = cellHeight;

                    if (jsonobject.has("elementid") || jsonobject.has("cellid"))
                    {
                        String elementid = "";
                        if (jsonobject.has("elementid"))
                            elementid = jsonobject.getString("elementid");
                        // When both keys are present, "cellid" wins because it is read last.
                        if (jsonobject.has("cellid"))
                            elementid = jsonobject.getString("cellid");
                        // Records the resolved width and height under the id in the activity-wide
                        // list. Height is recorded after the cellHeight fallback.
                        baseactivity.getInstance().itempositionarray.add(new itemposition(elementid, width, height));
                    }
                    RelativeLayout.LayoutParams layoutParams = setLayoutHeightWidthWrapParams(width, height);

                    int left = 0;
                    int right = 0;
                    int top = 0;
                    int bottom = 0;

                    if (jsonobject.has("left"))
                        left = common.getxwidth(jsonobject.getString("left"), 0);
                    if (jsonobject.has("right"))
                        right = common.getxwidth(jsonobject.getString("right"), 0);
                    // Vertical margins resolve against cellHeight, while horizontal ones pass 0.
                    if (jsonobject.has("top"))
                        top = common.getyheight(jsonobject.getString("top"), cellHeight);
                    if (jsonobject.has("bottom"))
                        bottom = common.getyheight(jsonobject.getString("bottom"), cellHeight);

                    layoutParams.setMargins(left, top, right, bottom);
                    mTextview = new TextView(mContext);

                    mTextview.setLayoutParams(layoutParams);

                    if (jsonobject.has("text"))
                        mTextview.setText(jsonobject.getString("text"));
                    if (jsonobject.has("bold"))
                        if (jsonobject.getString("bold").equalsIgnoreCase("1"))
                            mTextview.setTypeface(null, Typeface.BOLD);

                    if (jsonobject.has("fontsize"))
                        if (!jsonobject.getString("fontsize").equalsIgnoreCase("null"))
                        {
                            // Sets the size in sp first, because the next line reads it back in
                            // pixels through getTextSize(). Swapping or dropping this line changes
                            // what parseTextSize receives.
                            mTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(jsonobject.getString("fontsize")));
                            mTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, mTextview.getTextSize()));
                        }

                    // Set after "text", so "value" replaces it when both keys are present.
                    if (jsonobject.has("value"))
                        mTextview.setText(jsonobject.getString("value"));

                    String fontcolor = "#FFFFFF";
                    if (jsonobject.has("fontcolor"))
                        fontcolor = jsonobject.getString("fontcolor");
                    mTextview.setTextColor(common.colorparser(fontcolor));

                    // Any other "align" value keeps the TextView's default gravity.
                    if (jsonobject.has("align"))
                    {
                        switch (jsonobject.getString("align"))
                        {
                            case "left":
                                mTextview.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                                break;
                            case "right":
                                mTextview.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                                break;
                            case "center":
                                mTextview.setGravity(Gravity.CENTER);
                                break;
                        }
                    }
                    mTextview.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            try
                            {
                                baseactivity.getInstance().checkreadcontactpermission(new ItemChanged()
                                {
                                    @Override
                                    public void onItemChanged(Object response)
                                    {
                                        // The contact list opens only when the permission callback
                                        // delivers a non-null response.
                                        if (response != null)
                                        {
                                            String onselect_configaction = "";
                                            if (jsonobject.has("onselect_configaction"))
                                                try
                                                {
                                                    onselect_configaction = jsonobject.getString("onselect_configaction");
                                                } catch (JSONException e)
                                                {
                                                    e.printStackTrace();
                                                }
                                            // Without a "value" key, the contact list gets an
                                            // empty number.
                                            String number = "";
                                            if (jsonobject.has("value"))
                                            {
                                                try
                                                {
                                                    number = jsonobject.getString("value");
                                                } catch (JSONException e)
                                                {
                                                    e.printStackTrace();
                                                }
                                            }
                                            fragmentcontactlist fragment = new fragmentcontactlist();
                                            fragment.setData(onselect_configaction, number);
                                            BaseFragment.this.getHelper().addFragment(fragment, false, true);
                                        }
                                    }
                                });
                            } catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    });
            }
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return mTextview;
    }

    public void startautotimer(String name, String seconds, String persecondupdateconfigaction)
    {
        try
        {
            this.persecondupdateconfigaction = persecondupdateconfigaction;
            // Reset first, so a blank or unparsable seconds string leaves the trigger time at 0.
            autotimertriggertime = 0;
            if (!seconds.trim().isEmpty())
                this.autotimertriggertime = Integer.parseInt(seconds) * 1000L;
            // Only the first case-insensitive name match is acted on. The loop breaks even if that
            // entry's view, handler or runnable is null.
            for (int i = 0; i < arrayautotimernameview.size(); i++)
            {
                if (arrayautotimernameview.get(i).getName().equalsIgnoreCase(name))
                {
                    View view = arrayautotimernameview.get(i).getView();
                    final Handler handler = arrayautotimernameview.get(i).getHandler();
                    Runnable runnable = arrayautotimernameview.get(i).getRunnable();
                    ItemChanged timertextviewchangelistener = arrayautotimernameview.get(i).getTimertextviewchangelistener();
                    if (view != null)
                        if (handler != null)
                            if (runnable != null)
                            {
                                // Removing before posting keeps a restart from queueing the
                                // runnable twice.
                                handler.removeCallbacks(runnable);
                                timertextviewchangelistener.onItemChanged(1); // 1 = for start timer
                                // The first tick runs one second after the start notification.
                                handler.postDelayed(runnable, 1000);
                            }
                    break;
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void stopautotimer(String name, boolean shouldresettimer)
    {
        // A blank name returns without touching any timer.
        if (name.trim().isEmpty()) return;
        try
        {
            for (int i = 0; i < arrayautotimernameview.size(); i++)
            {
                if (arrayautotimernameview.get(i).getName().equalsIgnoreCase(name))
                {
                    final Handler handler = arrayautotimernameview.get(i).getHandler();
                    Runnable runnable = arrayautotimernameview.get(i).getRunnable();
                    ItemChanged timertextviewchangelistener = arrayautotimernameview.get(i).getTimertextviewchangelistener();
                    if (handler != null)
                        if (runnable != null)
                        {
                            handler.removeCallbacks(runnable);
                        }
                    // Pause (2) is always sent before reset (3), so a reset timer also passes
                    // through the paused state.
                    if (timertextviewchangelistener != null)
                        timertextviewchangelistener.onItemChanged(2); // 2 = for pause timer
                    if (timertextviewchangelistener != null)
                        if (shouldresettimer)
                            timertextviewchangelistener.onItemChanged(3); // 3 = for reset timer
                    break;
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public boolean isautotimerrunning(String name)
    {
        if (name.trim().isEmpty()) return false;
        try
        {
            for (int i = 0; i < arrayautotimernameview.size(); i++)
            {
                if (arrayautotimernameview.get(i).getName().equalsIgnoreCase(name))
                {
                    // Returns false for a blank or unregistered name.
                    return arrayautotimernameview.get(i).isIstimerrunning();
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    public String getautotimerremainingtime(String name)
    {
        if (name.trim().isEmpty()) return "0";
        try
        {
            for (int i = 0; i < arrayautotimernameview.size(); i++)
            {
                if (arrayautotimernameview.get(i).getName().equalsIgnoreCase(name))
                {
                    // Converts milliseconds to whole seconds as a string, truncating, for example
                    // 4500 becomes "4". A blank or unknown name gives "0".
                    return arrayautotimernameview.get(i).getRemainingtime() / 1000 + "";
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Restarts the single countdown. The cancel and the restart sit in separate try blocks, so a
     * failure while cancelling still lets the timer start.
     */
    public void startcountdowntimer()
    {
        try
        {
            if (countdownhandler != null)
                if (countdownrunnable != null)
                    countdownhandler.removeCallbacks(countdownrunnable);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            // Listeners hear "start" before the first tick is posted one second later.
            if (timertextviewchangelistener != null)
                timertextviewchangelistener.onItemChanged(1); // 1 = for start timer
            if (countdownhandler != null)
                if (countdownrunnable != null)
                    countdownhandler.postDelayed(countdownrunnable, 1000);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void stopcountdowntimer()
    {
        try
        {
            if (countdownhandler != null)
                if (countdownrunnable != null)
                    countdownhandler.removeCallbacks(countdownrunnable);
            // Also cancels the autotimer runnable held in this fragment's field. Named timers in
            // arrayautotimernameview keep running.
            if (autotimerhandler != null)
                if (autotimerrunnable != null)
                    autotimerhandler.removeCallbacks(autotimerrunnable);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Sends only the reset code (3), with no pause (2) first, unlike stopautotimer with a reset.
     */
    public void resetcountdowntimer()
    {
        try
        {
            if (countdownhandler != null)
                if (countdownrunnable != null)
                    countdownhandler.removeCallbacks(countdownrunnable);
            if (timertextviewchangelistener != null)
                timertextviewchangelistener.onItemChanged(3); // 3 = for reset timer
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds a dropdown: a MaterialSpinner and an arrow icon inside a RelativeShadowLayout,
     * configured from jsonobject. width, left and right are resolved against currentpagewidth, and
     * height against parentheight. The returned layout is never null. JSON errors are caught and
     * return the wrapper as built so far, but other runtime exceptions thrown while building it
     * propagate.
     */
    public RelativeLayout getdropdown(Context mContext, JSONObject jsonobject, int height, int parentheight, int currentpagewidth) {
        RelativeShadowLayout relativeview = null;
        try {
            // shadow format: dx|dy|blur|alpha|color
            if (jsonobject.has("shadow") && !(jsonobject.getString("shadow").trim().isEmpty() || jsonobject.getString("shadow").equalsIgnoreCase("null"))) {
                String[] layouttime = jsonobject.getString("shadow").split("\\|");
                // Fields missing from the shadow string keep these defaults. Any parse error drops
                // the whole shadow.
                int dx = 1;
                if (layouttime.length > 0) {
                    dx = (int) Double.parseDouble(layouttime[0]);
                }
                int dy = 1;
                if (layouttime.length > 1) {
                    dy = (int) Double.parseDouble(layouttime[1]);
                }
                float blur = 0;
                if (layouttime.length > 2) {
                    blur = common.getxwidth(layouttime[2], 0);
                }
                double alpha = 0.5;
                if (layouttime.length > 3) {
                    alpha = Double.parseDouble(layouttime[3]);
                }
                int shadowcolor = Color.GRAY;

                if (layouttime.length > 4) {
                    shadowcolor = common.colorparser(layouttime[4]);
                }
                if (blur > 40) {
                    blur = 40;
                }
                if (blur < 10) {
                    blur = 10;
                }
                // Alpha below 0.5 is raised to 0.5, so the shadow is never fainter than half.
                if (alpha < 0.5) {
                    alpha = 0.5;
                }
                // Blur is clamped to 10..40 and then halved, so the shadow gets 5..20 and the
                // corner radius gets at most 15. For example, "2|3|30|0.2|#000" gives blur 15,
                // corner 15 and alpha 0.5.
                blur /= 2;
                float roundCorner = blur;
                if (blur > 15) {
                    roundCorner = 15;
                }

                relativeview = new RelativeShadowLayout(mContext, true, roundCorner, common.getcolorwithalpha(shadowcolor, alpha),
                        dx, dy);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing or unparsable shadow falls back to a shadowless wrapper, so everything below
        // works on a non-null layout.
        if (relativeview == null) {
            relativeview = new RelativeShadowLayout(mContext, false, 0, 0, 0, 0);
        }

        int heightpixel = 0;
        int widthpixel = 0;
        final MaterialSpinner spinner;
        int bordercolor;
        int backgroundcolor;
        int borderradius;
        int borderwidth;
        LayoutParams text_params;
        LayoutParams dropdown_icon_params;
        // This is a one-element array so the adapter and the listener can read and update the
        // selected index from inside their anonymous classes.
        final int[] selectionposition = {0};
        final ArrayList<String> optionsvalue = new ArrayList<>();
        ImageView iconarrow;

        try {
            spinner = new MaterialSpinner(mContext);
            spinner.setTextColor(Color.BLACK);
            // The built-in arrow is hidden because iconarrow, added beside the spinner, draws the
            // arrow instead.
            spinner.setArrowColor(Color.TRANSPARENT);

            int imagewidthpx = common.dpToPx(20);
            int imageheightpx = common.dpToPx(20);
            if (jsonobject.has("fontsize") && !jsonobject.getString("fontsize").equalsIgnoreCase("null")) {
                // The second call depends on the first: getTextSize() returns the size in pixels,
                // which is then passed through parseTextSize and set again as sp.
                spinner.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(jsonobject.getString("fontsize")));
                spinner.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, spinner.getTextSize()));
            }

            // An explicit fontfamily suppresses the global font, even when it resolves to no
            // typeface.
            if (jsonobject.has("fontfamily") && !jsonobject.getString("fontfamily").equalsIgnoreCase("null")) {
                Typeface typeface = app.application.corebuildandroid.utils.common.getfonttypeface(applicationcorebuild.getactivity(), jsonobject.getString("fontfamily"));
                if (typeface != null) {
                    spinner.setTypeface(typeface);
                }
            } else if (applicationcorebuild.globalfontfamily != null) {
                spinner.setTypeface(applicationcorebuild.globalfontfamily);
            }

            if (jsonobject.has("fontcolor") && !jsonobject.getString("fontcolor").equalsIgnoreCase("null")) {

                spinner.setTextColor(common.colorparser(jsonobject.getString("fontcolor")));
            }

            iconarrow = new ImageView(mContext);

            if (jsonobject.has("width")) {
                widthpixel = common.getxwidth(jsonobject.getString("width"), currentpagewidth);

            }
            if (jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase("auto")) {

                heightpixel = common.getyheight(jsonobject.getString("height"), parentheight);
            }

            text_params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            LayoutParams spinnerparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            dropdown_icon_params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);


            if (widthpixel > 0) {
                text_params.width = widthpixel;
            }

            // Height precedence is the JSON height, then the height argument, then 50dp. "auto"
            // leaves heightpixel at 0, so it falls through to the next choice. heightpixel is kept
            // in step because later steps use it.
            if (heightpixel > 0) {
                text_params.height = heightpixel;
            } else if (height > 0) {
                text_params.height = height;
                heightpixel = height;
            } else {
                heightpixel = common.dpToPx(50);
                text_params.height = common.dpToPx(50);
            }


            if (jsonobject.has("elementid") || jsonobject.has("cellid")) {
                String eleid = "";
                if (jsonobject.has("elementid")) {
                    eleid = jsonobject.getString("elementid");
                }
                // When both ids are present, cellid wins. The width recorded can be 0 if no width
                // was given.
                if (jsonobject.has("cellid")) {
                    eleid = jsonobject.getString("cellid");
                }
                baseactivity.getInstance().itempositionarray.add(new itemposition(eleid, widthpixel, heightpixel));
            }


            // The 7px side inset keeps the spinner's text off the wrapper edges.
            spinnerparams.setMargins(common.getbordermeasurementvalue("7px", 0), 0, common.getbordermeasurementvalue("7px", 0), 0);
            spinner.setLayoutParams(spinnerparams);

            int leftmarginpixel = 0;
            if (jsonobject.has("left")) {
                leftmarginpixel = common.getxwidth(jsonobject.getString("left"), currentpagewidth);

            }
            int rightmarginpixel = 0;
            if (jsonobject.has("right")) {
                rightmarginpixel = common.getxwidth(jsonobject.getString("right"), currentpagewidth);

            }

            int topmarginpixel = 0;
            if (jsonobject.has("top")) {
                // Top and bottom offsets are measured against the dropdown's own resolved height,
                // not parentheight, so the height must be resolved first.
                topmarginpixel = common.getyheight(jsonobject.getString("top"), heightpixel);

            }
            int bottommarginpixel = 0;
            if (jsonobject.has("bottom")) {
                bottommarginpixel = common.getyheight(jsonobject.getString("bottom"), heightpixel);

            }
            text_params.setMargins(leftmarginpixel, topmarginpixel, rightmarginpixel, bottommarginpixel);

            if (jsonobject.has("align")) {
                switch (jsonobject.getString("align")) {
                    case "center":
                        //center in layout container

                        text_params.addRule(CENTER_IN_PARENT);
                        break;
                    case "left":
                        text_params.addRule(ALIGN_PARENT_START);
                        break;
                    case "right":
                        text_params.addRule(ALIGN_PARENT_END);
                        break;
                    default:
                        break;
                }
            }

            // These rules are added on top of any "align" rule. Giving both left and right pins
            // both edges.
            if (jsonobject.has("left")) {
                text_params.addRule(ALIGN_PARENT_LEFT);
            }
            if (jsonobject.has("right")) {
                text_params.addRule(ALIGN_PARENT_RIGHT);
            }


            if (jsonobject.has("top")) {
                text_params.addRule(ALIGN_PARENT_TOP);
            }
            if (jsonobject.has("bottom")) {
                text_params.addRule(ALIGN_PARENT_BOTTOM);
            }

            if (jsonobject.has("textalign")) {
                spinner.setTextAlign(jsonobject.getString("textalign"));
            }


            if (jsonobject.has("image") && jsonobject.get("image") instanceof JSONObject) {
                JSONObject imagejason = jsonobject.getJSONObject("image");


                if (imagejason.has("src")) {
                    String urli = xData.getInstance().getSetting("baseurl_imageasset").concat(imagejason.getString("src"));

                    if (!urli.trim().isEmpty()) {
                        // The image loads asynchronously, so the icon stays empty until it
                        // arrives. If loading fails, the built-in arrow is shown instead.
                        Glide.with(this)
                                .asBitmap()
                                .load(urli)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        if (resource != null) {


                                            try {

                                                iconarrow.setImageBitmap(resource);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }

                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);

                                        iconarrow.setImageResource(R.drawable.icon_spinner_arrow);

                                    }

                                });
                    }
                }

                // When both are given, width wins over height. The other side is derived from the
                // ratio. Without a ratio, the icon stays at 20x20dp.
                if (imagejason.has("ratio")) {
                    boolean widthgiven = true;
                    if (imagejason.has("width")) {
                        widthgiven = true;
                        imagewidthpx = common.getxwidth(imagejason.getString("width"), 0);
                        imageheightpx = common.calculateimageratio(imagewidthpx, widthgiven, imagejason.getString("ratio"));
                    } else if (imagejason.has("height")) {
                        widthgiven = false;
                        imageheightpx = common.getyheight(imagejason.getString("height"), heightpixel);
                        imagewidthpx = common.calculateimageratio(imageheightpx, widthgiven, imagejason.getString("ratio"));
                    }

                }
                if (jsonobject.has("left") || jsonobject.has("right") || jsonobject.has("top") || jsonobject.has("bottom")) {
                    int leftmarginp = 0;
                    if (imagejason.has("left")) {

                        // Image offsets are measured against the dropdown's width and height, not
                        // the page.
                        leftmarginp = common.getxwidth(imagejason.getString("left"), widthpixel);
                    }
                    int rightmarginp = 0;
                    if (imagejason.has("right")) {
                        rightmarginp = common.getxwidth(imagejason.getString("right"), widthpixel);
                    }

                    int topmarginp = 0;
                    if (imagejason.has("top")) {
                        topmarginp = common.getyheight(imagejason.getString("top"), heightpixel);
                    }
                    int bottommarginp = 0;
                    if (imagejason.has("bottom")) {

                        bottommarginp = common.getyheight(imagejason.getString("bottom"), heightpixel);
                    }
                    dropdown_icon_params.setMargins(leftmarginp, topmarginp, rightmarginp, bottommarginp);

                    if (imagejason.has("left")) {
                        dropdown_icon_params.addRule(ALIGN_PARENT_LEFT);
                    }
                    if (imagejason.has("right")) {
                        dropdown_icon_params.addRule(ALIGN_PARENT_RIGHT);
                    }


                    if (imagejason.has("top")) {
                        dropdown_icon_params.addRule(ALIGN_PARENT_TOP);
                    }
                    if (imagejason.has("bottom")) {
                        dropdown_icon_params.addRule(ALIGN_PARENT_BOTTOM);
                    }
                } else {

                    // The default placement pins the icon to the right edge, centered vertically,
                    // 30dp in from the edge.
                    dropdown_icon_params.addRule(ALIGN_PARENT_RIGHT);
                    dropdown_icon_params.addRule(CENTER_VERTICAL);
                    dropdown_icon_params.rightMargin = common.dpToPx(30);

                }
            } else {

                dropdown_icon_params.addRule(ALIGN_PARENT_RIGHT);
                dropdown_icon_params.addRule(CENTER_VERTICAL);
                dropdown_icon_params.rightMargin = common.dpToPx(30);
                iconarrow.setImageResource(R.drawable.icon_spinner_arrow);

            }
            // This size applies in every branch, so a loaded image is scaled to it.
            dropdown_icon_params.width = imagewidthpx;
            dropdown_icon_params.height = imageheightpx;
            iconarrow.setLayoutParams(dropdown_icon_params);


            if (jsonobject.has("padding")) {
                int[] pad = common.getpaddingmargin(jsonobject.getString("padding"));
                if (pad.length >= 4) {
                    // Padding goes on the shadow wrapper, not on the spinner, and uses the same
                    // top, right, bottom, left order.
                    relativeview.setPadding(pad[3], pad[0], pad[1], pad[2]);
                }
            }

            if (jsonobject.has("margin")) {
                int[] pad = common.getpaddingmargin(jsonobject.getString("margin"));
                if (pad.length >= 4) {
                    // A "margin" value replaces the left/top/right/bottom margins set above. Its
                    // values are ordered top, right, bottom, left, and they are mapped into
                    // setMargins(left, top, right, bottom).
                    text_params.setMargins(pad[3], pad[0], pad[1], pad[2]);
                }

            }
            relativeview.setLayoutParams(text_params);


            if (jsonobject.has("options")) {
                JSONArray arrayoptions = jsonobject.getJSONArray("options");

                // Options are read as strings and used both as display text and as stored values.
                for (int i = 0; i < arrayoptions.length(); i++) {
                    optionsvalue.add(arrayoptions.getString(i));
                }
            }
            if (jsonobject.has("name")) {
                if (jsonobject.has("value")) {
                    xData.getInstance().saveSetting(jsonobject.getString("name"), jsonobject.getString("value"));
                }

                // A "value" key overwrites the stored setting every time the dropdown is built. If
                // nothing is stored, the first option becomes the stored value.
                if (xData.getInstance().getSetting(jsonobject.getString("name")).trim().isEmpty() && optionsvalue.size() > 0) {
                    xData.getInstance().saveSetting(jsonobject.getString("name"), optionsvalue.get(0));
                }
                // The match ignores case. If no option matches, the selection stays at index 0.
                for (int k = 0; k < optionsvalue.size(); k++) {

                    if (xData.getInstance().getSetting(jsonobject.getString("name")).equalsIgnoreCase(optionsvalue.get(k))) {

                        selectionposition[0] = k;

                        break;
                    }
                }

            }


            final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    mContext, android.R.layout.simple_spinner_item, optionsvalue.toArray(new String[0])) {

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {

                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    // Each dropdown row is left-aligned and padded. The currently selected option
                    // is drawn blue on gray.
                    tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    tv.setPadding(common.dpToPx(5), common.dpToPx(10), common.dpToPx(5), common.dpToPx(10));

                    try {
                        // highlight the currently selected option
                        if (selectionposition[0] == position) {
                            ((TextView) view).setTextColor(Color.BLUE);
                            view.setBackgroundColor(Color.GRAY);
                        } else {
                            ((TextView) view).setTextColor(Color.BLACK);
                            view.setBackgroundColor(Color.WHITE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return view;
                }
            };
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                    try {
                        if (jsonobject.has("name")) {
                            xData.getInstance().saveSetting(jsonobject.getString("name"), optionsvalue.get(position));
                        }
                        if (jsonobject.has("onselect_configaction")) {
                            // Both spellings of the placeholder are replaced with the chosen
                            // option before the config action runs.
                            String dataString = jsonobject.getString("onselect_configaction").replace("##VALUE##", optionsvalue.get(position)).
                                    replace("##value##", optionsvalue.get(position));

                            dataString = common.updateconfigaction(dataString);
                            configutil.configaction(dataString);

                        }
                        // The highlight index is updated last, so it does not move if saving or
                        // running the action throws.
                        selectionposition[0] = position;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            spinner.setSelectedIndex(selectionposition[0]);
            spinner.setDropdownMaxHeight(common.getyheight("0.25", 0));

            int bg = Color.TRANSPARENT;
            if (jsonobject.has("backcolor") && !jsonobject.getString("backcolor").equalsIgnoreCase("null")) {
                bg = common.colorparser(jsonobject.getString("backcolor"));

            }
            bordercolor = Color.TRANSPARENT;
            borderwidth = 0;
            if (jsonobject.has("bordercolor") && !jsonobject.getString("bordercolor").equalsIgnoreCase("null")) {
                // Giving a border color implies a 1px border. A "borderwidth" key, read below,
                // overrides it.
                borderwidth = common.getbordermeasurementvalue("1px", 0);
                bordercolor = common.colorparser(jsonobject.getString("bordercolor"));
            }

            backgroundcolor = Color.TRANSPARENT;
            borderradius = 0;
            if (jsonobject.has("borderradius")) {
                borderradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
                backgroundcolor = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
            }
            if (jsonobject.has("borderwidth")) {
                borderwidth = common.getbordermeasurementvalue(jsonobject.getString("borderwidth"), 0);
            }
            // "align" positions the wrapper above and also aligns the spinner's text here.
            if (jsonobject.has("align")) {
                switch (jsonobject.getString("align")) {
                    case "center":
                        spinner.setGravity(Gravity.CENTER);


                        break;
                    case "left":

                        spinner.setGravity(Gravity.START |
                                Gravity.CENTER_VERTICAL);

                        break;
                    case "right":

                        spinner.setGravity(Gravity.END |
                                Gravity.CENTER_VERTICAL);
                        break;
                    default:
                        break;
                }
            }
            common.generateviewborderwidthradiuscustom(spinner, bordercolor, bg, borderradius, backgroundcolor, borderwidth);
            // The icon is added after the spinner so it is drawn on top of it.
            relativeview.addView(spinner);
            relativeview.addView(iconarrow);

            return relativeview;
        } catch (JSONException e) {

            e.printStackTrace();
        }
        // Reached only after a JSONException. It returns the wrapper, which may have no spinner
        // added.
        return relativeview;
    }

    /**
     * Builds one image cell from its JSON description: a RoundishImageView inside a RelativeLayout
     * wrapper. The wrapper is always returned. If any step throws, it comes back without the
     * image, though position data registered before the failure stays registered.
     */
    public RelativeLayout getimageview(Context mContext, final JSONObject jsonobject, int posx, int posy, int cellwidth) {

        RelativeLayout rl = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams rlparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int widthimage= 0, heightimage= 0;
        try {
            int defaultimggsize = common.dpToPx(60);

            final String namespace = jsonobject.has("namespace") ? jsonobject.getString("namespace") : "";

            // A zero posx takes posy's value. posx then serves as the base for the ratio-height,
            // cell_height and registered top/bottom values.
            if (posx == 0)
                posx = posy;

            widthimage = (jsonobject.has("width") ? common.getxwidth(jsonobject.getString("width"), cellwidth) : defaultimggsize);
            // Height defaults to 0 rather than the default size so the zero check below can choose
            // between the default size and cell_height.
            heightimage = (jsonobject.has("height") ? common.getyheight(jsonobject.getString("height"), posy) : 0);

            // ratio derives one side from the other. If width is present, height follows from it;
            // otherwise a present height sets the width. Without either, ratio has no effect.
            if (jsonobject.has("ratio")) {
                if (jsonobject.has("width")) {
                    widthimage = jsonobject.has("width") ? common.getxwidth(jsonobject.getString("width"), cellwidth) : defaultimggsize;
                    heightimage = common.calculateimageratio(widthimage, true, jsonobject.getString("ratio"));
                }else if (jsonobject.has("height")) {
                    heightimage = jsonobject.has("height") ? common.getyheight(jsonobject.getString("height"), posx) : defaultimggsize;
                    widthimage = common.calculateimageratio(heightimage, false,jsonobject.getString("ratio"));
                }
            }

            // A height still at 0 becomes 60dp, or posx when cell_height is present.
            if (heightimage == 0) {
                heightimage = defaultimggsize;
                if (jsonobject.has("cell_height")) {
                    heightimage = posx;
                }
            }
            try {
                // Registration has its own try so a failure here does not stop the image from
                // being built. cellid falls back to elementid.
                if (jsonobject.has("elementid") || jsonobject.has("cellid")) {
                    String itemId = jsonobject.has("elementid") ? jsonobject.getString("elementid") : "";
                    String cellid = jsonobject.has("cellid") ? jsonobject.getString("cellid") : itemId;

                    // Absent sides are registered as -1, and the poshas flags below record which
                    // sides were really given.
                    int left = (jsonobject.has("left") ? common.getxwidth(jsonobject.getString("left"), cellwidth) : -1);
                    int right = (jsonobject.has("right") ? common.getxwidth(jsonobject.getString("right"), cellwidth) : -1);
                    int top = (jsonobject.has("top") ? common.getyheight(jsonobject.getString("top"), posx) : -1);
                    int bottom = (jsonobject.has("bottom") ? common.getyheight(jsonobject.getString("bottom"), posx) : -1);

                    boolean poshasleft = jsonobject.has("left");
                    boolean poshasright = jsonobject.has("right");
                    boolean poshastop = jsonobject.has("top");
                    boolean poshasbottom = jsonobject.has("bottom");

                    itemposition tmpitempos = new itemposition(cellid, widthimage, heightimage, rl, poshasleft, poshasright, poshastop, poshasbottom, left, right, top, bottom);
                    baseactivity.getInstance().itempositionarray.add(tmpitempos);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // borderradius is applied last, so it overrides the top and bottom values. The literal
            // string "null" counts as absent.
            int bordertopleftradius= 0, bordertoprightradius= 0, borderbottomleftradius= 0, borderbottomrightradius= 0;
            if (jsonobject.has("borderradius_top") && !jsonobject.getString("borderradius_top").equalsIgnoreCase("null")) {
                bordertopleftradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius_top"), 0);
                bordertoprightradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius_top"), 0);
            }
            if (jsonobject.has("borderradius_bottom") && !jsonobject.getString("borderradius_bottom").equalsIgnoreCase("null")) {

                borderbottomleftradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius_bottom"), 0);
                borderbottomrightradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius_bottom"), 0);
            }
            if (jsonobject.has("borderradius") && !jsonobject.getString("borderradius").equalsIgnoreCase("null")) {

                int borderradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);

                bordertopleftradius = borderradius;
                bordertoprightradius = borderradius;
                borderbottomleftradius = borderradius;
                borderbottomrightradius = borderradius;
            }


            // These offsets are recomputed with 0 for absent sides. top and bottom use base 0
            // here, not posx as in the registration above.
            int left = 0, right = 0, top = 0, bottom = 0;

            if (jsonobject.has("left")) {
                left = common.getxwidth(jsonobject.getString("left"), cellwidth);
            }
            if (jsonobject.has("right")) {
                right = common.getxwidth(jsonobject.getString("right"), cellwidth);
            }
            if (jsonobject.has("top")) {
                top = common.getyheight(jsonobject.getString("top"), 0);
            }
            if (jsonobject.has("bottom")) {
                bottom = common.getyheight(jsonobject.getString("bottom"), 0);
            }


            // Zoom and translation start off and are enabled only in the zoomable branch below.
            final RoundishImageView imv_1 = new RoundishImageView(mContext, bordertopleftradius, bordertoprightradius, borderbottomleftradius, borderbottomrightradius);
            imv_1.setZoomable(false);
            imv_1.setTranslatable(false);
            if (jsonobject.has("rotate")) {
                // A blank rotate value is skipped here.
                if (!jsonobject.getString("rotate").trim().isEmpty())
                    imv_1.setRotation((float) jsonobject.getDouble("rotate"));
            }

            RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

            if (jsonobject.has("padding")) {
                // The padding array is indexed top, right, bottom, left (0..3) and mapped to
                // setPadding(left, top, right, bottom). Arrays shorter than four are ignored, as
                // they are for margin.
                int[] padinteger = common.getpaddingmargin(jsonobject.getString("padding"));
                if (padinteger.length >= 4) {
                    imv_1.setPadding(padinteger[3], padinteger[0], padinteger[1], padinteger[2]);
                }
            }
            if (jsonobject.has("margin")) {
                int[] padinteger = common.getpaddingmargin(jsonobject.getString("margin"));
                if (padinteger.length >= 4) {
                    rp.setMargins(padinteger[3], padinteger[0], padinteger[1], padinteger[2]);
                }
            }

            rp.width = widthimage;
            rp.height = heightimage;
            // align is "horizontal|vertical" in either order. For example, "middle|right" is
            // swapped so align1st is "right" and align2nd is "middle".
            if (jsonobject.has("align")) {
                String[] splitalign = jsonobject.getString("align").split("\\|");
                if (splitalign.length > 0) {
                    String align1st = splitalign[0];

                    String align2nd = "";
                    if (splitalign.length > 1) {
                        align2nd = splitalign[1];
                    }
                    // vertical value given first: swap so align1st is horizontal and align2nd vertical
                    if (align1st.contains("top") || align1st.contains("middle") || align1st.contains("bottom") || align2nd.contains("left") || align2nd.contains("center") || align2nd.contains("right")) {
                        String tmpholdalign = align1st;
                        align1st = align2nd;
                        align2nd = tmpholdalign;
                    }


                    // With align, the image's margins are cleared and the side offsets move the
                    // whole wrapper through setviewtranslation instead.
                    rp.setMargins(0, 0, 0, 0);
                    if (align1st.equalsIgnoreCase("left"))
                        rp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    else if (align1st.equalsIgnoreCase("center"))
                        rp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    else if (align1st.equalsIgnoreCase("right"))
                        rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                    if (align2nd.equalsIgnoreCase("top"))
                        rp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    else if (align2nd.equalsIgnoreCase("middle"))
                        rp.addRule(RelativeLayout.CENTER_VERTICAL);
                    else if (align2nd.equalsIgnoreCase("bottom"))
                        rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);


                    common.setviewtranslation(rl, left, right, top, bottom);
                }

            } else {
                // Without align, each side that is present pins the image to that parent edge, and
                // its value becomes the margin on that side.
                if (jsonobject.has("left")) {
                    rp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                if (jsonobject.has("right")) {
                    rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                if (jsonobject.has("top")) {
                    rp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                if (jsonobject.has("bottom")) {
                    rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
                rp.setMargins(left, top, right, bottom);

            }
            imv_1.setLayoutParams(rp);
            rl.setLayoutParams(rlparams);


            imv_1.setAdjustViewBounds(true);
            // This sets the rotation again through getInt, so the whole-number value replaces the
            // float set above.
            if (jsonobject.has("rotate")) {
                imv_1.setRotation(jsonobject.getInt("rotate"));
            }

            // Source precedence is image, src, source, url, name. image and src are prefixed with
            // baseurl_imageasset unless they start with "http". source is always prefixed, url is
            // used as is, and name reads a stored setting. With none present, the picker icon is
            // shown and nothing is loaded.
            String img_str = "";
            if (jsonobject.has("image") && !jsonobject.getString("image").trim().isEmpty()) {
                img_str = jsonobject.getString("image").startsWith("http") ? jsonobject.getString("image") : xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("image"));
            } else if (jsonobject.has("src") && !jsonobject.getString("src").trim().isEmpty()) {
                img_str = jsonobject.getString("src").startsWith("http") ? jsonobject.getString("src") : xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("src"));
            } else if (jsonobject.has("source") && !jsonobject.getString("source").trim().isEmpty()) {
                img_str = xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("source"));
            }else if (jsonobject.has("url") && !jsonobject.getString("url").trim().isEmpty()) {
                img_str = jsonobject.getString("url");
            }else if (jsonobject.has("name") && !jsonobject.getString("name").trim().isEmpty()) {
                img_str = xData.getInstance().getSetting(jsonobject.getString("name"));
            } else {
                imv_1.setImageResource(R.drawable.imagepicker);
            }



            final String finalImg_str = img_str;
            if (!finalImg_str.trim().isEmpty()) {
                AnimationDrawable spinner = null;
                try {
                    // If the loader animation cannot be obtained, spinner stays null and the
                    // placeholder steps are skipped.
                    spinner = (AnimationDrawable) ContextCompat.getDrawable(applicationcorebuild.getactivity(), R.drawable.medialoader_animation);
                } catch (Exception imgex) {
                    imgex.printStackTrace();
                }
                // GIFs go through Glide's default path rather than asBitmap, which would decode a
                // single frame. The request is made only when the spinner drawable loaded;
                // otherwise no GIF request is started.
                if (finalImg_str.contains(".gif")) {
                    if(spinner != null) {
                        Glide.with(mContext).load(finalImg_str).error(R.drawable.icon_img_loaderror).placeholder(spinner).into(imv_1);
                    }
                }else {
                    // Default Imageloader animation set before image load action
                    if (spinner != null) {
                        try {
                            // The spinner is shown with CENTER_INSIDE and adjustViewBounds off so
                            // it keeps its own size. onResourceReady switches adjustViewBounds
                            // back on for the real bitmap.
                            spinner.start();
                            imv_1.setAdjustViewBounds(false);
                            imv_1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            imv_1.setImageDrawable(spinner);
                        } catch (Exception spinex) {
                            spinex.printStackTrace();
                        }
                    }
                    // This request is tied to the fragment's lifecycle, unlike the GIF request,
                    // which uses mContext.
                    Glide.with(this)
                            .asBitmap()
                            .load(finalImg_str)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap,
                                                            Transition<? super Bitmap> transition) {
                                    if (bitmap != null) {
                                        try {

                                            imv_1.setAdjustViewBounds(true);
                                            imv_1.setImageBitmap(bitmap);

                                            // Shadow styling applies only when the loaded URL
                                            // contains "noimage". It stretches the bitmap with
                                            // FIT_XY before adding the elevation shadow.
                                            if(jsonobject.has("shadow") && finalImg_str.contains("noimage")){
                                                imv_1.setAdjustViewBounds(false);
                                                imv_1.setScaleType(ImageView.ScaleType.FIT_XY);
                                                common.setoutlineelevationshadow(jsonobject,imv_1);
                                            }

                                            // The cache path is saved and onload_configaction runs
                                            // only after a successful load, and again on every
                                            // later successful load of this target.
                                            common.savecacheimagepath(finalImg_str);

                                            if(jsonobject.has("onload_configaction")){
                                                configutil.configaction(common.updateconfigaction(jsonobject.getString("onload_configaction")));
                                            }

                                            if (jsonobject.has("startzoom")) {
                                                baseactivity.getinstance().setimageviewzoomlevel(imv_1, jsonobject.getString("startzoom"));
                                            }

                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    // On failure the error icon is shown centred without resizing
                                    // the view.
                                    super.onLoadFailed(errorDrawable);
                                    imv_1.setAdjustViewBounds(false);
                                    imv_1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                    imv_1.setImageResource(R.drawable.icon_img_loaderror);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                    // this is called when imageView is cleared on lifecycle call or for
                                    // some other reason.
                                    // if you are referencing the bitmap somewhere else too other than this imageView
                                    // clear it here as you can no longer have the bitmap

                                }
                            });
                }
            }

            // Touch up/down handling is attached regardless of which click behaviour follows.
            handletouchupdownconfigaction(imv_1, jsonobject);


            // Only one click behaviour is attached, in this priority: zoomable, clicktofocus,
            // onclick_configaction, then the image picker unless hideimagepicker is "1". Only "1"
            // or "true" (any case) enable a flag.
            if (jsonobject.has("zoomable") && (jsonobject.getString("zoomable").equalsIgnoreCase("1") || jsonobject.getString("zoomable").equalsIgnoreCase("true"))) {
                imv_1.setZoomable(true);
                imv_1.setTranslatable(true);
            } else if (jsonobject.has("clicktofocus") && (jsonobject.getString("clicktofocus").equalsIgnoreCase("1") || jsonobject.getString("clicktofocus").equalsIgnoreCase("true"))) {

                imv_1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        try {
                            if (jsonobject.has("clicktofocus")) {
                                if (jsonobject.getString("clicktofocus").equalsIgnoreCase("1") || jsonobject.getString("clicktofocus").equalsIgnoreCase("true")) {
                                    baseactivity.getInstance().openfullscreenimagedialog(finalImg_str);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

            } else if(jsonobject.has("onclick_configaction")){
                imv_1.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        try {

                            configutil.configaction(common.updateconfigaction( jsonobject.getString("onclick_configaction")));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
            }else if(!jsonobject.has("hideimagepicker") || !jsonobject.getString("hideimagepicker").equalsIgnoreCase("1")){
                // The picker uses defaults of scaleto 0, skipupload false and no completion
                // action. A parse error keeps whichever values were read before it.
                imv_1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        boolean skipupload = false;
                        int scaleto = 0;
                        String onuploadcompletechangeaction = "";
                        try {

                            if (jsonobject.has("scale_to"))
                                scaleto = jsonobject.getInt("scale_to");

                            if (jsonobject.has("onuploadcomplete_configaction"))
                                onuploadcompletechangeaction = jsonobject.getString("onuploadcomplete_configaction");

                            if (jsonobject.has("skipupload")) {
                                if (jsonobject.getString("skipupload").equalsIgnoreCase("1") || jsonobject.getString("skipupload").equalsIgnoreCase("true")) {
                                    skipupload = true;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        final String finalOnuploadcompletechangeaction = onuploadcompletechangeaction;
                        baseactivity.getInstance().loadimagecameragallery(skipupload, scaleto, namespace, new uploadstatuschanged() {
                            @Override
                            public void onresult(Object objectValue) {

                            }

                            @Override
                            public void onresultchanged(int processCode, Object objectValue) {
                                // processCode 1 shows the loader and 3 shows the error icon. 2 is
                                // completion: the result is saved under name, then
                                // onuploadcomplete_configaction runs, then onpick_configaction
                                // with PICKEDFILE replaced by the result, and reloadtabledata
                                // always runs last.
                                if (processCode == 1) {
                                    Glide.with(mContext).load(R.drawable.media_loader).into(imv_1);
                                } else if (processCode == 2) {
                                    try {
                                        // Blanking src means later reads of this object see an
                                        // empty src, so the source chain above skips it and falls
                                        // through to source, url or name.
                                        jsonobject.put("src", "");
                                        if (jsonobject.has("name") && objectValue != null) {
                                            xData.getInstance().saveSetting(jsonobject.getString("name"), objectValue.toString());
                                        }
                                        if(!finalOnuploadcompletechangeaction.trim().isEmpty()){
                                            configutil.configaction(common.updateconfigaction(finalOnuploadcompletechangeaction));
                                        }
                                        if (jsonobject.has("onpick_configaction") && objectValue!=null) {
                                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onpick_configaction").replace("PICKEDFILE",objectValue.toString())));
                                        }
                                        configutil.configaction(common.updateconfigaction("reloadtabledata"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else if(processCode == 3){
                                    Glide.with(mContext).load(R.drawable.icon_img_loaderror).into(imv_1);
                                }
                            }
                        });
                    }
                });
            }
            // zoomable, clicktofocus and onclick_configaction exclude each other; log a notice when combined
            generateimagemultilepropetLOG(jsonobject);

            // name is used three ways: as the image source key, as the key the upload result is
            // saved under, and as this view's registration.
            if (jsonobject.has("name")) {
                cellelementsnameview tmpcellelement = new cellelementsnameview(jsonobject.getString("name"), imv_1);
                baseactivity.getinstance().arraycellelementsname.add(tmpcellelement);
            }




            // The image is added last, so an exception anywhere above leaves the wrapper empty.
            rl.addView(imv_1);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return rl;
    }

    /**
     * Logs only conflicting click settings, following the same priority used when the listener is
     * attached. Nothing is logged when there is no conflict.
     */
    public void generateimagemultilepropetLOG(JSONObject jsonpropertyobject){
        try {
            String errmsg="";
            boolean flagzoomable = false,flagclicktofocus = false,flaghasonclick = false;
            if (jsonpropertyobject.has("zoomable") && (jsonpropertyobject.getString("zoomable").equalsIgnoreCase("1") || jsonpropertyobject.getString("zoomable").equalsIgnoreCase("true"))) {
                flagzoomable=true;
            }
            if (jsonpropertyobject.has("clicktofocus") && (jsonpropertyobject.getString("clicktofocus").equalsIgnoreCase("1") || jsonpropertyobject.getString("clicktofocus").equalsIgnoreCase("true"))) {
                flagclicktofocus=true;
            }
            if(jsonpropertyobject.has("onclick_configaction")){
                flaghasonclick=true;
            }
            if(flagzoomable && (flagclicktofocus || flaghasonclick)){
                errmsg="Imageview zoomable property is enabled so clicktofocus and onclick_configaction will not work!";
            }else if(flagclicktofocus && flaghasonclick){
                errmsg="Imageview clicktofocus property is enabled so onclick_configaction will not work!";
            }
            if(!errmsg.trim().isEmpty()){
                baseactivity.getInstance().insertlogdata(errmsg);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the image element layout described by the JSON, sizing and positioning it
     * and wiring its loading and click behaviour.
     */
    public RelativeLayout getelementsimageview(Context mContext, final JSONObject jsonobject, int cellHeight,int parentheight,int cellwidth) {
        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams parentlayoutparam =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        int imgwidth = common.dpToPx(60), imgheight = 0;

String namespace="";
        // Any JSON error below is logged and stops the rest of the build, leaving the wrapper
        // without its image view.
        try {
            if (jsonobject.has("namespace")) {
                namespace = jsonobject.getString("namespace");
            }
            // The namespace is captured in a final copy for the picker click listener.
            final String finalNamespace = namespace;

            if (jsonobject.has("width")) {
                imgwidth = common.getxwidth(jsonobject.getString("width"), cellwidth);
            }
            if (jsonobject.has("height")) {
                imgheight = common.getyheight(jsonobject.getString("height"), parentheight);
            }
            // The fallback to the parent height comes after the "height" lookup, which already
            // uses the parent height. It must come before the margins and the "cell_height"
            // default, which use cellHeight.
            if(cellHeight==0){cellHeight=parentheight;}
            // A ratio overrides the explicit sizes. With "width" the height is derived from the
            // width, and with only "height" the width is derived from the height. With neither key
            // the ratio is ignored.
            if (jsonobject.has("ratio")) {
                if (jsonobject.has("width")) {
                    imgwidth = common.getxwidth(jsonobject.getString("width"), cellwidth);
                    imgheight = common.calculateimageratio(imgwidth, true, jsonobject.getString("ratio"));
                } else if (jsonobject.has("height")) {
                    imgheight = common.getyheight(jsonobject.getString("height"), parentheight);
                    imgwidth = common.calculateimageratio(imgheight, false, jsonobject.getString("ratio"));
                }
            }
            // A zero height becomes 60dp. If a "cell_height" key is present (its value is not
            // read), the cell height is used instead.
            if (imgheight == 0) {
                imgheight = common.dpToPx(60);
                if (jsonobject.has("cell_height")) {
                    imgheight = cellHeight;
                }
            }
            parentlayoutparam.width = imgwidth;
            parentlayoutparam.height = imgheight;

            // The element stays hidden until it has been positioned. If no origin view is found
            // under that name, or positioning throws, it stays GONE.
            if (jsonobject.has("relativeto")) {
                relativeLayout.setVisibility(View.GONE);
                // The format is "origin|position|align". split takes a regex, so the pipe is
                // escaped. Missing parts become empty strings.
                String[] strarr = jsonobject.getString("relativeto").split("\\|");
                String originview = strarr.length >= 1 ? strarr[0] : "";
                String originviewposition= strarr.length >= 2 ? strarr[1] : "";

                String alignprop = strarr.length >= 3 ? strarr[2] : "";

                itemposition originalposition1 = common.fetchoriginviewfromarraylist(originview);
                if (originalposition1 != null) {
                    View originalview = originalposition1.getView();
                    if (originalview != null) {
                        try {
                            int marginleft = jsonobject.has("left") ? common.getxwidth(jsonobject.getString("left"), cellwidth) : -1;
                            int marginright = jsonobject.has("right") ? common.getxwidth(jsonobject.getString("right"), cellwidth) : -1;
                            int margintop = jsonobject.has("top") ? common.getyheight(jsonobject.getString("top"), cellHeight) : -1;
                            int marginbottom = jsonobject.has("bottom") ? common.getyheight(jsonobject.getString("bottom"), cellHeight) : -1;
                            Activity activity = applicationcorebuild.getactivity();

                            common.setviewrelativetoorigin(activity, originalview, parentlayoutparam, relativeLayout, originalposition1, originview, originviewposition, alignprop, jsonobject, marginleft, marginright, margintop, marginbottom);

                            // Explicit sizes are written back after positioning, so they take
                            // precedence over whatever the positioning call left in the params. A
                            // zero height falls back to the width, which makes the element square.
                            if(jsonobject.has("width")||jsonobject.has("height")) {
                                parentlayoutparam.width = imgwidth;
                                if(imgheight==0){imgheight=imgwidth;}
                                parentlayoutparam.height = imgheight;
                            }
                            relativeLayout.setVisibility(View.VISIBLE);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }


                } else {
                    // No origin view found: numeric relativeto values are used as offsets
                    int marginleft = 0, margintop = 0;
                    try {
                        // A numeric origin sets both the left and top offsets, and a numeric
                        // second part then replaces the top. For example, "10|20" gives left from
                        // 10 against cellwidth and top from 20 against cellHeight.
                        if (!originview.trim().isEmpty() && common.isnumeric(originview)) {
                            marginleft = common.getxwidth(originview, cellwidth);
                            margintop = common.getyheight(originview, cellHeight);
                        }
                        if (!originviewposition.trim().isEmpty() && common.isnumeric(originviewposition)) {
                            margintop = common.getyheight(originviewposition, cellHeight);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    relativeLayout.setVisibility(View.VISIBLE);
                    saveelementscellid(jsonobject, cellwidth, cellHeight, imgwidth, imgheight, relativeLayout, marginleft, 0, margintop, 0);
                }

        } else {
                // Without "relativeto", only horizontal margins come from the JSON. The top and
                // bottom margins are always zero here.
                parentlayoutparam.setMargins(jsonobject.has("left") ? common.getxwidth(jsonobject.getString("left"),cellwidth) : 0, 0,jsonobject.has("right") ? common.getxwidth(jsonobject.getString("right"),cellwidth) : 0,  0);



            }
            int topleft = 0, topright = 0, bottomleft = 0, bottomright = 0;
            if (jsonobject.has("borderradius_top") && !jsonobject.getString("borderradius_top").equalsIgnoreCase("null")) {
                topleft = topright = common.getbordermeasurementvalue(jsonobject.getString("borderradius_top"), 0);
            }
            if (jsonobject.has("borderradius_bottom") && !jsonobject.getString("borderradius_bottom").equalsIgnoreCase("null")) {
                bottomleft = bottomright = common.getbordermeasurementvalue(jsonobject.getString("borderradius_bottom"), 0);
            }
            // "borderradius" is applied last, so it overrides both side-specific radii. The
            // literal string "null" is skipped, as for those keys.
            if (jsonobject.has("borderradius")&& !jsonobject.getString("borderradius").equalsIgnoreCase("null")) {
                topleft = topright = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
                bottomleft = bottomright = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
            }

            if (jsonobject.has("align")) {
                String[] alignarray = jsonobject.getString("align").split("\\|");
                if (alignarray.length > 0) {
                    String align = alignarray[0];
                    String valign = "";
                    if (alignarray.length > 1) {
                        valign = alignarray[1];
                    }
                    // The two parts may come in either order. If the first part is vertical or the
                    // second is horizontal, they are swapped so that align holds the horizontal
                    // value. For example, "middle|center" becomes align "center" and valign
                    // "middle".
                    if (align.contains("top") || align.contains("middle") || align.contains("bottom") || valign.contains("left") || valign.contains("center") || valign.contains("right")) {
                        String swap = align;
                        align = valign;
                        valign = swap;
                    }
                    if (align.equalsIgnoreCase("left")) {
                        parentlayoutparam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    } else if (align.equalsIgnoreCase("center")) {
                        parentlayoutparam.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    } else if (align.equalsIgnoreCase("right")) {
                        parentlayoutparam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                    if (valign.equalsIgnoreCase("top")) {
                        parentlayoutparam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    } else if (valign.equalsIgnoreCase("middle")) {
                        parentlayoutparam.addRule(RelativeLayout.CENTER_VERTICAL);
                    } else if (valign.equalsIgnoreCase("bottom")) {
                        parentlayoutparam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    }
                }
            } else {
                // Without "align", each edge key present pins the wrapper to that parent edge.
                // "left" and "right" together add both rules.
                if (jsonobject.has("left")) {
                    parentlayoutparam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                if (jsonobject.has("right")) {
                    parentlayoutparam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                if (jsonobject.has("top")) {
                    parentlayoutparam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                if (jsonobject.has("bottom")) {
                    parentlayoutparam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
            }

            final RoundishImageView roundishImageView = new RoundishImageView(mContext, topleft, topright, bottomleft, bottomright);
            roundishImageView.setZoomable(false);
            roundishImageView.setTranslatable(false);
            // The image fills the wrapper. The wrapper carries size and position, while the image
            // carries padding, margin and rotation.
            RelativeLayout.LayoutParams relativelayoutparam = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            if (jsonobject.has("rotate") && !jsonobject.getString("rotate").trim().isEmpty()) {
                roundishImageView.setRotation((float) jsonobject.getDouble("rotate"));
            }
            if (jsonobject.has("padding")) {
                // Values are read as top, right, bottom, left and passed to Android as left, top,
                // right, bottom. Fewer than four values are ignored.
                int[] padding = common.getpaddingmargin(jsonobject.getString("padding"));
                if (padding.length >= 4) {
                    roundishImageView.setPadding(padding[3], padding[0], padding[1], padding[2]);
                }
            }
            if (jsonobject.has("margin")) {
                int[] padding = common.getpaddingmargin(jsonobject.getString("margin"));
                if (padding.length >= 4) {
                    // The margin sits inside the wrapper, so it shrinks the image rather than
                    // moving the wrapper.
                    relativelayoutparam.setMargins(padding[3], padding[0], padding[1], padding[2]  );
                }
            }
            roundishImageView.setLayoutParams(relativelayoutparam);
            relativeLayout.setLayoutParams(parentlayoutparam);


            roundishImageView.setAdjustViewBounds(true);


            if (jsonobject.has("rotate")) {
                roundishImageView.setRotation(jsonobject.getInt("rotate"));

            }

            // Source precedence is image, src, source, url, name. "image" and "src" are used as is
            // when they start with "http", otherwise they are prefixed with the base asset URL.
            // "source" is always prefixed and "url" is never prefixed. "name" reads a stored
            // setting, which a successful upload below writes.
            String imagename = "";
            if (jsonobject.has("image") && !jsonobject.getString("image").trim().isEmpty()) {
                imagename = jsonobject.getString("image").startsWith("http") ? jsonobject.getString("image") : xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("image"));

            }else
                if (jsonobject.has("src") && !jsonobject.getString("src").trim().isEmpty()) {
                imagename = jsonobject.getString("src").startsWith("http") ? jsonobject.getString("src") : xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("src"));

            } else if (jsonobject.has("source") && !jsonobject.getString("source").trim().isEmpty()) {
                imagename = xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("source"));
            } else if (jsonobject.has("url") && !jsonobject.getString("url").trim().isEmpty()) {
                imagename = jsonobject.getString("url");
            } else if (jsonobject.has("name") && !jsonobject.getString("name").trim().isEmpty()) {
                imagename = xData.getInstance().getSetting(jsonobject.getString("name"));
            } else {
                // With no source, the picker placeholder is shown and no load starts.
                roundishImageView.setImageResource(R.drawable.imagepicker);
            }
            final String finalImageName = imagename;
            if (!finalImageName.trim().isEmpty()) {
                AnimationDrawable animationDrawable;
                try {
                    // If the loader drawable cannot be obtained, it stays null and the image is
                    // loaded without a loader.
                    animationDrawable = (AnimationDrawable)ContextCompat.getDrawable(applicationcorebuild.getactivity(),R.drawable.medialoader_animation);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    animationDrawable = null;
                }
                // GIFs go through the drawable path so they animate. They are loaded only when the
                // loader drawable was obtained.
                if (finalImageName.contains(".gif")) {
                    if(animationDrawable!=null){
                        Glide.with(mContext).load(finalImageName).error(R.drawable.icon_img_loaderror).placeholder(animationDrawable).into(roundishImageView);
                    }
                } else {
                    /*  Loader animation shown until the bitmap is ready  */
                    if(animationDrawable!=null) {
                        try {
                            animationDrawable.start();
                            // The loader is centred without adjusting bounds so it is not
                            // stretched. A successful load turns bounds adjustment back on.
                            roundishImageView.setAdjustViewBounds(false);
                            roundishImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            roundishImageView.setImageDrawable(animationDrawable);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    // Binding to the fragment ties the request to its lifecycle, so Glide cancels
                    // it when the fragment is stopped or destroyed.
                    Glide.with(this)
                            .asBitmap()
                            .load(finalImageName)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (resource != null) {
                                        try {
                                            roundishImageView.setAdjustViewBounds(true);
                                            roundishImageView.setImageBitmap(resource);
                                            // The shadow and stretched scaling apply only to
                                            // "noimage" URLs.
                                            if (jsonobject.has("shadow") &&finalImageName.contains("noimage") ) {
                                                roundishImageView.setAdjustViewBounds(false);
                                                roundishImageView.setScaleType(ImageView.ScaleType. FIT_XY);
                                                common.setoutlineelevationshadow(jsonobject, roundishImageView);
                                            }
                                            // The cache path is recorded, and
                                            // "onload_configaction" fires, only after each
                                            // successful bitmap load.
                                            common.savecacheimagepath(finalImageName);

                                            if (jsonobject.has("onload_configaction")) {
                                                configutil.configaction(common.updateconfigaction(jsonobject.getString("onload_configaction")));
                                            }
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    roundishImageView.setAdjustViewBounds(false);
                                    // Failures show the error icon centred, not stretched to the
                                    // frame.
                                    roundishImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                    roundishImageView.setImageResource(R.drawable.icon_img_loaderror);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                }
                            });
                }
            }


            // Touch handling is attached before the click modes. The click modes are mutually
            // exclusive, in the order zoomable, clicktofocus, onclick_configaction, then the image
            // picker unless "hideimagepicker" is "1".
            handletouchupdownconfigaction(roundishImageView, jsonobject);
            /* Image Action */
            if (jsonobject.has("zoomable") && (jsonobject.getString("zoomable").equalsIgnoreCase("1") || jsonobject.getString("zoomable").equalsIgnoreCase("true"))) {
                roundishImageView.setZoomable(true);
                roundishImageView.setTranslatable(true);

            } else if (jsonobject.has("clicktofocus") && (jsonobject.getString("clicktofocus").equalsIgnoreCase("1") || jsonobject.getString("clicktofocus").equalsIgnoreCase("true"))) {

                roundishImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (jsonobject.has("clicktofocus") && jsonobject.getString("clicktofocus").equalsIgnoreCase("1")) {
                                baseactivity.getInstance().openfullscreenimagedialog(finalImageName);
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

            } else if (jsonobject.has("onclick_configaction")) {
                roundishImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onclick_configaction")));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            } else if (!(jsonobject.has("hideimagepicker")&&jsonobject.getString("hideimagepicker").equalsIgnoreCase("1"))) {
                roundishImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // If parsing fails, the picker opens with no scaling, no completion action
                        // and upload enabled.
                        int scale_to = 0;String onuploadcomplete_configaction="";
                        boolean skipupload=false;
                        // Open ImagePicker
                        try {
                            scale_to = jsonobject.has("scale_to")?jsonobject.getInt("scale_to"):0;
                            if(jsonobject.has("onuploadcomplete_configaction")){
                                onuploadcomplete_configaction =   jsonobject.getString("onuploadcomplete_configaction");
                            }
                            if(jsonobject.has("skipupload")&&(jsonobject.getString("skipupload").equalsIgnoreCase("1")||jsonobject.getString("skipupload").equalsIgnoreCase("true"))){
                                skipupload = true;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        final String finalOnuploadcomplete_configaction = onuploadcomplete_configaction;
                        baseactivity.getInstance().loadimagecameragallery(skipupload,scale_to,finalNamespace, new uploadstatuschanged() {
                            @Override
                            public void onresultchanged(int progresspercentage, Object object) {

                                if (progresspercentage == 1) { // If is Uploading
                                    Glide.with(mContext)
                                            .load(R.drawable.media_loader)
                                            .into(roundishImageView);

                                } else if (progresspercentage == 2) { // If Upload Success
                                    try {
                                        // Clearing "src" lets a rebuild without an "image" key
                                        // fall through to the "name" setting saved next. That
                                        // setting then holds the uploaded result.
                                        jsonobject.put("src","");
                                        if (jsonobject.has("name")&& object!=null) {
                                            xData.getInstance().saveSetting(jsonobject.getString("name"), object.toString());
                                            }
                                        Log.e("11","Going to save"+object.toString());
                                        // Actions run in a fixed order: upload-complete action,
                                        // then pick action, then the table reload last, so the
                                        // reload sees the saved setting.
                                        if(!finalOnuploadcomplete_configaction.trim().isEmpty()) {
                                            configutil.configaction(common.updateconfigaction(finalOnuploadcomplete_configaction));
                                        }
                                        if( jsonobject.has("onpick_configaction")&& object!=null){
                                            // "PICKEDFILE" in the action text is replaced by the
                                            // result's string form.
                                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onpick_configaction").replace("PICKEDFILE",object.toString())));
                                        }
                                        configutil.configaction(common.updateconfigaction("reloadtabledata"));

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else if (progresspercentage == 3) { // If Upload Failed
                                    Glide.with(mContext)
                                            .load(R.drawable.icon_img_loaderror)
                                            .into(roundishImageView);

                                }
                            }

                            @Override
                            public void onresult(Object object) {

                            }
                        });

                    }
                });
            }

            generateimagemultilepropetLOG(jsonobject);
            if(jsonobject.has("name")){
                // The view is registered under its "name" so other code can find it by that name.
                baseactivity.getinstance().arraycellelementsname.add(new cellelementsnameview(jsonobject.getString("name"),roundishImageView));
            }

            relativeLayout.addView(roundishImageView);

        } catch (Exception ex) {
            ex.printStackTrace();
        }



        // This runs even when building failed above, so a wrapper without an image is still
        // measured, recorded and returned.
        try {
            // With a positive width or height the wrapper is measured to exactly that size;
            // otherwise that side is measured unconstrained. This gives it a measured size before
            // it is attached, so the saved cell data can use it.
            int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, parentlayoutparam.width);
            int heightSpec = parentlayoutparam.height > 0?
                    View.MeasureSpec.makeMeasureSpec(parentlayoutparam.height, View.MeasureSpec.EXACTLY):
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            relativeLayout.measure(widthSpec,heightSpec);

            // This records the element with the margins left in the params. For elements placed
            // beside an origin view, those are the margins set during positioning.
            saveelementscellid(jsonobject, cellwidth, cellHeight, imgwidth, imgheight,relativeLayout,parentlayoutparam.leftMargin,parentlayoutparam.rightMargin,parentlayoutparam.topMargin,parentlayoutparam.bottomMargin);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return relativeLayout;
    }

    /**
     * Builds a RelativeLayout frame holding one RoundishImageView configured from jsonobject. An
     * exception inside the main try stops the build, but the frame is still measured, recorded and
     * returned, possibly without its image. A newcellheight of 0 means the caller has no new
     * height, so oldcellheight is used.
     */
    public RelativeLayout getfloatelementsimageview(Context mContext, final JSONObject jsonobject, int newcellheight, int oldcellheight, int cellwidth) {
        RelativeLayout frame=new RelativeLayout(mContext);
        // A height of 0 means not resolved yet. It is later replaced by the 60dp default or by the
        // cell height.
        int newimageheight = 0, newimagewidth = common.dpToPx(60);
        RelativeLayout.LayoutParams imagelayoutparams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        try {
            String dataentry = "";
            if (jsonobject.has("namespace")) {
                dataentry = jsonobject.getString("namespace");
            }
            if (newcellheight == 0) {
                newcellheight = oldcellheight;
            }
            if (jsonobject.has("width")) {
                newimagewidth = common.getxwidth(jsonobject.getString("width"), cellwidth);
            }
            if (jsonobject.has("height")) {
                // A plain "height" is resolved against oldcellheight, while the ratio branch below
                // uses newcellheight.
                newimageheight = common.getyheight(jsonobject.getString("height"), oldcellheight);
            }

            // A ratio overrides the plain sizes. With a width, the height is derived from it. With
            // only a height, the width is derived from that height. With neither, only the width
            // is reset.
            if (jsonobject.has("ratio")) {
                if (jsonobject.has("width")) {
                    int width = common.getxwidth(jsonobject.getString("width"), cellwidth);
                    newimageheight = common.calculateimageratio(width, true, jsonobject.getString("ratio"));
                } else if (jsonobject.has("height")) {
                    newimageheight = common.getyheight(jsonobject.getString("height"), newcellheight);
                    newimagewidth = common.calculateimageratio(newimageheight, false, jsonobject.getString("ratio"));
                } else {
                    newimagewidth = common.getxwidth("1", cellwidth);
                }
            }
            // Only the presence of "cell_height" matters; its value is never read.
            if (newimageheight == 0) {
                newimageheight = common.dpToPx(60);
                if (jsonobject.has("cell_height")) {
                    newimageheight = newcellheight;
                }
            }
            imagelayoutparams.width = newimagewidth;
            imagelayoutparams.height = newimageheight;
            int leftside = 0, rightside = 0, topside = 0, bottomside = 0;
            if (jsonobject.has("relativeto")) {
                // "relativeto" is "origin|vertical|horizontal"; the frame stays hidden until it is placed
                frame.setVisibility(View.GONE);
                // split takes a regex, so the pipe is escaped. Missing parts stay empty: "hdr"
                // gives withview "hdr", setY "" and setX "".
                String[] relitiveobj = jsonobject.getString("relativeto").split("\\|");
                String withview = "";
                String setY = "";
                String setX = "";
                if (relitiveobj.length >= 1) {
                    withview = relitiveobj[0];
                }
                if (relitiveobj.length >= 2) {
                    setY = relitiveobj[1];
                }
                if (relitiveobj.length >= 3) {
                    setX = relitiveobj[2];
                }
                itemposition itemposition = common.fetchoriginviewfromarraylist(withview);
                // If the item is found but has no view, nothing else happens here and the frame
                // stays GONE.
                if (itemposition != null) {
                    View originview = itemposition.getView();
                    if (originview != null) {
                        try {
                            // -1 marks a side that is not set
                            if (jsonobject.has("left")) {
                                leftside = common.getxwidth(jsonobject.getString("left"), cellwidth);
                            } else {
                                leftside = -1;
                            }
                            if (jsonobject.has("right")) {
                                rightside = common.getxwidth(jsonobject.getString("right"), cellwidth);
                            } else {
                                rightside = -1;
                            }
                            if (jsonobject.has("top")) {
                                topside = common.getyheight(jsonobject.getString("top"), newcellheight);
                            } else {
                                topside = -1;
                            }
                            if (jsonobject.has("bottom")) {
                                bottomside = common.getyheight(jsonobject.getString("bottom"), newcellheight);
                            } else {
                                bottomside = -1;
                            }
                            common.setviewrelativetoorigin(applicationcorebuild.getactivity(),originview, imagelayoutparams, frame, itemposition, withview, setY, setX, jsonobject, leftside, rightside, topside, bottomside);
                            // Sizes from the JSON are written back after placement, so they
                            // override whatever setviewrelativetoorigin put on the params. A
                            // height that is still 0 falls back to the width, giving a square.
                            if (jsonobject.has("width") || jsonobject.has("height")) {
                                imagelayoutparams.width = newimagewidth;
                                if (newimageheight == 0) {
                                    newimageheight = newimagewidth;
                                }
                                imagelayoutparams.height = newimageheight;
                            }
                            frame.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // No origin view: the parts are read as numeric offsets
                    try {
                        // A numeric origin is used for both left and top, and a numeric vertical
                        // part then replaces top. Unset sides stay 0 here rather than -1, and they
                        // are recorded directly instead of being set as margins.
                        if (withview.trim().isEmpty() == false) {
                            if (common.isnumeric(withview)) {
                                leftside = common.getxwidth(withview, cellwidth);
                                topside = common.getyheight(withview, newcellheight);
                            }
                        }
                        if (setY.trim().isEmpty() == false) {
                            if (common.isnumeric(setY)) {
                                topside = common.getyheight(setY, newcellheight);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    frame.setVisibility(View.VISIBLE);
                    saveelementscellid(jsonobject, cellwidth, newcellheight, newimagewidth, newimageheight, frame, leftside, rightside, topside, bottomside);
                }
            } else {
                // Top and bottom are resolved against oldcellheight. These margins act as offsets
                // from the parent edges anchored in the no-align branch below.
                if (jsonobject.has("left")) {
                    leftside = common.getxwidth(jsonobject.getString("left"), cellwidth);
                }
                if (jsonobject.has("right")) {
                    rightside = common.getxwidth(jsonobject.getString("right"), cellwidth);
                }
                if (jsonobject.has("top")) {
                    topside = common.getyheight(jsonobject.getString("top"), oldcellheight);
                }
                if (jsonobject.has("bottom")) {
                    bottomside = common.getyheight(jsonobject.getString("bottom"), oldcellheight);
                }
                imagelayoutparams.setMargins(leftside, topside, rightside, bottomside);
            }

            int topradius = 0, bottomradius = 0;
            // The literal string "null" counts as unset for every radius key.
            if (jsonobject.has("borderradius_top")) {
                if (jsonobject.getString("borderradius_top").equalsIgnoreCase("null") == false) {
                    topradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius_top"), 0);
                }
            }
            if (jsonobject.has("borderradius_bottom")) {
                if (jsonobject.getString("borderradius_bottom").equalsIgnoreCase("null") == false) {
                    bottomradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius_bottom"), 0);
                }
            }
            // "borderradius" is checked last, so it overrides both per-side radii.
            if (jsonobject.has("borderradius")) {
                if (jsonobject.getString("borderradius").equalsIgnoreCase("null") == false) {
                    topradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
                    bottomradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
                }
            }

            if (jsonobject.has("align")) {
                String[] positionO = jsonobject.getString("align").split("\\|");
                if (positionO.length > 0) {
                    String horizontalpos = positionO[0], verticalpos = "";
                    if (positionO.length > 1) {
                        verticalpos = positionO[1];
                    }
                    // Accept both "horizontal|vertical" and "vertical|horizontal"
                    if (horizontalpos.contains("top") || horizontalpos.contains("middle") || horizontalpos.contains("bottom")
                            || verticalpos.contains("left") || verticalpos.contains("center") || verticalpos.contains("right")) {
                        // For example, "top|left" becomes horizontal "left" and vertical "top".
                        // This test uses case-sensitive contains, while the rules below compare
                        // ignoring case.
                        String tempstr = horizontalpos;
                        horizontalpos = verticalpos;
                        verticalpos = tempstr;
                    }

                    // With align, the margins are dropped and the offsets are applied as
                    // translation at the end. Translation shifts the drawn view without moving its
                    // aligned layout position.
                    imagelayoutparams.setMargins(0,0,0,0);
                    if (horizontalpos.equalsIgnoreCase("left")) {
                        imagelayoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    } else if (horizontalpos.equalsIgnoreCase("center")) {
                        imagelayoutparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    } else if (horizontalpos.equalsIgnoreCase("right")) {
                        imagelayoutparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                    if (verticalpos.equalsIgnoreCase("top")) {
                        imagelayoutparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    } else if (verticalpos.equalsIgnoreCase("middle")) {
                        imagelayoutparams.addRule(RelativeLayout.CENTER_VERTICAL);
                    } else if (verticalpos.equalsIgnoreCase("bottom")) {
                        imagelayoutparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    }

                    common.setviewtranslation(frame,leftside,rightside,topside,bottomside);
                }
            } else {
                // Without align, each side present anchors the frame to that parent edge.
                if (jsonobject.has("left")) {
                    imagelayoutparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                if (jsonobject.has("right")) {
                    imagelayoutparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                if (jsonobject.has("top")) {
                    imagelayoutparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                if (jsonobject.has("bottom")) {
                    imagelayoutparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }

            }
            // Zoom and translation stay off unless "zoomable" enables them below.
            final RoundishImageView imageView = new RoundishImageView(mContext,topradius,topradius,bottomradius, bottomradius);
            imageView.setZoomable(false);
            imageView.setTranslatable(false);
            RelativeLayout.LayoutParams imagelayoutparams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

            if (jsonobject.has("rotate")) {
                if (jsonobject.getString("rotate").trim().isEmpty() == false) {
                    imageView.setRotation((float) jsonobject.getDouble("rotate"));
                }
            }

            if (jsonobject.has("padding")) {
                // The array is in top, right, bottom, left order and is remapped to Android's
                // left, top, right, bottom. For example, [4, 8, 12, 16] gives left 16, top 4,
                // right 8, bottom 12. Arrays shorter than four are ignored.
                int[] paddding = common.getpaddingmargin(jsonobject.getString("padding"));
                if (paddding.length >= 4) {
                    imageView.setPadding(paddding[3], paddding[0], paddding[1], paddding[2]);
                }
            }
            if (jsonobject.has("margin")) {
                // This margin goes on the image inside the frame, not on the frame itself.
                int[] margin = common.getpaddingmargin(jsonobject.getString("margin"));
                if (margin.length >= 4) {
                    imagelayoutparams2.setMargins(margin[3], margin[0], margin[1], margin[2]);
                }
            }
            imageView.setLayoutParams(imagelayoutparams2);
            frame.setLayoutParams(imagelayoutparams);
            imageView.setAdjustViewBounds(true);
            if (jsonobject.has("rotate")) {
                imageView.setRotation(jsonobject.getInt("rotate"));
            }
            // Sources are checked in this order: image, src, source, url, name. "image" and "src"
            // are used as is when they start with "http"; otherwise they are prefixed with the
            // baseurl_imageasset setting. "source" is always prefixed and "url" never is. "name"
            // reads a stored setting, the same one written after a pick below.
            String imageurl = "";
            if (jsonobject.has("image") && jsonobject.getString("image").trim().isEmpty() == false) {
                if (jsonobject.getString("image").startsWith("http")) {
                    imageurl = jsonobject.getString("image");
                } else {
                    imageurl = xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("image"));
                }
            } else if (jsonobject.has("src") && jsonobject.getString("src").trim().isEmpty() == false) {
                if (jsonobject.getString("src").startsWith("http")) {
                    imageurl = jsonobject.getString("src");
                } else {
                    imageurl = xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("src"));
                }
            } else if (jsonobject.has("source") && jsonobject.getString("source").trim().isEmpty() == false) {
                imageurl = xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("source"));
            } else if (jsonobject.has("url") && jsonobject.getString("url").trim().isEmpty() == false) {
                imageurl = jsonobject.getString("url");
            } else if (jsonobject.has("name") && jsonobject.getString("name").trim().isEmpty() == false) {
                imageurl = xData.getInstance().getSetting(jsonobject.getString("name"));
            } else {
                imageView.setImageResource(R.drawable.imagepicker);
            }
            final String finalImageurl = imageurl;
            if (imageurl.trim().isEmpty() == false) {
                AnimationDrawable frameAnimation = null;
                try {
                    frameAnimation = (AnimationDrawable) ContextCompat.getDrawable(applicationcorebuild.getactivity(), R.drawable.medialoader_animation);
                } catch (Exception e){
                    e.printStackTrace();
                }
                // GIFs go through Glide's Drawable pipeline so they can animate, with the loader
                // animation as placeholder. If that animation drawable could not be loaded, the
                // GIF is never requested.
                if (imageurl.contains(".gif")) {
                    if (frameAnimation != null) {
                        RequestBuilder<Drawable> builder = Glide.with(mContext).load(imageurl).error(R.drawable.icon_img_loaderror);
                        builder.placeholder(frameAnimation).into(imageView);
                    }
                } else {
                    // For other images, the loader animation is shown by hand, centred without
                    // bound adjustment, until the bitmap arrives.
                    if (frameAnimation != null) {
                        try {
                            frameAnimation.start();
                            imageView.setAdjustViewBounds(false);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            imageView.setImageDrawable(frameAnimation);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    // With the fragment as its owner, Glide ties this request to the fragment's
                    // lifecycle. A failed load is handled in onLoadFailed, not through error().
                    Glide.with(BaseFragment.this).asBitmap().load(imageurl).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                try {
                                    // Bound adjustment is restored for the real image, but the
                                    // CENTER_INSIDE scale type set for the loader is kept.
                                    imageView.setAdjustViewBounds(true);
                                    imageView.setImageBitmap(resource);
                                    // The shadow is applied only to URLs containing "noimage",
                                    // which are stretched with FIT_XY.
                                    if (jsonobject.has("shadow")) {
                                        if (finalImageurl.contains("noimage")) {
                                            imageView.setAdjustViewBounds(false);
                                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                            common.setoutlineelevationshadow(jsonobject,imageView);
                                        }
                                    }
                                    // This runs on every successful load, so onload_configaction
                                    // fires each time the image is loaded.
                                    common.savecacheimagepath(finalImageurl);
                                    if (jsonobject.has("onload_configaction")) {
                                        configutil.configaction(common.updateconfigaction(jsonobject.getString("onload_configaction")));
                                    }
                                } catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            imageView.setAdjustViewBounds(false);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            imageView.setImageResource(R.drawable.icon_img_loaderror);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
                }
            }

            // Touch handling is attached whatever click mode follows.
            handletouchupdownconfigaction(imageView,jsonobject);
            // Click modes take precedence in this order: zoomable, clicktofocus,
            // onclick_configaction, then the image picker. The picker is the default unless
            // hideimagepicker is "1".
            boolean fetchlocalimage = true;
            if (jsonobject.has("zoomable") && (jsonobject.getString("zoomable").equalsIgnoreCase("1") || jsonobject.getString("zoomable").equalsIgnoreCase("true"))) {
                imageView.setZoomable(true);
                imageView.setTranslatable(true);
            } else if (jsonobject.has("clicktofocus") && (jsonobject.getString("clicktofocus").equalsIgnoreCase("1") || jsonobject.getString("clicktofocus").equalsIgnoreCase("true"))) {
                fetchlocalimage = false;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Both "1" and "true" install this listener, but the dialog opens only
                            // for "1".
                            if (jsonobject.has("clicktofocus")) {
                                if (jsonobject.getString("clicktofocus").equalsIgnoreCase("1")) {
                                    baseactivity.getInstance().openfullscreenimagedialog(finalImageurl);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else if (jsonobject.has("onclick_configaction")) {
                fetchlocalimage = false;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onclick_configaction")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                if (jsonobject.has("hideimagepicker")) {
                    if (jsonobject.getString("hideimagepicker").equalsIgnoreCase("1")) {
                        fetchlocalimage = false;
                    }
                }
                final String finaldataentry = dataentry;
                if (fetchlocalimage) {
                    // Tapping the image picks a new one from camera or gallery
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Options are read at click time, so changes made to jsonobject after
                            // building apply to the next pick. A failed read keeps the defaults:
                            // no crop height, upload enabled and no completion action.
                            int cropheight = 0;
                            boolean skipupload = false;
                            String onuploadcomplete_configaction = "";
                            try {
                                if (jsonobject.has("scale_to")) {
                                    cropheight = jsonobject.getInt("scale_to");
                                }
                                if (jsonobject.has("onuploadcomplete_configaction")) {
                                    onuploadcomplete_configaction = jsonobject.getString("onuploadcomplete_configaction");
                                }
                                if (jsonobject.has("skipupload")) {
                                    if (jsonobject.getString("skipupload").equalsIgnoreCase("1") || jsonobject.getString("skipupload").equalsIgnoreCase("true")) {
                                        skipupload = true;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            String finalOnuploadcomplete_configaction = onuploadcomplete_configaction;
                            boolean finalSkipupload = skipupload;
                            int finalCropheight = cropheight;
                            baseactivity.getInstance().loadimagecameragallery(finalSkipupload,finalCropheight, finaldataentry, new uploadstatuschanged() {
                                @Override
                                public void onresultchanged(int resultcode, Object object) {
                                    // Result code 1 shows the loader, 2 means the pick finished
                                    // and 3 shows the error icon.
                                    if (resultcode == 1) {
                                        Glide.with(mContext).load(R.drawable.media_loader).into(imageView);
                                    } else if (resultcode == 2) {
                                        try {
                                            // Clearing "src" and saving the result under "name"
                                            // makes the next build resolve the image through the
                                            // "name" setting. That holds only while "image",
                                            // "source" and "url" are absent or blank.
                                            jsonobject.put("src", "");
                                            if (jsonobject.has("name") && object != null) {
                                                xData.getInstance().saveSetting(jsonobject.getString("name"), object.toString());
                                            }
                                            if (finalOnuploadcomplete_configaction.trim().isEmpty() == false) {
                                                configutil.configaction(common.updateconfigaction(finalOnuploadcomplete_configaction));
                                            }
                                            if (jsonobject.has("onpick_configaction") && object != null) {
                                                // PICKEDFILE in the action is replaced by the string
                                                // form of the picked result.
                                                configutil.configaction(common.updateconfigaction(jsonobject.getString("onpick_configaction").replace("PICKEDFILE", object.toString())));
                                            }
                                            // The table is reloaded after every completed pick,
                                            // even when no action is configured, unless a
                                            // JSONException stopped the steps above.
                                            configutil.configaction(common.updateconfigaction("reloadtabledata"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (resultcode == 3) {
                                        Glide.with(mContext).load(R.drawable.icon_img_loaderror).into(imageView);
                                    }
                                }

                                @Override
                                public void onresult(Object object) {
                                }
                            });
                        }
                    });
                }
            }
            generateimagemultilepropetLOG(jsonobject);
            if (jsonobject.has("name")) {
                // The view is registered under its name so it can be looked up from
                // arraycellelementsname.
                baseactivity.getinstance().arraycellelementsname.add(new cellelementsnameview(jsonobject.getString("name"), imageView));
            }
            // The image is added last, so if anything above threw, the frame is returned empty.
            frame.addView(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // This runs even when building failed. getChildMeasureSpec with a 0 parent spec gives
            // an exact spec for a width of 0 or more and an unspecified one for WRAP_CONTENT or
            // MATCH_PARENT. The height spec is exact only when the height is positive.
            frame.measure(ViewGroup.getChildMeasureSpec(0, 0, imagelayoutparams.width), imagelayoutparams.height > 0 ? View.MeasureSpec.makeMeasureSpec(imagelayoutparams.height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Margins are taken from the params, so they are 0 after align and otherwise reflect
            // whatever placement set. In the numeric-offset path, saveelementscellid has already
            // run once with the parsed sides.
            saveelementscellid(jsonobject, cellwidth, newcellheight, newimagewidth, newimageheight, frame, imagelayoutparams.leftMargin, imagelayoutparams.rightMargin, imagelayoutparams.topMargin, imagelayoutparams.bottomMargin);
        }catch (Exception e){
            e.printStackTrace();
        }
        return frame;
    }

    /**
     * Builds a RelativeLayout holding a MediaView, sized and positioned from the JSON keys against
     * the parent size. It always returns a layout, even when parsing fails.
     */
    public RelativeLayout getnativeadmediaview(Context mContext, final JSONObject jsonobject, int height, int parentheight, int parentwidth) {
        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams relativeLayout_Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        int mediaview_width = common.dpToPx(100);
        int mediaview_height = common.dpToPx(60);

        // A height of 0 means the cell takes the parent's height. Offsets for relative placement
        // and ratio-by-height use this, while plain margins below use parentheight.
        int parentcellheight = height == 0 ? parentheight : height;

        try {
            if (jsonobject.has("width")) {
                mediaview_width = common.getxwidth(jsonobject.getString("width"), parentwidth);
            }
            if (jsonobject.has("height")) {
                mediaview_height = common.getyheight(jsonobject.getString("height"), parentheight);
            }

            // A ratio replaces the sizes computed above. When both width and height are given,
            // width wins and height is derived from it.
            if (jsonobject.has("ratio")) {
                if (jsonobject.has("width")) {
                    mediaview_width = common.getxwidth(jsonobject.getString("width"), parentwidth);
                    mediaview_height = common.calculateimageratio(mediaview_width, true, jsonobject.getString("ratio"));
                } else if (jsonobject.has("height")) {
                    mediaview_height = common.getyheight(jsonobject.getString("height"), parentcellheight);
                    mediaview_width = common.calculateimageratio(mediaview_height, false, jsonobject.getString("ratio"));
                }
            }
            // A zero height falls back to 60dp unless "cell_height" is given, in which case the
            // cell height is used.
            if (mediaview_height == 0 && !jsonobject.has("cell_height")) {
                mediaview_height = common.dpToPx(60);
            } else if (mediaview_height == 0) {
                mediaview_height = parentcellheight;
            }
            relativeLayout_Params.width = mediaview_width;
            relativeLayout_Params.height = mediaview_height;

            if (jsonobject.has("relativeto")) {
                // Kept hidden until placed against its origin view; it stays GONE if that view is
                // null or placement throws.
                relativeLayout.setVisibility(View.GONE);
                // Expected as "parent|from|to"; missing parts stay empty strings.
                String[] relativetoarray = jsonobject.getString("relativeto").split("\\|");
                String parentidarray = "";
                String viewfrom = "";
                String viewto = "";


                if (relativetoarray.length >= 1) {
                    parentidarray = relativetoarray[0];
                }
                if (relativetoarray.length >= 2) {
                    viewfrom = relativetoarray[1];
                }
                if (relativetoarray.length >= 3) {
                    viewto = relativetoarray[2];
                }

                final itemposition originposition = common.fetchoriginviewfromarraylist(parentidarray);

                if (originposition != null) {
                    try {
                        View child = originposition.getView();
                        if (child != null) {

                            //offsets from the origin view, -1 when not given
                            int left = -1;
                            int right = -1;
                            int top = -1;
                            int bottom = -1;
                            if (jsonobject.has("left")) {
                                left = common.getxwidth(jsonobject.getString("left"), parentwidth);
                            }
                            if (jsonobject.has("right")) {
                                right = common.getxwidth(jsonobject.getString("right"), parentwidth);
                            }
                            if (jsonobject.has("top")) {
                                top = common.getyheight(jsonobject.getString("top"), parentcellheight);
                            }
                            if (jsonobject.has("bottom")) {
                                bottom = common.getyheight(jsonobject.getString("bottom"), parentcellheight);
                            }
                            // The width and height set below overwrite whatever size the params
                            // hold after this call.
                            common.setviewrelativetoorigin(applicationcorebuild.getactivity(), child, relativeLayout_Params, relativeLayout, originposition, parentidarray, viewfrom, viewto, jsonobject, left, right, top, bottom);


                            //without an explicit size, the origin view's size is taken
                            if (jsonobject.has("height")) {
                                // "auto" means wrap content; any other value keeps the size
                                // computed above.
                                if (jsonobject.getString("height").equalsIgnoreCase("auto")) {
                                    relativeLayout_Params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                } else {
                                    relativeLayout_Params.height = mediaview_height;
                                }
                            } else {
                                mediaview_height = originposition.getHeight();
                                relativeLayout_Params.height = mediaview_height;
                            }
                            if (jsonobject.has("width")) {
                                if (jsonobject.getString("width").equalsIgnoreCase("auto")) {
                                    relativeLayout_Params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                } else {
                                    relativeLayout_Params.width = mediaview_width;
                                }
                            } else {
                                mediaview_width = originposition.getWidth();
                                relativeLayout_Params.width = mediaview_width;
                            }

                            relativeLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    // No origin view was found, so numeric parts are read as offsets: the first
                    // gives the left offset and a numeric second part replaces the top offset.
                    int m_width = 0, m_height = 0;
                    try {
                        if (!parentidarray.trim().isEmpty() && common.isnumeric(parentidarray)) {
                            m_width = common.getxwidth(parentidarray, parentwidth);
                            m_height = common.getyheight(parentidarray, parentcellheight);
                        }
                        if (!viewfrom.trim().isEmpty() && common.isnumeric(viewfrom)) {
                            m_height = common.getyheight(viewfrom, parentcellheight);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    relativeLayout.setVisibility(View.VISIBLE);
                    saveelementscellid(jsonobject, parentwidth, parentcellheight, mediaview_width, mediaview_height, relativeLayout, m_width, 0, m_height, 0);

                }
            } else {

                // Margins here scale against parentheight, not the cell height used for relative
                // offsets.
                int left_margin = 0;
                int right_margin = 0;
                int top_margin = 0;
                int bottom_margin = 0;

                if (jsonobject.has("left")) {
                    left_margin = common.getxwidth(jsonobject.getString("left"), parentwidth);
                }
                if (jsonobject.has("right")) {
                    right_margin = common.getxwidth(jsonobject.getString("right"), parentwidth);
                }

                if (jsonobject.has("top")) {
                    top_margin = common.getyheight(jsonobject.getString("top"), parentheight);
                }

                if (jsonobject.has("bottom")) {
                    bottom_margin = common.getyheight(jsonobject.getString("bottom"), parentheight);
                }
                relativeLayout_Params.setMargins(left_margin, top_margin, right_margin, bottom_margin);

            }


            // Alignment rules are added whenever the key exists, in both the relative and the
            // margin cases.
            if (jsonobject.has("left")) {
                relativeLayout_Params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            }
            if (jsonobject.has("right")) {
                relativeLayout_Params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            }
            if (jsonobject.has("top")) {
                relativeLayout_Params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            }
            if (jsonobject.has("bottom")) {
                relativeLayout_Params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            }

            /*add the media view*/
            MediaView mediaview = new MediaView(mContext);
            RelativeLayout.LayoutParams mediaview_Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

            if (jsonobject.has("padding")) {
                int[] padding_array = common.getpaddingmargin(jsonobject.getString("padding"));
                if (padding_array.length >= 4) {
                    // The padding string is read as top, right, bottom, left, while setPadding
                    // takes left, top, right, bottom, so the indices are reordered. Fewer than
                    // four values leave the padding unset.
                    mediaview.setPadding(padding_array[3], padding_array[0] ,padding_array[1], padding_array[2]);
                }
            }
            if (jsonobject.has("margin")) {
                int[] margin_array = common.getpaddingmargin(jsonobject.getString("margin"));
                if (margin_array.length >= 4) {
                    // Same reordering as padding: the margin values arrive as top, right, bottom,
                    // left.
                    mediaview_Params.setMargins(margin_array[3], margin_array[0], margin_array[1], margin_array[2]);
                }
            }

            mediaview.setLayoutParams(mediaview_Params);

            /*add the media view into the main layout*/
            relativeLayout.setLayoutParams(relativeLayout_Params);
            relativeLayout.addView(mediaview);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        try {

            int mWidth = relativeLayout_Params.width;
            int mHeight = relativeLayout_Params.height;

            // With an unspecified parent spec of size 0, an exact pixel width measures EXACTLY,
            // while WRAP_CONTENT or MATCH_PARENT measure unspecified at size 0.
            int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, mWidth);
            // A height of 0 or below, including WRAP_CONTENT and MATCH_PARENT, is measured
            // unspecified rather than as an exact size.
            int heightSpec = (mHeight > 0) ? View.MeasureSpec.makeMeasureSpec(mHeight, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            try {
                relativeLayout.measure(widthSpec, heightSpec);
                // Records the measured layout and its margins. In the relative case, the margins
                // are whatever the placement call left in the params.
                saveelementscellid(jsonobject, parentwidth, parentcellheight, mediaview_width, mediaview_height, relativeLayout, relativeLayout_Params.leftMargin, relativeLayout_Params.rightMargin, relativeLayout_Params.topMargin, relativeLayout_Params.bottomMargin);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return relativeLayout;

    }

    /**
     * Builds a configured text box inside a RelativeShadowLayout and returns that root. A
     * JSONException outside the inner handlers, such as a non-numeric max_length or numberoflines,
     * ends the build and returns the root as far as it got, possibly without its text box. The
     * result is null only if the failure comes before the root is created.
     */
    public RelativeLayout getEdittext(final Context mContext, final JSONObject jsonobject, int cellheight) {

        // EditText Creation
        AppCompatEditText editext; // Create the textbox
        RelativeLayout.LayoutParams layoutParamsedittext; // Layout parameters
        LinearLayout.LayoutParams linear_layoutParamsedittext; // Layout parameters
        RelativeShadowLayout relative_root_view=null; // Root view

        try {
            // Colors and default values
            int textcolor = common.colorparser("#000000");
            int empty_fontcolor = common.colorparser("#9e9d9b");
            int bordercolor = common.colorparser("#cfcfcf");
            int empty_fontcolor1 = common.colorparser("#00FFFFFF");
            int empty_background1 = common.colorparser("#00FFFFFF");
            int borderradiusvalue = 2;
            int cell_onfocus_backcolor = common.colorparser("#00FFFFFF");
            int backcolor = Color.TRANSPARENT;

            // EditText properties

            int bordertoppixel;
            int borderbottompixel = 0;

            bordertoppixel = common.getbordermeasurementvalue("1px",0);

            if(jsonobject.has("button_bordercolor")){
                bordercolor = common.colorparser(jsonobject.getString("button_bordercolor"));
            }
            if(jsonobject.has("empty_bordercolor")){
                empty_fontcolor1 = common.colorparser(jsonobject.getString("empty_bordercolor"));
            }
            if(jsonobject.has("empty_backcolor")){
                empty_background1 = common.colorparser(jsonobject.getString("empty_backcolor"));
            }
            if(jsonobject.has("borderradius")){
                borderradiusvalue =common.getbordermeasurementvalue(jsonobject.getString("borderradius"),0);
            }
            if(jsonobject.has("startfocus")) {
                String startfocus = jsonobject.getString("startfocus");
            }
            if(jsonobject.has("cell_onfocus_backcolor")){
                cell_onfocus_backcolor = common.colorparser(jsonobject.getString("cell_onfocus_backcolor"));
            }
            // Any non-blank shadow other than the text null starts the background as white.
            // full_backcolor, backcolor and input_backcolor below still override it, and the last
            // one present wins.
            if(jsonobject.has("shadow")) {
                if(!jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null")) {
                    backcolor= Color.WHITE;
                }
            }

            if(jsonobject.has("full_backcolor")){
                backcolor = common.colorparser(jsonobject.getString("full_backcolor"));
            }

            // Override or use specific properties
            if(jsonobject.has("bottombordercolor")){
                bordercolor = common.colorparser(jsonobject.getString("bottombordercolor"));
            }
            if(jsonobject.has("button_borderwidth")){
                bordertoppixel = common.getbordermeasurementvalue(jsonobject.getString("button_borderwidth"),0);
            }
            if(jsonobject.has("bottomborderwidth")){
                borderbottompixel = common.getbordermeasurementvalue(jsonobject.getString("bottomborderwidth"),0);
            }
            // Border color precedence is button_bordercolor, then bottombordercolor, then
            // bordercolor unless it is transparent. The last present value wins.
            if(jsonobject.has("bordercolor") && !jsonobject.getString("bordercolor").equalsIgnoreCase("transparent")){
                bordercolor = common.colorparser(jsonobject.getString("bordercolor"));
            }
            // The border width starts at 1px. button_borderwidth and then borderwidth replace it,
            // so borderwidth wins when both are set.
            if(jsonobject.has("borderwidth")){
                bordertoppixel = common.getbordermeasurementvalue(jsonobject.getString("borderwidth"),0);
            }
            try {
                if(jsonobject.has("fontcolor") && !jsonobject.getString("fontcolor").equalsIgnoreCase("null")){
                    textcolor = common.colorparser(jsonobject.getString("fontcolor"));
                }
            }catch (Exception e){e.printStackTrace();}
            if(jsonobject.has("placeholdercolor") && !jsonobject.getString("placeholdercolor").equalsIgnoreCase("null")){
                empty_fontcolor = common.colorparser(jsonobject.getString("placeholdercolor"));
            }
            // A value of null or transparent is ignored here, leaving the earlier background.
            // input_backcolor is applied last and wins.
            if(jsonobject.has("backcolor") && !jsonobject.getString("backcolor").equalsIgnoreCase("null") && !jsonobject.getString("backcolor").equalsIgnoreCase("transparent")){
                backcolor = common.colorparser(jsonobject.getString("backcolor"));
            }
            if(jsonobject.has("input_backcolor") && !jsonobject.getString("input_backcolor").equalsIgnoreCase("null") && !jsonobject.getString("input_backcolor").equalsIgnoreCase("transparent")){
                backcolor = common.colorparser(jsonobject.getString("input_backcolor"));
            }
            int shadowmoveleft = 1;
            int shadowmovetop = 1;
            float shadowradius = 0;
            double shadowopacity = 0.5;
            int shadowcolor = Color.GRAY;

            try {

                if(jsonobject.has("shadow")) {
                    if(!jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null")) {
                        // The format is left|top|radius|opacity|color, and missing trailing parts
                        // keep the defaults above. Offsets are truncated, so "2.7" gives 2. A
                        // parse failure is caught below and the root is built without a shadow,
                        // but the white background chosen earlier still applies.
                        String[] spliteshadow = jsonobject.getString("shadow").split("\\|");
                        if(spliteshadow.length>0)
                            shadowmoveleft = (int)(Double.parseDouble(spliteshadow[0]));
                        if(spliteshadow.length>1)
                            shadowmovetop = (int)(Double.parseDouble(spliteshadow[1]));
                        if(spliteshadow.length>2){
                            shadowradius = common.getxwidth(spliteshadow[2],0);
                        }
                        if(spliteshadow.length>3){
                            shadowopacity = Double.parseDouble(spliteshadow[3]) ;
                        }
                        if(spliteshadow.length>4) {
                            shadowcolor = common.colorparser(spliteshadow[4]);
                        }
                        // The radius is clamped to 10..40, halved for the layout, then capped at
                        // 15. So 4 becomes 10 then 5, 30 becomes 15, and 40 becomes 20 then 15.
                        // Opacity is raised to at least 0.5 before it is folded into the color's
                        // alpha.
                        if(shadowradius>40)
                            shadowradius=40;
                        if(shadowopacity<0.5)
                            shadowopacity = 0.5;
                        if(shadowradius<10)
                            shadowradius=10;
                        shadowradius = shadowradius/2;
                        if(shadowradius>15)
                            shadowradius=15;
                        shadowcolor = common.getcolorwithalpha(shadowcolor,shadowopacity);
                        relative_root_view = new RelativeShadowLayout(mContext, true, shadowradius, shadowcolor, shadowmoveleft, shadowmovetop);
                        // Shadow takes room on both sides
                        shadowradius = 2 * shadowradius;
                    }
                }

            }catch (Exception e){
                e.printStackTrace();
            }
            if(relative_root_view==null) {
                relative_root_view = new RelativeShadowLayout(mContext, false, 0, 0, 0, 0);
            }

            // Check alignment
            if(jsonobject.has("align")){
                if(jsonobject.getString("align").equalsIgnoreCase("center")){
                    relative_root_view.setGravity(Gravity.CENTER);
                }else if(jsonobject.getString("align").equalsIgnoreCase("left")){
                    relative_root_view.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }else if(jsonobject.getString("align").equalsIgnoreCase("right")){
                    relative_root_view.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                }
            }

            // Offsets default to 1 on the sides and 0 above and below. Top and bottom are resolved
            // against the cell height.
            int left=1;
            int right=1;
            int top=0;
            int bottom=0;
            if(jsonobject.has("left")) {
                left = common.getxwidth(jsonobject.getString("left"),0);
            }
            if(jsonobject.has("right")) {
                right = common.getxwidth(jsonobject.getString("right"),0);
            }
            if(jsonobject.has("top")) {
                top = common.getyheight(jsonobject.getString("top"),cellheight);
            }
            if(jsonobject.has("bottom")) {
                bottom = common.getyheight(jsonobject.getString("bottom"),cellheight);
            }

            String name ="";
            if(jsonobject.has("name")){
                name = jsonobject.getString("name");
            }

            relative_root_view.setTag(name);
            int width=0;
            int height=0;

            // The root fills the parent width unless a width is given. The shadow-reduced width
            // replaces it later.
            layoutParamsedittext = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            if(jsonobject.has("width")){
                width = common.getxwidth(jsonobject.getString("width"),0);
                layoutParamsedittext.width = width;
            }

            // Height resolves in this order: an explicit height other than auto, then 0.20 through
            // getyheight for a word listener without a height key, then the cell height when still
            // 0. A cell_height key forces the cell height whenever it is positive, even over an
            // explicit height.
            if(jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase(
                    "auto")){
                height = common.getyheight(jsonobject.getString("height"),cellheight);
            }

            // Define height from word listener default height 0.20
            if(jsonobject.has("wordlistener")){
                if(!jsonobject.has("height"))
                    height = common.getyheight("0.20",0);
            }
            if(height==0){
                // use default height
                if(cellheight>0){
                    height = cellheight;
                }
            }
            if(jsonobject.has("cell_height")){
                if(cellheight>0){
                    height = cellheight;
                }
            }

            // Positions are recorded under cellid, falling back to elementid. Width and height
            // here are before any shadow reduction.
            if(jsonobject.has("elementid") || jsonobject.has("cellid")) {
                String elementid;
                if(jsonobject.has("elementid")) elementid = jsonobject.getString("elementid");
                else elementid = "";
                String cellid;
                if(jsonobject.has("cellid")) cellid = jsonobject.getString("cellid");
                else cellid = elementid;
                baseactivity.getInstance().itempositionarray.add(new itemposition(cellid,width,height));
            }

            // The width is recorded for the item position at full size and only then reduced by
            // the doubled shadow radius. For example, 300 minus a doubled radius of 30 gives 270.
            if(width>0){
                width = width-(int)shadowradius;
            }
            // default align
            relative_root_view.setGravity(Gravity.CENTER);
            layoutParamsedittext.setMargins(left,top,right,bottom);

            // align is read as vertical|horizontal, for example top|left. When the first part
            // names no vertical side and the second no horizontal side, the parts are swapped.
            // That way left|top works, and a lone center becomes horizontal centering. These
            // contains checks are case-sensitive, while the matches below ignore case.
            if(jsonobject.has("align")){
                String jsondirection = jsonobject.getString("align");

                // Split it with "|"
                String[] splitedirection = jsondirection.split("\\|");
                if(splitedirection.length>0){
                    String direction1 = splitedirection[0]; // Top|Bottom|Middle

                    String direction2 = ""; // Left or Right
                    if(splitedirection.length>1)
                        direction2 = splitedirection[1];

                    // Neither part names its axis: read the first part as horizontal
                    if(!direction1.contains("top") && !direction1.contains("middle") && !direction1.contains("bottom")
                            && !direction2.contains("left") && !direction2.contains("center") && !direction2.contains("right")){
                        direction1 = direction2;
                        direction2 = splitedirection[0];
                    }

                    // Margins are cleared here, and the offsets are applied through
                    // setviewtranslation instead. A margin key below still overrides this.
                    layoutParamsedittext.setMargins(0,0,0,0);

                    // Align the view within its parent
                    if(direction2.equalsIgnoreCase("left")){
                        layoutParamsedittext.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    }else if(direction2.equalsIgnoreCase("center")){
                        layoutParamsedittext.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    }else if(direction2.equalsIgnoreCase("right")){
                        layoutParamsedittext.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }

                    if(direction1.equalsIgnoreCase("top")){
                        layoutParamsedittext.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    }else if(direction1.equalsIgnoreCase("middle")){
                        layoutParamsedittext.addRule(RelativeLayout.CENTER_VERTICAL);
                    }else if(direction1.equalsIgnoreCase("bottom")){
                        layoutParamsedittext.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    }

                    common.setviewtranslation(relative_root_view,left,right, top,bottom);
                }
            }else {
                // Without align, each offset key that is present pins the root to that parent
                // edge.
                if (jsonobject.has("left")) {
                    layoutParamsedittext.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                if (jsonobject.has("right")) {
                    layoutParamsedittext.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                if (jsonobject.has("top")) {
                    layoutParamsedittext.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                if (jsonobject.has("bottom")) {
                    layoutParamsedittext.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
            }

            // Linear Layout params
            linear_layoutParamsedittext = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            if(width>0) {
                layoutParamsedittext.width = width;
            }
            // With a resolved height the box keeps MATCH_PARENT and fills the root. Without one,
            // both root and box wrap their content.
            if(height>0) {
                layoutParamsedittext.height = height;
            }else {
                linear_layoutParamsedittext.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            }

            // Index 0 is top, 1 right, 2 bottom and 3 left, mapped onto Android's left, top,
            // right, bottom order. Arrays shorter than four are ignored.
            if(jsonobject.has("padding")){
                int padd[] = common.getpaddingmargin(jsonobject.getString("padding"));
                if(padd.length>=4)
                    relative_root_view.setPadding(padd[3],padd[0],padd[1],padd[2]);
            }
            if(jsonobject.has("margin")){
                int padd[] = common.getpaddingmargin(jsonobject.getString("margin"));
                if(padd.length>=4)
                    layoutParamsedittext.setMargins(padd[3],padd[0],padd[1],padd[2]);
            }

            relative_root_view.setLayoutParams(layoutParamsedittext);

            // If wrap is enabled, param of linear param will be applied
            if(jsonobject.has("wrap")){
                if(jsonobject.getString("wrap").equalsIgnoreCase("1")){
                    linear_layoutParamsedittext = new LinearLayout.LayoutParams(
                            width, LinearLayout.LayoutParams.WRAP_CONTENT);
                }
            }

            editext = new AppCompatEditText(mContext);
            editext.setText("");

            editext.setSingleLine(true);
            editext.setCursorVisible(true);
            editext.setTextColor(textcolor);
            editext.setHintTextColor(empty_fontcolor);
            editext.setLongClickable(false);
            editext.setLayoutParams(linear_layoutParamsedittext);

            // Horizontal padding is 10 by default. A shadow replaces it with the doubled radius
            // divided by 1.5, so 30 gives 20. Otherwise a positive border width is used.
            editext.setPadding(10, 0, 10, 0);
            if (shadowradius > 0) {
                // Horizontal padding from the shadow size
                int paddingHorizontal = (int) (shadowradius / 1.5);
                editext.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
            } else if (bordertoppixel > 0) {
                // Add border thickness as padding
                editext.setPadding(bordertoppixel, 0, bordertoppixel, 0);
            }

            editext.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            if(jsonobject.has("max_length")){
                int maxLength = jsonobject.getInt("max_length");
                editext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

            }


            try{
                if(jsonobject.has("required") && jsonobject.getString("required").equalsIgnoreCase("true")) {
                    if (jsonobject.has("name")) {
                        String element_name = jsonobject.getString("name");
                        String error_statement = jsonobject.getString("name") + " is required";
                        if (jsonobject.has("required_message")) {
                            error_statement = jsonobject.getString("required_message");
                        }
                        // A required rule is registered only when a name is present and the
                        // current fragment is a tablefragment. The default message is the name
                        // followed by "is required".
                        if (baseactivity.getInstance().getCurrentFragment() instanceof tablefragment )
                            ((tablefragment) baseactivity.getInstance().getCurrentFragment()).requiredtextarray.add(new textrequiredvalidation(element_name, error_statement));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            String keyboardreturnkey_text = "";
            try{
                if(jsonobject.has("keyboardreturnkey_text") && !jsonobject.getString("keyboardreturnkey_text").trim().isEmpty())
                {
                    keyboardreturnkey_text = jsonobject.getString("keyboardreturnkey_text").trim();
                    // Only exact lower-case values match after trimming. Any other non-blank value
                    // sets nothing here, but still makes every editor action count below. The
                    // label passed is the untrimmed text.
                    switch (keyboardreturnkey_text){
                        case "go":
                            editext.setImeOptions(EditorInfo.IME_ACTION_GO);
                            editext.setImeActionLabel(jsonobject.getString("keyboardreturnkey_text"), EditorInfo.IME_ACTION_GO);
                            break;
                        case "next":
                            editext.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            editext.setImeActionLabel(jsonobject.getString("keyboardreturnkey_text"), EditorInfo.IME_ACTION_NEXT);
                            break;
                        case "search":
                            editext.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
                            editext.setImeActionLabel(jsonobject.getString("keyboardreturnkey_text"), EditorInfo.IME_ACTION_SEARCH);
                            break;
                        case "send":
                            editext.setImeOptions(EditorInfo.IME_ACTION_SEND);
                            editext.setImeActionLabel(jsonobject.getString("keyboardreturnkey_text"), EditorInfo.IME_ACTION_SEND);
                            break;
                        case "done":
                            editext.setImeOptions(EditorInfo.IME_ACTION_DONE);
                            editext.setImeActionLabel(jsonobject.getString("keyboardreturnkey_text"), EditorInfo.IME_ACTION_DONE);
                            break;
                    }

                }
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                // A missing type key throws and is caught, leaving the default input type. A
                // keyboardtype below replaces the type entirely, and a multi-line count replaces
                // both.
                if (jsonobject.getString("type").equalsIgnoreCase("email")) {
                    editext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                } else if (jsonobject.getString("type").equalsIgnoreCase("number")) {
                    editext.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (jsonobject.getString("type").equalsIgnoreCase("password")) {
                    editext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    editext.setInputType(InputType.TYPE_CLASS_TEXT);
                }

                // Keyboard type properties
                if (jsonobject.has("keyboardtype")) {
                    if (jsonobject.getString("keyboardtype").equalsIgnoreCase("emailaddress")) {
                        editext.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("asciicapable")) {
                        editext.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("numbersandpunctuation")) {
                        editext.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("url")) {
                        editext.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("numberpad")) {
                        editext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("phonepad")) {
                        editext.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("namephonepad")) {
                        editext.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("decimalpad")) {
                        editext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("twitter")) {
                        editext.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("websearch")) {
                        editext.setInputType(InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("asciicapablenumberpad")) {
                        editext.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            editext.setCursorVisible(true);
            // Any line count other than blank, null, 0 or 1 makes the box multi-line with plain
            // multi-line text input.
            if(jsonobject.has("numberoflines") && !jsonobject.getString("numberoflines").trim().isEmpty() && !jsonobject.getString("numberoflines").equalsIgnoreCase("null") && !jsonobject.getString("numberoflines").equalsIgnoreCase("0") && !jsonobject.getString("numberoflines").equalsIgnoreCase("1")){
                // Multi-line editing
                editext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                editext.setMaxLines(jsonobject.getInt("numberoflines"));
                editext.setSingleLine(false);

                editext.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
                editext.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
                editext.setVerticalScrollBarEnabled(true);
                editext.setGravity(Gravity.TOP);

                // Keep touches in the edit text so it can scroll inside a scrolling parent
                editext.setOnTouchListener((v, event) -> {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                    return false;
                });
            }

            // Set place holder text if defined
            if(jsonobject.has("placeholder")){
                editext.setHint(jsonobject.getString("placeholder"));
            }
            // Set edittext text size
            if(jsonobject.has("fontsize")){
                // The size is set in sp, then its pixel value from getTextSize is passed through
                // parseTextSize and set again in sp.
                editext.setTextSize(TypedValue.COMPLEX_UNIT_SP,Float.parseFloat(jsonobject.getString("fontsize")));
                editext.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext,editext.getTextSize()));
            }
            // Set font family of edittext
            if(jsonobject.has("fontfamily") && !jsonobject.getString("fontfamily").equalsIgnoreCase("null")) {
                Typeface type = common.getfonttypeface(applicationcorebuild.getactivity(), jsonobject.getString("fontfamily"));
                if (type != null) {
                    editext.setTypeface(type);
                }
            }else {
                if (applicationcorebuild.globalfontfamily != null) {
                    editext.setTypeface(applicationcorebuild.globalfontfamily);
                }
            }
            //Placeholder font size
            if(jsonobject.has("placeholder_fontsize")){
                // Applied after fontsize, so this size is the one shown until the text changes.
                editext.setTextSize(TypedValue.COMPLEX_UNIT_SP,Float.parseFloat(jsonobject.getString("placeholder_fontsize")));
                editext.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext,editext.getTextSize()));
            }
            // Set text entry horizontal alignment
            if(jsonobject.has("textalign")){
                // textalign replaces the gravity set above, including the top gravity of a
                // multi-line box.
                String jsondirection =jsonobject.getString("textalign");
                if(jsondirection.equalsIgnoreCase("center")){
                    editext.setGravity(Gravity.CENTER);
                }else if(jsondirection.equalsIgnoreCase("left")){
                    editext.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                }else if(jsondirection.equalsIgnoreCase("right")){
                    editext.setGravity(Gravity.END);
                }
            }


            // Finish keyboard return key properties
            editext.setImeOptions(EditorInfo.IME_ACTION_DONE);
            String finalKeyboardreturnkey_text = keyboardreturnkey_text;
            editext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    // With a custom return-key text, any editor action hides the keyboard and runs
                    // keyboardreturnkey_configaction. Otherwise only DONE does. Returning false
                    // keeps the default handling of the action.
                    if(!finalKeyboardreturnkey_text.trim().isEmpty() || actionId== EditorInfo.IME_ACTION_DONE) {
                        common.hideSoftKeyboard(applicationcorebuild.getactivity(), editext);
                        try{
                            if(jsonobject.has("keyboardreturnkey_configaction")) {
                                configutil.configaction(common.updateconfigaction(jsonobject.getString("keyboardreturnkey_configaction")));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    return false;
                }
            });


            // With a shadow, a one-pixel border becomes 0, while thicker borders are kept. The
            // same radius is passed for both radius arguments.
            common.generateviewborderwidthradiuscustom(editext,bordercolor,backcolor,borderradiusvalue, borderradiusvalue,shadowradius>0 && bordertoppixel==1?0:bordertoppixel, borderbottompixel);
            relative_root_view.addView(editext);
            // A one-element array so the anonymous watcher can update it. It holds the last
            // non-blank text.
            String[] temptext = {""};
            // This runs only for a multi-line box with no cell height. The root is measured while
            // the box is still empty, because the stored text is set only afterwards, so the
            // measurement is one line tall. Adding dpToPx(4) and multiplying by the line count
            // gives the height. For example, 40 measured plus 8 is 48, and for 3 lines that gives
            // 144. The same height goes to the root params and to the box's own params.
            if(jsonobject.has("numberoflines") && cellheight==0 && !jsonobject.getString("numberoflines").trim().isEmpty() && !jsonobject.getString("numberoflines").equalsIgnoreCase("null") && !jsonobject.getString("numberoflines").equalsIgnoreCase("0") && !jsonobject.getString("numberoflines").equalsIgnoreCase("1")){
                // Without a cell height, size the multi-line box from one measured line
                try{
                    relative_root_view.measure(ViewGroup.getChildMeasureSpec(0, 0, linear_layoutParamsedittext.width), linear_layoutParamsedittext.height > 0 ? View.MeasureSpec.makeMeasureSpec(linear_layoutParamsedittext.height, View.MeasureSpec.EXACTLY) :
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    int measuredheight = relative_root_view.getMeasuredHeight();
                    if(measuredheight>0){
                        measuredheight = measuredheight + common.dpToPx(4);
                        height = measuredheight * jsonobject.getInt("numberoflines");
                        layoutParamsedittext.height = height;
                        // Update height
                        editext.getLayoutParams().height = height;
                        relative_root_view.setLayoutParams(layoutParamsedittext);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // Save a predefined value under the element name, then show the saved text
            String elementname = "";
            String elementvalue = "";
            if(jsonobject.has("name")){
                elementname = jsonobject.getString("name");
            }
            if(jsonobject.has("value")){
                elementvalue = jsonobject.getString("value");
                // A value key overwrites the stored setting every time the box is built.
                xData.getInstance().saveSetting(elementname,elementvalue);
            }
            // The watcher is attached only after this setText. So the restored text is not saved
            // again, does not fire the key-press actions, and keeps the last applied font size
            // until the next edit.
            editext.setText(xData.getInstance().getSetting(elementname));

            editext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    try{
                        // Every change is stored under the name, so the text is restored when the
                        // box is rebuilt. The font size then switches between fontsize and
                        // placeholder_fontsize as the text becomes non-blank or blank.
                        if(jsonobject.has("name"))
                            xData.getInstance().saveSetting(jsonobject.getString("name"), s.toString());
                        if (s.toString().trim().length() > 0) {
                            if (jsonobject.has("fontsize")) {
                                float size = Float.parseFloat(jsonobject.getString("fontsize"));
                                editext.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
                                editext.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, editext.getTextSize()));
                            }
                        } else {
                            //Placeholder font size
                            if (jsonobject.has("placeholder_fontsize")) {
                                float size = Float.parseFloat(jsonobject.getString("placeholder_fontsize"));
                                editext.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
                                editext.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, editext.getTextSize()));
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try{
                        if(jsonobject.has("afterkeypress_configaction")) {
                            // ##value## is replaced with the current text on every change,
                            // including deletions.
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("afterkeypress_configaction").replaceAll("##value##",s.toString())));
                        }
                        // This fires on changes while no non-blank text has been seen. The check
                        // runs before temptext is updated, so it fires on the first change, and
                        // clearing the box later does not make it fire again.
                        if(jsonobject.has("firstkeypress_configaction")) {
                            if(temptext[0].trim().isEmpty()) {
                                configutil.configaction(common.updateconfigaction(jsonobject.getString("firstkeypress_configaction")));
                            }
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    if(s.toString().trim().length()>0){
                        temptext[0] = s.toString();
                    }
                }

            });
            if(jsonobject.has("wordlistener")) {
                editext.setSingleLine(false);
                getwordlistenerview(relative_root_view, new interfaceitemlistener() {
                    @Override
                    public void onItemClicked(Object value) {

                        // A picked word replaces the text. That goes through the watcher and is
                        // saved like typed input.
                        if(value!=null)
                            editext.setText(value.toString());
                    }

                    @Override
                    public void onItemClicked(Object value, int position) {

                    }
                },jsonobject);

            }
            if(jsonobject.has("name"))
                baseactivity.getinstance().arraycellelementsname.add(new cellelementsnameview(jsonobject.getString("name"),editext));

            // Check if has elements
            if(jsonobject.has("elements")) {
                ArrayList<View> mvies = new ArrayList<>();
                try {
                    JSONArray cellns = jsonobject.getJSONArray("elements");
                    // Each element is built into its own RelativeLayout, using the application
                    // context, and added to the root after the text box.
                    for(int i=0; i<cellns.length(); i++) {
                        LinearLayout innerlinear = new LinearLayout(applicationcorebuild.getAppContext());
                        RelativeLayout relativeLayout = new RelativeLayout(applicationcorebuild.getAppContext());
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
                        relativeLayout.setLayoutParams(layoutParams);
                        innerlinear.setLayoutParams(layoutParams1);
                        JSONObject innerjson = cellns.getJSONObject(i);
                        // With a shadow, each element gets 15 less of the cell height
                        if(jsonobject.has("shadow") && !jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null") && cellheight>0) {
                            cellheight-=15;
                        }
                        setcelllistitems(mContext, innerjson, mvies,innerlinear,relativeLayout, false,cellheight,cellheight,0);
                        relative_root_view.addView(relativeLayout);
                    }
                }catch (Exception e){e.printStackTrace();}

            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return relative_root_view;
    }

    // Builds an address field from a JSON description. Typed text is completed with
    // suggestions from the Google Places web API, using the "googleapikey" of the element.
    public RelativeLayout getaddressautocomplete(final Context mContext, final JSONObject jsonobject, int cellheight) {
        RelativeShadowLayout layout = null;
        try {
            // Default design dimensions in DP
            int selectedcell_height = 50, selectedrow_height = 200;
            // These convert the 50dp field height and the 200dp default list height to pixels.
            selectedcell_height = common.dpToPx(selectedcell_height);
            selectedrow_height = common.dpToPx(selectedrow_height);
            int selectedfontcolor = common.colorparser("#000000"), placeholdercolor = common.colorparser("#9e9d9b"), fullbackcolor = Color.TRANSPARENT, borderwidth = common.getbordermeasurementvalue("1px", 0), bottomborderwidth = 0;
            int borderradius = 2;
            int wrapwidth = 0, wrapheight = 0;
            String googleapikey = "", onchange_configaction = "";

            int bottomborder_color = jsonobject.has("button_bordercolor") ? common.colorparser(jsonobject.getString("button_bordercolor")) : common.colorparser("#cfcfcf");
            int emptybordercolor = common.colorparser(jsonobject.has("empty_bordercolor") ? jsonobject.getString("empty_bordercolor") : "#00FFFFFF");
            int emptybackcolor = common.colorparser(jsonobject.has("empty_backcolor") ? jsonobject.getString("empty_backcolor") : "#00FFFFFF");
            if (jsonobject.has("borderradius")) {
                borderradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
            }
            String startfocus = "";
            if (jsonobject.has("startfocus")) {
                startfocus = jsonobject.getString("startfocus");
            }
            int cell_onfocus_backcolor = common.colorparser(jsonobject.has("cell_onfocus_backcolor") ? jsonobject.getString("cell_onfocus_backcolor") : "#00FFFFFF");

            // A set shadow gives the field a white background
            if (jsonobject.has("shadow") && (!jsonobject.getString("shadow").trim().isEmpty() && !jsonobject.getString("shadow").equalsIgnoreCase("null"))) {
                fullbackcolor = Color.WHITE;
            }

            if (jsonobject.has("full_backcolor")) {
                fullbackcolor = common.colorparser(jsonobject.getString("full_backcolor"));
            }

            // The border color starts from button_bordercolor or #cfcfcf, then bottombordercolor,
            // then bordercolor unless that is "transparent". borderwidth overrides
            // button_borderwidth.
            if (jsonobject.has("bottombordercolor")) {
                bottomborder_color = common.colorparser(jsonobject.getString("bottombordercolor"));
            }
            if (jsonobject.has("button_borderwidth")) {
                borderwidth = common.getbordermeasurementvalue(jsonobject.getString("button_borderwidth"), 0);
            }
            if (jsonobject.has("bottomborderwidth")) {
                bottomborderwidth = common.getbordermeasurementvalue(jsonobject.getString("bottomborderwidth"), 0);
            }
            if (jsonobject.has("bordercolor") && !jsonobject.getString("bordercolor").equalsIgnoreCase("transparent")) {
                bottomborder_color = common.colorparser(jsonobject.getString("bordercolor"));
            }
            if (jsonobject.has("borderwidth")) {
                borderwidth = common.getbordermeasurementvalue(jsonobject.getString("borderwidth"), 0);
            }
            if (jsonobject.has("googleapikey")) {
                googleapikey = jsonobject.getString("googleapikey");
            }
            if (jsonobject.has("onchange_configaction")) {
                onchange_configaction = jsonobject.getString("onchange_configaction");
            }
            try {
                if (jsonobject.has("fontcolor") && !jsonobject.getString("fontcolor").equalsIgnoreCase("null")) {
                    selectedfontcolor = common.colorparser(jsonobject.getString("fontcolor"));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (jsonobject.has("placeholdercolor") && !jsonobject.getString("placeholdercolor").equalsIgnoreCase("null")) {
                placeholdercolor = common.colorparser(jsonobject.getString("placeholdercolor"));
            }

            if (jsonobject.has("backcolor") && !jsonobject.getString("backcolor").equalsIgnoreCase("null")) {
                if (!jsonobject.getString("backcolor").equalsIgnoreCase("transparent")) {
                    fullbackcolor = common.colorparser(jsonobject.getString("backcolor"));
                }
            }
            if (jsonobject.has("input_backcolor") && !jsonobject.getString("input_backcolor").equalsIgnoreCase("null")) {
                if (!jsonobject.getString("input_backcolor").equalsIgnoreCase("transparent")) {
                    fullbackcolor = common.colorparser(jsonobject.getString("input_backcolor"));
                }
            }

            layout = new RelativeShadowLayout(mContext, false, 0.0F, 0, 0, 0);

            if (jsonobject.has("align")) {
                if (jsonobject.getString("align").equalsIgnoreCase("center")) {
                    layout.setGravity(Gravity.CENTER);
                } else if (jsonobject.getString("align").equalsIgnoreCase("left")) {
                    layout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                } else if (jsonobject.getString("align").equalsIgnoreCase("right")) {
                    layout.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                }
            }

            // Left and right margins default to 1 when absent, while top and bottom default to 0.
            // wrapmargin and wrapyheight are reused for each side.
            int wrapmargin = 1;
            if (jsonobject.has("left")) {
                wrapmargin = common.getxwidth(jsonobject.getString("left"), 0);
            }
            int xmargin = wrapmargin;

            wrapmargin = 1;
            if (jsonobject.has("right")) {
                wrapmargin = common.getxwidth(jsonobject.getString("right"), 0);
            }
            int rightmargin = wrapmargin;

            int wrapyheight = 0;
            if (jsonobject.has("top")) {
                // Top and bottom are measured against cellheight, and left, right and width
                // against 0.
                wrapyheight = common.getyheight(jsonobject.getString("top"), cellheight);
            }
            int topmargin = wrapyheight;

            wrapyheight = 0;
            if (jsonobject.has("bottom")) {
                wrapyheight = common.getyheight(jsonobject.getString("bottom"), cellheight);
            }
            int bottommargin = wrapyheight;

            String elementname = "";
            if (jsonobject.has("name")) {
                elementname = jsonobject.getString("name");
            }
            // The element name is used as the view tag. It is empty when there is no name.
            layout.setTag(elementname);

            RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (jsonobject.has("width")) {
                wrapwidth = common.getxwidth(jsonobject.getString("width"), 0);
                layoutparams.width = wrapwidth;
            }
            if (jsonobject.has("height")) {
                if (!jsonobject.getString("height").equalsIgnoreCase("auto")) {
                    wrapheight = common.getyheight(jsonobject.getString("height"), cellheight);
                } else {
                    wrapheight = 0;
                }
            }
            // A missing height or "auto" falls back to cellheight when that is positive. A
            // "cell_height" key forces cellheight even when a height was given.
            if (wrapheight == 0 && cellheight > 0) {
                wrapheight = cellheight;
            }
            if (jsonobject.has("cell_height") && cellheight > 0) {
                wrapheight = cellheight;
            }

            // When both keys are present, cellid is used over elementid. The recorded size is the
            // computed width and height; the width is 0 without a "width" key.
            if (jsonobject.has("elementid") || jsonobject.has("cellid")) {
                String elementid = jsonobject.has("elementid") ? jsonobject.getString("elementid") : "";
                if (jsonobject.has("cellid")) {
                    elementid = jsonobject.getString("cellid");
                } else if (jsonobject.has("elementid")) {
                    elementid = jsonobject.getString("elementid");
                }
                baseactivity.getInstance().itempositionarray.add(new itemposition(elementid, wrapwidth, wrapheight));
            }

            layoutparams.setMargins(xmargin, topmargin, rightmargin, bottommargin);
            if (wrapwidth > 0) {
                layoutparams.width = wrapwidth;
            }
            // The suggestion list gets the rest of the element height under the text field. For
            // example, at density 2 the field is 100px, so a height of 400px leaves 300px for the
            // list. Without a height the list keeps its 200dp default.
            if (wrapheight > 0) {
                // The suggestion list takes the height left below the text field
                selectedrow_height = wrapheight - selectedcell_height;
                layoutparams.height = wrapheight;
            }

            LinearLayout.LayoutParams elementlayoutparams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            elementlayoutparams.height = selectedcell_height;

            RelativeLayout.LayoutParams listviewparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            listviewparams.height = selectedrow_height;

            // The padding and margin arrays are read as top, right, bottom, left and reordered
            // into Android's left, top, right, bottom. For example, [4,8,12,16] gives left 16, top
            // 4, right 8, bottom 12.
            if (jsonobject.has("padding")) {
                int[] paddingarray = common.getpaddingmargin(jsonobject.getString("padding"));
                if (paddingarray.length >= 4) {
                    layout.setPadding(paddingarray[3], paddingarray[0], paddingarray[1], paddingarray[2]);
                }
            }

            // A "margin" key replaces all four margins set from left, top, right and bottom above.
            if (jsonobject.has("margin")) {
                int[] marginarray = common.getpaddingmargin(jsonobject.getString("margin"));
                if (marginarray.length >= 4) {
                    layoutparams.setMargins(marginarray[3], marginarray[0], marginarray[1], marginarray[2]);
                }
            }
            layout.setLayoutParams(layoutparams);

            if (jsonobject.has("wrap")) {
                if (jsonobject.getString("wrap").equalsIgnoreCase("1")) {
                    elementlayoutparams = new LinearLayout.LayoutParams(wrapwidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                }
            }
            int editextTextid_Autocomplete = R.id.edittext_autocomplete;
            final ListView listview = new ListView(applicationcorebuild.getactivity());
            final AppCompatEditText autocompleteedittext = new AppCompatEditText(mContext);
            // Every field built here gets the same id. That is enough for the BELOW rule, because
            // RelativeLayout resolves rules among children of the same parent.
            autocompleteedittext.setId(editextTextid_Autocomplete);
            autocompleteedittext.setText("");
            autocompleteedittext.setSingleLine(true);
            autocompleteedittext.setSelected(true);
            autocompleteedittext.setCursorVisible(true);
            autocompleteedittext.setTextColor(selectedfontcolor);
            autocompleteedittext.setHintTextColor(placeholdercolor);
            autocompleteedittext.setLongClickable(false);
            autocompleteedittext.setLayoutParams(elementlayoutparams);
            autocompleteedittext.setPadding(10, 0, 10, 0);
            autocompleteedittext.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

            // This is a one-slot holder, so the listeners can swap in a new String array while the
            // captured variable stays final.
            final String values[][] = {{""}};
            final ArrayList<autocompleteaddress> autocompleteaddressarray = new ArrayList<>();
            final String onchange_configaction_val = onchange_configaction;
            final String finalGoogleapikey = googleapikey;
            // One requester serves both searches and place details. The response is told apart by
            // its top-level key: "predictions" for the list, "result" for a chosen place.
            volleygetapi volleygetapi = new volleygetapi(applicationcorebuild.getactivity(), new ApiResponseListener() {
                @Override
                public void onResponse(TaskResult result) {
                    try {
                        if (result.isSuccess()) {
                            JSONObject jsonobject = new JSONObject(result.getData().toString());
                            if (jsonobject.has("predictions")) {
                                // Clearing before refilling keeps list position i equal to index i
                                // of this array, which onItemClick relies on.
                                autocompleteaddressarray.clear();
                                JSONArray addressobject = jsonobject.getJSONArray("predictions");
                                for (int i = 0; i < addressobject.length(); i++) {
                                    JSONObject ajsonobject = addressobject.getJSONObject(i);
                                    String addresscomponents = "";
                                    // A prediction without place_id or description is still
                                    // listed, as an empty string.
                                    String placeid = ajsonobject.has("place_id") ? ajsonobject.getString("place_id") : "";
                                    addresscomponents = ajsonobject.has("description") ? ajsonobject.getString("description") : "";
                                    autocompleteaddressarray.add(new autocompleteaddress(addresscomponents, placeid));
                                }

                                // This is rebuilt in the same order as autocompleteaddressarray,
                                // so adapter rows and stored place ids stay aligned.
                                values[0] = new String[autocompleteaddressarray.size()];
                                for (int i = 0; i < autocompleteaddressarray.size(); i++) {
                                    values[0][i] = autocompleteaddressarray.get(i).getAddress();
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(applicationcorebuild.getactivity(),
                                        android.R.layout.simple_list_item_1, values[0]);

                                // Assign adapter to ListView
                                listview.setAdapter(adapter);
                            } else if (jsonobject.has("result")) {
                                String address = "";
                                String addressnumber = "", route = "", city = "", state = "", country = "";
                                jsonobject = jsonobject.getJSONObject("result");
                                if (jsonobject.has("formatted_address")) {
                                    address = jsonobject.getString("formatted_address");
                                }

                                if (jsonobject.has("address_components")) {
                                    JSONArray array = jsonobject.getJSONArray("address_components");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject object = array.getJSONObject(i);
                                        String valuename = object.getString("long_name");
                                        // Component names get "&" turned into "##AMP##", and the
                                        // "##PIPE##" and "##UNDERSCORE##" tokens turned back into
                                        // "|" and "_", before they go into the config action. The
                                        // formatted address used for VALUE is not changed this
                                        // way.
                                        valuename = valuename.replaceAll("&", "##AMP##");
                                        valuename = valuename.replaceAll("##PIPE##", "|");
                                        valuename = valuename.replaceAll("##UNDERSCORE##", "_");

                                        if (object.has("types")) {
                                            JSONArray typesarray = object.getJSONArray("types");
                                            for (int j = 0; j < typesarray.length(); j++) {
                                                String typesname = typesarray.getString(j);
                                                // This check is outside the else-if chain below. A
                                                // "locality" or an "administrative_area_level_3"
                                                // component both set city, and the one that comes
                                                // last in address_components wins.
                                                if (typesname.equalsIgnoreCase("locality")) {
                                                    city = valuename;
                                                }

                                                if ((typesname.equalsIgnoreCase("administrative_area_level_3"))) {
                                                    city = valuename;
                                                } else if ((typesname.equalsIgnoreCase("street_number"))) {
                                                    addressnumber = valuename;
                                                } else if ((typesname.equalsIgnoreCase("route"))) {
                                                    route = valuename;
                                                } else if ((typesname.equalsIgnoreCase("administrative_area_level_1"))) {
                                                    state = valuename;
                                                } else if ((typesname.equalsIgnoreCase("country"))) {
                                                    country = valuename;
                                                }
                                            }
                                        }
                                    }
                                    // This only runs when the place has address_components.
                                    // Placeholders are replaced literally at every occurrence, in
                                    // this order. For example, street_number "12" and route "Main
                                    // St" make STREET into "12 Main St". If street_number is
                                    // missing, the result starts with a space.
                                    if (!onchange_configaction_val.trim().isEmpty()) {
                                        String onfocusconfigaction = onchange_configaction_val;
                                        // Replacing happens one token after another, so text
                                        // brought in by an earlier token is searched for the later
                                        // tokens.
                                        onfocusconfigaction = onfocusconfigaction.replace("STREET", addressnumber + " " + route);
                                        onfocusconfigaction = onfocusconfigaction.replace("CITY", city);
                                        onfocusconfigaction = onfocusconfigaction.replace("STATE", state);
                                        onfocusconfigaction = onfocusconfigaction.replace("COUNTRY", country);
                                        onfocusconfigaction = onfocusconfigaction.replace("VALUE", address);
                                        configutil.configaction(common.updateconfigaction(onfocusconfigaction));
                                    }
                                }

                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            });

            // The flag lets a chosen suggestion fill the field without starting a new search. The
            // click handler clears it before setText, setText runs afterTextChanged at once, and
            // that call skips the request, empties the list and sets the flag back to true.
            final boolean[] autoLoad = {true};
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // The position indexes autocompleteaddressarray directly. The guard stops an
                    // empty list from being clicked through.
                    if (autocompleteaddressarray.size() > 0) {
                        autoLoad[0] = false;
                        autocompleteedittext.setText(autocompleteaddressarray.get(position).getAddress());
                        // The details reply comes back to the shared listener and goes down the
                        // "result" branch.
                        // The host is the setting "baseurl_googleapi" when set (as for FetchMatrices).
                        String url = (xData.getInstance().getSetting("baseurl_googleapi").trim().isEmpty() ? "https://maps.googleapis.com" : xData.getInstance().getSetting("baseurl_googleapi").trim()) + "/maps/api/place/details/json?";
                        url = url.concat("place_id=").concat(autocompleteaddressarray.get(position).getPlaceid());
                        url = url.concat("&key=").concat(finalGoogleapikey);
                        volleygetapi.requestToApi(url);
                    }
                }
            });

            // This holds the last non-blank text. It is checked before being updated, so
            // firstkeypress_configaction fires on every change until the field first holds
            // non-blank text. Clearing the field later does not arm it again, because blank text
            // never overwrites this slot.
            final String[] textvalue = {""};
            autocompleteedittext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // Every change is stored under the element name, including the change made
                        // when a suggestion is picked.
                        if (jsonobject.has("name")) {
                            xData.getInstance().saveSetting(jsonobject.getString("name"), s.toString());
                        }
                        // The text size switches between fontsize while there is text and
                        // placeholder_fontsize while the field is blank.
                        if (s.toString().trim().length() > 0) {
                            if (jsonobject.has("fontsize")) {
                                float f = Float.parseFloat(jsonobject.getString("fontsize"));
                                autocompleteedittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, f);
                                autocompleteedittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, autocompleteedittext.getTextSize()));
                            }
                        } else {
                            if (jsonobject.has("placeholder_fontsize")) {
                                float f = Float.parseFloat(jsonobject.getString("placeholder_fontsize"));
                                autocompleteedittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, f);
                                autocompleteedittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, autocompleteedittext.getTextSize()));
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Autofill address
                        if (s.toString().length() > 0 && autoLoad[0]) {
                            String url = (xData.getInstance().getSetting("baseurl_googleapi").trim().isEmpty() ? "https://maps.googleapis.com" : xData.getInstance().getSetting("baseurl_googleapi").trim()) + "/maps/api/place/autocomplete/json?";
                            url = url.concat("input=").concat(Uri.encode(s.toString()));
                            url = url.concat("&key=").concat(finalGoogleapikey);
                            volleygetapi.requestToApi(url);
                        } else {
                            values[0] = new String[0];
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(applicationcorebuild.getactivity(),
                                    android.R.layout.simple_list_item_1, values[0]);

                            // Assign adapter to ListView
                            listview.setAdapter(adapter);
                        }
                        // This is reset after every change, so only the single change caused by a
                        // suggestion click skips the search.
                        autoLoad[0] = true;

                        if (jsonobject.has("afterkeypress_configaction")) {
                            String configactionvalue = jsonobject.getString("afterkeypress_configaction");
                            // "##value##" is replaced by the full current text, on every change.
                            configactionvalue = configactionvalue.replace("##value##", s.toString());
                            configutil.configaction(common.updateconfigaction(configactionvalue));
                        }

                        if (jsonobject.has("firstkeypress_configaction")) {
                            if (textvalue[0].trim().isEmpty()) {
                                String configactionvalue = jsonobject.getString("firstkeypress_configaction");
                                configutil.configaction(common.updateconfigaction(configactionvalue));
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    if (s.toString().trim().length() > 0) {
                        textvalue[0] = s.toString();
                    }
                }
            });

            if (jsonobject.has("max_length")) {
                int maxlength = jsonobject.getInt("max_length");
                autocompleteedittext.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(maxlength)
                });
            }

            try {
                // A required entry is only registered when the field has a name and the current
                // fragment is a tablefragment. The default message is "<name> is required".
                if (jsonobject.has("required") && jsonobject.getString("required").equalsIgnoreCase("true")) {
                    if (jsonobject.has("name")) {
                        String textname = jsonobject.getString("name");
                        String errormessage = jsonobject.getString("name") + " is required";
                        if (jsonobject.has("required_message")) {
                            errormessage = jsonobject.getString("required_message");
                        }
                        if (baseactivity.getInstance().getCurrentFragment() instanceof tablefragment) {
                            ((tablefragment) baseactivity.getInstance().getCurrentFragment()).requiredtextarray.add(new textrequiredvalidation(textname, errormessage));
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            String returnKeyText = "";
            try {
                if (jsonobject.has("keyboardreturnkey_text")) {
                    if (!jsonobject.getString("keyboardreturnkey_text").trim().isEmpty()) {
                        returnKeyText = jsonobject.getString("keyboardreturnkey_text").trim();
                        // The match is exact and case-sensitive on the trimmed text. Other words
                        // are still kept in returnKeyText, which turns on the return-key handling
                        // below without changing the IME action.
                        switch (returnKeyText) {
                            case "done":
                                autocompleteedittext.setImeOptions(EditorInfo.IME_ACTION_DONE);
                                autocompleteedittext.setImeActionLabel(jsonobject.getString("keyboardreturnkey_text"), EditorInfo.IME_ACTION_DONE);
                                break;
                            case "go":
                                autocompleteedittext.setImeOptions(EditorInfo.IME_ACTION_GO);
                                autocompleteedittext.setImeActionLabel(jsonobject.getString("keyboardreturnkey_text"), EditorInfo.IME_ACTION_GO);
                                break;
                            case "next":
                                autocompleteedittext.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                                autocompleteedittext.setImeActionLabel(jsonobject.getString("keyboardreturnkey_text"), EditorInfo.IME_ACTION_NEXT);
                                break;
                            case "search":
                                autocompleteedittext.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
                                autocompleteedittext.setImeActionLabel(jsonobject.getString("keyboardreturnkey_text"), EditorInfo.IME_ACTION_SEARCH);
                                break;
                            case "send":
                                autocompleteedittext.setImeOptions(EditorInfo.IME_ACTION_SEND);
                                autocompleteedittext.setImeActionLabel(jsonobject.getString("keyboardreturnkey_text"), EditorInfo.IME_ACTION_SEND);
                                break;
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                // Without a "type" key, getString throws. The catch then also skips keyboardtype,
                // and the field keeps its default input type.
                if (jsonobject.getString("type").equalsIgnoreCase("email")) {
                    autocompleteedittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                } else if (jsonobject.getString("type").equalsIgnoreCase("number")) {
                    autocompleteedittext.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (jsonobject.getString("type").equalsIgnoreCase("password")) {
                    autocompleteedittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    autocompleteedittext.setInputType(InputType.TYPE_CLASS_TEXT);
                }

                // keyboardtype replaces the input type set from "type"; it does not add to it. For
                // example, "emailaddress" sets only the email variation flag.
                if (jsonobject.has("keyboardtype")) {
                    if (jsonobject.getString("keyboardtype").equalsIgnoreCase("emailaddress")) {
                        autocompleteedittext.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("asciicapable")) {
                        autocompleteedittext.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("numbersandpunctuation")) {
                        autocompleteedittext.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("url")) {
                        autocompleteedittext.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("numberpad")) {
                        autocompleteedittext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("phonepad")) {
                        autocompleteedittext.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("namephonepad")) {
                        autocompleteedittext.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("decimalpad")) {
                        autocompleteedittext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("twitter")) {
                        autocompleteedittext.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("websearch")) {
                        autocompleteedittext.setInputType(InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
                    } else if (jsonobject.getString("keyboardtype").equalsIgnoreCase("asciicapablenumberpad")) {
                        autocompleteedittext.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            autocompleteedittext.setCursorVisible(true);
            if (jsonobject.has("placeholder")) {
                autocompleteedittext.setHint(jsonobject.getString("placeholder"));
            }
            if (jsonobject.has("fontsize")) {
                autocompleteedittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(jsonobject.getString("fontsize")));
                autocompleteedittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, autocompleteedittext.getTextSize()));
            }

            // The string "null" counts as absent, which makes the global font family apply.
            if (jsonobject.has("fontfamily") && !jsonobject.getString("fontfamily").equalsIgnoreCase("null")) {
                Typeface mPoppinsRegular = common.getfonttypeface(applicationcorebuild.getactivity(), jsonobject.getString("fontfamily"));
                if (mPoppinsRegular != null) {
                    autocompleteedittext.setTypeface(mPoppinsRegular);
                }
            } else {
                if (applicationcorebuild.globalfontfamily != null) {
                    autocompleteedittext.setTypeface(applicationcorebuild.globalfontfamily);
                }
            }

            // This runs after fontsize, so an empty field starts at the placeholder size when both
            // keys are given.
            if (jsonobject.has("placeholder_fontsize")) {
                autocompleteedittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(jsonobject.getString("placeholder_fontsize")));
                autocompleteedittext.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, autocompleteedittext.getTextSize()));
            }

            if (jsonobject.has("textalign")) {
                if (jsonobject.getString("textalign").equalsIgnoreCase("center")) {
                    autocompleteedittext.setGravity(Gravity.CENTER);
                } else if (jsonobject.getString("textalign").equalsIgnoreCase("left")) {
                    autocompleteedittext.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                } else if (jsonobject.getString("textalign").equalsIgnoreCase("right")) {
                    autocompleteedittext.setGravity(Gravity.END);
                }
            }

            final String finalReturnKeyText = returnKeyText;
            autocompleteedittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // With no return-key text configured, only IME_ACTION_DONE hides the keyboard
                    // and runs the config action. With any text configured, every editor action
                    // does. Returning false lets the default action handling still run.
                    if (finalReturnKeyText.trim().isEmpty() && actionId != EditorInfo.IME_ACTION_DONE) {

                    } else {
                        common.hideSoftKeyboard(applicationcorebuild.getactivity(), autocompleteedittext);
                        try {
                            if (jsonobject.has("keyboardreturnkey_configaction")) {
                                String configactionvalue = jsonobject.getString("keyboardreturnkey_configaction");
                                configutil.configaction(common.updateconfigaction(configactionvalue));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    return false;
                }
            });

            // The border and background are drawn on the text field, not on the outer layout.
            common.generateviewborderwidthradiuscustom(autocompleteedittext, bottomborder_color, fullbackcolor, borderradius, borderradius, borderwidth, bottomborderwidth);

            // The field must be added before the list gets its BELOW rule, so the list sits under
            // the field.
            layout.addView(autocompleteedittext);
            listviewparams.addRule(RelativeLayout.BELOW, autocompleteedittext.getId());
            listview.setLayoutParams(listviewparams);
            layout.addView(listview);

            if (jsonobject.has("name")) {
                baseactivity.getinstance().arraycellelementsname.add(new cellelementsnameview(jsonobject.getString("name"), autocompleteedittext));
            }
            return layout;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return layout;
    }

    public void getwordlistenerview(RelativeLayout rootrelativeLayout, interfaceitemlistener textboxlistener, JSONObject jsonObject)
    {
        try
        {
             // The feature is off when the setting is "0" or blank, and then no prompt view is
             // added.
             if(xData.getInstance().getSetting(config.FEATURE_WORDLISTENER).equalsIgnoreCase("0") || xData.getInstance().getSetting(config.FEATURE_WORDLISTENER).trim().isEmpty())
            {
                return;
            }


             // Stored before the permission check so that the permission-grant callback can still
             // build the recognizer from this config later.
             speechrecognizerjsonobject=jsonObject;

            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            final TextView textView=new TextView(applicationcorebuild.getactivity());
            if(Build.VERSION.SDK_INT<Build.VERSION_CODES.N)
            {
                // Before API 24 only the single-argument fromHtml exists. From API 24 the flags
                // argument is required, and 0 is the legacy mode.
                textView.setText(Html.fromHtml("Enable microphone permission <u><FONT COLOR=\"#000000\" >Enable</u>"));
            }
            else {

                textView.setText(Html.fromHtml("Enable microphone permission <u><FONT COLOR=\"#000000\" >Enable</u>",0));
            }
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundColor(Color.RED);
            textView.setTextSize(15);
            textView.setPadding(common.dpToPx(10),common.dpToPx(10),common.dpToPx(10),common.dpToPx(10));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            textView.setLayoutParams(params);
            rootrelativeLayout.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click does nothing once permission is granted, because the prompt is
                    // then already hidden.
                    if(!baseactivity.isaudiopermissionenabled(applicationcorebuild.getactivity()))
                    {
                        baseactivity.getInstance().checkaudiopermission(new ItemChanged() {
                            @Override
                            public void onItemChanged(Object item) {

                                // The permission is checked again because a non-null callback
                                // alone does not mean the user granted it.
                                if(item!=null)
                                {
                                    if(baseactivity.isaudiopermissionenabled(applicationcorebuild.getactivity()))
                                    {
                                        textView.setVisibility(View.GONE);
                                        initspeechrecognizationobject(textboxlistener);
                                    }
                                }
                            }
                        });
                    }
                }
            });

            if( baseactivity.isaudiopermissionenabled(applicationcorebuild.getactivity()) )
            {
                textView.setVisibility(View.GONE);
                initspeechrecognizationobject(textboxlistener);
            }
            else {
                textView.setVisibility(View.VISIBLE);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * This builds a new recognizer intent with the same extras as the field intent, but it is not
     * stored and changes no state.
     */
    public Intent initspeechrecognizationobject()
    {
        Intent speechRecognizerIntent1 = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechRecognizerIntent1.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        speechRecognizerIntent1.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                Locale.getDefault());
        speechRecognizerIntent1.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS,true);
        return speechRecognizerIntent1;

    }

    public void initspeechrecognizationobject(interfaceitemlistener textboxlistener)
    {
        try
        {
            // This only runs after getwordlistenerview has stored a config, so a call made before
            // that does nothing.
            if(speechrecognizerjsonobject==null)
            {
                return;
            }

            speechrecognizerstoplistener="";
            if(speechrecognizerjsonobject.has("onlistenstop_configaction"))
            {
                speechrecognizerstoplistener=speechrecognizerjsonobject.getString("onlistenstop_configaction");
            }

            int displaylistenwordcount=0;
            if(speechrecognizerjsonobject.has("displaylistenwordcount"))
            {
                displaylistenwordcount = speechrecognizerjsonobject.getInt("displaylistenwordcount");
            }

            // A new recognizer replaces the field each time this runs.
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(applicationcorebuild.getactivity());

            speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                    Locale.getDefault());
            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS,true);

            // A one-element array lets the anonymous listener change the value, since captured
            // locals must be effectively final.
            final String[] lastword = {""};
            // This is an effectively final copy so the listener can capture the count.
            int finalDisplaylistenwordcount = displaylistenwordcount;
            speechRecognizer.setRecognitionListener(new RecognitionListener() {
                @Override
                public void onReadyForSpeech(Bundle bundle) {
                    iswordlistenerlistening=true;
                }

                @Override
                public void onBeginningOfSpeech() {
                    lastword[0] ="";
                    iswordlistenerlistening=true;
                    try {

                        if(speechrecognizerjsonobject.has("onlistenstart_configaction"))
                        {
                            String speechrecognizerstartconfigaction=speechrecognizerjsonobject.getString("onlistenstart_configaction");
                            configutil.configaction(common.updateconfigaction(speechrecognizerstartconfigaction));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRmsChanged(float v) {

                }

                @Override
                public void onBufferReceived(byte[] bytes) {

                }

                @Override
                public void onEndOfSpeech() {


                }

                @Override
                public void onError(int i) {

                    try {
                        iswordlistenerlistening=false;
                        lastword[0] ="";
                        if(speechrecognizerjsonobject.has("speechrecognizerstoplistener"))
                        {
                            String speechrecognizerstoplistener=speechrecognizerjsonobject.getString("speechrecognizerstoplistener");
                            configutil.configaction(common.updateconfigaction(speechrecognizerstoplistener));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void onResults(Bundle bundle) {
                    lastword[0] ="";
                    iswordlistenerlistening=false;
                    ArrayList<String> data = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

                    String[] spilitarrdata=data.get(0).split(" ");

                    Log.e("speech >> ","This 2 -> "+data.get(0));

                    // A positive count keeps only the last that-many words, a negative count
                    // passes the top result through whole, and zero delivers nothing to the
                    // listener.
                    if(finalDisplaylistenwordcount>0)
                    {
                        // keep only the last displaylistenwordcount words
                        int skipcount=0;
                        // Example: "turn on the light" with a count of 2 gives a skipcount of 2,
                        // so the first two words are blanked and "the light" is sent. When the
                        // result has no more words than the count, nothing is skipped.
                        if(spilitarrdata.length>finalDisplaylistenwordcount)
                        {
                            skipcount=spilitarrdata.length-finalDisplaylistenwordcount;
                        }

                        for(int k=0;k<skipcount;k++)
                        {
                            spilitarrdata[k]="";
                        }

                        String finaltext="";
                        // Blanked and empty tokens are dropped, so the rebuilt text has single
                        // spaces and no leading space.
                        for(int i=0;i<spilitarrdata.length;i++)
                        {
                            if(!spilitarrdata[i].trim().isEmpty()) {
                                finaltext = finaltext.trim().isEmpty() ? spilitarrdata[i] : finaltext.concat(" ").concat(spilitarrdata[i]);
                            }
                        }
                        if(textboxlistener!=null)
                        {
                            textboxlistener.onItemClicked(finaltext);
                        }
                    }
                    else if(finalDisplaylistenwordcount<0) {

                        if(textboxlistener!=null)
                        {
                            textboxlistener.onItemClicked(data.get(0));
                        }
                    }





                }

                @Override
                public void onPartialResults(Bundle bundle) {
                    ArrayList<String> data = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

                    Log.e("speech >>","This 1 -> "+data.get(0));

                    try {
                       String speechrecognizerwordconfigaction="";
                        if(speechrecognizerjsonobject.has("onlistenword_configaction"))
                        {
                            speechrecognizerwordconfigaction=speechrecognizerjsonobject.getString("onlistenword_configaction");
                        }

                            // The "##word##" placeholder is filled with the top partial
                            // hypothesis. An action that is blank after substitution is not run.
                            speechrecognizerwordconfigaction =speechrecognizerwordconfigaction.replace("##word##",data.get(0));
                            if (!speechrecognizerwordconfigaction.trim().isEmpty()) {
                                configutil.configaction(common.updateconfigaction(speechrecognizerwordconfigaction));
                            }


                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                    lastword[0] =data.get(0);

                }

                @Override
                public void onEvent(int i, Bundle bundle) {

                }
            });


            // Listening starts right away only when autostart is the string "1". Otherwise
            // startspeechrecognization must be called.
            if (speechrecognizerjsonobject.has("autostart"))
            {
                if(speechrecognizerjsonobject.getString("autostart").equalsIgnoreCase("1"))
                {
                    startspeechrecognization();
                }
            }

        }
        catch (Exception e)
        {
            // Any failure while reading the config or setting up the recognizer runs the
            // start-fail action, if one is configured.
            e.printStackTrace();
            try {
                if (speechrecognizerjsonobject.has("onlistenstartfail_configaction"))
                {
                    configutil.configaction(common.updateconfigaction(speechrecognizerjsonobject.getString("onlistenstartfail_configaction")));
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

    }

    public void startspeechrecognization()
    {

        try {
            // A running transcription is stopped and released first, so the two recognizers are
            // not listening at the same time.
            if( baseactivity.getInstance().istranscribing() )
            {
                baseactivity.getInstance().stopreleasetranscribespeechrecognization();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Nothing starts if the recognizer was never created or has been released.
        if(speechRecognizer!=null) {
            speechRecognizer.startListening(speechRecognizerIntent);
        }
    }

    public void stopspeechrecognization()
    {


            if(speechRecognizer!=null)
            {
                speechRecognizer.stopListening();
            }

        iswordlistenerlistening=false;

            // The stop action runs even when no recognizer exists.
            if(!speechrecognizerstoplistener.trim().isEmpty())
            {
                configutil.configaction(common.updateconfigaction(speechrecognizerstoplistener));
            }


    }

    public boolean iswordlistenerlistening()
    {
        return iswordlistenerlistening;
    }

    public void stopreleasespeechrecognization()
    {
        // The stop action runs only when a recognizer existed, so a second release call does
        // nothing.
        if(speechRecognizer!=null)
        {
            speechRecognizer.destroy();
            // Clearing the field makes a later startspeechrecognization a no-op until the
            // recognizer is initialized again.
            speechRecognizer=null;
            iswordlistenerlistening=false;
            if(!speechrecognizerstoplistener.trim().isEmpty())
            {
                configutil.configaction(common.updateconfigaction(speechrecognizerstoplistener));
            }
        }
    }

    /**
     * Builds a masked US phone-number input from a JSON cell description. The result is a
     * RelativeLayout wrapping a horizontal LinearLayout that holds the MaskedEditText. On a
     * JSONException the view is still returned, but it may be partly configured or have no child.
     */
    public RelativeLayout getusphonenumbereditext(final Context mContext, final JSONObject jsonobject, int maxcellheight) {

        interfaceitemlistener textboxlistener;
        int mborderradiustopleft,mborderradiusbottomleft,mbordercolor,mbuttonbordercolor,mborderwidth=common.getbordermeasurementvalue("1px",0),mfull_backcolor,mleftmargin=1,mrightmargin=1,mbottommargin=0,mtopmargin=0,
                mbottombordercolor,mbottomborderwidth=0,mtextcolor = common.colorparser("#000000"),mhintcolor=common.colorparser("#000000"),mbuttonborderwidth=0;

        RelativeLayout mainview=null;
        LinearLayout mainlinelayout;
        MaskedEditText edit=null;
        mainview=new RelativeLayout(mContext);
        // This is a one-element array so the anonymous TextWatcher can change it. It holds the
        // last non-blank text, and stays blank until the user first types something.
        final String[] lastchar = {""};

        try {

            mbuttonbordercolor=common.colorparser(jsonobject.has("button_bordercolor")?jsonobject.getString("button_bordercolor"):"#cfcfcf");
            common.colorparser(jsonobject.has("empty_bordercolor")?jsonobject.getString("empty_bordercolor"):"#00FFFFFF");
            common.colorparser(jsonobject.has("empty_backcolor")?jsonobject.getString("empty_backcolor"):"#00FFFFFF");
            mfull_backcolor=common.colorparser(jsonobject.has("full_backcolor")?jsonobject.getString("full_backcolor"):"#FFFFFF");

            if(jsonobject.has("borderradius")){
                mborderradiustopleft=mborderradiusbottomleft=common.getbordermeasurementvalue(jsonobject.getString("borderradius"),0);
            }else {
                mborderradiustopleft=mborderradiusbottomleft=2;
            }

            if(jsonobject.has("startfocus")){
                jsonobject.getString("startfocus");
            }
            common.colorparser(jsonobject.has("cell_onfocus_backcolor")?jsonobject.getString("cell_onfocus_backcolor"):"#00FFFFFF");

            // Border colour fallback chain: bordercolor falls back to bottombordercolor, which
            // falls back to button_bordercolor, which defaults to #cfcfcf.
            mbottombordercolor=mbuttonbordercolor;
            if(jsonobject.has("bottombordercolor")) {
                mbottombordercolor = common.colorparser(jsonobject.getString("bottombordercolor"));
            }

            mbordercolor=mbottombordercolor;

            if (jsonobject.has("bordercolor")) {
                mbordercolor=common.colorparser(jsonobject.getString("bordercolor"));
            }

            if(jsonobject.has("borderwidth")){
                mborderwidth=common.getbordermeasurementvalue(jsonobject.getString("borderwidth"),0);
            }

            if(jsonobject.has("bottomborderwidth")){
                mbottomborderwidth=common.getbordermeasurementvalue(jsonobject.getString("bottomborderwidth"),0);
            }

            if(jsonobject.has("fontcolor") && !jsonobject.getString("fontcolor").equalsIgnoreCase("null")){
                mtextcolor=common.colorparser(jsonobject.getString("fontcolor"));
            }
            if(jsonobject.has("placeholdercolor") && !jsonobject.getString("placeholdercolor").equalsIgnoreCase("null")){
                mhintcolor=common.colorparser(jsonobject.getString("placeholdercolor"));
            }
            // Values of "null" or "transparent" are skipped. input_backcolor is applied after
            // backcolor, so it wins when both are set; either one overrides full_backcolor.
            if(jsonobject.has("backcolor") && (!jsonobject.getString("backcolor").equalsIgnoreCase("null") &&!jsonobject.getString("backcolor").equalsIgnoreCase("transparent"))){
                mfull_backcolor=common.colorparser(jsonobject.getString("backcolor"));
            }
            if(jsonobject.has("input_backcolor") && (!jsonobject.getString("input_backcolor").equalsIgnoreCase("null") &&!jsonobject.getString("input_backcolor").equalsIgnoreCase("transparent"))){
                mfull_backcolor=common.colorparser(jsonobject.getString("input_backcolor"));
            }

            RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            // Unknown align values are centred. With no align key, no rule is added.
            if (jsonobject.has("align")) {
                switch (jsonobject.getString("align")){
                    case "left":
                        param1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        break;
                    case "right":
                        param1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        break;
                    case "center":
                        param1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        break;
                    default:
                        param1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        break;
                }

            }

            mainview.setLayoutParams(param1);

            if (jsonobject.has("left")) {
                mleftmargin = common.getxwidth(jsonobject.getString("left"), 0);
            }
            if (jsonobject.has("right")) {
                mrightmargin = common.getxwidth(jsonobject.getString("right"), 0);
            }
            if (jsonobject.has("top")) {
                mtopmargin = common.getyheight(jsonobject.getString("top"), maxcellheight);
            }
            if (jsonobject.has("bottom")) {
                mbottommargin = common.getyheight(jsonobject.getString("bottom"), maxcellheight);
            }

            mainview.setTag(jsonobject.has("name")?jsonobject.getString("name"):"");

            mainlinelayout = new LinearLayout(mContext);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams param2 = null;


            int mwidth = 0,mheight=0;
            if (jsonobject.has("width")) {
                mwidth = common.getxwidth(jsonobject.getString("width"), 0);
                param.width = mwidth;
            }

            if (jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase("auto")) {
                mheight = common.getyheight(jsonobject.getString("height"), maxcellheight);
            }

            // A wordlistener cell with no height gets its height from "0.20" with a base of 0.
            if(jsonobject.has("wordlistener") && !jsonobject.has("height")){
                mheight = common.getyheight("0.20", 0);
            }

            // Height resolution order: an explicit height, then the wordlistener default, then the
            // caller's maxcellheight, then 50dp.
            if(mheight==0 && maxcellheight==0){
                mheight=common.dpToPx(50);
            }

            if(mheight==0 && maxcellheight>0){
                mheight=maxcellheight;
            }

            // From here on maxcellheight holds the resolved height, so the size registration and
            // param.height below both use it.
            maxcellheight=mheight;

            String mcellid="";
            // When both keys are present, cellid is read last and wins over elementid.
            if (jsonobject.has("elementid") || jsonobject.has("cellid")) {
                if(jsonobject.has("elementid") ) {
                    mcellid=jsonobject.getString("elementid");
                }

                if(jsonobject.has("cellid") ) {
                    mcellid=jsonobject.getString("cellid");
                }

                baseactivity.getInstance().itempositionarray.add(new itemposition(mcellid,mwidth,mheight>0?mheight:maxcellheight));
            }

            mainlinelayout.setOrientation(LinearLayout.HORIZONTAL);
            mainlinelayout.setGravity(Gravity.CENTER);
            // These per-side margins are replaced entirely if a "margin" key is present.
            param.setMargins(mleftmargin, mtopmargin, mrightmargin, mbottommargin);
            param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            if (jsonobject.has("width")) {
                mwidth = common.getxwidth(jsonobject.getString("width"), 0);
            }

            if (mwidth > 0) {
                param2.width = mwidth;
            }
            if (maxcellheight > 0) {
                param.height = maxcellheight;
            }

            if (jsonobject.has("padding")) {
                // Values are read in top, right, bottom, left order, so they are reordered for
                // setPadding(left, top, right, bottom). Fewer than four values are ignored.
                int[] mpaddingmargin = common.getpaddingmargin(jsonobject.getString("padding"));
                if (mpaddingmargin.length >= 4) {
                    mainlinelayout.setPadding(mpaddingmargin[3], mpaddingmargin[0], mpaddingmargin[1], mpaddingmargin[2]);
                }
            }

            if (jsonobject.has("margin")) {
                int[] mpaddingmargin = common.getpaddingmargin(jsonobject.getString("margin"));
                if (mpaddingmargin.length >= 4) {
                    param.setMargins(mpaddingmargin[3], mpaddingmargin[0], mpaddingmargin[1], mpaddingmargin[2]);
                }
            }

            mainlinelayout.setLayoutParams(param);

            // When wrap is "1", the edit's params are replaced with width mwidth and wrap-content
            // height. This must happen before the edit takes param2.
            if (jsonobject.has("wrap") && jsonobject.getString("wrap").equalsIgnoreCase("1")) {
                param2 = new LinearLayout.LayoutParams(mwidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            }

            edit = new MaskedEditText(mContext);
            edit.setText("");
            edit.setSingleLine();
            edit.setCursorVisible(true);
            edit.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            // Each 9 in the mask takes one digit, so ten digits fill "(999) 999-9999".
            edit.setMask("(999) 999-9999");
            edit.setTextColor(mtextcolor);
            edit.setHintTextColor(mhintcolor);
            edit.setLongClickable(false);
            edit.setPadding(10, 0, 10, 0);
            edit.setLayoutParams(param2);
            edit.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            edit.setInputType(InputType.TYPE_CLASS_NUMBER);

            if (maxcellheight == 0 && mborderwidth>1) {
                edit.setPadding(mborderwidth,mborderwidth,mborderwidth,mborderwidth);
            }

            String fieldname="";
            if (jsonobject.has("name")) {
                fieldname=jsonobject.getString("name");
            }

            // A "value" in the JSON is stored first, so it replaces any saved setting before the
            // field is filled. With no name, it is stored under "".
            if (jsonobject.has("value")) {
                String entervaluetosave = jsonobject.getString("value");
                xData.getInstance().saveSetting(fieldname,entervaluetosave);
            }

            String mdefaultvalue=xData.getInstance().getSetting(fieldname);

            if(mdefaultvalue.trim().length()==0){
                edit.setText("");
            }

            edit.setText(mdefaultvalue);

            if (jsonobject.has("placeholder")) {
                edit.setHint(jsonobject.getString("placeholder"));
            }

            // Blank placeholder for unfilled mask positions
            edit.setPlaceholder(' ');

            // The size is set in sp, then the resulting pixel size is passed through
            // common.parseTextSize and set again.
            if (jsonobject.has("fontsize")) {
                edit.setTextSize(TypedValue.COMPLEX_UNIT_SP,Float.parseFloat(jsonobject.getString("fontsize")));
                edit.setTextSize(TypedValue.COMPLEX_UNIT_SP,common.parseTextSize(mContext,edit.getTextSize()));
            }

            try {
                // A required rule is only registered when required is "true", a name exists, and
                // the current fragment is a tablefragment. Failures here are logged so the rest of
                // the view still builds.
                if (jsonobject.has("required") && jsonobject.getString("required").equalsIgnoreCase("true") && jsonobject.has("name")) {
                    String requirednameformat = jsonobject.getString("name");
                    String requiredmessage=jsonobject.getString("name")+" is required";
                    if(jsonobject.has("required_message")) {
                        requiredmessage=jsonobject.getString("required_message");
                    }
                    if(baseactivity.getInstance().getCurrentFragment() instanceof tablefragment){
                        ((tablefragment)baseactivity.getInstance().getCurrentFragment()).requiredtextarray.add(new textrequiredvalidation(requirednameformat,requiredmessage));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // If fontfamily is given but resolves to no typeface, the default typeface stays and
            // the global font is not used.
            if (jsonobject.has("fontfamily") && !jsonobject.getString("fontfamily").equalsIgnoreCase("null")) {
                Typeface tfcustom = common.getfonttypeface(applicationcorebuild.getactivity(),jsonobject.getString("fontfamily"));
                if(tfcustom!=null){
                    edit.setTypeface(tfcustom);
                }
            } else if(applicationcorebuild.globalfontfamily!=null){
                edit.setTypeface(applicationcorebuild.globalfontfamily);
            }

            // Because this runs after fontsize, the placeholder size wins at creation when both
            // keys are set, even if a saved value is shown. The watcher corrects it on the next
            // edit.
            if (jsonobject.has("placeholder_fontsize")) {
                edit.setTextSize(TypedValue.COMPLEX_UNIT_SP,Float.parseFloat(jsonobject.getString("placeholder_fontsize")));
                edit.setTextSize(TypedValue.COMPLEX_UNIT_SP,common.parseTextSize(mContext,edit.getTextSize()));
            }

            // The border width drawn on the edit defaults to borderwidth unless button_borderwidth
            // is given.
            mbuttonborderwidth = mborderwidth;
            if (jsonobject.has("button_borderwidth")) {
                mbuttonborderwidth = common.getbordermeasurementvalue(jsonobject.getString("button_borderwidth"), 0);
            }

            final MaskedEditText finalEdit = edit;
            if (jsonobject.has("textalign")) {
                if (jsonobject.getString("textalign").equalsIgnoreCase("center")) {
                    edit.setGravity(Gravity.CENTER);
                } else if (jsonobject.getString("textalign").equalsIgnoreCase("left")) {
                    edit.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                } else if (jsonobject.getString("textalign").equalsIgnoreCase("right")) {
                    // Right alignment uses END only, so the text is not vertically centred the way
                    // the other two options are.
                    edit.setGravity(Gravity.END);
                }
            }

            // The watcher is attached after the initial setText calls, so the prefilled value is
            // not re-saved and triggers no config action. The later setText from the word listener
            // does trigger it.
            edit.addTextChangedListener(new TextWatcher() {
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        if (jsonobject.has("name") ) {
                            // The setting stores the result of common.validatephonemumber, not the
                            // raw masked text.
                            String formatstring=common.validatephonemumber(s.toString());
                            xData.getInstance().saveSetting(jsonobject.getString("name"),formatstring);
                        }

                        // The font size switches between fontsize and placeholder_fontsize
                        // depending on whether the field holds non-blank text.
                        if (s.toString().trim().length() > 0 ) {
                            if (jsonobject.has("fontsize")) {
                                float fentervalue = Float.parseFloat(jsonobject.getString("fontsize"));
                                finalEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, fentervalue);
                                finalEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, finalEdit.getTextSize()));
                            }
                        } else {
                            if (jsonobject.has("placeholder_fontsize")) {
                                float fentervalue = Float.parseFloat(jsonobject.getString("placeholder_fontsize"));
                                finalEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, fentervalue);
                                finalEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, common.parseTextSize(mContext, finalEdit.getTextSize()));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                public void afterTextChanged(Editable s) {
                    try {
                        if (jsonobject.has("afterkeypress_configaction")) {
                            // Every occurrence of ##value## in the action is replaced with the
                            // current text before the action runs.
                            String configaction = common.updateconfigaction(jsonobject.getString("afterkeypress_configaction").replaceAll("##value##",s.toString()));
                            configutil.configaction(configaction);
                        }

                        // This fires only while lastchar is blank. Once any non-blank text has
                        // been seen, clearing the field does not reset it, so it never fires again
                        // for this view.
                        if (jsonobject.has("firstkeypress_configaction") && lastchar[0].trim().isEmpty()) {
                            String configaction = common.updateconfigaction(jsonobject.getString("firstkeypress_configaction"));
                            configutil.configaction(configaction);
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // lastchar is updated after the actions run, so the check above sees the
                    // previous state. It sits outside the try, so it updates even when an action
                    // throws.
                    if(s.toString().trim().length()>0) {
                        lastchar[0] = s.toString();
                    }
                }
            });

            edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // The IME option is NEXT, so this only runs if the keyboard sends DONE.
                    // Returning false keeps the default handling.
                    if (i == EditorInfo.IME_ACTION_DONE) {
                        common.hideSoftKeyboard(applicationcorebuild.getactivity(), finalEdit);
                    }
                    return false;
                }
            });

            if (jsonobject.has("wordlistener")) {
                // The word listener makes the field multi-line.
                edit.setSingleLine(false);

                textboxlistener = new interfaceitemlistener() {
                    @Override
                    public void onItemClicked(Object text) {
                        // Null results are ignored. Other results are formatted the same way as
                        // typed input before being set.
                        if(text!=null){
                            String formatstring=common.validatephonemumber(text.toString());
                            finalEdit.setText(formatstring);
                        }
                    }

                    @Override
                    public void onItemClicked(Object item, int position) {

                    }
                };
                getwordlistenerview(mainview,textboxlistener,jsonobject);
            }


            // The border and background are drawn on the edit itself, not on the container.
            common.generateviewborderwidthradiuscustom(edit,mbordercolor,mfull_backcolor,mborderradiustopleft,mborderradiusbottomleft,mbuttonborderwidth,mbottomborderwidth);
            mainlinelayout.addView(edit);
            mainview.addView(mainlinelayout);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mainview;
    }

    /**
     * Builds a row of single-digit boxes from the JSON config. Focus advances from box to box, and
     * the joined code is saved and its action run once every box is filled.
     */
    public LinearLayout getCodeBox(final Context mContext, final JSONObject jsonobject, final int cellheight) {
        LinearLayout linearLayout = new LinearLayout(mContext);
        try {
            final int strokeWidth = common.getbordermeasurementvalue("1px", 0);
            String bordercolor = "#9e9d9b";
            if (jsonobject.has("button_bordercolor")) {
                bordercolor = jsonobject.getString("button_bordercolor");
            }
            final int border_clr = common.colorparser(bordercolor);
            String emptyborder = "#f7f6f2";
            if (jsonobject.has("empty_bordercolor")) {
                emptyborder = jsonobject.getString("empty_bordercolor");
            }
            final int emptyborder_clr = common.colorparser(emptyborder);
            String emptyback = "#00FFFFFF";
            if (jsonobject.has("empty_backcolor")) {
                emptyback = jsonobject.getString("empty_backcolor");
            }
            final int empty_back_clr = common.colorparser(emptyback);
            String fullback = "#00FFFFFF";
            if (jsonobject.has("full_backcolor")) {
                fullback = jsonobject.getString("full_backcolor");
            }
            final int full_back_clr = common.colorparser(fullback);
            final int setcornerradius;
            if (jsonobject.has("borderradius")) {
                setcornerradius = common.getbordermeasurementvalue(jsonobject.getString("borderradius"), 0);
            } else {
                setcornerradius = 0;
            }
            final String startfocus;
            if (jsonobject.has("startfocus")) {
                startfocus = jsonobject.getString("startfocus");
            } else {
                startfocus = "";
            }

            String fontcolor = "#000000";
            if (jsonobject.has("fontcolor")) {
                fontcolor = jsonobject.getString("fontcolor");
            }
            final int fontcolor_clr = common.colorparser(fontcolor);
            String cell_onfocus_backcolor = "#00FFFFFF";
            if (jsonobject.has("cell_onfocus_backcolor")) {
                cell_onfocus_backcolor = jsonobject.getString("cell_onfocus_backcolor");
            }
            common.colorparser(cell_onfocus_backcolor);
            int strokeWidth3 = common.getbordermeasurementvalue("1px", 0);
            if (jsonobject.has("button_borderwidth")) {
                strokeWidth3 = common.getbordermeasurementvalue(jsonobject.getString("button_borderwidth"), 0);
            }
            final int strokeWidth2 = strokeWidth3;


            if (jsonobject.has("align") && jsonobject.getString("align").equalsIgnoreCase("center")) {
                linearLayout.setGravity(Gravity.CENTER);
            }

            //layout parameters general
            LinearLayout.LayoutParams lpgeneral = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int leftmargin = 0, rightmargin = 0, topmargin = 0, bottommargin = 0;
            if (jsonobject.has("left")) {
                leftmargin = common.getxwidth(jsonobject.getString("left"), 0);
            }
            if (jsonobject.has("right")) {
                rightmargin = common.getxwidth(jsonobject.getString("right"), 0);
            }
            if (jsonobject.has("top")) {
                topmargin = common.getyheight(jsonobject.getString("top"), cellheight);
            }
            if (jsonobject.has("bottom")) {
                bottommargin = common.getyheight(jsonobject.getString("bottom"), cellheight);
            }
            lpgeneral.setMargins(leftmargin, topmargin, rightmargin, bottommargin);
            linearLayout.setLayoutParams(lpgeneral);
            if (jsonobject.has("name")) {
                linearLayout.setTag(jsonobject.getString("name"));
            } else {
                linearLayout.setTag("");
            }
            final int availablewidth = common.getxwidth("1", 0);
            final LinearLayout linearLayout2 = new LinearLayout(mContext);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(availablewidth, LinearLayout.LayoutParams.MATCH_PARENT);
            linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout2.setLayoutParams(lp2);
            // Boxcount must be positive. Zero divides by zero below, and that ArithmeticException
            // escapes the JSONException handler. The default is the pixel value of a 1px border
            // measurement.
            final int boxcount;
            if (jsonobject.has("boxcount")) {
                boxcount = jsonobject.getInt("boxcount");
            } else {
                boxcount = strokeWidth;
            }
            // Each box gets the row width over the box count minus 4 px, which the 2 px left and
            // right margins below take back. For example, 1000 px and 4 boxes give 246 px per box,
            // or 250 px including margins.
            int widthofeachbox = (availablewidth / boxcount) - 2 - 2;//-2 --> 2 values for layout margin

            // One params object is shared by every box. Setting margins on it inside the loop
            // changes all boxes at once.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(widthofeachbox, cellheight);
            for (int i = 0; i < boxcount; i++) {
                final EditText editText = new EditText(mContext);
                editText.setText("");
                editText.setSingleLine();
                // A final copy of the loop index, so the listeners can capture it.
                final int position = i;
                editText.setCursorVisible(false);
                editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                editText.setTextColor(fontcolor_clr);
                editText.setLongClickable(false); //to disable copy paste
                lp.setMargins(2, 0, 2, 0);
                editText.setLayoutParams(lp);
                editText.setGravity(Gravity.CENTER);
                if (jsonobject.has("placeholder")) {
                    editText.setHint(jsonobject.getString("placeholder"));
                }
                if (jsonobject.has("fontsize")) {
                    // The size is applied in sp and read back in pixels by getTextSize. It then
                    // goes through parseTextSize and is applied again in sp.
                    float fontvalue = Float.parseFloat(jsonobject.getString("fontsize"));
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontvalue);
                    float fontsize = common.parseTextSize(mContext, editText.getTextSize());
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsize);
                }
                TextWatcher mTextWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        try {
                            // Every edit saves just this box's text under the name. Once all boxes
                            // are full, the whole code is saved under the same key below.
                            if (jsonobject.has("name")) {
                                xData.getInstance().saveSetting(jsonobject.getString("name"), s.toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The length filter caps each box at one character, so length 1 means this
                        // box is full.
                        if (editText.getText().length() == 1) {
                            if (linearLayout2.getChildCount() >= position) {
                                ((EditText) linearLayout2.getChildAt(position)).clearFocus();
                                // Focus moves to the next box if there is one. Otherwise this is
                                // the last box and the completion step runs.
                                if (linearLayout2.getChildCount() > position + 1) {
                                    ((EditText) linearLayout2.getChildAt(position + 1)).requestFocus();
                                } else {
                                    // With a single box, the completion step is skipped, so
                                    // neither the combined save nor oncomplete_configaction runs.
                                    if (boxcount == 1) {

                                    } else {
                                        common.hideSoftKeyboard(applicationcorebuild.getactivity(), ((EditText) linearLayout2.getChildAt(position)));
                                        editText.requestFocus();
                                        String codeboxdata = getCodeboxData(linearLayout, boxcount);
                                        // Completion needs the collected string, trimmed, to hold
                                        // exactly one character per box.
                                        if (codeboxdata.trim().length() == boxcount) {
                                            xData.getInstance().saveSetting(linearLayout.getTag().toString(), codeboxdata);
                                            try {
                                                if (jsonobject.has("oncomplete_configaction")) {
                                                    configutil.configaction(common.updateconfigaction(jsonobject.getString("oncomplete_configaction")));
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }


                                    }

                                }
                            }
                        }


                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                editText.addTextChangedListener(mTextWatcher);
                editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        switch (actionId) {
                            // Done hides the keyboard and then falls through. Returning false
                            // leaves the action unconsumed, so the system still handles it.
                            case EditorInfo.IME_ACTION_DONE:
                                common.hideSoftKeyboard(applicationcorebuild.getactivity(), editText);
                            case EditorInfo.IME_ACTION_NEXT:

                            default:
                                break;
                        }
                        return false;
                    }
                });
                editText.setOnKeyListener(new View.OnKeyListener() {

                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        // Delete on any box with a multi-box code clears every box and puts focus
                        // on the first. onKey runs for both key down and key up, so this clearing
                        // runs twice. Each setText also fires onTextChanged, which saves an empty
                        // value. Returning false leaves the key unconsumed.
                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            if (boxcount == 1) {

                            } else {
                                for (int i = 0; i < linearLayout2.getChildCount(); i++) {
                                    ((EditText) linearLayout2.getChildAt(i)).setText("");
                                    if (i == 0) {
                                        ((EditText) linearLayout2.getChildAt(i)).requestFocus();
                                    }

                                }
                            }

                        }
                        return false;
                    }
                });


                editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {

                        // The border and background are redrawn on every focus change, and the
                        // text colour is set again after the restyle.
                        common.changeFocusStyle(editText, hasFocus, emptyborder_clr, border_clr, empty_back_clr, full_back_clr, setcornerradius, strokeWidth2);
                        editText.setTextColor(fontcolor_clr);


                    }
                });
                // Startfocus only styles the first box as focused. It never requests focus.
                if (position == 0 && startfocus.equalsIgnoreCase("true")) {
                    editText.setTextColor(fontcolor_clr);
                    common.changeFocusStyle(editText, true, emptyborder_clr, border_clr, empty_back_clr, full_back_clr, setcornerradius, strokeWidth2);


                } else {
                    editText.setTextColor(fontcolor_clr);
                    common.changeFocusStyle(editText, false, emptyborder_clr, border_clr, empty_back_clr, full_back_clr, setcornerradius, strokeWidth2);

                }

                linearLayout2.addView(editText);
            }

            linearLayout.addView(linearLayout2);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }

        return linearLayout;


    }

    /**
     * Builds the slide-to-unlock view. Sliding runs onslide_configaction and tapping the thumb
     * runs onclick_configaction.
     */
    public LinearLayout getdraglogoview(final Context mContext, final JSONObject jsonobject, final int cellheight) {
        LinearLayout linearLayout = new LinearLayout(applicationcorebuild.getAppContext());
        LinearLayout.LayoutParams lpmain = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        try {
            //control size
            int sliderwidth = 0;
            if (jsonobject.has("slideright")) {
                sliderwidth = common.getxwidth(jsonobject.getString("slideright"),0);
            }
            int sliderheight = 0;
            if (jsonobject.has("height") && !jsonobject.getString("height").equalsIgnoreCase("auto")) {
                sliderheight = common.getyheight(jsonobject.getString("height"), cellheight);
            }
            // A missing height, "auto", or a height that resolves to 0 falls back to the cell
            // height.
            if (sliderheight == 0) {
                sliderheight = cellheight;
            }
            // Width stays MATCH_PARENT unless slideright resolves to a positive value.
            if (sliderwidth > 0) {
                lpmain.width = sliderwidth;
            }
            if (sliderheight > 0) {
                lpmain.height = sliderheight;
            }


            //layout parameters general
            int leftmargin = 0, rightmargin = 0, topmargin = 0, bottommargin = 0;
            if (jsonobject.has("left")) {
                leftmargin = common.getxwidth(jsonobject.getString("left"), 0);
            }
            if (jsonobject.has("right")) {
                rightmargin = common.getxwidth(jsonobject.getString("right"), 0);
            }
            if (jsonobject.has("top")) {
                topmargin = common.getyheight(jsonobject.getString("top"), cellheight);
            }
            if (jsonobject.has("bottom")) {
                bottommargin = common.getyheight(jsonobject.getString("bottom"), cellheight);
            }

            lpmain.setMargins(leftmargin, topmargin, rightmargin, bottommargin);
            linearLayout.setLayoutParams(lpmain);

            LayoutInflater mainlayout = LayoutInflater.from(applicationcorebuild.getAppContext());
            // The layout is inflated with no parent, so its root's XML layout params are not
            // applied. The outer layout supplies the size and margins instead.
            final View draglogo_layout = mainlayout.inflate(R.layout.row_draglogo, null, false);
            SlideToUnlock simpleSlideView = (SlideToUnlock) draglogo_layout.findViewById(R.id.slidetounlock);
            simpleSlideView.setOnUnlockListener(new SlideToUnlock.OnUnlockListener() {

                @Override
                public void onUnlock() {
                    if (jsonobject.has("onslide_configaction")) {
                        try {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onslide_configaction")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onThumbclick() {
                    if (jsonobject.has("onclick_configaction")) {
                        try {
                            configutil.configaction(common.updateconfigaction(jsonobject.getString("onclick_configaction")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }

            });
            String thumb_image_url="";
            // org.json returns "null" from getString for a JSON null, so that string is treated as
            // no image.
            if (jsonobject.has("src") && !jsonobject.getString("src").equalsIgnoreCase("null")) {
                thumb_image_url=xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("src"));
                // The thumb is drawn square, using the slider height for both sides.
                simpleSlideView.setseekbarthumb(mContext, thumb_image_url, sliderheight, sliderheight);
            }
            linearLayout.addView(draglogo_layout);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return linearLayout;


    }

    /**
     * Builds a swipeable row around mainviewtoadd. Items from swipeleftitems are revealed on the
     * left and items from swiperightitems on the right. The content view is moved into the row.
     */
    public SwipeLayout getswipeleftrightview(final Context ctx, JSONObject jsonObject, final int defaultheight, final RelativeLayout mainviewtoadd, final RelativeLayout mainlayout) {
        int singleitemwidth = 0;
        int swipelefttotalitem = 0;
        int swiperighttotalitem = 0;
        try {
            // This width is the base that the per-item widths below divide.
            singleitemwidth =  common.getxwidth("1",0);

            // Item width depends on how many items a side has. Taking singleitemwidth as 1080, one
            // or two items get 1080/6 = 180 each, three to six get 1080/7 = 154 (integer division
            // drops the .28), and seven or more get 1080/8 = 135. Eight items total exactly 1080,
            // and ten total 1350, which is more than the base.
            if(jsonObject.has("swipeleftitems")){
                JSONArray swipeleftjsonarray = jsonObject.getJSONArray("swipeleftitems");
                if(swipeleftjsonarray.length() > 0){
                    swipelefttotalitem = swipeleftjsonarray.length();
                    // the more items there are, the narrower each one gets
                    if(swipeleftjsonarray.length() >= 7){
                        leftsingleitemwidth = singleitemwidth / 8;
                    } else {
                        if(swipeleftjsonarray.length() == 1 || swipeleftjsonarray.length() == 2) {
                            leftsingleitemwidth = singleitemwidth / 6;
                        }else {
                            leftsingleitemwidth = singleitemwidth / 7;
                        }
                    }
                    // Total width of the left panel, for example 5 × 154 = 770. It is written only
                    // when the side has at least one item, so with no left items the value set by
                    // an earlier call stays in place.
                    config.leftswipesticky = (leftsingleitemwidth * swipeleftjsonarray.length()) ;
                }
            }
            if(jsonObject.has("swiperightitems")){
                JSONArray swiperightjsonarray = jsonObject.getJSONArray("swiperightitems");
                if(swiperightjsonarray.length() > 0){
                    swiperighttotalitem = swiperightjsonarray.length();

                    // The right side uses the same width rules as the left: /6, /7 or /8 of the
                    // base, by item count.
                    if(swiperightjsonarray.length() >= 7){
                        rightsingleitemwidth = singleitemwidth / 8;
                    } else {
                        if(swiperightjsonarray.length() == 1 || swiperightjsonarray.length() == 2) {
                            rightsingleitemwidth = singleitemwidth / 6;
                        }else {
                            rightsingleitemwidth = singleitemwidth / 7;
                        }
                    }
                    // Total right panel width, for example 3 × 154 = 462. It is not updated when
                    // the side has no items.
                    config.rightswipesticky = (rightsingleitemwidth * swiperightjsonarray.length()) ;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Final copies are needed so the swipe listener can capture the counts.
        final int finalSwipelefttotalitem = swipelefttotalitem;
        final int finalSwiperighttotalitem = swiperighttotalitem;

        // mainlayout is passed only so layout params are generated. Nothing is attached here; the
        // caller places the returned view.
        View root = LayoutInflater.from(applicationcorebuild.getAppContext()).inflate(R.layout.swipeitem_left_right, mainlayout, false);
        final SwipeLayout swipableview = root.findViewById(R.id.swipe_layout);
        LinearLayout right_view = root.findViewById(R.id.right_view);
        final LinearLayout center_view = root.findViewById(R.id.center_view);
        FrameLayout left_view = root.findViewById(R.id.left_view);
        int singlechild_layout_height = defaultheight;

        try {
            // The content view is measured before it has a parent so the row can take its height.
            // The height spec is EXACTLY for a fixed positive height and UNSPECIFIED otherwise, so
            // wrap or match heights report the natural height. A view without layout params throws
            // here, and defaultheight is kept.
            mainviewtoadd.measure(ViewGroup.getChildMeasureSpec(0, 0, mainviewtoadd.getLayoutParams().width),
                    mainviewtoadd.getLayoutParams().height > 0 ? View.MeasureSpec.makeMeasureSpec(mainviewtoadd.getLayoutParams().height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            singlechild_layout_height = mainviewtoadd.getMeasuredHeight();
            // A measured height of 0 falls back to the caller's default.
            if(singlechild_layout_height <= 0){
                singlechild_layout_height = defaultheight;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If both the measured and the default height are 0 or less, the swipe layout keeps the
        // height from its XML.
        if(singlechild_layout_height > 0) {
            swipableview.getLayoutParams().height = singlechild_layout_height;
        }
        // addView throws if mainviewtoadd already has a parent. This call is outside any try
        // block, so that exception reaches the caller.
        center_view.addView(mainviewtoadd);

        try {
            // One-element arrays let the anonymous listeners below write these values.
            final String[] onswipeleft_configaction = {""};
            final String[] onswiperight_configaction = {""};
            final String[] leftlongswipeconfigaction = {""};
            final String[] rightlongswipeconfigaction = {""};

            if(jsonObject.has("swipeleftitems")){
                JSONArray swipeleftjsonarray = jsonObject.getJSONArray("swipeleftitems");
                if(swipeleftjsonarray.length() > 0){
                    LinearLayout left_view_items = new LinearLayout(applicationcorebuild.getactivity());
                    left_view_items.setOrientation(LinearLayout.HORIZONTAL);
                    left_view_items.setLayoutParams(new LinearLayout.LayoutParams(-1,-1));
                    // Gravity RIGHT keeps the left items against the content edge when their total
                    // width is less than the panel.
                    left_view_items.setGravity(Gravity.RIGHT);
                    for (int i = 0; i < swipeleftjsonarray.length(); i++) {
                        final JSONObject swipeobject = swipeleftjsonarray.getJSONObject(i);
                        // The first item's colour also fills the whole strip, so space not covered
                        // by the items matches item 0.
                        if(i == 0){
                            // A backcolor is used only if it starts with "#". Otherwise the
                            // default grey is applied.
                            if(swipeobject.has("backcolor") && swipeobject.getString("backcolor").startsWith("#")){
                                left_view_items.setBackgroundColor(common.colorparser(swipeobject.getString("backcolor")));
                            }else{
                                left_view_items.setBackgroundColor(common.colorparser("#3d3c3b"));
                            }
                        }
                        // Any item with "value" becomes a text item. Otherwise it becomes an image
                        // item, so an item with both value and src shows only the text.
                        if(swipeobject.has("value")){
                            LinearLayout.LayoutParams swipe_layoutparam = new LinearLayout.LayoutParams(leftsingleitemwidth, ViewGroup.LayoutParams.MATCH_PARENT);
                            final TextView singletext = new TextView(applicationcorebuild.getactivity());
                            singletext.setText(swipeobject.getString("value"));
                            singletext.setTextColor(Color.WHITE);
                            if(swipeobject.has("backcolor") && swipeobject.getString("backcolor").startsWith("#")){
                                singletext.setBackgroundColor(common.colorparser(swipeobject.getString("backcolor")));
                            }else{
                                singletext.setBackgroundColor(common.colorparser("#3d3c3b"));
                            }
                            singletext.setGravity(Gravity.CENTER);
                            singletext.setLayoutParams(swipe_layoutparam);
                            left_view_items.addView(singletext);
                            // Returning false leaves the event unconsumed, so the click listener
                            // and the swipe gestures still receive it. Any touch records the
                            // item's onswipe action.
                            singletext.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    try{
                                        if(swipeobject.has("onswipe_configaction")){
                                            onswipeleft_configaction[0] = swipeobject.getString("onswipe_configaction");
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    return false;
                                }
                            });
                            singletext.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try{
                                        // The row is closed before the action runs.
                                        swipableview.animateReset();
                                        // onclick_configaction takes precedence, and
                                        // onswipe_configaction is the fallback. With neither key
                                        // present, a click only closes the row.
                                        if(swipeobject.has("onclick_configaction")){
                                            configutil.configaction(common.updateconfigaction(swipeobject.getString("onclick_configaction")));
                                        }else if(swipeobject.has("onswipe_configaction")){
                                            configutil.configaction(common.updateconfigaction(swipeobject.getString("onswipe_configaction")));
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }else{
                            LinearLayout.LayoutParams swipe_layoutparam = new LinearLayout.LayoutParams(leftsingleitemwidth, ViewGroup.LayoutParams.MATCH_PARENT);
                            ImageView singleimage = new ImageView(applicationcorebuild.getactivity());
                            if(swipeobject.has("backcolor") && swipeobject.getString("backcolor").startsWith("#")){
                                singleimage.setBackgroundColor(common.colorparser(swipeobject.getString("backcolor")));
                            }else{
                                singleimage.setBackgroundColor(common.colorparser("#3d3c3b"));
                            }
                            String imagestrfromurl = "";
                            // The src key wins over url. An src that does not start with "http" is
                            // appended to the baseurl_imageasset setting, while url is used as
                            // given.
                            if(swipeobject.has("src") && !swipeobject.getString("src").trim().isEmpty()){
                                if(swipeobject.getString("src").startsWith("http")){
                                    imagestrfromurl = swipeobject.getString("src");
                                }else {
                                    imagestrfromurl = xData.getInstance().getSetting("baseurl_imageasset").concat(swipeobject.getString("src"));
                                }
                            }else if(swipeobject.has("url") && !swipeobject.getString("url").trim().isEmpty()){
                                imagestrfromurl = swipeobject.getString("url");
                            }
                            // With no usable source the image item shows only its background
                            // colour. A failed load shows icon_img_loaderror.
                            if(!imagestrfromurl.trim().isEmpty()){
                                Glide.with(ctx)
                                        .load(imagestrfromurl)
                                        .error(R.drawable.icon_img_loaderror)
                                        .into(singleimage);
                            }
                            singleimage.setPadding(common.getxwidth("2px", 0),common.getxwidth("2px", 0),common.getxwidth("2px", 0),common.getxwidth("2px", 0));
                            singleimage.setLayoutParams(swipe_layoutparam);
                            left_view_items.addView(singleimage);

                            singleimage.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    try{
                                        if(swipeobject.has("onswipe_configaction")){
                                            onswipeleft_configaction[0] = swipeobject.getString("onswipe_configaction");
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    return false;
                                }
                            });
                            singleimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try{
                                        swipableview.animateReset();
                                        if(swipeobject.has("onclick_configaction")){
                                            configutil.configaction(common.updateconfigaction(swipeobject.getString("onclick_configaction")));
                                        }else if(swipeobject.has("onswipe_configaction")){
                                            configutil.configaction(common.updateconfigaction(swipeobject.getString("onswipe_configaction")));
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                        // Only the first left item's onswipe_configaction becomes the long-swipe
                        // action. Actions on other items run only by click.
                        if(swipeobject.has("onswipe_configaction") && i == 0){
                            leftlongswipeconfigaction[0] = swipeobject.getString("onswipe_configaction");
                        }
                    }
                    left_view.addView(left_view_items);
                }else {
                    // An empty array disables left swiping, just as a missing key does.
                    swipableview.setLeftSwipeEnabled(false);
                }
            }else {
                swipableview.setLeftSwipeEnabled(false);
            }

            if(jsonObject.has("swiperightitems")){
                JSONArray swiperightjsonarray = jsonObject.getJSONArray("swiperightitems");
                // Because item 0 is handled last, it is the last child added to right_view. Its
                // background fill is also applied on that final pass.
                if(swiperightjsonarray.length() > 0){
                    // right items are added in reverse order
                    for (int i = swiperightjsonarray.length() - 1; i >= 0; i--) {
                        final JSONObject swipeobject = swiperightjsonarray.getJSONObject(i);
                        if(i == 0){
                            if(swipeobject.has("backcolor") && swipeobject.getString("backcolor").startsWith("#")){
                                right_view.setBackgroundColor(common.colorparser(swipeobject.getString("backcolor")));
                            }else{
                                right_view.setBackgroundColor(common.colorparser("#3d3c3b"));
                            }
                        }
                        if(swipeobject.has("value")){
                            LinearLayout.LayoutParams swipe_layoutparam = new LinearLayout.LayoutParams(rightsingleitemwidth, ViewGroup.LayoutParams.MATCH_PARENT);
                            final TextView singletext = new TextView(applicationcorebuild.getactivity());
                            singletext.setText(swipeobject.getString("value"));
                            singletext.setTextColor(Color.WHITE);
                            if(swipeobject.has("backcolor") && swipeobject.getString("backcolor").startsWith("#")){
                                singletext.setBackgroundColor(common.colorparser(swipeobject.getString("backcolor")));
                            }else{
                                singletext.setBackgroundColor(common.colorparser("#3d3c3b"));
                            }
                            singletext.setGravity(Gravity.CENTER);
                            singletext.setLayoutParams(swipe_layoutparam);
                            right_view.addView(singletext);

                            singletext.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    try{
                                        if(swipeobject.has("onswipe_configaction")){
                                            onswiperight_configaction[0] = swipeobject.getString("onswipe_configaction");
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    return false;
                                }
                            });
                            singletext.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try{
                                        swipableview.animateReset();
                                        if(swipeobject.has("onclick_configaction")){
                                            configutil.configaction(common.updateconfigaction(swipeobject.getString("onclick_configaction")));
                                        }else if(swipeobject.has("onswipe_configaction")){
                                            configutil.configaction(common.updateconfigaction(swipeobject.getString("onswipe_configaction")));
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }else{
                            LinearLayout.LayoutParams swipe_layoutparam = new LinearLayout.LayoutParams(rightsingleitemwidth, ViewGroup.LayoutParams.MATCH_PARENT);
                            ImageView singleimage = new ImageView(applicationcorebuild.getactivity());
                            if(swipeobject.has("backcolor") && swipeobject.getString("backcolor").startsWith("#")){
                                singleimage.setBackgroundColor(common.colorparser(swipeobject.getString("backcolor")));
                            }else{
                                singleimage.setBackgroundColor(common.colorparser("#3d3c3b"));
                            }

                            String imagestrfromurl = "";
                            if(swipeobject.has("src") && !swipeobject.getString("src").trim().isEmpty()){
                                if(swipeobject.getString("src").startsWith("http")){
                                    imagestrfromurl = swipeobject.getString("src");
                                }else {
                                    imagestrfromurl = xData.getInstance().getSetting("baseurl_imageasset").concat(swipeobject.getString("src"));
                                }
                            }else if(swipeobject.has("url") && !swipeobject.getString("url").trim().isEmpty()){
                                imagestrfromurl = swipeobject.getString("url");
                            }
                            if(!imagestrfromurl.trim().isEmpty()){
                                Glide.with(ctx)
                                        .load(imagestrfromurl)
                                        .error(R.drawable.icon_img_loaderror)
                                        .into(singleimage);
                            }
                            singleimage.setPadding(common.getxwidth("2px", 0),common.getxwidth("2px", 0),common.getxwidth("2px", 0),common.getxwidth("2px", 0));
                            singleimage.setLayoutParams(swipe_layoutparam);
                            right_view.addView(singleimage);

                            singleimage.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    try{
                                        if(swipeobject.has("onswipe_configaction")){
                                            onswiperight_configaction[0] = swipeobject.getString("onswipe_configaction");
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    return false;
                                }
                            });
                            singleimage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try{
                                        swipableview.animateReset();
                                        if(swipeobject.has("onclick_configaction")){
                                            configutil.configaction(common.updateconfigaction(swipeobject.getString("onclick_configaction")));
                                        }else if(swipeobject.has("onswipe_configaction")){
                                            configutil.configaction(common.updateconfigaction(swipeobject.getString("onswipe_configaction")));
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }
                        // The else branch clears the value on every pass, but i == 0 is the final
                        // pass. The result therefore depends only on item 0, the same as on the
                        // left side.
                        if(swipeobject.has("onswipe_configaction") && i == 0){
                            rightlongswipeconfigaction[0] = swipeobject.getString("onswipe_configaction");
                        } else{
                            rightlongswipeconfigaction[0] = "";
                        }
                    }

                }else{
                    swipableview.setRightSwipeEnabled(false);
                }
            }else {
                swipableview.setRightSwipeEnabled(false);
            }
            swipableview.setOnSwipeListener(new SwipeLayout.OnSwipeListener() {
                @Override
                public void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight) {
                }

                // moveToRight reveals the left panel, so it is paired with the left items. The
                // counts come from the first parsing block: if that block threw, they stay 0 and a
                // long swipe does nothing.
                @Override
                public void onSwipeClampReached(SwipeLayout swipeLayout, boolean moveToRight) {
                    // a long swipe on a side with a single item runs that item's action
                    if(moveToRight){
                        // A long swipe runs an action only when the side has exactly one item and
                        // that item has a non-blank onswipe_configaction. The row is closed after
                        // the action runs.
                        if(finalSwipelefttotalitem == 1) {
                            if (!leftlongswipeconfigaction[0].trim().isEmpty()) {
                                configutil.configaction(common.updateconfigaction(leftlongswipeconfigaction[0]));
                                swipeLayout.animateReset();
                            }
                        }
                    }else{
                        if(finalSwiperighttotalitem == 1) {
                            if (!rightlongswipeconfigaction[0].trim().isEmpty()){
                                configutil.configaction(common.updateconfigaction(rightlongswipeconfigaction[0]));
                                swipeLayout.animateReset();
                            }
                        }
                    }
                }

                @Override
                public void onLeftStickyEdge(SwipeLayout swipeLayout, boolean moveToRight) {

                }

                @Override
                public void onRightStickyEdge(SwipeLayout swipeLayout, boolean moveToRight) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

        return  swipableview;
    }

    /**
     * Returns the animation for a name. Unknown names get slide_up. A null name throws, because
     * switching on a null String throws NullPointerException.
     */
    public Animation getAnimationType(String animation){
        Animation slide_up = AnimationUtils.loadAnimation(applicationcorebuild.getactivity(), R.anim.slide_up);
        switch (animation){
            case "fadeout":
                // Fades from fully visible to invisible, starting after 1000 ms and lasting 500
                // ms, so it ends 1.5 s after start. Fill-after is not set, so the view shows at
                // full alpha again when the animation ends.
                slide_up = new AlphaAnimation(1, 0);

                slide_up.setInterpolator(new AccelerateInterpolator());
                slide_up.setStartOffset(1000);
                slide_up.setDuration(500);
                break;
            // "down" and "slidedown" are aliases.
            case "down":
            case "slidedown":
                slide_up = AnimationUtils.loadAnimation(applicationcorebuild.getactivity(), R.anim.slide_down);
                break;
            // "up" and "slideup" load slide_up_new, which is a different resource from the
            // slide_up default.
            case "up":
            case "slideup":
                slide_up = AnimationUtils.loadAnimation(applicationcorebuild.getactivity(), R.anim.slide_up_new);
                break;
        }
        return slide_up;
    }

    /**
     * Styles a cell from JSON keys. It applies an outline stroke, then either a bottom strip view
     * or a per-corner rounded background. Any JSON or parse failure stops styling at that point
     * and is only logged.
     */
    public void generatecellborderstyle(JSONObject mainobject, RelativeLayout celllayout, int cellwidth) {
        int defaultcellsize = common.dpToPx(1);
        int defaultbottomcellsize = common.dpToPx(1);
        try {

            int size = defaultcellsize;
            // Width keys are read in rising priority: cell_borderwidth overrides table_bordersize,
            // which overrides cellborder_size. A JSON null comes back from getString as "null" and
            // counts as absent, so the 1dp default stays.
            if (mainobject.has("cellborder_size") && !mainobject.getString("cellborder_size").equalsIgnoreCase("null")) {
                size = common.getbordermeasurementvalue(mainobject.getString("cellborder_size"), 0);
            }
            if (mainobject.has("table_bordersize") && !mainobject.getString("table_bordersize").equalsIgnoreCase("null")) {
                size = common.getbordermeasurementvalue(mainobject.getString("table_bordersize"), 0);
            }
            if (mainobject.has("cell_borderwidth") && !mainobject.getString("cell_borderwidth").equalsIgnoreCase("null")) {
                size = common.getbordermeasurementvalue(mainobject.getString("cell_borderwidth"), 0);
            }
            int border_size = size;

            int radiussize = 0;
            if (mainobject.has("cellborder_radius") && !mainobject.getString("cellborder_radius").equalsIgnoreCase("null")) {
                radiussize = common.getbordermeasurementvalue(mainobject.getString("cellborder_radius"), 0);
            }
            //for bottom border default value
            int bottomborder_size = defaultbottomcellsize;
            if (mainobject.has("cell_bottomborderwidth") && !mainobject.getString("cell_bottomborderwidth").equalsIgnoreCase("null")) {
                bottomborder_size = common.getbordermeasurementvalue(mainobject.getString("cell_bottomborderwidth"), 0);
            }

            if (mainobject.has("bottomborderwidth") && !mainobject.getString("bottomborderwidth").equalsIgnoreCase("null")) {
                bottomborder_size = common.getbordermeasurementvalue(mainobject.getString("bottomborderwidth"), 0);
            }

            // Clamped to at least 1 px for the two stroke branches below. The per-corner branch
            // does not use this value, and its radii may be 0.
            if (radiussize < 1) radiussize = 1;

            int cellbordercolor;
            // cell_bordercolor wins over table_bordercolor. With neither key, this block leaves
            // the layout background untouched.
            if (mainobject.has("cell_bordercolor") && !mainobject.getString("cell_bordercolor").equalsIgnoreCase("null")) {
                cellbordercolor = common.colorparser(
                        mainobject.has("cell_bordercolor") ? mainobject.getString("cell_bordercolor") : "#00FFFFFF"
                );
                //set gradient drawable to relative layout
                celllayout.setBackgroundResource(R.drawable.style_edittext);
                // The cast assumes style_edittext yields a GradientDrawable. Any other drawable
                // throws ClassCastException, which the outer catch only logs, and all styling
                // below is skipped.
                GradientDrawable gradientcell = (GradientDrawable) celllayout.getBackground();
                gradientcell.setStroke(border_size, cellbordercolor);
                gradientcell.setCornerRadius(radiussize);
            } else if (mainobject.has("table_bordercolor") && !mainobject.getString("table_bordercolor").equalsIgnoreCase("null")) {

                cellbordercolor = common.colorparser(
                        mainobject.has("table_bordercolor") ? mainobject.getString("table_bordercolor") : "#00FFFFFF"
                );
                //set gradient drawable to relative layout
                celllayout.setBackgroundResource(R.drawable.style_edittext);
                GradientDrawable gradientcell = (GradientDrawable) celllayout.getBackground();
                gradientcell.setStroke(border_size, cellbordercolor);
                gradientcell.setCornerRadius(radiussize);
            }

            // This branch runs when any of these keys is merely present. It excludes the
            // per-corner radius branch below, so the bottom strip takes precedence over it.
            if (mainobject.has("cell_bottombordercolor") ||
                    mainobject.has("bottombordercolor") ||
                    mainobject.has("bottomborderwidth")) {
                try {
                    int bottomcellbordercolor = common.colorparser("#00FFFFFF");
                    if (mainobject.has("cell_bottombordercolor")) {
                        mainobject.getString("cell_bottombordercolor").equalsIgnoreCase("null");
                        bottomcellbordercolor = common.colorparser(mainobject.getString("cell_bottombordercolor"));
                    }
                    // bottombordercolor is applied after cell_bottombordercolor, so it wins when
                    // both are present. With neither key, the strip keeps "#00FFFFFF".
                    if (mainobject.has("bottombordercolor")) {
                        mainobject.getString("bottombordercolor").equalsIgnoreCase("null");
                        bottomcellbordercolor = common.colorparser(mainobject.getString("bottombordercolor"));
                    }

                    // The strip width comes only from "width"; without it the strip is 0 px wide.
                    // Its height is bottomborder_size: bottomborderwidth overrides
                    // cell_bottomborderwidth, with a default of 1dp.
                    int bottomborder_width = 0;
                    if (mainobject.has("width")) {
                        bottomborder_width = common.getxwidth(mainobject.getString("width"), 0);
                    }
                    RelativeLayout bottomrelative = new RelativeLayout(applicationcorebuild
                            .getactivity());
                    RelativeLayout.LayoutParams bottomrelative_items = new RelativeLayout.LayoutParams(
                            bottomborder_width,
                            bottomborder_size);


                    bottomrelative.setLayoutParams(bottomrelative_items);
                    bottomrelative.setBackgroundColor(bottomcellbordercolor);
                    // The rules go onto the params object already set on the view. They still
                    // apply because addView below triggers a layout pass that reads them.
                    bottomrelative_items.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    bottomrelative_items.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    // A new strip is added on every call, so styling the same cell twice stacks
                    // two strips.
                    celllayout.addView(bottomrelative);

                } catch (Exception ee) {
                    ee.printStackTrace();
                }

            } else if (mainobject.has("cell_border_radius") ||
                    mainobject.has("cell_border_radius_top") ||
                    mainobject.has("cell_border_radius_bottom")) {
                // The stroke colour starts equal to the fill, so the border blends in unless
                // cellborder_color or cell_bordercolor is given. cell_bordercolor is read last and
                // wins.
                int backcolor = common.colorparser("#00FFFFFF");
                int bordercolor = common.colorparser("#00FFFFFF");
                if (mainobject.has("cell_backcolor") && !mainobject.getString("cell_backcolor").equalsIgnoreCase("null")) {
                    backcolor = common.colorparser(mainobject.getString("cell_backcolor"));
                    bordercolor = common.colorparser(mainobject.getString("cell_backcolor"));
                }
                int cellradiustopsize = 0;
                if (mainobject.has("cell_border_radius_top") &&
                        !mainobject.getString("cell_border_radius_top").equalsIgnoreCase("null")) {
                    cellradiustopsize = common.getbordermeasurementvalue(mainobject.getString("cell_border_radius_top"), 0);
                }
                int cellradiusbottomsize = 0;
                if (mainobject.has("cell_border_radius_bottom") &&
                        !mainobject.getString("cell_border_radius_bottom").equalsIgnoreCase("null")) {
                    cellradiusbottomsize = common.getbordermeasurementvalue(mainobject.getString("cell_border_radius_bottom"), 0);
                }
                // When present, cell_border_radius overrides both the top and the bottom radius.
                if (mainobject.has("cell_border_radius")
                        && !mainobject.getString("cell_border_radius").equalsIgnoreCase("null")) {
                    cellradiustopsize = common.getbordermeasurementvalue(mainobject.getString("cell_border_radius"), 0);
                    cellradiusbottomsize = common.getbordermeasurementvalue(mainobject.getString("cell_border_radius"), 0);
                }

                if (mainobject.has("cellborder_color") && !mainobject.getString("cellborder_color").equalsIgnoreCase("null")) {
                    bordercolor = common.colorparser(
                            mainobject.has("cellborder_color") ? mainobject.getString("cellborder_color") : "#00FFFFFF"
                    );
                }
                if (mainobject.has("cell_bordercolor")
                        && !mainobject.getString("cell_bordercolor").equalsIgnoreCase("null")) {
                    bordercolor = common.colorparser(
                            mainobject.has("cell_bordercolor") ? mainobject.getString("cell_bordercolor") : "#00FFFFFF"
                    );
                }

                float topcornerradii = cellradiustopsize;
                float bottomcorneradii = cellradiusbottomsize;
                // setCornerRadii takes x/y pairs for top-left, top-right, bottom-right and
                // bottom-left. The first four entries round the top corners and the last four the
                // bottom ones. Example: top 8 and bottom 0 give {8,8,8,8,0,0,0,0}.
                float[] corners = {topcornerradii, topcornerradii, topcornerradii, topcornerradii,
                        bottomcorneradii, bottomcorneradii, bottomcorneradii, bottomcorneradii};
                GradientDrawable gdDefault = new GradientDrawable();
                gdDefault.setColor(backcolor);
                gdDefault.setCornerRadii(corners);
                gdDefault.setStroke(border_size, bordercolor);

                // This replaces any background set by the stroke branches above. It keeps the same
                // border_size for the stroke width.
                celllayout.setBackground(gdDefault);

            }

        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * A non-positive size keeps WRAP_CONTENT in that dimension. Example: (200, 0) gives 200 px
     * wide with content height.
     */
    public RelativeLayout.LayoutParams setimagewidthheightparams(int widthparams, int heightparams) {
        RelativeLayout.LayoutParams img_items = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (widthparams > 0) {
            img_items.width = widthparams;
        }
        if (heightparams > 0) {
            img_items.height = heightparams;
        }
        return img_items;
    }

    /**
     * Same rule, but non-positive sizes fall back to MATCH_PARENT.
     */
    public RelativeLayout.LayoutParams setLayoutHeightWidthMatchParams(int widthparams, int heightparams) {
        RelativeLayout.LayoutParams img_items = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        if (widthparams > 0) {
            img_items.width = widthparams;
        }
        if (heightparams > 0) {
            img_items.height = heightparams;
        }
        return img_items;
    }

    /**
     * A non-positive width falls back to MATCH_PARENT and a non-positive height to WRAP_CONTENT.
     */
    public RelativeLayout.LayoutParams setLayoutHeightWidthParamsButton(int widthparams, int heightparams) {
        RelativeLayout.LayoutParams img_items = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (widthparams > 0) {
            img_items.width = widthparams;
        }
        if (heightparams > 0) {
            img_items.height = heightparams;
        }
        return img_items;
    }

    /**
     * Same fallbacks as setLayoutHeightWidthParamsButton.
     */
    public RelativeLayout.LayoutParams setlabelheightwidthparams(int widthparams, int heightparams) {
        RelativeLayout.LayoutParams img_items = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (widthparams > 0) {
            img_items.width = widthparams;
        }
        if (heightparams > 0) {
            img_items.height = heightparams;
        }
        return img_items;
    }

    /**
     * The fallbacks depend on which sizes are given. Width alone gives width by WRAP_CONTENT,
     * height alone gives MATCH_PARENT by height, and neither gives MATCH_PARENT in both. Example:
     * (100, 0) yields 100 px by WRAP_CONTENT.
     */
    public RelativeLayout.LayoutParams setLayoutHeightWidthWrapParams(int widthparams, int heightparams) {
        RelativeLayout.LayoutParams img_items = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        if (widthparams > 0) {
            img_items = new RelativeLayout.LayoutParams(
                    widthparams, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        if (heightparams > 0) {
            img_items = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, heightparams);
        }
        if ((widthparams > 0) && (heightparams > 0)) {
            img_items = new RelativeLayout.LayoutParams(
                    widthparams, heightparams);
        }
        return img_items;
    }

    /**
     * The passed params are not modified. A new object is returned, so callers must use the return
     * value. The defaults are MATCH_PARENT wide and WRAP_CONTENT high.
     */
    public LinearLayout.LayoutParams setLayoutHeightWidthMatchParams(int widthparams, int heightparams,
                                                                     LinearLayout.LayoutParams img_items) {
        img_items = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        if (widthparams > 0) {
            img_items.width = widthparams;
        }
        if (heightparams > 0) {
            img_items.height = heightparams;
        }
        return img_items;
    }

    /**
     * Concatenates the trimmed text of the first totstrings EditTexts in the first child row of
     * linear_parents. Example: boxes "1", " 2 " and "3" give "123". A totstrings of 0 or less
     * returns "". A count above the number of boxes makes getChildAt return null and fails.
     */
    public String getCodeboxData(LinearLayout linear_parents, int totstrings) {
        String opvalue = "";
        if (totstrings > 0) {
            LinearLayout layout_firstchild = (LinearLayout) (linear_parents.getChildAt(0));
            for (int boxindex = 0; boxindex < totstrings; boxindex++) {
                EditText edit = (EditText) (layout_firstchild.getChildAt(boxindex));
                String value = edit.getText().toString().trim();
                opvalue = opvalue + value;
            }
        }

        return opvalue;
    }

    public void leaveRoom() {
        Log.e("left block inner", "left block start");
    }

    public void restartTwilio() {
        isAppInBackground = false;
    }

    /**
     * Example: 10 dp at density 2.0 gives 20.0 px.
     */
    public static float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    /**
     * Divides by xdpi/160, which is the physical horizontal dpi rather than the logical density.
     * Example: an xdpi of 320 turns 100 px into 50. The fragment must be attached, since
     * getContext() returns null otherwise.
     */
    public int pxToDp(int px) {
        DisplayMetrics displayMetrics = this.getContext().getResources().getDisplayMetrics();
        return Math.round(px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * From API 23, permissions are granted at runtime. The callback result has the form
     * "<permission>,<state>". After each grant this method re-enters, so the check runs again. A
     * camera denial retries with video off, and an audio denial retries with both off.
     */
    private void createLocalTracks(final boolean isVideo, final boolean isAudio) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getHelper().setRequirePermissionItem(isVideo, isAudio);
            boolean haspermission = getHelper().checkRequiredPermission(new ItemChanged() {
                @Override
                public void onItemChanged(Object object) {
                    // result comes as "<permission>,<state>", e.g. "camera,granted"
                    if (object != null) {
                        String result = object.toString();
                        if (!result.trim().isEmpty()) {
                            String[] parts = result.split(",");
                            if (parts.length >= 2) {
                                if (parts[0].equalsIgnoreCase("camera")) {
                                    if (parts[1].equalsIgnoreCase("granted")) {
                                        if (isVideo) {
                                            setVideoTrack();
                                            createLocalTracks(isVideo, isAudio);
                                        }
                                    } else {
                                        createLocalTracks(false, isAudio);
                                    }
                                } else if (parts[0].equalsIgnoreCase("audio")) {
                                    if (parts[1].equalsIgnoreCase("granted")) {
                                        if (isAudio) {
                                            setAudioTrack();
                                            createLocalTracks(isVideo, isAudio);
                                        }
                                    } else {
                                        createLocalTracks(false, false);
                                    }
                                }
                            }
                        }
                    }
                }
            });
            // Without permission, track setup is left to the callback path above.
            if (!haspermission) {
                Log.e("return ", " No permission");
                return;
            }
            setAudioTrack();
            setVideoTrack();
        } else {
            setAudioTrack();
            setVideoTrack();
        }
    }

    public void setAudiotrack() {
        setSpeakerPhone(true);
    }

    /**
     * The AudioManager is looked up from the current activity on each call and kept in
     * audioManager.
     */
    public void setSpeakerPhone(boolean status) {
        audioManager = (AudioManager) applicationcorebuild.getactivity().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(status);
    }

    /**
     * Appends nine fixed colour entries on every call, so repeated calls grow the list with
     * duplicates. The list is never empty here, so the grid is always made visible.
     */
    public void setTestAdapter() {
        try {
            mParticipateList.add(new VideoModel("#3F51B5"));
            mParticipateList.add(new VideoModel("#303F9F"));
            mParticipateList.add(new VideoModel("#7894c1"));
            mParticipateList.add(new VideoModel("#9e9d9b"));
            mParticipateList.add(new VideoModel("#a9a8a7"));
            mParticipateList.add(new VideoModel("#00FF00"));
            mParticipateList.add(new VideoModel("#02cf02"));
            mParticipateList.add(new VideoModel("#FF0000"));
            mParticipateList.add(new VideoModel("#057CFE"));
            if (mParticipateList.size() > 0) {
                recyview_twilio_items.setVisibility(View.VISIBLE);
            } else {
                recyview_twilio_items.setVisibility(View.GONE);
            }
            // One column for zero or one entry, two columns otherwise.
            int spancount = 1;
            if (mParticipateList.size() != 0 && mParticipateList.size() != 1) {
                spancount = 2;
            }
            if (mParticipateList.size() > 2) {
                int cellheight = twilioCellHeight / 2;
            }
            mTwilioLayoutManager = new GridLayoutManager(applicationcorebuild.getactivity(), spancount);
            recyview_twilio_items.setLayoutManager(mTwilioLayoutManager);
            final testDemoGridAdapter mAdapter = new testDemoGridAdapter(applicationcorebuild.getactivity(), mParticipateList);
            recyview_twilio_items.setAdapter(mAdapter);
            ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                      RecyclerView.ViewHolder target) {
                    // Both lines read the positions before notifyItemMoved runs, so they refer to
                    // the same pair. The backing list is swapped before notifying, which keeps
                    // adapter data and on-screen order aligned.
                    Collections.swap(mParticipateList, viewHolder.getAdapterPosition(), target.getAdapterPosition());
                    mAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                    return true;
                }

                @Override
                public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    // Drag is allowed in all four directions. No swipe flags are set, so swiping
                    // is not enabled.
                    return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG,
                            ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END);
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                }
            };
            new ItemTouchHelper(callback).attachToRecyclerView(recyview_twilio_items);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the layout manager, adapter and drag helper from mParticipateList on each call.
     */
    public void setParticipateAdapter() {
        try {
            if (mParticipateList.size() > 0) {
                recyview_twilio_items.setVisibility(View.VISIBLE);
            } else {
                recyview_twilio_items.setVisibility(View.GONE);
            }
            // One column for zero or one participant, two columns from two participants on.
            int spancount = mParticipateList.size() != 0 && mParticipateList.size() != 1 ? 2 : 1;
            // With three or more participants the grid has at least two rows, so each cell gets
            // half the height. Example: twilioCellHeight 800 gives 800 for one or two participants
            // and 400 for three or more.
            int cellheight = mParticipateList.size() > 2 ? twilioCellHeight / 2 : twilioCellHeight;
            mTwilioLayoutManager = new GridLayoutManager(applicationcorebuild.getactivity(), spancount);
            recyview_twilio_items.setLayoutManager(mTwilioLayoutManager);
            mTwilioGridAdapter = new TwiliovideoGridAdapter(applicationcorebuild.getactivity(),
                    cellheight, mParticipateList, null);
            recyview_twilio_items.setAdapter(mTwilioGridAdapter);
            ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                      RecyclerView.ViewHolder target) {
                    Collections.swap(mParticipateList, viewHolder.getAdapterPosition(), target.getAdapterPosition());
                    mTwilioGridAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                    return true;
                }

                @Override
                public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG,
                            ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END);
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                }
            };
            new ItemTouchHelper(callback).attachToRecyclerView(recyview_twilio_items);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one cell per entry of "elements" inside the inflated horizontal row. With no
     * "elements" key, the row comes back empty. A failure midway keeps the cells already added.
     * All cells share the views list and get cellheight for both size arguments.
     */
    public HorizontalScrollView getchecklist(Context context, JSONObject jsonobject, int cellheight) {
        LayoutInflater inflater = LayoutInflater.from(applicationcorebuild.getAppContext());
        View view = inflater.inflate(R.layout.row_inlinescroll, null, false);
        LinearLayout linear_inlinescroll = (LinearLayout) view.findViewById(R.id.linear_inlinescroll);
        HorizontalScrollView horizontalscrollview = (HorizontalScrollView) view.findViewById(R.id.horizontalscrollview_inlinescroll);
        try {
            if (jsonobject.has("elements")) {
                ArrayList<View> views = new ArrayList<>();
                JSONArray elements = jsonobject.getJSONArray("elements");
                for (int index = 0; index < elements.length(); index++) {
                    LinearLayout linear_root = new LinearLayout(applicationcorebuild.getAppContext());
                    RelativeLayout relative_root = new RelativeLayout(applicationcorebuild.getAppContext());
                    RelativeLayout.LayoutParams relative_params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    LinearLayout.LayoutParams linear_params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    relative_root.setLayoutParams(relative_params);
                    linear_root.setLayoutParams(linear_params);
                    setcelllistitems(context, elements.getJSONObject(index), views, linear_root, relative_root, false,
                            cellheight, cellheight, 0);
                    linear_inlinescroll.addView(relative_root);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return horizontalscrollview;
    }

    public RelativeLayout getfacebookbanner(final Context context, final JSONObject elementdata, int maxRowHeight) {
        RelativeLayout parentcell = new RelativeLayout(context);
        try {
            int mappedcellwidth = 0;
            int mappedcellheight = 0;
            if (elementdata.has("width")) {
                mappedcellwidth = common.getxwidth(elementdata.getString("width"), 0);
            }
            if (elementdata.has("height")) {
                mappedcellheight = common.getyheight(elementdata.getString("height"), maxRowHeight);
            }
            // A missing or zero height fills the whole row.
            if (mappedcellheight == 0) {
                mappedcellheight = maxRowHeight;
            }
            parentcell.setLayoutParams(setLayoutHeightWidthWrapParams(mappedcellwidth, mappedcellheight));

            // Only one Facebook banner is held per fragment, so each call destroys the banner from
            // the previous call, even if that banner is still attached to another cell.
            if (facebookbanneradView != null) {
                facebookbanneradView.destroy();
                facebookbanneradView = null;
            }


            // Without "placementid", the cell stays empty, but the previous banner has still been
            // destroyed above.
            if (elementdata.has("placementid")) {

                AdListener adListener = new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        Log.e("facebook_ad onError->>", adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Ad loaded callback
                        Log.e("fb_onAdLoaded->>", "");
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                        Log.e("fb_onAdClicked->>", "");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                        Log.e("fb_Impression->>", "");
                    }
                };

                // A missing, blank or "null" size, and any unlisted size, all fall back to a
                // 50-high banner.
                if (elementdata.has("adsize") && !elementdata.getString("adsize").equalsIgnoreCase("null") && !elementdata.getString("adsize").trim().isEmpty()) {
                    if (elementdata.getString("adsize").equalsIgnoreCase("320x50")) {
                        facebookbanneradView = new AdView(context, elementdata.getString("placementid"), AdSize.BANNER_HEIGHT_50);
                    } else if (elementdata.getString("adsize").equalsIgnoreCase("320x90")) {
                        facebookbanneradView = new AdView(context, elementdata.getString("placementid"), AdSize.BANNER_HEIGHT_90);
                    } else if (elementdata.getString("adsize").equalsIgnoreCase("300x250")) {
                        facebookbanneradView = new AdView(context, elementdata.getString("placementid"), AdSize.RECTANGLE_HEIGHT_250);
                    } else {
                        facebookbanneradView = new AdView(context, elementdata.getString("placementid"), AdSize.BANNER_HEIGHT_50);
                    }
                } else {
                    facebookbanneradView = new AdView(context, elementdata.getString("placementid"), AdSize.BANNER_HEIGHT_50);
                }
                // The ad view is attached to the cell before loading, so the cell holds it whether
                // or not loading succeeds.
                parentcell.addView(facebookbanneradView);
                facebookbanneradView.loadAd(facebookbanneradView.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
            }
        } catch (Exception exception) {
            // Any parsing failure is swallowed. The container is returned with whatever layout was
            // applied up to that point.
            exception.printStackTrace();
        }
        return parentcell;
    }

    /**
     * Builds a sized container holding an AdMob banner and records its size under the cell id.
     * Note that the maxrowwidth argument is used as the fallback height.
     */
    public RelativeLayout getadmobbannercell(final Context context, final JSONObject elementdata, int maxrowwidth) {
        RelativeLayout parent = new RelativeLayout(context);
        try {
            int mappedcellwidth = 0;
            int mappedcellheight = 0;
            if (elementdata.has("width")) {
                mappedcellwidth = common.getxwidth(elementdata.getString("width"), 0);
            }
            if (elementdata.has("height")) {
                // "auto" skips parsing, but the fallback below still replaces 0 with maxrowwidth,
                // so "auto" behaves like an omitted height.
                if (!elementdata.getString("height").equalsIgnoreCase("auto")) {
                    mappedcellheight = common.getyheight(elementdata.getString("height"), maxrowwidth);
                }
            }
            // Unlike the elements and float variants, a zero height here always becomes
            // maxrowwidth, so WRAP_CONTENT never survives for height.
            if (mappedcellheight == 0) {
                mappedcellheight = maxrowwidth;
            }

            if (elementdata.has("elementid") || elementdata.has("cellid")) {
                String elementid = "";
                String cellid = "";
                if (elementdata.has("elementid")) {
                    elementid = elementdata.getString("elementid");
                }
                if (elementdata.has("cellid")) {
                    cellid = elementdata.getString("cellid");
                } else {
                    cellid = elementid;
                }

                // Every call appends a new entry, with no check for an existing one, so building
                // the same cell twice records it twice. When cellid is absent, elementid is used.
                baseactivity.getInstance().itempositionarray.add(new itemposition(cellid, mappedcellwidth, mappedcellheight));
            }


            // The MATCH_PARENT width and WRAP_CONTENT height stay unless the mapped values are
            // positive. Zero means "not given".
            RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (mappedcellwidth > 0) {
                lparams.width = mappedcellwidth;
            }
            if (mappedcellheight > 0) {
                lparams.height = mappedcellheight;
            }

            if (elementdata.has("padding")) {
                int[] padding = common.getpaddingmargin(elementdata.getString("padding"));
                if (padding.length >= 4) {
                    // The padding array is read in top, right, bottom, left order, then reordered
                    // for setPadding(left, top, right, bottom). For example, [10,20,30,40] gives
                    // left 40, top 10, right 20, bottom 30. Arrays shorter than four are ignored.
                    parent.setPadding(padding[3], padding[0], padding[1], padding[2]);
                }
            }
            if (elementdata.has("margin")) {
                int[] margin = common.getpaddingmargin(elementdata.getString("margin"));
                if (margin.length >= 4) {
                    // Uses the same top, right, bottom, left index order as padding.
                    lparams.setMargins(margin[3], margin[0], margin[1], margin[2]);
                }
            }
            parent.setLayoutParams(lparams);
            parent.setGravity(Gravity.CENTER);
            parent.addView(getadmobbannerview(context, elementdata));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parent;
    }

    /**
     * Builds an AdMob banner container positioned by edge offsets and alignment rules. It returns
     * the container even if parsing fails partway.
     */
    public RelativeLayout getadmobbannerelements(final Context context, final JSONObject elementsobject, int maxrowwidth) {
        RelativeLayout parent = new RelativeLayout(context);
        try {
            int mappedcellwidth = 0;
            int mappedcellheight = 0;
            if (elementsobject.has("width")) {
                mappedcellwidth = common.getxwidth(elementsobject.getString("width"), 0);
            }
            if (elementsobject.has("height")) {
                if (!elementsobject.getString("height").equalsIgnoreCase("auto")) {
                    mappedcellheight = common.getyheight(elementsobject.getString("height"), maxrowwidth);
                }
            }

            if (elementsobject.has("elementid") || elementsobject.has("cellid")) {
                String elementid = "";
                String cellid = "";
                if (elementsobject.has("elementid")) {
                    elementid = elementsobject.getString("elementid");
                }
                if (elementsobject.has("cellid")) {
                    cellid = elementsobject.getString("cellid");
                } else {
                    cellid = elementid;
                }

                // Here the height may stay 0 ("auto" or missing), and it is recorded as 0.
                baseactivity.getInstance().itempositionarray.add(new itemposition(cellid, mappedcellwidth, mappedcellheight));
            }


            RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (mappedcellwidth > 0) {
                lparams.width = mappedcellwidth;
            }
            if (mappedcellheight > 0) {
                lparams.height = mappedcellheight;
            }

            if (elementsobject.has("padding")) {
                int[] padding = common.getpaddingmargin(elementsobject.getString("padding"));
                if (padding.length >= 4) {
                    parent.setPadding(padding[3], padding[0], padding[1], padding[2]);
                }
            }
            if (elementsobject.has("margin")) {
                int[] margin = common.getpaddingmargin(elementsobject.getString("margin"));
                if (margin.length >= 4) {
                    lparams.setMargins(margin[3], margin[0], margin[1], margin[2]);
                }
            }

            int lmargin = 0, tmargin = 0, rmargin = 0, bmargin = 0;
            if (elementsobject.has("left")) {
                lmargin = common.getxwidth(elementsobject.getString("left"), 0);
            }
            if (elementsobject.has("top")) {
                // Vertical offsets are scaled against maxrowwidth, while horizontal ones use 0,
                // matching how width and height are mapped.
                tmargin = common.getyheight(elementsobject.getString("top"), maxrowwidth);
            }
            if (elementsobject.has("right")) {
                rmargin = common.getxwidth(elementsobject.getString("right"), 0);
            }
            if (elementsobject.has("bottom")) {
                bmargin = common.getyheight(elementsobject.getString("bottom"), maxrowwidth);
            }
            // These edge offsets replace all four margins set from "margin" above, and any edge
            // that is absent becomes 0, so here "margin" only matters if this call is removed.
            lparams.setMargins(lmargin, tmargin, rmargin, bmargin);
            if (elementsobject.has("align")) {

                // Matching is case-sensitive. Any other value, such as "Left", falls to the
                // centered default.
                switch (elementsobject.getString("align")) {
                    case "left":
                        lparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        break;
                    case "center":
                        lparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        break;
                    case "right":
                        lparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        break;
                    default:
                        lparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        break;
                }
            } else {
                // Without "align", each edge key that is present pins the banner to that parent
                // edge. CENTER_HORIZONTAL is then added in every case.
                if (elementsobject.has("left")) {
                    lparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                if (elementsobject.has("right")) {
                    lparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                if (elementsobject.has("top")) {
                    lparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                if (elementsobject.has("bottom")) {
                    lparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
                lparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }

            // The container centers its child horizontally only. The cell variant centers it on
            // both axes.
            parent.setGravity(Gravity.CENTER_HORIZONTAL);
            parent.setLayoutParams(lparams);
            parent.addView(getadmobbannerview(context, elementsobject));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parent;
    }

    /**
     * Same layout rules as getadmobbannerelements, including the edge offsets that override
     * "margin".
     */
    public RelativeLayout getadmobbannerfloat(final Context context, final JSONObject elementsobject, int maxrowwidth) {
        RelativeLayout parent = new RelativeLayout(context);
        try {
            int mappedcellwidth = 0;
            int mappedcellheight = 0;
            if (elementsobject.has("width")) {
                mappedcellwidth = common.getxwidth(elementsobject.getString("width"), 0);
            }
            if (elementsobject.has("height")) {
                if (!elementsobject.getString("height").equalsIgnoreCase("auto")) {
                    mappedcellheight = common.getyheight(elementsobject.getString("height"), maxrowwidth);
                }
            }

            if (elementsobject.has("elementid") || elementsobject.has("cellid")) {
                String elementid = "";
                String cellid = "";
                if (elementsobject.has("elementid")) {
                    elementid = elementsobject.getString("elementid");
                }
                if (elementsobject.has("cellid")) {
                    cellid = elementsobject.getString("cellid");
                } else {
                    cellid = elementid;
                }

                baseactivity.getInstance().itempositionarray.add(new itemposition(cellid, mappedcellwidth, mappedcellheight));
            }


            RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (mappedcellwidth > 0) {
                lparams.width = mappedcellwidth;
            }
            if (mappedcellheight > 0) {
                lparams.height = mappedcellheight;
            }

            if (elementsobject.has("padding")) {
                int[] padding = common.getpaddingmargin(elementsobject.getString("padding"));
                if (padding.length >= 4) {
                    parent.setPadding(padding[3], padding[0], padding[1], padding[2]);
                }
            }
            if (elementsobject.has("margin")) {
                int[] margin = common.getpaddingmargin(elementsobject.getString("margin"));
                if (margin.length >= 4) {
                    lparams.setMargins(margin[3], margin[0], margin[1], margin[2]);
                }
            }

            int lmargin = 0, tmargin = 0, rmargin = 0, bmargin = 0;
            if (elementsobject.has("left")) {
                lmargin = common.getxwidth(elementsobject.getString("left"), 0);
            }
            if (elementsobject.has("top")) {
                tmargin = common.getyheight(elementsobject.getString("top"), maxrowwidth);
            }
            if (elementsobject.has("right")) {
                rmargin = common.getxwidth(elementsobject.getString("right"), 0);
            }
            if (elementsobject.has("bottom")) {
                bmargin = common.getyheight(elementsobject.getString("bottom"), maxrowwidth);
            }
            lparams.setMargins(lmargin, tmargin, rmargin, bmargin);
            if (elementsobject.has("align")) {

                switch (elementsobject.getString("align")) {
                    case "left":
                        lparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        break;
                    case "center":
                        lparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        break;
                    case "right":
                        lparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        break;
                    default:
                        lparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        break;
                }
            } else {
                if (elementsobject.has("left")) {
                    lparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                if (elementsobject.has("right")) {
                    lparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                if (elementsobject.has("top")) {
                    lparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                }
                if (elementsobject.has("bottom")) {
                    lparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
                lparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }

            parent.setGravity(Gravity.CENTER_HORIZONTAL);
            parent.setLayoutParams(lparams);
            parent.addView(getadmobbannerview(context, elementsobject));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parent;
    }

    /**
     * Without "adunitid", the view comes back with no size, no unit and no request. Size and unit
     * are set before loadAd, as the AdMob SDK requires.
     */
    public com.google.android.gms.ads.AdView getadmobbannerview(final Context context, final JSONObject dataobject) {
        com.google.android.gms.ads.AdView adview = new com.google.android.gms.ads.AdView(context);
        try {
            if (dataobject.has("adunitid")) {
                // A missing, blank or "null" size, or one not in this list, raises the developer
                // alert and falls back to BANNER (320x50).
                if (dataobject.has("adsize") && !dataobject.getString("adsize").equalsIgnoreCase("null") && !dataobject.getString("adsize").trim().isEmpty()) {
                    if (dataobject.getString("adsize").equalsIgnoreCase("320x50")) {
                        adview.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                    } else if (dataobject.getString("adsize").equalsIgnoreCase("320x100")) {
                        adview.setAdSize(com.google.android.gms.ads.AdSize.LARGE_BANNER);
                    } else if (dataobject.getString("adsize").equalsIgnoreCase("300x250")) {
                        adview.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
                    } else if (dataobject.getString("adsize").equalsIgnoreCase("468x60")) {
                        adview.setAdSize(com.google.android.gms.ads.AdSize.FULL_BANNER);
                    } else if (dataobject.getString("adsize").equalsIgnoreCase("728x90")) {
                        adview.setAdSize(com.google.android.gms.ads.AdSize.LEADERBOARD);
                    } else {
                        configutil.showAlert(context.getResources().getString(R.string.developer_sdk_alert_title), context.getResources().getString(R.string.alert_admobsize), "", "", "", "");
                        adview.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                    }
                } else {
                    configutil.showAlert(context.getResources().getString(R.string.developer_sdk_alert_title), context.getResources().getString(R.string.alert_admobsize), "", "", "", "");
                    adview.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                }
                adview.setAdUnitId(dataobject.getString("adunitid"));
                // The application-wide request is shared. While it is null, the banner is
                // configured but never loaded.
                AdRequest adRequest = applicationcorebuild.adrequest;
                if (adRequest != null) {
                    adview.loadAd(adRequest);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adview;
    }

    /**
     * The passed context is not used. Inflation and the container use the application context.
     */
    public LinearLayout getvideorecorder(final Context context, final JSONObject jsonobject) {
        LinearLayout linearstreamview = new LinearLayout(applicationcorebuild.getAppContext());
        linearstreamview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        try {
            LayoutInflater inflater = LayoutInflater.from(applicationcorebuild.getAppContext());
            View view = inflater.inflate(R.layout.layout_video_recorder, null, false);

            textureview = view.findViewById(R.id.videorecordertextureview);
            LinearLayout linearsurface = view.findViewById(R.id.linear_surface);
            linearstreamview.addView(view);
            // This must run after textureview is assigned, because the streaming step later reads
            // it from the permission callback.
            enablecameraaudiostoragepermissions(jsonobject);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return linearstreamview;
    }

    public void enablecameraaudiostoragepermissions(final JSONObject jsonobject) {
        baseactivity.getInstance().checkcamerapermission(new ItemChanged() {
            @Override
            public void onItemChanged(Object data) {
                // A non-null result is treated as granted permission. A null result counts as a
                // failed attempt.
                if (data != null) {
                    // Client creation and camera queries run off the main thread. Only the texture
                    // view work is posted back to the UI thread below.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The config is kept even when the start conditions below fail.
                                swarmvideoobject = jsonobject;
                                if (jsonobject.has("autostart")) {
                                    // The comparison is case-sensitive: only the exact string
                                    // "true" enables autostart. If the key is absent, the field
                                    // keeps its current value, which starts as true.
                                    autostartstreamrecorder = jsonobject.getString("autostart").equals("true") ? true : false;
                                }
                                // Streaming setup runs only when autostart is on and both keys are
                                // present. Otherwise the call only records jsonobject.
                                if (autostartstreamrecorder && jsonobject.has("aws_secret_key") && jsonobject.has("aws_access_key")) {
                                    System.setProperty("aws.accessKeyId", jsonobject.getString("aws_access_key"));
                                    System.setProperty("aws.secretKey", jsonobject.getString("aws_secret_key"));

                                    // If "kinesisvideostreamname" or "aws_region" is missing,
                                    // getString throws, and setup is abandoned in the outer catch.
                                    // Regions.fromName also throws for an unknown region name.
                                    kinesisstreamname = jsonobject.getString("kinesisvideostreamname");
                                    Regions myregion = Regions.fromName(jsonobject.getString("aws_region"));
                                    try {
                                        mKinesisVideoClient = KinesisVideoAndroidClientFactory.createKinesisVideoClient(
                                                applicationcorebuild.getactivity(),
                                                myregion,
                                                applicationcorebuild.getCredentialsProvider());

                                    } catch (Exception e) {
                                        Log.e(TAG, "Failed to create Kinesis Video client", e);
                                        // Without a client nothing can stream: the element's error action tells of it.
                                        final String onerror = jsonobject.optString("onerror_configaction").replace("MESSAGE", String.valueOf(e.getMessage()));
                                        if (!onerror.trim().isEmpty()) {
                                            applicationcorebuild.getactivity().runOnUiThread(() -> configutil.configaction(common.updateconfigaction(onerror)));
                                        }
                                        return;
                                    }
                                    cameralist = CameraUtils.getCameras(mKinesisVideoClient);
                                    supportedmimetypes = VideoEncoderUtils.getSupportedMimeTypes();
                                    resolutionlist = new ArrayList<>();
                                    for (int index = 0; index < cameralist.size(); index++) {
                                        resolutionlist = CameraUtils.getSupportedResolutions(applicationcorebuild.getactivity(), cameralist.get(index).getCameraId());
                                    }

                                    Size minSz = new Size(0, 0);
                                    for (int i = 0; i < resolutionlist.size(); i++) {
                                        Size size = resolutionlist.get(i);
                                        // A size is kept only if both its width and height fit
                                        // within 320x240. For example, 320x240 and 176x144 qualify
                                        // but 640x480 does not. If several qualify, the later one
                                        // in the list wins. If none does, selectedresolution keeps
                                        // whatever value it already had.
                                        if (size.getWidth() <= RESOLUTION_320x240.getWidth() && minSz.getWidth() <= size.getWidth()) {
                                            if (size.getHeight() <= RESOLUTION_320x240.getHeight() && minSz.getHeight() <= size.getHeight()) {
                                                selectedresolution = size;
                                            }
                                        }

                                    }

                                    mediaSourceConfiguration = getCurrentConfiguration();
                                    jsonobject.has("displayvideoview");

                                    // The preview and stream start only when "savetype" equals
                                    // "kinesisvideostream", ignoring case.
                                    if (jsonobject.has("savetype")) {
                                        if (jsonobject.getString("savetype").equalsIgnoreCase("kinesisvideostream")) {

                                            // The texture view is touched only from the UI thread,
                                            // because Android views must not be accessed from this
                                            // background thread.
                                            applicationcorebuild.getactivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // When the surface is not ready yet, starting is
                                                    // left to the listener. When it is ready, streaming
                                                    // starts here at once.
                                                    if (!textureview.isAvailable()) {
                                                        textureview.setSurfaceTextureListener(mSurfaceTextureListener);
                                                    } else {
                                                        // The buffer is set to a fixed 1280x720 and does not
                                                        // depend on selectedresolution.
                                                        textureview.getSurfaceTexture().setDefaultBufferSize(1280, 720);
                                                        createClientAndStartStreaming(textureview.getSurfaceTexture());
                                                    }
                                                }
                                            });

                                        }
                                    }
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                } else {
                    // Every denial adds one to the counter, and only this branch changes it.
                    // Across the fragment's life the permission is checked at most three times:
                    // the first call plus two retries.
                    camerapermissionattepmpt = camerapermissionattepmpt + 1;
                    if (camerapermissionattepmpt < 3) {
                        enablecameraaudiostoragepermissions(jsonobject);
                    }
                }
            }
        });
    }

    /**
     * mediaSourceConfiguration must already be set. Does nothing once mKinesisVideoClient has been
     * released (onPause, stopstreamingvideo). Only KinesisVideoException is caught. The preview
     * surface is attached before any start.
     */
    private void createClientAndStartStreaming(final SurfaceTexture previewTexture) {
        try {
            if (mKinesisVideoClient == null) {
                return;
            }

            cameramediasource = (AndroidCameraMediaSource)mKinesisVideoClient.createMediaSource(kinesisstreamname, mediaSourceConfiguration);
            cameramediasource.setPreviewSurfaces(new Surface(previewTexture));
            if (autostartstreamrecorder) {
                startstreamingvideo();
            }

        } catch (KinesisVideoException e) {
            Log.e(TAG, "unable to start streaming");

        }
    }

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
                .withEncodingMimeType(VideoEncoderUtils.getSupportedMimeTypes().get(0).getMimeType())
                .withHorizontalResolution(selectedresolution.getWidth())
                .withVerticalResolution(selectedresolution.getHeight())
                .withCameraFacing(cameralist.get(0).getCameraFacing())
                .withIsEncoderHardwareAccelerated(cameralist.get(0).isEndcoderHardwareAccelerated())
                .withFrameRate(FRAMERATE_20)
                .withRetentionPeriodInHours(RETENTION_PERIOD_48_HOURS)
                .withEncodingBitRate(BITRATE_384_KBPS)
                .withCameraOrientation(-cameralist.get(0).getCameraOrientation())
                .withNalAdaptationFlags(StreamInfo.NalAdaptationFlags.NAL_ADAPTATION_ANNEXB_CPD_AND_FRAME_NALS)
                .withIsAbsoluteTimecode(false));
    }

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

        void updateActionBar(int titlebarhide);

        void updateActionBar(int titlebarhide, String Title);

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
