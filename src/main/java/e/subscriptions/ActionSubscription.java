/*
 * Holds an optional action in an atomic reference and runs it on the first unsubscribe. The shared
 * EMPTY_ACTION sentinel then marks the subscription as unsubscribed.
 */
package e.subscriptions;

import rx.Subscription;
import rx.functions.Action0;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscription that invokes {@link Action0#call} when unsubscribed.
 */
public final class ActionSubscription implements Subscription {
    static final Action0 EMPTY_ACTION = new Action0() {
        @Override
        public void call() {
        }
    };

    final AtomicReference<Action0> action;

    public ActionSubscription() {
        this.action = new AtomicReference<>();
    }

    private ActionSubscription(Action0 action) {
        this.action = new AtomicReference<>(action);
    }

    public static ActionSubscription create() {
        return new ActionSubscription();
    }

    public static ActionSubscription createFrom(/* nullable */ Action0 action) {
        return new ActionSubscription(action);
    }

    @Override
    public boolean isUnsubscribed() {
        return action.get() == EMPTY_ACTION;
    }

    @Override
    public void unsubscribe() {
        if (action.get() != EMPTY_ACTION) {
            // With getAndSet, only one of several racing callers receives the real action, so it
            // runs at most once. A null action, as from create(), just switches the state.
            Action0 oldAction = action.getAndSet(EMPTY_ACTION);
            if (oldAction != null && oldAction != EMPTY_ACTION) {
                oldAction.call();
            }
        }
    }
}
