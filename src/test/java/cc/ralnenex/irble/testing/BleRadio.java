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
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Test side of Robolectric's Bluetooth shadows: turns the radio and location on, plays a
 * peripheral's advertisement to the scans that are running, and its GATT side: the services it
 * offers and the notifications it sends.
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

    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** A primary service whose characteristics notify (with their client configuration) and take writes. */
    public static BluetoothGattService service(UUID uuid, UUID... characteristics) {
        BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (UUID id : characteristics) {
            BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(id,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(characteristic);
        }
        return service;
    }

    /** The peripheral offers the service, notifications allowed, on the links the app has opened to it. */
    public static void offer(BluetoothDevice device, BluetoothGattService service) {
        for (BluetoothGatt gatt : shadowOf(device).getBluetoothGatts()) {
            shadowOf(gatt).addDiscoverableService(service);
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                shadowOf(gatt).allowCharacteristicNotification(characteristic);
            }
        }
    }

    /** The peripheral notifies the value of the characteristic on each open link that discovered it. */
    public static void notify(BluetoothDevice device, UUID characteristic, byte[] value) {
        for (BluetoothGatt gatt : shadowOf(device).getBluetoothGatts()) {
            if (shadowOf(gatt).isClosed()) continue;
            for (BluetoothGattService service : gatt.getServices()) {
                BluetoothGattCharacteristic found = service.getCharacteristic(characteristic);
                if (found == null) continue;
                found.setValue(value);
                shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, found);
            }
        }
    }

    private static final class ScanSettingsCallbackType {
        static final int ALL_MATCHES = 1;
    }
}
