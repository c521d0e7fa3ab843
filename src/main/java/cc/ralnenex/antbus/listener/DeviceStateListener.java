/*
 * Callback interface invoked with a device's new DeviceState.
 */
package cc.ralnenex.antbus.listener;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;

public interface DeviceStateListener {
    void onDeviceStateChanged(final DeviceState deviceState);
}
