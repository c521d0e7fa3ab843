/*
 * Converts stored BLE and ANT+ device rows to the runtime device models and back, with four
 * overloads of transform chosen by argument type. Each overload returns null for a null argument.
 * Otherwise it builds a new object and copies identity, type, name, enabled flag, display name and
 * last-seen time field by field.
 */
package com.pelmelix.mage.basic.module.mapper;

import cc.ralnenex.antbus.model.DeviceInfo;
import cc.ralnenex.ble.device.BleDevice;

import com.pelmelix.mage.basic.module.db.DbAntPlusDevice;

import com.pelmelix.mage.basic.module.db.DbBleDevice;

public class DbDeviceDataMapper {
    public static BleDevice transform(DbBleDevice dbDevice) {
        BleDevice device = null;
        if (dbDevice != null) {
            // Address and name go through the constructor. The remaining fields are copied
            // afterwards with setters.
            device = new BleDevice(dbDevice.getAddress(), dbDevice.getName());
            device.setType(dbDevice.getDeviceType());
            device.setMajorDevice(dbDevice.getMajorDevice());
            device.setEnable(dbDevice.isEnable());
            device.setDisplayName(dbDevice.getDisplayName());
            device.setVin(dbDevice.getVin());
            device.setLastTime(dbDevice.getLastTime());
        }

        return device;
    }

    public static DbBleDevice transform(BleDevice device) {
        DbBleDevice dbDevice = null;
        if (device != null) {
            dbDevice = new DbBleDevice();
            dbDevice.setAddress(device.getAddress());
            dbDevice.setDeviceType(device.getType());
            dbDevice.setMajorDevice(device.getMajorDevice());
            dbDevice.setName(device.getName());
            // The stored display name is read from getDisplayAlias, but the opposite overload
            // writes it back with setDisplayName. A display name survives a save and reload only
            // as far as those two accessors agree.
            dbDevice.setDisplayName(device.getDisplayAlias());
            dbDevice.setEnable(device.isEnable());
            dbDevice.setVin(device.getVin());
            dbDevice.setLastTime(device.getLastTime());
        }
        return dbDevice;
    }

    /**
     * The ANT+ row maps displayName to alias and lastTime to lastSeen, and back.
     */
    public static DeviceInfo transform(DbAntPlusDevice antPlusDevice) {
        DeviceInfo device = null;
        if (antPlusDevice != null) {
            // Device number, type and name go through the constructor. The enabled flag, alias and
            // last-seen time are set afterwards.
            device = new DeviceInfo(antPlusDevice.getDeviceNumber(), antPlusDevice.getDeviceType(), antPlusDevice.getName());
            device.setEnabled(antPlusDevice.isEnable());
            device.setAlias(antPlusDevice.getDisplayName());
            device.setLastSeen(antPlusDevice.getLastTime());
        }
        return device;
    }

    public static DbAntPlusDevice transform(DeviceInfo deviceInfo) {
        DbAntPlusDevice antPlusDevice = null;
        if (deviceInfo != null) {
            antPlusDevice = new DbAntPlusDevice();
            antPlusDevice.setDeviceNumber(deviceInfo.getDeviceNumber());
            antPlusDevice.setDeviceType(deviceInfo.getDeviceType());
            antPlusDevice.setName(deviceInfo.getName());
            antPlusDevice.setEnable(deviceInfo.isEnabled());
            antPlusDevice.setDisplayName(deviceInfo.getAlias());
            antPlusDevice.setLastTime(deviceInfo.getLastSeen());
        }
        return antPlusDevice;
    }
}
