/*
 * Supplies the UI component's DevicePresenter the same way ServiceModule does: a new
 * LocalRecordStoreImpl over a new BleDeviceLocalSource, passed to DevicePresenter.getInstance.
 */
package cc.ralnenex.megear.di.ui;

import com.calbenor.myblelibrary.service.DevicePresenter;
import com.pelmelix.mage.basic.data.repository.device.LocalRecordStoreImpl;
import com.pelmelix.mage.basic.data.source.local.BleDeviceLocalSource;

public class BleServiceModule {
    DevicePresenter provideBleService() {
        return DevicePresenter.getInstance(new LocalRecordStoreImpl(new BleDeviceLocalSource()));
    }
}
