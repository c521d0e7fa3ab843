/*
 * Callbacks for device data: a full DeviceData snapshot, plus single-value change notifications
 * for gear, speed, temperature, status, light, levels and power.
 */
package cc.ralnenex.irble.listener;

import cc.ralnenex.irble.model.DeviceData;

/**
 * 设备数据回调接口
 */

public interface GearListener {
    // 数据接收时的回调
    public void onDataReceived(DeviceData sensorData);

    public void onGearChanged(int gear);

    public void onSpeedChanged(float speed);

    public void onTemperatureChanged(int temp);

    public void onStatusChanged(int status);

    public void onLightChanged(boolean isOn);

    public void onLevelChanged(int level2, int level3);

    public void onPowerChanged(int power);

}
