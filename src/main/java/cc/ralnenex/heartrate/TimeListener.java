/*
 * Handles a heart rate GATT service. matchServices requires the measurement characteristic, and
 * matchSecondaryServices optionally captures the location characteristic; both are kept in fields
 * that onDisconnected clears. createQueue turns these fields into setup requests: it enables
 * measurement notifications, and it reads the location only when that characteristic was found.
 * Incoming notifications and reads are copied into the stored characteristics, logged, decoded,
 * and passed to the configured TimeCallback when one is set.
 */
package cc.ralnenex.heartrate;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import cc.ralnenex.ble.BleManager;
import com.pelmelix.mage.R;
import cc.ralnenex.ble.connection.BleConnectionManager;
import cc.ralnenex.ble.connection.GattServiceHandler;
import cc.ralnenex.ble.parser.HeartRateParser;
import cc.ralnenex.ble.parser.LocationParser;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

/**
 * HeartRate
 */
public class TimeListener extends GattServiceHandler<TimeCallback> {
    private static final String TAG = "a";

    public static final UUID SERVICE_UUID = UUID.fromString("0000180D-0000-1000-8000-00805F9B34FB");
    /**
     * Body sensor location.
     */
    private static final UUID LOCATION_UUID = UUID.fromString("00002A38-0000-1000-8000-00805F9B34FB");
    /**
     * bpm - beat per minute
     */
    private static final UUID MEASUREMENT_UUID = UUID.fromString("00002A37-0000-1000-8000-00805F9B34FB");

    private BluetoothGattCharacteristic measurementCharacteristic;
    private BluetoothGattCharacteristic locationCharacteristic;

    private BleManager manager = BleManager.getInstance();

    public TimeListener() {
    }

    /**
     * Maps the location byte to an entry of the string array. The byte is signed, so raw values of
     * 0x80 and above arrive negative; like indexes past the array end, they yield the "other"
     * string.
     */
    private String formatLocation(byte location) {
        String[] values = manager.getContext().getResources().getStringArray(R.array.hrs_locations);
        if (location < 0 || location >= values.length) {
            return manager.getContext().getString(R.string.hrs_location_other);
        } else {
            return values[location];
        }
    }

    /**
     * Byte 0 holds the flags, and the value starts at byte 1 and is read little-endian. For
     * example, flags 0x01 with bytes 0x48 0x00 gives 72, while flags 0x00 reads only byte 1.
     */
    private void dispatchHeartRate(BluetoothGattCharacteristic characteristic) {
        byte flags = characteristic.getValue()[0];
        int heartrate;
        if (isUint16Format(flags)) {
            heartrate = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 1);
        } else {
            heartrate = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 1);
        }
        if (config != null) {
            config.onHeartRate(heartrate);
        }
    }

    private boolean isUint16Format(byte flags) {
        //  Bit 0
        //  00 - Heart Rate Value Format is set to UINT8.
        //  01 - Heart Rate Value Format is set to UINT16.
        final int valueFormat = flags & 0x01;
        return valueFormat != 0;
    }

    /**
     * LinkedList.push inserts at the head, so when the location read is queued, the notification
     * request ends up ahead of it. The read is queued only if matchSecondaryServices set
     * locationCharacteristic before this runs.
     */
    @Override
    protected Queue<BleConnectionManager.BleRequest> createQueue() {
        LinkedList<BleConnectionManager.BleRequest> queue = new LinkedList<>();
        //Read the sensor location when the device provides it.
        if (locationCharacteristic != null) {
            queue.push(BleConnectionManager.BleRequest.createRead(LOCATION_UUID));
        }
        //Demand and receive data notifications.
        queue.push(BleConnectionManager.BleRequest.createEnableNotifications(MEASUREMENT_UUID));
        return queue;
    }

    @Override
    public void onNotify(UUID characteristicUUID, byte[] data) {
        // setValue stores the payload on the characteristic so that the parser and getIntValue
        // read from it.
        if (null != measurementCharacteristic && measurementCharacteristic.getUuid().equals(characteristicUUID)) {
            measurementCharacteristic.setValue(data);
            Log.d(TAG, HeartRateParser.describe(measurementCharacteristic));
            dispatchHeartRate(measurementCharacteristic);
        }
    }

    @Override
    protected boolean matchServices(List<BluetoothGattService> services) {
        BluetoothGattService service = findService(services, SERVICE_UUID);
        if (service != null) {
            measurementCharacteristic = service.getCharacteristic(MEASUREMENT_UUID);
        }
        // Returning false means the device lacks the required measurement characteristic.
        return measurementCharacteristic != null;
    }

    @Override
    protected void onDisconnected() {
        measurementCharacteristic = null;
        locationCharacteristic = null;
    }

    @Override
    protected boolean matchSecondaryServices(List<BluetoothGattService> services) {
        final BluetoothGattService service = findService(services, SERVICE_UUID);
        if (service != null) {
            locationCharacteristic = service.getCharacteristic(LOCATION_UUID);
        }
        return locationCharacteristic != null;
    }

    @Override
    public void onRead(UUID uuid, byte[] value) {
        if (null != locationCharacteristic && locationCharacteristic.getUuid().equals(uuid)) {
            locationCharacteristic.setValue(value);
            Log.d(TAG, LocationParser.describe(locationCharacteristic));
            // Only the first byte of the read value is used as the location code.
            byte data = locationCharacteristic.getValue()[0];
            String description = formatLocation(data);
            if (config != null) {
                config.onLocation(description);
            }
        }
    }

}
