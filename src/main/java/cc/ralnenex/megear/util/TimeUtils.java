/*
 * Formats second counts as clock-style or Chinese duration text, derives month and week boundary
 * dates from a Calendar, and renders epoch-millisecond timestamps as Chinese relative day labels.
 * The four main duration formatters split seconds the same way, hours = d/3600, minutes =
 * d%3600/60, seconds = d%60, and show negative input as zeros. The Calendar helpers copy the given
 * time into a fresh default Calendar, so the argument is never modified and time of day is kept.
 */
package cc.ralnenex.megear.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 时间相关的工具类
 */

public class TimeUtils {

    /**
     * 将给定时间间隔（单位为秒）转换为时分秒形式
     */
    public static String formatDuration(long duration) {
        String time;
        if (duration < 0) {
            time = String.format("%02d:%02d:%02d", 0, 0, 0);
            return time;
        }
        // For 3725 seconds: 3725/3600 = 1 hour, 125/60 = 2 minutes, 3725%60 = 5 seconds, giving
        // "01:02:05"; hours do not wrap at 24, so 90000 gives "25:00:00".
        long hours = duration / 3600;
        long mins = duration % 3600 / 60;
        long secs = duration % 60;

        time = String.format("%02d:%02d:%02d", hours, mins, secs);

        return time;
    }

    /**
     * 将给定时间间隔（单位为秒）转换为时:分形式
     */
    public static String formatHourMinute(long duration) {
        String time;
        if (duration < 0) {
            time = String.format("%02d:%02d", 0, 0);
            return time;
        }
        long hours = duration / 3600;
        long mins = duration % 3600 / 60;
        long secs = duration % 60;

        // Seconds are dropped, not rounded: 3659 seconds gives "01:00".
        time = String.format("%02d:%02d", hours, mins);
        return time;
    }

    /**
     * 将给定时间间隔（单位为秒）转换为时:分:秒形式（不足1小时为分:秒）
     */
    public static String formatDurationShort(long duration) {
        String time;
        if (duration < 0) {
            time = String.format("%02d:%02d", 0, 0);
            return time;
        }
        long hours = duration / 3600;
        long mins = duration % 3600 / 60;
        long secs = duration % 60;

        // The hour field appears only from one hour up: 125 gives "02:05" while 3725 gives
        // "01:02:05".
        if (hours > 0) {
            time = String.format("%02d:%02d:%02d", hours, mins, secs);
        } else {
            time = String.format("%02d:%02d", mins, secs);
        }

        return time;
    }

    /**
     * 将给定时间间隔（单位为秒）转为中文形式
     */
    public static String formatDurationChinese(long duration) {
        String time;
        if (duration < 0) {
            time = String.format("%02d分%02d秒", 0, 0);
            return time;
        }
        long hours = duration / 3600;
        long mins = duration % 3600 / 60;
        long secs = duration % 60;

        // With hours the full form is used, e.g. 3600 gives "01时00分00秒"; below an hour whole
        // minutes drop the seconds part, so 120 gives "02分" and 125 gives "02分05秒", and 0 gives
        // "00分".
        if (hours > 0) {
            time = String.format("%02d时%02d分%02d秒", hours, mins, secs);
        }
        else if (secs > 0) {
            time = String.format("%02d分%02d秒", mins, secs);
        }
        else {
            time = String.format("%02d分", mins);
        }

        return time;
    }

    /**
     * 取该月的第一天日历
     */
    public static Calendar getFirstDayOfMonth(Calendar cal) {
        Calendar result = Calendar.getInstance();
        result.setTime(cal.getTime());
        // The minimum day is read from cal but set on the copy, so hours, minutes and seconds of
        // the input survive.
        int firstDayOfMonth = cal.getActualMinimum(Calendar.DAY_OF_MONTH);
        result.set(Calendar.DAY_OF_MONTH, firstDayOfMonth);
        return result;
    }

    /**
     * 取该月的最后一天日历
     */
    public static Calendar getLastDayOfMonth(Calendar cal) {
        Calendar result = Calendar.getInstance();
        result.setTime(cal.getTime());
        // getActualMaximum follows the actual month length, e.g. 30 for April and 29 for February
        // in a leap year.
        int lastDayOfMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        result.set(Calendar.DAY_OF_MONTH, lastDayOfMonth);
        return result;
    }

    /**
     * 取该周一的日历
     */
    public static Calendar getMondayOfWeek(Calendar cal) {
        Calendar result = Calendar.getInstance();
        result.setTime(cal.getTime());
        // DAY_OF_WEEK resolves within the week counted from the default locale's first day of
        // week, so where weeks start on Sunday a Sunday input yields the following Monday.
        result.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return result;
    }

    /**
     * 取下周的周日
     */
    public static Calendar getNextWeekSunday(Calendar cal) {
        Calendar result = Calendar.getInstance();
        result.setTime(cal.getTime());
        // The week is advanced first and Sunday is then picked inside that week, with the same
        // dependence on the locale's first day of week.
        result.add(Calendar.WEEK_OF_YEAR, 1);
        result.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        return result;
    }


    public static String formatTenHours(long duration) {
        String time;
        // Divides by 36000, the seconds in ten hours, and truncates: 72000 gives "02", 71999 gives
        // "01".
        long hours = duration / 36000;
        time = String.format("%02d", hours);
        return time;
    }

    public static String formatHoursOneDecimal(long duration) {
        String time;
        // For 5400 seconds the value is 1.5, printed as "1.5"; String.format uses the default
        // locale, so the decimal mark may differ.
        float hours = (float) ((float) duration / 3600.0);
        time = String.format("%.1f", hours);
        return time;
    }

    public static String formatRelativeDate(long date) {
        String dateStr;
        // Negative timestamps are returned as their number text rather than a date.
        if (date < 0) {
            dateStr = String.valueOf(date);
            return dateStr;
        }

        SimpleDateFormat sdf;
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(date);
        // Yesterday and the day before are found by moving clones of now back by calendar days, so
        // labels follow local calendar dates, not 24-hour spans.
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DATE, -1);
        Calendar dayBefore = (Calendar) now.clone();
        dayBefore.add(Calendar.DATE, -2);
        if (time.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                time.get(Calendar.MONTH) == now.get(Calendar.MONTH) &&
                time.get(Calendar.DATE) == now.get(Calendar.DATE))
        {
            // The Chinese characters are not pattern letters, so SimpleDateFormat prints these
            // labels literally.
            sdf = new SimpleDateFormat("今天");
        } else if (time.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                time.get(Calendar.MONTH) == yesterday.get(Calendar.MONTH) &&
                time.get(Calendar.DATE) == yesterday.get(Calendar.DATE)) {
            sdf = new SimpleDateFormat("昨天");
        } else if (time.get(Calendar.YEAR) == dayBefore.get(Calendar.YEAR) &&
                time.get(Calendar.MONTH) == dayBefore.get(Calendar.MONTH) &&
                time.get(Calendar.DATE) == dayBefore.get(Calendar.DATE)) {
            sdf = new SimpleDateFormat("前天");
        } else if (time.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            // Other dates in the current year omit the year and leave month and day unpadded, e.g.
            // "3月5日"; dates from other years add a two-digit year.
            sdf = new SimpleDateFormat("M月d日");
        } else {
            sdf = new SimpleDateFormat("yy年M月d日");
        }

        return sdf.format(time.getTime());
    }
}
