/*
 * Handles a measurement service. matchServices stores its measurement characteristic, and
 * createQueue enables notifications on it. Each notification is copied into that characteristic,
 * logged, decoded, and sent to the configured CadenceCallback. onDisconnected clears the stored
 * characteristic.
 */
package cc.ralnenex.rsc;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import cc.ralnenex.ble.connection.BleConnectionManager;
import cc.ralnenex.ble.connection.GattServiceHandler;
import cc.ralnenex.a.a.cyclingspeed.CyclingSpeedService;
import cc.ralnenex.ble.parser.CadenceParser;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

public class CadenceListener extends GattServiceHandler<CadenceCallback> {
    private static final String TAG = CyclingSpeedService.class.getSimpleName();

    public static final UUID SERVICE_UUID = UUID.fromString("00001814-0000-1000-8000-00805F9B34FB");

    private static final UUID MEASUREMENT_UUID = UUID.fromString("00002A53-0000-1000-8000-00805F9B34FB");

    private BluetoothGattCharacteristic measurementCharacteristic;

    public CadenceListener() {
        super();
    }

    /**
     * Byte 0 holds the flags: bit 0 means stride length is present, bit 1 means total distance is
     * present, and bit 2 is the walking or running status, passed on as walk.
     */
    private void dispatchMeasurement(BluetoothGattCharacteristic characteristic) {
        byte flag = characteristic.getValue()[0];
        boolean strideLengthExists = (flag & 0x0001) > 0;
        boolean totalDistanceExists = (flag & 0x0002) > 0; // 	Total Distance present
        boolean walk = (flag & 0x0004) > 0; // Walking or running status
        float instantaneousSpeed = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 1);
        // Speed is fixed point with 8 fractional bits, so a raw 768 becomes 3.0.
        instantaneousSpeed = instantaneousSpeed / 256f;
        int cadence = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 3);
        // The optional fields follow the cadence byte at offset 4, and each field that is present
        // moves the offset past itself.
        int offset = 4;
        float strideLength = -1;
        if (strideLengthExists) {
            strideLength = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
            offset += 2;
        }

        // Total distance sits at offset 6 when stride length precedes it, and at 4 otherwise; a
        // raw 1234 gives 123.4. Stride length is passed on unscaled.
        float totalDistance = -1;
        if (totalDistanceExists) {
            totalDistance = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT32, offset) / 10f;
        }
        if (config != null) {
            config.onMeasurement(instantaneousSpeed, cadence, totalDistance, strideLength, walk ? 1 : 0);
        }
    }

    @Override
    protected Queue<BleConnectionManager.BleRequest> createQueue() {
        LinkedList<BleConnectionManager.BleRequest> queue = new LinkedList<>();
        //Demand and receive data notifications.
        queue.push(BleConnectionManager.BleRequest.createEnableNotifications(MEASUREMENT_UUID));
        return queue;
    }

    @Override
    public void onNotify(UUID characteristicUUID, byte[] data) {
        // Notifications for other UUIDs, or ones arriving after disconnect when the field is null,
        // are ignored.
        if (null != measurementCharacteristic && measurementCharacteristic.getUuid().equals(characteristicUUID)) {
            measurementCharacteristic.setValue(data);
            Log.d(TAG, CadenceParser.describe(measurementCharacteristic));
            dispatchMeasurement(measurementCharacteristic);
        }
    }

    @Override
    public boolean matchServices(List<BluetoothGattService> services) {
        final BluetoothGattService service = findService(services, SERVICE_UUID);
        if (service != null) {
            measurementCharacteristic = service.getCharacteristic(MEASUREMENT_UUID);
        }
        // Returns false when the service or its measurement characteristic is missing, so the
        // device does not match.
        return measurementCharacteristic != null;
    }

    @Override
    protected void onDisconnected() {
        measurementCharacteristic = null;
        measurementCharacteristic = null;
    }
}
