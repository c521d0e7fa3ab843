/*
 * Singleton zero-argument Kotlin function that does nothing and returns Unit; RidingTimer passes
 * it as the completion handler of its tick subscription.
 */
package com.pelmelix.mage.sport.ui.novice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @Override public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    // Completion needs no handling.
    public final void doNothing() {
    }
}
