/*
 * Turns a list of BleDevice into an Observable that emits each element in list order and then
 * completes, so each device can be mapped on its own.
 */
package cc.ralnenex.megear.ui.device;

import cc.ralnenex.ble.device.BleDevice;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class BleDeviceListMapper<T, R> implements Func1<List<BleDevice>, Observable<BleDevice>> {
    public static final BleDeviceListMapper<?, ?> INSTANCE = new BleDeviceListMapper<>();

    @Override
    public final Observable<BleDevice> call(List<BleDevice> list) {
        return Observable.from(list);
    }
}
