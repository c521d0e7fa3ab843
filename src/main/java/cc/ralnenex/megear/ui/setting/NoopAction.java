/*
 * A reusable no-argument Kotlin function object that does nothing and returns Unit, exposed as one
 * shared INSTANCE.
 */
package cc.ralnenex.megear.ui.setting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoopAction extends Lambda implements Function0 {
    public static final NoopAction INSTANCE;


    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }


    NoopAction() {
        // Arity 0, matching Function0.
        super(0);
    }

    static {
        NoopAction instance = new NoopAction();
        INSTANCE = instance;
    }
}
