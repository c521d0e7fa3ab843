/*
 * A shared zero-argument Kotlin function: invoke calls noop, which has no effect, and returns
 * Unit, and callers reach the single instance through INSTANCE.
 */
package cc.ralnenex.megear.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoopAction extends Lambda implements Function0 {
    public static final NoopAction INSTANCE;

    @Override
    public Object invoke() {
        this.noop();
        return Unit.INSTANCE;
    }

    public final void noop() {
    }

    static {
        INSTANCE = new NoopAction();
    }

    NoopAction() {
        super(0);
    }
}
