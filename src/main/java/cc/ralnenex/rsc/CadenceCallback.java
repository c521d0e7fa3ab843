/*
 * Receives decoded measurements. An absent stride length or distance arrives as -1, and walk
 * arrives as 1 or 0.
 */
package cc.ralnenex.rsc;

import cc.ralnenex.ble.connection.BleOperations;

public interface CadenceCallback extends BleOperations {

    void onMeasurement(float speed, int cadence, float totalDistance,
                       float strideLength, int walk);

}
