/*
 * Completion handler with no effect: invoke calls onComplete, which does nothing, and then returns
 * Unit.
 */
package cc.ralnenex.megear.ui.course;

final class NoOpCompleteAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpCompleteAction2 INSTANCE = new NoOpCompleteAction2();

    NoOpCompleteAction2() {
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
