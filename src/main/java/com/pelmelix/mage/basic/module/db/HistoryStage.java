/*
 * Holds one query-result row, filled by HistoryStage_QueryTable: three date parts plus distance,
 * sport and total time, calorie, maximum heart rate and speed, and a count. The date parts are
 * kept as strings but read back as ints. Each has an int and a String setter, so callers can set
 * either form.
 */
package com.pelmelix.mage.basic.module.db;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.structure.BaseQueryModel;

public class HistoryStage extends BaseQueryModel {

    private String year;

    private String month;

    private String day;

    private float distance;

    private long sportTime;

    private long totalTime;

    private int calorie;

    private int maxHeartRate;

    /**
     * A float here, while HistoryBestRecord keeps maxSpeed as an int.
     */
    private float maxSpeed;

    private int count;

    public int getCalorie() {
        return calorie;
    }

    public int getCount() {
        return count;
    }

    public int getDay() {
        // A null or empty string reads as 0. Otherwise Integer.parseInt runs, so "07" gives 7,
        // while a non-numeric value such as "7a" throws NumberFormatException.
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

    public int getMonth() {
        // Same rule as getDay: empty means 0 and text that is not a number throws.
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

    public int getYear() {
        // Same rule as getDay: empty means 0 and text that is not a number throws.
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

    public void setDay(int day) {
        // Stores the decimal text, so 5 becomes "5" and getDay returns 5 again.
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
