/*
 * Publishes attach and detach events through a BehaviorSubject, which onAttach and onDetach feed.
 * The private attachToDetach function maps ATTACH to DETACH and throws for any other event.
 */
package com.pelmelix.mage.basic.ui.lifecycle;

import rx.functions.Func1;

public abstract class LifecycleProvider {
    /**
     * A BehaviorSubject hands each new subscriber the latest event first, so a late subscriber
     * still learns whether the provider is attached.
     */
    private final rx.subjects.BehaviorSubject<LifecycleEvent> lifecycleSubject = rx.subjects.BehaviorSubject.create();

    public void onAttach() {
        lifecycleSubject.onNext(LifecycleEvent.ATTACH);
    }

    public void onDetach() {
        lifecycleSubject.onNext(LifecycleEvent.DETACH);
    }

    /**
     * Maps a lifecycle event to the event that ends it.
     */
    private static final Func1<LifecycleEvent, LifecycleEvent> attachToDetach =
            new Func1<LifecycleEvent, LifecycleEvent>() {
                @Override
                public LifecycleEvent call(LifecycleEvent lastEvent) {
                    switch (lastEvent) {
                        case ATTACH:
                            return LifecycleEvent.DETACH;
                        default:
                            // DETACH reaches this branch because no later event ends it.
                            throw new UnsupportedOperationException("Binding to " + lastEvent + " not yet implemented");
                    }
                }
            };
}
