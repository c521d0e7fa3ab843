/*
 * Error callback for the riding-event subscription. invoke delegates to logError, which prints the
 * stack trace, so a stream error is reported but not rethrown. One stateless INSTANCE is shared.
 */
package cc.ralnenex.megear.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RidingErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
        public static final RidingErrorLogger INSTANCE = new RidingErrorLogger();

        RidingErrorLogger() {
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
