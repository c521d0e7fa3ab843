/*
 * Handles a remote control key service. matchServices stores the single key characteristic, and
 * createQueue asks for its notifications. Each notification is copied into that characteristic,
 * decoded into a key and a state, and sent to the configured GearCallback. onDisconnected clears
 * the stored characteristic, so notifications are ignored until services match again.
 */
package cc.ralnenex.remote;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import cc.ralnenex.ble.connection.BleConnectionManager;
import cc.ralnenex.ble.connection.GattServiceHandler;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

/**
 * Remote control key service.
 */
public class GearListener extends GattServiceHandler<GearCallback> {
    private static final String TAG = "a";

    public static final UUID SERVICE_UUID = UUID.fromString("0000FF00-0000-1000-8000-00805F9B34FB");

    private static final UUID KEY_UUID = UUID.fromString("0000FF01-0000-1000-8000-00805F9B34FB");
    private BluetoothGattCharacteristic keyCharacteristic;

    public GearListener() {
        super();
    }

    /**
     * Translates the device key code. The GearInfo ordinal order differs from these codes (left is
     * code 3), so the enum ordinal cannot stand in for the code. A code of 0 or any value above 7
     * gives unknown.
     */
    private GearCallback.GearInfo toKey(int i) {
        switch (i) {
            case 1:
                return GearCallback.GearInfo.up;
            case 2:
                return GearCallback.GearInfo.down;
            case 3:
                return GearCallback.GearInfo.left;
            case 4:
                return GearCallback.GearInfo.right;
            case 5:
                return GearCallback.GearInfo.ok;
            case 6:
                return GearCallback.GearInfo.leftRotary;
            case 7:
                return GearCallback.GearInfo.rightRotary;
        }
        return GearCallback.GearInfo.unknown;
    }

    /**
     * Only two-byte payloads are dispatched, and any other length is dropped silently. Byte 0 is
     * the key code and byte 1 the state, both unsigned; for example, 0x05 0x01 reports ok with
     * state 1.
     */
    private void dispatchKey(BluetoothGattCharacteristic characteristic) {
        final int length = characteristic.getValue().length;
        if (length != 2) {
            return;
        }
        int key = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        int state = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 1);
        if (config != null) {
            config.onKey(toKey(key), state);
        }
    }

    @Override
    protected Queue<BleConnectionManager.BleRequest> createQueue() {
        LinkedList<BleConnectionManager.BleRequest> queue = new LinkedList<>();
        //Demand and receive data notifications.
        queue.push(BleConnectionManager.BleRequest.createEnableNotifications(KEY_UUID));
        return queue;
    }

    @Override
    public void onNotify(UUID characteristicUUID, byte[] data) {
        if (null != keyCharacteristic && keyCharacteristic.getUuid().equals(characteristicUUID)) {
            keyCharacteristic.setValue(data);
            dispatchKey(keyCharacteristic);
        }
    }

    @Override
    protected boolean matchServices(List<BluetoothGattService> services) {
        BluetoothGattService service = findService(services, SERVICE_UUID);
        if (service != null) {
            keyCharacteristic = service.getCharacteristic(KEY_UUID);
        }
        // Returns false when the service or its key characteristic is missing.
        return keyCharacteristic != null;
    }

    @Override
    protected void onDisconnected() {
        keyCharacteristic = null;
    }
}
