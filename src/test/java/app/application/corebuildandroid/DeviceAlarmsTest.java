package app.application.corebuildandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;

/** Alarms, notifications, the calendar and the permission prompts. */
public class DeviceAlarmsTest extends DeviceTestBase {

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
    }

    private static long at(String time) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(time).getTime();
    }

    @Test
    public void anAlarmGoesOffWithItsSoundFileANotificationAndItsAction() throws Exception {
        start();
        clear("alarm");
        File sound = new File(activity.getFilesDir(), "bell.mp3");
        Files.write(sound.toPath(), new byte[]{1, 2, 3});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.fromFile(sound)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        run("setalarm|nextconfig|soundfile|" + sound.getAbsolutePath());
        run("setalarm|wakeup|at|2030-01-02 07:30|savesetting_alarm_rang");
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(at("2030-01-02 07:30"), alarm.getTriggerAtMs());

        alarms().fireAlarm(alarm);
        idle();
        assertEquals("rang", setting("alarm"));
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Alarm wakeup", shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.text"));
        assertEquals(DataSource.toDataSource(activity, Uri.fromFile(sound)), shadowOf(players.get(0)).getDataSource());
        assertTrue(shadowOf(players.get(0)).isReallyPlaying());
    }

    @Test
    public void eachAlarmIsListedSoonestFirstAndClearedByIdOrAll() throws Exception {
        start();
        clear("alarmlist", "first", "later", "soon");
        long before = System.currentTimeMillis();
        run("setalarm|later|at|2030-01-02 07:30|toaster_late");
        run("setalarmcritical|soon|in|90|toaster_soon");
        assertTrue(alarms().getScheduledAlarms().stream().anyMatch(a -> a.getTriggerAtMs() >= before + 90000 && a.getTriggerAtMs() < before + 100000));

        run("setalarm|each|savesetting_ALARMID_VALUE");
        assertEquals("2030-01-02 07:30", setting("later"));
        assertTrue(setting("soon").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));

        run("clearalarm|soon");
        assertEquals(1, alarms().getScheduledAlarms().size());
        run("setalarm|clear|later|savesetting_first_cleared");
        assertEquals(0, alarms().getScheduledAlarms().size());
        assertEquals("cleared", setting("first"));
        run("setalarm|again|in|60|toaster_again");
        run("setalarm|clearall");
        assertEquals(0, alarms().getScheduledAlarms().size());
        assertEquals("{}", setting("alarmlist"));
    }

    @Test
    public void notificationListClearRemovesTheNotificationsThenRunsTheNextAction() {
        start();
        clear("cleared");
        common.showNotification(activity, "Reminder", "Water the plants", "", null);
        assertEquals("1", configutil.getcheckstring("notificationlistcount"));
        run("notificationlist|clear|savesetting_cleared_yes");
        assertEquals("0", configutil.getcheckstring("notificationlistcount"));
        assertEquals("yes", setting("cleared"));
    }

    /** Stands in for the device's calendar: one calendar (id 3), and the events added to it. */
    public static class calendarprovider extends ContentProvider {
        static final List<ContentValues> events = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor calendars = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
            calendars.addRow(new Object[]{3L});
            return calendars;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            events.add(values);
            return ContentUris.withAppendedId(uri, events.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void calendarAddPutsTheEventInThePrimaryCalendarThenRunsTheAction() throws Exception {
        calendarprovider.events.clear();
        Robolectric.setupContentProvider(calendarprovider.class, CalendarContract.AUTHORITY);
        start();
        clear("calendar");
        run("calendar|add|Dentist|2030-01-02 09:00|2030-01-02 10:00|Check-up|savesetting_calendar_added");
        answerpermissions(true);
        ContentValues event = calendarprovider.events.get(0);
        assertEquals(3L, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        assertEquals("Dentist", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals("Check-up", event.getAsString(CalendarContract.Events.DESCRIPTION));
        assertEquals(at("2030-01-02 09:00"), (long) event.getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(at("2030-01-02 10:00"), (long) event.getAsLong(CalendarContract.Events.DTEND));
        assertEquals("added", setting("calendar"));
    }

    @Test
    public void allowPushAsksForNotificationsAndRunsTheActionOnceAllowed() {
        start();
        clear("push");
        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        run("allowpush|savesetting_push_allowed");
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        answerpermissions(true);
        assertEquals("allowed", setting("push"));
    }

    @Test
    public void allowPushCriticalOpensTheDoNotDisturbAccessSettings() {
        start();
        run("allowpushcritical");
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, nextstarted().getAction());
    }

    @Test
    public void allowCalendarMicrophoneContactsAndCameraAskForTheirPermission() {
        start();
        String[][] cases = {
                {"allowcalendar", Manifest.permission.WRITE_CALENDAR, "calendarallowed"},
                {"allowmicrophone", Manifest.permission.RECORD_AUDIO, "microphoneallowed"},
                {"allowcontacts", Manifest.permission.READ_CONTACTS, "contactsallowed"},
                {"allowcamera", Manifest.permission.CAMERA, "cameraallowed"}};
        for (String[] each : cases) {
            clear(each[0]);
            assertEquals("no", configutil.getcheckstring(each[2]));
            run(each[0] + "|savesetting_" + each[0] + "_yes");
            assertTrue(java.util.Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions).contains(each[1]));
            answerpermissions(true);
            assertEquals(each[0], "yes", setting(each[0]));
            assertEquals(each[0], "yes", configutil.getcheckstring(each[2]));
        }
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void withoutACalendarNoEventIsAddedAndTheActionDoesNotRun() {
        start();
        clear("calendar");
        grant(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        run("calendar|add|Dentist|2030-01-02 09:00||Check-up|savesetting_calendar_added");
        assertEquals("", setting("calendar"));
        assertNotNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
