/*
 * Host interface that GearDevice notifies with parsed events: a DeviceData snapshot, gear position
 * and count, distance with time, VIN text and brake state.
 */
package cc.ralnenex.irble.gear;

import cc.ralnenex.ble2.BleTarget;
import cc.ralnenex.irble.model.DeviceData;

public interface GearCallback extends BleTarget {

    void onDataReceived(DeviceData data);

    void onGearUpdated(int gear, int total);

    void onDistanceUpdated(float distance, float time);

    void onVinReceived(String vin);

    void onBrakeChanged(boolean brakeOn);
}
