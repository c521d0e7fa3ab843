package cc.ralnenex.megear.ui.home;

import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.ble.event.ConnectEvent;
import cc.ralnenex.util.DeviceType2;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Func1;

/**
 * Keeps only connect events whose device type equals the cycle type. An event with a null device
 * throws instead of being dropped.
 */
final class CycleDeviceFilter<T, R> implements Func1 {
        public static final CycleDeviceFilter INSTANCE = new CycleDeviceFilter();

        CycleDeviceFilter() {
        }

        @Override
        public Object call(Object obj) {
            return Boolean.valueOf(filter((ConnectEvent) obj));
        }

        public final boolean filter(ConnectEvent connectEvent) {
            BleDevice bleDevice = connectEvent.device;
            Intrinsics.checkExpressionValueIsNotNull(bleDevice, "it.device");
            return bleDevice.getType() == DeviceType2.QI_MGGE_CYCLE.getValue();
        }
    }
