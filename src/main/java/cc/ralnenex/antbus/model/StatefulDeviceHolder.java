/*
 * Pairs a DeviceInfo with a DeviceState; setState returns this for chaining. Two holders are equal
 * only when they have the identical state and equal devices.
 */
package cc.ralnenex.antbus.model;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;

public class StatefulDeviceHolder extends DeviceHolder {
    public DeviceState state;

    public StatefulDeviceHolder(DeviceInfo device) {
        super(device);
    }

    public StatefulDeviceHolder setState(DeviceState state) {
        this.state = state;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatefulDeviceHolder)) {
            return false;
        }

        final StatefulDeviceHolder holder = (StatefulDeviceHolder) obj;
        return this.state == holder.state && this.device.equals(holder.device);
    }

    /**
     * Hashes only the state; equal holders always share a state, so this stays consistent with
     * equals.
     */
    @Override
    public int hashCode() {
        return state != null ? state.hashCode() : 0;
    }
}
