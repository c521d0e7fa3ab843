/*
 * Error callback for the history upload stream: it casts its one argument to Throwable, throws if
 * that is null, and otherwise prints the stack trace.
 */
package cc.ralnenex.megear.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HistoryUploadError extends Lambda implements Function1 {
    public static final HistoryUploadError INSTANCE = new HistoryUploadError();

    HistoryUploadError() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a Throwable fails here with ClassCastException.
        onError((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void onError(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.printStackTrace();
    }
}
