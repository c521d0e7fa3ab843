/*
 * Plain bean for one stored BLE device, keyed by its address string, with two name strings, a vin
 * string, two integer codes, a Date and an enable flag. DbBleDevice_Table copies each field to and
 * from the ble_device table through these accessors.
 */
package cc.ralnenex.megear.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class DbBleDevice extends BaseModel {
    /**
     * Primary key of the row; the update and delete statements locate the row by this value.
     */
    private String address;

    private String name;

    private String displayName;

    private String vin;

    private int deviceType;

    private int majorDevice;

    private Date lastTime;

    /**
     * New objects start enabled, while a loaded row lacking an enable value comes back false.
     */
    private boolean enable = true;

    public String getAddress() {
        return address;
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

    public int getMajorDevice() {
        return majorDevice;
    }

    public String getName() {
        return name;
    }

    public String getVin() {
        return vin;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setMajorDevice(int majorDevice) {
        this.majorDevice = majorDevice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        return "address=" + address + ":name=" + name;
    }
}
