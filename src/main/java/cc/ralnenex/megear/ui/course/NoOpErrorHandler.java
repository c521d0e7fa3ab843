/*
 * Serves as a shared one-argument callback that accepts a Throwable, ignores it and returns Unit.
 */
package cc.ralnenex.megear.ui.course;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpErrorHandler extends Lambda implements Function1 {

    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

    NoOpErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast still throws ClassCastException for a non-Throwable argument, while null passes
        // through.
        onError((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void onError(Throwable it) {
    }
}
