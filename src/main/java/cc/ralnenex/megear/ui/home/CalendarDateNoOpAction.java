/*
 * A zero-argument Kotlin function object, shared through INSTANCE, whose invoke runs an empty body
 * and returns Unit.
 */
package cc.ralnenex.megear.ui.home;

import kotlin.jvm.functions.Function0;

final class CalendarDateNoOpAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final CalendarDateNoOpAction INSTANCE = new CalendarDateNoOpAction();

    @Override
    public Object invoke() {
        this.run();
        return kotlin.Unit.INSTANCE;
    }

    public final void run() {
    }

    CalendarDateNoOpAction() {
        // Lambda takes the function's arity, and 0 matches Function0.
        super(0);
    }
}
