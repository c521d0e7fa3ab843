/*
 * Provides one shared zero-argument callback that runs an empty onDismiss and hands back
 * Unit.INSTANCE to the caller.
 */
package cc.ralnenex.megear.ui.course;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoginDismissAction extends Lambda implements Function0 {

    public static final LoginDismissAction INSTANCE = new LoginDismissAction();

    LoginDismissAction() {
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
