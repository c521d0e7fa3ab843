/*
 * A zero-argument callback that does nothing and returns Unit. Its shared INSTANCE is the
 * completion handler of the current-user subscription in CourseRankingFragment.
 */
package cc.ralnenex.megear.ui.course;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements Function0 {


    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }

    private EmptyAction() {
        super(0);
    }

    public final void doNothing() {
    }


    static {
        // Java lets the static block assign INSTANCE before its declaration appears in the text;
        // class initialization sets it exactly once.
        EmptyAction instance = new EmptyAction();
        INSTANCE = instance;
    }
    public static final EmptyAction INSTANCE;
}
