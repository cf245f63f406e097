package app.application.corebuildandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;

/** What the device tests share: running an action as a button would, the settings, permissions and the intents sent. */
public abstract class DeviceTestBase extends AppTestBase {

    /** Starts the app on its home screen with no intent left over from the start. */
    protected void start() {
        startApp("Demo screens");
        while (nextstarted() != null) {
        }
    }

    /** Runs a config action as a button's onclick_configaction would, then lets the main thread work. */
    protected static void run(String configaction) {
        configutil.configaction(configaction);
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String setting(String key) {
        return xData.getInstance().getSetting(key);
    }

    /** Settings outlive a test (the settings store is kept in a static), so a test clears the ones it checks. */
    protected static void clear(String... keys) {
        for (String key : keys) xData.getInstance().removeSetting(key);
    }

    protected static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The user's answer to the permission dialog the app opened last, delivered as the system does. */
    protected void answerpermissions(boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (granted) grant(request.requestedPermissions);
        Intent answer = new Intent();
        answer.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions);
        answer.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        Intent dialog = activity.getPackageManager().buildRequestPermissionsIntent(request.requestedPermissions);
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, answer);
        idle();
    }

    /** The next activity intent the app started (from any of its contexts), or null; permission dialogs are skipped. */
    protected static Intent nextstarted() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    /** The intent a share sheet (chooser) was opened with. */
    protected static Intent sharedintent(Intent chooser) {
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
