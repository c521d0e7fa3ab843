/*
 * Declares, as an ARouter IProvider, the Bluetooth calls other modules use: device connection,
 * scan stop, gear state and release.
 */
package com.pelmelix.mage.basic.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmelix.mage.basic.ble.GearState;
import com.pelmelix.mage.basic.module.DeviceType;

/**
 * 对外提供的蓝牙服务
 */

public interface IBleService extends IProvider {

    void connectDevice(DeviceType deviceType);

    void stopScan();

    void setGearState(GearState state);

    void release();
}
