package app.application.corebuildandroid.activities;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.databinding.HomeActivityBinding;
import app.application.corebuildandroid.flavorsingleton;
import app.application.corebuildandroid.fragments.appmanagementfragment;
import app.application.corebuildandroid.fragments.inapppurchasedproductslist;
import app.application.corebuildandroid.fragments.fragmentcontactlist;
import app.application.corebuildandroid.fragments.mapfragment;
import app.application.corebuildandroid.fragments.modalfragment;
import app.application.corebuildandroid.fragments.morefragment;
import app.application.corebuildandroid.fragments.screenflowfragment;
import app.application.corebuildandroid.fragments.tableflowfragment;
import app.application.corebuildandroid.fragments.tablefragment;
import app.application.corebuildandroid.interfaces.ApiResponseListener;
import app.application.corebuildandroid.interfaces.ItemChanged;
import app.application.corebuildandroid.interfaces.linphonecalllistener;
import app.application.corebuildandroid.interfaces.linphoneregisterlistener;
import app.application.corebuildandroid.model.voipcalllog;
import app.application.corebuildandroid.netutils.xAPI;
import app.application.corebuildandroid.utils.TaskResult;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.navigation.NavigationBarView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

/**
 * The launcher. It shows the header, the controller container and the bottom tabs (settings
 * nav_N_title / nav_N_icon / nav_N_action; tabs 5 and later are listed by the More tab), registers
 * the device with the server and then opens the first tab's controller.
 */
public class homeactivity extends baseactivity {

    /**
     * The first controller when no tab names one: a table for the action "home".
     */
    private static final String HOME_LOADOPTION = "home";
    private static final int MORE_TAB = 5;

    private final flavorsingleton flavor = new flavorsingleton();
    private linphonecalllistener voipcalllistener;
    private String voipincomingconfigaction = "";
    /**
     * The action of the app shortcut ("addmenu") the app was opened from; it runs once the first
     * controller is launched.
     */
    private String shortcutconfigaction = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applicationcorebuild.setActivity(this);
        if (getIntent() != null && getIntent().hasExtra(EXTRA_SHORTCUT_CONFIGACTION)) {
            shortcutconfigaction = getIntent().getStringExtra(EXTRA_SHORTCUT_CONFIGACTION);
        }
        binding = HomeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.viewInclude.imgBack.setImageResource(android.R.drawable.ic_menu_revert);
        binding.viewInclude.imgBack.setVisibility(View.INVISIBLE);
        binding.viewInclude.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        // no screen asks for the header's text buttons
        binding.viewInclude.txtAddText.setVisibility(View.GONE);
        binding.viewInclude.txtDoneText.setVisibility(View.GONE);
        binding.viewInclude.txtRefreshText.setVisibility(View.GONE);
        binding.viewInclude.txtSaveText.setVisibility(View.GONE);

        binding.navigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                selecttab(item.getItemId());
                return true;
            }
        });
        setupbottomnavigation();

        calldeviceregisterupdateapidata();
        // what the store says is bought, for the purchased-products list
        connectbilling(() -> refreshpurchases(null), () -> { });
    }

    /**
     * Registers this device with the server (or refreshes its registration). The reply's
     * "devicekey" is kept as KEY_DEVICE and its "settings" object is saved; then the tabs are
     * rebuilt and the first controller opens. When the server can't be reached the retry panel
     * shows.
     */
    public void calldeviceregisterupdateapidata() {
        try {
            xAPI xapi = new xAPI(this, "deviceregister", true, new ApiResponseListener() {
                @Override
                public void onResponse(TaskResult result) {
                    if (result.isSuccess()) {
                        try {
                            JSONObject data = (JSONObject) result.getData();
                            if (data.has("devicekey") && !data.getString("devicekey").trim().isEmpty()) {
                                xData.getInstance().saveSetting(xData.KEY_DEVICE, data.getString("devicekey"));
                            }
                            if (data.has("settings") && data.optJSONObject("settings") != null) {
                                parseConfig(homeactivity.this, data.getJSONObject("settings"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setupbottomnavigation();
                        launchHome();
                    } else {
                        if (result.getMessage() != null) {
                            Toast.makeText(homeactivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        serverdownretryui(homeactivity.this, new ItemChanged() {
                            @Override
                            public void onItemChanged(Object item) {
                                calldeviceregisterupdateapidata();
                            }
                        });
                    }
                }
            });
            xapi.add("platform", "android");
            xapi.add("osversion", Build.VERSION.RELEASE);
            xapi.add("model", Build.MODEL);
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            xapi.add("appversion", info.versionName);
            xapi.addToRequestQueue();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ------------------------------------------------------------------ tabs

    /**
     * Tabs 1 to 4 come from their settings; a fifth "More" tab lists tabs 5 to 10 (and App
     * Management when "appmanagement_tab_enabled" is "1"). With no tab the bar is hidden.
     */
    private void setupbottomnavigation() {
        try {
            Menu menu = binding.navigation.getMenu();
            menu.clear();
            for (int i = 1; i < MORE_TAB; i++) {
                String title = xData.getInstance().getSetting("nav_" + i + "_title");
                if (!title.trim().isEmpty()) {
                    MenuItem item = menu.add(Menu.NONE, i, i, title);
                    loadtabicon(item, xData.getInstance().getSetting("nav_" + i + "_icon"));
                }
            }
            boolean hasmore = xData.getInstance().getSetting("appmanagement_tab_enabled").equals("1");
            for (int i = MORE_TAB; i <= 10; i++) {
                if (!xData.getInstance().getSetting("nav_" + i + "_title").trim().isEmpty()) {
                    hasmore = true;
                }
            }
            if (hasmore) {
                menu.add(Menu.NONE, MORE_TAB, MORE_TAB, "More").setIcon(android.R.drawable.ic_menu_more);
            }
            binding.layNav.setVisibility(menu.size() > 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A tab icon is an image asset name (under "baseurl_imageasset") or a full URL.
     */
    private void loadtabicon(final MenuItem item, String icon) {
        if (icon.trim().isEmpty()) {
            return;
        }
        String url = icon.startsWith("http") ? icon : xData.getInstance().getSetting("baseurl_imageasset").concat(icon);
        try {
            Glide.with(this).load(url).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    item.setIcon(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tab 1..4 runs its action as the new root; the More tab shows the list of the others.
     */
    private void selecttab(int index) {
        if (index >= MORE_TAB) {
            setrootcontroller("more", new morefragment());
            return;
        }
        String action = xData.getInstance().getSetting("nav_" + index + "_action");
        if (action.trim().isEmpty()) {
            return;
        }
        runtabaction(action);
    }

    /**
     * "basecontroller|table|<action>" opens that table as the root; "AppManagement" opens App
     * Management, "InAppPurchases" the purchased products; any other action runs over the tab's root.
     */
    private void runtabaction(String action) {
        if (action.equalsIgnoreCase("AppManagement")) {
            setrootcontroller("appmanagement", new appmanagementfragment());
            return;
        }
        if (action.equalsIgnoreCase("InAppPurchases")) {
            setrootcontroller("inapppurchases", new inapppurchasedproductslist());
            return;
        }
        String[] parts = action.split("\\|");
        if (parts.length > 2 && parts[0].equalsIgnoreCase("basecontroller") && parts[1].equalsIgnoreCase("table")) {
            launchroottable(parts[2]);
            return;
        }
        closeallbasecontroller("");
        configutil.configaction(common.updateconfigaction(action));
    }

    private void launchroottable(String options) {
        pendingconfigaction = "";
        setLoadOption(options);
        tablefragment fragment = new tablefragment();
        fragment.setLoadOption(options);
        setrootcontroller("table", fragment);
    }

    /**
     * The first tab's controller, or the "home" table when no tab names one.
     */
    @Override
    public void launchHome() {
        String action = xData.getInstance().getSetting("nav_1_action");
        if (action.trim().isEmpty()) {
            launchroottable(HOME_LOADOPTION);
        } else {
            MenuItem item = binding.navigation.getMenu().findItem(1);
            if (item != null) {
                item.setChecked(true);
            }
            runtabaction(action);
        }
        if (!shortcutconfigaction.trim().isEmpty()) {
            String configaction = shortcutconfigaction;
            shortcutconfigaction = "";
            runnextconfigaction(configaction);
        }
    }

    /**
     * "nav|N": focuses tab N and runs it; 5 and later focus the More tab, which lists them.
     */
    public void setfocusitem(int index) {
        MenuItem item = binding.navigation.getMenu().findItem(index < MORE_TAB ? index : MORE_TAB);
        if (item != null) {
            item.setChecked(true);
        }
        selecttab(index < MORE_TAB ? index : MORE_TAB);
    }

    // ------------------------------------------------------------------ controllers

    /**
     * Opens a controller for the load option ("action&arg"): table, map, modal, screenflow or
     * tableflow. nextconfigaction (its "_" standing for "|") runs when a table has loaded, at
     * once for the others.
     */
    public void launchtablecontrollerwithloadoptions(String loadoptions, String nextconfigaction, String controllername) {
        String next = nextconfigaction == null ? "" : nextconfigaction.replace("_", "|");
        setLoadOption(loadoptions);
        boolean istable = false;
        if (controllername.equalsIgnoreCase("modal")) {
            launchmodalwithloadoptions(loadoptions, nextconfigaction, controllername);
            return;
        } else if (controllername.equalsIgnoreCase("map")) {
            mapfragment fragment = new mapfragment();
            fragment.setLoadOption(loadoptions);
            pushcontroller("map", fragment, false, true);
        } else if (controllername.equalsIgnoreCase("screenflow")) {
            screenflowfragment fragment = screenflowfragment.newInstance();
            fragment.setLoadOption(loadoptions);
            pushcontroller("screenflow", fragment, true, false);
        } else if (controllername.equalsIgnoreCase("tableflow")) {
            tableflowfragment fragment = new tableflowfragment();
            fragment.setLoadOption(loadoptions);
            pushcontroller("tableflow", fragment, false, true);
        } else {
            tablefragment fragment = new tablefragment();
            fragment.setLoadOption(loadoptions);
            pendingconfigaction = next;
            istable = true;
            pushcontroller("table", fragment, false, true);
        }
        if (!istable && !next.trim().isEmpty()) {
            configutil.configaction(common.updateconfigaction(next));
        }
    }

    /**
     * A modal is shown over the current controller, which stays visible below it.
     */
    public void launchmodalwithloadoptions(String loadoptions, String nextconfigaction, String controllername) {
        setLoadOption(loadoptions);
        modalfragment fragment = new modalfragment();
        fragment.setLoadOption(loadoptions);
        pushcontroller(controllername, fragment, true, true);
        String next = nextconfigaction == null ? "" : nextconfigaction.replace("_", "|");
        if (!next.trim().isEmpty()) {
            configutil.configaction(common.updateconfigaction(next));
        }
    }

    /**
     * config is the selection action followed by the list options ("includeemail<separator>").
     */
    public void launchcontactlistcontroller(String controllername, String config) {
        String action = config;
        String properties = "";
        int index = config.indexOf("includeemail");
        if (index >= 0) {
            action = config.substring(0, index);
            properties = config.substring(index);
        }
        fragmentcontactlist fragment = new fragmentcontactlist();
        fragment.shouldincludeemail(properties);
        fragment.setData(action.replace("_", "|"), "");
        pushcontroller(controllername, fragment, false, true);
    }

    /**
     * "basecontroller|close": a screenflow dialog on top is dismissed, otherwise the top
     * controller closes.
     */
    public void callbackstack() {
        closetopcontroller();
    }

    /**
     * Drops the newest controller kept under the name.
     */
    public void removefragmentinhashmaptop(String name) {
        ArrayList<Fragment> list = fragmentmap.get(name);
        if (list != null && list.size() > 0) {
            Fragment fragment = list.remove(list.size() - 1);
            controllerstack.remove(fragment);
        }
    }

    private Fragment gettopfragment(String name) {
        ArrayList<Fragment> list = fragmentmap.get(name);
        if (list != null && list.size() > 0) {
            return list.get(list.size() - 1);
        }
        return null;
    }

    /**
     * "next" moves forward, "previous" / "prev" / "back" back.
     */
    private static Boolean paginationdirection(String direction) {
        if (direction.equalsIgnoreCase("next")) {
            return true;
        } else if (direction.equalsIgnoreCase("previous") || direction.equalsIgnoreCase("prev") || direction.equalsIgnoreCase("back")) {
            return false;
        }
        return null;
    }

    public void screenflowmovepagination(String direction) {
        Fragment fragment = gettopfragment("screenflow");
        Boolean forward = paginationdirection(direction);
        if (fragment instanceof screenflowfragment && forward != null) {
            ((screenflowfragment) fragment).navigatenextpage(forward);
        }
    }

    public void tableflowmovepagination(String direction) {
        Fragment fragment = gettopfragment("tableflow");
        Boolean forward = paginationdirection(direction);
        if (fragment instanceof tableflowfragment && forward != null) {
            ((tableflowfragment) fragment).navigatenextpage(forward);
        }
    }

    // ------------------------------------------------------------------ request params

    /**
     * The "setgetparam" / "setpostparam" settings hold JSON arrays of {key, value} that every
     * server call adds. "set..." stores the given value; "use..." stores the value of the setting
     * named by the value (or by the parameter itself when no value is given).
     */
    private void saveparamoption(String settingname, String param, String value, String type) {
        try {
            if (type.toLowerCase().startsWith("use")) {
                value = xData.getInstance().getSetting(value.trim().isEmpty() ? param : value);
            }
            JSONArray params = paramoptions(settingname);
            JSONArray updated = new JSONArray();
            for (int i = 0; i < params.length(); i++) {
                if (!params.getJSONObject(i).getString("key").equals(param)) {
                    updated.put(params.getJSONObject(i));
                }
            }
            JSONObject entry = new JSONObject();
            entry.put("key", param);
            entry.put("value", value);
            updated.put(entry);
            xData.getInstance().saveSetting(settingname, updated.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private JSONArray paramoptions(String settingname) throws Exception {
        String setting = xData.getInstance().getSetting(settingname);
        return setting.trim().isEmpty() ? new JSONArray() : new JSONArray(setting);
    }

    public void updategetparamoption(String param, String value, String type) {
        saveparamoption("setgetparam", param, value, type);
    }

    /**
     * param is "name" or "name&value".
     */
    public void updatepostparamoption(String param, String type) {
        String name = param;
        String value = "";
        int index = param.indexOf("&");
        if (index >= 0) {
            name = param.substring(0, index);
            value = param.substring(index + 1);
        }
        saveparamoption("setpostparam", name, value, type);
    }

    /**
     * Removes one GET parameter; with no name, all of them.
     */
    public void removegetparamoption(String param) {
        try {
            if (xData.getInstance().getSetting("setgetparam").trim().isEmpty()) {
                return;
            }
            if (param.trim().isEmpty()) {
                xData.getInstance().removeSetting("setgetparam");
                return;
            }
            JSONArray params = paramoptions("setgetparam");
            JSONArray updated = new JSONArray();
            for (int i = 0; i < params.length(); i++) {
                if (!params.getJSONObject(i).getString("key").equals(param)) {
                    updated.put(params.getJSONObject(i));
                }
            }
            xData.getInstance().saveSetting("setgetparam", updated.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ------------------------------------------------------------------ in-app purchases (Google Play Billing, see baseactivity)

    public void inapppurchaseproduct(String productid, String successconfigaction, String failconfigaction) {
        purchaseproduct(productid, BillingClient.ProductType.INAPP, successconfigaction, failconfigaction);
    }

    public void inapppurchasesubscription(String productid, String successconfigaction, String failconfigaction) {
        purchaseproduct(productid, BillingClient.ProductType.SUBS, successconfigaction, failconfigaction);
    }

    /**
     * Uses up a bought product, so that it can be bought again: the success action runs once the
     * store has consumed it, the fail action when it is not bought or the store refuses.
     */
    public void inappconsumeproduct(final String productid, final String successconfigaction, final String failconfigaction) {
        final Runnable fail = () -> runnextconfigaction(failconfigaction);
        connectbilling(() -> billingclient.queryPurchasesAsync(purchasesparams(BillingClient.ProductType.INAPP), (result, purchases) -> {
            Purchase owned = findpurchase(purchases, productid);
            if (owned == null) {
                fail.run();
                return;
            }
            billingclient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(owned.getPurchaseToken()).build(), (consumed, token) -> {
                if (consumed.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    refreshpurchases(null);
                    runnextconfigaction(successconfigaction);
                } else {
                    fail.run();
                }
            });
        }), fail);
    }

    /**
     * Reads the purchases back from the store: the success action runs when something is bought,
     * the fail action when nothing is or the store can't be reached.
     */
    public void inapppurchaserestore(final String successconfigaction, final String failconfigaction) {
        connectbilling(() -> refreshpurchases(() -> runnextconfigaction(getInappPurchasedItemList().isEmpty() ? failconfigaction : successconfigaction)),
                () -> runnextconfigaction(failconfigaction));
    }

    /**
     * Opens the store's page for managing (and cancelling) the subscription; an app can't cancel
     * one itself.
     */
    public void inappsubscriptiondetail(String productid) {
        try {
            String url = "https://play.google.com/store/account/subscriptions?package=" + getPackageName();
            if (!productid.trim().isEmpty()) {
                url += "&sku=" + Uri.encode(productid);
            }
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ------------------------------------------------------------------ alarms

    /**
     * The pending alarms: a JSON object of id -> {time (ms), critical, configaction}.
     */
    private static final String ALARMS_SETTING = "alarmlist";
    private static final String ALARM_TIME_FORMAT = "yyyy-MM-dd HH:mm";

    private static JSONObject getalarms() {
        try {
            String setting = xData.getInstance().getSetting(ALARMS_SETTING);
            return setting.trim().isEmpty() ? new JSONObject() : new JSONObject(setting);
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    private static PendingIntent alarmintent(Context context, String id) {
        Intent intent = new Intent(context, alarmreceiver.class);
        intent.setData(Uri.fromParts("alarm", id, null));
        intent.putExtra("id", id);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * "at" takes "HH:mm" (its next occurrence) or "yyyy-MM-dd HH:mm".
     */
    private static long parsealarmtime(String time) throws Exception {
        String text = time.trim();
        if (text.contains("-")) {
            return new SimpleDateFormat(ALARM_TIME_FORMAT, Locale.US).parse(text).getTime();
        }
        String[] parts = text.split(":");
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0].trim()));
        at.set(Calendar.MINUTE, parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        if (at.getTimeInMillis() <= System.currentTimeMillis()) {
            at.add(Calendar.DAY_OF_MONTH, 1);
        }
        return at.getTimeInMillis();
    }

    /**
     * "setalarm|<id>|at|<time>|<action>" / "setalarm|<id>|in|<seconds>|<action>": when the alarm
     * goes off, a notification shows, its sound plays ("setalarm|nextconfig|soundfile|<f>", the
     * critical sound for setalarmcritical) and the action runs. Setting an id again replaces it.
     */
    public void setalarm(boolean critical, String when, String time, String id, String configaction) {
        try {
            long at = when.equalsIgnoreCase("in")
                    ? System.currentTimeMillis() + (long) (Double.parseDouble(time.trim()) * 1000)
                    : parsealarmtime(time);
            JSONObject alarm = new JSONObject();
            alarm.put("time", at);
            alarm.put("critical", critical);
            alarm.put("configaction", configaction);
            JSONObject alarms = getalarms();
            alarms.put(id, alarm);
            xData.getInstance().saveSetting(ALARMS_SETTING, alarms.toString());

            AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            PendingIntent pending = alarmintent(this, id);
            // Exact alarms need the user's consent from Android 12; without it the system may
            // deliver the alarm a little later.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || manager.canScheduleExactAlarms()) {
                manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pending);
            } else {
                manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pending);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "The alarm could not be set", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * "clearalarm|<id>".
     */
    public void clearalarm(String id) {
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).cancel(alarmintent(this, id));
        JSONObject alarms = getalarms();
        alarms.remove(id);
        xData.getInstance().saveSetting(ALARMS_SETTING, alarms.toString());
    }

    /**
     * "setalarm|clearall" clears every alarm; "setalarm|clear|<id>|<action>" clears one, then
     * runs the action.
     */
    public void clearalarm(boolean clearall, String id, String configaction) {
        if (clearall) {
            Iterator<String> ids = getalarms().keys();
            while (ids.hasNext()) {
                clearalarm(ids.next());
            }
        } else {
            clearalarm(id);
        }
        runnextconfigaction(configaction.replace("_", "|"));
    }

    /**
     * "setalarm|each|<action>": runs the action for each pending alarm, soonest first, VALUE
     * standing for its time ("yyyy-MM-dd HH:mm") and ALARMID for its id.
     */
    public void fetchalarmtime(String configaction) {
        try {
            JSONObject alarms = getalarms();
            ArrayList<String> ids = new ArrayList<>();
            Iterator<String> keys = alarms.keys();
            while (keys.hasNext()) {
                ids.add(keys.next());
            }
            Collections.sort(ids, (a, b) -> Long.compare(alarms.optJSONObject(a).optLong("time"), alarms.optJSONObject(b).optLong("time")));
            SimpleDateFormat format = new SimpleDateFormat(ALARM_TIME_FORMAT, Locale.US);
            for (String id : ids) {
                String time = format.format(alarms.getJSONObject(id).getLong("time"));
                runnextconfigaction(configaction.replace("VALUE", time).replace("ALARMID", id));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The sound file is a raw resource name or a file path; by default the alarm sound.
     */
    private static Uri getalarmsounduri(Context context, boolean critical) {
        Uri sound = critical ? flavorsingleton.getcriticalsoundfileuri(context) : null;
        String soundfile = xData.getInstance().getSetting(xData.alarmsoundfile).trim();
        if (sound == null && !soundfile.isEmpty()) {
            int raw = context.getResources().getIdentifier(soundfile.replaceFirst("\\.[^.]*$", ""), "raw", context.getPackageName());
            if (raw != 0) {
                sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + raw);
            } else if (new File(soundfile).exists()) {
                sound = Uri.fromFile(new File(soundfile));
            }
        }
        return sound != null ? sound : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
    }

    /**
     * An alarm going off (registered in the manifest).
     */
    public static class alarmreceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String id = intent.getStringExtra("id");
            JSONObject alarms = getalarms();
            JSONObject alarm = id == null ? null : alarms.optJSONObject(id);
            if (alarm == null) {
                return;
            }
            alarms.remove(id);
            xData.getInstance().saveSetting(ALARMS_SETTING, alarms.toString());
            common.showNotification(context, context.getString(app.application.corebuildandroid.R.string.app_name), "Alarm " + id, "", null);
            MediaPlayer player = null;
            try {
                player = new MediaPlayer();
                player.setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build());
                player.setDataSource(context, getalarmsounduri(context, alarm.optBoolean("critical")));
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                player.prepare();
                player.start();
            } catch (Exception e) {
                e.printStackTrace();
                if (player != null) {
                    player.release();
                }
            }
            Activity activity = applicationcorebuild.getactivity();
            if (activity instanceof baseactivity) {
                runnextconfigaction(alarm.optString("configaction"));
            }
        }
    }

    // ------------------------------------------------------------------ NFC

    /**
     * Reads (data null) or writes the next NFC tag held to the device: reader mode stays on
     * until one is found. The fail action gets MESSAGE.
     */
    private void startnfcreader(final String data, final String successconfigaction, final String failconfigaction) {
        final NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
        if (adapter == null || !adapter.isEnabled()) {
            runnextconfigaction(failconfigaction.replace("MESSAGE", "NFC is not available or turned off"));
            return;
        }
        int flags = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_NFC_F | NfcAdapter.FLAG_READER_NFC_V;
        adapter.enableReaderMode(this, new NfcAdapter.ReaderCallback() {
            @Override
            public void onTagDiscovered(Tag tag) {
                String value = null;
                String message = null;
                try {
                    Ndef ndef = Ndef.get(tag);
                    if (ndef == null) {
                        message = "The tag holds no NDEF data";
                    } else if (data == null) {
                        NdefMessage ndefmessage = ndef.getCachedNdefMessage();
                        value = ndefmessage == null ? "" : ndefmessagetext(ndefmessage);
                    } else {
                        ndef.connect();
                        try {
                            ndef.writeNdefMessage(new NdefMessage(NdefRecord.createTextRecord(null, data)));
                            value = data;
                        } finally {
                            ndef.close();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    message = e.getMessage() != null ? e.getMessage() : e.toString();
                }
                final String result = value;
                final String error = message;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            adapter.disableReaderMode(homeactivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (result != null) {
                            runnextconfigaction(successconfigaction.replace("VALUE", result));
                        } else {
                            runnextconfigaction(failconfigaction.replace("MESSAGE", error));
                        }
                    }
                });
            }
        }, flags, null);
    }

    /**
     * The texts of the records (a text record's text, a URI record's URI), comma separated.
     */
    private static String ndefmessagetext(NdefMessage message) {
        ArrayList<String> texts = new ArrayList<>();
        for (NdefRecord record : message.getRecords()) {
            byte[] payload = record.getPayload();
            if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT) && payload.length > 0) {
                // status byte: bit 7 UTF-16, bits 0-5 the length of the language code
                int languagelength = payload[0] & 0x3f;
                texts.add(new String(payload, 1 + languagelength, payload.length - 1 - languagelength,
                        (payload[0] & 0x80) != 0 ? StandardCharsets.UTF_16 : StandardCharsets.UTF_8));
            } else if (record.toUri() != null) {
                texts.add(record.toUri().toString());
            } else {
                texts.add(new String(payload, StandardCharsets.UTF_8));
            }
        }
        return TextUtils.join(",", texts);
    }

    /**
     * "nfcread|<ok>|<fail>": the text on the next tag is VALUE in the ok action.
     */
    public void nfcread(String successconfigaction, String failconfigaction) {
        startnfcreader(null, successconfigaction, failconfigaction);
    }

    /**
     * "nfcwrite|<text>|<ok>|<fail>": writes the text as a text record on the next tag.
     */
    public void nfcwrite(String data, String successconfigaction, String failconfigaction) {
        startnfcreader(data, successconfigaction, failconfigaction);
    }

    // ------------------------------------------------------------------ VoIP (flavorsingleton)

    public void setfragmentvoipcalllistener(linphonecalllistener listener) {
        voipcalllistener = listener;
    }

    /**
     * Registers with the SIP server; call states go to the VoIP cell's listener, and an incoming
     * call also runs the action set by voipincoming.
     */
    public void voipregister(String name, String password, String domain, String successconfigaction, String failconfigaction) {
        flavor.initlinphone(this);
        flavor.linphoneloginregistration(this, name, password, domain, new linphoneregisterlistener() {
        }, new voipstatelistener());
    }

    public void voipincoming(String configaction) {
        voipincomingconfigaction = configaction;
    }

    public void voipanswer(String arg2, String arg3) {
        flavor.voipanswerincoming();
    }

    public void voipdisconnect(String configaction) {
        flavor.voipterminatecall();
    }

    public void voipdial(String remoteaddress, String arg3, String arg4, String arg5, String arg6) {
        flavor.voipdial(remoteaddress);
    }

    public void voipsetdialnumber(String number) {
        if (voipcalllistener != null) {
            voipcalllistener.onconfigdialnumber(number);
        }
    }

    public void voipsetcallerid(String callerid) {
        flavor.voipsetcallerid(callerid);
    }

    public void voipsetcallername(String callername) {
        flavor.voipsetcallername(callername);
    }

    public ArrayList<voipcalllog> voipgetcalllog() {
        return flavor.voipgetcalllogs();
    }

    public boolean voipismicenabled() {
        return flavor.voipismicenabled();
    }

    public boolean voiptogglemic() {
        return flavor.voiptogglemic();
    }

    public boolean voiptogglespeaker() {
        return flavor.voiptogglespeaker();
    }

    /**
     * Hands every call state on to the VoIP cell's listener.
     */
    private class voipstatelistener implements linphonecalllistener {
        @Override
        public void onstatus(String status) {
            if (voipcalllistener != null) voipcalllistener.onstatus(status);
        }

        @Override
        public void onincomingreceived(String remoteusername) {
            if (voipcalllistener != null) voipcalllistener.onincomingreceived(remoteusername);
            if (!voipincomingconfigaction.trim().isEmpty()) {
                configutil.configaction(common.updateconfigaction(voipincomingconfigaction));
            }
        }

        @Override
        public void onoutgoinginit(String remoteusername) {
            if (voipcalllistener != null) voipcalllistener.onoutgoinginit(remoteusername);
        }

        @Override
        public void onconfigdialnumber(String remoteusername) {
            if (voipcalllistener != null) voipcalllistener.onconfigdialnumber(remoteusername);
        }

        @Override
        public void onoutgoingprogress() {
            if (voipcalllistener != null) voipcalllistener.onoutgoingprogress();
        }

        @Override
        public void onoutgoingringing() {
            if (voipcalllistener != null) voipcalllistener.onoutgoingringing();
        }

        @Override
        public void onpaused() {
            if (voipcalllistener != null) voipcalllistener.onpaused();
        }

        @Override
        public void onpausedbyremote() {
            if (voipcalllistener != null) voipcalllistener.onpausedbyremote();
        }

        @Override
        public void onupdatedbyremote() {
            if (voipcalllistener != null) voipcalllistener.onupdatedbyremote();
        }

        @Override
        public void onconnected() {
            if (voipcalllistener != null) voipcalllistener.onconnected();
        }

        @Override
        public void onstreamsrunning() {
            if (voipcalllistener != null) voipcalllistener.onstreamsrunning();
        }

        @Override
        public void onupdating() {
            if (voipcalllistener != null) voipcalllistener.onupdating();
        }

        @Override
        public void onreleaed() {
            if (voipcalllistener != null) voipcalllistener.onreleaed();
        }

        @Override
        public void onerror() {
            if (voipcalllistener != null) voipcalllistener.onerror();
        }
    }
}
