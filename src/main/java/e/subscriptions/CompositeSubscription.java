package e.subscriptions;

import rx.Subscription;
import rx.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Subscription that represents a group of Subscriptions that are unsubscribed together.
 */
public final class CompositeSubscription implements Subscription {
    /**
     * Guarded by this. Null until the first add, and null again after clear or unsubscribe.
     */
    private Set<Subscription> subscriptions;

    /**
     * Volatile so the fast-path checks can read it outside the lock. Once true it never goes back
     * to false.
     */
    private volatile boolean unsubscribed;

    /**
     * Runs outside the lock. A failure in one subscription does not stop the rest. All errors are
     * collected and passed to Exceptions.throwIfAny once every subscription has been
     * tried.
     */
    private static void unsubscribeAll(final Collection<Subscription> subscriptions) {
        if (subscriptions == null) {
            return;
        }
        List<Throwable> es = null;
        for (Subscription s : subscriptions) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList<>();
                }
                es.add(e);
            }
        }
        Exceptions.throwIfAny(es);
    }

    /**
     * Unsubscribes and removes all subscriptions from this CompositeSubscription.
     */
    public void clear() {
        if (unsubscribed) {
            return;
        }
        Set<Subscription> toUnsubscribeSubscriptions = null;
        synchronized (this) {
            if (unsubscribed || subscriptions == null) {
                return;
            }
            // The set is detached under the lock and unsubscribed after the lock is released, so
            // callbacks never run while the lock is held.
            toUnsubscribeSubscriptions = subscriptions;
            subscriptions = null;
        }
        unsubscribeAll(toUnsubscribeSubscriptions);
    }

    /**
     * Adds a subscription to this CompositeSubscription if it is not already unsubscribed.
     *
     * @param subscription the {@link Subscription} to add
     */
    public void add(final Subscription subscription) {
        // A null subscription fails here with a NullPointerException. Adding one that is already
        // unsubscribed is a no-op.
        if (subscription.isUnsubscribed()) {
            return;
        }
        if (!unsubscribed) {
            synchronized (this) {
                if (!unsubscribed) {
                    if (null == subscriptions) {
                        subscriptions = new HashSet<>(4);
                    }
                    // HashSet drops a duplicate add, so a subscription is held, and later
                    // unsubscribed, only once.
                    subscriptions.add(subscription);
                    return;
                }
            }
        }
        // call after leaving the synchronized block so we're not holding a lock while executing this
        subscription.unsubscribe();
    }

    /**
     * Removes a subscription from this CompositeSubscription, and unsubscribes the same.
     *
     * @param subscription the subscription to remove
     */
    public void remove(final Subscription subscription) {
        if (unsubscribed) {
            return;
        }
        boolean unsubscribeNeeded = false;
        synchronized (this) {
            if (unsubscribed || null == subscriptions) {
                return;
            }
            if (subscriptions.remove(subscription)) {
                // if we removed successfully we then need to call unsubscribe on it
                unsubscribeNeeded = true;
            }
        }
        if (unsubscribeNeeded) {
            subscription.unsubscribe();
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    /**
     * Unsubscribes any subscriptions that are currently part of this CompositeSubscription and removes them from
     * the CompositeSubscription.
     */
    @Override
    public void unsubscribe() {
        if (unsubscribed) {
            return;
        }
        Set<Subscription> toUnsubscribeSubscriptions = null;
        synchronized (this) {
            if (unsubscribed) {
                return;
            }
            unsubscribed = true;
            toUnsubscribeSubscriptions = subscriptions;
            subscriptions = null;
        }
        unsubscribeAll(toUnsubscribeSubscriptions);
    }
}
