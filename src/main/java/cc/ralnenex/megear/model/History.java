/*
 * Holds one workout's summary: two ids, a title, sport and target codes, distance, times, speeds,
 * calorie, heart-rate, power and cadence figures, an optional start date and a file name, all
 * reached through plain getters and setters. Sport type, target type and status are kept as raw
 * ints, so readers map them back themselves, for example a status code through
 * HistoryStatus.getValueFromInt. The local id is what HistoryRecord_Table writes into each sample
 * row's history_id foreign key. A History still at its default id of -1 would therefore link its
 * samples to -1.
 */
package cc.ralnenex.megear.model;

import cc.ralnenex.megear.di.module.GsonExclude;

import com.google.gson.a.c_2;
import com.raizlabs.android.dbflow.h.b_2;

import java.util.Date;

public final class History extends b_2 {

    /**
     * Local row id, -1 until assigned. HistoryRecord_Table binds it as a sample's history_id, and
     * when loading a sample it rebuilds a History that holds only this id, with every other field
     * at its default.
     */
    @GsonExclude
    private long id = -1;
    /**
     * A second id, separate from the local one and also -1 until set. It is the field carrying the
     * annotation value "id", while the local id carries none, so the two must not be swapped when
     * mapping.
     */
    @c_2(a = "id")
    private long workId = -1;
    //user id
    private long userId;
    // 骑行title
    private String title;
    private String vin;
    //sport types
    @c_2(a = "type")
    private int sportType = SportType.fast.getIntValue();
    //target types
    @c_2(a = "target_type")
    private int targetType = TargetType.UNKNOWN.getIntValue();

    private int distance;

    @c_2(a = "target_value")
    private int targetValue;

    @c_2(a = "start_time")
    private long startTime;

    @c_2(a = "time")
    private long sportTime;

    @c_2(a = "total_time")
    private long totalTime;

    @c_2(a = "avg_spee")
    private float avgSpeed;

    @c_2(a = "max_speed")
    private float maxSpeed;

    private float calorie;

    @c_2(a = "max_bpm")
    private int maxHeartRate;

    @c_2(a = "avg_watt")
    private int avgPower;

    @c_2(a = "max_watt")
    private int maxPower;

    @c_2(a = "avg_rpm")
    private int avgCadence;

    @c_2(a = "max_rpm")
    private int maxCadence;

    private int evaluation;

    @c_2(a = "course_id")
    private String courseId;

    /**
     * Optional. While it is null, getStartDate builds its result from startTime instead. Setting
     * it changes what getStartDate returns but leaves startTime untouched, so the two can
     * disagree.
     */
    private Date startDate;

    private String fitFile;

    //history work state
    private int status = HistoryStatus.UNRECOGNIZED.getIntValue();

    public final int getAvgCadence() {
        return avgCadence;
    }

    public final int getAvgPower() {
        return avgPower;
    }

    public final float getAvgSpeed() {
        return avgSpeed;
    }

    public final float getCalorie() {
        return calorie;
    }

    public final String getCourseId() {
        return courseId;
    }

    public final int getDistance() {
        return distance;
    }

    public final int getEvaluation() {
        return evaluation;
    }

    public final String getFitFile() {
        return fitFile;
    }

    /**
     * Returns -1 for a History never given an id, including one rebuilt from a sample row whose
     * history_id column held that value.
     */
    public final long getId() {
        return id;
    }

    public final int getMaxHeartRate() {
        return maxHeartRate;
    }

    public final float getMaxSpeed() {
        return maxSpeed;
    }

    public final int getMaxCadence() {
        return maxCadence;
    }

    public final int getMaxPower() {
        return maxPower;
    }

    public final long getSportTime() {
        return sportTime;
    }

    /**
     * Defaults to SportType.fast's int until set. No check ties later values to SportType.
     */
    public final int getSportType() {
        return sportType;
    }

    /**
     * Never returns null. With startDate null and startTime 1500, the result is Date(1500000). A
     * startTime left at 0 yields the epoch instant rather than null.
     */
    public final Date getStartDate() {
        // without a stored date, derive it from startTime (in seconds)
        if (startDate == null) {
            return new Date(startTime * 1000);
        }
        return startDate;
    }

    public final long getStartTime() {
        return startTime;
    }

    /**
     * Defaults to UNRECOGNIZED's code, 0. Any stored int reads back unchanged here, and only
     * HistoryStatus.getValueFromInt folds unknown codes into UNRECOGNIZED.
     */
    public final int getStatus() {
        return status;
    }

    public final int getTargetType() {
        return targetType;
    }

    public final int getTargetValue() {
        return targetValue;
    }

    public final String getTitle() {
        return title;
    }

    public final long getTotalTime() {
        return totalTime;
    }

    public final long getUserId() {
        return userId;
    }

    public final String getVin() {
        return vin;
    }

    public final long getWorkId() {
        return workId;
    }

    public final void setAvgCadence(int avgCadence) {
        this.avgCadence = avgCadence;
    }

    public final void setAvgPower(int avgPower) {
        this.avgPower = avgPower;
    }

    public final void setAvgSpeed(float avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public final void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public final void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public final void setDistance(int distance) {
        this.distance = distance;
    }

    public final void setEvaluation(int evaluation) {
        this.evaluation = evaluation;
    }

    public final void setFitFile(String fitFile) {
        this.fitFile = fitFile;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setMaxCadence(int maxCadence) {
        this.maxCadence = maxCadence;
    }

    public final void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public final void setMaxPower(int maxPower) {
        this.maxPower = maxPower;
    }

    public final void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public final void setSportTime(long sportTime) {
        this.sportTime = sportTime;
    }

    public final void setSportType(int sportType) {
        this.sportType = sportType;
    }

    /**
     * Passing null makes getStartDate fall back to the startTime-based date again.
     */
    public final void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Affects getStartDate only while startDate is null. The value is multiplied by 1000 there, so
     * a value already in milliseconds would land far in the future.
     */
    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * No range check: a code outside HistoryStatus's six values is stored as is.
     */
    public final void setStatus(int status) {
        this.status = status;
    }

    /**
     * Stores any int without checking it against TargetType.
     */
    public final void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public final void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    public final void setVin(String vin) {
        this.vin = vin;
    }

    public final void setWorkId(long workId) {
        this.workId = workId;
    }
}
