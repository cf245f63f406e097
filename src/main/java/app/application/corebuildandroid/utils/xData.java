package app.application.corebuildandroid.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import app.application.corebuildandroid.applicationcorebuild;

/**
 * The settings store: string values by name, kept in SharedPreferences so they survive restarts.
 * Screens, config actions and server replies read and write it. The contacts picked in the
 * contact list are kept apart from the settings.
 */
public class xData {

    public static final String KEY_BASE_URL = "baseurl";
    public static final String KEY_DEVICE = "devicekey";
    // Followed by the video id
    public static final String KEY_TAP_COUNT = "tapcount_";
    public static final String KEY_LAST_TAP_TIME = "lasttaptime_";
    public static final String savemethod = "savemethod";
    public static final String alarmsoundfile = "alarmsoundfile";
    public static final String turnonlocationsuccess = "turnonlocationsuccess";
    public static final String turnonlocationsuccessobtained = "turnonlocationsuccessobtained";

    private static xData instance;
    private final SharedPreferences settings;
    private final SharedPreferences selectedcontacts;

    private xData(Context context) {
        settings = context.getSharedPreferences("xdata_settings", Context.MODE_PRIVATE);
        selectedcontacts = context.getSharedPreferences("xdata_selectedcontacts", Context.MODE_PRIVATE);
    }

    public static synchronized xData getInstance() {
        if (instance == null) {
            instance = new xData(applicationcorebuild.getAppContext());
        }
        return instance;
    }

    /**
     * The stored value, or "" when the setting is not set.
     */
    public String getSetting(String key) {
        return settings.getString(key, "");
    }

    public void saveSetting(String key, String value) {
        settings.edit().putString(key, value).apply();
    }

    public void removeSetting(String key) {
        settings.edit().remove(key).apply();
    }

    /**
     * All settings, by name.
     */
    public HashMap<String, String> getSettingArray() {
        HashMap<String, String> map = new HashMap<>();
        for (Map.Entry<String, ?> entry : settings.getAll().entrySet()) {
            map.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return map;
    }

    public void saveSelectedContacts(String key, String value) {
        selectedcontacts.edit().putString(key, value).apply();
    }

    public HashMap<String, String> getSelectedContacts() {
        HashMap<String, String> map = new HashMap<>();
        for (Map.Entry<String, ?> entry : selectedcontacts.getAll().entrySet()) {
            map.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return map;
    }

    public void clearSavedContacts() {
        selectedcontacts.edit().clear().apply();
    }
}
