/*
 * Error callback taking one argument: it prints the throwable's stack trace to standard error,
 * then pushes ridingDiscard onto the shared riding-action subject, so that subject's subscribers
 * are told to discard the ride.
 */
package cc.ralnenex.megear.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import cc.ralnenex.megear.rx.EventSubjects;

final class DiscardOnErrorAction extends Lambda implements Function1 {
    public static final DiscardOnErrorAction INSTANCE;

    @Override
    public Object invoke(Object value) {
        this.discardOnError((Throwable)value);
        return Unit.INSTANCE;
    }

    public final void discardOnError(Throwable it) {
        it.printStackTrace();
        EventSubjects.ridingActionSubject.onNext(EventSubjects.RidingAction.ridingDiscard);
    }

    static {
        INSTANCE = new DiscardOnErrorAction();
    }

    DiscardOnErrorAction() {
        // An arity of one tells Kotlin's Lambda base class that this function takes a single
        // argument.
        super(1);
    }
}
