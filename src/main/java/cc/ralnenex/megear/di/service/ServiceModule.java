/*
 * Supplies the service component's DevicePresenter: each call passes a new LocalRecordStoreImpl
 * over a new BleDeviceLocalSource to DevicePresenter.getInstance.
 */
package cc.ralnenex.megear.di.service;

import com.calbenor.myblelibrary.service.DevicePresenter;
import com.pelmelix.mage.basic.data.repository.device.LocalRecordStoreImpl;
import com.pelmelix.mage.basic.data.source.local.BleDeviceLocalSource;

public class ServiceModule {
    DevicePresenter provideBleService() {
        return DevicePresenter.getInstance(new LocalRecordStoreImpl(new BleDeviceLocalSource()));
    }
}
