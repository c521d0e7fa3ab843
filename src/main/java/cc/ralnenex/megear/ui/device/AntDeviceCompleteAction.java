/*
 * A shared no-op completion callback for an RxJava subscription; call() does nothing when the
 * stream finishes.
 */
package cc.ralnenex.megear.ui.device;

import rx.functions.Action0;

final class AntDeviceCompleteAction implements Action0 {
    public static final AntDeviceCompleteAction INSTANCE = new AntDeviceCompleteAction();

    @Override
    public final void call() {

    }
}
