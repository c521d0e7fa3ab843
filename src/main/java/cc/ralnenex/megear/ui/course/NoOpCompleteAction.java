/*
 * Completion callback that takes no argument: invoke runs onComplete, whose body is empty, and
 * returns Unit.
 */
package cc.ralnenex.megear.ui.course;

final class NoOpCompleteAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpCompleteAction INSTANCE = new NoOpCompleteAction();

    NoOpCompleteAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        onComplete();
        return kotlin.Unit.INSTANCE;
    }

    public final void onComplete() {
    }
}
