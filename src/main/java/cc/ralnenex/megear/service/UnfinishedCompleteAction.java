/*
 * Completion handler for the replay in uploadUnfinished; it does nothing, because stopRide is
 * already called from the success handler.
 */
package cc.ralnenex.megear.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnfinishedCompleteAction extends Lambda implements Function0 {
    public static final UnfinishedCompleteAction INSTANCE = new UnfinishedCompleteAction();

    UnfinishedCompleteAction() {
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
