/*
 * An RxJava error callback that prints the stack trace of each Throwable it receives; the shared
 * INSTANCE is used as an onError handler.
 */
package com.pelmelix.mage.moduleuser.ui.register;

import rx.functions.Action1;

final class ErrorLogger<T> implements Action1 {
    public static final ErrorLogger INSTANCE;

    public final void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void call(Object value) {
        // Values that are not Throwables fail this cast with ClassCastException.
        this.logError((Throwable) value);
    }

    static {
        ErrorLogger<?> logger = new ErrorLogger();
        INSTANCE = (ErrorLogger) logger;
    }
}
