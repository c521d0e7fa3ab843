/*
 * Callbacks for raw event times and revolution counts, and for the speed and cadence derived from
 * two consecutive packets.
 */
package cc.ralnenex.cyclingspeed;

import cc.ralnenex.ble2.BleTarget;

public interface CyclingSpeedListener extends BleTarget {

	public void onCrankSample(float speed, int cadence, float timeFromFirst, float timeTaken);

	public void onCrankData(int crankDataTime, float revs);

	public void onWheelSample(float speed, int cadence, float timeFromLast, float timeTaken);

	public void onWheelData(int wheelDataTime, float distance);

}
