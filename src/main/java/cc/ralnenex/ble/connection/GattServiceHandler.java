package cc.ralnenex.ble.connection;

import android.bluetooth.BluetoothGattService;

import java.util.List;
import java.util.Queue;
import java.util.UUID;

public abstract class GattServiceHandler<E extends BleOperations> {
    protected E config;
    protected String name;

    /**
     * match the service from discovered BLE services
     * @param services discovered services
     * @return true if services match
     */
    protected abstract boolean matchServices(List<BluetoothGattService> services);


    /**
     * Optional second pass, run only on handlers that already matched primary services; the
     * default reports no match, which only affects a log line.
     */
    protected boolean matchSecondaryServices(List<BluetoothGattService> services){
        return false;
    }

    /**
     * create the read/write/subscribe job queue for the matched
     * @return created job queue
     */
    protected abstract Queue<BleConnectionManager.BleRequest> createQueue();

    /**
     * on changed from notifies
     * @param uuid for characteristic
     * @param value data
     */
    protected void onNotify(UUID uuid, byte[] value) {}

    /**
     * on changed from indications
     * @param uuid for characteristic
     * @param value data
     */
    protected void onIndicate(UUID uuid, byte[] value) {}

    /**
     * on read value response
     * @param uuid for characteristic
     * @param value data
     */
    protected void onRead(UUID uuid, byte[] value) {}

    /**
     * target device disconnected
     */
    protected abstract void onDisconnected();

    /**
     * on data write to peripheral
     * @param uuid for characteristic
     * @param value data
     */
    public void onWrite(UUID uuid, byte[] value) {}


    /**
     * find the service by given uuid
     * @param services services from device
     * @param uuid service uuid
     * @return discoved service or null
     */
    public BluetoothGattService findService(List<BluetoothGattService> services, UUID uuid){
        // Linear scan, first match wins; a null list throws NullPointerException.
        for (BluetoothGattService service : services) {
            if (service.getUuid().equals(uuid)) {
                return service;
            }
        }
        // Null when no service has this uuid, so callers must check before use.
        return null;
    }

    /**
     * set the configuration settings for device
     * @param config config settings
     * @return handler
     */
    public GattServiceHandler setConfig(E config) {
        // Stored as given; a null config is kept and only fails when a subclass uses it.
        this.config = config;
        return this;
    }

    /**
     * set handler name
     * @param name handler name
     * @return handler
     */
    public GattServiceHandler setName(String name) {
        // The manager overwrites any name set here with the device MAC address in addHandler.
        this.name = name;
        return this;
    }
}
