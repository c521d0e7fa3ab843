/*
 * Adds a power value callback to the cycling speed callbacks.
 */
package cc.ralnenex.a.a.cyclingpower;

import cc.ralnenex.a.a.cyclingspeed.CyclingSpeedListener;

public interface CyclingPowerListener extends CyclingSpeedListener {
    void onPower(int power);
}
