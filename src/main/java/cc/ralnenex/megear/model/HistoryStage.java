/*
 * Holds one row of per-period figures: year, month and day kept as strings, plus distance, sport
 * and total time, calorie, max heart rate, max speed and count. HistoryStage_QueryTable fills it
 * through the String setters. The int getters parse the text back on each call, and the int
 * setters store decimal text.
 */
package cc.ralnenex.megear.model;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.h.c_2;

public class HistoryStage extends c_2 {

    private String year;

    private String month;

    private String day;

    private float distance;

    private long sportTime;

    private long totalTime;

    private int calorie;

    private int maxHeartRate;

    private float maxSpeed;

    private int count;

    public int getCalorie() {
        return calorie;
    }

    public int getCount() {
        return count;
    }

    /**
     * Null or empty text gives 0. Text such as "07" gives 7. Non-numeric text such as "x" makes
     * Integer.parseInt throw NumberFormatException, so only numeric strings should be stored.
     */
    public int getDay() {
        if (TextUtils.isEmpty(day)) {
            return 0;
        }
        return Integer.parseInt(day);
    }

    public float getDistance() {
        return distance;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    /**
     * Same rule as getDay: null or empty gives 0, and "3" gives 3.
     */
    public int getMonth() {
        if (TextUtils.isEmpty(month)) {
            return 0;
        }
        return Integer.parseInt(month);
    }

    public long getSportTime() {
        return sportTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    /**
     * Same rule as getDay: empty gives 0. Values that do not fit an int, like "99999999999", also
     * throw.
     */
    public int getYear() {
        if (TextUtils.isEmpty(year)) {
            return 0;
        }
        return Integer.parseInt(year);
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Stores the decimal text, so setDay(7) followed by getDay() returns 7. The String overload
     * below keeps its text unparsed until a getter runs.
     */
    public void setDay(int day) {
        this.day = String.valueOf(day);
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setMonth(int month) {
        this.month = String.valueOf(month);
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setSportTime(long sportTime) {
        this.sportTime = sportTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setYear(int year) {
        this.year = String.valueOf(year);
    }

    public void setYear(String year) {
        this.year = year;
    }
}
