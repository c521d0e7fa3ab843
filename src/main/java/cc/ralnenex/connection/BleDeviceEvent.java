package cc.ralnenex.connection;

import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.ble.device.DeviceDataBase;

import com.polidea.rxandroidble.RxBleConnection.RxBleConnectionState;

/**
 * Device connection status.
 * <br>
 * States: 0 disconnected, 1 connecting, 2 connected, 3 disconnecting.
 */
public class BleDeviceEvent extends DeviceDataBase {

    public int state;

    public BleDeviceEvent(BleDevice device, int state) {
        super(device);
        this.state = state;
    }

    /**
     * Any other RxBleConnectionState value maps to 0, the same code as disconnected.
     */
    public static int fromConnectionState(RxBleConnectionState state) {
        if (state.equals(RxBleConnectionState.CONNECTED))
            return 2;
        else if (state.equals(RxBleConnectionState.CONNECTING))
            return 1;
        else if (state.equals(RxBleConnectionState.DISCONNECTED))
            return 0;
        else if (state.equals(RxBleConnectionState.DISCONNECTING))
            return 3;
        return 0;
    }

    public boolean isConnected() {
        return state == 2;
    }

    public boolean isDisconnected() {
        return state == 0;
    }

    public boolean isConnecting() {
        return state == 1;
    }

    /**
     * A state outside the codes above (a negative one): the connections report none today, their
     * failures end as disconnected (0).
     */
    public boolean isError() {
        return state < 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BleDeviceEvent)) return false;
        BleDeviceEvent statusEvent = (BleDeviceEvent) obj;
        // Two events are equal only for the same state on an equal device.
        return state == statusEvent.state
                && device.equals(statusEvent.device);
    }

    @Override
    public int hashCode() {
        // Hashes only state; equal events always share it, so this stays consistent with equals.
        return state;
    }
}
