/*
 * Event object that carries only the device it concerns, handed to the DeviceDataBase constructor.
 */
package cc.ralnenex.connection;

import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.ble.device.DeviceDataBase;

/**
 * Device connection event.
 */
public class ConnectionEvent extends DeviceDataBase {
    public ConnectionEvent(BleDevice device) {
        super(device);
    }
}
