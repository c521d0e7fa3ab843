/*
 * Callback that receives heart rate values and formatted sensor location strings from
 * TimeListener.
 */
package cc.ralnenex.heartrate;

import cc.ralnenex.ble.connection.BleOperations;

public interface TimeCallback extends BleOperations {

    void onHeartRate(int bpm);

    void onLocation(String location);

}
