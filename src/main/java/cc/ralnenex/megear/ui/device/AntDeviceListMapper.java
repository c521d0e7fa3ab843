/*
 * Turns a list of DeviceInfo into an Observable that emits each element in list order and then
 * completes, so each device can be mapped on its own.
 */
package cc.ralnenex.megear.ui.device;

import cc.ralnenex.antbus.model.DeviceInfo;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class AntDeviceListMapper<T, R> implements Func1<List<DeviceInfo>, Observable<DeviceInfo>> {
    public static final AntDeviceListMapper<?, ?> INSTANCE = new AntDeviceListMapper<>();

    @Override
    public final Observable<DeviceInfo> call(List<DeviceInfo> list) {
        return Observable.from(list);
    }
}
