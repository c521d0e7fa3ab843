/*
 * Decodes blood pressure packets and passes their fields to the host listener.
 * onServicesDiscovered keeps the measurement characteristic and, if present, the intermediate one;
 * createRequests then asks for indications on the first and notifications on the second. Each
 * incoming value is copied into its characteristic, logged and handed to parseValue, which reads a
 * flags byte, the pressures, an optional timestamp and an optional pulse rate at offsets the flags
 * decide. onDisconnected drops both characteristics, so later packets are ignored.
 */
package cc.ralnenex.bloodpressure;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import cc.ralnenex.ble2.BleConnection;
import cc.ralnenex.ble2.BleFeature;
import cc.ralnenex.ble.util.GattFormatter;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

public class BloodPressureProfile extends BleFeature<BloodPressureListener> {

    private static final String TAG = "a";
    public static final UUID SERVICE_UUID = UUID.fromString("00001810-0000-1000-8000-00805F9B34FB");
    private static final UUID MEASUREMENT_UUID = UUID.fromString("00002A35-0000-1000-8000-00805F9B34FB");
    private static final UUID INTERMEDIATE_UUID = UUID.fromString("00002A36-0000-1000-8000-00805F9B34FB");

    /**
     * Null until onServicesDiscovered finds it, and again after onDisconnected; onIndicate drops
     * packets while it is null.
     */
    private BluetoothGattCharacteristic measurementCharacteristic;
    /**
     * Optional: while null, no notification request is queued and onNotify drops every packet.
     */
    private BluetoothGattCharacteristic intermediateCharacteristic;

    /**
     * Calls the host with the pressures, then one timestamp (null if absent), then one pulse rate
     * (-1 if absent), making no call while host is null.
     */
    private void parseValue(BluetoothGattCharacteristic characteristic) {
        int flags = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        // Bit 0 is passed through as the unit; for example, flags 0x06 give unit 0 with both
        // timestamp and pulse rate present.
        int unit = flags & 0x1;
        boolean timestampPresent = ((flags & 0x2) > 0);
        boolean pulseRatePresent = ((flags & 0x4) > 0);

        // the timestamp follows the three pressure fields
        int timestampOffset = 7;
        if (MEASUREMENT_UUID.equals(characteristic.getUuid())) {
            // Each SFLOAT takes two bytes, so the three values sit at offsets 1, 3 and 5.
            float systolic = characteristic.getFloatValue(BluetoothGattCharacteristic.FORMAT_SFLOAT, 1);
            float diastolic = characteristic.getFloatValue(BluetoothGattCharacteristic.FORMAT_SFLOAT, 3);
            float meanArterial = characteristic.getFloatValue(BluetoothGattCharacteristic.FORMAT_SFLOAT, 5);
            if (this.host != null) {
                this.host.onMeasurement(systolic, diastolic, meanArterial, unit);
            }
        } else if (INTERMEDIATE_UUID.equals(characteristic.getUuid())) {
            float intermediatePressure = characteristic.getFloatValue(BluetoothGattCharacteristic.FORMAT_SFLOAT, 1);
            if (this.host != null) {
                this.host.onIntermediatePressure(intermediatePressure, unit);
            }
        } else {
            // Any other characteristic is read as having only the flags byte before the timestamp.
            timestampOffset = 1;
        }
        if (timestampPresent) {
            // Starts from the current time, so the millisecond field keeps its value from when the
            // packet was parsed.
            Calendar dateTime = Calendar.getInstance();
            // The timestamp is seven bytes: a 16-bit year, then one byte each for month, day,
            // hour, minute and second.
            dateTime.set(Calendar.YEAR, characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, timestampOffset));
            // Calendar months count from zero, so a stored month of 1 becomes JANUARY (0).
            dateTime.set(Calendar.MONTH, characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, timestampOffset + 2) - 1);
            dateTime.set(Calendar.DAY_OF_MONTH, characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, timestampOffset + 3));
            dateTime.set(Calendar.HOUR_OF_DAY, characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, timestampOffset + 4));
            dateTime.set(Calendar.MINUTE, characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, timestampOffset + 5));
            dateTime.set(Calendar.SECOND, characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, timestampOffset + 6));
            // Moves past the timestamp, so with flags 0x06 the pulse rate is read at offset 14.
            timestampOffset += 7;
            if (this.host != null) {
                this.host.onTimestamp(dateTime);
            }
        } else {
            if (this.host != null) {
                this.host.onTimestamp(null);
            }
        }

        if (pulseRatePresent) {
            float pulseRate = characteristic.getFloatValue(BluetoothGattCharacteristic.FORMAT_SFLOAT, timestampOffset);
            if (this.host != null) {
                this.host.onPulseRate(pulseRate);
            }
        } else {
            if (this.host != null) {
                this.host.onPulseRate(-1);
            }
        }
    }

    @Override
    protected Queue<BleConnection.BleRequest> createRequests() {
        // push inserts at the head, so the measurement indication ends up first in the queue and
        // the intermediate notification second.
        LinkedList<BleConnection.BleRequest> requests = new LinkedList<>();
        if (intermediateCharacteristic != null) {
            requests.push(BleConnection.BleRequest.newEnableNotifications(INTERMEDIATE_UUID));
        }
        requests.push(BleConnection.BleRequest.newEnableIndications(MEASUREMENT_UUID));
        return requests;
    }

    @Override
    protected void onNotify(UUID characteristic, byte[] value) {
        if (intermediateCharacteristic != null && intermediateCharacteristic.getUuid().equals(characteristic)) {
            // The bytes are stored on the characteristic so its typed getters can decode them in
            // parseValue.
            intermediateCharacteristic.setValue(value);
            Log.d(TAG, GattFormatter.format(intermediateCharacteristic));
            parseValue(intermediateCharacteristic);
        }
    }

    @Override
    protected void onIndicate(UUID characteristic, byte[] value) {
        if (measurementCharacteristic != null && measurementCharacteristic.getUuid().equals(characteristic)) {
            measurementCharacteristic.setValue(value);
            Log.d(TAG, GattFormatter.format(measurementCharacteristic));
            parseValue(measurementCharacteristic);
        }
    }

    @Override
    protected boolean onServicesDiscovered(List<BluetoothGattService> services) {
        BluetoothGattService service = findService(services, SERVICE_UUID);
        if (service != null) {
            measurementCharacteristic = service.getCharacteristic(MEASUREMENT_UUID);
            intermediateCharacteristic = service.getCharacteristic(INTERMEDIATE_UUID);
        }
        // Only the measurement characteristic is required; if the service is absent, the fields
        // keep their previous values.
        return measurementCharacteristic != null;
    }

    @Override
    protected void onDisconnected() {
        measurementCharacteristic = null;
        intermediateCharacteristic = null;
    }
}
