/*
 * Plain DBFlow model for a device identified by a string address, carrying names, an int
 * deviceType, a Date lastTime, an enable flag, an int majorDevice and a string vin. Getters and
 * setters only store and return values with no checks, so the strings and the Date may be null and
 * the ints may take any value.
 */
package com.pelmelix.mage.basic.module.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DbBleDevice extends BaseModel {

    private String address;

    private String name;

    private String displayName;

    private int deviceType;

    private Date lastTime;

    /**
     * New objects start enabled; every other field starts as null or 0.
     */
    private boolean isEnable = true;

    private int majorDevice;

    private String vin;

    public final String getAddress() {
        return address;
    }

    public final int getDeviceType() {
        return deviceType;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final Date getLastTime() {
        return lastTime;
    }

    public final int getMajorDevice() {
        return majorDevice;
    }

    public final String getName() {
        return name;
    }

    public final String getVin() {
        return vin;
    }

    public final boolean isEnable() {
        return isEnable;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public final void setLastTime(Date lastTime) {
        this.lastTime = lastTime;
    }

    public final void setMajorDevice(int majorDevice) {
        this.majorDevice = majorDevice;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        // Prints only address and name, e.g. address dev1 and name Bike give
        // address=dev1:name=Bike. Null fields print as null, and the non-null StringBuilder result
        // always passes the Kotlin check.
        StringBuilder sb = new StringBuilder();
        sb.append("address").append("=").append(this.address).append(":").append("name").append("=").append(this.name);
        String result = sb.toString();
        Intrinsics.checkExpressionValueIsNotNull(result, "sb.toString()");
        return result;
    }
}
