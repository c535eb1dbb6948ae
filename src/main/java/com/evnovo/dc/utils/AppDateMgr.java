package com.evnovo.dc.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Comparisons between time strings in yyyy-MM-dd HH:mm:ss or a given pattern.
 */
public class AppDateMgr {

    /**
     * Seconds from start to end (negative when end is earlier); 0 when either cannot be read.
     */
    public static long secondBetweenTwoDate(String start, String end) {
        Date s = parse("yyyy-MM-dd HH:mm:ss", start);
        Date e = parse("yyyy-MM-dd HH:mm:ss", end);
        if (s == null || e == null) return 0;
        return (e.getTime() - s.getTime()) / 1000;
    }

    /**
     * -1, 0 or 1 as time1 is before, equal to or after time2; 0 when either cannot be read.
     */
    public static int compareTime(String format, String time1, String time2) {
        Date d1 = parse(format, time1);
        Date d2 = parse(format, time2);
        if (d1 == null || d2 == null) return 0;
        return Integer.signum(d1.compareTo(d2));
    }

    private static Date parse(String format, String time) {
        if (time == null) return null;
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
