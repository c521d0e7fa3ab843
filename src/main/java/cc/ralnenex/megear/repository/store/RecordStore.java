package cc.ralnenex.megear.repository.store;

import cc.ralnenex.antbus.model.DeviceInfo;
import cc.ralnenex.ble.model.BleDevice;

import e.e_2;

import java.util.List;

/**
 * Storage for BLE records and device info. Reads return e_2 streams, and writes return nothing, so
 * callers get no completion signal.
 */
public interface RecordStore {

    e_2<List<BleDevice>> listRecords();

    e_2<DeviceInfo> getDeviceById(int deviceId);

    e_2<BleDevice> getRecordByName(String name);

    void saveRecord(BleDevice device);

    void saveDevice(DeviceInfo deviceInfo);

    void setSynced(String name, boolean synced);

    e_2<List<DeviceInfo>> listDevices();

    void removeDeviceById(int deviceId);

    void removeRecord(BleDevice bleDevice);

    void removeDevice(DeviceInfo deviceInfo);

    void removeRecordByName(String deviceName);

}
