/*
 * Tracks the battery level characteristic of a connected device and forwards its value to a
 * listener. After service discovery, matchServices caches the characteristic, and createQueue then
 * yields a read request and a notification request. The read reply and later notifications pass
 * the same UUID check and go into parseLevel. The cached characteristic is the only state; it is
 * cleared on disconnect, so both callbacks ignore data until services are matched again.
 */
package cc.ralnenex.a.a.battery;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import cc.ralnenex.ble.connection.BleConnectionManager.BleRequest;
import cc.ralnenex.ble.connection.GattServiceHandler;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

public class BatteryService extends GattServiceHandler<BatteryListener> {

    private static final String TAG = "a";

    public static final UUID SERVICE_UUID = UUID.fromString("0000180F-0000-1000-8000-00805F9B34FB");
    public static final UUID LEVEL_UUID = UUID.fromString("00002A19-0000-1000-8000-00805F9B34FB");

    private BluetoothGattCharacteristic levelCharacteristic;

    private void parseLevel(BluetoothGattCharacteristic characteristic) {
        // Only byte 0 is decoded, as an unsigned 8-bit value, so the reported level lies in 0 to
        // 255 and any later bytes are ignored.
        int flags = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        if (config != null) {
            config.onBatteryLevel(flags);
        }
    }

    @Override
    protected Queue<BleRequest> createQueue() {
        LinkedList<BleRequest> requestQueue = new LinkedList<BleRequest>();

        // push inserts at the head, so the read pushed second sits before the notification request
        // in the returned queue.
        requestQueue.push(BleRequest.createEnableNotifications(LEVEL_UUID));
        requestQueue.push(BleRequest.createRead(LEVEL_UUID));

        return requestQueue;
    }

    @Override
    protected void onNotify(UUID uuid, byte[] value) {
        if (levelCharacteristic != null && levelCharacteristic.getUuid().equals(uuid)) {
            levelCharacteristic.setValue(value);
            parseLevel(levelCharacteristic);
        }
    }

    @Override
    protected boolean matchServices(List<BluetoothGattService> services) {
        BluetoothGattService service = findService(services, SERVICE_UUID);
        if (service != null) {
            levelCharacteristic = service.getCharacteristic(LEVEL_UUID);
        }
        return levelCharacteristic != null;
    }

    @Override
    protected void onDisconnected() {
        levelCharacteristic = null;
    }

    @Override
    public void onRead(UUID uuid, byte[] value) {
        if (levelCharacteristic != null && levelCharacteristic.getUuid().equals(uuid)) {
            levelCharacteristic.setValue(value);
            parseLevel(levelCharacteristic);
        }
    }
}
