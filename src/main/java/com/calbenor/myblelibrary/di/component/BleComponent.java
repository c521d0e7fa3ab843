/*
 * Injection entry points for the BLE module: an accessor for the shared DevicePresenter and member
 * injection for DeviceService, ConnectService and DeviceScanFragment.
 */
package com.calbenor.myblelibrary.di.component;

import com.calbenor.myblelibrary.service.ConnectService;
import com.calbenor.myblelibrary.service.DeviceService;
import com.calbenor.myblelibrary.service.DevicePresenter;
import com.calbenor.myblelibrary.ui.DeviceScanFragment;

public interface BleComponent {

    DevicePresenter getBleService();

    void inject(DeviceService deviceService);

    void inject(ConnectService deviceService);

    void inject(DeviceScanFragment deviceService);
}
