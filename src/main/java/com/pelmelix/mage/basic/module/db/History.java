/*
 * Holds one workout record as a DBFlow BaseModel whose fields Gson can fill from JSON, with
 * @SerializedName giving the JSON key wherever it differs from the field name. Apart from
 * getStartDate, each accessor only reads or writes its own field. Several fields start with set
 * values, workId and id at -1, displayType at 1, finish at 0, and sportType, targetType and status
 * from enum constants, and these stay when the JSON omits the key. The start time is kept twice,
 * as the number startTime and as an optional startDate, and getStartDate prefers startDate.
 */
package com.pelmelix.mage.basic.module.db;

import com.google.gson.annotations.SerializedName;
import com.pelmelix.mage.basic.di.module.SkipField;
import com.pelmelix.mage.basic.module.HistoryStatus;
import com.pelmelix.mage.basic.module.SportType;
import com.pelmelix.mage.basic.module.TargetType;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.Date;

public final class History extends BaseModel {

    private Date startDate;

    private String title;

    /**
     * The JSON key id fills workId, not the id field below; -1 stays when the key is absent.
     */
    @SerializedName("id")
    private long workId = -1;

    private long userId;

    @SerializedName("start_time")
    private long startTime;

    @SerializedName("time")
    private long sportTime;

    @SerializedName("total_time")
    private long totalTime;

    @SerializedName("course_id")
    private String courseId;

    @SerializedName("type")
    private int sportType = SportType.fast.getIntValue();

    @SerializedName("display_type")
    private int displayType = 1;

    @SerializedName("target_type")
    private int targetType = TargetType.UNKNOWN.getIntValue();

    @SerializedName("target_value")
    private int targetValue;

    private int distance;

    @SerializedName("avg_watt")
    private int avgPower;

    @SerializedName("max_watt")
    private int maxPower;

    @SerializedName("avg_rpm")
    private int avgCadence;

    @SerializedName("max_rpm")
    private int maxCadence;

    @SerializedName("avg_spee")
    private float avgSpeed;

    @SerializedName("max_speed")
    private float maxSpeed;

    @SerializedName("max_bpm")
    private int maxHeartRate;

    private float calorie;

    private String vin;

    private int status = HistoryStatus.UNRECOGNIZED.getIntValue();

    /**
     * A boxed Integer, so unlike the int fields it can hold null, for example after
     * setFinish(null).
     */
    @SerializedName("finish")
    private Integer finish = 0;

    private String fitFile;

    private int evaluation;

    /**
     * The JSON key rank fills this list; it stays null until set, and getRankers returns the list
     * itself, so changes made through it affect this object.
     */
    @SerializedName("rank")
    private ArrayList<Rank> rankers;

    /**
     * transient keeps this id out of Gson's reading and writing; it starts at -1 and in this class
     * only setId changes it.
     */
    @SkipField
    private transient long id = -1;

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

    public final int getDisplayType() {
        return displayType;
    }

    public final int getDistance() {
        return distance;
    }

    public final int getEvaluation() {
        return evaluation;
    }

    public final Integer getFinish() {
        return finish;
    }

    public final String getFitFile() {
        return fitFile;
    }

    public final long getId() {
        return id;
    }

    public final int getMaxCadence() {
        return maxCadence;
    }

    public final int getMaxHeartRate() {
        return maxHeartRate;
    }

    public final int getMaxPower() {
        return maxPower;
    }

    public final float getMaxSpeed() {
        return maxSpeed;
    }

    public final ArrayList<Rank> getRankers() {
        return rankers;
    }

    public final long getSportTime() {
        return sportTime;
    }

    public final int getSportType() {
        return sportType;
    }

    // Without an explicit date, startTime is read as seconds
    public final Date getStartDate() {
        // Example: startTime 90 gives new Date(90000); the product is computed as a long, and a
        // fresh Date is made on every call, so changing it does not alter the model.
        if (startDate == null) {
            return new Date(startTime * 1000);
        }
        // A set startDate is returned as stored, the same object that was passed to setStartDate.
        return startDate;
    }

    public final long getStartTime() {
        return startTime;
    }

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

    public final void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public final void setDistance(int distance) {
        this.distance = distance;
    }

    public final void setEvaluation(int evaluation) {
        this.evaluation = evaluation;
    }

    public final void setFinish(Integer finish) {
        this.finish = finish;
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

    public final void setRankers(ArrayList<Rank> rankers) {
        this.rankers = rankers;
    }

    public final void setSportTime(long sportTime) {
        this.sportTime = sportTime;
    }

    public final void setSportType(int sportType) {
        this.sportType = sportType;
    }

    /**
     * Passing null brings back the startTime fallback in getStartDate.
     */
    public final void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Has no effect on getStartDate while startDate is non-null.
     */
    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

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
