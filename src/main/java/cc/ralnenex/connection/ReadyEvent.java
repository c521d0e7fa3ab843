/*
 * Ready event for a device, with an enabled flag that is set after construction.
 */
package cc.ralnenex.connection;

import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.ble.device.DeviceDataBase;

/**
 * Device ready event with an enabled flag.
 */
public class ReadyEvent extends DeviceDataBase {

    public boolean enabled;

    public ReadyEvent(BleDevice device) {
        super(device);
    }

    /**
     * Returns this so that construction and the flag can be chained in one expression.
     */
    public ReadyEvent setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
