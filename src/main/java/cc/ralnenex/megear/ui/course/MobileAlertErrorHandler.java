/*
 * Offers a single shared one-argument callback that casts its argument to Throwable, prints the
 * stack trace and returns Unit.
 */
package cc.ralnenex.megear.ui.course;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MobileAlertErrorHandler extends Lambda implements Function1 {

    public static final MobileAlertErrorHandler INSTANCE = new MobileAlertErrorHandler();

    MobileAlertErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A wrong type throws ClassCastException here, and null throws NullPointerException when
        // onError prints.
        onError((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void onError(Throwable it) {
        it.printStackTrace();
    }
}
