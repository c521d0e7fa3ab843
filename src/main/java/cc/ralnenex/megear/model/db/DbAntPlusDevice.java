/*
 * Plain bean for one stored ANT+ device: a number, two name strings, a type code, a Date and an
 * enable flag. DbAntPlusDevice_Table reads and writes it field by field through these getters and
 * setters.
 */
package cc.ralnenex.megear.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class DbAntPlusDevice extends BaseModel {

    /**
     * Primary key of the table row, so changing it before a save points update and delete at a
     * different row.
     */
    private int deviceNumber;

    private String name;

    private String displayName;

    private int deviceType;

    private Date lastTime;

    /**
     * New objects start enabled, but DbAntPlusDevice_Table sets this to false when a loaded row
     * has no enable value.
     */
    private boolean enable = true;

    public int getDeviceNumber() {
        return deviceNumber;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Date getLastTime() {
        return lastTime;
    }

    public String getName() {
        return name;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setDeviceNumber(int deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setLastTime(Date lastTime) {
        this.lastTime = lastTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "deviceNumber=" + deviceNumber + ":name=" + name;
    }
}
