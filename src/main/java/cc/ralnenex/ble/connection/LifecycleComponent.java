/*
 * Ties Rx streams to lifecycle events: onPause and onDestroy push events into one subject, and
 * bindLifecycle returns a transformer that ends a stream when its chosen event arrives.
 */
package cc.ralnenex.ble.connection;

import com.trello.rxlifecycle.RxLifecycle;

/**
 * Subject based lifecycle component
 */
public abstract class LifecycleComponent<E extends BleOperations> {

    /**
     * A BehaviorSubject replays its latest event, so a stream bound after that event was emitted
     * ends as soon as it subscribes.
     */
    private final rx.subjects.BehaviorSubject<LifecycleEvent> lifecycleSubject = rx.subjects.BehaviorSubject.create();

    public final <T> com.trello.rxlifecycle.LifecycleTransformer<T> bindLifecycle(LifecycleEvent untilEvent) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, untilEvent);
    }

    public void onPause(){
        lifecycleSubject.onNext(LifecycleEvent.PAUSE);
    }

    public void onDestroy(){
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
    }

    /**
     * Lifecycle events of ble device connection
     */
    public enum LifecycleEvent {
        CREATE,START,RESUME,PAUSE,STOP,DESTROY
    }
}
