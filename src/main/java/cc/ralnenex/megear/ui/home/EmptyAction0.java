/*
 * A stateless, no-argument Kotlin function object whose invoke runs an empty body and returns
 * Unit; callers share its single INSTANCE.
 */
package cc.ralnenex.megear.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction0 extends Lambda implements Function0 {
    public static final EmptyAction0 INSTANCE = new EmptyAction0();

    EmptyAction0() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
