package app.application.corebuildandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.application.corebuildandroid.utils.config;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;

/** Audio recorder and playback, code reading from images, the speech word listener and transcription. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ElementsDeviceTest extends ElementsTestBase {

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private String asset(String name) {
        return server.getBaseUrl().replace("xapi?", "assets/" + name);
    }

    @Test
    public void audioRecorderRecordsAndSavesThroughTheServerChain() throws Exception {
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        startApp("Demo screens");
        openscreen("audio", "Record");
        withtext("Record").performClick();
        idle();
        // the microphone's recording (the recorder of the test host writes none)
        String recording = ReflectionHelpers.getField(activity.getCurrentFragment(), "recordedmediafile");
        assertTrue(new File(recording).getName().matches("Myfile_\\d{8}_\\d{6}\\.m4a"));
        Files.write(Paths.get(recording), new byte[]{1, 2, 3, 4, 5});

        withtext("Stop and save").performClick();
        waitFor(() -> !setting("DISPLAYMESSAGE").isEmpty());
        assertTrue(setting("FILENAME").endsWith(".m4a"));
        assertTrue(setting("DISPLAYMESSAGE").contains("5 bytes"));
        assertEquals(setting("DISPLAYMESSAGE"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void audioIsDownloadedOnceCachedAndPlayedWithItsActions() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        startApp("Demo screens");
        openscreen("audio", "Record");
        String url = asset("sample.mp4");
        configutil.configaction("audio|loadplay|" + url + "|savesetting_beforeload_yes|savesetting_loaderror_ERROR|savesetting_beforeplay_yes|savesetting_playing_yes|savesetting_played_yes");
        waitFor(() -> setting("playing").equals("yes"));
        assertEquals("yes", setting("beforeload"));
        assertEquals("yes", setting("beforeplay"));
        File cached = new File(setting(url));
        assertTrue(cached.length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("yes", setting("played"));

        // a cached file is played without a new download; stop ends the player
        configutil.configaction("audio|play|" + url + "|savesetting_started_yes|savesetting_stopped_yes");
        waitFor(() -> setting("started").equals("yes"));
        assertEquals(cached.getPath(), setting(url));
        configutil.configaction("audio|stop");
        assertNull(ReflectionHelpers.getField(activity.getCurrentFragment(), "mediaplayer"));

        // a file the server does not have runs the load error action with the error
        configutil.configaction("audio|loadplay|" + asset("missing.m4a") + "||savesetting_loaderror_ERROR|||");
        waitFor(() -> !setting("loaderror").isEmpty());
        assertEquals("HTTP 404", setting("loaderror"));
    }

    @Test
    public void codeInAPickedImageRunsTheReaderAction() throws Exception {
        startApp("Demo screens");
        openscreen("elementsreader", "Read a code");
        configutil.configaction("qrinput|readimage");
        idle();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        Files.copy(Paths.get("stubs/xapiserver/screens/assets/qr.png"), picked.toPath());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor(() -> !setting("qrtext").isEmpty());
        assertEquals("code&42", setting("qrtext"));
    }

    @Test
    public void codeInARemoteImageRunsTheReaderAction() {
        startApp("Demo screens");
        openscreen("elementsreader", "Read a code");
        assertTrue(texts().contains("Point the camera at a code"));
        configutil.configaction("qrinput|readimage|" + asset("qr.png"));
        waitFor(() -> !setting("qrtext").isEmpty());
        assertEquals("code&42", setting("qrtext"));
        // an image without a code says so
        configutil.configaction("qrinput|readimage|" + asset("logo.png"));
        waitFor(() -> "No code found in the image".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Bundle heard(String text) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(text)));
        return bundle;
    }

    @Test
    public void wordListenerFillsItsFieldWhenTheFeatureIsOn() {
        grant(Manifest.permission.RECORD_AUDIO);
        xData.getInstance().saveSetting(config.FEATURE_WORDLISTENER, "1");
        startApp("Demo screens");
        openscreen("elementsspeech", "Say something");
        configutil.configaction("basecontroller|current|listener|start");
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        shadowOf(recognizer).triggerOnPartialResults(heard("open"));
        assertEquals("open", setting("lastword"));
        shadowOf(recognizer).triggerOnResults(heard("open the door"));
        assertEquals("open the door", first("snote", EditText.class).getText().toString());
        assertEquals("open the door", setting("spokennote"));
    }

    @Test
    public void wordListenerStaysOffWithoutTheFeature() {
        grant(Manifest.permission.RECORD_AUDIO);
        startApp("Demo screens");
        openscreen("elementsspeech", "Say something");
        assertNull(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    }

    @Test
    public void transcriptionFillsTheNamedCellAndRunsItsAction() {
        grant(Manifest.permission.RECORD_AUDIO);
        startApp("Demo screens");
        openscreen("elementsspeech", "Say something");
        configutil.configaction("transcribestart_tocell|spokennote|en-US|savesetting_transcript_VALUE");
        assertEquals("yes", configutil.getcheckstring("istranscribing"));
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertEquals("en-US", shadowOf(recognizer).getLastRecognizerIntent().getStringExtra("android.speech.extra.LANGUAGE"));
        shadowOf(recognizer).triggerOnResults(heard("hello there"));
        assertEquals("hello there", setting("transcript"));
        assertEquals("hello there", first("snote", EditText.class).getText().toString());
        assertFalse(activity.istranscribing());

        configutil.configaction("transcribestart||savesetting_other_VALUE");
        assertTrue(activity.istranscribing());
        configutil.configaction("transcribestop");
        assertFalse(activity.istranscribing());
    }
}
