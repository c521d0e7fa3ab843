package cc.ralnenex.irble.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.location.LocationManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Set;

/**
 * Test side of Robolectric's Bluetooth shadows: turns the radio and location on, and plays a
 * peripheral's advertisement to the scans that are running.
 */
public final class BleRadio {
    private BleRadio() {
    }

    public static BluetoothAdapter switchOn(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return adapter;
    }

    /** Waits (the scan starts on the BLE library's own thread) until a scan listens. */
    public static Set<ScanCallback> awaitScan() throws InterruptedException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        for (int i = 0; i < 250; i++) {
            Set<ScanCallback> callbacks = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks();
            if (!callbacks.isEmpty()) {
                return callbacks;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no scan started");
    }

    /** Waits until a scan other than those in before listens (an earlier scan stops asynchronously). */
    public static void awaitNewScan(Set<ScanCallback> before) throws InterruptedException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        for (int i = 0; i < 250; i++) {
            Set<ScanCallback> callbacks = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks();
            if (!callbacks.isEmpty() && !before.containsAll(callbacks)) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no new scan started");
    }

    /** One advertisement of the device at address, named name, with the raw advertising data. */
    public static void advertise(String address, String name, byte[] advertisingData) throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        Constructor<BluetoothClass> bluetoothClass = BluetoothClass.class.getDeclaredConstructor(int.class);
        bluetoothClass.setAccessible(true);
        shadowOf(device).setBluetoothClass(bluetoothClass.newInstance(BluetoothClass.Device.Major.UNCATEGORIZED));
        Method parse = ScanRecord.class.getDeclaredMethod("parseFromBytes", byte[].class);
        ScanRecord record = (ScanRecord) parse.invoke(null, (Object) advertisingData);
        for (ScanCallback callback : new java.util.ArrayList<>(awaitScan())) {
            callback.onScanResult(ScanSettingsCallbackType.ALL_MATCHES, new ScanResult(device, record, -50, 0L));
        }
    }

    private static final class ScanSettingsCallbackType {
        static final int ALL_MATCHES = 1;
    }
}
