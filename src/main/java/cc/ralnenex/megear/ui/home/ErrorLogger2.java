/*
 * A one-argument Kotlin function object that prints the stack trace of the Throwable it receives
 * and returns Unit, through one shared INSTANCE.
 */
package cc.ralnenex.megear.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger2 extends Lambda implements Function1 {
    public static final ErrorLogger2 INSTANCE = new ErrorLogger2();

    ErrorLogger2() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Passing anything other than a Throwable throws ClassCastException at this cast.
        this.logError((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable it) {
        it.printStackTrace();
    }
}
