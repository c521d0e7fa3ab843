/*
 * Receives temperatures decoded by PowerListener, converted to Celsius when they were sent in
 * Fahrenheit.
 */
package cc.ralnenex.thermometer;

import cc.ralnenex.ble.connection.BleOperations;

public interface PowerCallback extends BleOperations {

    void onTemperature(double temperature);

}
