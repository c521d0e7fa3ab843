/*
 * A zero-argument Kotlin function object, shared through INSTANCE, whose invoke calls the empty
 * onComplete and returns Unit.
 */
package cc.ralnenex.megear.ui.home;

import kotlin.jvm.functions.Function0;

final class RidingEmptyAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final RidingEmptyAction INSTANCE = new RidingEmptyAction();

    @Override
    public Object invoke() {
        this.onComplete();
        return kotlin.Unit.INSTANCE;
    }

    public final void onComplete() {
    }

    RidingEmptyAction() {
        // Arity 0 matches Function0.
        super(0);
    }
}
