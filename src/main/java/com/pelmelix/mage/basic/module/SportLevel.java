/*
 * Holds one segment of an exercise script as plain values: a start and end time, a using time, a
 * current resistance with its min, max and add values, an rpm with its min and max, plus position,
 * flag, stand and a comments text. Gson fills it from snake_case JSON keys.
 * SportScript.getSportLevels builds it through the no-argument constructor and the setters, one
 * column row per object. Every field is a String or a primitive, so the object can also go through
 * Java serialization.
 */
package com.pelmelix.mage.basic.module;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SportLevel implements Serializable {

    /**
     * Not among the thirteen columns SportScript reads, so levels built there keep this null; only
     * Gson or setComments fills it.
     */
    @SerializedName(value = "comments")
    private String comments;
    /**
     * The keys in these annotations match the column names SportScript looks up in its fields
     * list, so one naming serves both the object form and the column form.
     */
    @SerializedName(value = "start_time")
    private int startTime;
    @SerializedName(value = "end_time")
    private int endTime;
    @SerializedName(value = "using_time")
    private int usingTime;
    @SerializedName(value = "resistance_max")
    private int resistanceMax;
    @SerializedName(value = "resistance_min")
    private int resistanceMin;
    @SerializedName(value = "resistance_add")
    private int resistanceAdd;
    @SerializedName(value = "resistance")
    private int resistance;
    @SerializedName(value = "rpm_max")
    private int rpmMax;
    @SerializedName(value = "rpm_min")
    private int rpmMin;
    @SerializedName(value = "rpm")
    private int rpm;
    @SerializedName(value = "position")
    private int position;
    @SerializedName(value = "flag")
    private int flag;
    @SerializedName(value = "stand")
    private int stand;

    /**
     * Sets only the time span and resistance; every other int stays 0 and comments stays null, so
     * new SportLevel(0, 60, 5) gives resistanceMin 0 and rpm 0.
     */
    public SportLevel(int startTime, int endTime, int resistance) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.resistance = resistance;
    }

    /**
     * Leaves every field at its default; SportScript relies on it before calling each setter.
     */
    public SportLevel() {

    }

    public final String getComments() {
        return comments;
    }

    public final int getEndTime() {
        return endTime;
    }

    public final int getFlag() {
        return flag;
    }

    public final int getPosition() {
        return position;
    }

    public final int getResistance() {
        return resistance;
    }

    public final int getResistanceAdd() {
        return resistanceAdd;
    }

    public final int getResistanceMax() {
        return resistanceMax;
    }

    public final int getResistanceMin() {
        return resistanceMin;
    }

    public final int getRpm() {
        return rpm;
    }

    public final int getRpmMax() {
        return rpmMax;
    }

    public final int getRpmMin() {
        return rpmMin;
    }

    public final int getStand() {
        return stand;
    }

    public final int getStartTime() {
        return startTime;
    }

    public final int getUsingTime() {
        return usingTime;
    }

    public final void setComments(String comments) {
        this.comments = comments;
    }

    public final void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public final void setFlag(int flag) {
        this.flag = flag;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setResistance(int resistance) {
        this.resistance = resistance;
    }

    public final void setResistanceAdd(int resistanceAdd) {
        this.resistanceAdd = resistanceAdd;
    }

    public final void setResistanceMax(int resistanceMax) {
        this.resistanceMax = resistanceMax;
    }

    public final void setResistanceMin(int resistanceMin) {
        this.resistanceMin = resistanceMin;
    }

    public final void setRpm(int rpm) {
        this.rpm = rpm;
    }

    public final void setRpmMax(int rpmMax) {
        this.rpmMax = rpmMax;
    }

    public final void setRpmMin(int rpmMin) {
        this.rpmMin = rpmMin;
    }

    public final void setStand(int stand) {
        this.stand = stand;
    }

    public final void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public final void setUsingTime(int usingTime) {
        this.usingTime = usingTime;
    }


}
