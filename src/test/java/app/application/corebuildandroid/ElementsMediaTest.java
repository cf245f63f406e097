package app.application.corebuildandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.RoundishImageView;

/** Address autocomplete, timers, web view, video and the image pick / file uploads. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ElementsMediaTest extends ElementsTestBase {

    @Test
    public void addressAutocompleteListsSuggestionsAndFillsTheAddressParts() throws Exception {
        // A loopback server in the shape of the Places web API, named by the host setting.
        List<String> asked = new ArrayList<>();
        HttpServer places = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        places.createContext("/maps/api/place/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            String body = exchange.getRequestURI().getPath().endsWith("autocomplete/json")
                    ? "{\"predictions\":[{\"description\":\"12 Main St, Springfield, IL, USA\",\"place_id\":\"place-1\"}]}"
                    : "{\"result\":{\"formatted_address\":\"12 Main St, Springfield, IL 62701, USA\",\"address_components\":["
                    + "{\"long_name\":\"12\",\"types\":[\"street_number\"]},{\"long_name\":\"Main St\",\"types\":[\"route\"]},"
                    + "{\"long_name\":\"Springfield\",\"types\":[\"locality\"]},{\"long_name\":\"Illinois\",\"types\":[\"administrative_area_level_1\"]},"
                    + "{\"long_name\":\"United States\",\"types\":[\"country\"]}]}}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        places.start();
        try {
            xData.getInstance().saveSetting("baseurl_googleapi", "http://127.0.0.1:" + places.getAddress().getPort());
            startApp("Demo screens");
            openscreen("elementsaddress", "Where to?");
            first("aaddress", EditText.class).setText("12 Main & Co");
            ListView list = first("aaddress", ListView.class);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
            assertEquals("12 Main St, Springfield, IL, USA", list.getAdapter().getItem(0));
            assertTrue(asked.get(0).contains("input=12%20Main%20%26%20Co&") && asked.get(0).contains("key=testkey"));

            list.performItemClick(null, 0, 0);
            waitFor(() -> setting("city").equals("Springfield"));
            assertEquals("12 Main St", setting("street"));
            assertEquals("Illinois", setting("state"));
            assertEquals("United States", setting("country"));
            assertEquals("12 Main St, Springfield, IL 62701, USA", setting("fulladdress"));
            assertTrue(asked.get(asked.size() - 1).contains("place_id=place-1"));
        } finally {
            places.stop(0);
        }
    }

    @Test
    public void timerAndAutotimerCountAndAnswerTheirChecks() {
        startApp("Demo screens");
        openscreen("elementstimers", "00:00:05");
        configutil.configaction("timer|start");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(texts().contains("00:00:03"));
        configutil.configaction("timer|stop");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(texts().contains("00:00:03"));
        configutil.configaction("timer|reset");
        assertTrue(texts().contains("00:00:05"));
        configutil.configaction("timer|start");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("yes", setting("timedout"));

        configutil.configaction("autotimer|lap|start|10|savesetting_lapseconds_VALUE");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("3", setting("lapseconds"));
        assertEquals("yes", configutil.getcheckstring("autotimer_lap_running"));
        assertEquals("7", configutil.getcheckstring("autotimer_lap_seconds"));
        configutil.configaction("autotimer|lap|stop");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("3", setting("lapseconds"));
    }

    @Test
    public void embeddedWebViewLoadsWithHeadersRunsLinksAndTakesScriptAndUpdates() {
        xData.getInstance().saveSetting("apitoken", "token-7");
        startApp("Demo screens");
        openscreen("elementswebview", "Embedded page");
        WebView webview = first("wpage", WebView.class);
        assertTrue(shadowOf(webview).getLastLoadedUrl().endsWith("/assets/page.html"));
        assertEquals("token-7", shadowOf(webview).getLastAdditionalHttpHeaders().get("X-Device"));

        assertTrue(shadowOf(webview).getWebViewClient().shouldOverrideUrlLoading(webview, request("configaction://savesetting|linktapped|yes")));
        assertEquals("yes", setting("linktapped"));
        // an ordinary link is left to the web view
        assertFalse(shadowOf(webview).getWebViewClient().shouldOverrideUrlLoading(webview, request(server.getBaseUrl().replace("xapi?", "assets/page.html"))));

        // the response header action gets the page's response headers, not the request's
        shadowOf(webview).getWebViewClient().shouldInterceptRequest(webview, request(server.getBaseUrl().replace("xapi?", "assets/page.html")));
        assertEquals("text/html", setting("header_Content-type"));
        assertEquals("", setting("header_X-Device"));

        configutil.configaction("embeddedwebview|injectjs|document.body.style.color='red'");
        assertEquals("document.body.style.color='red'", shadowOf(webview).getLastEvaluatedJavascript());

        configutil.configaction("webviewupdate|page|" + server.getBaseUrl().replace("xapi?", "assets/qr.png"));
        assertTrue(shadowOf(webview).getLastLoadedUrl().endsWith("/assets/qr.png"));
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    @Test
    public void videoElementPlaysItsSourceAndSavesTheCurrentFrame() throws Exception {
        startApp("Demo screens");
        openscreen("elementsvideo", "A video cell");
        Player player = first("vclip", StyledPlayerView.class).getPlayer();
        // the cell is aligned right
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) ((View) first("vclip", StyledPlayerView.class).getParent()).getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_RIGHT));
        String src = server.getBaseUrl().replace("xapi?", "assets/sample.mp4");
        assertEquals(src, player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlayWhenReady());

        Bitmap frame = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLUE);
        // the frame of the video at the player's position (the retriever is asked in microseconds)
        player.pause();
        ShadowMediaMetadataRetriever.addFrame(src, player.getCurrentPosition() * 1000, frame);
        configutil.configaction("video|extractcurrentimage|savesetting_frame_FILE|savesetting_frameerror_MESSAGE|vclip");
        assertEquals("", setting("frameerror"));
        File jpeg = new File(setting("frame"));
        assertTrue(setting("frame"), jpeg.getName().endsWith(".JPEG") && jpeg.length() > 0);
        byte[] saved = Files.readAllBytes(jpeg.toPath());
        assertEquals(6, BitmapFactory.decodeByteArray(saved, 0, saved.length).getHeight());
    }

    /** The picker dialog of the image element, and the activity its row starts. */
    private Intent pickerrow(String row) {
        first("ppicture", RoundishImageView.class).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), TextView.class).stream().filter(t -> t.getText().toString().equals(row)).findFirst().map(t -> (android.view.View) t.getParent()).get().performClick();
        idle();
        return shadowOf(activity).peekNextStartedActivityForResult().intent;
    }

    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void imagePickedFromTheGalleryIsScaledUploadedAndSavedUnderTheName() throws Exception {
        startApp("Demo screens");
        openscreen("elementsimagepick", "Tap to add a photo");
        Intent pick = pickerrow("Choose Saved Photo");
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Files.copy(Paths.get("stubs/xapiserver/screens/assets/logo.png"), picked.toPath());
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        waitFor(() -> setting("uploaddone").equals("yes"));
        String geturl = setting("pickedpicture");
        assertTrue(geturl.startsWith("http://127.0.0.1:") && geturl.contains("/files/"));
        assertEquals(geturl, setting("pickedfile"));
        // the server has the picture, scaled to the element's scale_to height
        byte[] uploaded = download(geturl);
        assertEquals(40, BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length).getHeight());
    }

    @Test
    public void imageTakenWithTheCameraIsUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        startApp("Demo screens");
        openscreen("elementsimagepick", "Tap to add a photo");
        Intent capture = pickerrow("Take Photo");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera app writes its photo into the file the URI names (in the app's cache folder)
        assertEquals("content", output.getScheme());
        Files.copy(Paths.get("stubs/xapiserver/screens/assets/logo.png"), new File(app.getCacheDir(), output.getLastPathSegment()).toPath());
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        waitFor(() -> setting("uploaddone").equals("yes"));
        assertTrue(download(setting("pickedpicture")).length > 0);
    }

    @Test
    public void clipboardPutWithoutStorageAccessRunsTheFailureAction() throws Exception {
        startApp("Demo screens");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "copied.txt");
        Files.writeString(file.toPath(), "copied text");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newRawUri("file", Uri.fromFile(file)));
        // storage refused: the failure action says so (DeviceUploadTest covers the uploads themselves)
        configutil.configaction("clipboard|put|docs|savesetting_clipurl_VALUE|savesetting_cliperror_MESSAGE");
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertEquals("", setting("clipurl"));
        assertEquals("Storage permission denied", setting("cliperror"));
    }
}
