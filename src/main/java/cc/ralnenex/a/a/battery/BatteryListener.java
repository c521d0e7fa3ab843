/*
 * Callback through which the battery handler delivers each decoded battery level.
 */
package cc.ralnenex.a.a.battery;

import cc.ralnenex.ble.connection.BleOperations;

public interface BatteryListener extends BleOperations {
    void onBatteryLevel(int level);
}
