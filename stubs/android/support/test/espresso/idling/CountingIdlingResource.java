// Stand-in for android.support.test.espresso.idling.CountingIdlingResource (espresso-idling-resource,
// not served by any registry at a support-library version): a named counter of work in flight that
// is idle at zero. Only the members the app calls.
package android.support.test.espresso.idling;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountingIdlingResource {
    private final String resourceName;
    private final AtomicInteger counter = new AtomicInteger(0);

    public CountingIdlingResource(String resourceName) {
        if (resourceName == null) {
            throw new NullPointerException("resourceName");
        }
        this.resourceName = resourceName;
    }

    public boolean isIdleNow() {
        return counter.get() == 0;
    }

    public void increment() {
        counter.getAndIncrement();
    }

    /** Throws when called more often than increment, as the library does. */
    public void decrement() {
        if (counter.decrementAndGet() < 0) {
            throw new IllegalStateException("Counter has been corrupted!");
        }
    }
}
