/*
 * Mutable DBFlow model for one sample of a ride. Plain getters and setters with no checks hold
 * speed, power, position and the other readings, and the time the sample was taken. The id field
 * decides whether a save inserts or updates the row, and the history field links the sample to its
 * ride.
 */
package com.pelmelix.mage.basic.module.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * One sample of a ride, stored in the `history_record` table (HistoryRecord_Table) and tied to its
 * History by the history's id.
 */
public final class HistoryRecord extends BaseModel {

    /**
     * -1 until the row is inserted; HistoryRepositoryImpl.saveRecord updates a record with an id of
     * 0 or more and inserts the others.
     */
    private long id = -1;

    /**
     * Null until setHistory is called, so a new record belongs to no ride.
     */
    private History history;

    private float speed;

    private int power;

    private int cadence;

    private int heartRate;

    private float distance;

    private float altitude;

    /**
     * Longitude and latitude are doubles while the other readings are floats, so the coordinates
     * keep more digits.
     */
    private double longitude;

    private double latitude;

    private float temperature;

    private int gear;

    /**
     * Null until set. setTime keeps the caller's Date object itself, so changing that Date later
     * also changes this record's time.
     */
    private Date time;

    public long getId() {
        return id;
    }

    /**
     * Setting -1 here makes the next saveRecord insert the record again as a new row.
     */
    public void setId(long id) {
        this.id = id;
    }

    public History getHistory() {
        return history;
    }

    public void setHistory(History history) {
        this.history = history;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getCadence() {
        return cadence;
    }

    public void setCadence(int cadence) {
        this.cadence = cadence;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getAltitude() {
        return altitude;
    }

    public void setAltitude(float altitude) {
        this.altitude = altitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public int getGear() {
        return gear;
    }

    public void setGear(int gear) {
        this.gear = gear;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
