/*
 * Converts between epoch milliseconds, UTC ISO-8601 strings with milliseconds and a trailing Z,
 * and display or API date strings. It also compares CalendarDataList cells with Calendar dates. A
 * new SimpleDateFormat is built for each call because that class is not thread-safe. Parse
 * failures are caught and turned into 0 or an empty string, except in compareDate, which lets
 * ParseException reach the caller.
 */
package com.talbevel.kiranexport.util;

import com.talbevel.kiranexport.model.CalendarDataList;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    public static final String response_date_formate = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String dd_mm_yyyy_hh_mm_a = "dd-MM-yyyy hh:mm a";
    public static final String DF_DDMMYY = "dd/MM/yy";
    private static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String CAL_API_FORMAT = "yyyy-MM-dd";

    public static long getCurrentTimeStamp() {
        return System.currentTimeMillis();
    }

    private static SimpleDateFormat getIsoFormat() {
        SimpleDateFormat isoFormat = new SimpleDateFormat(ISO_FORMAT, Locale.US);
        // Pins the ISO format to UTC so the trailing Z matches the clock the text is written in.
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return isoFormat;
    }

    public static String getISOTime(long timeStamp) {
        return getIsoFormat().format(new Date(timeStamp));
    }

    public static String getCurrentIsoDate() {
        return getISOTime(getCurrentTimeStamp());
    }

    public static long getTimeStampUtc(String isoDate) {
        try {
            return getIsoFormat().parse(isoDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // Callers get timestamp 0 for unparseable text, and getEndOfTheDay then works from
            // that value.
            return 0;
        }
    }

    public static String getEndOfTheDay(String isoDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTimeStampUtc(isoDate));
        // The end of day is set in the device's default zone and then written in UTC, so in a
        // UTC+2 zone it comes out as 21:59:59.999Z.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return getISOTime(calendar.getTimeInMillis());
    }

    public static String getOneMonthAgoDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps the day when the previous month is shorter, so the 31st becomes the
        // 30th.
        calendar.add(Calendar.MONTH, -1);
        return getISOTime(calendar.getTimeInMillis());
    }

    public static String getFormatedDate(String isoDate, String format) {
        if (isoDate == null || isoDate.length() == 0) {
            return "";
        }
        try {
            // Parses in UTC but formats in the device's default zone, so the displayed text is
            // local time.
            return new SimpleDateFormat(format, Locale.US).format(getIsoFormat().parse(isoDate));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getDate(String isoDate, String format) {
        return getFormatedDate(isoDate, format);
    }

    public static String converDateFormate(String date, String fromFormat, String toFormat) {
        if (date == null || date.length() == 0) {
            return "";
        }
        try {
            Date parsed = new SimpleDateFormat(fromFormat, Locale.US).parse(date);
            return new SimpleDateFormat(toFormat, Locale.US).format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getDateForCalApi() {
        return new SimpleDateFormat(CAL_API_FORMAT, Locale.US).format(new Date());
    }

    public static String getMonthName(int month) {
        // month is 0-based like Calendar.MONTH, so 0 gives the first month name in the default
        // locale.
        return new DateFormatSymbols().getMonths()[month];
    }

    public static boolean isToday(CalendarDataList day) {
        return compareCalendar(Calendar.getInstance(), day);
    }

    public static boolean compareCalendar(Calendar calendar, CalendarDataList day) {
        // Compares CalendarDataList fields directly with Calendar fields, so the cell's month must
        // be 0-based.
        return calendar.get(Calendar.YEAR) == day.getYear()
                && calendar.get(Calendar.MONTH) == day.getMonth()
                && calendar.get(Calendar.DAY_OF_MONTH) == day.getDay();
    }

    public static int getDaysInMonth(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields so only the set year, month and day decide the
        // result; month 1 of a leap year gives 29, otherwise 28.
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static boolean compareDate(String firstDate, String secondDate) throws ParseException {
        SimpleDateFormat calFormat = new SimpleDateFormat(CAL_API_FORMAT, Locale.US);
        return calFormat.parse(firstDate).equals(calFormat.parse(secondDate));
    }
}
