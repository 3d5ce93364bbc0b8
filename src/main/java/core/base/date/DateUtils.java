/*
 * Converts a date string to epoch milliseconds using a pattern supplied by the caller, and exposes
 * the lengths of an hour, a day and a year in milliseconds.
 */
package core.base.date;

import core.base.common.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static final String TAG = DateUtils.class.getSimpleName();

    public static long HOUR_MILLIS = 60 * 60 * 1000;
    public static long DAY_MILLIS = 24 * HOUR_MILLIS;
    /**
     * A year here is a flat 365 days, 31,536,000,000 ms. The product stays in long because
     * DAY_MILLIS is long.
     */
    public static long YEAR_MILLIS = 365 * DAY_MILLIS;


    public static long parseTime(String dateStr, String format) {
        SimpleDateFormat mFormat;
        long time = 0;
        mFormat = new SimpleDateFormat(format);
        try {
            Date date = mFormat.parse(dateStr);
            time = date.getTime();
        } catch (ParseException e) {
            // A string that fails to parse is logged and yields 0, so callers cannot tell it apart
            // from the epoch itself.
            Logger.error(TAG, e);
        }
        return time;
    }
}
