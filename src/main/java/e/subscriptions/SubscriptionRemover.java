package e.subscriptions;

import rx.Subscription;
import rx.internal.util.SubscriptionList;

/**
 * Subscription that delegates to a {@link SubscriptionList}.
 */
public final class SubscriptionRemover implements Subscription {
    final SubscriptionList composite = new SubscriptionList();

    /**
     * Passes a non-null subscription to {@link SubscriptionList#remove}.
     *
     * @param subscription the {@link Subscription} to pass on
     */
    public void remove(Subscription subscription) {
        if (subscription == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }

        composite.remove(subscription);
    }

    @Override
    public boolean isUnsubscribed() {
        return composite.isUnsubscribed();
    }

    @Override
    public void unsubscribe() {
        composite.unsubscribe();
    }
}
