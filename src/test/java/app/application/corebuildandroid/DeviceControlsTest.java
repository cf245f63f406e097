package app.application.corebuildandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.provider.Settings;
import android.view.Surface;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import app.application.corebuildandroid.activities.homeactivity;
import app.application.corebuildandroid.interfaces.linphonecalllistener;
import app.application.corebuildandroid.services.screenrecorderservice;
import app.application.corebuildandroid.utils.config;
import app.application.corebuildandroid.utils.configutil;

/** Screen and device controls, the generic server call, tracking and VoIP. */
public class DeviceControlsTest extends DeviceTestBase {

    @Test
    public void screenRecordAsksToCaptureTheScreenThenRecordsIntoTheMoviesFolderUntilStop() {
        start();
        run("screenrecord|start|clip.mp4|savesetting_recorded_FILE");
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        assertTrue(consent != null);
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, new Intent());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(screenrecorderservice.class.getName(), service.getComponent().getClassName());
        assertTrue(service.getStringExtra(screenrecorderservice.EXTRA_FILEPATH).endsWith("/clip.mp4"));

        run("screenrecord|stop");
        assertEquals(screenrecorderservice.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void idleTimeoutStoresTheDurationAndSetsTheScreenTimeout() {
        start();
        run("idletimeout|30");
        assertEquals("30000", setting(config.screentimeoutduration));
        assertEquals(30000, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 0));
    }

    @Test
    public void setVolumeSetsTheMediaVolumeTheVolumeChecksRead() {
        start();
        run("setvolume|40");
        assertEquals("40", configutil.getcheckstring("volume"));
        assertEquals("no", configutil.getcheckstring("volume_max"));
        run("setvolume|100");
        assertEquals("yes", configutil.getcheckstring("volume_max"));
        run("setvolume|0");
        assertEquals("yes", configutil.getcheckstring("volume_mute"));
    }

    @Test
    public void addMenuAddsAShortcutThatOpensTheAppWithItsActionAndRemoveMenuRemovesIt() {
        start();
        clear("fromshortcut", "removed");
        run("addmenu|Quick note|savesetting_fromshortcut_yes|");
        List<ShortcutInfoCompat> shortcuts = ShortcutManagerCompat.getDynamicShortcuts(activity);
        assertEquals("Quick note", shortcuts.get(0).getShortLabel().toString());
        Intent shortcut = shortcuts.get(0).getIntent();

        // The launcher opens the app from the shortcut.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(homeactivity.class, shortcut).setup();
        activity = controller.get();
        waitFor(() -> "yes".equals(setting("fromshortcut")));

        run("removemenu|Quick note|savesetting_removed_yes");
        assertTrue(ShortcutManagerCompat.getDynamicShortcuts(activity).isEmpty());
        assertEquals("yes", setting("removed"));
    }

    @Test
    public void clipboardCopyAndGetGoThroughTheSystemClipboard() {
        start();
        clear("copied", "pasted");
        run("clipboard|copy|Meet at 9|savesetting_copied_yes|savesetting_copied_no");
        assertEquals("yes", setting("copied"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Meet at 9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Meet at 9", configutil.getcheckstring("clipboardcontent"));
        run("clipboard|get|savesetting_pasted_VALUE|savesetting_pasted_none");
        assertEquals("Meet at 9", setting("pasted"));
    }

    @Test
    public void deviceOrientationIsTheScreensRotationInDegrees() {
        start();
        assertEquals("0", configutil.getcheckstring("deviceorientation"));
        shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_270);
        assertEquals("270", configutil.getcheckstring("deviceorientation"));
    }

    @Test
    public void faceMatchTellsWhetherABiometricCanSignIn() {
        start();
        ShadowBiometricManager biometric = Shadow.extract(activity.getSystemService(BiometricManager.class));
        biometric.setCanAuthenticate(false);
        assertEquals("no", configutil.getcheckstring("facematch"));
        biometric.setCanAuthenticate(true);
        assertEquals("yes", configutil.getcheckstring("facematch"));
        idle();
        assertEquals("yes", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trackActionSendsTheEventToTheServer() throws Exception {
        start();
        run("trackaction|opened|home screen");
        Path log = server.getDataDir().resolve("trackaction.log");
        waitFor(() -> {
            try {
                return Files.exists(log) && new String(Files.readAllBytes(log), StandardCharsets.UTF_8).contains("\"activity\":\"opened\"");
            } catch (Exception e) {
                return false;
            }
        });
        assertTrue(new String(Files.readAllBytes(log), StandardCharsets.UTF_8).contains("\"data\":\"home screen|"));
    }

    @Test
    public void xapiCallsTheServerAndRunsTheRepliesAction() {
        start();
        run("xapi|greet|name=Ann");
        waitFor(() -> "Hello Ann".equals(ShadowToast.getTextOfLatestToast()));
        run("xapi|greet|name=Ann==");
        waitFor(() -> "Hello Ann==".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void voipActionsReachTheFlavourWhichHasNoVoipEngine() {
        start();
        List<String> events = new ArrayList<>();
        activity.setfragmentvoipcalllistener((linphonecalllistener) java.lang.reflect.Proxy.newProxyInstance(
                linphonecalllistener.class.getClassLoader(), new Class<?>[]{linphonecalllistener.class},
                (proxy, method, args) -> {
                    events.add(method.getName() + (args == null ? "" : " " + args[0]));
                    return null;
                }));
        run("voip|register|ann|secret|sip.example.com|savesetting_voip_registered|savesetting_voip_failed");
        run("voip|dial|5551234|a|b|c|d");
        run("voip|answer|a|b");
        run("voip|disconnect|a");
        run("voip|setdialnumber|5551234");
        // Only the dial number set on the VoIP cell comes back: the flavour places and reports no calls.
        assertEquals(List.of("onconfigdialnumber 5551234"), events);
        assertTrue(activity.voipgetcalllog() == null || activity.voipgetcalllog().isEmpty());
    }
}
