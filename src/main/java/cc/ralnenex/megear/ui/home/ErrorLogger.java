/*
 * A one-argument Kotlin function object that prints a Throwable's stack trace and returns Unit;
 * callers share its single stateless INSTANCE.
 */
package cc.ralnenex.megear.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a Throwable fails here with ClassCastException.
        this.logError((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable it) {
        it.printStackTrace();
    }
}
