package app.application.corebuildandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import app.application.corebuildandroid.activities.webviewactivity;
import app.application.corebuildandroid.utils.configutil;
import xapiserver.XapiServer;

/** The "webview" config action: a page, a video or a pdf from the replacement server, and no network. */
@RunWith(RobolectricTestRunner.class)
public class WebviewTest {
    private static XapiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = XapiServer.start(Paths.get("stubs/xapiserver/screens"), 0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static String asset(String name) {
        return "http://127.0.0.1:" + server.getPort() + "/assets/" + name;
    }

    /** Runs the config action as a button would and starts the activity it asked for. */
    private static webviewactivity open(String url, String back) {
        configutil.configaction("webview|" + url + "|" + back);
        return Robolectric.buildActivity(webviewactivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    private static int visibility(webviewactivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void aPageLoadsInTheWebViewUnderABackArrow() {
        webviewactivity activity = open(asset("page.html"), "backarrow");

        assertEquals(asset("page.html"), shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, visibility(activity, R.id.imag_back));
        assertEquals(View.GONE, visibility(activity, R.id.header_title));
    }

    @Test
    public void aVideoPlaysInThePlayerUnderATitle() {
        webviewactivity activity = open(asset("sample.mp4"), "Sample video");

        assertEquals(View.GONE, visibility(activity, R.id.webview));
        assertEquals(View.VISIBLE, visibility(activity, R.id.relative_videoview));
        StyledPlayerView player = activity.findViewById(R.id.playerView);
        assertEquals(asset("sample.mp4"), player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        TextView title = activity.findViewById(R.id.header_left);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Sample video", title.getText().toString());
        assertEquals(View.GONE, visibility(activity, R.id.imag_back));
    }

    @Test
    public void aPdfOpensInTheHostedViewer() {
        webviewactivity activity = open(asset("guide.pdf"), "backarrow");

        assertEquals("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(asset("guide.pdf")),
                shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void withoutANetworkItSaysNoInternetAndLoadsNothing() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);

        webviewactivity activity = open(asset("page.html"), "backarrow");

        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message);
        assertEquals("No internet", message.getText().toString());
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(View.GONE, visibility(activity, R.id.imag_back));
    }
}
