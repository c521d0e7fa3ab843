/*
 * Rx error action that discards any Throwable; INSTANCE lets subscribers share one no-op handler.
 */
package cc.ralnenex.megear.ui.novice.cadence.trigger;

import rx.functions.Action1;

final class ErrorIgnorer<T> implements Action1<Throwable> {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    @Override
    public void call(Throwable throwable) {

    }
}
