/*
 * Callbacks that MegearBleDevice invokes through its config for scan results, connection status,
 * gear, brake, distance and VIN packets; live riding data goes to an event subject instead.
 */
package cc.ralnenex.megear.device;

import cc.ralnenex.ble.connection.BleOperations;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceType;

public interface MegearListener extends BleOperations {
    void onDistanceChanged(float distance, float time);
    void onGearChanged(int current, int total);
    void onDeviceFound(DeviceType deviceType, int deviceId, int rssi);
    void onVinReceived(String vin);
    void onBrakeChanged(boolean isBrakeOn);
    void onDeviceStatusChanged(DeviceType deviceType, int deviceId, int status);

}
