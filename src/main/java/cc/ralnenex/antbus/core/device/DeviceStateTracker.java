/*
 * Base for objects that remember the last device state and pass each change on to a listener.
 */
package cc.ralnenex.antbus.core.device;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;

import cc.ralnenex.antbus.listener.DeviceStateListener;

public abstract class DeviceStateTracker {

    private static final String TAG = "a";
    protected DeviceState deviceState;
    protected DeviceStateListener channel;

    public DeviceStateTracker() {
    }


    /**
     * A repeat of the stored state is dropped, so the listener hears only changes; with no
     * listener set, the state is still recorded.
     */
    public void setDeviceState(DeviceState state) {
        if (this.deviceState != null && this.deviceState == state) {
            return;
        }
        this.deviceState = state;
        if (this.channel != null) {
            this.channel.onDeviceStateChanged(state);
        }
    }
}
