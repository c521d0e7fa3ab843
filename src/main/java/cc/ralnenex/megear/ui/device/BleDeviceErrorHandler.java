/*
 * A shared no-op RxJava error callback; call() receives the Throwable and does nothing with it.
 */
package cc.ralnenex.megear.ui.device;

import rx.functions.Action1;

final class BleDeviceErrorHandler<T> implements Action1<Throwable> {
    public static final BleDeviceErrorHandler<?> INSTANCE = new BleDeviceErrorHandler<>();

    @Override
    public final void call(Throwable throwable) {
    }
}
