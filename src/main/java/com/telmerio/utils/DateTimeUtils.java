/*
 * Formats, parses, compares and shifts dates for the API and for display. The fixture helpers and
 * the LocalDate/LocalDateTime converters use Joda-Time with the Europe/London zone. The other
 * helpers use java.text and Calendar. Most formatters take an optional TimeZone and use the
 * device's default zone when it is null; getFormattedEventTitleDate uses GMT instead. The
 * event-title formatter and the parser use the same pattern in GMT, so a formatted title can be
 * parsed back. A new SimpleDateFormat is created on every call.
 */
package com.telmerio.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeUtils {

    /**
     * 86,400,000 milliseconds, which still fits in an int.
     */
    public static final int MILLISECONDS_IN_A_DAY = 1000 * 60 * 60 * 24;
    public static final int DAYS_IN_YEAR = 365;

    public static final String LOG_TAG = DateTimeUtils.class.getSimpleName();

    public static final String BST_TIMEZONE_ID = "Europe/London";
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    /**
     * The number of days that addOrRemoveAPIMaxDays moves a date.
     */
    public static final int API_MAX_DAYS = 90;

    public static String getDateTimeForFixturesApi(Date date){
        // LocalDateTime(Date) reads the date's wall-clock fields in the device's default zone.
        // toDateTime then gives those same fields the London offset. For example, 14:00 on a
        // device in UTC+2 becomes "…T14:00:00+0100" in British summer time.
        LocalDateTime ldt = new LocalDateTime(date);
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");

        return ldt.toDateTime(DateTimeZone.forID(DateTimeUtils.BST_TIMEZONE_ID)).toString(formatter);
    }

    public static LocalDate convertToLocalDate(Date date) {
        if (date == null) {
            return null;
        }
        // Returns the calendar date in London. For example, 23:30 UTC on a summer day is already
        // the next day there.
        return new LocalDate(date, DateTimeZone.forID(BST_TIMEZONE_ID));
    }

    public static LocalDateTime convertToLocalDateTime(Date date) {
        if (date == null) {
            return null;
        }
        return new LocalDateTime(date, DateTimeZone.forID(BST_TIMEZONE_ID));
    }

    /**
     * Without "+", the input is read as minutes:seconds, so "45:30" gives 45*60+30 = 2730. With
     * "+", both sides are read as h:m and added, so "1:30+0:05" gives 90+5 = 95. Null input or
     * input without two numeric fields throws.
     */
    public static int timeToSeconds(String time)
    {
        String arr[];
        int seconds;

        if(time.contains("+"))
        {
            arr = time.split("\\+");
            String arr1[] = arr[0].trim().split(":");
            int hours1 = Integer.parseInt(arr1[0]);
            int minutes1 = Integer.parseInt(arr1[1]);

            String arr2[] = arr[1].trim().split(":");
            int hours2 = Integer.parseInt(arr2[0]);
            int minutes2 = Integer.parseInt(arr2[1]);

            seconds = ((hours1 * 60) + minutes1 + (hours2 * 60) + minutes2);
        }
        else
        {
            arr = time.split(":");
            int minutes = Integer.parseInt(arr[0]);
            int seconds_ = Integer.parseInt(arr[1]);
            seconds = ((minutes * 60) + seconds_);
        }

        Log.d(LOG_TAG, "timeToSecond : " + time + " return: " + seconds);

        return seconds;
    }

    public static String getHoursMinuteFromDate(Date date) {
        return getHoursMinuteFromDate(date, null);
    }

    public static String getHoursMinuteFromDate(Date date, TimeZone tz) {
        if (date == null) return null;
        // 24-hour clock; the device's default zone is used when tz is null.
        DateFormat formatter = new SimpleDateFormat("HH:mm");
        if (tz != null) {
            formatter.setTimeZone(tz);
        }
        return formatter.format(date);
    }

    public static String getDayOfMonthFromDate(Date date) {
        return getDayOfMonthFromDate(date, null);
    }

    public static String getDayOfMonthFromDate(Date date, TimeZone tz) {
        if (date == null) return null;
        // The day of the month has no padding, so the 5th gives "5", not "05".
        DateFormat formatter = new SimpleDateFormat("d");
        if (tz != null) {
            formatter.setTimeZone(tz);
        }
        return formatter.format(date);
    }

    public static String getDayOfWeekFromDate(Date date, TimeZone tz) {
        if (date == null) return null;
        // A short weekday name in the device's default locale.
        DateFormat formatter = new SimpleDateFormat("EE");
        if (tz != null) {
            formatter.setTimeZone(tz);
        }
        return formatter.format(date);
    }

    /**
     * Keeps only the minute fields. "45+2:00" becomes "45' + 2'" and "67:30" becomes "67'".
     */
    public static String eventTimeToScoreViewString(String eventTime){
        String[] arr = eventTime.split("\\+");
        String[] arr1 = arr[0].trim().split(":");
        int minutes1 = Integer.valueOf(arr1[0]);

        String resultString;

        if (!TextUtils.isEmpty(eventTime) && eventTime.contains("+")) {
            String added = arr[1].trim();
            String[] arr2 = added.split(":");
            int minutes2 = Integer.valueOf(arr2[0]);

            resultString = minutes1 + "' + " + minutes2 + "'";
        } else {
            resultString = minutes1 + "'";
        }
        return resultString;
    }

    public static String getFormattedEventTitleDate(Calendar cal)
    {
        return getFormattedEventTitleDate(cal, null);
    }

    /**
     * Today, Yesterday and Tomorrow are decided by comparing cal's own day-of-year and year fields
     * with the current time in the device's default zone. Other dates are formatted in tz, or in
     * GMT when tz is null.
     */
    public static String getFormattedEventTitleDate(Calendar cal, TimeZone tz) {
        if(cal == null) {
            return "Unknown";
        }

        String dateString;
        Calendar calToday = Calendar.getInstance();

        if( isSameDay(cal, calToday)){
            dateString = "Today";
        } else if( wasYesterday(cal, calToday)) {
            dateString = "Yesterday";
        } else if( isTomorrow(cal, calToday)) {
            dateString = "Tomorrow";
        } else {
            SimpleDateFormat dateFormatter = new SimpleDateFormat("EEE d, MMM yyyy");
            if (tz == null) {
                dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            } else {
                dateFormatter.setTimeZone(tz);
            }

            dateString = dateFormatter.format(cal.getTime());
        }

        return dateString;
    }

    /**
     * Returns a Calendar in the default zone set to midnight GMT on the parsed date. Null input
     * returns null, and a word such as "Today" throws ParseException.
     */
    public static Calendar getCalendarFromEventTitle(String string) throws ParseException {

        if (string == null)
            return null;

        SimpleDateFormat dateFormatter = new SimpleDateFormat("EEE d, MMM yyyy");
        TimeZone timeZone = TimeZone.getTimeZone("GMT");

        dateFormatter.setTimeZone(timeZone);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateFormatter.parse(string));

        return calendar;
    }

    /**
     * Each calendar's fields are read in that calendar's own time zone.
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        return cal1 != null && cal2 != null && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
                && isSameYear(cal1, cal2);
    }

    public static boolean wasYesterday(Calendar cal1, Calendar cal2) {
        return cal1 != null && cal2 != null && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) - 1
                && isSameYear(cal1, cal2);
    }

    public static boolean isTomorrow(Calendar cal1, Calendar cal2) {
        return cal1 != null && cal2 != null && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) + 1
                && isSameYear(cal1, cal2);
    }

    /**
     * Has no null check, so callers must check first, as the three methods above do.
     */
    public static boolean isSameYear(Calendar cal1, Calendar cal2) {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
    }

    public static long daysBetween(Calendar c1, Calendar c2) {
        long timeInMilliseconds1 = c1.getTimeInMillis();
        long timeInMilliseconds2 = c2.getTimeInMillis();
        // The difference is absolute and truncated to whole days, so 36 hours gives 1.
        long difference = Math.abs(timeInMilliseconds1 - timeInMilliseconds2);
        return TimeUnit.MILLISECONDS.toDays(difference);
    }

    public static String dateToAPIDate(Date date){
        return dateToAPIDate(date, null);
    }

    public static String dateToAPIDate(Date date, TimeZone tz){
        if (date == null) {
            return null;
        } else {
            // Precision is minutes, with a numeric offset such as +0100.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ");
            if (tz != null) {
                simpleDateFormat.setTimeZone(tz);
            }
            return simpleDateFormat.format(date);
        }
    }

    public static Date addOrRemoveAPIMaxDays(Date date, boolean add){
        return addOrRemoveDays(date, add, API_MAX_DAYS);
    }

    public static Date addOrRemove1Day(Date date, boolean add){
        return addOrRemoveDays(date, add, 1);
    }

    public static Date addOrRemove7Days(Date date, boolean add){
        return addOrRemoveDays(date, add, 7);
    }

    public static Date addOrRemoveDays(Date date, boolean add, int days){
        Calendar calendarFrom = Calendar.getInstance();
        calendarFrom.setTime(date);

        if(add){
            // Adding to DAY_OF_MONTH rolls over into the next month or year and keeps the time of
            // day, so across a daylight-saving change a "day" can last 23 or 25 hours.
            calendarFrom.add(Calendar.DAY_OF_MONTH, days);
        } else {
            calendarFrom.add(Calendar.DAY_OF_MONTH, -days);
        }

        return calendarFrom.getTime();
    }

    public static Date addOrRemoveWeeks(Date date, boolean add, int weeks){
        Calendar calendarFrom = Calendar.getInstance();
        calendarFrom.setTime(date);
        if(add){
            calendarFrom.add(Calendar.WEEK_OF_YEAR, weeks);
        } else {
            calendarFrom.add(Calendar.WEEK_OF_YEAR, -weeks);
        }
        return calendarFrom.getTime();
    }

    public static Date addOrRemoveMonths(Date date, boolean add, int months){
        Calendar calendarFrom = Calendar.getInstance();
        calendarFrom.setTime(date);
        if(add){
            // Calendar clamps to the end of the month, so 31 January plus one month gives 28 or 29
            // February.
            calendarFrom.add(Calendar.MONTH, months);
        } else {
            calendarFrom.add(Calendar.MONTH, -months);
        }
        return calendarFrom.getTime();
    }

    public static String formatDate(Date date, String pattern) {
        // Uses the device's default zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }
}
