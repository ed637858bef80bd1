package com.telroro.kanjiaestate.utils;

import com.telroro.kanjiaestate.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具。日期字符串都是 yyyy-MM-dd，例如 2019-05-20
 */
public class DateUtils {

    private static final String DAY_PATTERN = "yyyy-MM-dd";

    /** 咨询师来电时段：每天 9:00 到 21:00 */
    private static final int SERVICE_START_HOUR = 9;
    private static final int SERVICE_END_HOUR = 21;

    /**
     * Today as yyyy-MM-dd in the device's time zone.
     */
    public static String getNowDate() {
        return new SimpleDateFormat(DAY_PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * Parses yyyy-MM-dd; null for null or text in another shape.
     */
    public static Date stringToDate(String day) {
        if (day == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DAY_PATTERN, Locale.CHINA).parse(day);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Whole calendar days from start to end: 2019-05-20 to 2019-05-21 is 1, the reverse -1. A
     * null date gives 0.
     */
    public static int daysOfTwo(Date start, Date end) {
        if (start == null || end == null) {
            return 0;
        }
        long startDay = startOfDay(start).getTimeInMillis();
        long endDay = startOfDay(end).getTimeInMillis();
        // Rounded so a daylight-saving hour does not cut a day short.
        return (int) Math.round((endDay - startDay) / (24d * 60 * 60 * 1000));
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * True when time lies strictly between begin and end. Any null gives false.
     */
    public static boolean belongCalendar(Date time, Date begin, Date end) {
        if (time == null || begin == null || end == null) {
            return false;
        }
        return time.after(begin) && time.before(end);
    }

    /**
     * Seconds since the epoch as a String, e.g. "1558310400"; ad start and end times are compared
     * with it.
     */
    public static String getTimeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * When a consultant will call back, for the leave-phone texts: "30分钟内" from 9:00 to 21:00,
     * "今天9点后" before 9:00 and "明天9点后" from 21:00.
     */
    public static String computeServiceTime() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < SERVICE_START_HOUR) {
            return "今天" + SERVICE_START_HOUR + "点后";
        } else if (hour >= SERVICE_END_HOUR) {
            return "明天" + SERVICE_START_HOUR + "点后";
        }
        return "30分钟内";
    }

    /**
     * The icon of the online-consultant button. The app ships one chat icon, used in and out of
     * the service hours.
     */
    public static int onLineTime() {
        return R.drawable.icon_house_detail_chat;
    }
}
