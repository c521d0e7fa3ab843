/*
 * Host interface that MegaDevice notifies when a decoded motor component report arrives: the full
 * motor state, plus a status call.
 */
package cc.ralnenex.irble.mega;

import cc.ralnenex.ble2.BleTarget;

public interface MegaCallback extends BleTarget {


    /**
     * 电机信息更新
     */
    void onMotorUpdated(int gear, int steppingFrequency, float speed, int power, int cadence, int mode, float torque, float distance, float electricCurrent, float voltage, boolean connect, boolean pulseAv, boolean brake, boolean lock);

    /**
     * 设备自身的状态位
     */
    void onStatus(int battery, int signal);
}
