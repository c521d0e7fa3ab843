/*
 * Offers a single shared zero-argument callback whose invoke calls an empty onDismiss and returns
 * Unit.INSTANCE.
 */
package cc.ralnenex.megear.ui.course;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MobileAlertDismissAction extends Lambda implements Function0 {

    public static final MobileAlertDismissAction INSTANCE = new MobileAlertDismissAction();

    MobileAlertDismissAction() {
        // Arity 0 is passed to Lambda to match Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        onDismiss();
        return Unit.INSTANCE;
    }

    public final void onDismiss() {

    }
}
