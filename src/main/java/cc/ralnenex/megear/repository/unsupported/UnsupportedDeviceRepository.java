/*
 * A RecordStore that supports no device operation: each method throws
 * UnsupportedOperationException with one shared message, except getDeviceById, which returns null.
 */
package cc.ralnenex.megear.repository.unsupported;

import cc.ralnenex.antbus.model.DeviceInfo;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.megear.repository.store.RecordStore;

import rx.Observable;

import java.util.List;

public class UnsupportedDeviceRepository implements RecordStore {

    /**
     * Shared by every throwing method, so each failure reports the same text.
     */
    private static final String UNAVAILABLE_OPERATION = "Operation is not available!!!";

    @Override public Observable<List<BleDevice>> listRecords() {
        throw new UnsupportedOperationException(UNAVAILABLE_OPERATION);
    }

    /**
     * Returns null instead of throwing, so a caller that chains Rx operators on the result gets a
     * NullPointerException rather than UnsupportedOperationException.
     */
    @Override public Observable<DeviceInfo> getDeviceById(int deviceNumber) {
        return null;
    }

    @Override public Observable<BleDevice> getRecordByName(String address) {
        throw new UnsupportedOperationException(UNAVAILABLE_OPERATION);
    }

    @Override public void saveRecord(BleDevice device) {
        throw new UnsupportedOperationException(UNAVAILABLE_OPERATION);
    }

    @Override public void saveDevice(DeviceInfo device) {
        throw new UnsupportedOperationException(UNAVAILABLE_OPERATION);
    }

    @Override public void setSynced(String address, boolean enable) {
        throw new UnsupportedOperationException(UNAVAILABLE_OPERATION);
    }

    @Override public Observable<List<DeviceInfo>> listDevices() {
        throw new UnsupportedOperationException(UNAVAILABLE_OPERATION);
    }

    @Override public void removeDeviceById(int deviceNumber) {
        throw new UnsupportedOperationException(UNAVAILABLE_OPERATION);
    }

    @Override public void updateRecordLastTime(BleDevice device) {
        throw new UnsupportedOperationException(UNAVAILABLE_OPERATION);
    }

    @Override public void updateDeviceLastTime(DeviceInfo device) {
        throw new UnsupportedOperationException(UNAVAILABLE_OPERATION);
    }

    @Override public void removeRecordByName(String address) {
        throw new UnsupportedOperationException(UNAVAILABLE_OPERATION);
    }
}
