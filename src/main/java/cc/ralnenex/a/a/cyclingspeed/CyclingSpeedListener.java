/*
 * Callbacks for raw wheel and crank counters with their event times, and for the speed, cadence
 * and distances derived from them.
 */
package cc.ralnenex.a.a.cyclingspeed;

import cc.ralnenex.ble.connection.BleOperations;

public interface CyclingSpeedListener extends BleOperations {
    void onWheelRevolutions(int value32, float value16);
    void onWheelData(float kmh, int rpm, float trip, float distance);

    void onCrankRevolutions(int value16, float value16t);
    void onCrankData(float kmh, int rpm, float trip, float distance);
}
