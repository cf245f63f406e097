package app.application.corebuildandroid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import app.application.corebuildandroid.services.uploadfileforegroundservice;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;

/** Uploads in the background: the app starts uploadfileforegroundservice, which asks the server for a put URL and puts the file there. */
public class DeviceUploadTest extends DeviceTestBase {

    private File file(String name, String text) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Runs the upload service the app started, as the system would. */
    private static uploadfileforegroundservice runuploadservice() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(uploadfileforegroundservice.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(uploadfileforegroundservice.class, started).create().startCommand(0, 1).get();
    }

    /** The bytes the server received at the get URL's file. */
    private static byte[] uploaded(String geturl) throws Exception {
        Path stored = server.getDataDir().resolve("files").resolve(geturl.substring(geturl.lastIndexOf('/') + 1));
        return Files.readAllBytes(stored);
    }

    @Test
    public void uploadFilePutsTheFileToTheServersPutUrlAndReportsProgressAndTheGetUrl() throws Exception {
        start();
        clear("uploaded");
        File notes = file("notes.txt", "first line\nsecond line\n");
        run("uploadfile|notes|" + notes.getAbsolutePath() + "|savesetting_uploaded_VALUE|savesetting_uploaded_failed");
        assertEquals("0", configutil.getcheckstring("backgrounduploadfileprogress"));
        uploadfileforegroundservice service = runuploadservice();
        waitFor(() -> !setting("uploaded").isEmpty());
        // with the queue done the service stops itself
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertTrue(setting("uploaded").startsWith("http://127.0.0.1:" + server.getPort() + "/files/"));
        assertArrayEquals(Files.readAllBytes(notes.toPath()), uploaded(setting("uploaded")));
        assertEquals("100", configutil.getcheckstring("backgrounduploadfileprogress"));
    }

    @Test
    public void twoUploadsAtOnceEachReportTheirOwnFilesGetUrl() throws Exception {
        start();
        clear("first", "second");
        File one = file("one.txt", "the first file");
        File two = file("two.txt", "the second file");
        run("uploadfile|notes|" + one.getAbsolutePath() + "|savesetting_first_VALUE");
        run("uploadfile|notes|" + two.getAbsolutePath() + "|savesetting_second_VALUE");
        runuploadservice();
        runuploadservice();
        waitFor(() -> !setting("first").isEmpty() && !setting("second").isEmpty());
        assertArrayEquals(Files.readAllBytes(one.toPath()), uploaded(setting("first")));
        assertArrayEquals(Files.readAllBytes(two.toPath()), uploaded(setting("second")));
    }

    @Test
    public void clipboardPutUploadsTheFileTheClipboardPointsTo() throws Exception {
        start();
        clear("clip");
        File photo = file("clip.jpg", "not really a picture");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newRawUri("file", Uri.fromFile(photo)));
        run("clipboard|put|photos|savesetting_clip_VALUE|savesetting_clip_failed");
        answerpermissions(true);
        runuploadservice();
        waitFor(() -> !setting("clip").isEmpty());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), uploaded(setting("clip")));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void aPutTheServerRefusesIsNotReportedAsUploaded() throws Exception {
        // a server whose put URL answers 500
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + refusing.getAddress().getPort();
        refusing.createContext("/xapi", exchange -> {
            byte[] body = ("{\"result\":{\"puturl\":\"" + base + "/put\",\"geturl\":\"" + base + "/get\"}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        refusing.createContext("/put", exchange -> {
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        refusing.start();
        try {
            start();
            clear("uploaded");
            File notes = file("refused.txt", "some text");
            xData.getInstance().saveSetting(xData.KEY_BASE_URL, base + "/xapi?");
            run("uploadfile|notes|" + notes.getAbsolutePath() + "|savesetting_uploaded_VALUE");
            uploadfileforegroundservice service = runuploadservice();
            waitFor(() -> shadowOf(service).isStoppedBySelf());
            idle();
            assertEquals("", setting("uploaded"));
        } finally {
            refusing.stop(0);
        }
    }

    @Test
    public void aMissingFileRunsTheFailActionWithTheServicesMessage() {
        start();
        clear("missing");
        run("uploadfile|notes|/no/such/file.txt|savesetting_missing_uploaded|savesetting_missing_MESSAGE");
        runuploadservice();
        waitFor(() -> !setting("missing").isEmpty());
        assertEquals("INVALID FILE OR NOT EXIST", setting("missing"));
    }
}
