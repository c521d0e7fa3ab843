/*
 * Plain DBFlow model for a device keyed in DbAntPlusDevice_Table by its int deviceNumber, carrying
 * names, a type code, a Date lastTime and an enable flag. Accessors do no validation, so the
 * strings and the Date may be null.
 */
package com.pelmelix.mage.basic.module.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DbAntPlusDevice extends BaseModel {

    private int deviceNumber;

    private String name;

    private String displayName;

    private int deviceType;

    private Date lastTime;

    /**
     * New objects start enabled, but DbAntPlusDevice_Table.loadFromCursor sets false when the
     * stored column is null or absent.
     */
    private boolean isEnable = true;

    public final int getDeviceNumber() {
        return deviceNumber;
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

    public final String getName() {
        return name;
    }

    public final boolean isEnable() {
        return isEnable;
    }

    public final void setDeviceNumber(int deviceNumber) {
        this.deviceNumber = deviceNumber;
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

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Yields deviceNumber=<number>:name=<name>; e.g. deviceNumber 42 and name HRM give
        // deviceNumber=42:name=HRM, and a null name prints as null. StringBuilder.toString never
        // returns null, so the Kotlin null check always passes.
        StringBuilder sb = new StringBuilder();
        sb.append("deviceNumber").append("=").append(this.deviceNumber).append(":").append("name").append("=").append(this.name);
        String result = sb.toString();
        Intrinsics.checkExpressionValueIsNotNull(result, "sb.toString()");
        return result;
    }
}
