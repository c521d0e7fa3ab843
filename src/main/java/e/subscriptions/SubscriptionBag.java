package e.subscriptions;

import rx.Subscription;
import rx.internal.util.SubscriptionList;

/**
 * Subscription that delegates to a {@link SubscriptionList}.
 */
public final class SubscriptionBag implements Subscription {
    final SubscriptionList composite = new SubscriptionList();

    public void clear() {
        composite.clear();
    }

    /**
     * Passes a non-null subscription to {@link SubscriptionList#add}.
     *
     * @param subscription the {@link Subscription} to add
     */
    public void add(Subscription subscription) {
        if (subscription == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }

        composite.add(subscription);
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
