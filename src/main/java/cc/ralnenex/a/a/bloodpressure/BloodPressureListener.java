/*
 * Callbacks that receive decoded blood pressure readings; the int argument carries the
 * measurement's unit flag bit, 0 or 1.
 */
package cc.ralnenex.a.a.bloodpressure;

import cc.ralnenex.ble.connection.BleOperations;

import java.util.Calendar;

public interface BloodPressureListener extends BleOperations {
    void onPulse(float pulse);
    void onBloodPressure(float sys, float dia, float map, int kPa);
    void onStatus(float status, int kPa);
    void onTimestamp(Calendar c);
}
