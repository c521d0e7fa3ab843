/*
 * Decodes blood pressure readings from a device and passes their parts to a listener.
 * matchServices caches the measurement characteristic, which is required, and a second
 * characteristic, which is optional. createQueue then asks for indications on the first and
 * notifications on the second. Both kinds of update land in parseMeasurement, which reads the
 * shared flag byte and moves an offset through the value. It fires callbacks in a fixed order:
 * pressure or status, then timestamp, then pulse. Both cached characteristics are cleared on
 * disconnect.
 */
package cc.ralnenex.a.a.bloodpressure;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import cc.ralnenex.ble.util.GattFormatter;
import cc.ralnenex.ble.connection.BleConnectionManager.BleRequest;
import cc.ralnenex.ble.connection.GattServiceHandler;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

public class BloodPressureService extends GattServiceHandler<BloodPressureListener> {

    private static final String TAG = "a";

    public static final UUID SERVICE_UUID = UUID.fromString("00001810-0000-1000-8000-00805F9B34FB");

    private static final UUID MEASUREMENT_UUID = UUID.fromString("00002A35-0000-1000-8000-00805F9B34FB");
    private static final UUID FEATURE_UUID = UUID.fromString("00002A36-0000-1000-8000-00805F9B34FB");

    private BluetoothGattCharacteristic measurementCharacteristic;
    private BluetoothGattCharacteristic featureCharacteristic;

    private void parseMeasurement(BluetoothGattCharacteristic characteristic) {
        int flags = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        // Bit 0 selects the unit and is passed on unchanged as the kPa argument, so listeners see
        // 0 or 1.
        int unit = flags & 0x01;
        boolean hasTimeStamp = (flags & 0x02) > 0;
        boolean hasPulse = (flags & 0x04) > 0;

        int offset = 1;

        if (MEASUREMENT_UUID.equals(characteristic.getUuid())) {
            // Three 2-byte SFLOATs at offsets 1, 3 and 5 move the offset to 7, the same place the
            // other branch leaves it.
            float sys = characteristic.getFloatValue(BluetoothGattCharacteristic.FORMAT_SFLOAT, offset); offset += 2;
            float dia = characteristic.getFloatValue(BluetoothGattCharacteristic.FORMAT_SFLOAT, offset); offset += 2;
            float map = characteristic.getFloatValue(BluetoothGattCharacteristic.FORMAT_SFLOAT, offset); offset += 2;

            if (config != null) {
                config.onBloodPressure(sys, dia, map, unit);
            }
        } else if (FEATURE_UUID.equals(characteristic.getUuid())) {
            // the value is followed by two unused SFLOAT fields
            float status  = characteristic.getFloatValue(BluetoothGattCharacteristic.FORMAT_SFLOAT, offset); offset += 6;
            if (config != null) {
                config.onStatus(status, unit);
            }
        }

        if (hasTimeStamp) {
            // Calendar starts from the current time, so only the six fields set below come from
            // the device; the rest, such as milliseconds, keep their current values.
            Calendar c = Calendar.getInstance();

            c.set(Calendar.YEAR, characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset));  offset += 2;
            // The device month is 1-based while Calendar.MONTH is 0-based, hence the minus one.
            c.set(Calendar.MONTH, characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, offset) - 1); offset += 1;
            c.set(Calendar.DAY_OF_MONTH, characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, offset)); offset += 1;

            c.set(Calendar.HOUR_OF_DAY, characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, offset)); offset += 1;
            c.set(Calendar.MINUTE, characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, offset)); offset += 1;
            c.set(Calendar.SECOND, characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, offset)); offset += 1;

            if (config != null) {
                config.onTimestamp(c);
            }
        } else if (config != null) {
            config.onTimestamp(null);
        }

        if (hasPulse) {
            // Pulse sits after the 7-byte timestamp when one is present: with flags 0x06 it is
            // read at offset 14, and with flags 0x04 at offset 7.
            float pulse = characteristic.getFloatValue(BluetoothGattCharacteristic.FORMAT_SFLOAT, offset);
            if (config != null) {
                config.onPulse(pulse);
            }
        } else if (config != null) {
            // -1 marks a reading without pulse.
            config.onPulse(-1);
        }
    }

    @Override
    protected Queue<BleRequest> createQueue() {
        LinkedList<BleRequest> requestQueue = new LinkedList<BleRequest>();

        if (featureCharacteristic != null) {
            // Queued only when the optional characteristic was found; because it is pushed first,
            // it ends up behind the indication request.
            requestQueue.push(BleRequest.createEnableNotifications(FEATURE_UUID));
        }
        requestQueue.push(BleRequest.createEnableIndications(MEASUREMENT_UUID));

        return requestQueue;
    }

    @Override
    protected void onNotify(UUID uuid, byte[] value) {
        if (featureCharacteristic != null && featureCharacteristic.getUuid().equals(uuid)) {
            featureCharacteristic.setValue(value);
            Log.d(TAG, GattFormatter.format(featureCharacteristic));
            parseMeasurement(featureCharacteristic);
        }
    }

    @Override
    protected void onIndicate(UUID uuid, byte[] value) {
        if (measurementCharacteristic != null && measurementCharacteristic.getUuid().equals(uuid)) {
            measurementCharacteristic.setValue(value);
            Log.d(TAG, GattFormatter.format(measurementCharacteristic));
            parseMeasurement(measurementCharacteristic);
        }
    }

    @Override
    protected boolean matchServices(List<BluetoothGattService> services) {
        BluetoothGattService service = findService(services, SERVICE_UUID);
        if (service != null) {
            measurementCharacteristic = service.getCharacteristic(MEASUREMENT_UUID);
            featureCharacteristic = service.getCharacteristic(FEATURE_UUID);
        }
        // The optional characteristic may stay null; only a missing measurement characteristic
        // makes the match fail.
        return measurementCharacteristic != null;
    }

    @Override
    protected void onDisconnected() {
        measurementCharacteristic = null;
        featureCharacteristic = null;
    }
}
