/*
 * Completion handler for the sport event subscription in DataService; it does nothing, so the end
 * of that stream has no effect on a ride.
 */
package cc.ralnenex.megear.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SportActionCompleteAction extends Lambda implements Function0 {
    public static final SportActionCompleteAction INSTANCE = new SportActionCompleteAction();

    SportActionCompleteAction() {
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
