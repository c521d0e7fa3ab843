/*
 * Storage contract for two kinds of entries: BLE device records looked up by name and DeviceInfo
 * entries looked up by integer id. Reads return Observables, while saves, removals and last-time
 * updates return nothing.
 */
package cc.ralnenex.megear.repository.store;

import cc.ralnenex.antbus.model.DeviceInfo;
import cc.ralnenex.ble.device.BleDevice;

import rx.Observable;

import java.util.List;

public interface RecordStore {

    Observable<List<BleDevice>> listRecords();

    Observable<DeviceInfo> getDeviceById(int deviceId);

    Observable<BleDevice> getRecordByName(String name);

    void saveRecord(BleDevice device);

    void saveDevice(DeviceInfo deviceInfo);

    void setSynced(String name, boolean synced);

    Observable<List<DeviceInfo>> listDevices();

    void removeDeviceById(int deviceId);

    void updateRecordLastTime(BleDevice bleDevice);

    void updateDeviceLastTime(DeviceInfo deviceInfo);

    void removeRecordByName(String deviceName);

}
