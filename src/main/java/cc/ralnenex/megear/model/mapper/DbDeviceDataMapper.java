/*
 * Converts device records between stored entities and runtime models, in both directions: BLE
 * devices between DbBleDevice and BleDevice, and ANT+ devices between DbAntPlusDevice and
 * DeviceInfo. Every overload returns null for null input and otherwise builds a new object,
 * copying fields one at a time. The overload that runs is chosen by the argument's static type.
 */
package cc.ralnenex.megear.model.mapper;

import cc.ralnenex.ble.model.BleDevice;
import cc.ralnenex.antbus.model.DeviceInfo;
import cc.ralnenex.megear.model.db.DbAntPlusDevice;
import cc.ralnenex.megear.model.db.DbBleDevice;

public class DbDeviceDataMapper {

    public static BleDevice transform(DbBleDevice bleDevice) {
        BleDevice device = null;
        if (bleDevice != null) {
            // Address and name go through the constructor, and the other six fields are set
            // afterwards.
            device = new BleDevice(bleDevice.getAddress(), bleDevice.getName());
            device.setDeviceType(bleDevice.getDeviceType());
            device.setMajorDevice(bleDevice.getMajorDevice());
            device.setEnable(bleDevice.isEnable() );
            device.setDisplayName(bleDevice.getDisplayName());
            device.setVin(bleDevice.getVin());
            device.setLastTime(bleDevice.getLastTime());
        }
        return device;
    }

    public static DeviceInfo transform(DbAntPlusDevice bleDevice) {
        DeviceInfo device = null;
        if (bleDevice != null) {
            // The ANT+ model names three fields differently: the stored enable flag, display name
            // and last time become enabled, alias and last seen. The DeviceInfo overload below
            // maps them back.
            device = new DeviceInfo(bleDevice.getDeviceNumber(), bleDevice.getDeviceType(), bleDevice.getName());
            device.setEnabled(bleDevice.isEnable());
            device.setAlias(bleDevice.getDisplayName());
            device.setLastSeen(bleDevice.getLastTime());
        }
        return device;
    }

    public static DbAntPlusDevice transform(DeviceInfo bleDevice) {
        DbAntPlusDevice antPlusDevice = null;
        if (bleDevice != null) {
            antPlusDevice = new DbAntPlusDevice();
            antPlusDevice.setDeviceNumber(bleDevice.getDeviceNumber());
            antPlusDevice.setDeviceType(bleDevice.getDeviceType());
            antPlusDevice.setName(bleDevice.getName());
            antPlusDevice.setEnable(bleDevice.isEnabled());
            antPlusDevice.setDisplayName(bleDevice.getAlias());
            antPlusDevice.setLastTime(bleDevice.getLastSeen());
        }
        return antPlusDevice;
    }

    /**
     * Inverse of the DbBleDevice overload above, copying the same eight fields, so a device read
     * from storage and written back keeps them.
     */
    public static DbBleDevice transform(BleDevice bleDevice) {
        DbBleDevice device = null;
        if (bleDevice != null) {
            device = new DbBleDevice();
            device.setAddress(bleDevice.getAddress());
            device.setDeviceType(bleDevice.getDeviceType());
            device.setMajorDevice(bleDevice.getMajorDevice());
            device.setName(bleDevice.getName());
            device.setDisplayName(bleDevice.getDisplayName());
            device.setEnable(bleDevice.isEnable() );
            device.setVin(bleDevice.getVin());
            device.setLastTime(bleDevice.getLastTime());
        }
        return device;
    }

}
