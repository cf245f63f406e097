package app.application.corebuildandroid.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import app.application.corebuildandroid.utils.ProgressDialog;
import app.application.corebuildandroid.utils.TaskResult;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.RoundishImageView;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The host activity of the controllers. It keeps the controller stack in the fragment container
 * of HomeActivityBinding (every launched controller is also kept in a map by controller name),
 * the current load option ("action&arg1&arg2..."), the per-screen state the fragments fill, the
 * server calls of the fragments and the permission requests.
 * <p>
 * Members of the device families that later work fills in (camera, video builder, location,
 * device, elements, commerce) throw UnsupportedOperationException naming their family.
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
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (isAnimation) {
                transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            transaction.add(containerId, fragment);
            if (addToBackStack) {
                transaction.addToBackStack(null);
            }
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With addToBackStack the current controller stays below the new one (back returns to it);
     * without it the new one takes its place.
     */
    @Override
    public void replaceFragment(BaseFragment fragment, boolean addToBackStack, boolean isAnimation) {
        if (!addToBackStack && controllerstack.size() > 1) {
            try {
                Fragment top = controllerstack.get(controllerstack.size() - 1);
                if (!(top instanceof DialogFragment)) {
                    removecontroller(top);
                    getSupportFragmentManager().beginTransaction().remove(top).commitAllowingStateLoss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        pushcontroller(fragment.getClass().getSimpleName(), fragment, false, isAnimation);
    }

    @Override
    public void replaceFragment(BaseFragment fragment, int containerId, boolean addToBackStack, boolean isAnimation) {
        if (containerId == getcontainerid()) {
            replaceFragment(fragment, addToBackStack, isAnimation);
            return;
        }
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (isAnimation) {
                transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            transaction.replace(containerId, fragment);
            if (addToBackStack) {
                transaction.addToBackStack(null);
            }
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * effectname "slideup" / "up" slides the controller in from the bottom; anything else fades.
     */
    @Override
    public void replaceFragmentwithanimation(BaseFragment fragment, boolean addToBackStack, boolean isAnimation, String effectname) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (isAnimation) {
                if (effectname != null && (effectname.equalsIgnoreCase("slideup") || effectname.equalsIgnoreCase("up"))) {
                    transaction.setCustomAnimations(app.application.corebuildandroid.R.anim.slide_up, app.application.corebuildandroid.R.anim.slide_down);
                } else {
                    transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
            Fragment top = gettopcontainercontroller();
            if (top != null) {
                if (addToBackStack) {
                    transaction.hide(top);
                } else if (controllerstack.size() > 1) {
                    removecontroller(top);
                    transaction.remove(top);
                } else {
                    transaction.hide(top);
                }
            }
            String name = fragment.getClass().getSimpleName();
            transaction.add(getcontainerid(), fragment, name);
            transaction.commitAllowingStateLoss();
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
    public void updateActionBar(int imgResourceId) {
        try {
            int visibility = imgResourceId == 1 ? View.GONE : View.VISIBLE;
            binding.headerLayout.setVisibility(visibility);
            binding.viewLine.setVisibility(visibility);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateActionBar(int imgResourceId, String Title) {
        updateActionBar(imgResourceId);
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

    @Override
    public void enableGPS(Context context) {
        throw new UnsupportedOperationException("[location]");
    }

    @Override
    public void reviewapponplaystore(String goto_playstore, String view) {
        throw new UnsupportedOperationException("[commerce]");
    }

    @Override
    public ArrayList<InAppInfo> getAvailableProductDetailsList() {
        throw new UnsupportedOperationException("[commerce]");
    }

    @Override
    public ArrayList<InAppInfo> getInappPurchasedItemList() {
        throw new UnsupportedOperationException("[commerce]");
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
                postresult(apiResponseListener, new TaskResult(success, success ? filepath : null, message));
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
            if (withsetgetparams && !xData.getInstance().getSetting("setgetparam").trim().isEmpty()) {
                JSONArray extras = new JSONArray(xData.getInstance().getSetting("setgetparam"));
                for (int i = 0; i < extras.length(); i++) {
                    JSONObject extra = extras.getJSONObject(i);
                    if (!extra.getString("key").trim().isEmpty()) {
                        builder.append(first ? "" : "&").append(extra.getString("key")).append("=").append(URLEncoder.encode(extra.getString("value"), "UTF-8"));
                        first = false;
                    }
                }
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
     * Adding an event ("calendar|add|...") belongs to the device family.
     */
    public void enablewritecalendarpermissions(String arg2, String arg3, String arg4, String arg5, String configaction) {
        if (!arg2.trim().isEmpty() || !arg3.trim().isEmpty() || !arg4.trim().isEmpty() || !arg5.trim().isEmpty()) {
            throw new UnsupportedOperationException("[device]");
        }
        requestpermissionsthenrun(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, configaction);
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

    public void activatearcamera(String name) {
        throw new UnsupportedOperationException("[camera]");
    }

    public void activatearimage(String name) {
        throw new UnsupportedOperationException("[camera]");
    }

    public void activateqrwatcher(String name) {
        throw new UnsupportedOperationException("[camera]");
    }

    public void deactivatearcamera(String name) {
        throw new UnsupportedOperationException("[camera]");
    }

    public void deactivatearimage(String name) {
        throw new UnsupportedOperationException("[camera]");
    }

    public void deactivateqrwatcher(String name) {
        throw new UnsupportedOperationException("[camera]");
    }

    public void arcapturescreenshot(String name, String configaction) {
        throw new UnsupportedOperationException("[camera]");
    }

    public void arimageaddreferenceitem(String name, String image, String configaction) {
        throw new UnsupportedOperationException("[camera]");
    }

    public View getarworldview(Context context, JSONObject jsonobject, int cellheight) {
        throw new UnsupportedOperationException("[camera]");
    }

    public String hasarworldviewpermission() {
        throw new UnsupportedOperationException("[camera]");
    }

    public String isarworldviewactive() {
        throw new UnsupportedOperationException("[camera]");
    }

    public String isarworldviewcapable() {
        throw new UnsupportedOperationException("[camera]");
    }

    public View getcameraview(Context context, JSONObject jsonobject, int cellheight) {
        throw new UnsupportedOperationException("[camera]");
    }

    public View getdualcameraview(Context context, JSONObject jsonobject, int cellheight) {
        throw new UnsupportedOperationException("[camera]");
    }

    public void takecamerapicture() {
        throw new UnsupportedOperationException("[camera]");
    }

    public void startRecordingVideo() {
        throw new UnsupportedOperationException("[camera]");
    }

    public void stopRecordingVideo() {
        throw new UnsupportedOperationException("[camera]");
    }

    public void resumecameraservices() {
        throw new UnsupportedOperationException("[camera]");
    }

    public void cameraviewstartphotoroll() {
        throw new UnsupportedOperationException("[camera]");
    }

    public void cameraviewcancelphotoroll() {
        throw new UnsupportedOperationException("[camera]");
    }

    public void cameraviewpickrecentphotos(int max) {
        throw new UnsupportedOperationException("[camera]");
    }

    public void cameraviewmergedualphoto(String configaction, String failconfigaction) {
        throw new UnsupportedOperationException("[camera]");
    }

    public void setcameraimagequality(String quality) {
        throw new UnsupportedOperationException("[camera]");
    }

    public String getcameraimagequality() {
        throw new UnsupportedOperationException("[camera]");
    }

    public String getcameraoutputresolution() {
        throw new UnsupportedOperationException("[camera]");
    }

    public String getcameraoutputwidth() {
        throw new UnsupportedOperationException("[camera]");
    }

    public String getcameraoutputheight() {
        throw new UnsupportedOperationException("[camera]");
    }

    public View getphotoalbum(Context context, JSONObject jsonobject, int cellheight) {
        throw new UnsupportedOperationException("[camera]");
    }

    public boolean getphotoalbumeditmode() {
        throw new UnsupportedOperationException("[camera]");
    }

    public void togglephotoalbumeditmode() {
        throw new UnsupportedOperationException("[camera]");
    }

    public void createalbumfolderdir(String name) {
        throw new UnsupportedOperationException("[camera]");
    }

    public void renamephotoalbum(String name) {
        throw new UnsupportedOperationException("[camera]");
    }

    public void deletephotoalbum(String name) {
        throw new UnsupportedOperationException("[camera]");
    }

    public void loadalbumsbyconfig() {
        throw new UnsupportedOperationException("[camera]");
    }

    public void loadalbumphotosbyconfig(String album) {
        throw new UnsupportedOperationException("[camera]");
    }

    public void photoalbumcameracapture() {
        throw new UnsupportedOperationException("[camera]");
    }

    public void pickimagefromgallery() {
        throw new UnsupportedOperationException("[camera]");
    }

    public void renamephoto(String photo, String name) {
        throw new UnsupportedOperationException("[camera]");
    }

    public void deletephoto(String photo) {
        throw new UnsupportedOperationException("[camera]");
    }

    public void processimagetorecognizetext(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
        throw new UnsupportedOperationException("[camera]");
    }

    public void openimageannotationdialog(JSONObject cell) {
        throw new UnsupportedOperationException("[camera]");
    }

    // ------------------------------------------------------------------ [video]

    public View getvideobuilder(Context context, JSONObject jsonobject, int cellheight) {
        throw new UnsupportedOperationException("[video]");
    }

    public ArrayList<mediafile> getvideobuildersegment() {
        throw new UnsupportedOperationException("[video]");
    }

    public File getvoiceoverfilepath() {
        throw new UnsupportedOperationException("[video]");
    }

    public void updatevideobuilderreranktovideosegments(ArrayList<mediafile> segments) {
        throw new UnsupportedOperationException("[video]");
    }

    public void pickphotovideoresponsevideobuilder(String path) {
        throw new UnsupportedOperationException("[video]");
    }

    public void insertvideobuildersegment(String arg1, String arg2, String arg3, String arg4, String arg5) {
        throw new UnsupportedOperationException("[video]");
    }

    public void compressvideobuilderpackage(String videokey, String configaction) {
        throw new UnsupportedOperationException("[video]");
    }

    public String videobuildercameraid() {
        throw new UnsupportedOperationException("[video]");
    }

    public void videobuildercloseplayer() {
        throw new UnsupportedOperationException("[video]");
    }

    public void videobuilderdeletemedia(int index) {
        throw new UnsupportedOperationException("[video]");
    }

    public void videobuilderdeletevideokey(String videokey) {
        throw new UnsupportedOperationException("[video]");
    }

    public void videobuilderdownloadsync(String videokey, String failureconfigaction) {
        throw new UnsupportedOperationException("[video]");
    }

    public void videobuilderinitmergemedia() {
        throw new UnsupportedOperationException("[video]");
    }

    public void videobuilderloadvideofromdevice(String configaction) {
        throw new UnsupportedOperationException("[video]");
    }

    public void videobuilderplaybackmedia(String configaction) {
        throw new UnsupportedOperationException("[video]");
    }

    public void videobuilderplaymedia(String arg2, String arg3) {
        throw new UnsupportedOperationException("[video]");
    }

    public void videobuilderrecordingstatus(String status) {
        throw new UnsupportedOperationException("[video]");
    }

    public void videobuilderreranksegmentpopup(boolean show) {
        throw new UnsupportedOperationException("[video]");
    }

    public void videobuildersegmentprepareforsave() {
        throw new UnsupportedOperationException("[video]");
    }

    public String videobuildersegmentstatus() {
        throw new UnsupportedOperationException("[video]");
    }

    public void videobuilderstartstopmedia(String configaction) {
        throw new UnsupportedOperationException("[video]");
    }

    public String videobuildertotalduration() {
        throw new UnsupportedOperationException("[video]");
    }

    public String videobuildertotalsegment() {
        throw new UnsupportedOperationException("[video]");
    }

    public void videobuilderuploadsync(String videokey, String failureconfigaction, boolean bothsync) {
        throw new UnsupportedOperationException("[video]");
    }

    // ------------------------------------------------------------------ [location]

    public void initlocation(boolean shouldrunsuccessaction) {
        throw new UnsupportedOperationException("[location]");
    }

    public String getcurrentlocationaddress() {
        throw new UnsupportedOperationException("[location]");
    }

    public RelativeLayout getgooglemapmap(Context context, JSONObject jsonobject, int cellheight) {
        throw new UnsupportedOperationException("[location]");
    }

    public void opendirectioningooglemapapp(String from, String to) {
        throw new UnsupportedOperationException("[location]");
    }

    public void registergeofence(String id, double latitude, double longitude, long radius, String enterconfigaction, String exitconfigaction) {
        throw new UnsupportedOperationException("[location]");
    }

    public void unregistergeofence(String id) {
        throw new UnsupportedOperationException("[location]");
    }

    public void triggerenterexitgeofence(String id, boolean enter) {
        throw new UnsupportedOperationException("[location]");
    }

    public void geofenceifcontains(String id, String configaction) {
        throw new UnsupportedOperationException("[location]");
    }

    public String getgeofenceregistereditemlist() {
        throw new UnsupportedOperationException("[location]");
    }

    public void startgpscache(String arg2, String arg3) {
        throw new UnsupportedOperationException("[location]");
    }

    public void stopgpscache() {
        throw new UnsupportedOperationException("[location]");
    }

    public void flushgpscache(boolean flush) {
        throw new UnsupportedOperationException("[location]");
    }

    public String getgpscachestatus() {
        throw new UnsupportedOperationException("[location]");
    }

    // ------------------------------------------------------------------ [device]

    public void initbluetoothadapter(String errorconfigaction) {
        throw new UnsupportedOperationException("[device]");
    }

    public void connecttobluetoothdevice(String device) {
        throw new UnsupportedOperationException("[device]");
    }

    public void disconnecttobluetoothdevice() {
        throw new UnsupportedOperationException("[device]");
    }

    public void readcharacteristicdata(String service, String characteristic) {
        throw new UnsupportedOperationException("[device]");
    }

    public void writecharacteristicdata(String characteristic, String value) {
        throw new UnsupportedOperationException("[device]");
    }

    public String getbluetoothblescannedlist() {
        throw new UnsupportedOperationException("[device]");
    }

    public String isbleconnected() {
        throw new UnsupportedOperationException("[device]");
    }

    public String getconnectedblename() {
        throw new UnsupportedOperationException("[device]");
    }

    public void scannearbywifinetworks(String errorconfigaction) {
        throw new UnsupportedOperationException("[device]");
    }

    public String getnearbywifinetworks() {
        throw new UnsupportedOperationException("[device]");
    }

    public void fetchconnectedwifinetworkinfo(String errorconfigaction) {
        throw new UnsupportedOperationException("[device]");
    }

    public String getconnectedwifinetworkinfo() {
        throw new UnsupportedOperationException("[device]");
    }

    public String getconnectedwifiname() {
        throw new UnsupportedOperationException("[device]");
    }

    public String getconnectedwifiipaddress() {
        throw new UnsupportedOperationException("[device]");
    }

    public void adjustdevicevolume(String level) {
        throw new UnsupportedOperationException("[device]");
    }

    public String getdevicevolumepercentage() {
        throw new UnsupportedOperationException("[device]");
    }

    public String isdevicevolumemax() {
        throw new UnsupportedOperationException("[device]");
    }

    public String isdevicevolumemute() {
        throw new UnsupportedOperationException("[device]");
    }

    public String getdevicerotationangle() {
        throw new UnsupportedOperationException("[device]");
    }

    public boolean hasbiometricenabled() {
        throw new UnsupportedOperationException("[device]");
    }

    public void fetchscreenrecorderpermissions(String arg2, String arg3) {
        throw new UnsupportedOperationException("[device]");
    }

    public void stopscreenrecorder() {
        throw new UnsupportedOperationException("[device]");
    }

    public void startcall(String number) {
        throw new UnsupportedOperationException("[device]");
    }

    public void startemergencycall(String arg2, String arg3, String arg4) {
        throw new UnsupportedOperationException("[device]");
    }

    public void stopemergencycall(String arg2, String arg3) {
        throw new UnsupportedOperationException("[device]");
    }

    public void opensmsscreen(String number, String text) {
        throw new UnsupportedOperationException("[device]");
    }

    public void sharingtofacebook(String arg2, String arg3, String arg4) {
        throw new UnsupportedOperationException("[device]");
    }

    public void downloadandsharefile(String url, String type) {
        throw new UnsupportedOperationException("[device]");
    }

    public void loadshortcutmenuimage(String arg1, String arg2, String arg3) {
        throw new UnsupportedOperationException("[device]");
    }

    public void removeshortcutmenu(String arg1, String arg2) {
        throw new UnsupportedOperationException("[device]");
    }

    // ------------------------------------------------------------------ [commerce]

    public void getempheralid(String action, String amount, String description, String onsuccessconfigaction, String oncancelconfigaction, String onerrorconfigaction) {
        throw new UnsupportedOperationException("[commerce]");
    }

    public void requeststripepayment() {
        throw new UnsupportedOperationException("[commerce]");
    }

    public String stripehascard() {
        throw new UnsupportedOperationException("[commerce]");
    }

    public String stripecardlast4() {
        throw new UnsupportedOperationException("[commerce]");
    }

    public void getsubscriptiondetail(String name, AdapterItemClick listener) {
        throw new UnsupportedOperationException("[commerce]");
    }

    public View loadnativeadadmob(JSONObject jsonobject, int cellwidth, int cellheight, RelativeLayout relativeLayout, LinearLayout.LayoutParams linearParams, RelativeLayout.LayoutParams relativeParams, boolean iscelllist) {
        throw new UnsupportedOperationException("[commerce]");
    }

    public void showappopenad() {
        throw new UnsupportedOperationException("[commerce]");
    }

    public void showinterstitialads(String arg2, String arg3, String arg4) {
        throw new UnsupportedOperationException("[commerce]");
    }

    public void loadrewardads(String arg1, String arg2, String arg3, String arg4) {
        throw new UnsupportedOperationException("[commerce]");
    }

    // ------------------------------------------------------------------ [elements]

    public void loadimagecameragallery(boolean skipupload, int scaleto, String namespace, uploadstatuschanged listener) {
        throw new UnsupportedOperationException("[elements]");
    }

    public void openfullscreenimagedialog(String image) {
        throw new UnsupportedOperationException("[elements]");
    }

    public void setimageviewzoomlevel(RoundishImageView imageview, String zoom) {
        throw new UnsupportedOperationException("[elements]");
    }

    public void zoomimageview(String name, String zoom) {
        throw new UnsupportedOperationException("[elements]");
    }

    public void rotateitemview(String name, double angle) {
        throw new UnsupportedOperationException("[elements]");
    }

    public void setscrolltocellelements(String cellid, String align, String speed) {
        throw new UnsupportedOperationException("[elements]");
    }

    public void webviewinjectjs(String js) {
        throw new UnsupportedOperationException("[elements]");
    }

    public void extractcurrentimage(String configaction, String failconfigaction, String cellid) {
        throw new UnsupportedOperationException("[elements]");
    }

    public void transcribestart(String cellname, String arg1, String configaction) {
        throw new UnsupportedOperationException("[elements]");
    }

    public boolean istranscribing() {
        throw new UnsupportedOperationException("[elements]");
    }

    public void stoptranscribespeechrecognization() {
        throw new UnsupportedOperationException("[elements]");
    }

    public void stopreleasetranscribespeechrecognization() {
        throw new UnsupportedOperationException("[elements]");
    }

    public void getallimageslocalstorage() {
        throw new UnsupportedOperationException("[elements]");
    }

    public void getremoteimageinfo(String url) {
        throw new UnsupportedOperationException("[elements]");
    }

    public void uploadfileconfigaction(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
        throw new UnsupportedOperationException("[elements]");
    }

    public void enablestoragepermissionforfileupload(String arg2, String filepath, String arg3, String arg4) {
        throw new UnsupportedOperationException("[elements]");
    }

    public String getbackgrounduploadfileprogress() {
        throw new UnsupportedOperationException("[elements]");
    }
}
