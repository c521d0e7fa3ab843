/*
 * Decodes cycling speed and cadence notifications into wheel and crank figures for a listener.
 * matchServices caches the measurement characteristic, createQueue asks for notifications on it,
 * and onNotify logs and parses each value. parseMeasurement reads a flag byte, then an optional
 * wheel block and an optional crank block, in that order. Each block is compared with the previous
 * counts and event times, which are kept in fields that survive disconnects.
 */
package cc.ralnenex.a.a.cyclingspeed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.ble.util.GattFormatter;
import cc.ralnenex.ble.connection.BleConnectionManager.BleRequest;
import cc.ralnenex.ble.connection.GattServiceHandler;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

public class CyclingSpeedService extends GattServiceHandler<CyclingSpeedListener> {

    private static final String TAG = "a";

    public static final UUID SERVICE_UUID = UUID.fromString("00001816-0000-1000-8000-00805F9B34FB");
    private static final UUID MEASUREMENT_UUID = UUID.fromString("00002A5B-0000-1000-8000-00805F9B34FB");

    private BluetoothGattCharacteristic measurementCharacteristic;

    private int firstWheelValue = -1;
    private int lastWheelValue = -1;
    private int lastWheelTime = -1;

    private int lastCrankValue = -1;
    private int lastCrankTime = -1;

    private void parseMeasurement(BluetoothGattCharacteristic characteristic) {

        byte[] value = characteristic.getValue();

        // The flag byte is read as a signed Java byte; only bits 0 and 1 are tested, so the sign
        // does not matter, but an empty value fails here with an index exception.
        int flags = value[0];
        boolean wheelRevolution = (flags & 0x01) > 0;
        boolean crankRevolution = (flags & 0x02) > 0;

        int offset = 1;
        float scale = BleManager.getInstance().getScaleFactor();

        if (wheelRevolution) {
            // The wheel block holds a 32-bit revolution count and then a 16-bit event time, moving
            // the offset from 1 to 7.
            int value32 = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT32, offset);  offset += 4;
            int value16 = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);  offset += 2;
            if (config != null) { config.onWheelRevolutions(value32, value16); }
            if (firstWheelValue < 0) { firstWheelValue = value32; }
            // A repeated event time skips only the wheel data; crank data in the same value is still read.
            if (lastWheelValue >= 0 && lastWheelTime != value16) {
                // event time is a 16 bit counter in 1/1024 s
                float dTime = (value16 < lastWheelTime ? value16 + 65536 - lastWheelTime : value16 - lastWheelTime) / 1024f;
                // Worked example: times 64512 then 512 wrap to 1536 ticks, which is 1.5 s. 3
                // revolutions at scale 2 give 6 m, 4 m/s, 14.4 km/h and 120 rpm.
                float dRev = (value32 - lastWheelValue) * scale;
                float dist = value32 * scale;
                // Trip counts from the first wheel value this instance saw; total distance comes
                // from the raw count.
                float trip = (value32 - firstWheelValue) * scale;
                float Ms = dRev / dTime;
                float Kmh = Ms * 3.6f;
                float rpm = (value32 - lastWheelValue) * 60f / dTime;
                if (config != null) { config.onWheelData(Kmh, (int)rpm, trip, dist); }
            }
            // The values are stored even when the time repeated, so the next comparison uses this
            // sample.
            lastWheelValue = value32;
            lastWheelTime = value16;
        }

        if (crankRevolution) {

            // The crank block starts at offset 1, or at 7 when a wheel block came first.
            int value16 = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);  offset += 2;
            int value16t = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
            if (config != null) { config.onCrankRevolutions(value16, value16t); }
            // A repeated crank time returns early and leaves the stored crank values as they were.
            if (lastCrankTime == value16t) { return; }
            if (this.lastCrankValue >= 0) {
                float dTime = (value16t < lastCrankTime ? value16t + 65536 - lastCrankTime : value16t - lastCrankTime) / 1024f;
                float dRev = (value16 - this.lastCrankValue) * scale;
                float dist = value16 * scale;
                // Trip, like dRev, is the change since the previous crank sample.
                float trip = (value16 - this.lastCrankValue) * scale;
                float Ms = dRev / dTime;
                float Kmh = Ms * 3.6f;
                float rpm = (value16 - this.lastCrankValue) * 60f / dTime;
                if (config != null) { config.onCrankData(Kmh, (int)rpm, trip, dist); }
            }
            lastCrankValue = value16;
            lastCrankTime = value16t;
        }

    }

    @Override
    protected Queue<BleRequest> createQueue() {
        LinkedList<BleRequest> requestQueue = new LinkedList<BleRequest>();
        // A single notification request is all this handler queues.
        requestQueue.push(BleRequest.createEnableNotifications(MEASUREMENT_UUID));
        return requestQueue;
    }

    @Override
    public void onNotify(UUID uuid, byte[] value) {
        if (measurementCharacteristic != null && measurementCharacteristic.getUuid().equals(uuid)) {
            measurementCharacteristic.setValue(value);
            Log.d(TAG, GattFormatter.format(measurementCharacteristic));
            parseMeasurement(measurementCharacteristic);
        }
    }

    @Override
    public boolean matchServices(List<BluetoothGattService> services) {
        BluetoothGattService service = findService(services, SERVICE_UUID);
        if (service != null) {
            measurementCharacteristic = service.getCharacteristic(MEASUREMENT_UUID);
        }
        // Success depends only on whether a measurement characteristic is cached after this call.
        return measurementCharacteristic != null;
    }

    @Override
    protected void onDisconnected() {
        measurementCharacteristic = null;
    }
}
