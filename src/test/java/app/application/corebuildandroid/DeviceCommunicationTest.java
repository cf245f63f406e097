package app.application.corebuildandroid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;

/** Calls, messages, sharing and opening other apps. */
public class DeviceCommunicationTest extends DeviceTestBase {

    @Test
    public void callDialsTheNumberOnceThePhonePermissionIsGranted() {
        start();
        run("call|5551234");
        assertNull(nextstarted());
        answerpermissions(true);
        Intent call = nextstarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5551234", call.getData().toString());
    }

    @Test
    public void smsOpensTheMessagingAppWithTheText() {
        start();
        run("SMS|5551234|On my way");
        Intent sms = nextstarted();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:5551234", sms.getData().toString());
        assertEquals("On my way", sms.getStringExtra("sms_body"));
    }

    @Test
    public void emailOpensTheMailAppForTheAddress() {
        start();
        run("email|ann@example.com");
        Intent mail = nextstarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:ann@example.com", mail.getData().toString());
    }

    @Test
    public void emergencyCallIsPlacedAndStopIsAnsweredByTheTelephonyService() {
        start();
        clear("emergency", "callinprogress");
        grant(Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS);
        run("emergencycall|start|112|savesetting_emergency_started|savesetting_emergency_failed");
        ShadowTelecomManager telecom = shadowOf((TelecomManager) activity.getSystemService(Context.TELECOM_SERVICE));
        assertEquals("tel:112", telecom.getLastOutgoingCall().address.toString());
        assertEquals("started", setting("emergency"));
        assertEquals("yes", configutil.getcheckstring("callinprogress"));
        // Robolectric's telephony service ends no call, so the stop's fail action runs.
        run("emergencycall|stop|savesetting_emergency_ended|savesetting_emergency_stillon");
        assertEquals("stillon", setting("emergency"));
    }

    @Test
    public void shareOffersTheTextToTheShareSheet() {
        start();
        run("share|Look at this");
        Intent chooser = nextstarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Look at this", sharedintent(chooser).getStringExtra(Intent.EXTRA_TEXT));
        run("sharetext|And this");
        assertEquals("And this", sharedintent(nextstarted()).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareDownloadFetchesTheFileAndSharesItThroughTheFileProvider() throws Exception {
        start();
        String url = server.getBaseUrl().replace("xapi?", "assets/page.html");
        run("share|" + url + "|download,guide.html");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent send = sharedintent(nextstarted());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/html", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.example.app.provider/cache/guide.html", uri.toString());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/xapiserver/screens/assets/page.html")),
                Files.readAllBytes(new File(activity.getCacheDir(), "guide.html").toPath()));
    }

    @Test
    public void sharePrintLaysTheTextOutForThePrintDialog() {
        start();
        run("share|Shopping list: milk|print");
        WebView page = ReflectionHelpers.getStaticField(common.class, "printwebview");
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Shopping list: milk"));
    }

    @Test
    public void facebookShareOpensFacebooksSharePageWithoutTheAppAndRunsTheOkAction() {
        start();
        run("facebook|share|https://example.com/news|savesetting_fb_ok|savesetting_fb_failed");
        Intent share = nextstarted();
        assertEquals(Intent.ACTION_VIEW, share.getAction());
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode("https://example.com/news"), share.getData().toString());
        assertEquals("ok", setting("fb"));
    }

    @Test
    public void launchBrowserOpensTheUrl() {
        start();
        run("launchbrowser|https://example.com/help");
        Intent browser = nextstarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/help", browser.getData().toString());
    }

    @Test
    public void appLaunchOpensTheInstalledApp() {
        ComponentName other = new ComponentName("com.example.notes", "com.example.notes.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(other);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(other, launcher);
        start();
        run("applaunch|com.example.notes");
        assertEquals(other, nextstarted().getComponent());
    }

    @Test
    public void promptForReviewOpensTheAppsStorePage() {
        start();
        run("appstore|promptforreview|savesetting_review_shown|savesetting_review_failed");
        Intent store = nextstarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getData().toString());
        assertEquals("shown", setting("review"));
    }

    @Test
    public void viewPdfOpensAPdfViewer() {
        start();
        run("viewpdf|https://example.com/menu.pdf");
        Intent pdf = nextstarted();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        assertEquals("https://example.com/menu.pdf", pdf.getData().toString());
    }

    @Test
    public void osAppSettingsOpensThisAppsSettings() {
        start();
        run("os_appsettings");
        Intent settings = nextstarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getData().toString());
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void refusedPhonePermissionsPlaceNoCallAndRunTheFailAction() {
        start();
        clear("emergency", "callinprogress");
        run("call|5551234");
        answerpermissions(false);
        assertNull(nextstarted());
        run("emergencycall|start|112|savesetting_emergency_started|savesetting_emergency_failed");
        answerpermissions(false);
        assertEquals("failed", setting("emergency"));
        assertEquals("no", configutil.getcheckstring("callinprogress"));
    }
}
