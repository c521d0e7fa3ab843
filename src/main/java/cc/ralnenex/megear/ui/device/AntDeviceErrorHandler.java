/*
 * A shared no-op RxJava error callback; call() receives the Throwable and does nothing with it.
 */
package cc.ralnenex.megear.ui.device;

import rx.functions.Action1;

final class AntDeviceErrorHandler<T> implements Action1<Throwable> {
    public static final AntDeviceErrorHandler<?> INSTANCE = new AntDeviceErrorHandler<>();

    @Override
    public final void call(Throwable throwable) {
    }
}
