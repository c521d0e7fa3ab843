/*
 * Provides the presenter for injection by passing DevicePresenter.getInstance a new
 * LocalRecordStoreImpl over a new BleDeviceLocalSource on each call.
 */
package com.calbenor.myblelibrary.di.module;

import com.pelmelix.mage.basic.data.repository.device.LocalRecordStoreImpl;
import com.pelmelix.mage.basic.data.source.local.BleDeviceLocalSource;
import com.calbenor.myblelibrary.service.DevicePresenter;

public class BleModule {

    DevicePresenter provideBleService() {
        return DevicePresenter.getInstance(new LocalRecordStoreImpl(new BleDeviceLocalSource()));
    }

}
