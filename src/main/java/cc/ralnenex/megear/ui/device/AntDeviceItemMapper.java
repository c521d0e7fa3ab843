/*
 * Maps each DeviceInfo to a new AntDeviceItem through setDevice; INSTANCE can be reused because
 * the mapper keeps no state between calls.
 */
package cc.ralnenex.megear.ui.device;

import cc.ralnenex.antbus.model.DeviceInfo;
import cc.ralnenex.megear.ui.device.adapter.AntDeviceItem;

import rx.functions.Func1;

final class AntDeviceItemMapper<T, R> implements Func1<DeviceInfo, AntDeviceItem> {
    public static final AntDeviceItemMapper<?, ?> INSTANCE = new AntDeviceItemMapper<>();

    @Override
    public final AntDeviceItem call(DeviceInfo deviceInfo) {
        return new AntDeviceItem().setDevice(deviceInfo);
    }
}
