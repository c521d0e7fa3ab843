/*
 * Plain holder for one query-result row of five best values (distance, sport time, calorie, heart
 * rate and speed), extending BaseQueryModel, so it maps a query result rather than a table of its
 * own. HistoryBestRecord_QueryTable creates it and fills it through the setters from result
 * columns named exactly like the fields.
 */
package com.pelmelix.mage.basic.module.db;

import com.raizlabs.android.dbflow.structure.BaseQueryModel;

public class HistoryBestRecord extends BaseQueryModel {

    private float maxDistance;

    private long maxSportTime;

    private long maxCalorie;

    private int maxHeartRate;

    /**
     * An int field, unlike the float maxSpeed in HistoryStage, so only whole values fit here.
     */
    private int maxSpeed;

    public long getMaxCalorie() {
        return maxCalorie;
    }

    public float getMaxDistance() {
        return maxDistance;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public long getMaxSportTime() {
        return maxSportTime;
    }

    public void setMaxCalorie(long maxCalorie) {
        this.maxCalorie = maxCalorie;
    }

    public void setMaxDistance(float maxDistance) {
        this.maxDistance = maxDistance;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setMaxSportTime(long maxSportTime) {
        this.maxSportTime = maxSportTime;
    }
}
