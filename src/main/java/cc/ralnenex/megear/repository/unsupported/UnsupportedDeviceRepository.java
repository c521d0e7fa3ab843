package cc.ralnenex.megear.repository.unsupported;

import cc.ralnenex.antbus.model.DeviceInfo;
import cc.ralnenex.ble.model.BleDevice;
import cc.ralnenex.megear.repository.store.RecordStore;

import rx.Observable;

import java.util.List;

public class UnsupportedDeviceRepository implements RecordStore {

    private static final String UNAVAILABLE_OPERATION = "Operation is not available!!!";

    @Override public Observable<List<BleDevice>> a() {
        throw new UnsupportedOperationException(UNAVAILABLE_OPERATION);
    }

    /**
     * Returns null rather than throwing, so a caller must check for null before subscribing.
     */
    @Override public Observable<DeviceInfo> a(int deviceNumber) {
        return null;
    }

    @Override public Observable<BleDevice> a(String address) {
        throw new UnsupportedOperationException(UNAVAILABLE_OPERATION);
    }

    @Override public void a(BleDevice device) {
        throw new UnsupportedOperationException(UNAVAILABLE_OPERATION);
    }

    @Override public void a(DeviceInfo device) {
        throw new UnsupportedOperationException(UNAVAILABLE_OPERATION);
    }

    @Override public void a(String address, boolean enable) {
        throw new UnsupportedOperationException(UNAVAILABLE_OPERATION);
    }

    @Override public Observable<List<DeviceInfo>> b() {
        throw new UnsupportedOperationException(UNAVAILABLE_OPERATION);
    }

    @Override public void b(int deviceNumber) {
        throw new UnsupportedOperationException(UNAVAILABLE_OPERATION);
    }

    @Override public void b(BleDevice device) {
        throw new UnsupportedOperationException(UNAVAILABLE_OPERATION);
    }

    @Override public void b(DeviceInfo device) {
        throw new UnsupportedOperationException(UNAVAILABLE_OPERATION);
    }

    @Override public void b(String address) {
        throw new UnsupportedOperationException(UNAVAILABLE_OPERATION);
    }
}
