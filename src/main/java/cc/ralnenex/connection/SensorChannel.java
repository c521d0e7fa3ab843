/*
 * Describes a requested channel state for one device. The channel UUID is fixed at construction,
 * and the notify and indicate flags stay false until they are set through the chainable setters.
 */
package cc.ralnenex.connection;

import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.ble.device.DeviceDataBase;

import java.util.UUID;

/**
 * Set the device channel status.
 */
public class SensorChannel extends DeviceDataBase {

    /**
     * Whether to open Notify.
     */
    public boolean notifyEnabled;
    /**
     * Whether to open Indicate.
     */
    public boolean indicateEnabled;
    /**
     * channel id.
     */
    public UUID uuid;

    public SensorChannel(BleDevice device, UUID uuid) {
        super(device);
        this.uuid = uuid;
    }

    /**
     * Returns this so both flags can be set in one expression.
     */
    public SensorChannel setNotifyEnabled(boolean enabled) {
        this.notifyEnabled = enabled;
        return this;
    }

    public SensorChannel setIndicateEnabled(boolean indicateEnabled) {
        this.indicateEnabled = indicateEnabled;
        return this;
    }
}
