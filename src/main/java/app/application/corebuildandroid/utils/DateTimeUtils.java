package app.application.corebuildandroid.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTimeUtils {
    // W3C date-time with time zone designator, e.g. 2024-08-09T12:30:20+02:00
    public static final String CALENDAR_TZD_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX";

    /**
     * Formats the calendar's time in the calendar's own time zone.
     */
    public static String formattedTime(Calendar calendar, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }
}
