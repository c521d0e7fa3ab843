/*
 * Adds one callback, for the signed 16-bit power each packet carries.
 */
package cc.ralnenex.cyclingpower;

import cc.ralnenex.cyclingspeed.CyclingSpeedListener;

public interface CyclingPowerListener extends CyclingSpeedListener {

	public void onPower(int power);

}
