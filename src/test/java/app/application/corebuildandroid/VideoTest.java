package app.application.corebuildandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipFile;

import app.application.corebuildandroid.interfaces.ffmpegresponsehandler;
import app.application.corebuildandroid.model.mediafile;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;

/** The video builder element, its segment editor, packages and sync, and the FFmpeg helpers on real clips. */
public class VideoTest extends DeviceTestBase {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    // ---------------------------------------------------------------- jobs

    @Test
    public void aRecordingBecomesASegmentOfThePackage() throws Exception {
        openbuilder("0");
        run("videobuilder|record|savesetting_take_started");
        assertEquals("recording", check("videobuilder_status"));
        assertEquals("started", setting("take"));
        // The camera writes the take into the package folder while it records.
        File take = new File(packagedir("trip"), "segment1.mp4");
        clip(take, "red");
        ShadowMediaMetadataRetriever.addMetadata(take.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");

        run("videobuilder|stop|savesetting_take_stopped");
        assertEquals("idle", check("videobuilder_status"));
        assertEquals("stopped", setting("take"));
        assertEquals("1", check("videobuilder_segmentcount"));
        assertEquals("1", check("videobuilder_totalduration"));
        assertEquals(take.getAbsolutePath(), activity.getvideobuildersegment().get(0).getPath());
        assertTrue(texts().contains("1 video"));
    }

    @Test
    public void aVideoPickedOnTheDeviceIsAddedAsTheLastSegment() throws Exception {
        openbuilder("0");
        File picked = clip(temp.newFile("picked.mp4"), "blue");
        run("videobuilder|loadfromdevice");
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("video/*", request.intent.getType());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        assertEquals("1", check("videobuilder_segmentcount"));
        assertEquals(picked.getAbsolutePath(), activity.getvideobuildersegment().get(0).getPath());
    }

    /** A picked document whose provider names it with folder parts. */
    public static class pickedprovider extends ContentProvider {
        static File file;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"../../escaped.mp4"});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aPickedDocumentIsCopiedIntoTheCacheFolderWhateverItsProviderNamesIt() throws Exception {
        openbuilder("0");
        pickedprovider.file = clip(temp.newFile("picked.mp4"), "blue");
        Robolectric.setupContentProvider(pickedprovider.class, "picked.documents");
        run("videobuilder|loadfromdevice");
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.documents/video/1")));
        idle();
        File copy = new File(activity.getvideobuildersegment().get(0).getPath());
        assertEquals(new File(common.getexternalcachedir(activity), "escaped.mp4"), copy);
        assertEquals(pickedprovider.file.length(), copy.length());
    }

    @Test
    public void theEditorReordersTheSegments() throws Exception {
        openbuilder("0");
        File first = clip(temp.newFile("first.mp4"), "red");
        File second = clip(temp.newFile("second.mp4"), "blue");
        insert(first);
        insert(second);
        run("videobuilder|segmenteditor");
        View editor = editorview();
        RecyclerView rows = editor.findViewById(R.id.recyview_item);
        waitFor(() -> rows.getChildCount() == 2);
        rows.getChildAt(0).findViewById(R.id.txt_movedown).performClick();
        idle();
        editor.findViewById(R.id.txt_done).performClick();
        idle();
        assertEquals(second.getAbsolutePath(), activity.getvideobuildersegment().get(0).getPath());
        assertEquals(first.getAbsolutePath(), activity.getvideobuildersegment().get(1).getPath());
    }

    @Test
    public void theEditorSplitsASegmentWhereItsPlayerStands() throws Exception {
        openbuilder("0");
        File longer = clip(temp.newFile("longer.mp4"), "green", "2");
        insert(longer);
        run("videobuilder|segmenteditor");
        View editor = editorview();
        RecyclerView rows = editor.findViewById(R.id.recyview_item);
        waitFor(() -> rows.getChildCount() == 1);
        // Tapping the time opens the slider with the row's player; the user slides to 1 s.
        rows.getChildAt(0).findViewById(R.id.txt_mediaduration).performClick();
        ExoPlayer player = activity.getvideobuildersegment().get(0).getExoplayer();
        assertNotNull(player);
        waitFor(() -> player.getDuration() > 1500);
        player.seekTo(1000);
        waitFor(() -> player.getCurrentPosition() == 1000);
        rows.getChildAt(0).findViewById(R.id.txt_split).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.getvideobuildersegment().size() == 2);
        assertEquals(1.0, duration(new File(activity.getvideobuildersegment().get(0).getPath())), 0.15);
        assertEquals(1.0, duration(new File(activity.getvideobuildersegment().get(1).getPath())), 0.15);
    }

    @Test
    public void mergeJoinsTheSegmentsIntoOneVideoAndPlaybackPlaysItWithTheVoiceOver() throws Exception {
        openbuilder("0");
        insert(clip(temp.newFile("first.mp4"), "red"));
        insert(clip(temp.newFile("second.mp4"), "blue"));
        // The microphone button records the voice-over into the package while the user speaks.
        View microphone = activity.findViewById(R.id.img_voiceoverrecorder);
        microphone.performClick();
        idle();
        assertTrue(texts().contains("Recording the voice-over"));
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=1.5", "-c:a", "aac", new File(packagedir("trip"), "voiceover.m4a").getAbsolutePath());
        microphone.performClick();
        assertFalse(texts().contains("Recording the voice-over"));

        run("videobuilder|merge");
        assertEquals("merging", check("videobuilder_status"));
        waitFor(() -> check("videobuilder_status").equals("idle"));
        assertEquals("The video is ready.", ShadowToast.getTextOfLatestToast());
        assertEquals(2.0, duration(new File(packagedir("trip"), "trip.mp4")), 0.15);
        File voiced = new File(packagedir("trip"), "trip_voiceover.mp4");
        assertEquals(2.0, duration(voiced), 0.15);

        run("videobuilder|playback|");
        StyledPlayerView view = activity.findViewById(R.id.simplevideoview);
        assertEquals(Uri.fromFile(voiced), view.getPlayer().getMediaItemAt(0).localConfiguration.uri);
    }

    @Test
    public void segmentsaveWritesTheMediaAndConfigUnderTheVideoKey() throws Exception {
        openbuilder("0");
        File clip = clip(temp.newFile("clip.mp4"), "red");
        insert(clip);
        run("videobuilder|insertsegment|html||<h1>The end</h1>|2|closing page");
        run("videobuilder|segmentsave");
        File dir = new File(common.getmoviesdir() + File.separator + "media" + File.separator + "trip");
        JSONObject config = new JSONObject(new String(Files.readAllBytes(new File(dir, "config.json").toPath())));
        assertEquals("trip", config.getString("videokey"));
        JSONArray segments = config.getJSONArray("segments");
        assertEquals(2, segments.length());
        assertEquals("video", segments.getJSONObject(0).getString("type"));
        assertTrue(Arrays.equals(Files.readAllBytes(clip.toPath()), Files.readAllBytes(new File(dir, segments.getJSONObject(0).getString("file")).toPath())));
        assertEquals("html", segments.getJSONObject(1).getString("type"));
        assertEquals("<h1>The end</h1>", segments.getJSONObject(1).getString("description"));
        assertEquals(2000, segments.getJSONObject(1).getLong("durationmillis"));
    }

    @Test
    public void uploadsyncSendsThePackageAndDownloadsyncBringsItBack() throws Exception {
        openbuilder("0");
        insert(clip(temp.newFile("clip.mp4"), "red"));
        run("videobuilder|segmentsave");
        List<String> saved = names(packagedir("trip"));
        run("videobuilder|uploadsync||savesetting_sync_failed");
        waitFor(() -> serverfiles("trip").length() == saved.size());

        run("videobuilder|deletevideokey|trip");
        assertFalse(packagedir("trip").exists());
        assertEquals("0", check("videobuilder_segmentcount"));

        run("videobuilder|downloadsync||savesetting_sync_failed");
        waitFor(() -> names(packagedir("trip")).equals(saved) && check("videobuilder_segmentcount").equals("1"));
        assertEquals("", setting("sync"));
    }

    @Test
    public void uploadpackageSendsThePackageZipped() throws Exception {
        openbuilder("0");
        insert(clip(temp.newFile("clip.mp4"), "red"));
        run("videobuilder|segmentsave");
        run("videobuilder|uploadpackage|trip|savesetting_package_sent");
        waitFor(() -> setting("package").equals("sent"));
        JSONObject sent = serverfiles("").getJSONObject(0);
        assertEquals("trip.zip", sent.getString("filename"));
        File zipped = temp.newFile("sent.zip");
        try (InputStream in = new URL(sent.getString("geturl")).openStream()) {
            Files.copy(in, zipped.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        try (ZipFile zip = new ZipFile(zipped)) {
            assertNotNull(zip.getEntry("trip/config.json"));
            assertNotNull(zip.getEntry("trip/segment1.mp4"));
        }
    }

    @Test
    public void playShowsTheSegmentsInThePlayerAndCloseplayHidesIt() throws Exception {
        openbuilder("0");
        File first = clip(temp.newFile("first.mp4"), "red");
        insert(first);
        insert(clip(temp.newFile("second.mp4"), "blue"));
        run("videobuilder|play||");
        StyledPlayerView view = activity.findViewById(R.id.simplevideoview);
        assertEquals(View.VISIBLE, ((View) view.getParent()).getVisibility());
        assertEquals(2, view.getPlayer().getMediaItemCount());
        assertEquals("playing", check("videobuilder_status"));

        run("videobuilder|play|1|");
        assertEquals(1, view.getPlayer().getMediaItemCount());
        assertEquals(Uri.fromFile(first), view.getPlayer().getMediaItemAt(0).localConfiguration.uri);

        run("videobuilder|closeplay");
        assertEquals(View.GONE, ((View) view.getParent()).getVisibility());
        assertEquals("idle", check("videobuilder_status"));
    }

    @Test
    public void flavorsingletonHelpersWorkOnRealClips() throws Exception {
        File first = clip(temp.newFile("first.mp4"), "red");
        File second = clip(temp.newFile("second.mp4"), "blue");

        File merged = temp.newFile("merged.mp4");
        ArrayList<mediafile> segments = new ArrayList<>();
        for (File file : new File[]{first, second}) {
            mediafile segment = new mediafile();
            segment.setPath(file.getAbsolutePath());
            segment.setType("video");
            segments.add(segment);
        }
        await(handler -> flavorsingleton.mergemediaffmpeg(segments, merged.getAbsolutePath(), handler));
        assertEquals(2.0, duration(merged), 0.15);

        File trimmed = temp.newFile("trimmed.mp4");
        await(handler -> flavorsingleton.trimmediaffmpeg(first.getAbsolutePath(), "0.2", "0.7", trimmed.getAbsolutePath(), handler));
        assertEquals(0.5, duration(trimmed), 0.1);

        File list = temp.newFile("list.txt");
        Files.write(list.toPath(), ("file '" + first.getAbsolutePath() + "'\nfile '" + second.getAbsolutePath() + "'\n").getBytes());
        File concat = temp.newFile("concat.mp4");
        await(handler -> flavorsingleton.dualcammergemediaffmpeg("ffmpeg -f concat -safe 0 -i " + list.getAbsolutePath() + " -c copy " + concat.getAbsolutePath(), handler));
        assertEquals(2.0, duration(concat), 0.15);

        File voice = temp.newFile("voice.m4a");
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=0.5", "-c:a", "aac", voice.getAbsolutePath());
        File voiced = temp.newFile("voiced.mp4");
        await(handler -> flavorsingleton.replaceaudiotrackffmpeg(first.getAbsolutePath(), voice.getAbsolutePath(), voiced.getAbsolutePath(), handler));
        assertEquals(1.0, duration(voiced), 0.15);
        assertEquals("aac", probe(voiced, "a:0", "stream=codec_name"));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void segmentsaveWithAPlaceholderLeftOpensTheEditorAtItAndSavesNothing() throws Exception {
        openbuilder("0");
        insert(clip(temp.newFile("clip.mp4"), "red"));
        run("videobuilder|insertsegment|need||[\"photo\"]|3|the team photo");
        run("videobuilder|segmentsave");
        assertEquals("Add the missing segments first.", ShadowToast.getTextOfLatestToast());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("videobuilderrerank"));
        assertFalse(new File(packagedir("trip"), "config.json").exists());
    }

    @Test
    public void deletesegmentCountsFromOneAndWithoutANumberDeletesTheLast() throws Exception {
        openbuilder("0");
        File a = clip(temp.newFile("a.mp4"), "red");
        File b = clip(temp.newFile("b.mp4"), "green");
        File c = clip(temp.newFile("c.mp4"), "blue");
        insert(a);
        insert(b);
        insert(c);
        run("videobuilder|deletesegment|2");
        run("videobuilder|deletesegment");
        assertEquals("1", check("videobuilder_segmentcount"));
        assertEquals(a.getAbsolutePath(), activity.getvideobuildersegment().get(0).getPath());
        assertTrue(a.exists());
    }

    @Test
    public void theCameraActionPicksTheFrontOrBackCamera() {
        openbuilder("0", "1");
        assertEquals("0", check("videobuilder_currentcamera"));
        run("videobuilder|camera|front");
        assertEquals("1", check("videobuilder_currentcamera"));
        run("videobuilder|camera|");
        assertEquals("0", check("videobuilder_currentcamera"));
    }

    @Test
    public void withoutTheCameraPermissionTheElementAsksForItAndCannotRecord() {
        addcameras("0");
        startApp("Demo screens");
        configutil.configaction("basecontroller|launch|table|videobuilder");
        waitFor(() -> texts().contains("Make a video"));
        answerpermissions(false);
        assertTrue(texts().contains("Allow the camera and the microphone to record videos."));
        run("videobuilder|record|savesetting_take_started");
        assertEquals("The camera is not ready.", ShadowToast.getTextOfLatestToast());
        assertEquals("idle", check("videobuilder_status"));
        assertEquals("", setting("take"));
    }

    @Test
    public void insertsegmentForAnotherKeyGoesIntoThatPackage() throws Exception {
        openbuilder("0");
        File clip = clip(temp.newFile("clip.mp4"), "red");
        run("videobuilder|insertsegment|video|other|" + clip.getAbsolutePath() + "||");
        assertEquals("0", check("videobuilder_segmentcount"));
        JSONObject config = new JSONObject(common.getconfigjsonfilecontent(packagedir("other").getAbsolutePath()));
        assertEquals("segment1.mp4", config.getJSONArray("segments").getJSONObject(0).getString("file"));
    }

    @Test
    public void aSyncTheServerRefusesRunsTheFailureAction() {
        openbuilder("0");
        xData.getInstance().saveSetting(xData.KEY_BASE_URL, "http://127.0.0.1:1/xapi?");
        run("videobuilder|downloadsync|trip|savesetting_sync_failed");
        waitFor(() -> setting("sync").equals("failed"));
    }

    // ---------------------------------------------------------------- helpers

    /** Cameras with these ids (the first facing back, the second front), then the video builder screen with its permissions granted. */
    private void openbuilder(String... cameras) {
        addcameras(cameras);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        startApp("Demo screens");
        configutil.configaction("basecontroller|launch|table|videobuilder");
        waitFor(() -> texts().contains("Make a video"));
        idle();
    }

    private static void addcameras(String... ids) {
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        for (int i = 0; i < ids.length; i++) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
            shadow.set(CameraCharacteristics.LENS_FACING, i == 0 ? CameraCharacteristics.LENS_FACING_BACK : CameraCharacteristics.LENS_FACING_FRONT);
            shadowOf(manager).addCamera(ids[i], characteristics);
        }
    }

    private static String check(String key) {
        return configutil.getcheckstring(key);
    }

    private static File packagedir(String key) {
        return new File(common.getmoviesdir() + File.separator + "media" + File.separator + key);
    }

    private static void insert(File clip) {
        run("videobuilder|insertsegment|video||" + clip.getAbsolutePath() + "||");
    }

    /** The segment editor's view (it is a dialog fragment over the screen). */
    private View editorview() {
        DialogFragment editor = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("videobuilderrerank");
        assertNotNull(editor);
        idle();
        return editor.requireView();
    }

    private static List<String> names(File dir) {
        String[] names = dir.list();
        List<String> list = names == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names));
        list.sort(null);
        return list;
    }

    /** The server's list of the files uploaded in namespace videobuilder/key (videobuilder for a blank key). */
    private static JSONArray serverfiles(String key) {
        String namespace = key.isEmpty() ? "videobuilder" : "videobuilder/" + key;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL(server.getBaseUrl() + "action=uploadlist&namespace=" + namespace).openStream()))) {
            return new JSONObject(in.readLine()).getJSONObject("result").getJSONArray("files");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A clip of the colour with a tone, 64x64 (1 s unless told), as a camera would record it. */
    private static File clip(File file, String colour, String... seconds) throws Exception {
        String length = seconds.length > 0 ? seconds[0] : "1";
        file.getParentFile().mkdirs();
        ffmpeg("-f", "lavfi", "-i", "color=c=" + colour + ":s=64x64:r=25:d=" + length, "-f", "lavfi", "-i", "sine=frequency=220:duration=" + length,
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", file.getAbsolutePath());
        return file;
    }

    private static void ffmpeg(String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-hide_banner", "-loglevel", "error", "-y"));
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).inheritIO().start();
        assertEquals(0, process.waitFor());
    }

    private static String probe(File file, String stream, String entry) throws Exception {
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", stream, "-show_entries", entry,
                "-of", "default=noprint_wrappers=1:nokey=1", file.getAbsolutePath()).start();
        String out = new String(process.getInputStream().readAllBytes()).trim();
        process.waitFor();
        return out;
    }

    private static double duration(File file) throws Exception {
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=noprint_wrappers=1:nokey=1", file.getAbsolutePath()).start();
        String out = new String(process.getInputStream().readAllBytes()).trim();
        process.waitFor();
        return Double.parseDouble(out);
    }

    private interface ffmpegjob {
        void start(ffmpegresponsehandler handler) throws Exception;
    }

    /** Runs an FFmpeg helper and waits for its success. */
    private static void await(ffmpegjob job) throws Exception {
        Boolean[] outcome = new Boolean[1];
        job.start(new ffmpegresponsehandler() {
            @Override
            public void onsuccess(Object result) {
                outcome[0] = true;
            }

            @Override
            public void onfailed(Object error) {
                outcome[0] = false;
            }
        });
        long end = System.currentTimeMillis() + 60000;
        while (outcome[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(Boolean.TRUE, outcome[0]);
    }
}
