package com.telvinor.plot.utils.datetime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time helpers around SimpleDateFormat. Patterns are read in the device locale; a value
 * that does not match its pattern gives null (as a Date), 0 (as millis) or "" (as text).
 */
public class DateTimeUtil {

    /**
     * SSS is milliseconds; Z is an RFC 822 offset such as +0100.
     */
    public static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS Z";

    public static String getInString(Date date, String format) {
        // SimpleDateFormat is not thread-safe, so one is made per call; the device locale sets
        // month names and digits.
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static String getInString(String value, String fromFormat, String toFormat) {
        Date date = getInDate(value, fromFormat);
        return date == null ? "" : getInString(date, toFormat);
    }

    /**
     * Same as the three-argument getInString.
     */
    public static String oneFormatToAnother(String value, String fromFormat, String toFormat) {
        return getInString(value, fromFormat, toFormat);
    }

    public static Date getInDate(String value, String format) {
        if (value == null) {
            return null;
        }
        try {
            // Parsing is lenient, so month 13 rolls into the next year; text after a match is
            // ignored.
            return new SimpleDateFormat(format, Locale.getDefault()).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * An unreadable value leaves the calendar at the current time.
     */
    public static Calendar getInCalendar(String value, String format) {
        Calendar calendar = Calendar.getInstance();
        Date date = getInDate(value, format);
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    public static long getInLong(String value, String format) {
        Date date = getInDate(value, format);
        // 0 on failure equals the epoch, so the two cannot be told apart.
        return date == null ? 0L : date.getTime();
    }

    /**
     * Milliseconds from now until the given time; negative once it has passed.
     */
    public static long getTimeInMiliSec(String value, String format) {
        // An unreadable value gives 0 minus now, a large negative, as if long past.
        return getInLong(value, format) - System.currentTimeMillis();
    }

    public static String getCurrentTimeInString(String format) {
        return getInString(new Date(), format);
    }

    /**
     * Splits a span into days, hours, minutes and seconds: 90061000 ms gives [1, 1, 1, 1].
     */
    public static long[] getDuration(long millis) {
        // Integer division drops leftover milliseconds; -90061000 ms gives [-1, -1, -1, -1].
        long seconds = millis / 1000;
        return new long[]{seconds / 86400, (seconds / 3600) % 24, (seconds / 60) % 60, seconds % 60};
    }

    public static long[] getDuration(Date start, Date end) {
        return getDuration(end.getTime() - start.getTime());
    }

    /**
     * to minus from; negative when to is earlier than from.
     */
    public static long getDurationInMilliseconds(String from, String to, String format) {
        // A side that fails to parse counts as 0, leaving the other side's full epoch millis.
        return getInLong(to, format) - getInLong(from, format);
    }

    public static int getDifferenceInMinutes(Calendar from, Calendar to) {
        // Truncates toward zero: 90 s gives 1, -90 s gives -1.
        return (int) ((to.getTimeInMillis() - from.getTimeInMillis()) / 60000L);
    }

    public static Date getMinutesBefore(Date date, int minutes) {
        // 60000L makes the product long, so a large minutes count does not overflow int.
        return new Date(date.getTime() - minutes * 60000L);
    }

    public static Date beginOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // HOUR_OF_DAY, not HOUR, so AM/PM plays no part; the day is that of the default time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 23:59:59.999, the last millisecond of that day.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    public static String getToday(String format) {
        return getCurrentTimeInString(format);
    }

    public static String getWeekBefor(String format) {
        Calendar calendar = Calendar.getInstance();
        // add carries across month and year ends and keeps the time of day.
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        return getInString(calendar.getTime(), format);
    }
}
