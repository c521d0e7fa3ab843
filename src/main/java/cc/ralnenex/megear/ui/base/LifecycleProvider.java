/*
 * Lets a non-Android object end Rx subscriptions when it detaches. onAttach and onDetach push
 * events into a BehaviorSubject. bindToLifecycle returns an RxLifecycle transformer that maps the
 * latest event to its closing event and stops the stream when that event arrives.
 */
package cc.ralnenex.megear.ui.base;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import rx.functions.Func1;

public abstract class LifecycleProvider {
    /**
     * Maps the event current at subscription time to the one that ends it: ATTACH ends at DETACH.
     * Any other event makes the mapper throw.
     */
    private static final Func1<LifecycleEvent, LifecycleEvent> lifecycleMapper = new Func1<LifecycleEvent, LifecycleEvent>() {
        @Override
        public LifecycleEvent call(LifecycleEvent lifecycleEvent) {
            switch (lifecycleEvent) {
                case ATTACH:
                    return LifecycleEvent.DETACH;
                default:
                    throw new UnsupportedOperationException("Binding to " + lifecycleEvent + " not yet implemented");
            }
        }
    };

    /**
     * The BehaviorSubject replays the latest event, so a transformer applied later still starts
     * from the current state.
     */
    private final rx.subjects.BehaviorSubject<LifecycleEvent> lifecycleSubject = rx.subjects.BehaviorSubject.create();

    public void onAttach() {
        lifecycleSubject.onNext(LifecycleEvent.ATTACH);
    }

    public void onDetach() {
        lifecycleSubject.onNext(LifecycleEvent.DETACH);
    }

    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(lifecycleSubject, lifecycleMapper);
    }

}
