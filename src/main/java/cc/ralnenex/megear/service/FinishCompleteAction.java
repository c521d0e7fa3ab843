/*
 * A zero-argument Kotlin function kept as one shared instance: invoke runs noop, which has no
 * effect, and returns Kotlin's Unit.
 */
package cc.ralnenex.megear.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FinishCompleteAction extends Lambda implements Function0 {
    public static final FinishCompleteAction INSTANCE;

    @Override
    public Object invoke() {
        this.noop();
        return Unit.INSTANCE;
    }

    public final void noop() {
    }

    static {
        INSTANCE = new FinishCompleteAction();
    }

    FinishCompleteAction() {
        super(0);
    }
}
