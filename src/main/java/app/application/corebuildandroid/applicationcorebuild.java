package app.application.corebuildandroid;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.SystemPropertiesCredentialsProvider;
import com.google.android.gms.ads.AdRequest;

import app.application.corebuildandroid.netutils.ConnectivityReceiver;
import app.application.corebuildandroid.utils.config;
import app.application.corebuildandroid.utils.xData;

/**
 * The application: keeps the app context and the activity in front, the connectivity listener,
 * the global font, the shared ad request and the AWS credentials for video streaming.
 */
public class applicationcorebuild extends Application {

    private static applicationcorebuild mInstance;
    private static Activity activity;

    // Read by the text elements; nothing sets it yet, and null means each element's own font applies.
    public static Typeface globalfontfamily;
    public static AdRequest adrequest;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        try {
            // The server address is a setting; until one is saved the default from config is used.
            if (xData.getInstance().getSetting(xData.KEY_BASE_URL).trim().isEmpty()) {
                xData.getInstance().saveSetting(xData.KEY_BASE_URL, config.DEFAULT_BASE_URL);
            }
            adrequest = new AdRequest.Builder().build();
            // CONNECTIVITY_ACTION is only delivered to receivers registered at run time. A receiver
            // that is not exported still gets system broadcasts.
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(new ConnectivityReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(new ConnectivityReceiver(), filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Context getAppContext() {
        return mInstance;
    }

    public static Activity getactivity() {
        return activity;
    }

    public static void setActivity(Activity currentactivity) {
        activity = currentactivity;
    }

    public static void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

    /**
     * Credentials for the video stream. The stream element puts the keys from its config into the
     * system properties aws.accessKeyId / aws.secretKey before the client is made; without them
     * getCredentials() fails with the SDK's "Unable to load AWS credentials" error.
     */
    public static AWSCredentialsProvider getCredentialsProvider() {
        return new SystemPropertiesCredentialsProvider();
    }
}
