/*
 * One route sample with latitude, longitude, distance, recording time, speed and elevation.
 * Latitude and longitude are floats, which keep about seven significant digits, while distance and
 * speed are doubles. No serialized names are used, so the snake_case field record_time must match
 * its JSON key as written.
 */
package com.pelmelix.mage.basic.module;

import java.io.Serializable;

public final class GeoPoint implements Serializable {
    private float latitude;
    private float longitude;
    private double distance;
    private long record_time;
    private double speed;
    private float elevation;

    public final double getDistance() {
        return this.distance;
    }

    public final float getElevation() {
        return this.elevation;
    }

    public final float getLatitude() {
        return this.latitude;
    }

    public final float getLongitude() {
        return this.longitude;
    }

    public final long getRecord_time() {
        return this.record_time;
    }

    public final double getSpeed() {
        return this.speed;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final void setElevation(float elevation) {
        this.elevation = elevation;
    }

    public final void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public final void setRecord_time(long record_time) {
        this.record_time = record_time;
    }

    public final void setSpeed(double speed) {
        this.speed = speed;
    }
}
