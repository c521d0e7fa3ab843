/*
 * A stateless one-argument Kotlin function object that casts its argument to Throwable, prints its
 * stack trace, and returns Unit via a shared INSTANCE.
 */
package cc.ralnenex.megear.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger3 extends Lambda implements Function1 {
    public static final ErrorLogger3 INSTANCE = new ErrorLogger3();

    ErrorLogger3() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Throwable argument throws ClassCastException here.
        this.logError((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable it) {
        it.printStackTrace();
    }
}
