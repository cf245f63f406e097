package app.application.corebuildandroid.utils;

/**
 * App-wide constants: the default server address, setting keys and a few layout globals.
 */
public class config {

    /**
     * Default server (xapi) address, used until the setting xData.KEY_BASE_URL is saved. It points
     * at the replacement server on this machine; the system property "xapi.baseurl" replaces the
     * whole address and "xapi.port" only the port. Requests are this address followed by
     * "action=...", so it ends in "?".
     */
    public static final String DEFAULT_BASE_URL = System.getProperty("xapi.baseurl",
            "http://localhost:" + System.getProperty("xapi.port", "8765") + "/xapi?");

    // 2 shows the developer test toasts.
    public static int MODE = 1;

    // Build-time features: a feature is on when its setting is "1".
    public static final String FEATURE_ADMOB_ENABLE = "feature_admob_enable";
    public static final String FEATURE_FACEBOOKAUDIENCENETWORK_ENABLE = "feature_facebookaudiencenetwork_enable";
    public static final String FEATURE_ENABLE_CONTACTS = "feature_enable_contacts";
    public static final String FEATURE_WORDLISTENER = "feature_wordlistener";
    public static final String FEATURE_PUSH_CRITICAL = "feature_push_critical";
    public static final String[] appfeaturesarray = {
            FEATURE_ADMOB_ENABLE,
            FEATURE_FACEBOOKAUDIENCENETWORK_ENABLE,
            FEATURE_ENABLE_CONTACTS,
            FEATURE_WORDLISTENER,
            FEATURE_PUSH_CRITICAL
    };

    // Setting keys
    public static final String SCREEN_WIDTH_PORTRAIT = "screen_width_portrait";
    public static final String SCREEN_HEIGHT_PORTRAIT = "screen_height_portrait";
    public static final String SCREEN_WIDTH_LANDSCAPE = "screen_width_landscape";
    public static final String SCREEN_HEIGHT_LANDSCAPE = "screen_height_landscape";
    public static final String screentimeoutduration = "screentimeoutduration";
    public static final String user_installed_apps = "user_installed_apps";

    // Height in px of the bottom tab bar, read by modalfragment and tablefragment; nothing sets it yet, so it stays 0.
    public static int bottomfootertabheight = 0;
    // Widths in px of the swipe panels of the last swipe cell laid out.
    public static int leftswipesticky = 0;
    public static int rightswipesticky = 0;
}
