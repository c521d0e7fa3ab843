package e.subscriptions;

import rx.Subscription;
import rx.functions.Action0;

/**
 * Subscription functions.
 */
public final class Subscriptions {

    /**
     * Returns a {@code Subscription} that does nothing when its unsubscribe method is called.
     */
    public static Subscription empty() {
        return ActionSubscription.create();
    }

    public static Subscription create(Action0 invokeOnUnsubscription) {
        return ActionSubscription.createFrom(invokeOnUnsubscription);
    }

    /**
     * One shared instance. Callers can hold or compare it freely because it has no state.
     */
    private final static UnsubscribedSubscription unsubscribed = new UnsubscribedSubscription();

    /**
     * Returns a {@code Subscription} that is always already unsubscribed.
     *
     * @return a {@code Subscription} that is always already unsubscribed
     */
    public static Subscription getUnsubscribed() {
        return unsubscribed;
    }

    /**
     * A {@code Subscription} that is always unsubscribed.
     */
    static final class UnsubscribedSubscription implements Subscription {
        @Override
        public boolean isUnsubscribed() {
            return true;
        }

        @Override
        public void unsubscribe() {
        }
    }

}
