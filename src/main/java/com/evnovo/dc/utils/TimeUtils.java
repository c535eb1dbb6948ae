package com.evnovo.dc.utils;

import android.os.SystemClock;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting, parsing and range helpers, plus a guard against repeated taps.
 */
public class TimeUtils {

    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY_FORMAT = "yyyy-MM-dd";
    // Patterns tried, in order, when a server time string is reformatted.
    private static final String[] PARSE_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyy-MM-dd", "yyyy年MM月dd日"};
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime = -1;

    /**
     * True when this tap follows the last accepted one by less than a second; the caller drops it.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static String StringFormat(Date date) {
        return StringFormat(date, DEFAULT_FORMAT);
    }

    public static String StringFormat(Date date, String format) {
        if (date == null) return "";
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * Reformats a server time: epoch milliseconds or seconds, yyyyMMdd, or one of the usual date
     * patterns. A blank string gives "", and text that cannot be read is returned unchanged.
     */
    public static String StringFormat(String time, String format) {
        if (TextUtils.isEmpty(time)) return "";
        Date date = parse(time.trim());
        return date == null ? time : StringFormat(date, format);
    }

    public static String StringDateFormat(Date date, String format) {
        return StringFormat(date, format);
    }

    /**
     * Parses time with the given pattern; null when it does not match.
     */
    public static Date dateFormat(String time, String format) {
        if (TextUtils.isEmpty(time)) return null;
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getDateForTime(Date date, String format) {
        return StringFormat(date, format);
    }

    /**
     * The same moment one year earlier.
     */
    public static String getLastYearsDay(Date date, String format) {
        Calendar c = calendar(date);
        c.add(Calendar.YEAR, -1);
        return StringFormat(c.getTime(), format);
    }

    /**
     * Shifts date by the given hours (negative goes back) and formats it as yyyy-MM-dd HH:mm:ss.
     */
    public static String getTimerStartOfHour(Date date, int hours) {
        Calendar c = calendar(date);
        c.add(Calendar.HOUR_OF_DAY, hours);
        return StringFormat(c.getTime());
    }

    /**
     * Shifts date by the given minutes (negative goes back) and formats it as yyyy-MM-dd HH:mm:ss.
     */
    public static String getEndOfTenM(Date date, int minutes) {
        Calendar c = calendar(date);
        c.add(Calendar.MINUTE, minutes);
        return StringFormat(c.getTime());
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getDay() {
        return StringFormat(new Date(), DAY_FORMAT);
    }

    /**
     * Now in the given pattern.
     */
    public static String getDayToS(String format) {
        return StringFormat(new Date(), format);
    }

    public static Calendar getToDay() {
        return Calendar.getInstance();
    }

    /**
     * The far end of a picker range that starts today: ten years ahead.
     */
    public static Calendar getRangeToEndDay() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, 10);
        return c;
    }

    /**
     * The date the given number of days earlier, same time of day.
     */
    public static Date getLastWeek(Date date, int days) {
        return getNextDay(date, -days);
    }

    /**
     * The date the given number of days later, same time of day.
     */
    public static Date getNextDay(Date date, int days) {
        Calendar c = calendar(date);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    public static Calendar getStartOfDay(Date date) {
        Calendar c = calendar(date);
        startOfDay(c);
        return c;
    }

    public static Calendar getEndOfDay(Date date) {
        Calendar c = calendar(date);
        endOfDay(c);
        return c;
    }

    /**
     * The last second of date's day, as yyyy-MM-dd HH:mm:ss.
     */
    public static String getEndOfDayStr(Date date) {
        return StringFormat(getEndOfDay(date).getTime());
    }

    /**
     * The start of date's hour.
     */
    public static Calendar getStartOfHour(Date date) {
        Calendar c = calendar(date);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * The first day of date's month, at 00:00:00.
     */
    public static Date getFirstDayOfMonth(Date date) {
        Calendar c = calendar(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        startOfDay(c);
        return c.getTime();
    }

    /**
     * First day of the current month as yyyy-MM-dd.
     */
    public static String getMonthStart() {
        return getMonthStartToS(DAY_FORMAT);
    }

    /**
     * Last day of the current month as yyyy-MM-dd.
     */
    public static String getMonthEnd() {
        return getMonthEndToS(DAY_FORMAT);
    }

    public static String getMonthStartToS(String format) {
        return StringFormat(getFirstDayOfMonth(new Date()), format);
    }

    /**
     * The last second of the current month in the given pattern.
     */
    public static String getMonthEndToS(String format) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        endOfDay(c);
        return StringFormat(c.getTime(), format);
    }

    /**
     * The first day of date's quarter, at 00:00:00.
     */
    public static Date getFirstDayOfQuarter(Date date) {
        Calendar c = calendar(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, c.get(Calendar.MONTH) / 3 * 3);
        startOfDay(c);
        return c.getTime();
    }

    /**
     * The last day of date's quarter, at 23:59:59.
     */
    public static Date getLastDayOfQuarter(Date date) {
        Calendar c = calendar(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, c.get(Calendar.MONTH) / 3 * 3 + 2);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        endOfDay(c);
        return c.getTime();
    }

    /**
     * True when date falls in a month after the current one.
     */
    public static boolean mIsOverMonth(Date date) {
        Calendar c = calendar(date);
        Calendar now = Calendar.getInstance();
        int picked = c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH);
        return picked > now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH);
    }

    /**
     * True when the end date has passed (overdue). A blank or unreadable date is not overdue.
     */
    public static boolean isOverMonth(String endDate) {
        if (TextUtils.isEmpty(endDate)) return false;
        Date end = parse(endDate.trim());
        return end != null && end.before(new Date());
    }

    /**
     * Elapsed time from start to end, e.g. "1小时30分钟" or "2天3小时5分钟".
     */
    public static String timeDifference(Date start, Date end) {
        long minutes = Math.max(0, end.getTime() - start.getTime()) / 60000;
        long days = minutes / (24 * 60);
        long hours = minutes / 60 % 24;
        long mins = minutes % 60;
        if (days > 0) return days + "天" + hours + "小时" + mins + "分钟";
        if (hours > 0) return hours + "小时" + mins + "分钟";
        return mins + "分钟";
    }

    private static Date parse(String time) {
        if (time.matches("\\d+")) {
            if (time.length() == 8) return dateFormat(time, "yyyyMMdd");
            long value = Long.parseLong(time);
            return new Date(time.length() <= 10 ? value * 1000 : value);
        }
        for (String format : PARSE_FORMATS) {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            sdf.setLenient(false);
            try {
                return sdf.parse(time);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static Calendar calendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    private static void startOfDay(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    private static void endOfDay(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
    }
}
