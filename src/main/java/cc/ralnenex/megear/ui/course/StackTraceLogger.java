/*
 * Error callback for the current-user request in CourseRankingFragment. The value is cast to
 * Throwable, checked for null, and its stack trace is printed to standard error; the shared
 * INSTANCE is built once at class initialization.
 */
package cc.ralnenex.megear.ui.course;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StackTraceLogger extends Lambda implements Function1 {
    public static final StackTraceLogger INSTANCE;

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a Throwable fails this cast with ClassCastException.
        Throwable error = (Throwable) obj;
        this.logError(error);
        return Unit.INSTANCE;
    }

    private StackTraceLogger() {
        super(1);
    }

    public final void logError(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.printStackTrace();
    }

    static {
        StackTraceLogger instance = new StackTraceLogger();
        INSTANCE = instance;
    }
}
