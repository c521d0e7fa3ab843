/*
 * Rx predicate that lets a device event through only when its device reports the cycle sensor type
 * code. TargetMainFragment filters the account bus with the shared INSTANCE, so only cycle events
 * reach the start button.
 */
package cc.ralnenex.megear.ui.home;

import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.connection.BleDeviceEvent;
import cc.ralnenex.sensor.type.SensorType;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Func1;

final class CycleDeviceFilter<T, R> implements Func1 {
        public static final CycleDeviceFilter INSTANCE = new CycleDeviceFilter();

        CycleDeviceFilter() {
        }

        @Override
        public Object call(Object obj) {
            return Boolean.valueOf(filter((BleDeviceEvent) obj));
        }

        public final boolean filter(BleDeviceEvent connectEvent) {
            BleDevice bleDevice = connectEvent.device;
            // Throws IllegalStateException when the event has no device, so a missing device fails
            // loudly instead of filtering to false.
            Intrinsics.checkExpressionValueIsNotNull(bleDevice, "it.device");
            return bleDevice.getType() == SensorType.QI_MGGE_CYCLE.getCode();
        }
    }
