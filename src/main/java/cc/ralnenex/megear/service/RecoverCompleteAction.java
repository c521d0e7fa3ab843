/*
 * A zero-argument Kotlin function held as a single shared instance: invoke calls noop, whose body
 * does nothing, and returns Kotlin's Unit.
 */
package cc.ralnenex.megear.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RecoverCompleteAction extends Lambda implements Function0 {
    public static final RecoverCompleteAction INSTANCE;

    @Override
    public Object invoke() {
        this.noop();
        return Unit.INSTANCE;
    }

    public final void noop() {
    }

    static {
        INSTANCE = new RecoverCompleteAction();
    }

    RecoverCompleteAction() {
        super(0);
    }
}
