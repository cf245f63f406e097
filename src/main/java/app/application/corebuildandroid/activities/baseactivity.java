package app.application.corebuildandroid.activities;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.biometrics.BiometricManager;
import android.media.AudioManager;
import android.media.projection.MediaProjectionManager;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.databinding.HomeActivityBinding;
import app.application.corebuildandroid.fragments.BaseFragment;
import app.application.corebuildandroid.fragments.appmanagementfragment;
import app.application.corebuildandroid.fragments.mapfragment;
import app.application.corebuildandroid.fragments.modalfragment;
import app.application.corebuildandroid.fragments.morefragment;
import app.application.corebuildandroid.fragments.tableflowfragment;
import app.application.corebuildandroid.fragments.tablefragment;
import app.application.corebuildandroid.fragments.videofragment;
import app.application.corebuildandroid.interfaces.AdapterItemClick;
import app.application.corebuildandroid.interfaces.ApiResponseListener;
import app.application.corebuildandroid.interfaces.ItemChanged;
import app.application.corebuildandroid.interfaces.uploadstatuschanged;
import app.application.corebuildandroid.model.InAppInfo;
import app.application.corebuildandroid.model.cellelements;
import app.application.corebuildandroid.model.cellelementsnameview;
import app.application.corebuildandroid.model.itemposition;
import app.application.corebuildandroid.model.mediafile;
import app.application.corebuildandroid.netutils.xAPI;
import app.application.corebuildandroid.services.screenrecorderservice;
import app.application.corebuildandroid.services.uploadfileforegroundservice;
import app.application.corebuildandroid.utils.ProgressDialog;
import app.application.corebuildandroid.utils.TaskResult;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.RoundishImageView;
import app.application.corebuildandroid.databinding.CameragallerypickerAlertdialogBinding;
import app.application.corebuildandroid.databinding.FragmentFullscreenimageBinding;
import app.application.corebuildandroid.services.uploadfileforegroundservice;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import com.bumptech.glide.Glide;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.ortiz.touchview.TouchImageView;
import java.util.EnumMap;
import java.util.Locale;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import androidx.core.location.LocationManagerCompat;
import app.application.corebuildandroid.model.DeviceUserManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import java.util.List;

import app.application.corebuildandroid.databinding.ContentCheckoutBinding;
import app.application.corebuildandroid.model.nativeadmodel;
import app.application.corebuildandroid.utils.config;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.StripeIntentResult;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentMethodCreateParams;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaRecorder;
import android.view.LayoutInflater;
import android.view.TextureView;
import app.application.corebuildandroid.databinding.LayoutVideoBuilderBinding;
import app.application.corebuildandroid.flavorsingleton;
import app.application.corebuildandroid.fragments.videobuilderrerankfragment;
import app.application.corebuildandroid.interfaces.ffmpegresponsehandler;
import app.application.corebuildandroid.interfaces.videobuilderinterface;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import java.nio.file.Files;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.widget.ImageView;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ConcurrentCamera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoRecordEvent;
import androidx.camera.view.PreviewView;
import androidx.core.util.Consumer;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.application.corebuildandroid.databinding.AdapterPhotoBinding;
import app.application.corebuildandroid.databinding.AdapterPhotoalbumBinding;
import app.application.corebuildandroid.databinding.LayoutCameraBinding;
import app.application.corebuildandroid.databinding.LayoutDualcameraBinding;
import app.application.corebuildandroid.databinding.LayoutPhotoalbumBinding;
import app.application.corebuildandroid.databinding.RowArworldviewBinding;
import app.application.corebuildandroid.fragments.imageannotationdialogfragment;
import app.application.corebuildandroid.utils.BarcodeAnalyzer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import java.nio.ByteBuffer;

/**
 * The host activity of the controllers. It keeps the controller stack in the fragment container
 * of HomeActivityBinding (every launched controller is also kept in a map by controller name),
 * the current load option ("action&arg1&arg2..."), the per-screen state the fragments fill, the
 * server calls of the fragments, the permission requests and the device members (camera,
 * location, device, elements, commerce) the config actions call.
 */
public abstract class baseactivity extends AppCompatActivity implements BaseFragment.FragmentNavigationHelper {

    private static baseactivity instance;

    /**
     * Filled by the cells of the current screen; the fragments clear them when a screen is
     * rebuilt.
     */
    public ArrayList<itemposition> itempositionarray = new ArrayList<>();
    public ArrayList<cellelements> cellelementsitemarray = new ArrayList<>();
    public ArrayList<cellelementsnameview> arraycellelementsname = new ArrayList<>();
    public LinearLayout backgroundcelllistlayout;
    public LinearLayout backgrounduploadprogressLayout;
    public boolean shouldstartappopenad = false;

    protected HomeActivityBinding binding;

    /**
     * Launched controllers, oldest first. Dialog controllers (screenflow) are kept here too, but
     * they are shown over the container instead of in it.
     */
    protected ArrayList<Fragment> controllerstack = new ArrayList<>();
    protected HashMap<String, ArrayList<Fragment>> fragmentmap = new HashMap<>();
    // The header title shown when each controller was pushed; closing it shows that title again.
    private final HashMap<Fragment, CharSequence> titlebelow = new HashMap<>();

    /**
     * The load option of the current controller, split on "&": slot 0 is the action.
     */
    protected String[] loadoption;
    /**
     * Runs once the table controller that is loading reports controllerapiloaded.
     */
    protected String pendingconfigaction = "";
    private JSONObject currentapiresponse;
    private String orientationchangeconfigaction = "";
    private boolean basecontrollerlaunched = false;

    private boolean requirecamerapermission = false;
    private boolean requireaudiopermission = false;
    private int permissionrequestcode = 300;
    private final HashMap<Integer, permissionrequest> permissionrequests = new HashMap<>();

    private static final ExecutorService httpexecutor = Executors.newCachedThreadPool();

    public static baseactivity getInstance() {
        return instance;
    }

    public static baseactivity getinstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        applicationcorebuild.setActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another activity (the web view) may have been the current one meanwhile.
        instance = this;
        applicationcorebuild.setActivity(this);
    }

    @Override
    public void onBackPressed() {
        if (!closetopcontroller()) {
            super.onBackPressed();
        }
    }

    /**
     * Rotation reaches the current controller (its portrait / landscape actions) and runs the
     * orientation action a cell registered.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            BaseFragment fragment = getCurrentFragment();
            if (fragment != null) {
                fragment.setOnModeChanged(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE);
            }
            if (!orientationchangeconfigaction.trim().isEmpty()) {
                configutil.configaction(common.updateconfigaction(orientationchangeconfigaction));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ------------------------------------------------------------------ controller stack

    protected int getcontainerid() {
        return binding.fragmentContainer.getId();
    }

    /**
     * Shows a controller on top of the current one. An overlay (modal) leaves the one below
     * visible; a dialog controller is shown as a dialog.
     */
    protected void pushcontroller(String name, Fragment fragment, boolean overlay, boolean isAnimation) {
        try {
            titlebelow.put(fragment, binding.viewInclude.tvTitle.getText());
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).show(getSupportFragmentManager(), name);
            } else {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (isAnimation) {
                    transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                Fragment top = gettopcontainercontroller();
                if (top != null && !overlay) {
                    transaction.hide(top);
                }
                transaction.add(getcontainerid(), fragment, name);
                transaction.commitAllowingStateLoss();
            }
            controllerstack.add(fragment);
            if (!fragmentmap.containsKey(name)) {
                fragmentmap.put(name, new ArrayList<Fragment>());
            }
            fragmentmap.get(name).add(fragment);
            basecontrollerlaunched = true;
            updatebackbutton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every controller and shows the given one as the only one (a tab's root).
     */
    protected void setrootcontroller(String name, Fragment fragment) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment each : controllerstack) {
                if (each instanceof DialogFragment) {
                    ((DialogFragment) each).dismissAllowingStateLoss();
                } else {
                    transaction.remove(each);
                }
            }
            transaction.commitAllowingStateLoss();
            controllerstack.clear();
            fragmentmap.clear();
            titlebelow.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        pushcontroller(name, fragment, false, false);
    }

    /**
     * Closes the top controller and shows the one below. The last (root) controller stays.
     * Returns false when there was nothing to close.
     */
    protected boolean closetopcontroller() {
        if (controllerstack.size() <= 1) {
            return false;
        }
        try {
            Fragment top = controllerstack.get(controllerstack.size() - 1);
            if (top instanceof DialogFragment) {
                // screenflowfragment.onDestroy takes itself out through removefragmentinhashmaptop
                ((DialogFragment) top).dismissAllowingStateLoss();
                controllerstack.remove(top);
            } else {
                removecontroller(top);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(top);
                Fragment newtop = gettopcontainercontroller();
                if (newtop != null) {
                    transaction.show(newtop);
                }
                transaction.commitAllowingStateLoss();
            }
            CharSequence title = titlebelow.remove(top);
            if (title != null) {
                updateHeader(title.toString());
            }
            restoreloadoption();
            updatebackbutton();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Takes a fragment out of the stack and the map.
     */
    protected void removecontroller(Fragment fragment) {
        controllerstack.remove(fragment);
        for (ArrayList<Fragment> list : fragmentmap.values()) {
            list.remove(fragment);
        }
    }

    /**
     * The newest controller shown in the container (dialogs skipped), or null.
     */
    protected Fragment gettopcontainercontroller() {
        for (int i = controllerstack.size() - 1; i >= 0; i--) {
            if (!(controllerstack.get(i) instanceof DialogFragment)) {
                return controllerstack.get(i);
            }
        }
        return null;
    }

    /**
     * After a close the current load option is the one of the controller now on top, when that
     * controller keeps its own.
     */
    private void restoreloadoption() {
        Fragment top = gettopcontainercontroller();
        String[] options = null;
        if (top instanceof tablefragment) {
            options = ((tablefragment) top).tableloadoptionargs;
        } else if (top instanceof modalfragment) {
            options = ((modalfragment) top).tableloadoptionargs;
        } else if (top instanceof mapfragment) {
            options = ((mapfragment) top).tableloadoptionargs;
        } else if (top instanceof tableflowfragment) {
            options = ((tableflowfragment) top).tableloadoptionargs;
        }
        if (options != null && options.length > 0) {
            loadoption = options;
        }
    }

    private void updatebackbutton() {
        try {
            binding.viewInclude.imgBack.setVisibility(controllerstack.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected String getloadoptionstring() {
        if (loadoption == null) {
            return "";
        }
        return String.join("&", loadoption);
    }

    /**
     * Closes every controller above the root one, then runs the given action.
     */
    public void closeallbasecontroller(String nextconfigaction) {
        while (closetopcontroller()) {
        }
        if (nextconfigaction != null && !nextconfigaction.trim().isEmpty()) {
            configutil.configaction(common.updateconfigaction(nextconfigaction));
        }
    }

    public boolean hasbasecontrollerlaunched() {
        return basecontrollerlaunched;
    }

    public BaseFragment getCurrentFragment() {
        for (int i = controllerstack.size() - 1; i >= 0; i--) {
            if (controllerstack.get(i) instanceof BaseFragment) {
                return (BaseFragment) controllerstack.get(i);
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ FragmentNavigationHelper

    @Override
    public void addFragment(BaseFragment fragment, boolean addToBackStack, boolean isAnimation) {
        pushcontroller(fragment.getClass().getSimpleName(), fragment, false, isAnimation);
    }

    /**
     * Into another container the fragment is only added; the controller stack is the one of the
     * main container.
     */
    @Override
    public void addFragment(BaseFragment fragment, int containerId, boolean addToBackStack, boolean isAnimation) {
        if (containerId == getcontainerid()) {
            addFragment(fragment, addToBackStack, isAnimation);
            return;
        }
        intocontainer(fragment, containerId, addToBackStack, isAnimation, false);
    }

    private void intocontainer(BaseFragment fragment, int containerId, boolean addToBackStack, boolean isAnimation, boolean replace) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (isAnimation) {
                transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            if (replace) {
                transaction.replace(containerId, fragment);
            } else {
                transaction.add(containerId, fragment);
            }
            if (addToBackStack) {
                transaction.addToBackStack(null);
            }
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In the main container the new controller goes over the current one: back returns to it (a
     * list under its detail screen).
     */
    @Override
    public void replaceFragment(BaseFragment fragment, boolean addToBackStack, boolean isAnimation) {
        pushcontroller(fragment.getClass().getSimpleName(), fragment, false, isAnimation);
    }

    @Override
    public void replaceFragment(BaseFragment fragment, int containerId, boolean addToBackStack, boolean isAnimation) {
        if (containerId == getcontainerid()) {
            replaceFragment(fragment, addToBackStack, isAnimation);
            return;
        }
        intocontainer(fragment, containerId, addToBackStack, isAnimation, true);
    }

    /**
     * No code calls this member of the interface; it does what replaceFragment does (effectname
     * is not used).
     */
    @Override
    public void replaceFragmentwithanimation(BaseFragment fragment, boolean addToBackStack, boolean isAnimation, String effectname) {
        replaceFragment(fragment, addToBackStack, isAnimation);
    }

    @Override
    public void onBack() {
        closetopcontroller();
    }

    @Override
    public void launchbrowser(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The table controllers pass their "basecontroller_titlebar_hide" value: 1 hides the title
     * bar, anything else shows it.
     */
    @Override
    public void updateActionBar(int titlebarhide) {
        try {
            int visibility = titlebarhide == 1 ? View.GONE : View.VISIBLE;
            binding.headerLayout.setVisibility(visibility);
            binding.viewLine.setVisibility(visibility);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateActionBar(int titlebarhide, String Title) {
        updateActionBar(titlebarhide);
        updateHeader(Title);
    }

    @Override
    public void updateHeader(String str_title) {
        try {
            binding.viewInclude.tvTitle.setText(str_title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void launchMoreFragment() {
        pushcontroller("more", new morefragment(), false, true);
    }

    @Override
    public void launchAppManagementFragment() {
        pushcontroller("appmanagement", new appmanagementfragment(), false, true);
    }

    @Override
    public void setbasecontrollercolor(String color) {
        try {
            binding.mainController.setBackgroundColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setbasecontrollercolor(int color) {
        try {
            binding.mainController.setBackgroundColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The load option for the next launch and for the reload of the current controller
     * ("action&arg1&arg2...").
     */
    @Override
    public void setLoadOption(String loadoption) {
        this.loadoption = loadoption.split("&");
    }

    /**
     * Sets one slot of the load option (0 is the action) and drops the slots after it, as the
     * controllers do; refreshController hands the result to the current controller.
     */
    @Override
    public void setloadoptionarg(int position, String value) {
        ArrayList<String> list = new ArrayList<>();
        if (loadoption != null) {
            list.addAll(Arrays.asList(loadoption));
        }
        while (list.size() <= position) {
            list.add("");
        }
        while (list.size() > position + 1) {
            list.remove(list.size() - 1);
        }
        list.set(position, value);
        loadoption = list.toArray(new String[0]);
    }

    @Override
    public String[] getLoadOption() {
        return loadoption;
    }

    /**
     * Saves every key of a config object as a setting (objects and arrays as their JSON text).
     */
    @Override
    public void parseConfig(Context con, JSONObject jsonobject) {
        try {
            Iterator<String> keys = jsonobject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                xData.getInstance().saveSetting(key, jsonobject.optString(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A table controller finished loading (or failed): the action that was to follow its launch
     * or refresh runs now.
     */
    @Override
    public void controllerapiloaded() {
        if (!pendingconfigaction.trim().isEmpty()) {
            String action = pendingconfigaction;
            pendingconfigaction = "";
            configutil.configaction(common.updateconfigaction(action));
        }
    }

    @Override
    public void getAnimationInfo(String effect, String tablelayout, String showcontroller, String viewname) {
        BaseFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.onAnimStart(effect, tablelayout, showcontroller, viewname, "", "");
        }
    }

    /**
     * Opens a table controller for the current load option.
     */
    @Override
    public void launchTableController() {
        tablefragment fragment = new tablefragment();
        if (loadoption != null) {
            fragment.setLoadOption(getloadoptionstring());
        }
        pushcontroller("table", fragment, false, true);
    }

    /**
     * Reloads the current controller with the current load option. The given action (its "_"
     * standing for "|") runs when a table has loaded, at once for the other controllers.
     */
    @Override
    public void refreshController(String viewname) {
        String nextconfigaction = viewname == null ? "" : viewname.replace("_", "|");
        BaseFragment fragment = getCurrentFragment();
        try {
            String options = getloadoptionstring();
            if (fragment instanceof tablefragment) {
                tablefragment table = (tablefragment) fragment;
                if (!options.isEmpty()) {
                    table.clearsetloadoptions();
                    table.setLoadOption(options);
                }
                pendingconfigaction = nextconfigaction;
                table.setReloadApi("");
                return;
            } else if (fragment instanceof modalfragment) {
                modalfragment modal = (modalfragment) fragment;
                if (!options.isEmpty()) {
                    modal.tablearrayloadoptionargs.clear();
                    modal.setLoadOption(options);
                }
                modal.setReloadApi("");
            } else if (fragment instanceof mapfragment) {
                mapfragment map = (mapfragment) fragment;
                if (!options.isEmpty()) {
                    map.setLoadOption(options);
                }
                map.setReloadApi();
            } else if (fragment instanceof tableflowfragment) {
                tableflowfragment tableflow = (tableflowfragment) fragment;
                if (!options.isEmpty()) {
                    tableflow.setLoadOption(options);
                }
                tableflow.callapi();
            } else if (fragment instanceof videofragment) {
                ((videofragment) fragment).setReloadApi();
            } else if (fragment instanceof morefragment) {
                ((morefragment) fragment).setReloadApi();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!nextconfigaction.trim().isEmpty()) {
            configutil.configaction(common.updateconfigaction(nextconfigaction));
        }
    }

    @Override
    public void reloadApi() {
        refreshController("");
    }

    @Override
    public void launchVideoPlayerController() {
        pushcontroller("video", new videofragment(), false, true);
    }

    @Override
    public void showhidebottomnavigation(boolean state) {
        try {
            boolean hastabs = binding.navigation.getMenu().size() > 0;
            binding.layNav.setVisibility(state && hastabs ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public JSONObject getdataobject() {
        return currentapiresponse;
    }

    public void setcurrentapiresponse(JSONObject jsonobject) {
        currentapiresponse = jsonobject;
    }

    /**
     * Shows the retry panel over the screen; its button hides it and calls the listener, which
     * reloads.
     */
    @Override
    public void serverdownretryui(Context context, final ItemChanged listener) {
        try {
            ViewGroup panel = (ViewGroup) binding.retryuiInclude.getRoot();
            panel.removeAllViews();
            LinearLayout content = new LinearLayout(this);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            content.setBackgroundColor(Color.WHITE);
            content.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView message = new TextView(this);
            message.setText("The server could not be reached.");
            message.setGravity(Gravity.CENTER);
            content.addView(message);
            Button retry = new Button(this);
            retry.setText("Retry");
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.relativeRetryUi.setVisibility(View.GONE);
                    if (listener != null) {
                        listener.onItemChanged("retry");
                    }
                }
            });
            content.addView(retry);
            panel.addView(content);
            binding.relativeRetryUi.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With location turned off on the device, opens the system's location settings.
     */
    @Override
    public void enableGPS(Context context) {
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (!LocationManagerCompat.isLocationEnabled(manager)) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "appstore|promptforreview|<ok>|<fail>": the app's page in the store app (in the browser
     * when there is no store app), where the user can review it. ok runs once it is open, fail
     * when nothing could open it.
     */
    @Override
    public void reviewapponplaystore(String goto_playstore, String view) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            if (intent.resolveActivity(getPackageManager()) == null) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            }
            startActivity(intent);
            runnextconfigaction(goto_playstore);
        } catch (Exception e) {
            e.printStackTrace();
            runnextconfigaction(view);
        }
    }

    @Override
    public ArrayList<InAppInfo> getAvailableProductDetailsList() {
        ArrayList<InAppInfo> list = new ArrayList<>();
        for (ProductDetails details : productdetailslist) {
            list.add(getinappinfo(details));
        }
        return list;
    }

    /**
     * The products bought, as the store answered last (a product whose details it gave no answer
     * for shows its id).
     */
    @Override
    public ArrayList<InAppInfo> getInappPurchasedItemList() {
        ArrayList<InAppInfo> list = new ArrayList<>();
        for (Purchase purchase : purchaselist) {
            for (String productid : purchase.getProducts()) {
                ProductDetails details = findproductdetails(productid);
                list.add(details != null ? getinappinfo(details) : new InAppInfo(productid, "", ""));
            }
        }
        return list;
    }

    // ------------------------------------------------------------------ per-screen state

    /**
     * Adds a line to the App Management log (setting APPMGMT_LOG, a JSON array of {"detail"}).
     */
    public synchronized void insertlogdata(String detail) {
        try {
            String setting = xData.getInstance().getSetting("APPMGMT_LOG");
            JSONArray log = setting.trim().isEmpty() ? new JSONArray() : new JSONArray(setting.trim());
            JSONObject entry = new JSONObject();
            entry.put("detail", detail);
            log.put(entry);
            xData.getInstance().saveSetting("APPMGMT_LOG", log.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Frees what the base keeps for the current screen before a new one is built.
     */
    public void releasebaseresources() {
        orientationchangeconfigaction = "";
    }

    public void initonorientationchangeconfigaction(String configaction) {
        orientationchangeconfigaction = configaction;
    }

    // ------------------------------------------------------------------ server calls

    /**
     * One call of the app's server for an action; a front controller's call shows the loader.
     */
    @Override
    public void xapi_send(Context context, String Action, HashMap<String, String> params, boolean isFrontController, ApiResponseListener apiResponseListener) {
        try {
            xAPI xapi = new xAPI(context, Action, isFrontController, apiResponseListener);
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    xapi.add(param.getKey(), param.getValue());
                }
            }
            xapi.addToRequestQueue();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * GET of a full URL with the parameters (and the "setgetparam" extras) in its query.
     */
    @Override
    public void xapi_send(Context context, String Action, String url, HashMap<String, String> params, ApiResponseListener apiResponseListener) {
        sendurl(buildurl(url, Action, params, true), false, false, apiResponseListener);
    }

    @Override
    public void xapi_sendwithoutsetgetparams(Context context, String url, HashMap<String, String> params, boolean showLoader, boolean showError, ApiResponseListener apiResponseListener) {
        sendurl(buildurl(url, "", params, false), showLoader, showError, apiResponseListener);
    }

    /**
     * PUT of a file's bytes to a (presigned) URL.
     */
    @Override
    public void xapi_uploadfile(Context context, boolean is_imageupload, final String Action, final String filepath, final ApiResponseListener apiResponseListener) {
        httpexecutor.execute(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                String body = null;
                String message = null;
                try {
                    File file = new File(filepath);
                    HttpURLConnection connection = (HttpURLConnection) new URL(Action).openConnection();
                    connection.setDoOutput(true);
                    connection.setRequestMethod("PUT");
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    connection.setRequestProperty("Content-Type", type != null ? type : "application/octet-stream");
                    connection.setFixedLengthStreamingMode(file.length());
                    try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                        byte[] buffer = new byte[16384];
                        int read;
                        while ((read = in.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                        }
                    }
                    int code = connection.getResponseCode();
                    body = readbody(connection, code);
                    success = code / 100 == 2;
                    if (!success) {
                        message = "HTTP " + code;
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                    message = e.toString();
                }
                postresult(apiResponseListener, new TaskResult(success, body, message));
            }
        });
    }

    /**
     * GET of a URL into a file; the data of a success is the file path.
     */
    @Override
    public void xapi_downloadfile(Context context, final String Action, final String filepath, final ApiResponseListener apiResponseListener) {
        httpexecutor.execute(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                String message = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(Action).openConnection();
                    int code = connection.getResponseCode();
                    if (code / 100 == 2) {
                        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(filepath)) {
                            byte[] buffer = new byte[16384];
                            int read;
                            while ((read = in.read(buffer)) > 0) {
                                out.write(buffer, 0, read);
                            }
                        }
                        success = true;
                    } else {
                        message = "HTTP " + code;
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                    message = e.toString();
                }
                // A failure's data is its message too: the audio loader puts it into its ERROR.
                postresult(apiResponseListener, new TaskResult(success, success ? filepath : message, message));
            }
        });
    }

    private String buildurl(String url, String action, HashMap<String, String> params, boolean withsetgetparams) {
        StringBuilder builder = new StringBuilder(url);
        try {
            if (!url.contains("?")) {
                builder.append("?");
            }
            boolean first = url.endsWith("?") || url.endsWith("&") || !url.contains("?");
            if (action != null && !action.trim().isEmpty()) {
                builder.append(first ? "" : "&").append("action=").append(URLEncoder.encode(action, "UTF-8"));
                first = false;
            }
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    builder.append(first ? "" : "&").append(param.getKey()).append("=").append(URLEncoder.encode(param.getValue(), "UTF-8"));
                    first = false;
                }
            }
            if (withsetgetparams) {
                xAPI.appendextras(builder, "setgetparam");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * A 2xx reply with a JSON body succeeds; its "result" object (the whole body when there is
     * none) is the data. Otherwise the body's "error" text or the HTTP status is the message.
     */
    private void sendurl(final String url, final boolean showLoader, final boolean showError, final ApiResponseListener listener) {
        if (showLoader) {
            ProgressDialog.showWaitingDialog(this);
        }
        httpexecutor.execute(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                Object data = null;
                String message = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    int code = connection.getResponseCode();
                    String body = readbody(connection, code);
                    JSONObject reply = null;
                    try {
                        reply = new JSONObject(body);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (code / 100 == 2 && reply != null) {
                        success = true;
                        data = reply.optJSONObject("result") != null ? reply.getJSONObject("result") : reply;
                    } else if (reply != null && reply.has("error")) {
                        message = reply.getString("error");
                    } else {
                        message = "HTTP " + code;
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                    message = e.toString();
                }
                final TaskResult result = new TaskResult(success, data, message);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (showLoader) {
                            ProgressDialog.dismissWaitDIalog();
                        }
                        if (showError && !result.isSuccess() && result.getMessage() != null) {
                            Toast.makeText(baseactivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        listener.onResponse(result);
                    }
                });
            }
        });
    }

    private static String readbody(HttpURLConnection connection, int code) throws Exception {
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        if (in == null) {
            return "";
        }
        StringBuilder body = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
        }
        return body.toString();
    }

    private static void postresult(final ApiResponseListener listener, final TaskResult result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResponse(result);
            }
        });
    }

    // ------------------------------------------------------------------ permissions

    private static class permissionrequest {
        String[] permissions;
        boolean anyone;
        Object grantedvalue;
        ItemChanged listener;
    }

    private static boolean haspermissions(Context context, String[] permissions, boolean anyone) {
        if (permissions.length == 0) {
            return true;
        }
        boolean all = true;
        boolean one = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                one = true;
            } else {
                all = false;
            }
        }
        return anyone ? one : all;
    }

    /**
     * Calls the listener with grantedvalue at once when the permissions are already granted,
     * otherwise asks for them; the answer arrives in onRequestPermissionsResult.
     */
    private void requestpermissions(String[] permissions, boolean anyone, Object grantedvalue, ItemChanged listener) {
        if (haspermissions(this, permissions, anyone)) {
            notifypermission(listener, grantedvalue);
            return;
        }
        permissionrequest request = new permissionrequest();
        request.permissions = permissions;
        request.anyone = anyone;
        request.grantedvalue = grantedvalue;
        request.listener = listener;
        int code = permissionrequestcode++;
        permissionrequests.put(code, request);
        ActivityCompat.requestPermissions(this, permissions, code);
    }

    private static void notifypermission(ItemChanged listener, Object value) {
        try {
            if (listener != null) {
                listener.onItemChanged(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-null (the granted value) when the permissions were granted, null when denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionrequest request = permissionrequests.remove(requestCode);
        if (request != null) {
            boolean granted = grantResults.length > 0 && haspermissions(this, request.permissions, request.anyone);
            notifypermission(request.listener, granted ? request.grantedvalue : null);
        }
    }

    /**
     * Runs a config action once the permissions are granted.
     */
    private void requestpermissionsthenrun(String[] permissions, final String configaction) {
        requestpermissions(permissions, false, "granted", new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                if (item != null && configaction != null && !configaction.trim().isEmpty()) {
                    configutil.configaction(common.updateconfigaction(configaction));
                }
            }
        });
    }

    private static String[] storagepermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public static boolean isaudiopermissionenabled(Activity activity) {
        return haspermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, false);
    }

    public static boolean iscamerapermissionenabled(Activity activity) {
        return haspermissions(activity, new String[]{Manifest.permission.CAMERA}, false);
    }

    /**
     * Fine or coarse location is enough.
     */
    public static boolean islocationpermissionallowed(Activity activity) {
        return haspermissions(activity, LOCATION_PERMISSIONS, true);
    }

    /**
     * Before Android 10 the foreground permission covers the background too.
     */
    public static boolean isbackgroundlocationpermissionallowed(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return haspermissions(activity, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, false);
        }
        return islocationpermissionallowed(activity);
    }

    public static boolean isreadcontactpermissionenabled(Activity activity) {
        return haspermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, false);
    }

    public static boolean iswritecalendarpermissionenabled(Activity activity) {
        return haspermissions(activity, new String[]{Manifest.permission.WRITE_CALENDAR}, false);
    }

    public static boolean isstoragepermissionenabled(Activity activity) {
        return haspermissions(activity, storagepermissions(), false);
    }

    /**
     * "always" (background allowed), "wheninuse" (foreground only) or "denied".
     */
    public static String getlocationpermissionstatus(Activity activity) {
        if (!islocationpermissionallowed(activity)) {
            return "denied";
        }
        if (isbackgroundlocationpermissionallowed(activity)) {
            return "always";
        }
        return "wheninuse";
    }

    public void checkaudiopermission(ItemChanged listener) {
        requestpermissions(new String[]{Manifest.permission.RECORD_AUDIO}, false, "granted", listener);
    }

    public void checkaudiostoragepermission(ItemChanged listener) {
        ArrayList<String> permissions = new ArrayList<>(Arrays.asList(storagepermissions()));
        permissions.add(Manifest.permission.RECORD_AUDIO);
        requestpermissions(permissions.toArray(new String[0]), false, "granted", listener);
    }

    public void checkcamerapermission(ItemChanged listener) {
        requestpermissions(new String[]{Manifest.permission.CAMERA}, false, "granted", listener);
    }

    public void checkreadcontactpermission(ItemChanged listener) {
        requestpermissions(new String[]{Manifest.permission.READ_CONTACTS}, false, "granted", listener);
    }

    public void checkstoragepermission(ItemChanged listener) {
        requestpermissions(storagepermissions(), false, "granted", listener);
    }

    public void asklocationpermission(ItemChanged listener) {
        requestpermissions(LOCATION_PERMISSIONS, true, "granted", listener);
    }

    public void askbackgroundlocationpermission(ItemChanged listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestpermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, false, "granted", listener);
        } else {
            asklocationpermission(listener);
        }
    }

    public void enableaudiorecordingpermissions(String configaction) {
        requestpermissionsthenrun(new String[]{Manifest.permission.RECORD_AUDIO}, configaction);
    }

    public void enablecamerapermissions(String configaction) {
        requestpermissionsthenrun(new String[]{Manifest.permission.CAMERA}, configaction);
    }

    public void enablereadcontactpermissions(String configaction) {
        requestpermissionsthenrun(new String[]{Manifest.permission.READ_CONTACTS}, configaction);
    }

    /**
     * From Android 13 notifications are a runtime permission; before, they can only be turned
     * back on in the app's notification settings.
     */
    public void enablepushnotificationpermissions(String configaction) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestpermissionsthenrun(new String[]{Manifest.permission.POST_NOTIFICATIONS}, configaction);
        } else {
            try {
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Critical alerts need Do Not Disturb access, which only the system settings screen grants.
     */
    public void enablepushnotificationaccesspolicy() {
        try {
            startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "allowcalendar" passes no event and only asks for the permission, then runs the action.
     * "calendar|add|<title>|<start>|<end>|<description>|<action>" also adds the event (times as
     * "yyyy-MM-dd HH:mm"; no end: one hour) to the device's primary calendar, then runs the
     * action.
     */
    public void enablewritecalendarpermissions(final String arg2, final String arg3, final String arg4, final String arg5, final String configaction) {
        String[] permissions = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        if (arg2.trim().isEmpty() && arg3.trim().isEmpty() && arg4.trim().isEmpty() && arg5.trim().isEmpty()) {
            requestpermissionsthenrun(permissions, configaction);
            return;
        }
        requestpermissions(permissions, false, "granted", new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                if (item != null && addcalendarevent(arg2, arg3, arg4, arg5)) {
                    runnextconfigaction(configaction);
                }
            }
        });
    }

    private boolean addcalendarevent(String title, String start, String end, String description) {
        try {
            long calendarid = -1;
            try (Cursor cursor = getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                    new String[]{CalendarContract.Calendars._ID}, CalendarContract.Calendars.VISIBLE + " = 1", null,
                    CalendarContract.Calendars.IS_PRIMARY + " DESC")) {
                if (cursor != null && cursor.moveToFirst()) {
                    calendarid = cursor.getLong(0);
                }
            }
            if (calendarid < 0) {
                Toast.makeText(this, "There is no calendar on this device", Toast.LENGTH_SHORT).show();
                return false;
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            long begin = format.parse(start.trim()).getTime();
            long finish = end.trim().isEmpty() ? begin + 3600000L : format.parse(end.trim()).getTime();
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, calendarid);
            values.put(CalendarContract.Events.TITLE, title);
            values.put(CalendarContract.Events.DESCRIPTION, description);
            values.put(CalendarContract.Events.DTSTART, begin);
            values.put(CalendarContract.Events.DTEND, finish);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            return getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values) != null;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "The event could not be added", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * The permissions checkRequiredPermission asks for: the camera and / or the microphone.
     */
    @Override
    public void setRequirePermissionItem(boolean is_permission_require, boolean is_location_permission) {
        requirecamerapermission = is_permission_require;
        requireaudiopermission = is_location_permission;
    }

    /**
     * True when the permissions set by setRequirePermissionItem are granted. Otherwise they are
     * asked for and the listener gets "camera,granted" / "audio,granted" once granted, null when
     * denied.
     */
    @Override
    public boolean checkRequiredPermission(ItemChanged requiredPermission) {
        ArrayList<String> permissions = new ArrayList<>();
        if (requirecamerapermission) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (requireaudiopermission) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        String[] required = permissions.toArray(new String[0]);
        if (haspermissions(this, required, false)) {
            return true;
        }
        requestpermissions(required, false, requirecamerapermission ? "camera,granted" : "audio,granted", requiredPermission);
        return false;
    }

    // ------------------------------------------------------------------ [camera]

    // Camera element (type "camera"): a CameraX preview with photo and video capture. Its
    // "oncapture_configaction" runs with FILENAME = the saved photo or video (a picked photo roll:
    // the paths joined by ","). With "enablecameradual"/"enablevideodual" the back and front
    // cameras run together where the device can (CameraX concurrent cameras).
    private ProcessCameraProvider cameraprovider;
    private final ExecutorService cameraexecutor = Executors.newSingleThreadExecutor();
    private final Handler camerahandler = new Handler(Looper.getMainLooper());
    private JSONObject cameraconfig;
    private LayoutCameraBinding camerabinding;
    private LayoutDualcameraBinding dualcamerabinding;
    private boolean camerafront = false;
    private ImageCapture imagecapture;
    private ImageCapture frontimagecapture;
    private VideoCapture<Recorder> videocapture;
    private Recording videorecording;
    private String cameraimagequality = "high";
    private String cameraoutputwidth = "";
    private String cameraoutputheight = "";
    private File lastbackphoto;
    private File lastfrontphoto;
    private boolean photorolling = false;
    private final ArrayList<File> photoroll = new ArrayList<>();
    private static final long PHOTOROLL_INTERVAL = 1000;

    /**
     * A folder of the app's pictures folder (made when missing).
     */
    private File picturesfolder(String name) {
        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        folder.mkdirs();
        return folder;
    }

    /**
     * Gets the process's camera provider, then runs ready on the main thread.
     */
    private void withcameraprovider(final Runnable ready) {
        final ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        future.addListener(() -> {
            try {
                cameraprovider = future.get();
                ready.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * A CameraX preview shown in a new PreviewView that fills the container.
     */
    private Preview previewin(ViewGroup container) {
        PreviewView view = new PreviewView(this);
        view.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(view.getSurfaceProvider());
        return preview;
    }

    public View getcameraview(Context context, JSONObject jsonobject, int cellheight) {
        camerabinding = LayoutCameraBinding.inflate(LayoutInflater.from(context));
        dualcamerabinding = null;
        return setupcameraview(camerabinding.getRoot(), jsonobject, cellheight, camerabinding.btnStartStopRecord, camerabinding.btnSwitchCamera, camerabinding.layoutPermissions, camerabinding.txtCamerapermission);
    }

    public View getdualcameraview(Context context, JSONObject jsonobject, int cellheight) {
        dualcamerabinding = LayoutDualcameraBinding.inflate(LayoutInflater.from(context));
        camerabinding = null;
        dualcamerabinding.txtDualcamNotAvlble.setText("Dual camera is not available on this device");
        return setupcameraview(dualcamerabinding.getRoot(), jsonobject, cellheight, dualcamerabinding.btnStartStopRecord, dualcamerabinding.btnSwitchCamera, dualcamerabinding.layoutPermissions, dualcamerabinding.txtCamerapermission);
    }

    /**
     * The shutter takes a photo (or ends a recording), the switch button turns to the other
     * camera; without camera access the permission panel shows.
     */
    private View setupcameraview(View root, JSONObject jsonobject, int cellheight, View shutter, View switchcamera, final View permissions, TextView permissiontext) {
        cameraconfig = jsonobject;
        root.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellheight));
        imagecapture = new ImageCapture.Builder().build();
        frontimagecapture = dualcamerabinding != null ? new ImageCapture.Builder().build() : null;
        videocapture = VideoCapture.withOutput(new Recorder.Builder().build());
        permissiontext.setText("Allow camera access to take photos");
        shutter.setOnClickListener(v -> {
            if (videorecording != null) {
                stopRecordingVideo();
            } else {
                takecamerapicture();
            }
        });
        switchcamera.setOnClickListener(v -> {
            camerafront = !camerafront;
            bindcamera();
        });
        checkcamerapermission(new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                permissions.setVisibility(item == null ? View.VISIBLE : View.GONE);
                if (item != null) {
                    withcameraprovider(() -> bindcamera());
                }
            }
        });
        return root;
    }

    private void bindcamera() {
        if (cameraprovider == null || cameraconfig == null) {
            return;
        }
        try {
            cameraprovider.unbindAll();
            if (camerabinding != null) {
                cameraprovider.bindToLifecycle(this, camerafront ? CameraSelector.DEFAULT_FRONT_CAMERA : CameraSelector.DEFAULT_BACK_CAMERA, previewin(camerabinding.relativeParentSurface), imagecapture, videocapture);
            } else if (cameraprovider.getAvailableConcurrentCameraInfos().isEmpty()) {
                dualcamerabinding.txtDualcamNotAvlble.setVisibility(View.VISIBLE);
                cameraprovider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, previewin(dualcamerabinding.frameBackcamera), imagecapture);
            } else {
                List<ConcurrentCamera.SingleCameraConfig> cameras = new ArrayList<>();
                cameras.add(new ConcurrentCamera.SingleCameraConfig(CameraSelector.DEFAULT_BACK_CAMERA, new UseCaseGroup.Builder().addUseCase(previewin(dualcamerabinding.frameBackcamera)).addUseCase(imagecapture).build(), this));
                cameras.add(new ConcurrentCamera.SingleCameraConfig(CameraSelector.DEFAULT_FRONT_CAMERA, new UseCaseGroup.Builder().addUseCase(previewin(dualcamerabinding.frameFrontcamera)).addUseCase(frontimagecapture).build(), this));
                cameraprovider.bindToLifecycle(cameras);
            }
        } catch (Exception e) {
            e.printStackTrace();
            insertlogdata("Camera: " + e.getMessage());
        }
    }

    /**
     * camera|takephoto: a photo of the camera element (of both cameras in dual mode).
     */
    public void takecamerapicture() {
        if (imagecapture == null) {
            return;
        }
        imagecapture.takePicture(ContextCompat.getMainExecutor(this), capturecallback(false));
        if (frontimagecapture != null) {
            frontimagecapture.takePicture(ContextCompat.getMainExecutor(this), capturecallback(true));
        }
    }

    /**
     * Where the camera delivers a photo (a JPEG image): it is saved turned upright at the image
     * quality; a back (or only) camera photo then joins the running photo roll or runs the
     * capture action.
     */
    private ImageCapture.OnImageCapturedCallback capturecallback(final boolean front) {
        return new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(@NonNull ImageProxy image) {
                File file = savecameraimage(image, front ? "_front.jpg" : ".jpg");
                if (file == null) {
                    return;
                }
                if (front) {
                    lastfrontphoto = file;
                    return;
                }
                lastbackphoto = file;
                if (photorolling) {
                    photoroll.add(file);
                } else {
                    runcameraaction(file.getAbsolutePath());
                }
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                insertlogdata("Camera: " + exception.getMessage());
                if (!photorolling) {
                    Toast.makeText(baseactivity.this, "The photo could not be taken", Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    private File savecameraimage(ImageProxy image, String suffix) {
        try {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] jpeg = new byte[buffer.remaining()];
            buffer.get(jpeg);
            Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            int rotation = image.getImageInfo().getRotationDegrees();
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            File file = File.createTempFile("IMG_", suffix, picturesfolder("camera"));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, jpegquality(), out);
            }
            cameraoutputwidth = String.valueOf(bitmap.getWidth());
            cameraoutputheight = String.valueOf(bitmap.getHeight());
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            image.close();
        }
    }

    private void runcameraaction(String filename) {
        if (cameraconfig != null) {
            runnextconfigaction(cameraconfig.optString("oncapture_configaction").replace("FILENAME", filename));
        }
    }

    /**
     * camera|videostart: records a video of the camera element (with sound when the microphone
     * is allowed) into the app's movies folder.
     */
    public void startRecordingVideo() {
        if (videocapture == null || videorecording != null) {
            return;
        }
        try {
            File folder = new File(common.getmoviesdir(), "camera");
            folder.mkdirs();
            PendingRecording recording = videocapture.getOutput().prepareRecording(this, new FileOutputOptions.Builder(File.createTempFile("VID_", ".mp4", folder)).build());
            if (isaudiopermissionenabled(this)) {
                recording = recording.withAudioEnabled();
            }
            videorecording = recording.start(ContextCompat.getMainExecutor(this), videorecordevents);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * camera|videostop: ends the recording; the video runs the capture action once it is
     * written.
     */
    public void stopRecordingVideo() {
        if (videorecording != null) {
            videorecording.stop();
            videorecording = null;
        }
    }

    private final Consumer<VideoRecordEvent> videorecordevents = new Consumer<VideoRecordEvent>() {
        @Override
        public void accept(VideoRecordEvent event) {
            if (!(event instanceof VideoRecordEvent.Finalize)) {
                return;
            }
            File file = ((FileOutputOptions) event.getOutputOptions()).getFile();
            if (file.length() > 0) {
                runcameraaction(file.getAbsolutePath());
            } else {
                file.delete();
                insertlogdata("Camera: video error " + ((VideoRecordEvent.Finalize) event).getError());
                Toast.makeText(baseactivity.this, "The video could not be recorded", Toast.LENGTH_SHORT).show();
            }
        }
    };

    private final Runnable photorollshot = new Runnable() {
        @Override
        public void run() {
            if (photorolling) {
                takecamerapicture();
                camerahandler.postDelayed(this, PHOTOROLL_INTERVAL);
            }
        }
    };

    /**
     * camera|startphotoroll: the camera takes a photo every second until the roll is picked or
     * cancelled.
     */
    public void cameraviewstartphotoroll() {
        cameraviewcancelphotoroll();
        photorolling = true;
        camerahandler.post(photorollshot);
    }

    /**
     * camera|cancelphotoroll: stops the roll and deletes its photos.
     */
    public void cameraviewcancelphotoroll() {
        photorolling = false;
        camerahandler.removeCallbacks(photorollshot);
        for (File file : photoroll) {
            file.delete();
        }
        photoroll.clear();
    }

    /**
     * camera|pickphotoroll|max: stops the roll and keeps its newest max photos (the others are
     * deleted); they run the capture action, oldest first.
     */
    public void cameraviewpickrecentphotos(int max) {
        photorolling = false;
        camerahandler.removeCallbacks(photorollshot);
        ArrayList<String> picked = new ArrayList<>();
        for (int i = photoroll.size() - 1; i >= 0; i--) {
            if (picked.size() < max) {
                picked.add(0, photoroll.get(i).getAbsolutePath());
            } else {
                photoroll.get(i).delete();
            }
        }
        photoroll.clear();
        if (!picked.isEmpty()) {
            runcameraaction(TextUtils.join(",", picked));
        }
    }

    /**
     * camera|mergedualphoto|ok|fail: the last back photo with the last front photo inset at its
     * top right corner (a third of its width) as one JPEG; ok runs with FILENAME, fail with
     * MESSAGE when there is no such pair ("_" for "|" in both).
     */
    public void cameraviewmergedualphoto(String configaction, String failconfigaction) {
        configaction = configaction.replace("_", "|");
        failconfigaction = failconfigaction.replace("_", "|");
        Bitmap back = lastbackphoto != null ? decodeimage(lastbackphoto) : null;
        Bitmap front = lastfrontphoto != null ? decodeimage(lastfrontphoto) : null;
        if (back == null || front == null) {
            runnextconfigaction(failconfigaction.replace("MESSAGE", "No dual photo to merge"));
            return;
        }
        try {
            Bitmap merged = back.copy(Bitmap.Config.ARGB_8888, true);
            int margin = merged.getWidth() / 24;
            int width = merged.getWidth() / 3;
            int height = front.getHeight() * width / front.getWidth();
            new Canvas(merged).drawBitmap(front, null, new Rect(merged.getWidth() - margin - width, margin, merged.getWidth() - margin, margin + height), null);
            File file = File.createTempFile("IMG_", "_dual.jpg", picturesfolder("camera"));
            try (OutputStream out = new FileOutputStream(file)) {
                merged.compress(Bitmap.CompressFormat.JPEG, jpegquality(), out);
            }
            runnextconfigaction(configaction.replace("FILENAME", file.getAbsolutePath()));
        } catch (Exception e) {
            e.printStackTrace();
            runnextconfigaction(failconfigaction.replace("MESSAGE", e.toString()));
        }
    }

    /**
     * camera|imagequality|q: the JPEG quality of the photos: low, medium, high or 1-100.
     */
    public void setcameraimagequality(String quality) {
        cameraimagequality = quality.trim();
    }

    public String getcameraimagequality() {
        return cameraimagequality;
    }

    private int jpegquality() {
        if (common.isnumeric(cameraimagequality)) {
            return Math.max(1, Math.min(100, (int) Double.parseDouble(cameraimagequality)));
        }
        return cameraimagequality.equalsIgnoreCase("low") ? 50 : cameraimagequality.equalsIgnoreCase("medium") ? 75 : 95;
    }

    /**
     * The size of the last photo the camera element saved ("" before any).
     */
    public String getcameraoutputresolution() {
        return cameraoutputwidth.isEmpty() ? "" : cameraoutputwidth + "x" + cameraoutputheight;
    }

    public String getcameraoutputwidth() {
        return cameraoutputwidth;
    }

    public String getcameraoutputheight() {
        return cameraoutputheight;
    }

    // AR world view (type "arworldview", by its "name"): a camera view whose frames the QR
    // watcher reads ("onreadqr_configaction", VALUE) and compares with reference images (an
    // average hash of 8x8 brightness cells); captureimage saves what the view shows.
    private final HashMap<String, FrameLayout> arworldviews = new HashMap<>();
    private final HashMap<String, JSONObject> arworldviewconfigs = new HashMap<>();
    private final ArrayList<arreferenceitem> arreferenceitems = new ArrayList<>();
    private String arworldviewactive = "";
    private boolean arimageactive = false;
    private BarcodeAnalyzer arqrwatcher;

    private static class arreferenceitem {
        long hash;
        String configaction;
        boolean found;
    }

    public View getarworldview(Context context, JSONObject jsonobject, int cellheight) {
        FrameLayout frame = (FrameLayout) RowArworldviewBinding.inflate(LayoutInflater.from(context)).getRoot();
        frame.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellheight));
        arworldviews.put(jsonobject.optString("name"), frame);
        arworldviewconfigs.put(jsonobject.optString("name"), jsonobject);
        return frame;
    }

    /**
     * What the AR camera hands over for each frame (its brightness plane first).
     */
    private final ImageAnalysis.Analyzer arworldviewanalyzer = new ImageAnalysis.Analyzer() {
        @Override
        public void analyze(@NonNull ImageProxy image) {
            if (arimageactive) {
                ImageProxy.PlaneProxy plane = image.getPlanes()[0];
                int[] samples = new int[1024];
                for (int i = 0; i < samples.length; i++) {
                    int x = (2 * (i % 32) + 1) * image.getWidth() / 64;
                    int y = (2 * (i / 32) + 1) * image.getHeight() / 64;
                    samples[i] = plane.getBuffer().get(y * plane.getRowStride() + x * plane.getPixelStride()) & 0xFF;
                }
                long hash = arhash(samples);
                for (final arreferenceitem item : arreferenceitems) {
                    if (!item.found && Long.bitCount(hash ^ item.hash) <= 6) {
                        item.found = true;
                        camerahandler.post(() -> runnextconfigaction(item.configaction));
                    }
                }
            }
            BarcodeAnalyzer watcher = arqrwatcher;
            if (watcher != null) {
                watcher.analyze(image);
            } else {
                image.close();
            }
        }
    };

    /**
     * 64 bits: which of the 8x8 cells (of 32x32 brightness samples) are brighter than the mean.
     */
    private static long arhash(int[] samples) {
        int[] cells = new int[64];
        for (int i = 0; i < samples.length; i++) {
            cells[(i / 128) * 8 + (i % 32) / 4] += samples[i];
        }
        long mean = 0;
        for (int cell : cells) {
            mean += cell;
        }
        mean /= 64;
        long hash = 0;
        for (int i = 0; i < 64; i++) {
            if (cells[i] > mean) {
                hash |= 1L << i;
            }
        }
        return hash;
    }

    /**
     * arworldview|name|activate: the camera starts in the view of that name.
     */
    public void activatearcamera(final String name) {
        final FrameLayout frame = arworldviews.get(name);
        if (frame == null) {
            return;
        }
        checkcamerapermission(new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                if (item == null) {
                    return;
                }
                withcameraprovider(() -> {
                    try {
                        cameraprovider.unbindAll();
                        ImageAnalysis analysis = new ImageAnalysis.Builder().build();
                        analysis.setAnalyzer(cameraexecutor, arworldviewanalyzer);
                        cameraprovider.bindToLifecycle(baseactivity.this, CameraSelector.DEFAULT_BACK_CAMERA, previewin(frame), analysis);
                        arworldviewactive = name;
                    } catch (Exception e) {
                        e.printStackTrace();
                        insertlogdata("AR world view: " + e.getMessage());
                        Toast.makeText(baseactivity.this, "The camera could not start", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    public void deactivatearcamera(String name) {
        if (!arworldviewactive.isEmpty() && arworldviewactive.equalsIgnoreCase(name)) {
            cameraprovider.unbindAll();
            arworldviewactive = "";
        }
    }

    public void activatearimage(String name) {
        for (arreferenceitem item : arreferenceitems) {
            item.found = false;
        }
        arimageactive = true;
    }

    public void deactivatearimage(String name) {
        arimageactive = false;
    }

    /**
     * arworldview|name|qrwatcher_activate: the next code read runs the view's
     * onreadqr_configaction (VALUE, "&" as ##AMP##).
     */
    public void activateqrwatcher(final String name) {
        arqrwatcher = new BarcodeAnalyzer(new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                JSONObject config = arworldviewconfigs.get(name);
                if (config != null) {
                    runnextconfigaction(config.optString("onreadqr_configaction").replace("VALUE", item.toString().replace("&", "##AMP##")));
                }
            }
        });
    }

    public void deactivateqrwatcher(String name) {
        arqrwatcher = null;
    }

    /**
     * arworldview|name|captureimage|action: what the view shows (the camera's picture) as a
     * JPEG; the action runs with FILENAME.
     */
    public void arcapturescreenshot(String name, String configaction) {
        FrameLayout frame = arworldviews.get(name);
        if (frame == null) {
            return;
        }
        try {
            Bitmap shot = frame.getChildAt(0) instanceof PreviewView ? ((PreviewView) frame.getChildAt(0)).getBitmap() : null;
            if (shot == null) {
                shot = Bitmap.createBitmap(Math.max(1, frame.getWidth()), Math.max(1, frame.getHeight()), Bitmap.Config.ARGB_8888);
                frame.draw(new Canvas(shot));
            }
            File file = File.createTempFile("AR_", ".jpg", picturesfolder("arworldview"));
            try (OutputStream out = new FileOutputStream(file)) {
                shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            runnextconfigaction(configaction.replace("FILENAME", file.getAbsolutePath()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * arworldview|name|arimage_addreferenceitem|image|action: once AR images are on, a camera
     * picture like the image (a URL or file) runs the action ("_" for "|").
     */
    public void arimageaddreferenceitem(String name, String image, final String configaction) {
        Glide.with(this).asBitmap().load(image).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                int[] samples = new int[1024];
                for (int i = 0; i < samples.length; i++) {
                    int pixel = bitmap.getPixel((2 * (i % 32) + 1) * bitmap.getWidth() / 64, (2 * (i / 32) + 1) * bitmap.getHeight() / 64);
                    samples[i] = (299 * Color.red(pixel) + 587 * Color.green(pixel) + 114 * Color.blue(pixel)) / 1000;
                }
                arreferenceitem item = new arreferenceitem();
                item.hash = arhash(samples);
                item.configaction = configaction.replace("_", "|");
                arreferenceitems.add(item);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public String hasarworldviewpermission() {
        return iscamerapermissionenabled(this) ? "yes" : "no";
    }

    public String isarworldviewactive() {
        return arworldviewactive.isEmpty() ? "no" : "yes";
    }

    public String isarworldviewcapable() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) ? "yes" : "no";
    }

    // Photo album (type "photoalbum"): the albums are folders of the app's pictures folder
    // "albums"; a strip of albums (their first three photos and name) over the photos of the
    // current album. A photo opens full screen.
    private LayoutPhotoalbumBinding photoalbumbinding;
    private String currentalbum = "";
    private boolean photoalbumeditmode = false;

    private File albumfolder(String name) {
        return new File(picturesfolder("albums"), name);
    }

    private static File[] listfiles(File folder, final boolean folders) {
        File[] files = folder.listFiles(file -> file.isDirectory() == folders);
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    public View getphotoalbum(Context context, JSONObject jsonobject, int cellheight) {
        photoalbumbinding = LayoutPhotoalbumBinding.inflate(LayoutInflater.from(context));
        photoalbumbinding.getRoot().setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellheight));
        photoalbumbinding.swipetorefreshhorizontal.getLayoutParams().height = cellheight / 3;
        photoalbumbinding.recyclerPhotoalbum.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        photoalbumbinding.recyclerPhoto.setLayoutManager(new GridLayoutManager(context, 3));
        photoalbumbinding.swipetorefreshhorizontal.setOnRefreshListener(() -> {
            loadalbumsbyconfig();
            photoalbumbinding.swipetorefreshhorizontal.setRefreshing(false);
        });
        loadalbumsbyconfig();
        return photoalbumbinding.getRoot();
    }

    private class photoalbumadapter extends RecyclerView.Adapter<photoalbumadapter.holder> {
        private final File[] files;
        private final boolean albums;

        class holder extends RecyclerView.ViewHolder {
            final ViewDataBinding row;

            holder(ViewDataBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        photoalbumadapter(File[] files, boolean albums) {
            this.files = files;
            this.albums = albums;
        }

        @NonNull
        @Override
        public holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (!albums) {
                return new holder(AdapterPhotoBinding.inflate(inflater, parent, false));
            }
            AdapterPhotoalbumBinding row = AdapterPhotoalbumBinding.inflate(inflater, parent, false);
            row.getRoot().getLayoutParams().width = parent.getWidth() / 3;
            return new holder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull holder holder, int position) {
            final File file = files[position];
            if (albums) {
                AdapterPhotoalbumBinding row = (AdapterPhotoalbumBinding) holder.row;
                row.txtTitle.setText(file.getName());
                row.imgCheckmark.setVisibility(photoalbumeditmode ? View.VISIBLE : View.GONE);
                File[] photos = listfiles(file, false);
                ImageView[] images = {row.imgA, row.imgB, row.imgC};
                for (int i = 0; i < images.length; i++) {
                    if (i < photos.length) {
                        Glide.with(baseactivity.this).load(photos[i]).into(images[i]);
                    } else {
                        images[i].setImageDrawable(null);
                    }
                }
                row.getRoot().setOnClickListener(v -> loadalbumphotosbyconfig(file.getName()));
            } else {
                AdapterPhotoBinding row = (AdapterPhotoBinding) holder.row;
                row.txtTitle.setText(file.getName());
                row.imgCheckmark.setVisibility(photoalbumeditmode ? View.VISIBLE : View.GONE);
                Glide.with(baseactivity.this).load(file).into(row.imgPhoto);
                row.getRoot().setOnClickListener(v -> openfullscreenimagedialog(file.getAbsolutePath()));
            }
        }

        @Override
        public int getItemCount() {
            return files.length;
        }
    }

    /**
     * photoalbum|view|album: the albums again (the current one stays, or the first).
     */
    public void loadalbumsbyconfig() {
        File[] albums = listfiles(picturesfolder("albums"), true);
        if (currentalbum.isEmpty() || !albumfolder(currentalbum).isDirectory()) {
            currentalbum = albums.length > 0 ? albums[0].getName() : "";
        }
        if (photoalbumbinding != null) {
            photoalbumbinding.recyclerPhotoalbum.setAdapter(new photoalbumadapter(albums, true));
        }
        loadalbumphotosbyconfig(currentalbum);
    }

    /**
     * photoalbum|view|photo|album: the photos of that album.
     */
    public void loadalbumphotosbyconfig(String album) {
        currentalbum = album;
        if (photoalbumbinding != null) {
            photoalbumbinding.recyclerPhoto.setAdapter(new photoalbumadapter(album.isEmpty() ? new File[0] : listfiles(albumfolder(album), false), false));
        }
    }

    public boolean getphotoalbumeditmode() {
        return photoalbumeditmode;
    }

    /**
     * photoalbum|edit|toggle: the check marks of the albums and photos show in edit mode.
     */
    public void togglephotoalbumeditmode() {
        photoalbumeditmode = !photoalbumeditmode;
        loadalbumsbyconfig();
    }

    /**
     * photoalbum|add|album|name: a new album, which becomes the current one.
     */
    public void createalbumfolderdir(String name) {
        albumfolder(name).mkdirs();
        currentalbum = name;
        loadalbumsbyconfig();
    }

    /**
     * photoalbum|rename|album|name: the current album gets the name.
     */
    public void renamephotoalbum(String name) {
        if (!currentalbum.isEmpty() && albumfolder(currentalbum).renameTo(albumfolder(name))) {
            currentalbum = name;
        }
        loadalbumsbyconfig();
    }

    public void deletephotoalbum(String name) {
        if (!name.trim().isEmpty() && albumfolder(name).isDirectory()) {
            common.delete(albumfolder(name));
        }
        loadalbumsbyconfig();
    }

    /**
     * photoalbum|add|photo|camera: a photo of the camera app goes into the current album.
     */
    public void photoalbumcameracapture() {
        takephoto(addtoalbum());
    }

    /**
     * photoalbum|add|photo|gallery: a picked saved image goes into the current album.
     */
    public void pickimagefromgallery() {
        picksavedimage(addtoalbum());
    }

    private ItemChanged addtoalbum() {
        final String album = currentalbum;
        return new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                if (album.isEmpty()) {
                    Toast.makeText(baseactivity.this, "Add an album first", Toast.LENGTH_SHORT).show();
                    return;
                }
                File file = (File) item;
                try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(new File(albumfolder(album), file.getName()))) {
                    byte[] buffer = new byte[16384];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                file.delete();
                loadalbumsbyconfig();
            }
        };
    }

    /**
     * photoalbum|rename|photo|photo|name: a photo of the current album gets the name.
     */
    public void renamephoto(String photo, String name) {
        if (!currentalbum.isEmpty()) {
            new File(albumfolder(currentalbum), photo).renameTo(new File(albumfolder(currentalbum), name));
        }
        loadalbumsbyconfig();
    }

    public void deletephoto(String photo) {
        if (!currentalbum.isEmpty() && !photo.trim().isEmpty()) {
            new File(albumfolder(currentalbum), photo).delete();
        }
        loadalbumsbyconfig();
    }

    /**
     * recognizetext|image|cellname|setting|ok|fail|none: the text in the image (a URL, a file
     * path, or the name of a setting that holds one) goes into the label or text field named
     * cellname and the setting (each when given); ok runs with VALUE = the text, fail with
     * MESSAGE, none when the image holds no text.
     */
    public void processimagetorecognizetext(String arg1, final String arg2, final String arg3, final String arg4, final String arg5, final String arg6) {
        String source = arg1.startsWith("http") || new File(arg1).exists() ? arg1 : xData.getInstance().getSetting(arg1);
        Glide.with(this).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(InputImage.fromBitmap(bitmap, 0))
                        .addOnSuccessListener((Text result) -> {
                            String text = result.getText().trim().replaceAll("\\s+", " ");
                            if (text.isEmpty()) {
                                runnextconfigaction(arg6);
                                return;
                            }
                            View view = arg2.trim().isEmpty() ? null : getnamedview(arg2);
                            if (view instanceof TextView) {
                                ((TextView) view).setText(text);
                            }
                            if (!arg3.trim().isEmpty()) {
                                xData.getInstance().saveSetting(arg3, text);
                            }
                            runnextconfigaction(arg4.replace("VALUE", text));
                        })
                        .addOnFailureListener(e -> runnextconfigaction(arg5.replace("MESSAGE", String.valueOf(e.getMessage()))));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                runnextconfigaction(arg5.replace("MESSAGE", "The image could not be loaded"));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * annotate|cellid|open: the annotation dialog for the image of the cell.
     */
    public void openimageannotationdialog(JSONObject cell) {
        imageannotationdialogfragment dialog = imageannotationdialogfragment.newInstance();
        dialog.setdata(cell);
        dialog.show(getSupportFragmentManager(), "imageannotation");
    }

    /**
     * When the segment editor closes: the video builder's camera opens again if the camera app
     * (the editor's capture) took it meanwhile.
     */
    public void resumecameraservices() {
        if (videobuilderbinding != null && videobuilderbinding.getRoot().isAttachedToWindow() && videobuildercameradevice == null) {
            startvideobuildercamera(videobuilderbinding);
        }
    }


    // ------------------------------------------------------------------ [video]

    // The video builder element. Its camera (camera2, previewed on the element's texture view)
    // records segments with MediaRecorder; segments are also picked from the device or inserted by
    // config action. The segment editor (videobuilderrerankfragment) reorders, splits, joins,
    // duplicates and replaces them through videobuildercallback. "merge" joins them with FFmpeg
    // into <videokey>.mp4, "segmentsave" writes the package: the media and config.json in
    // <movies>/media/<videokey>/, where the App Management video screens list it. The sync actions
    // exchange the package's files with the server (uploads in namespace videobuilder/<videokey>).
    private LayoutVideoBuilderBinding videobuilderbinding;
    private JSONObject videobuilderobject = new JSONObject();
    private final ArrayList<mediafile> videobuildersegments = new ArrayList<>();
    private String videobuilderkey = "";
    private String videobuilderstatus = "idle";
    private String videobuildercamera = "";
    private CameraDevice videobuildercameradevice;
    private CameraCaptureSession videobuildersession;
    private MediaRecorder videobuilderrecorder;
    private File videobuilderrecordingfile;
    private MediaRecorder voiceoverrecorder;
    private ExoPlayer videobuilderplayer;
    private videobuilderrerankfragment videobuildereditor;
    // The segment the editor deleted to replace it, and where it stood.
    private mediafile videobuilderreplaced;
    private int videobuilderreplaceindex = -1;

    /**
     * The video builder element, as high as the cell. Its "videokey" names the package (a new
     * time-stamped key when it has none), whose saved segments it starts with; the editor's tools
     * are on where "segmenteditor_rerank_enabled", "_split_", "_merge_", "_loadvideo_",
     * "_delete_enabled" and "segmenteditor_enablevoiceover" are "1" or "yes". The camera opens
     * once the camera and the microphone are allowed.
     */
    public View getvideobuilder(Context context, JSONObject jsonobject, int cellheight) {
        final LayoutVideoBuilderBinding binding = LayoutVideoBuilderBinding.inflate(LayoutInflater.from(context), null, false);
        View view = binding.getRoot();
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellheight));
        try {
            releasevideobuildercamera();
            videobuildercloseplayer();
            videobuilderbinding = binding;
            videobuilderobject = jsonobject;
            videobuilderkey = jsonobject.optString("videokey").trim();
            if (videobuilderkey.isEmpty()) {
                videobuilderkey = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            }
            videobuildersegments.clear();
            videobuildersegments.addAll(readvideobuilderpackage(videobuilderkey));
            videobuilderstatus = "idle";
            binding.btnStartStopRecord.setImageResource(android.R.drawable.ic_menu_camera);
            binding.btnSwitchCamera.setImageResource(android.R.drawable.ic_menu_rotate);
            binding.btnDeleteMedia.setImageResource(android.R.drawable.ic_menu_delete);
            binding.btnMergeMedia.setImageResource(android.R.drawable.ic_menu_add);
            binding.btnPlaymedia.setImageResource(android.R.drawable.ic_media_play);
            binding.btnPlaymediawithvoiceover.setImageResource(android.R.drawable.ic_media_ff);
            binding.imgVoiceoverrecorder.setImageResource(android.R.drawable.ic_btn_speak_now);
            binding.btnReranksegment.setImageResource(android.R.drawable.ic_menu_sort_by_size);
            binding.btnSegmentsave.setImageResource(android.R.drawable.ic_menu_save);
            binding.imgPlayerClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            binding.btnStartStopRecord.setOnClickListener(v -> videobuilderstartstopmedia(""));
            binding.btnSwitchCamera.setOnClickListener(v -> videobuilderrecordingstatus(""));
            binding.btnDeleteMedia.setOnClickListener(v -> videobuilderdeletemedia(-1));
            binding.btnMergeMedia.setOnClickListener(v -> videobuilderinitmergemedia());
            binding.btnPlaymedia.setOnClickListener(v -> videobuilderplaymedia("", ""));
            binding.btnPlaymediawithvoiceover.setOnClickListener(v -> videobuilderplaybackmedia(""));
            binding.imgVoiceoverrecorder.setOnClickListener(v -> togglevoiceover());
            binding.btnReranksegment.setOnClickListener(v -> videobuilderreranksegmentpopup(false));
            binding.btnSegmentsave.setOnClickListener(v -> videobuildersegmentprepareforsave());
            binding.imgPlayerClose.setOnClickListener(v -> videobuildercloseplayer());
            binding.txtCamerapermission.setText("Allow the camera and the microphone to record videos.");
            binding.layoutPermissions.setOnClickListener(v -> startvideobuildercamera(binding));
            binding.videorecordertextureview.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                    if (binding == videobuilderbinding && videobuilderrecorder == null) {
                        startvideobuildersession(null);
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                }
            });
            // The camera is held while the element is on screen.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(@NonNull View v) {
                    startvideobuildercamera(binding);
                }

                @Override
                public void onViewDetachedFromWindow(@NonNull View v) {
                    if (binding == videobuilderbinding) {
                        releasevideobuildercamera();
                        videobuildercloseplayer();
                    }
                }
            });
            showvideobuildersegments();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void startvideobuildercamera(final LayoutVideoBuilderBinding binding) {
        requestpermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, false, "granted", new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                binding.layoutPermissions.setVisibility(item != null ? View.GONE : View.VISIBLE);
                if (item != null && binding == videobuilderbinding && binding.getRoot().isAttachedToWindow() && videobuildercameradevice == null) {
                    openvideobuildercamera();
                }
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void openvideobuildercamera() {
        try {
            CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            if (videobuildercamera.isEmpty()) {
                videobuildercamera = findvideobuildercamera(manager, CameraCharacteristics.LENS_FACING_BACK);
            }
            if (videobuildercamera.isEmpty()) {
                return;
            }
            manager.openCamera(videobuildercamera, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    videobuildercameradevice = camera;
                    startvideobuildersession(null);
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    camera.close();
                    videobuildercameradevice = null;
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    camera.close();
                    videobuildercameradevice = null;
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first camera facing that way, else the first camera ("" when there is none).
     */
    private static String findvideobuildercamera(CameraManager manager, int facing) throws Exception {
        String[] ids = manager.getCameraIdList();
        for (String id : ids) {
            Integer lens = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (lens != null && lens == facing) {
                return id;
            }
        }
        return ids.length > 0 ? ids[0] : "";
    }

    /**
     * The camera's session: the preview, and with a recorder the recording too, which starts
     * once the session is ready.
     */
    private void startvideobuildersession(final MediaRecorder recorder) {
        try {
            if (videobuildercameradevice == null || videobuilderbinding == null) {
                return;
            }
            if (videobuildersession != null) {
                videobuildersession.close();
                videobuildersession = null;
            }
            ArrayList<Surface> surfaces = new ArrayList<>();
            SurfaceTexture texture = videobuilderbinding.videorecordertextureview.getSurfaceTexture();
            if (texture != null) {
                texture.setDefaultBufferSize(1920, 1080);
                surfaces.add(new Surface(texture));
            }
            if (recorder != null) {
                surfaces.add(recorder.getSurface());
            }
            if (surfaces.isEmpty()) {
                return;
            }
            final CaptureRequest.Builder request = videobuildercameradevice.createCaptureRequest(recorder != null ? CameraDevice.TEMPLATE_RECORD : CameraDevice.TEMPLATE_PREVIEW);
            for (Surface surface : surfaces) {
                request.addTarget(surface);
            }
            videobuildercameradevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    videobuildersession = session;
                    try {
                        session.setRepeatingRequest(request.build(), null, null);
                        if (recorder != null && recorder == videobuilderrecorder) {
                            recorder.start();
                            videobuilderstatus = "recording";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    Toast.makeText(baseactivity.this, "The camera could not start.", Toast.LENGTH_SHORT).show();
                }
            }, new Handler(Looper.getMainLooper()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops a recording (keeping what was recorded) and closes the camera.
     */
    private void releasevideobuildercamera() {
        if (videobuilderrecorder != null) {
            stopvideobuilderrecording();
        }
        if (videobuildersession != null) {
            videobuildersession.close();
            videobuildersession = null;
        }
        if (videobuildercameradevice != null) {
            videobuildercameradevice.close();
            videobuildercameradevice = null;
        }
    }

    /**
     * The recording becomes the last segment; nothing is kept when nothing was recorded.
     */
    private void stopvideobuilderrecording() {
        MediaRecorder recorder = videobuilderrecorder;
        videobuilderrecorder = null;
        videobuilderstatus = "idle";
        boolean recorded = true;
        try {
            // stop throws when nothing valid was recorded
            recorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
            recorded = false;
        }
        recorder.release();
        if (recorded) {
            addvideobuildersegment(newvideobuildersegment("video", videobuilderrecordingfile.getAbsolutePath(), ""), -1);
        } else if (videobuilderrecordingfile.exists()) {
            common.delete(videobuilderrecordingfile);
        }
        startvideobuildersession(null);
    }

    /**
     * "record" and "stop": starts recording a segment, or stops the recording; then runs the
     * config action ("_" for "|").
     */
    public void videobuilderstartstopmedia(String configaction) {
        try {
            if (videobuilderrecorder != null) {
                stopvideobuilderrecording();
            } else {
                if (videobuildercameradevice == null) {
                    Toast.makeText(this, "The camera is not ready.", Toast.LENGTH_SHORT).show();
                    return;
                }
                videobuilderrecordingfile = newvideobuilderfile(videobuilderdir("current"), "mp4");
                MediaRecorder recorder = new MediaRecorder();
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setOutputFile(videobuilderrecordingfile.getAbsolutePath());
                recorder.setVideoEncodingBitRate(10000000);
                recorder.setVideoFrameRate(30);
                recorder.setVideoSize(1920, 1080);
                recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                Integer orientation = ((CameraManager) getSystemService(Context.CAMERA_SERVICE)).getCameraCharacteristics(videobuildercamera).get(CameraCharacteristics.SENSOR_ORIENTATION);
                if (orientation != null) {
                    recorder.setOrientationHint(orientation);
                }
                recorder.prepare();
                videobuilderrecorder = recorder;
                startvideobuildersession(recorder);
            }
            runnextconfigaction(configaction.replace("_", "|"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "camera": "front" or "back" takes that camera, anything else the next one; not while
     * recording.
     */
    public void videobuilderrecordingstatus(String status) {
        try {
            if (videobuilderrecorder != null) {
                return;
            }
            CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            String camera;
            if (status.equalsIgnoreCase("front")) {
                camera = findvideobuildercamera(manager, CameraCharacteristics.LENS_FACING_FRONT);
            } else if (status.equalsIgnoreCase("back")) {
                camera = findvideobuildercamera(manager, CameraCharacteristics.LENS_FACING_BACK);
            } else {
                List<String> ids = Arrays.asList(manager.getCameraIdList());
                camera = ids.isEmpty() ? "" : ids.get((ids.indexOf(videobuildercamera) + 1) % ids.size());
            }
            if (!camera.equals(videobuildercamera)) {
                releasevideobuildercamera();
                videobuildercamera = camera;
                if (videobuilderbinding != null && videobuilderbinding.getRoot().isAttachedToWindow()) {
                    openvideobuildercamera();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String videobuildercameraid() {
        return videobuildercamera;
    }

    /**
     * "idle", "recording", "merging" or "playing".
     */
    public String videobuildersegmentstatus() {
        return videobuilderstatus;
    }

    public String videobuildertotalsegment() {
        return String.valueOf(videobuildersegments.size());
    }

    /**
     * The segments' length in whole seconds.
     */
    public String videobuildertotalduration() {
        long total = 0;
        for (mediafile segment : videobuildersegments) {
            total += segment.getDurationmillis();
        }
        return String.valueOf(Math.round(total / 1000.0));
    }

    public ArrayList<mediafile> getvideobuildersegment() {
        return videobuildersegments;
    }

    /**
     * The voice-over the element's microphone button recorded into the package, null when none.
     */
    public File getvoiceoverfilepath() {
        File voiceover = new File(videobuilderdir("current"), "voiceover.m4a");
        return voiceover.exists() ? voiceover : null;
    }

    private void togglevoiceover() {
        if (voiceoverrecorder != null) {
            try {
                voiceoverrecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            voiceoverrecorder.release();
            voiceoverrecorder = null;
            videobuilderbinding.txtRecordingVoiceOver.setVisibility(View.GONE);
            return;
        }
        checkaudiopermission(new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                if (item == null) {
                    return;
                }
                try {
                    File dir = videobuilderdir("current");
                    dir.mkdirs();
                    MediaRecorder recorder = new MediaRecorder();
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                    recorder.setOutputFile(new File(dir, "voiceover.m4a").getAbsolutePath());
                    recorder.prepare();
                    recorder.start();
                    voiceoverrecorder = recorder;
                    videobuilderbinding.txtRecordingVoiceOver.setText("Recording the voice-over");
                    videobuilderbinding.txtRecordingVoiceOver.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The package folder of a video key.
     */
    private File videobuilderdir(String videokey) {
        return new File(common.getmoviesdir() + File.separator + "media" + File.separator + resolvevideokey(videokey));
    }

    /**
     * "current" or blank: the element's video key.
     */
    private String resolvevideokey(String videokey) {
        return videokey.trim().isEmpty() || videokey.trim().equalsIgnoreCase("current") ? videobuilderkey : videokey.trim();
    }

    /**
     * A new file segment<n>.<extension> in the folder, named by no file or segment yet.
     */
    private File newvideobuilderfile(File dir, String extension) {
        dir.mkdirs();
        File file;
        int n = 0;
        do {
            file = new File(dir, "segment" + (++n) + "." + extension);
        } while (file.exists() || videobuildersegmentindex(null, file.getAbsolutePath()) >= 0);
        return file;
    }

    private static String extensionof(String path) {
        String name = new File(path).getName();
        return name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "mp4";
    }

    private static String mediatypeof(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null && type.startsWith("image/") ? "photo" : "video";
    }

    /**
     * A segment of that type: a video's length is read from its file, a photo or html page is
     * shown for duration seconds.
     */
    private static mediafile newvideobuildersegment(String type, String path, String duration) {
        mediafile segment = new mediafile();
        segment.setType(type);
        segment.setPath(path);
        segment.setDuration(duration);
        if (type.equalsIgnoreCase("video")) {
            segment.setDurationmillis(common.getmediadurationmilliseconds(path));
        } else if (!duration.trim().isEmpty()) {
            segment.setDurationmillis(common.convertfloattomillisduration(duration));
        }
        return segment;
    }

    /**
     * The index of that segment, else of the one with that file; -1 when none.
     */
    private int videobuildersegmentindex(mediafile segment, String path) {
        int index = segment != null ? videobuildersegments.indexOf(segment) : -1;
        for (int i = 0; index < 0 && !path.isEmpty() && i < videobuildersegments.size(); i++) {
            if (videobuildersegments.get(i).getPath().equals(path) || videobuildersegments.get(i).getModifiedpath().equals(path)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Inserts at index (appends when index is out of the list).
     */
    private void addvideobuildersegment(mediafile segment, int index) {
        if (index < 0 || index > videobuildersegments.size()) {
            videobuildersegments.add(segment);
        } else {
            videobuildersegments.add(index, segment);
        }
        showvideobuildersegments();
    }

    /**
     * The element's row of segments, and the editor's list when it is open.
     */
    private void showvideobuildersegments() {
        if (videobuilderbinding != null) {
            LinearLayout row = videobuilderbinding.layoutVideoSegmentHorizontal;
            row.removeAllViews();
            for (int i = 0; i < videobuildersegments.size(); i++) {
                TextView label = new TextView(this);
                label.setTextColor(Color.WHITE);
                label.setPadding(common.dpToPx(4), 0, common.dpToPx(4), 0);
                label.setText((i + 1) + " " + videobuildersegments.get(i).getType());
                row.addView(label);
            }
        }
        if (videobuildereditor != null && videobuildereditor.isAdded()) {
            videobuildereditor.updatesegmenteditorarray();
        }
    }

    /**
     * "deletesegment": index from 0; -1 deletes the last segment. A file of the package goes
     * with it.
     */
    public void videobuilderdeletemedia(int index) {
        if (index == -1) {
            index = videobuildersegments.size() - 1;
        }
        if (index < 0 || index >= videobuildersegments.size()) {
            return;
        }
        mediafile segment = videobuildersegments.remove(index);
        File file = new File(segment.getPath());
        if (!segment.getPath().isEmpty() && videobuilderdir("current").equals(file.getParentFile())) {
            common.delete(file);
        }
        showvideobuildersegments();
    }

    /**
     * "insertsegment|<type>|<videokey>|<source>|<duration s>|<description>": the source is the
     * file of a photo or video, the page of an html segment, the allowed types (JSON array) of a
     * "need" placeholder. Added to the element's segments, or to the saved package of another key.
     */
    public void insertvideobuildersegment(String videokey, String type, String source, String duration, String description) {
        try {
            String key = resolvevideokey(videokey);
            boolean html = type.equalsIgnoreCase("html");
            boolean need = type.equalsIgnoreCase("need");
            mediafile segment = newvideobuildersegment(type, html || need ? "" : source, duration);
            segment.setDescription(html ? source : description);
            if (need) {
                segment.setAllowedtypes(source);
            }
            if (key.equals(videobuilderkey)) {
                addvideobuildersegment(segment, -1);
            } else {
                ArrayList<mediafile> segments = readvideobuilderpackage(key);
                segments.add(segment);
                writevideobuilderpackage(key, segments);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "loadfromdevice" (its own name is what configutil passes; the editor passes ""): a video
     * picked from the device becomes the last segment.
     */
    public void videobuilderloadvideofromdevice(String configaction) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        startforresult(intent, new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                if (item != null && ((Intent) item).getData() != null) {
                    String path = common.getpath(baseactivity.this, ((Intent) item).getData());
                    if (path != null) {
                        addvideobuildersegment(newvideobuildersegment("video", path, ""), -1);
                    }
                }
            }
        });
    }

    /**
     * The editor's pick for the segment it deleted to replace: it takes that place, and a
     * photo's duration.
     */
    public void pickphotovideoresponsevideobuilder(String path) {
        if (path == null) {
            return;
        }
        mediafile segment = newvideobuildersegment(mediatypeof(path), path, videobuilderreplaced != null ? videobuilderreplaced.getDuration() : "");
        int index = videobuilderreplaceindex;
        videobuilderreplaced = null;
        videobuilderreplaceindex = -1;
        addvideobuildersegment(segment, index);
    }

    /**
     * The editor's Done: its order of the segments.
     */
    public void updatevideobuilderreranktovideosegments(ArrayList<mediafile> segments) {
        videobuildersegments.clear();
        videobuildersegments.addAll(segments);
        showvideobuildersegments();
    }

    /**
     * "reranksegment" / "segmenteditor": the segment editor, scrolled to the first placeholder
     * when asked.
     */
    public void videobuilderreranksegmentpopup(boolean scrolltotypeneed) {
        try {
            videobuildereditor = videobuilderrerankfragment.newInstance();
            videobuildereditor.setdata(videobuildercallback, videobuilderflag("segmenteditor_rerank_enabled"), videobuilderflag("segmenteditor_split_enabled"),
                    videobuilderflag("segmenteditor_merge_enabled"), videobuilderflag("segmenteditor_loadvideo_enabled"),
                    videobuilderflag("segmenteditor_delete_enabled"), videobuilderflag("segmenteditor_enablevoiceover"), scrolltotypeneed);
            videobuildereditor.show(getSupportFragmentManager(), "videobuilderrerank");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean videobuilderflag(String name) {
        String value = videobuilderobject.optString(name);
        return value.equals("1") || value.equalsIgnoreCase("yes");
    }

    /**
     * Runs on the main thread after an FFmpeg job; a failure is told in a toast.
     */
    private ffmpegresponsehandler videobuilderffmpeg(final Runnable onsuccess) {
        return new ffmpegresponsehandler() {
            @Override
            public void onsuccess(Object result) {
                runOnUiThread(onsuccess);
            }

            @Override
            public void onfailed(Object error) {
                runOnUiThread(() -> {
                    if (videobuilderstatus.equals("merging")) {
                        videobuilderstatus = "idle";
                    }
                    Toast.makeText(baseactivity.this, "The video could not be made.", Toast.LENGTH_SHORT).show();
                });
            }
        };
    }

    private static String seconds(long millis) {
        return String.valueOf(millis / 1000.0);
    }

    /**
     * What the segment editor does to the segments.
     */
    private final videobuilderinterface videobuildercallback = new videobuilderinterface() {
        @Override
        public void loadvideofromdevice() {
            videobuilderloadvideofromdevice("");
        }

        @Override
        public void onsegmentdelete(mediafile segment, boolean isreplace) {
            int index = videobuildersegmentindex(segment, segment.getPath());
            if (isreplace) {
                videobuilderreplaced = segment;
                videobuilderreplaceindex = index;
            }
            if (index >= 0) {
                videobuilderdeletemedia(index);
            }
        }

        /**
         * Cuts the video at first ms into two segments (second is its length).
         */
        @Override
        public void onsplitvideo(final String segmentpath, final long first, final long second) {
            try {
                final File dir = videobuilderdir("current");
                final File head = newvideobuilderfile(dir, "mp4");
                head.createNewFile();
                final File tail = newvideobuilderfile(dir, "mp4");
                flavorsingleton.trimmediaffmpeg(segmentpath, "0", seconds(first), head.getAbsolutePath(), videobuilderffmpeg(() ->
                        flavorsingleton.trimmediaffmpeg(segmentpath, seconds(first), seconds(second), tail.getAbsolutePath(), videobuilderffmpeg(() -> {
                            int index = videobuildersegmentindex(null, segmentpath);
                            if (index >= 0) {
                                videobuilderdeletemedia(index);
                                addvideobuildersegment(newvideobuildersegment("video", tail.getAbsolutePath(), ""), index);
                                addvideobuildersegment(newvideobuildersegment("video", head.getAbsolutePath(), ""), index);
                            }
                        }))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Joins a segment onto the one before it.
         */
        @Override
        public void onmergevideo(final mediafile firstvideoobj, final mediafile secondvideoobj) {
            final File joined = newvideobuilderfile(videobuilderdir("current"), "mp4");
            flavorsingleton.mergemediaffmpeg(new ArrayList<>(Arrays.asList(firstvideoobj, secondvideoobj)), joined.getAbsolutePath(), videobuilderffmpeg(() -> {
                int index = videobuildersegmentindex(null, firstvideoobj.getPath());
                int next = videobuildersegmentindex(null, secondvideoobj.getPath());
                if (index >= 0 && next >= 0) {
                    videobuilderdeletemedia(Math.max(index, next));
                    videobuilderdeletemedia(Math.min(index, next));
                    addvideobuildersegment(newvideobuildersegment("video", joined.getAbsolutePath(), ""), Math.min(index, next));
                }
            }));
        }

        @Override
        public void onduplicatesegment(String segmentpath) {
            int index = videobuildersegmentindex(null, segmentpath);
            if (index < 0) {
                return;
            }
            try {
                mediafile original = videobuildersegments.get(index);
                File copy = newvideobuilderfile(videobuilderdir("current"), extensionof(segmentpath));
                Files.copy(new File(segmentpath).toPath(), copy.toPath());
                mediafile segment = newvideobuildersegment(original.getType(), copy.getAbsolutePath(), original.getDuration());
                segment.setDescription(original.getDescription());
                addvideobuildersegment(segment, index + 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onupdatesegmentduration(String segmentpath, String duration) {
            int index = videobuildersegmentindex(null, segmentpath);
            if (index >= 0) {
                videobuildersegments.get(index).setDuration(duration);
                videobuildersegments.get(index).setDurationmillis(common.convertfloattomillisduration(duration));
            }
        }

        /**
         * A placeholder filled with a picked or captured file.
         */
        @Override
        public void onupdatesegmenttype(mediafile segment, String path) {
            if (path == null || videobuildersegmentindex(segment, "") < 0) {
                return;
            }
            segment.setType(mediatypeof(path));
            segment.setPath(path);
            if (segment.getType().equals("video")) {
                segment.setDurationmillis(common.getmediadurationmilliseconds(path));
            }
            showvideobuildersegments();
        }
    };

    /**
     * "merge": the photos and videos joined by FFmpeg into <videokey>.mp4 of the package, and
     * with a voice-over also <videokey>_voiceover.mp4 with it as the sound.
     */
    public void videobuilderinitmergemedia() {
        final ArrayList<mediafile> media = new ArrayList<>();
        for (mediafile segment : videobuildersegments) {
            if (segment.getType().equalsIgnoreCase("video") || segment.getType().equalsIgnoreCase("photo")) {
                media.add(segment);
            }
        }
        if (media.isEmpty() || !videobuilderstatus.equals("idle")) {
            Toast.makeText(this, "There is no video to merge.", Toast.LENGTH_SHORT).show();
            return;
        }
        videobuilderstatus = "merging";
        final File dir = videobuilderdir("current");
        dir.mkdirs();
        final File merged = new File(dir, videobuilderkey + ".mp4");
        final Runnable done = () -> {
            videobuilderstatus = "idle";
            Toast.makeText(baseactivity.this, "The video is ready.", Toast.LENGTH_SHORT).show();
        };
        flavorsingleton.mergemediaffmpeg(media, merged.getAbsolutePath(), videobuilderffmpeg(() -> {
            File voiceover = getvoiceoverfilepath();
            if (voiceover == null) {
                done.run();
            } else {
                flavorsingleton.replaceaudiotrackffmpeg(merged.getAbsolutePath(), voiceover.getAbsolutePath(), new File(dir, videobuilderkey + "_voiceover.mp4").getAbsolutePath(), videobuilderffmpeg(done));
            }
        }));
    }

    /**
     * Plays the files one after the other over the element; the config action ("_" for "|")
     * runs at the end.
     */
    private void playvideobuilder(ArrayList<File> files, final String configaction) {
        videobuildercloseplayer();
        if (files.isEmpty() || videobuilderbinding == null) {
            Toast.makeText(this, "There is no video to play.", Toast.LENGTH_SHORT).show();
            return;
        }
        videobuilderplayer = new ExoPlayer.Builder(this).build();
        for (File file : files) {
            videobuilderplayer.addMediaItem(MediaItem.fromUri(Uri.fromFile(file)));
        }
        videobuilderplayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_ENDED) {
                    videobuildercloseplayer();
                    runnextconfigaction(configaction.replace("_", "|"));
                }
            }
        });
        videobuilderbinding.simplevideoview.setPlayer(videobuilderplayer);
        videobuilderbinding.relativeVideoplayer.setVisibility(View.VISIBLE);
        videobuilderplayer.prepare();
        videobuilderplayer.play();
        videobuilderstatus = "playing";
    }

    /**
     * "play|<n>|<action>": segment n (from 1), or with no n the video segments in turn.
     */
    public void videobuilderplaymedia(String arg2, String arg3) {
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < videobuildersegments.size(); i++) {
            if (videobuildersegments.get(i).getType().equalsIgnoreCase("video") && (arg2.trim().isEmpty() || arg2.trim().equals(String.valueOf(i + 1)))) {
                files.add(new File(videobuildersegments.get(i).getPath()));
            }
        }
        playvideobuilder(files, arg3);
    }

    /**
     * "playback|<action>": the merged video, with the voice-over when there is one.
     */
    public void videobuilderplaybackmedia(String configaction) {
        ArrayList<File> files = new ArrayList<>();
        File voiced = new File(videobuilderdir("current"), videobuilderkey + "_voiceover.mp4");
        File merged = new File(videobuilderdir("current"), videobuilderkey + ".mp4");
        if (voiced.exists() || merged.exists()) {
            files.add(voiced.exists() ? voiced : merged);
        }
        playvideobuilder(files, configaction);
    }

    public void videobuildercloseplayer() {
        if (videobuilderplayer != null) {
            videobuilderplayer.release();
            videobuilderplayer = null;
            if (videobuilderstatus.equals("playing")) {
                videobuilderstatus = "idle";
            }
        }
        if (videobuilderbinding != null) {
            videobuilderbinding.relativeVideoplayer.setVisibility(View.GONE);
        }
    }

    /**
     * "segmentsave": the package is written, unless a placeholder is still to be filled: then
     * the editor opens at it.
     */
    public void videobuildersegmentprepareforsave() {
        for (mediafile segment : videobuildersegments) {
            if (segment.getType().equalsIgnoreCase("need")) {
                Toast.makeText(this, "Add the missing segments first.", Toast.LENGTH_SHORT).show();
                videobuilderreranksegmentpopup(true);
                return;
            }
        }
        try {
            writevideobuilderpackage(videobuilderkey, videobuildersegments);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The segments of a package's config.json (none when it has none).
     */
    private ArrayList<mediafile> readvideobuilderpackage(String videokey) {
        ArrayList<mediafile> segments = new ArrayList<>();
        try {
            File dir = videobuilderdir(videokey);
            if (new File(dir, "config.json").exists()) {
                JSONArray list = new JSONObject(common.getconfigjsonfilecontent(dir.getAbsolutePath())).getJSONArray("segments");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject item = list.getJSONObject(i);
                    mediafile segment = new mediafile();
                    segment.setType(item.optString("type"));
                    segment.setPath(item.optString("file").isEmpty() ? "" : new File(dir, item.optString("file")).getAbsolutePath());
                    segment.setDuration(item.optString("duration"));
                    segment.setDurationmillis(item.optLong("durationmillis"));
                    segment.setDescription(item.optString("description"));
                    segment.setAllowedtypes(item.optString("allowedtypes"));
                    segments.add(segment);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return segments;
    }

    /**
     * The package: a copy of each segment file from elsewhere, and config.json.
     */
    private void writevideobuilderpackage(String videokey, ArrayList<mediafile> segments) throws Exception {
        File dir = videobuilderdir(videokey);
        dir.mkdirs();
        JSONArray list = new JSONArray();
        for (mediafile segment : segments) {
            if (!segment.getPath().isEmpty() && !dir.equals(new File(segment.getPath()).getParentFile())) {
                File copy = newvideobuilderfile(dir, extensionof(segment.getPath()));
                Files.copy(new File(segment.getPath()).toPath(), copy.toPath());
                segment.setPath(copy.getAbsolutePath());
            }
            JSONObject item = new JSONObject();
            item.put("type", segment.getType());
            item.put("file", segment.getPath().isEmpty() ? "" : new File(segment.getPath()).getName());
            item.put("duration", segment.getDuration());
            item.put("durationmillis", segment.getDurationmillis());
            item.put("description", segment.getDescription());
            item.put("allowedtypes", segment.getAllowedtypes());
            list.put(item);
        }
        JSONObject config = new JSONObject();
        config.put("videokey", resolvevideokey(videokey));
        config.put("segments", list);
        try (OutputStream out = new FileOutputStream(new File(dir, "config.json"))) {
            out.write(config.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * "deletevideokey": the package is deleted (and the element's segments when it is its own).
     */
    public void videobuilderdeletevideokey(String videokey) {
        String key = resolvevideokey(videokey);
        if (key.isEmpty()) {
            return;
        }
        common.delete(videobuilderdir(key));
        if (key.equals(videobuilderkey)) {
            videobuildersegments.clear();
            showvideobuildersegments();
        }
    }

    /**
     * "uploadpackage|<videokey>|<action>": the package zipped and uploaded to the server
     * (namespace "videobuilder"), then the config action ("_" for "|").
     */
    public void compressvideobuilderpackage(String videokey, final String configaction) {
        try {
            String key = resolvevideokey(videokey);
            File[] files = videobuilderdir(key).listFiles();
            if (key.isEmpty() || files == null || files.length == 0) {
                Toast.makeText(this, "There is no package " + key + ".", Toast.LENGTH_SHORT).show();
                return;
            }
            File zip = new File(common.getexternalcachedir(this), key + ".zip");
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                for (File file : files) {
                    out.putNextEntry(new ZipEntry(key + "/" + file.getName()));
                    Files.copy(file.toPath(), out);
                    out.closeEntry();
                }
            }
            uploadbyput(zip, "videobuilder", new ApiResponseListener() {
                @Override
                public void onResponse(TaskResult result) {
                    if (result.isSuccess()) {
                        runnextconfigaction(configaction.replace("_", "|"));
                    } else {
                        Toast.makeText(baseactivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The package's files on the server (its "uploadlist"): name to {geturl, size}. A failure
     * runs the failure action.
     */
    private void videobuilderserverfiles(String key, final String failureconfigaction, final ItemChanged listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("namespace", "videobuilder/" + key);
        xapi_send(this, "uploadlist", params, false, new ApiResponseListener() {
            @Override
            public void onResponse(TaskResult result) {
                try {
                    if (!result.isSuccess()) {
                        throw new Exception(result.getMessage());
                    }
                    JSONArray files = ((JSONObject) result.getData()).getJSONArray("files");
                    HashMap<String, JSONObject> onserver = new HashMap<>();
                    for (int i = 0; i < files.length(); i++) {
                        onserver.put(files.getJSONObject(i).getString("filename"), files.getJSONObject(i));
                    }
                    listener.onItemChanged(onserver);
                } catch (Exception e) {
                    e.printStackTrace();
                    runnextconfigaction(failureconfigaction);
                }
            }
        });
    }

    /**
     * "uploadsync" / "bothsync": the package's files that the server lacks (or has at another
     * size) are uploaded; bothsync then downloads what the server has.
     */
    public void videobuilderuploadsync(String videokey, final String failureconfigaction, final boolean bothsync) {
        final String key = resolvevideokey(videokey);
        videobuilderserverfiles(key, failureconfigaction, new ItemChanged() {
            @Override
            @SuppressWarnings("unchecked")
            public void onItemChanged(Object item) {
                HashMap<String, JSONObject> onserver = (HashMap<String, JSONObject>) item;
                ArrayList<File> files = new ArrayList<>();
                File[] local = videobuilderdir(key).listFiles();
                for (int i = 0; local != null && i < local.length; i++) {
                    JSONObject remote = onserver.get(local[i].getName());
                    if (local[i].isFile() && (remote == null || remote.optLong("size") != local[i].length())) {
                        files.add(local[i]);
                    }
                }
                uploadvideobuilderfiles(files, key, failureconfigaction, bothsync);
            }
        });
    }

    private void uploadvideobuilderfiles(final ArrayList<File> files, final String key, final String failureconfigaction, final boolean thendownload) {
        if (files.isEmpty()) {
            if (thendownload) {
                videobuilderdownloadsync(key, failureconfigaction);
            }
            return;
        }
        uploadbyput(files.remove(0), "videobuilder/" + key, new ApiResponseListener() {
            @Override
            public void onResponse(TaskResult result) {
                if (result.isSuccess()) {
                    uploadvideobuilderfiles(files, key, failureconfigaction, thendownload);
                } else {
                    runnextconfigaction(failureconfigaction);
                }
            }
        });
    }

    /**
     * "downloadsync": the server's files of the package that are missing here (or of another
     * size) are downloaded into it; a new config.json of the element's package reloads its
     * segments.
     */
    public void videobuilderdownloadsync(String videokey, final String failureconfigaction) {
        final String key = resolvevideokey(videokey);
        videobuilderserverfiles(key, failureconfigaction, new ItemChanged() {
            @Override
            @SuppressWarnings("unchecked")
            public void onItemChanged(Object item) {
                File dir = videobuilderdir(key);
                dir.mkdirs();
                ArrayList<String[]> downloads = new ArrayList<>();
                for (Map.Entry<String, JSONObject> remote : ((HashMap<String, JSONObject>) item).entrySet()) {
                    File local = new File(dir, remote.getKey());
                    if (!local.exists() || local.length() != remote.getValue().optLong("size")) {
                        downloads.add(new String[]{remote.getValue().optString("geturl"), local.getAbsolutePath()});
                    }
                }
                downloadvideobuilderfiles(downloads, key, failureconfigaction);
            }
        });
    }

    private void downloadvideobuilderfiles(final ArrayList<String[]> downloads, final String key, final String failureconfigaction) {
        if (downloads.isEmpty()) {
            return;
        }
        final String[] download = downloads.remove(0);
        xapi_downloadfile(this, download[0], download[1], new ApiResponseListener() {
            @Override
            public void onResponse(TaskResult result) {
                if (!result.isSuccess()) {
                    runnextconfigaction(failureconfigaction);
                    return;
                }
                if (key.equals(videobuilderkey) && new File(download[1]).getName().equals("config.json")) {
                    videobuildersegments.clear();
                    videobuildersegments.addAll(readvideobuilderpackage(key));
                    showvideobuildersegments();
                }
                downloadvideobuilderfiles(downloads, key, failureconfigaction);
            }
        });
    }


    // ------------------------------------------------------------------ location

    /**
     * The newest position of the location updates (null until the first one).
     */
    private Location lastlocation;
    private LocationListener locationlistener;
    private boolean runlocationsuccessaction = false;
    private final LinkedHashMap<String, geofence> geofences = new LinkedHashMap<>();
    private LocationListener gpscachelistener;
    private String gpscacheaction = "";
    private final JSONArray gpscache = new JSONArray();

    /**
     * A circle of radius metres; inside tells on which side the last position was.
     */
    private static class geofence {
        double latitude;
        double longitude;
        long radius;
        String enterconfigaction;
        String exitconfigaction;
        boolean inside = false;
    }

    /**
     * Starts the location updates (once location is allowed). With shouldrunsuccessaction the
     * action of setting turnonlocationsuccess runs when the first position is there.
     */
    public void initlocation(boolean shouldrunsuccessaction) {
        runlocationsuccessaction = shouldrunsuccessaction;
        startlocationupdates();
    }

    /**
     * Listens on every enabled provider and hands on the newest known position at once.
     */
    @SuppressLint("MissingPermission")
    private void startlocationupdates() {
        if (!islocationpermissionallowed(this)) {
            return;
        }
        try {
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationlistener == null) {
                locationlistener = new LocationListener() {
                    @Override
                    public void onLocationChanged(@NonNull Location location) {
                        onlocation(location);
                    }
                };
                for (String provider : manager.getProviders(true)) {
                    manager.requestLocationUpdates(provider, 10000, 0, locationlistener, Looper.getMainLooper());
                }
            }
            Location known = lastknownlocation(manager);
            if (known != null) {
                onlocation(known);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    private static Location lastknownlocation(LocationManager manager) {
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    /**
     * A new position: kept as the device user's, handed to the current controller, then the
     * success action of turnonlocation and the geofences whose side changed.
     */
    private void onlocation(Location location) {
        lastlocation = location;
        DeviceUserManager.getInstance().setUser(location);
        BaseFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.onLocationChanged(location);
            fragment.onCurrentLocationChanged(location, true);
        }
        if (runlocationsuccessaction) {
            runlocationsuccessaction = false;
            xData.getInstance().saveSetting(xData.turnonlocationsuccessobtained, "yes");
            if (!xData.getInstance().getSetting(xData.turnonlocationsuccess).trim().isEmpty()) {
                configutil.configaction(xData.getInstance().getSetting(xData.turnonlocationsuccess));
            }
        }
        for (geofence fence : new ArrayList<>(geofences.values())) {
            boolean inside = geofencecontains(fence, location);
            if (inside != fence.inside) {
                fence.inside = inside;
                runconfigaction(inside ? fence.enterconfigaction : fence.exitconfigaction);
            }
        }
    }

    private static boolean geofencecontains(geofence fence, Location location) {
        float[] distance = new float[1];
        Location.distanceBetween(fence.latitude, fence.longitude, location.getLatitude(), location.getLongitude(), distance);
        return distance[0] <= fence.radius;
    }

    private static void runconfigaction(String configaction) {
        if (configaction != null && !configaction.trim().isEmpty()) {
            configutil.configaction(common.updateconfigaction(configaction));
        }
    }

    /**
     * The first address line(s) of the current position by the Geocoder; "" when unknown.
     */
    public String getcurrentlocationaddress() {
        try {
            Location location = lastlocation != null ? lastlocation : lastknownlocation((LocationManager) getSystemService(Context.LOCATION_SERVICE));
            if (location == null) {
                return "";
            }
            List<Address> addresses = new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                ArrayList<String> lines = new ArrayList<>();
                for (int i = 0; i <= addresses.get(0).getMaxAddressLineIndex(); i++) {
                    lines.add(addresses.get(0).getAddressLine(i));
                }
                return TextUtils.join(", ", lines);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A map element of a table cell, as high as the cell. Once the map is ready it shows the
     * device user's position (the caller lays the cell's "elements" over it).
     */
    public RelativeLayout getgooglemapmap(Context context, JSONObject jsonobject, int cellheight) {
        RelativeLayout layout = new RelativeLayout(context);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellheight));
        try {
            MapView mapview = new MapView(context);
            mapview.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            layout.addView(mapview);
            mapview.onCreate(null);
            mapview.onResume();
            mapview.getMapAsync(new OnMapReadyCallback() {
                @SuppressLint("MissingPermission")
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    if (islocationpermissionallowed(baseactivity.this)) {
                        googleMap.setMyLocationEnabled(true);
                    }
                    if (lastlocation != null) {
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastlocation.getLatitude(), lastlocation.getLongitude()), 15));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return layout;
    }

    /**
     * Directions from one place to another in the maps app (in the browser when it is missing);
     * without a start the maps app starts from the device's position.
     */
    public void opendirectioningooglemapapp(String from, String to) {
        String url = "https://www.google.com/maps/dir/?api=1&destination=" + Uri.encode(to);
        if (!from.trim().isEmpty()) {
            url = url + "&origin=" + Uri.encode(from);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage("com.google.android.apps.maps");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Watches a circle (radius in metres): on each position that crosses its edge the enter or
     * exit action runs (enter at once when the device is inside already).
     */
    public void registergeofence(String id, double latitude, double longitude, long radius, String enterconfigaction, String exitconfigaction) {
        geofence fence = new geofence();
        fence.latitude = latitude;
        fence.longitude = longitude;
        fence.radius = radius;
        fence.enterconfigaction = enterconfigaction;
        fence.exitconfigaction = exitconfigaction;
        geofences.put(id, fence);
        startlocationupdates();
    }

    public void unregistergeofence(String id) {
        geofences.remove(id);
    }

    /**
     * Runs a geofence's enter or exit action as if the device had crossed its edge.
     */
    public void triggerenterexitgeofence(String id, boolean enter) {
        geofence fence = geofences.get(id);
        if (fence != null) {
            fence.inside = enter;
            runconfigaction(enter ? fence.enterconfigaction : fence.exitconfigaction);
        }
    }

    /**
     * Runs the action when the geofence contains the current position.
     */
    public void geofenceifcontains(String id, String configaction) {
        geofence fence = geofences.get(id);
        if (fence != null && lastlocation != null && geofencecontains(fence, lastlocation)) {
            runconfigaction(configaction);
        }
    }

    /**
     * The ids of the registered geofences, comma separated.
     */
    public String getgeofenceregistereditemlist() {
        return TextUtils.join(",", geofences.keySet());
    }

    /**
     * Keeps a GPS position every arg3 seconds in the cache until stopped; flushgpscache hands
     * them to the server action arg2.
     */
    @SuppressLint("MissingPermission")
    public void startgpscache(String arg2, String arg3) {
        if (!islocationpermissionallowed(this)) {
            return;
        }
        try {
            stopgpscache();
            gpscacheaction = arg2;
            long seconds = arg3.trim().isEmpty() ? 0 : Long.parseLong(arg3.trim());
            gpscachelistener = new LocationListener() {
                @Override
                public void onLocationChanged(@NonNull Location location) {
                    try {
                        JSONObject point = new JSONObject();
                        point.put("latitude", location.getLatitude());
                        point.put("longitude", location.getLongitude());
                        point.put("time", location.getTime());
                        gpscache.put(point);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, seconds * 1000, 0, gpscachelistener, Looper.getMainLooper());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopgpscache() {
        if (gpscachelistener != null) {
            ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(gpscachelistener);
            gpscachelistener = null;
        }
    }

    /**
     * Sends the cached positions to the server ("points", a JSON array of latitude, longitude,
     * time); with flush the ones sent leave the cache once the server has them.
     */
    public void flushgpscache(final boolean flush) {
        if (gpscache.length() == 0 || gpscacheaction.trim().isEmpty()) {
            return;
        }
        final int count = gpscache.length();
        HashMap<String, String> params = new HashMap<>();
        params.put("points", gpscache.toString());
        xapi_send(this, gpscacheaction, params, false, new ApiResponseListener() {
            @Override
            public void onResponse(TaskResult taskResult) {
                if (flush && taskResult.isSuccess()) {
                    for (int i = 0; i < count; i++) {
                        gpscache.remove(0);
                    }
                }
            }
        });
    }

    /**
     * "running" while positions are being cached, otherwise "stopped".
     */
    public String getgpscachestatus() {
        return gpscachelistener != null ? "running" : "stopped";
    }

    // ------------------------------------------------------------------ device

    /**
     * Runs a config action whose "_" already stand for "|"; a blank one does nothing.
     */
    protected static void runnextconfigaction(String configaction) {
        if (configaction != null && !configaction.trim().isEmpty()) {
            configutil.configaction(common.updateconfigaction(configaction));
        }
    }

    // Bluetooth LE: "ble|scan" lists the devices nearby, "ble|connect|<name or address>" opens a
    // GATT connection to one of them, "ble|get" / "ble|set" read and write its characteristics.
    private static final long BLE_SCAN_PERIOD = 10000;
    private final LinkedHashMap<String, BluetoothDevice> blescanneddevices = new LinkedHashMap<>();
    private volatile BluetoothGatt bluetoothgatt;
    private volatile boolean bleconnected = false;

    private final ScanCallback blescancallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result) {
            blescanneddevices.put(result.getDevice().getAddress(), result.getDevice());
        }
    };

    private final BluetoothGattCallback bluetoothgattcallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            bleconnected = newState == BluetoothProfile.STATE_CONNECTED;
            try {
                if (bleconnected) {
                    gatt.discoverServices();
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        // Before Android 13
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                savecharacteristicvalue(characteristic, characteristic.getValue());
            }
        }

        @Override
        public void onCharacteristicRead(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic, @NonNull byte[] value, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                savecharacteristicvalue(characteristic, value);
            }
        }
    };

    /**
     * A value read is kept as the setting named by the characteristic's UUID, so "##<uuid>##"
     * gives it to the next actions.
     */
    private static void savecharacteristicvalue(BluetoothGattCharacteristic characteristic, byte[] value) {
        xData.getInstance().saveSetting(characteristic.getUuid().toString(), value == null ? "" : new String(value, StandardCharsets.UTF_8));
    }

    private BluetoothAdapter getbluetoothadapter() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    private static String getbledevicename(BluetoothDevice device) {
        String name = null;
        try {
            name = device.getName();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return name == null || name.trim().isEmpty() ? device.getAddress() : name;
    }

    /**
     * "ble|scan": scans for Bluetooth LE devices for ten seconds, then runs the rest of the chain
     * (at once when Bluetooth is off or not allowed). The devices found are the "bledevicelist"
     * check.
     */
    public void initbluetoothadapter(final String errorconfigaction) {
        final BluetoothAdapter adapter = getbluetoothadapter();
        if (adapter == null || !adapter.isEnabled()) {
            runnextconfigaction(errorconfigaction);
            return;
        }
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        requestpermissions(permissions, false, "granted", new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                if (item == null) {
                    runnextconfigaction(errorconfigaction);
                    return;
                }
                try {
                    final BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
                    blescanneddevices.clear();
                    scanner.startScan(blescancallback);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                scanner.stopScan(blescancallback);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            runnextconfigaction(errorconfigaction);
                        }
                    }, BLE_SCAN_PERIOD);
                } catch (Exception e) {
                    e.printStackTrace();
                    runnextconfigaction(errorconfigaction);
                }
            }
        });
    }

    /**
     * Connects to a scanned device given by its name or address (or to any device by address).
     */
    public void connecttobluetoothdevice(String device) {
        try {
            BluetoothDevice target = null;
            for (BluetoothDevice each : blescanneddevices.values()) {
                if (each.getAddress().equalsIgnoreCase(device.trim()) || getbledevicename(each).equals(device.trim())) {
                    target = each;
                    break;
                }
            }
            BluetoothAdapter adapter = getbluetoothadapter();
            if (target == null && adapter != null && BluetoothAdapter.checkBluetoothAddress(device.trim())) {
                target = adapter.getRemoteDevice(device.trim());
            }
            if (target == null) {
                Toast.makeText(this, "No Bluetooth device " + device, Toast.LENGTH_SHORT).show();
                return;
            }
            disconnecttobluetoothdevice();
            bluetoothgatt = target.connectGatt(this, false, bluetoothgattcallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void disconnecttobluetoothdevice() {
        BluetoothGatt gatt = bluetoothgatt;
        bluetoothgatt = null;
        bleconnected = false;
        if (gatt != null) {
            try {
                gatt.disconnect();
                gatt.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The characteristic of the connected device; with no service given, the first of that UUID
     * in any of its services.
     */
    private BluetoothGattCharacteristic findcharacteristic(String service, String characteristic) {
        BluetoothGatt gatt = bluetoothgatt;
        if (gatt == null) {
            return null;
        }
        UUID uuid = UUID.fromString(characteristic.trim());
        if (!service.trim().isEmpty()) {
            BluetoothGattService gattservice = gatt.getService(UUID.fromString(service.trim()));
            return gattservice == null ? null : gattservice.getCharacteristic(uuid);
        }
        for (BluetoothGattService gattservice : gatt.getServices()) {
            if (gattservice.getCharacteristic(uuid) != null) {
                return gattservice.getCharacteristic(uuid);
            }
        }
        return null;
    }

    /**
     * "ble|get|<service>|<characteristic>": the value read arrives as the setting named by the
     * characteristic's UUID.
     */
    public void readcharacteristicdata(String service, String characteristic) {
        try {
            BluetoothGattCharacteristic gattcharacteristic = findcharacteristic(service, characteristic);
            if (gattcharacteristic != null) {
                bluetoothgatt.readCharacteristic(gattcharacteristic);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "ble|set|<characteristic>|<value>": writes the value's UTF-8 bytes.
     */
    public void writecharacteristicdata(String characteristic, String value) {
        try {
            BluetoothGattCharacteristic gattcharacteristic = findcharacteristic("", characteristic);
            if (gattcharacteristic == null) {
                return;
            }
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bluetoothgatt.writeCharacteristic(gattcharacteristic, bytes, gattcharacteristic.getWriteType());
            } else {
                gattcharacteristic.setValue(bytes);
                bluetoothgatt.writeCharacteristic(gattcharacteristic);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The names (the address when a device has none) of the devices of the last scan, comma
     * separated.
     */
    public String getbluetoothblescannedlist() {
        ArrayList<String> names = new ArrayList<>();
        for (BluetoothDevice device : blescanneddevices.values()) {
            names.add(getbledevicename(device));
        }
        return TextUtils.join(",", names);
    }

    public String isbleconnected() {
        return bleconnected ? "yes" : "no";
    }

    public String getconnectedblename() {
        BluetoothGatt gatt = bluetoothgatt;
        return bleconnected && gatt != null ? getbledevicename(gatt.getDevice()) : "";
    }

    // Wi-Fi: the networks nearby ("networkssidlist|scan") and the connected one.
    private final ArrayList<String> nearbywifinetworks = new ArrayList<>();

    private WifiManager getwifimanager() {
        return (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private void readwifiscanresults(WifiManager wifi) {
        nearbywifinetworks.clear();
        try {
            for (android.net.wifi.ScanResult result : wifi.getScanResults()) {
                if (result.SSID != null && !result.SSID.trim().isEmpty() && !nearbywifinetworks.contains(result.SSID)) {
                    nearbywifinetworks.add(result.SSID);
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * "networkssidlist|scan": scans for Wi-Fi networks, then runs the rest of the chain (at once
     * when the location permission the scan needs is refused). The names found are the
     * "networkssidlist" check.
     */
    public void scannearbywifinetworks(final String errorconfigaction) {
        final WifiManager wifi = getwifimanager();
        requestpermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, false, "granted", new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                if (item == null || wifi == null) {
                    runnextconfigaction(errorconfigaction);
                    return;
                }
                BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        try {
                            unregisterReceiver(this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        readwifiscanresults(wifi);
                        runnextconfigaction(errorconfigaction);
                    }
                };
                IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(receiver, filter);
                }
                // A refused scan (the system limits how often one may run) leaves the last results.
                if (!wifi.startScan()) {
                    unregisterReceiver(receiver);
                    readwifiscanresults(wifi);
                    runnextconfigaction(errorconfigaction);
                }
            }
        });
    }

    public String getnearbywifinetworks() {
        return TextUtils.join(",", nearbywifinetworks);
    }

    /**
     * "networkiplist|scan": the connected network's name needs the location permission; once it
     * is answered the rest of the chain runs.
     */
    public void fetchconnectedwifinetworkinfo(final String errorconfigaction) {
        requestpermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, false, "granted", new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                runnextconfigaction(errorconfigaction);
            }
        });
    }

    /**
     * An IPv4 address as Wi-Fi reports it (an int, lowest byte first); "" for none.
     */
    private static String formatipaddress(int address) {
        if (address == 0) {
            return "";
        }
        return (address & 0xff) + "." + ((address >> 8) & 0xff) + "." + ((address >> 16) & 0xff) + "." + ((address >> 24) & 0xff);
    }

    /**
     * The addresses of the connected Wi-Fi network: this device's, the gateway's and the DNS
     * servers', comma separated.
     */
    public String getconnectedwifinetworkinfo() {
        ArrayList<String> addresses = new ArrayList<>();
        try {
            DhcpInfo dhcp = getwifimanager().getDhcpInfo();
            if (dhcp != null) {
                for (int address : new int[]{dhcp.ipAddress, dhcp.gateway, dhcp.dns1, dhcp.dns2}) {
                    String text = formatipaddress(address);
                    if (!text.isEmpty() && !addresses.contains(text)) {
                        addresses.add(text);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TextUtils.join(",", addresses);
    }

    /**
     * The connected network's name without its quotes; "" when not connected or not allowed.
     */
    public String getconnectedwifiname() {
        try {
            String ssid = getwifimanager().getConnectionInfo().getSSID();
            if (ssid == null || ssid.equals(WifiManager.UNKNOWN_SSID)) {
                return "";
            }
            if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            return ssid;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getconnectedwifiipaddress() {
        try {
            return formatipaddress(getwifimanager().getConnectionInfo().getIpAddress());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Media volume, in percent of its maximum.
    private AudioManager getaudiomanager() {
        return (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * "setvolume|<percent>": sets the media volume.
     */
    public void adjustdevicevolume(String level) {
        try {
            AudioManager audio = getaudiomanager();
            int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            double percent = Math.max(0, Math.min(100, Double.parseDouble(level.trim())));
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, (int) Math.round(percent * max / 100.0), AudioManager.FLAG_SHOW_UI);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getdevicevolumepercentage() {
        AudioManager audio = getaudiomanager();
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return "" + (max == 0 ? 0 : Math.round(100.0 * audio.getStreamVolume(AudioManager.STREAM_MUSIC) / max));
    }

    public String isdevicevolumemax() {
        AudioManager audio = getaudiomanager();
        return audio.getStreamVolume(AudioManager.STREAM_MUSIC) >= audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ? "yes" : "no";
    }

    public String isdevicevolumemute() {
        AudioManager audio = getaudiomanager();
        return audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 0 || audio.isStreamMute(AudioManager.STREAM_MUSIC) ? "yes" : "no";
    }

    /**
     * How far the screen is turned from its natural orientation: "0", "90", "180" or "270".
     */
    public String getdevicerotationangle() {
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return "90";
            case Surface.ROTATION_180:
                return "180";
            case Surface.ROTATION_270:
                return "270";
            default:
                return "0";
        }
    }

    /**
     * Whether a biometric (face, fingerprint...) is enrolled and usable to sign in.
     */
    public boolean hasbiometricenabled() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                BiometricManager manager = getSystemService(BiometricManager.class);
                return manager != null && manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BiometricManager manager = getSystemService(BiometricManager.class);
                return manager != null && manager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
            }
            FingerprintManagerCompat fingerprint = FingerprintManagerCompat.from(this);
            return fingerprint.isHardwareDetected() && fingerprint.hasEnrolledFingerprints();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Screen recording: the user allows the capture, then screenrecorderservice records it.
    private String screenrecordfilepath = "";
    private String screenrecordconfigaction = "";

    private final ActivityResultLauncher<Intent> screencapturelauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                Toast.makeText(baseactivity.this, "Screen recording was not allowed", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent service = new Intent(baseactivity.this, screenrecorderservice.class);
            service.putExtra(screenrecorderservice.EXTRA_RESULTCODE, result.getResultCode());
            service.putExtra(screenrecorderservice.EXTRA_DATA, result.getData());
            service.putExtra(screenrecorderservice.EXTRA_FILEPATH, screenrecordfilepath);
            ContextCompat.startForegroundService(baseactivity.this, service);
        }
    });

    /**
     * "screenrecord|start|<file name>|<action>": asks the user to allow capturing the screen,
     * then records it into the movies folder (a dated name when none is given). The action runs
     * when "screenrecord|stop" has saved the video, FILE standing for its path.
     */
    public void fetchscreenrecorderpermissions(String arg2, String arg3) {
        try {
            String name = arg2.trim().isEmpty() ? "screenrecord_" + System.currentTimeMillis() + ".mp4" : arg2.trim();
            File dir = new File(common.getmoviesdir());
            dir.mkdirs();
            screenrecordfilepath = new File(dir, name).getAbsolutePath();
            screenrecordconfigaction = arg3;
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            screencapturelauncher.launch(manager.createScreenCaptureIntent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopscreenrecorder() {
        boolean saved = screenrecorderservice.stoprecording();
        stopService(new Intent(this, screenrecorderservice.class));
        if (saved) {
            runnextconfigaction(screenrecordconfigaction.replace("FILE", screenrecordfilepath));
        }
    }

    // Calls, messages and sharing.

    /**
     * "call|<number>": calls the number once the phone permission is granted.
     */
    public void startcall(final String number) {
        requestpermissions(new String[]{Manifest.permission.CALL_PHONE}, false, "granted", new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                if (item == null) {
                    return;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number.trim(), null)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * "emergencycall|start|<number>|<ok>|<fail>": places the call through the telephony service
     * (which also takes emergency numbers). Until "emergencycall|stop" the "callinprogress" check
     * answers "yes".
     */
    public void startemergencycall(final String arg2, final String arg3, final String arg4) {
        requestpermissions(new String[]{Manifest.permission.CALL_PHONE}, false, "granted", new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                if (item == null) {
                    runnextconfigaction(arg4);
                    return;
                }
                try {
                    TelecomManager telecom = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
                    telecom.placeCall(Uri.fromParts("tel", arg2.trim(), null), new Bundle());
                    xData.getInstance().saveSetting("callinprogress", "yes");
                    runnextconfigaction(arg3);
                } catch (Exception e) {
                    e.printStackTrace();
                    runnextconfigaction(arg4);
                }
            }
        });
    }

    /**
     * "emergencycall|stop|<ok>|<fail>": ends the call in progress (Android 9 and later, with the
     * permission to answer and end calls).
     */
    public void stopemergencycall(final String arg2, final String arg3) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            runnextconfigaction(arg3);
            return;
        }
        requestpermissions(new String[]{Manifest.permission.ANSWER_PHONE_CALLS}, false, "granted", new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                boolean ended = false;
                try {
                    ended = item != null && ((TelecomManager) getSystemService(Context.TELECOM_SERVICE)).endCall();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (ended) {
                    xData.getInstance().saveSetting("callinprogress", "no");
                    runnextconfigaction(arg2);
                } else {
                    runnextconfigaction(arg3);
                }
            }
        });
    }

    /**
     * "SMS|<number>|<text>": the messaging app with the message filled in.
     */
    public void opensmsscreen(String number, String text) {
        common.sendSms(new String[]{number.trim()}, text);
    }

    /**
     * "facebook|share|<link or text>|<ok>|<fail>": the Facebook app's share screen, or Facebook's
     * share page in the browser when the app is missing. The fail action runs when neither opens.
     */
    public void sharingtofacebook(String arg2, String arg3, String arg4) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, arg2);
            intent.setPackage("com.facebook.katana");
            if (intent.resolveActivity(getPackageManager()) == null) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(arg2)));
            }
            startActivity(intent);
            runnextconfigaction(arg3);
        } catch (Exception e) {
            e.printStackTrace();
            runnextconfigaction(arg4);
        }
    }

    private static final String FILE_PROVIDER_AUTHORITY = "com.example.app.provider";

    /**
     * "share|<url>|download,<file name>": downloads the file into the cache folder (named after the
     * URL when no name is given), then offers it to the share sheet.
     */
    public void downloadandsharefile(String url, String type) {
        String name = type.trim().isEmpty() ? Uri.parse(url).getLastPathSegment() : type.trim();
        final File file = new File(getCacheDir(), name == null || name.trim().isEmpty() ? "download" : name);
        xapi_downloadfile(this, url, file.getAbsolutePath(), new ApiResponseListener() {
            @Override
            public void onResponse(TaskResult result) {
                if (!result.isSuccess()) {
                    Toast.makeText(baseactivity.this, "Download failed: " + result.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    String mimetype = URLConnection.guessContentTypeFromName(file.getName());
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType(mimetype != null ? mimetype : "application/octet-stream");
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(baseactivity.this, FILE_PROVIDER_AUTHORITY, file));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // App shortcuts (long press on the launcher icon).
    public static final String EXTRA_SHORTCUT_CONFIGACTION = "shortcutconfigaction";

    /**
     * "addmenu|<label>|<action>|<image>": adds a shortcut that opens the app and runs the action.
     * Its icon is the image (an image asset name or a URL), or the app's icon when none is given
     * or it can't be loaded.
     */
    public void loadshortcutmenuimage(final String arg1, final String arg2, String arg3) {
        if (arg3.trim().isEmpty()) {
            addshortcutmenu(arg1, arg2, IconCompat.createWithResource(this, app.application.corebuildandroid.R.mipmap.ic_launcher));
            return;
        }
        String url = arg3.startsWith("http") ? arg3 : xData.getInstance().getSetting("baseurl_imageasset").concat(arg3);
        Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                addshortcutmenu(arg1, arg2, IconCompat.createWithBitmap(resource));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                addshortcutmenu(arg1, arg2, IconCompat.createWithResource(baseactivity.this, app.application.corebuildandroid.R.mipmap.ic_launcher));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void addshortcutmenu(String label, String configaction, IconCompat icon) {
        try {
            Intent intent = new Intent(this, homeactivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.putExtra(EXTRA_SHORTCUT_CONFIGACTION, configaction);
            ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(this, label)
                    .setShortLabel(label)
                    .setIcon(icon)
                    .setIntent(intent)
                    .build();
            ShortcutManagerCompat.addDynamicShortcuts(this, Collections.singletonList(shortcut));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "removemenu|<label>|<action>": removes the shortcut, then runs the action.
     */
    public void removeshortcutmenu(String arg1, String arg2) {
        try {
            ShortcutManagerCompat.removeDynamicShortcuts(this, Collections.singletonList(arg1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        runnextconfigaction(arg2);
    }

    // ------------------------------------------------------------------ commerce

    // In-app products are sold through Google Play Billing. The app keeps no purchase of its own:
    // whether a product is bought is asked of the store each time; the two lists only hold its
    // last answers for the product screens.
    protected BillingClient billingclient;
    private final ArrayList<ProductDetails> productdetailslist = new ArrayList<>();
    private final ArrayList<Purchase> purchaselist = new ArrayList<>();
    private String purchaseproductid = "";
    private String purchasesuccessconfigaction = "";
    private String purchasefailconfigaction = "";

    /**
     * Runs ready once the store is connected, unavailable when it can't be reached.
     */
    protected void connectbilling(final Runnable ready, final Runnable unavailable) {
        try {
            if (billingclient == null) {
                billingclient = BillingClient.newBuilder(this).setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                        onpurchasefinished(billingResult, purchases);
                    }
                }).enablePendingPurchases().build();
            }
            if (billingclient.isReady()) {
                ready.run();
                return;
            }
            billingclient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        ready.run();
                    } else {
                        unavailable.run();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // the next call connects again
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            unavailable.run();
        }
    }

    /**
     * The first purchase that is bought and paid for (of the product, when one is named).
     */
    protected static Purchase findpurchase(List<Purchase> purchases, String productid) {
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                        && (productid == null || purchase.getProducts().contains(productid))) {
                    return purchase;
                }
            }
        }
        return null;
    }

    protected static QueryPurchasesParams purchasesparams(String producttype) {
        return QueryPurchasesParams.newBuilder().setProductType(producttype).build();
    }

    private void queryproductdetails(String productid, String producttype, ProductDetailsResponseListener listener) {
        billingclient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(
                QueryProductDetailsParams.Product.newBuilder().setProductId(productid).setProductType(producttype).build())).build(), listener);
    }

    private ProductDetails findproductdetails(String productid) {
        for (ProductDetails details : productdetailslist) {
            if (details.getProductId().equals(productid)) {
                return details;
            }
        }
        return null;
    }

    private void keepproductdetails(List<ProductDetails> detailslist) {
        if (detailslist != null) {
            for (ProductDetails details : detailslist) {
                productdetailslist.remove(findproductdetails(details.getProductId()));
                productdetailslist.add(details);
            }
        }
    }

    private static InAppInfo getinappinfo(ProductDetails details) {
        String price = "";
        if (details.getOneTimePurchaseOfferDetails() != null) {
            price = details.getOneTimePurchaseOfferDetails().getFormattedPrice();
        } else if (details.getSubscriptionOfferDetails() != null && !details.getSubscriptionOfferDetails().isEmpty()) {
            List<ProductDetails.PricingPhase> phases = details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
            price = phases.get(phases.size() - 1).getFormattedPrice();
        }
        return new InAppInfo(details.getTitle(), price, details.getDescription());
    }

    /**
     * Reads the store's purchases of both product types (and the details of their products), then
     * runs done.
     */
    protected void refreshpurchases(final Runnable done) {
        billingclient.queryPurchasesAsync(purchasesparams(BillingClient.ProductType.INAPP), (inappresult, inapp) ->
                billingclient.queryPurchasesAsync(purchasesparams(BillingClient.ProductType.SUBS), (subsresult, subs) -> {
                    purchaselist.clear();
                    keeppurchases(inapp, BillingClient.ProductType.INAPP);
                    keeppurchases(subs, BillingClient.ProductType.SUBS);
                    if (done != null) {
                        done.run();
                    }
                }));
    }

    private void keeppurchases(List<Purchase> purchases, String producttype) {
        if (purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                purchaselist.add(purchase);
                for (String productid : purchase.getProducts()) {
                    if (findproductdetails(productid) == null) {
                        queryproductdetails(productid, producttype, (result, detailslist) -> keepproductdetails(detailslist));
                    }
                }
            }
        }
    }

    protected void acknowledgepurchase(Purchase purchase) {
        if (!purchase.isAcknowledged()) {
            billingclient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), result -> {
            });
        }
    }

    /**
     * Buys a product of a BillingClient.ProductType. A product already bought runs the success
     * action at once; otherwise the store's purchase screen opens and its outcome runs the success
     * or the fail action (onpurchasefinished).
     */
    protected void purchaseproduct(final String productid, final String producttype, final String successconfigaction, final String failconfigaction) {
        final Runnable fail = () -> runnextconfigaction(failconfigaction);
        connectbilling(() -> billingclient.queryPurchasesAsync(purchasesparams(producttype), (result, purchases) -> {
            Purchase owned = findpurchase(purchases, productid);
            if (owned != null) {
                acknowledgepurchase(owned);
                runnextconfigaction(successconfigaction);
                return;
            }
            queryproductdetails(productid, producttype, (detailsresult, detailslist) -> {
                try {
                    if (detailslist == null || detailslist.isEmpty()) {
                        fail.run();
                        return;
                    }
                    keepproductdetails(detailslist);
                    BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(detailslist.get(0));
                    if (producttype.equals(BillingClient.ProductType.SUBS)) {
                        params.setOfferToken(detailslist.get(0).getSubscriptionOfferDetails().get(0).getOfferToken());
                    }
                    purchaseproductid = productid;
                    purchasesuccessconfigaction = successconfigaction;
                    purchasefailconfigaction = failconfigaction;
                    BillingResult launched = billingclient.launchBillingFlow(this, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params.build())).build());
                    if (launched.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        purchasesuccessconfigaction = "";
                        purchasefailconfigaction = "";
                        fail.run();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    fail.run();
                }
            });
        }), fail);
    }

    private void onpurchasefinished(BillingResult billingResult, List<Purchase> purchases) {
        String successconfigaction = purchasesuccessconfigaction;
        String failconfigaction = purchasefailconfigaction;
        purchasesuccessconfigaction = "";
        purchasefailconfigaction = "";
        Purchase bought = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK ? findpurchase(purchases, purchaseproductid) : null;
        if (bought == null) {
            runnextconfigaction(failconfigaction);
            return;
        }
        acknowledgepurchase(bought);
        refreshpurchases(null);
        runnextconfigaction(successconfigaction);
    }

    /**
     * Answers the listener about the subscription bought in the store: its product id for
     * "inappsubscriptionname", the last day of its paid period (yyyy-MM-dd) for
     * "inappsubscriptionthru"; "" when there is none.
     */
    public void getsubscriptiondetail(final String name, final AdapterItemClick listener) {
        connectbilling(() -> billingclient.queryPurchasesAsync(purchasesparams(BillingClient.ProductType.SUBS), (result, purchases) -> {
            final Purchase subscription = findpurchase(purchases, null);
            if (subscription == null) {
                listener.onItemClicked("");
                return;
            }
            String productid = subscription.getProducts().get(0);
            if (!name.equalsIgnoreCase("inappsubscriptionthru")) {
                listener.onItemClicked(productid);
                return;
            }
            queryproductdetails(productid, BillingClient.ProductType.SUBS, (detailsresult, detailslist) ->
                    listener.onItemClicked(detailslist == null || detailslist.isEmpty() ? "" : getsubscriptionthru(subscription, detailslist.get(0))));
        }), () -> listener.onItemClicked(""));
    }

    /**
     * The end of the current period: the purchase time plus whole billing periods (ISO 8601, e.g.
     * "P1M") until after now.
     */
    private static String getsubscriptionthru(Purchase subscription, ProductDetails details) {
        try {
            List<ProductDetails.PricingPhase> phases = details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
            Matcher period = Pattern.compile("P(\\d+)([DWMY])").matcher(phases.get(phases.size() - 1).getBillingPeriod());
            if (!period.matches()) {
                return "";
            }
            int field = period.group(2).equals("D") ? Calendar.DAY_OF_YEAR
                    : period.group(2).equals("W") ? Calendar.WEEK_OF_YEAR
                    : period.group(2).equals("M") ? Calendar.MONTH : Calendar.YEAR;
            Calendar thru = Calendar.getInstance();
            thru.setTimeInMillis(subscription.getPurchaseTime());
            do {
                thru.add(field, Integer.parseInt(period.group(1)));
            } while (thru.getTimeInMillis() <= System.currentTimeMillis());
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(thru.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Stripe: a stripepayment element asks the app's server (its callback action, with the amount
    // and description) for the payment; the reply's "publishableKey" and "paymentIntent" (the
    // payment intent's client secret) start the card sheet. Its pay button, or
    // basecontroller|current|stripe|requestpayment, pays with the card typed in; closing it cancels.
    private Stripe stripe;
    private String stripeclientsecret = "";
    private ContentCheckoutBinding stripecheckout;
    private AlertDialog stripedialog;
    private String stripesuccessconfigaction = "";
    private String stripecancelconfigaction = "";
    private String stripeerrorconfigaction = "";

    public void getempheralid(String action, final String amount, String description, String onsuccessconfigaction, String oncancelconfigaction, String onerrorconfigaction) {
        stripesuccessconfigaction = onsuccessconfigaction;
        stripecancelconfigaction = oncancelconfigaction;
        stripeerrorconfigaction = onerrorconfigaction;
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", amount);
        params.put("description", description);
        xapi_send(this, action, params, false, new ApiResponseListener() {
            @Override
            public void onResponse(TaskResult result) {
                try {
                    if (!result.isSuccess()) {
                        runnextconfigaction(stripeerrorconfigaction);
                        return;
                    }
                    JSONObject data = (JSONObject) result.getData();
                    stripe = new Stripe(baseactivity.this, data.getString("publishableKey"));
                    stripeclientsecret = data.getString("paymentIntent");
                    stripecheckout = ContentCheckoutBinding.inflate(getLayoutInflater());
                    stripecheckout.payButton.setText("Pay " + amount);
                    stripecheckout.payButton.setOnClickListener(v -> requeststripepayment());
                    stripedialog = new AlertDialog.Builder(baseactivity.this).setView(stripecheckout.getRoot())
                            .setOnCancelListener(dialog -> runnextconfigaction(stripecancelconfigaction)).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    runnextconfigaction(stripeerrorconfigaction);
                }
            }
        });
    }

    /**
     * Pays with the card of the sheet; without a sheet or a complete card the error action runs.
     */
    public void requeststripepayment() {
        try {
            PaymentMethodCreateParams card = stripecheckout != null ? stripecheckout.cardInputWidget.getPaymentMethodCreateParams() : null;
            if (card == null) {
                runnextconfigaction(stripeerrorconfigaction);
                return;
            }
            stripe.confirmPayment(this, ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(card, stripeclientsecret));
        } catch (Exception e) {
            e.printStackTrace();
            runnextconfigaction(stripeerrorconfigaction);
        }
    }

    /**
     * The outcome of a payment confirmed by Stripe (its own screens, e.g. card authentication).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (stripe == null) {
            return;
        }
        stripe.onPaymentResult(requestCode, data, new ApiResultCallback<PaymentIntentResult>() {
            @Override
            public void onSuccess(PaymentIntentResult result) {
                stripedialog.dismiss();
                if (result.getOutcome() == StripeIntentResult.Outcome.SUCCEEDED) {
                    runnextconfigaction(stripesuccessconfigaction);
                } else if (result.getOutcome() == StripeIntentResult.Outcome.CANCELED) {
                    runnextconfigaction(stripecancelconfigaction);
                } else {
                    runnextconfigaction(stripeerrorconfigaction);
                }
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                stripedialog.dismiss();
                runnextconfigaction(stripeerrorconfigaction);
            }
        });
    }

    public String stripehascard() {
        return stripecheckout != null && stripecheckout.cardInputWidget.getCardParams() != null ? "yes" : "no";
    }

    public String stripecardlast4() {
        CardParams card = stripecheckout != null ? stripecheckout.cardInputWidget.getCardParams() : null;
        return card != null ? card.getLast4() : "";
    }

    // AdMob ads. Ads that fail to load write the reason to the App Management log.
    private static boolean isadmobenabled() {
        return xData.getInstance().getSetting(config.FEATURE_ADMOB_ENABLE).equalsIgnoreCase("1");
    }

    /**
     * A native ad for an "ad" cell (adsubtype native, "adunitid"): its headline over its media, in
     * a view of the cell's size. A table screen keeps the loaded ad to destroy it with its cells.
     */
    public View loadnativeadadmob(JSONObject jsonobject, int cellwidth, int cellheight, RelativeLayout relativeLayout, LinearLayout.LayoutParams linearParams, RelativeLayout.LayoutParams relativeParams, boolean iscelllist) {
        final NativeAdView adview = new NativeAdView(this);
        adview.setLayoutParams(new RelativeLayout.LayoutParams(cellwidth > 0 ? cellwidth : ViewGroup.LayoutParams.MATCH_PARENT,
                cellheight > 0 ? cellheight : ViewGroup.LayoutParams.MATCH_PARENT));
        final LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        final TextView headline = new TextView(this);
        final MediaView media = new MediaView(this);
        content.addView(headline);
        content.addView(media, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        adview.addView(content);
        try {
            new AdLoader.Builder(this, jsonobject.getString("adunitid")).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    headline.setText(nativeAd.getHeadline());
                    adview.setHeadlineView(headline);
                    adview.setMediaView(media);
                    adview.setNativeAd(nativeAd);
                    if (getCurrentFragment() instanceof tablefragment) {
                        nativeadmodel model = new nativeadmodel();
                        model.setNativead(nativeAd);
                        ((tablefragment) getCurrentFragment()).getnativeadarray().add(model);
                    }
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    insertlogdata("AdMob native ad: " + loadAdError.getMessage());
                }
            }).build().loadAd(applicationcorebuild.adrequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adview;
    }

    /**
     * admob|startup: the app-open ad (ad unit: setting "admob_startup_adunitid") over the blank
     * backdrop, unless AdMob is off or the screen skips it (basecontroller_admob_startup_skip).
     */
    public void showappopenad() {
        if (!shouldstartappopenad || !isadmobenabled()) {
            return;
        }
        binding.appopenadBgView.setVisibility(View.VISIBLE);
        final FullScreenContentCallback closed = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                binding.appopenadBgView.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                binding.appopenadBgView.setVisibility(View.GONE);
            }
        };
        AppOpenAd.load(this, xData.getInstance().getSetting("admob_startup_adunitid"), applicationcorebuild.adrequest, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                ad.setFullScreenContentCallback(closed);
                ad.show(baseactivity.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                binding.appopenadBgView.setVisibility(View.GONE);
                insertlogdata("AdMob app open ad: " + loadAdError.getMessage());
            }
        });
    }

    /**
     * adpopup|admob|<ad unit id>|<b>|<next>: an interstitial ad; the next action runs once it is
     * closed, or at once when none loads. (configutil runs only next when AdMob is off.)
     */
    public void showinterstitialads(String arg2, String arg3, final String arg4) {
        InterstitialAd.load(this, arg2, applicationcorebuild.adrequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        runnextconfigaction(arg4);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        runnextconfigaction(arg4);
                    }
                });
                ad.show(baseactivity.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                insertlogdata("AdMob interstitial ad: " + loadAdError.getMessage());
                runnextconfigaction(arg4);
            }
        });
    }

    /**
     * rewardedad|<ad unit id>|<b>|<ok>|<fail>: a rewarded ad. ok runs when the ad is closed after
     * the reward was earned; fail when AdMob is off, no ad loads or it is closed before the reward.
     */
    public void loadrewardads(String arg1, String arg2, final String arg3, final String arg4) {
        if (!isadmobenabled()) {
            runnextconfigaction(arg4);
            return;
        }
        RewardedAd.load(this, arg1, applicationcorebuild.adrequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                final boolean[] earned = {false};
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        runnextconfigaction(earned[0] ? arg3 : arg4);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        runnextconfigaction(arg4);
                    }
                });
                ad.show(baseactivity.this, rewardItem -> earned[0] = true);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                insertlogdata("AdMob rewarded ad: " + loadAdError.getMessage());
                runnextconfigaction(arg4);
            }
        });
    }

    // ------------------------------------------------------------------ [elements]

    private int activityresultcount = 0;

    /**
     * Starts an activity for its result; the listener gets the result intent (an empty one when
     * there is none) when it came back with RESULT_OK, null otherwise.
     */
    @SuppressWarnings("unchecked")
    private void startforresult(Intent intent, final ItemChanged listener) {
        final ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = getActivityResultRegistry().register("elements" + (activityresultcount++), new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                launcher[0].unregister();
                Intent data = result.getData() != null ? result.getData() : new Intent();
                notifypermission(listener, result.getResultCode() == RESULT_OK ? data : null);
            }
        });
        launcher[0].launch(intent);
    }

    /**
     * The image picker of the image elements: a dialog offers the camera or the saved photos. The
     * picked image, scaled down to a height of scaleto pixels when it is taller (0 keeps it), is
     * uploaded to the server (uploadbyput with the namespace, then a PUT of the file to the put
     * URL) unless skipupload. The listener gets code 1 while it uploads, 2 with the result (the
     * get URL, or with skipupload the local file path) and 3 with the message when it failed.
     */
    public void loadimagecameragallery(final boolean skipupload, final int scaleto, final String namespace, final uploadstatuschanged listener) {
        try {
            CameragallerypickerAlertdialogBinding picker = CameragallerypickerAlertdialogBinding.inflate(getLayoutInflater(), null, false);
            picker.linearRecordNewVideo.setVisibility(View.GONE);
            picker.linearSavedVideo.setVisibility(View.GONE);
            final AlertDialog dialog = new AlertDialog.Builder(this).setView(picker.getRoot()).create();
            final ItemChanged picked = new ItemChanged() {
                @Override
                public void onItemChanged(Object item) {
                    if (item != null) {
                        pickedimage((File) item, skipupload, scaleto, namespace, listener);
                    }
                }
            };
            picker.linearTakephoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    takephoto(picked);
                }
            });
            picker.linearSavedPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    picksavedimage(picked);
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The camera app writes a photo into a new file of the app's cache folder; the listener
     * gets that file.
     */
    private void takephoto(final ItemChanged listener) {
        checkcamerapermission(new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                if (item == null) {
                    return;
                }
                try {
                    final File photo = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(baseactivity.this, "com.example.app.provider", photo));
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    startforresult(intent, new ItemChanged() {
                        @Override
                        public void onItemChanged(Object result) {
                            if (result != null && photo.length() > 0) {
                                listener.onItemChanged(photo);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The user picks a saved image; the listener gets a copy of it in the cache folder.
     */
    private void picksavedimage(final ItemChanged listener) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startforresult(intent, new ItemChanged() {
            @Override
            public void onItemChanged(Object result) {
                if (result == null || ((Intent) result).getData() == null) {
                    return;
                }
                try {
                    Uri uri = ((Intent) result).getData();
                    String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
                    File copy = new File(common.getexternalcachedir(baseactivity.this), "IMG_" + System.currentTimeMillis() + "." + (extension != null ? extension : "jpg"));
                    try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
                        byte[] buffer = new byte[16384];
                        int read;
                        while ((read = in.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                        }
                    }
                    listener.onItemChanged(copy);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private static Bitmap decodeimage(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void pickedimage(File file, boolean skipupload, int scaleto, String namespace, final uploadstatuschanged listener) {
        try {
            if (scaleto > 0) {
                Bitmap bitmap = decodeimage(file);
                if (bitmap != null && bitmap.getHeight() > scaleto) {
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * scaleto / bitmap.getHeight()), scaleto, true);
                    file = new File(common.getexternalcachedir(this), "IMG_" + System.currentTimeMillis() + "_" + scaleto + ".jpg");
                    try (OutputStream out = new FileOutputStream(file)) {
                        scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                }
            }
            if (skipupload) {
                listener.onresultchanged(2, file.getAbsolutePath());
                return;
            }
            listener.onresultchanged(1, null);
            uploadbyput(file, namespace, new ApiResponseListener() {
                @Override
                public void onResponse(TaskResult result) {
                    listener.onresultchanged(result.isSuccess() ? 2 : 3, result.isSuccess() ? result.getData() : result.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            listener.onresultchanged(3, e.toString());
        }
    }

    /**
     * The server's uploadbyput for the file, then a PUT of the file to the put URL it answers;
     * the data of a success is the get URL.
     */
    private void uploadbyput(final File file, String namespace, final ApiResponseListener listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("filename", file.getName());
        params.put("namespace", namespace);
        xapi_send(this, "uploadbyput", params, false, new ApiResponseListener() {
            @Override
            public void onResponse(TaskResult result) {
                try {
                    if (!result.isSuccess()) {
                        listener.onResponse(result);
                        return;
                    }
                    final JSONObject urls = (JSONObject) result.getData();
                    xapi_uploadfile(baseactivity.this, true, urls.getString("puturl"), file.getAbsolutePath(), new ApiResponseListener() {
                        @Override
                        public void onResponse(TaskResult put) {
                            listener.onResponse(put.isSuccess() ? new TaskResult(true, urls.optString("geturl"), null) : put);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onResponse(new TaskResult(false, null, e.toString()));
                }
            }
        });
    }

    /**
     * The image of a clicktofocus image element over the whole screen, where it can be zoomed;
     * Back or the close mark closes it.
     */
    public void openfullscreenimagedialog(String image) {
        try {
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            FrameLayout root = (FrameLayout) FragmentFullscreenimageBinding.inflate(getLayoutInflater()).getRoot();
            TouchImageView imageview = new TouchImageView(this);
            imageview.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            root.addView(imageview);
            TextView close = new TextView(this);
            close.setText("\u2715");
            close.setTextColor(Color.WHITE);
            close.setTextSize(24);
            close.setPadding(common.dpToPx(16), common.dpToPx(16), common.dpToPx(16), common.dpToPx(16));
            close.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            root.addView(close);
            Glide.with(this).load(image).into(imageview);
            dialog.setContentView(root);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Zooms the picture of an image element ("startzoom", or the zoom action); 1 shows it fitted.
     */
    public void setimageviewzoomlevel(RoundishImageView imageview, String zoom) {
        try {
            imageview.setzoom(Float.parseFloat(zoom.trim()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view of the element registered under the name on the current screen, or null.
     */
    private View getnamedview(String name) {
        for (int i = arraycellelementsname.size() - 1; i >= 0; i--) {
            if (arraycellelementsname.get(i).getName().equalsIgnoreCase(name)) {
                return arraycellelementsname.get(i).getView();
            }
        }
        return null;
    }

    /**
     * zoom|name|level: zooms the picture of the image element of that name.
     */
    public void zoomimageview(String name, String zoom) {
        View view = getnamedview(name);
        if (view instanceof RoundishImageView) {
            setimageviewzoomlevel((RoundishImageView) view, zoom);
        }
    }

    /**
     * imagerotate / rotatevideo|name|degrees: turns the element of that name to the angle.
     */
    public void rotateitemview(String name, double angle) {
        View view = getnamedview(name);
        if (view != null) {
            view.setRotation((float) angle);
        }
    }

    /**
     * scrollto|cellid|align|speed on the current table or modal screen.
     */
    public void setscrolltocellelements(String cellid, String align, String speed) {
        BaseFragment fragment = getCurrentFragment();
        if (fragment instanceof tablefragment) {
            ((tablefragment) fragment).setscrolltocellelements(cellid, align, speed);
        } else if (fragment instanceof modalfragment) {
            ((modalfragment) fragment).setscrolltocellelements(cellid, align, speed);
        }
    }

    /**
     * embeddedwebview|injectjs|js: runs the script in the web view element of the current screen.
     */
    public void webviewinjectjs(String js) {
        BaseFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.webviewinjectjs(js);
        }
    }

    /**
     * video|extractcurrentimage|ok|fail|cellid: the current frame of the screen's video element
     * as a JPEG (FILE in the ok action).
     */
    public void extractcurrentimage(String configaction, String failconfigaction, String cellid) {
        BaseFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.getcurrentexoplayerframe(configaction, failconfigaction, cellid);
        }
    }

    private SpeechRecognizer transcriberecognizer;
    private boolean transcribing = false;

    /**
     * transcribestart|language|action and transcribestart_tocell|cellname|language|action: once
     * the microphone is allowed, the speech recognizer listens to one utterance. Its text goes
     * into the text field or label named cellname (when given) and replaces VALUE in the action,
     * which then runs. language is a language tag such as "en-US" (blank: the device's).
     */
    public void transcribestart(final String cellname, final String language, final String configaction) {
        checkaudiopermission(new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                if (item == null) {
                    return;
                }
                try {
                    stopreleasetranscribespeechrecognization();
                    transcriberecognizer = SpeechRecognizer.createSpeechRecognizer(baseactivity.this);
                    transcriberecognizer.setRecognitionListener(new RecognitionListener() {
                        @Override
                        public void onResults(Bundle results) {
                            transcribing = false;
                            ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                            if (texts == null || texts.isEmpty()) {
                                return;
                            }
                            View view = cellname.trim().isEmpty() ? null : getnamedview(cellname);
                            if (view instanceof TextView) {
                                ((TextView) view).setText(texts.get(0));
                            }
                            if (!configaction.trim().isEmpty()) {
                                configutil.configaction(common.updateconfigaction(configaction.replace("VALUE", texts.get(0))));
                            }
                        }

                        @Override
                        public void onError(int error) {
                            transcribing = false;
                        }

                        @Override
                        public void onReadyForSpeech(Bundle params) {
                        }

                        @Override
                        public void onBeginningOfSpeech() {
                        }

                        @Override
                        public void onRmsChanged(float rmsdB) {
                        }

                        @Override
                        public void onBufferReceived(byte[] buffer) {
                        }

                        @Override
                        public void onEndOfSpeech() {
                        }

                        @Override
                        public void onPartialResults(Bundle partialResults) {
                        }

                        @Override
                        public void onEvent(int eventType, Bundle params) {
                        }
                    });
                    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language.trim().isEmpty() ? Locale.getDefault().toLanguageTag() : language.trim());
                    transcriberecognizer.startListening(intent);
                    transcribing = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public boolean istranscribing() {
        return transcribing;
    }

    /**
     * transcribestop: stops listening; what was heard is still delivered.
     */
    public void stoptranscribespeechrecognization() {
        if (transcriberecognizer != null) {
            transcriberecognizer.stopListening();
        }
        transcribing = false;
    }

    /**
     * Ends a transcription and frees the recognizer (the word listener needs the microphone).
     */
    public void stopreleasetranscribespeechrecognization() {
        if (transcriberecognizer != null) {
            transcriberecognizer.destroy();
            transcriberecognizer = null;
        }
        transcribing = false;
    }

    /**
     * qrinput|readimage: the user picks a saved image, which is read for a code.
     */
    public void getallimageslocalstorage() {
        picksavedimage(new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                readcodeimage(decodeimage((File) item));
            }
        });
    }

    /**
     * qrinput|readimage|url: the image at the URL is downloaded and read for a code.
     */
    public void getremoteimageinfo(String url) {
        File file = new File(common.getexternalcachedir(this), "IMG_" + System.currentTimeMillis());
        xapi_downloadfile(this, url, file.getAbsolutePath(), new ApiResponseListener() {
            @Override
            public void onResponse(TaskResult result) {
                if (result.isSuccess()) {
                    readcodeimage(decodeimage(new File(result.getData().toString())));
                } else {
                    Toast.makeText(baseactivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Reads a QR code or barcode in the image as the reader element does from the camera: its
     * text (VALUE, "&" as ##AMP##) runs the read actions of the current screen's qrinput /
     * readerinput cell. Without a code a toast says so.
     */
    private void readcodeimage(Bitmap bitmap) {
        String text = null;
        try {
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))), hints).getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (text == null) {
            Toast.makeText(this, "No code found in the image", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            JSONArray cells = getdataobject() != null ? getdataobject().optJSONArray("celllist") : null;
            for (int i = 0; cells != null && i < cells.length(); i++) {
                JSONObject cell = cells.getJSONObject(i);
                String type = cell.optString("type");
                if (type.equalsIgnoreCase("qrinput") || type.equalsIgnoreCase("qryinput") || type.equalsIgnoreCase("readerinput")) {
                    for (String key : new String[]{"onreadqr_configaction", "onreadisbn_configaction", "onreadbarcode_configaction"}) {
                        if (cell.has(key)) {
                            configutil.configaction(common.updateconfigaction(cell.getString(key).replace("VALUE", text.replace("&", "##AMP##"))));
                        }
                    }
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String backgrounduploadprogress = "";

    /**
     * uploadfile|namespace|filepath|onsuccess|onfailure|onprogress|next: uploadfileforegroundservice
     * uploads the file (uploadbyput, then a PUT to the put URL) in the background, and "next"
     * runs at once. Its broadcasts run onprogress (PERCENT), then onsuccess (VALUE = the get URL
     * of this file) or onfailure (MESSAGE).
     */
    public void uploadfileconfigaction(String namespace, String filepath, final String onsuccess, final String onfailure, final String onprogress, String next) {
        try {
            backgrounduploadprogress = "0";
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        int status = intent.getIntExtra("status", 0);
                        String result = intent.getStringExtra("result") != null ? intent.getStringExtra("result") : "";
                        if (status == 0) {
                            backgrounduploadprogress = String.valueOf(intent.getIntExtra("progress", 0));
                            if (!onprogress.trim().isEmpty()) {
                                configutil.configaction(common.updateconfigaction(onprogress.replace("PERCENT", backgrounduploadprogress)));
                            }
                            return;
                        }
                        String geturl = null;
                        if (status == 1) {
                            // every upload's receiver hears every broadcast: this one takes its own file
                            JSONArray uploaded = new JSONArray(result);
                            for (int i = 0; i < uploaded.length(); i++) {
                                if (uploaded.getJSONObject(i).optString("filepath").equals(filepath)) {
                                    geturl = uploaded.getJSONObject(i).optString("geturl");
                                }
                            }
                            if (geturl == null) {
                                return;
                            }
                        }
                        unregisterReceiver(this);
                        if (status == 1) {
                            backgrounduploadprogress = "100";
                            if (!onsuccess.trim().isEmpty()) {
                                configutil.configaction(common.updateconfigaction(onsuccess.replace("VALUE", geturl)));
                            }
                        } else if (!onfailure.trim().isEmpty()) {
                            configutil.configaction(common.updateconfigaction(onfailure.replace("MESSAGE", result)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            IntentFilter filter = new IntentFilter("broadcast_uploadforegroundservice_response");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(receiver, filter);
            }
            JSONObject file = new JSONObject();
            file.put("filepath", filepath);
            file.put("namespace", namespace);
            file.put("action", "");
            file.put("key", "");
            Intent intent = new Intent(this, uploadfileforegroundservice.class);
            intent.putExtra("value", new JSONArray().put(file).toString());
            ContextCompat.startForegroundService(this, intent);
            if (!next.trim().isEmpty()) {
                configutil.configaction(common.updateconfigaction(next));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * clipboard|put|namespace|onsuccess|onfailure: the file of the clipboard's file URI is
     * uploaded once storage access is allowed.
     */
    public void enablestoragepermissionforfileupload(final String namespace, final String filepath, final String onsuccess, final String onfailure) {
        checkstoragepermission(new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                if (item != null) {
                    uploadfileconfigaction(namespace, filepath, onsuccess, onfailure, "", "");
                } else if (!onfailure.trim().isEmpty()) {
                    configutil.configaction(common.updateconfigaction(onfailure.replace("MESSAGE", "Storage permission denied")));
                }
            }
        });
    }

    /**
     * The percentage of the running background upload ("" before any).
     */
    public String getbackgrounduploadfileprogress() {
        return backgrounduploadprogress;
    }
}
