/*
 * Provides one shared one-argument callback that takes a Throwable, prints its stack trace and
 * returns Unit.
 */
package cc.ralnenex.megear.ui.course;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoginErrorHandler extends Lambda implements Function1 {

    public static final LoginErrorHandler INSTANCE = new LoginErrorHandler();

    LoginErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Throwable argument throws ClassCastException here, and a null one throws
        // NullPointerException in onError.
        onError((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void onError(Throwable it) {
        it.printStackTrace();
    }
}
