/*
 * A zero-argument Kotlin function object, shared through INSTANCE, whose invoke calls the empty
 * onComplete and returns Unit.
 */
package cc.ralnenex.megear.ui.home;

import kotlin.jvm.functions.Function0;

final class HistoryEmptyAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final HistoryEmptyAction INSTANCE = new HistoryEmptyAction();

    @Override
    public Object invoke() {
        this.onComplete();
        return kotlin.Unit.INSTANCE;
    }

    public final void onComplete() {
    }

    HistoryEmptyAction() {
        // 0 is the arity passed to Lambda, matching Function0.
        super(0);
    }
}
