/*
 * A Kotlin-style zero-argument callback that does nothing and returns Unit. CourseRankingFragment
 * passes its one shared INSTANCE as the completion handler of its one-second tick subscription.
 */
package cc.ralnenex.megear.ui.course;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CompleteAction extends Lambda implements Function0 {
    public static final CompleteAction INSTANCE;


    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }

    private CompleteAction() {
        super(0);
    }

    public final void doNothing() {
    }


    static {
        // Created once during class initialization; the private constructor passes arity 0 to
        // Lambda.
        CompleteAction instance = new CompleteAction();
        INSTANCE = instance;
    }
}
