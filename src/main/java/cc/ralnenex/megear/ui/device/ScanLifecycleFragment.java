/*
 * Manual lifecycle source: callers push START or STOP through signalStart and signalStop.
 * bindUntilStop returns a transformer that ends a stream at the next STOP. Because the
 * BehaviorSubject replays its last event, binding after a STOP ends the stream at once.
 */
package cc.ralnenex.megear.ui.device;

import cc.ralnenex.megear.ui.base.LifecycleProvider;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

public class ScanLifecycleFragment extends LifecycleProvider {
    private final rx.subjects.BehaviorSubject<LifecycleEvent> lifecycleSubject = rx.subjects.BehaviorSubject.create();

    public void signalStart() {
        lifecycleSubject.onNext(LifecycleEvent.START);
    }

    public void signalStop() {
        lifecycleSubject.onNext(LifecycleEvent.STOP);
    }

    public final <T> LifecycleTransformer<T> bindUntilStop() {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, LifecycleEvent.STOP);
    }

    public enum LifecycleEvent {
        START, STOP
    }
}
