/*
 * An RxJava completion callback that does nothing, shared through INSTANCE where a subscriber
 * needs an onCompleted action.
 */
package com.pelmelix.mage.moduleuser.ui.register;

import rx.functions.Action0;

final class NoOpAction implements Action0 {
    public static final NoOpAction INSTANCE;

    static {
        NoOpAction action = new NoOpAction();
        INSTANCE = action;
    }

    @Override
    public final void call() {
    }
}
