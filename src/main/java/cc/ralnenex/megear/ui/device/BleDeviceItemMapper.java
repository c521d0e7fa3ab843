/*
 * Maps each BleDevice to a new DeviceItem through setDevice; INSTANCE can be reused because the
 * mapper keeps no state between calls.
 */
package cc.ralnenex.megear.ui.device;

import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.megear.ui.device.adapter.DeviceItem;

import rx.functions.Func1;

final class BleDeviceItemMapper<T, R> implements Func1<BleDevice, DeviceItem> {
    public static final BleDeviceItemMapper<?, ?> INSTANCE = new BleDeviceItemMapper<>();

    @Override
    public final DeviceItem call(BleDevice bleDevice) {
        return new DeviceItem().setDevice(bleDevice);
    }
}
