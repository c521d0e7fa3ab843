package cc.ralnenex.irble.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.location.LocationManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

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

    /** The scans listening now (copied). */
    public static Set<ScanCallback> listening() {
        return new HashSet<>(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks());
    }

    /**
     * Waits until a scan that was not listening before listens: the BLE library starts (and stops)
     * scans on its own thread, so this is the hand-over from that thread, not a timing guess.
     */
    public static void awaitNewScan(Set<ScanCallback> before) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
        while (System.nanoTime() < deadline) {
            if (!before.containsAll(listening())) {
                return;
            }
            Thread.sleep(5);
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
        for (ScanCallback callback : listening()) {
            callback.onScanResult(ScanSettingsCallbackType.ALL_MATCHES, new ScanResult(device, record, -50, 0L));
        }
    }

    /** The standard Heart Rate service and its Heart Rate Measurement characteristic. */
    private static final UUID HEART_RATE = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");
    private static final UUID HEART_RATE_MEASUREMENT = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** A strap's link offers the heart-rate service, whose measurement notifies. */
    public static void offerHeartRate(BluetoothGatt gatt) {
        BluetoothGattService service = new BluetoothGattService(HEART_RATE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic measurement = new BluetoothGattCharacteristic(HEART_RATE_MEASUREMENT,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        measurement.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(measurement);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(measurement);
    }

    /** Whether the app has turned on the heart-rate notifications of this link. */
    public static boolean heartRateNotifying(BluetoothGatt gatt) {
        BluetoothGattService service = gatt.getService(HEART_RATE);
        return service != null && Arrays.equals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE,
                service.getCharacteristic(HEART_RATE_MEASUREMENT).getDescriptor(CLIENT_CONFIG).getValue());
    }

    /** The strap notifies a Heart Rate Measurement: flags 0 (one byte of beats per minute), then the rate. */
    public static void notifyHeartRate(BluetoothGatt gatt, int bpm) {
        BluetoothGattCharacteristic measurement = gatt.getService(HEART_RATE).getCharacteristic(HEART_RATE_MEASUREMENT);
        measurement.setValue(new byte[]{0, (byte) bpm});
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, measurement);
    }

    private static final class ScanSettingsCallbackType {
        static final int ALL_MATCHES = 1;
    }
}
