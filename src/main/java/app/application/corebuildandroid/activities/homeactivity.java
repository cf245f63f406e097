package app.application.corebuildandroid.activities;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.navigation.NavigationBarView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applicationcorebuild.setActivity(this);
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
     * Management; any other action runs over the tab's root.
     */
    private void runtabaction(String action) {
        if (action.equalsIgnoreCase("AppManagement")) {
            setrootcontroller("appmanagement", new appmanagementfragment());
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
    }

    /**
     * "nav|N": focuses tab N (5 and later are in the More tab) and runs it.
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

    // ------------------------------------------------------------------ [commerce]

    public void inapppurchaseproduct(String productid, String successconfigaction, String failconfigaction) {
        throw new UnsupportedOperationException("[commerce]");
    }

    public void inappconsumeproduct(String productid, String successconfigaction, String failconfigaction) {
        throw new UnsupportedOperationException("[commerce]");
    }

    public void inapppurchaserestore(String successconfigaction, String failconfigaction) {
        throw new UnsupportedOperationException("[commerce]");
    }

    public void inapppurchasesubscription(String productid, String successconfigaction, String failconfigaction) {
        throw new UnsupportedOperationException("[commerce]");
    }

    public void inappsubscriptiondetail(String productid) {
        throw new UnsupportedOperationException("[commerce]");
    }

    // ------------------------------------------------------------------ [device]

    public void setalarm(boolean critical, String when, String time, String id, String configaction) {
        throw new UnsupportedOperationException("[device]");
    }

    public void clearalarm(String id) {
        throw new UnsupportedOperationException("[device]");
    }

    public void clearalarm(boolean clearall, String id, String configaction) {
        throw new UnsupportedOperationException("[device]");
    }

    public void fetchalarmtime(String configaction) {
        throw new UnsupportedOperationException("[device]");
    }

    public void nfcread(String successconfigaction, String failconfigaction) {
        throw new UnsupportedOperationException("[device]");
    }

    public void nfcwrite(String data, String successconfigaction, String failconfigaction) {
        throw new UnsupportedOperationException("[device]");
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
