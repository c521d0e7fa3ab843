/*
 * Singleton one-argument Kotlin function that casts its argument to Throwable, prints the stack
 * trace and returns Unit; RidingTimer uses it as its tick stream's error handler.
 */
package com.pelmelix.mage.sport.ui.novice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StackTraceLogger extends Lambda implements Function1 {
    public static final StackTraceLogger INSTANCE = new StackTraceLogger();

    StackTraceLogger() {
        super(1);
    }

    @Override public Object invoke(Object p1) {
        printError((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void printError(Throwable it) {
        it.printStackTrace();
    }
}
