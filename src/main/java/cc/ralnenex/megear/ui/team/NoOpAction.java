/*
 * A single shared function that takes no arguments, does nothing and returns Unit. It fits
 * anywhere a Function0 callback is required but no action is wanted.
 */
package cc.ralnenex.megear.ui.team;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }
}
