package app.application.corebuildandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import app.application.corebuildandroid.activities.webviewactivity;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.config;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import xapiserver.XapiServer;

/** App Management, the developer console: its menu and each of its screens, from the running app. */
public class ConsoleTest extends AppTestBase {

    @Test
    public void moreListAppManagementRowOpensTheMenu() {
        startApp("Demo screens");
        tap("More");
        waitFor(() -> texts().contains("AppManagement"));
        tap("AppManagement");
        waitFor(() -> texts().contains("Video keys"));
        assertTrue(texts().contains("Xapi calls"));
    }

    @Test
    public void appDetailsShowTheAppAndTheEditedXapiLinkServesTheNextCall() throws Exception {
        XapiServer other = XapiServer.start(Paths.get("stubs/xapiserver/screens"), 0);
        try {
            open("App details");
            assertTrue(texts().contains(activity.getPackageName()));
            assertTrue(texts().contains("Build date"));
            ((RecyclerView) visible(R.id.recyview_item)).scrollToPosition(4);
            waitFor(() -> texts().contains(server.getBaseUrl()));

            tap(server.getBaseUrl());
            save(other.getBaseUrl());
            waitFor(() -> texts().contains(other.getBaseUrl()));
            assertEquals(other.getBaseUrl(), xData.getInstance().getSetting(xData.KEY_BASE_URL));

            configutil.configaction("trackaction|console|edited");
            File log = other.getDataDir().resolve("trackaction.log").toFile();
            waitFor(log::exists);
            assertTrue(Files.readString(log.toPath()).contains("console"));
        } finally {
            other.stop();
        }
    }

    @Test
    public void settingsEditorListsFiltersEditsAndSwipeDeletes() throws Exception {
        xData.getInstance().saveSetting("console_colour", "teal");
        xData.getInstance().saveSetting("APPMGMT_CONFIGACTION", "toaster|console");
        open("Settings");
        ((EditText) visible(R.id.edt_inputdata)).setText("console");
        waitFor(() -> texts().contains("console_colour"));
        assertFalse(texts().contains("APPMGMT_CONFIGACTION"));
        assertFalse(texts().contains(xData.KEY_BASE_URL));

        tap("teal");
        save("navy");
        waitFor(() -> texts().contains("navy"));
        assertEquals("navy", xData.getInstance().getSetting("console_colour"));

        RecyclerView list = (RecyclerView) visible(R.id.recyview_item);
        swipe(list, list.findContainingViewHolder(find(list, "console_colour")));
        waitFor(() -> xData.getInstance().getSetting("console_colour").isEmpty());
        assertFalse(texts().contains("console_colour"));
    }

    @Test
    public void configActionConsoleRunsTheTypedActionAndKeepsIt() {
        open("Config actions");
        EditText input = (EditText) visible(R.id.edt_inputdata);
        input.setText("xapi|greet|name=Ann");
        visible(R.id.txt_btn_action).performClick();
        waitFor(() -> "Hello Ann".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(xData.getInstance().getSetting("APPMGMT_CONFIGACTION").contains("xapi|greet|name=Ann"));
        assertTrue(texts().contains("xapi|greet|name=Ann"));
        assertEquals("", input.getText().toString());
    }

    @Test
    public void logShowsWhatTheAppLogged() {
        startApp("Demo screens");
        configutil.configaction("annotate|nosuchcell|open");
        open("Log");
        assertTrue(texts().contains("toaster|cellid nosuchcell not found!"));
    }

    @Test
    public void xapiCallsListTheServerCallsAndShowTheirDetails() {
        startApp("Demo screens");
        configutil.configaction("xapi|greet|name=Ann");
        waitFor(() -> "Hello Ann".equals(ShadowToast.getTextOfLatestToast()));
        open("Xapi calls");
        assertTrue(texts().contains("deviceregister"));
        tap("greet");
        waitFor(() -> texts().contains("Action: greet"));
        assertTrue(texts().stream().anyMatch(t -> t.startsWith("Request time: ")));
        assertTrue(texts().stream().anyMatch(t -> t.matches("Elapsed time: \\d+ ms")));
        assertTrue(texts().stream().anyMatch(t -> t.startsWith("Parameters: \naction=greet\nname=Ann\n")));
        assertTrue(texts().stream().anyMatch(t -> t.contains("toaster|Hello Ann")));
    }

    @Test
    public void bundleAssetsListDrawablesRawFilesAndAssetFonts() {
        open("Bundle assets");
        assertTrue(texts().contains("Images / XML"));
        EditText filter = (EditText) visible(R.id.edt_inputdata);
        filter.setText("beep");
        waitFor(() -> texts().contains("beep"));
        filter.setText("nunito");
        waitFor(() -> texts().contains("NunitoSans-Regular.ttf"));
        filter.setText("app_icon_not_there");
        waitFor(() -> !texts().contains("NunitoSans-Regular.ttf"));
    }

    @Test
    public void buildEnabledFeaturesListOnlyTheFeaturesSetToOne() {
        xData.getInstance().saveSetting(config.FEATURE_ENABLE_CONTACTS, "1");
        xData.getInstance().saveSetting(config.FEATURE_WORDLISTENER, "0");
        open("Build enabled features");
        assertTrue(texts().contains(config.FEATURE_ENABLE_CONTACTS));
        assertFalse(texts().contains(config.FEATURE_WORDLISTENER));
        tap(config.FEATURE_ENABLE_CONTACTS);
        waitFor(() -> texts().contains("Requirements"));
        assertEquals(config.FEATURE_ENABLE_CONTACTS, title());

        activity.onBackPressed();
        waitFor(() -> !texts().contains("Requirements"));
        assertTrue(texts().contains(config.FEATURE_ENABLE_CONTACTS));
        assertEquals("App Management", title());
    }

    @Test
    public void videoKeysListThePackagesAndTheirFiles() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        startApp("Demo screens");
        File pack = new File(common.getmoviesdir() + File.separator + "media" + File.separator + "consolekey");
        pack.mkdirs();
        try (FileWriter out = new FileWriter(new File(pack, "config.json"))) {
            out.write("{\"videokey\":\"consolekey\"}");
        }
        File clip = new File(pack, "clip.mp4");
        clip.createNewFile();

        open("Video keys");
        tap("consolekey");
        waitFor(() -> texts().contains("clip.mp4") && texts().contains("config.json"));

        tap("config.json");
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("{\"videokey\":\"consolekey\"}", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.dismiss();

        tap("clip.mp4");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(webviewactivity.class.getName(), started.getComponent().getClassName());
        assertEquals(clip.getAbsolutePath(), started.getStringExtra("data"));

        activity.onBackPressed();
        waitFor(() -> texts().contains("consolekey"));
        assertFalse(texts().contains("Video keys"));
    }

    @Test
    public void moreRowWhoseActionIsAppManagementOpensTheMenu() {
        xData.getInstance().saveSetting("nav_5_title", "Dev console");
        xData.getInstance().saveSetting("nav_5_action", "AppManagement");
        startApp("Demo screens");
        configutil.configaction("nav|5");
        waitFor(() -> texts().contains("Dev console"));
        assertFalse(texts().contains("AppManagement"));
        tap("Dev console");
        waitFor(() -> texts().contains("Video keys"));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void consoleKeepsARepeatedActionOnceAndItsHistoryRowRunsIt() {
        open("Config actions");
        EditText input = (EditText) visible(R.id.edt_inputdata);
        int toasts = ShadowToast.shownToastCount();
        input.setText("toaster|Once more");
        visible(R.id.txt_btn_action).performClick();
        input.setText("TOASTER|Once more");
        visible(R.id.txt_btn_action).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 2);
        String stored = xData.getInstance().getSetting("APPMGMT_CONFIGACTION").toLowerCase();
        assertEquals(stored.indexOf("toaster|once more"), stored.lastIndexOf("toaster|once more"));

        View row = find(activity.getWindow().getDecorView(), "toaster|Once more");
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(toasts + 3, ShadowToast.shownToastCount());
    }

    @Test
    public void aSwipedSettingComesBackWithUndo() throws Exception {
        xData.getInstance().saveSetting("console_undo", "kept");
        open("Settings");
        ((EditText) visible(R.id.edt_inputdata)).setText("undo");
        waitFor(() -> texts().contains("console_undo"));
        RecyclerView list = (RecyclerView) visible(R.id.recyview_item);
        swipe(list, list.findContainingViewHolder(find(list, "console_undo")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the snackbar slides in
        assertTrue(texts().contains("UNDO"));
        assertFalse(texts().contains("console_undo"));
        tap("UNDO");
        waitFor(() -> texts().contains("console_undo"));
        assertEquals("kept", xData.getInstance().getSetting("console_undo"));
    }

    @Test
    public void listsWithNothingToShowStayEmpty() throws Exception {
        for (String feature : config.appfeaturesarray) xData.getInstance().saveSetting(feature, "0");
        open("Build enabled features");
        assertTrue(texts().contains("No record found"));

        // a package on the device, but no storage permission
        new File(common.getmoviesdir() + File.separator + "media" + File.separator + "hiddenkey").mkdirs();
        configutil.configaction("app_management_launch");
        waitFor(() -> texts().contains("Video keys"));
        tap("Video keys");
        waitFor(() -> !texts().contains("Video keys"));
        assertFalse(texts().contains("hiddenkey"));
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    /** Starts the app (unless started) and opens the App Management row with that name. */
    private void open(String row) {
        if (activity == null) startApp("Demo screens");
        configutil.configaction("app_management_launch");
        waitFor(() -> texts().contains(row));
        tap(row);
        waitFor(() -> !texts().contains("Video keys"));
    }

    /** The shown view with that id (the screens below the top one hold the same ids). */
    private View visible(int id) {
        return find(activity.getWindow().getDecorView(), v -> v.getId() == id);
    }

    private View find(View root, String text) {
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** Types the value into the open edit popup and saves it. */
    private static void save(String value) {
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) popup.findViewById(R.id.input)).setText(value);
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /** Completes a left swipe of the row as the list's ItemTouchHelper reports it. */
    private static void swipe(RecyclerView list, RecyclerView.ViewHolder row) throws Exception {
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                ((ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(i))).onSwiped(row, ItemTouchHelper.LEFT);
                return;
            }
        }
        throw new AssertionError("the list has no swipe");
    }
}
