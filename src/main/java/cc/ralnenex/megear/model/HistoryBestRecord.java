/*
 * Holds five best-ever figures (distance, sport time, calorie, heart rate, speed) that
 * HistoryBestRecord_QueryTable fills from a query row through the setters.
 */
package cc.ralnenex.megear.model;

import com.raizlabs.android.dbflow.h.c_2;

public class HistoryBestRecord extends c_2 {
    private float maxDistance;
    private long maxSportTime;
    private long maxCalorie;
    private int maxHeartRate;
    /**
     * An int here, unlike History's float maxSpeed, so any fractional part a caller has must be
     * dropped before calling setMaxSpeed(int).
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
