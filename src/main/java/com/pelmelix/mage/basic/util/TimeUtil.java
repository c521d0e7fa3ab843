/*
 * Turns second counts into clock-style or resource-formatted text, derives month and week boundary
 * calendars, and labels millisecond timestamps relative to today. Each duration formatter splits
 * seconds into hours, minutes and seconds the same way and treats negative input as zero.
 */
package com.pelmelix.mage.basic.util;

import android.content.Context;

import com.pelmelix.mage.basic.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimeUtil {
  // Formats a duration in seconds, e.g. 01:05:17
  public static String formatDuration(long duration) {
    // Hours are not capped: 3917 splits into 1, 5 and 17, and 360000 gives 100:00:00.
    if (duration < 0) {
      return String.format("%02d:%02d:%02d", 0, 0, 0);
    }
    long hours = duration / 3600;
    long minutes = (duration % 3600) / 60;
    long seconds = duration % 60;

    return String.format("%02d:%02d:%02d", hours, minutes, seconds);
  }

  public static String formatLocalizedDuration(long duration, Context ctx) {
    String format;

    if (duration < 0) {
      // Negative durations reuse the seconds-only resource with 0.
      format = String.format(ctx.getString(R.string.workout_total_time_1), 0);
      return format;
    }
    long hours = duration / 3600;
    long minutes = (duration % 3600) / 60;
    long seconds = duration % 60;

    // The largest non-zero unit picks the resource, which must hold that many placeholders that
    // accept longs: 125 gives minutes 2 and seconds 5, formatted with workout_total_time_2.
    if (hours > 0) {
      format = String.format(ctx.getString(R.string.workout_total_time_3), hours, minutes, seconds);
    }
    else if (minutes > 0) {
      format = String.format(ctx.getString(R.string.workout_total_time_2), minutes, seconds);
    }
    else {
      format = String.format(ctx.getString(R.string.workout_total_time_1), seconds);
    }
    return format;
  }

  public static String formatShortDuration(long duration) {
    if (duration < 0) {
      return String.format("%02d:%02d", 0, 0);
    }
    long hours = duration / 3600;
    long minutes = (duration % 3600) / 60;
    long seconds = duration % 60;

    // Hours appear only when they are non-zero: 125 gives 02:05 and 3725 gives 01:02:05.
    if (hours > 0) {
      return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }
    else {
      return String.format("%02d:%02d", minutes, seconds);
    }
  }

  // Formats a duration in seconds as hours and minutes, e.g. 01:05
  public static String formatHoursMinutes(long duration) {
    if (duration < 0) {
      return String.format("%02d:%02d", 0, 0);
    }
    long hours = duration / 3600;
    long minutes = (duration % 3600) / 60;
    long seconds = duration % 60;

    // Leftover seconds are dropped, not rounded: 3719 gives 01:01.
    return String.format("%02d:%02d", hours, minutes);
  }


  /**
   * 获取指定时间对应的月第一天
   *
   * @param cal 指定时间
   */
  public static Calendar getFirstDayOfMonth(Calendar cal) {
    // Works on a new default-time-zone Calendar holding cal's instant, so cal is left untouched
    // and the time of day is kept.
    Calendar firstDay = Calendar.getInstance();
    firstDay.setTime(cal.getTime());
    firstDay.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
    return firstDay;
  }

  /**
   * 获取指定时间对应的月份最后一天
   *
   * @param cal 指定时间
   */
  public static Calendar getLastDayOfMonth(Calendar cal) {
    Calendar firstDay = Calendar.getInstance();
    firstDay.setTime(cal.getTime());
    // The actual maximum follows cal's month, so February gives 28 or 29 depending on the year.
    firstDay.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
    return firstDay;
  }


  public static Calendar getNextWeekSunday(Calendar cal) {
    Calendar nextSunday = Calendar.getInstance();
    nextSunday.setTime(cal.getTime());
    nextSunday.add(Calendar.WEEK_OF_YEAR, 1); //下一星期
    // Setting DAY_OF_WEEK stays within the current week, whose first day comes from the default
    // locale, so the Sunday found may start or end the week after cal.
    nextSunday.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
    return nextSunday;
  }

  public static Calendar getMondayOfWeek(Calendar cal) {
    Calendar nextMonday = Calendar.getInstance();
    nextMonday.setTime(cal.getTime());
    // In locales whose week starts on Sunday, a Sunday input resolves to the following day.
    nextMonday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
    return nextMonday;
  }

  public static String formatHours(long duration) {
    // Rounded half up to one decimal, so 5400 gives 1.5 and 4000 gives 1.1; the decimal separator
    // follows the default locale.
    return String.format("%.1f", (float) ((float) duration / 3600.0));
  }

  /**
   * 相对于今天,展示日期
   *
   * @param nowTime 时间戳
   * @return 今天, 昨天, 前天, M月d日, yy年M月d日
   */
  public static String formatRelativeDate(long nowTime) {
    if (nowTime < 0) {
      return String.valueOf(nowTime);
    }

    Calendar systemCalendar = Calendar.getInstance();
    Calendar chooseCalendar = Calendar.getInstance();
    chooseCalendar.setTimeInMillis(nowTime);
    Calendar yesterdayCalendar = (Calendar) systemCalendar.clone();
    // Yesterday and the day before come from Calendar.add on clones of now, so rollovers across
    // months and years still compare correctly.
    yesterdayCalendar.add(Calendar.DAY_OF_MONTH, -1);
    Calendar dayBeforeCalendar = (Calendar) systemCalendar.clone();
    dayBeforeCalendar.add(Calendar.DAY_OF_MONTH, -2);
    SimpleDateFormat sdf;
    if (chooseCalendar.get(Calendar.YEAR) == systemCalendar.get(Calendar.YEAR)
        && chooseCalendar.get(Calendar.MONTH) == systemCalendar.get(Calendar.MONTH)
        && chooseCalendar.get(Calendar.DAY_OF_MONTH) == systemCalendar.get(Calendar.DAY_OF_MONTH)) {

      // Non-ASCII characters are not pattern letters, so these labels are printed literally.
      sdf = new SimpleDateFormat("今天");
    }
    else if (chooseCalendar.get(Calendar.YEAR) == yesterdayCalendar.get(Calendar.YEAR)
        && chooseCalendar.get(Calendar.MONTH) == yesterdayCalendar.get(Calendar.MONTH)
        && chooseCalendar.get(Calendar.DAY_OF_MONTH) == yesterdayCalendar.get(Calendar.DAY_OF_MONTH)) {
      sdf = new SimpleDateFormat("昨天");


    }
    else if (chooseCalendar.get(Calendar.YEAR) == dayBeforeCalendar.get(Calendar.YEAR)
        && chooseCalendar.get(Calendar.MONTH) == dayBeforeCalendar.get(Calendar.MONTH)
        && chooseCalendar.get(Calendar.DAY_OF_MONTH) == dayBeforeCalendar.get(Calendar.DAY_OF_MONTH)) {

      sdf = new SimpleDateFormat("前天");
    }
    else if (chooseCalendar.get(Calendar.YEAR) == systemCalendar.get(Calendar.YEAR)) {
      // Dates outside the last three days, including future ones, show month and day when they
      // fall in the current year and add a two-digit year otherwise.
      sdf = new SimpleDateFormat("M月d日");
    }

    else {
      sdf = new SimpleDateFormat("yy年M月d日");
    }
    return sdf.format(chooseCalendar.getTime());
  }


}
