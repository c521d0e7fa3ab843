package cc.ralnenex.megear.ui.realtime;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared error callback with one argument that prints the stack trace and returns kotlin.Unit.INSTANCE.
 */
final class ErrorLogFunction extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final cc.ralnenex.megear.ui.realtime.ErrorLogFunction INSTANCE = new cc.ralnenex.megear.ui.realtime.ErrorLogFunction();

    public final void logError(Throwable it) {
        // Intrinsics.b is called with the throwable before the trace is printed.
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.printStackTrace();
    }

    @Override
    public Object invoke(Object o) {
        this.logError((Throwable) o);
        return kotlin.Unit.INSTANCE;
    }

    ErrorLogFunction() {
        super(1);
    }
}
