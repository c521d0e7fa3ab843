/*
 * Describes one segment of a sport plan: a time span from startTime to endTime with a resistance,
 * plus resistance and rpm limits, a position, a flag, a stand value, a using time and comments.
 * Each field is annotated with a snake_case name. The class implements Serializable, so a whole
 * instance can be written and read through Java object serialization. It has plain accessors only
 * and applies no rules between its fields.
 */
package cc.ralnenex.megear.model;

import com.google.gson.a.c_2;

import java.io.Serializable;

public class SportLevel implements Serializable {
    @c_2(a = "comments")
    private String comments;
    @c_2(a = "flag")
    private int flag;
    @c_2(a = "position")
    private int position;
    /**
     * resistanceAdd, resistanceMax and resistanceMin are separate values, and nothing keeps
     * resistance or resistanceAdd between the min and the max.
     */
    @c_2(a = "resistance_add")
    private int resistanceAdd;
    @c_2(a = "resistance_max")
    private int resistanceMax;
    @c_2(a = "resistance_min")
    private int resistanceMin;
    @c_2(a = "rpm")
    private int rpm;
    /**
     * Likewise, rpmMin and rpmMax put no limit on rpm.
     */
    @c_2(a = "rpm_max")
    private int rpmMax;
    @c_2(a = "rpm_min")
    private int rpmMin;
    @c_2(a = "stand")
    private int stand;
    @c_2(a = "using_time")
    private int usingTime;
    @c_2(a = "start_time")
    private int startTime;
    @c_2(a = "end_time")
    private int endTime;
    @c_2(a = "resistance")
    private int resistance;

    /**
     * Leaves every int at 0 and comments null, for code that sets the fields afterwards.
     */
    public SportLevel() {
    }

    /**
     * Sets only the span and the resistance. For example, SportLevel(0, 60, 5) gives startTime 0,
     * endTime 60 and resistance 5, with every limit, rpm, position, flag, stand and usingTime at 0
     * and comments null. Nothing checks that startTime does not come after endTime.
     */
    public SportLevel(int startTime, int endTime, int resistance) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.resistance = resistance;
    }

    public final String getComments() {
        return this.comments;
    }

    public final int getEndTime() {
        return this.endTime;
    }

    public final int getFlag() {
        return this.flag;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getResistance() {
        return this.resistance;
    }

    public final int getResistanceAdd() {
        return this.resistanceAdd;
    }

    public final int getResistanceMax() {
        return this.resistanceMax;
    }

    public final int getResistanceMin() {
        return this.resistanceMin;
    }

    public final int getRpm() {
        return this.rpm;
    }

    public final int getRpmMax() {
        return this.rpmMax;
    }

    public final int getRpmMin() {
        return this.rpmMin;
    }

    public final int getStand() {
        return this.stand;
    }

    public final int getStartTime() {
        return this.startTime;
    }

    public final int getUsingTime() {
        return this.usingTime;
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
