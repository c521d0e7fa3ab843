/*
 * Callbacks that receive each decoded blood pressure reading; a missing timestamp arrives as null
 * and a missing pulse rate as -1.
 */
package cc.ralnenex.bloodpressure;

import cc.ralnenex.ble2.BleTarget;

import java.util.Calendar;

public interface BloodPressureListener extends BleTarget {

    public void onMeasurement(float systolic, float diastolic, float meanArterial, int unit);

    public void onIntermediatePressure(float bloodPressure, int unit);

    public void onPulseRate(float pulseRate);

    public void onTimestamp(Calendar timestamp);

}
