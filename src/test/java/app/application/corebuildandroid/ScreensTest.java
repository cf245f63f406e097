package app.application.corebuildandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.application.corebuildandroid.circleindicator.CircleIndicator;
import app.application.corebuildandroid.fragments.modalfragment;
import app.application.corebuildandroid.fragments.tablefragment;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.config;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;

/** The controllers (table, modal, screen/table flow, video), the controller stack and the tabs, reached by config actions. */
public class ScreensTest extends AppTestBase {

    /** Runs a config action the way a button's onclick_configaction runs it. */
    private static void run(String configaction) {
        configutil.configaction(common.updateconfigaction(configaction));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen shows the text; the failure names what it shows instead. */
    private void see(String text) {
        try {
            waitFor(() -> texts().contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not among " + texts());
        }
    }

    private View current(int id) {
        return activity.getCurrentFragment().getView().findViewById(id);
    }

    private static View findtext(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findtext(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private void opencells() {
        startApp("Demo screens");
        run("basecontroller|launch|table|cells|hello");
        see("Cell two hello");
    }

    // ------------------------------------------------------------------ table controller

    @Test
    public void tableLaunchDrawsCellsElementsBackgroundAndHidesHeaderAndTabs() {
        opencells();
        assertTrue(texts().contains("Floating element"));
        assertEquals(Color.parseColor("#FFEB3B"), color(current(R.id.relative_parent)));
        assertEquals(View.GONE, activity.findViewById(R.id.header_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lay_nav).getVisibility());
        waitFor(() -> ((ImageView) current(R.id.img_background)).getDrawable() != null);
    }

    @Test
    public void appendAndReplaceFetchMissingCellsFromTheServer() {
        opencells();
        run("appendcell|first|newcell");
        see("Cell from the server");
        assertEquals(texts().indexOf("Cell one") + 1, texts().indexOf("Cell from the server"));
        run("replacecell|second|last");
        assertFalse(texts().contains("Cell two hello"));
        assertEquals(texts().indexOf("Cell from the server") + 1, texts().indexOf("Last cell"));
    }

    @Test
    public void aSourceThatHasNoCellsIsPassedOverAndTheNextIsStillAppended() {
        opencells();
        run("appendcell|first|greet,newcell");
        see("Cell from the server");
    }

    @Test
    public void hideShowUpdateFreezeAndReloadChangeTheCells() {
        opencells();
        run("hidecell|first");
        assertFalse(texts().contains("Cell one"));
        run("showcell|first");
        assertTrue(texts().contains("Cell one"));
        run("updatecell|2|hide");
        assertFalse(texts().contains("Cell two hello"));
        run("updatecell|2|show");
        assertTrue(texts().contains("Cell two hello"));

        ViewGroup frozen = (ViewGroup) current(R.id.layout_freezecells);
        run("freezecell|last");
        assertEquals(1, frozen.getChildCount());
        assertNotNull(findtext(frozen, "Last cell"));
        run("unfreezecell|last");
        assertEquals(0, frozen.getChildCount());

        run("appendcell|first|newcell");
        see("Cell from the server");
        run("reloadtabledata");
        assertFalse(texts().contains("Cell from the server"));
        assertTrue(texts().contains("Cell one"));
    }

    @Test
    public void scrolltoBringsTheCellIntoView() {
        opencells();
        View scroll = current(R.id.parent_verticalscroll);
        assertEquals(0, scroll.getScrollY());
        run("scrollto|last");
        waitFor(() -> scroll.getScrollY() > 0);
        // the last cell's visibility action runs once as it comes into view (the draw tells of the scroll)
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertEquals("x", xData.getInstance().getSetting("lastseen"));
        run("scrollto|first|top|0.5");
        waitFor(() -> scroll.getScrollY() == 0);
    }

    @Test
    public void formvalidationShowsTheMessageOfAnEmptyRequiredField() {
        opencells();
        run("formvalidation|toaster_Form sent");
        assertEquals("Nickname please", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ((TextView) findtext(current(R.id.linear_child), "")).setText("Ann");
        assertEquals("Ann", xData.getInstance().getSetting("nickname"));
        run("formvalidation|toaster_Form sent");
        assertEquals("Form sent", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ modal

    @Test
    public void modalShowsItsBoxOverTheDimmedScreenAndRunsItsCloseAction() {
        startApp("Demo screens");
        run("basecontroller|launch|modal|closingmodal");
        see("Closing modal");
        assertTrue(texts().contains("Demo screens"));
        modalfragment modal = (modalfragment) activity.getCurrentFragment();
        View box = modal.getView().findViewById(R.id.root_view);
        assertEquals(Math.round(0.6f * box.getResources().getDisplayMetrics().widthPixels), box.getLayoutParams().width);
        assertEquals(Color.argb(128, 0, 0, 0), color(modal.getView().findViewById(R.id.super_view)));

        modal.getView().findViewById(R.id.img_closemodal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> !texts().contains("Closing modal"));
        assertEquals("yes", xData.getInstance().getSetting("modalclosed"));
    }

    // ------------------------------------------------------------------ screenflow, tableflow

    @Test
    public void screenflowAndTableflowShowServerPagesWithDotsAndMoveByPagination() {
        startApp("Demo screens");
        run("basecontroller|screenflow|intro");
        waitFor(() -> dialogtexts().contains("Screen flow, page 1"));
        ViewPager pager = dialogfragment().getDialog().findViewById(R.id.viewpager_screenflow);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, find(dialogfragment().getDialog().getWindow().getDecorView(), CircleIndicator.class).getChildCount());
        run("basecontroller|screenflow|pagination|next");
        assertEquals(1, pager.getCurrentItem());
        run("basecontroller|close");
        waitFor(() -> dialogfragment() == null);

        run("basecontroller|tableflow|tableflow|demo");
        see("Table flow, page 1");
        ViewPager flow = (ViewPager) current(R.id.viewpager_screenflow);
        assertEquals(2, find(activity.getCurrentFragment().getView(), CircleIndicator.class).getChildCount());
        run("basecontroller|tableflow|pagination|next");
        assertEquals(1, flow.getCurrentItem());
        see("Table flow, page 2");
    }

    private DialogFragment dialogfragment() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) return (DialogFragment) fragment;
        }
        return null;
    }

    private List<String> dialogtexts() {
        List<String> out = new ArrayList<>();
        DialogFragment fragment = dialogfragment();
        if (fragment != null) collecttexts(fragment.getDialog().getWindow().getDecorView(), out);
        return out;
    }

    private static void collecttexts(View view, List<String> out) {
        if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collecttexts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    // ------------------------------------------------------------------ video

    @Test
    public void videoPlaysTheScreensSourceAndRunsTapAndCompleteActions() {
        startApp("Demo screens");
        run("basecontroller|launch|video|videotap");
        VideoView video = (VideoView) activity.findViewById(R.id.video_view);
        waitFor(() -> shadowOf(video).getVideoURIString() != null);
        assertEquals(server.getBaseUrl().replace("xapi?", "assets/sample.mp4"), shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());

        video.seekTo(75000);
        long now = SystemClock.uptimeMillis();
        video.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals("yes", xData.getInstance().getSetting("videotapped"));
        assertEquals("1:15", xData.getInstance().getSetting("TIME"));
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals("yes", xData.getInstance().getSetting("videocompleted"));
    }

    // ------------------------------------------------------------------ controller stack and options

    @Test
    public void closeCloseallRefreshAndOptionsDriveTheControllerStack() {
        startApp("Demo screens");
        run("basecontroller|launch|table|cells|one");
        see("Cell two one");
        run("basecontroller|launch|table|cells|two");
        see("Cell two two");
        run("basecontroller|close");
        waitFor(() -> texts().contains("Cell two one") && !texts().contains("Cell two two"));

        run("basecontroller|updateoption|cells_three|refresh");
        see("Cell two three");
        run("setgetparam|greeting|howdy|refresh");
        see("Params [howdy] []");
        run("setpostparam|mood|calm&refresh");
        see("Params [howdy] [calm]");
        run("cleargetparam|greeting|refresh");
        see("Params [] [calm]");
        run("setaction|newcell&basecontroller|refresh");
        see("Cell from the server");

        run("basecontroller|closeall");
        waitFor(() -> texts().contains("Demo screens") && !texts().contains("Cell from the server"));
    }

    // ------------------------------------------------------------------ tabs and More

    @Test
    public void tabsComeFromTheNavSettingsAndMoreListsTheRestWithAppManagement() {
        xData.getInstance().saveSetting("nav_3_title", "Cells");
        xData.getInstance().saveSetting("nav_3_action", "basecontroller|table|cells");
        xData.getInstance().saveSetting("nav_5_title", "Extra cell");
        xData.getInstance().saveSetting("nav_5_action", "basecontroller|table|newcell");
        startApp("Demo screens");
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        assertEquals(4, navigation.getMenu().size());

        run("nav|3");
        see("Cell one");
        assertTrue(navigation.getMenu().findItem(3).isChecked());

        run("nav|5");
        see("AppManagement");
        tap("Extra cell");
        see("Cell from the server");
        run("basecontroller|close");
        see("AppManagement");
        tap("AppManagement");
        see("App details");
    }

    // ------------------------------------------------------------------ contact picker

    /** The device's contacts, as the contacts provider gives them. */
    public static class contactsprovider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                MatrixCursor contacts = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
                contacts.addRow(new Object[]{1, "Ann", 1});
                contacts.addRow(new Object[]{2, "Bob", 1});
                return contacts;
            }
            MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            phones.addRow(new Object[]{args[0].equals("1") ? "555-0101" : "555-0102"});
            if (args[0].equals("2")) {
                phones.addRow(new Object[]{"555-0103"});
            }
            return phones;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private void startwithcontacts() {
        Robolectric.setupContentProvider(contactsprovider.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        xData.getInstance().saveSetting(config.FEATURE_ENABLE_CONTACTS, "1");
        startApp("Demo screens");
    }

    @Test
    public void contactPickerListsTheNumbersAndRunsTheNextActionWithTheSelection() {
        startwithcontacts();
        // The escape ends the outer ##setting## pass before ##phonenumber##, which the picker fills.
        run("contactphonesselect|savesetting##UNDERSCORE##picked##UNDERSCORE####phonenumber##");
        see("555-0102");
        tap("Ann");
        activity.findViewById(R.id.txt_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("555-0101,", xData.getInstance().getSetting("picked"));
        assertEquals("555-0101", xData.getInstance().getSelectedContacts().get("555-0101"));
        see("Demo screens");
    }

    @Test
    public void contactsAskedWithEmailsListAndStoreEachNumberOnce() {
        startwithcontacts();
        run("contactphonesselect|toaster_picked|includeemail");
        see("555-0103");
        assertEquals("[{\"Ann\":\"555-0101\"},{\"Bob\":\"555-0102\"},{\"Bob\":\"555-0103\"}]", xData.getInstance().getSetting("PHONE_ALLCONTACTS"));
    }

    // ------------------------------------------------------------------ error paths

    @Test
    public void missingScreensCellsAndPermissionsLeaveTheScreenAsItWas() {
        startApp("Demo screens");
        run("basecontroller|launch|modal|nosuchscreen");
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("no screen named nosuchscreen", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getCurrentFragment() instanceof tablefragment);

        run("scrollto|nosuchcell");
        assertEquals("cellid nosuchcell not found!", ShadowToast.getTextOfLatestToast());

        xData.getInstance().saveSetting(config.FEATURE_ENABLE_CONTACTS, "1");
        run("contactphonesselect|toaster_picked");
        assertTrue(activity.getCurrentFragment() instanceof tablefragment);
    }

    // ------------------------------------------------------------------ server down

    @Test
    public void aFailedLoadShowsTheRetryPanelAndRetryReloads() {
        startApp("Demo screens");
        xData.getInstance().saveSetting(xData.KEY_BASE_URL, "http://127.0.0.1:1/xapi?");
        run("basecontroller|launch|table|cells|back");
        View panel = activity.findViewById(R.id.relative_retry_ui);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        xData.getInstance().saveSetting(xData.KEY_BASE_URL, server.getBaseUrl());
        findtext(panel, "Retry").performClick();
        see("Cell two back");
        assertEquals(View.GONE, panel.getVisibility());
    }
}
