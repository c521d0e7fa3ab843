/*
 * Error callback for the today's-stage history subscription. invoke delegates to logError, which
 * prints the stack trace, so a failed load is reported but not rethrown. One stateless INSTANCE is
 * shared.
 */
package cc.ralnenex.megear.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HistoryErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
        public static final HistoryErrorLogger INSTANCE = new HistoryErrorLogger();

        HistoryErrorLogger() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Throwable th) {
            logError(th);
            return Unit.INSTANCE;
        }

        public final void logError(Throwable th) {
            // A null throwable throws here, before anything is printed.
            Intrinsics.checkParameterIsNotNull(th, "it");
            th.printStackTrace();
        }
    }
