package cc.ralnenex.megear.repository.store;

import cc.ralnenex.antbus.model.DeviceInfo;
import cc.ralnenex.ble.device.BleDevice;

import rx.Observable;

import java.util.List;

/**
 * Keeps both stores but delegates every operation to secondary. primary is never read.
 */
public class SyncRecordStore implements RecordStore {

    private final RecordStore primary;
    private final RecordStore secondary;

    SyncRecordStore(RecordStore primaryRecordStore, RecordStore secondaryRecordStore) {
        primary = primaryRecordStore;
        secondary = secondaryRecordStore;
    }

    @Override
    public Observable<List<BleDevice>> listRecords() {
        return secondary.listRecords();
    }

    @Override
    public Observable<DeviceInfo> getDeviceById(int deviceId) {
        return secondary.getDeviceById(deviceId);
    }

    @Override
    public Observable<BleDevice> getRecordByName(String name) {
        return secondary.getRecordByName(name);
    }

    @Override
    public void saveRecord(BleDevice device) {
        // This looks up by name first. saveRecord stores the device only when no record with that
        // name exists.
        getRecordByName(device.getName())
                .toList()
                .subscribe(records -> {
                    // insert if empty
                    if (records.isEmpty()) {
                        secondary.saveRecord(device);
                        return;
                    }
                    // If a record with that name already exists, it is not overwritten: only the
                    // lastTime of the record with the device's address is updated; its other
                    // fields are kept.
                    updateRecordLastTime(device);
                });

    }

    @Override
    public void saveDevice(DeviceInfo deviceInfo) {
        // The lookup uses the device number as a record name, so it queries BLE records rather
        // than devices.
        getRecordByName(String.valueOf(deviceInfo.getDeviceNumber()))
                .toList()
                .subscribe(records -> {
                    // insert if empty
                    if (records.isEmpty()) {
                        secondary.saveDevice(deviceInfo);
                        return;
                    }
                    // If a matching record exists, the device is not saved again; only the lastTime
                    // of the stored device with that number is updated.
                    updateDeviceLastTime(deviceInfo);
                });
    }

    @Override
    public void setSynced(String name, boolean synced) {
        secondary.setSynced(name, synced);
    }

    @Override
    public Observable<List<DeviceInfo>> listDevices() {
        return secondary.listDevices();
    }

    @Override
    public void removeDeviceById(int deviceId) {
        secondary.removeDeviceById(deviceId);
    }

    @Override
    public void updateRecordLastTime(BleDevice bleDevice) {
        secondary.updateRecordLastTime(bleDevice);
    }

    @Override
    public void updateDeviceLastTime(DeviceInfo deviceInfo) {
        secondary.updateDeviceLastTime(deviceInfo);
    }

    @Override
    public void removeRecordByName(String deviceName) {
        secondary.removeRecordByName(deviceName);
    }

    /**
     * Used when a record must be stored whether or not one with that name already exists.
     */
    public void saveLocalRecord(BleDevice dev) {
        // saves straight to the secondary store without the existence lookup
        secondary.saveRecord(dev);
    }
}
