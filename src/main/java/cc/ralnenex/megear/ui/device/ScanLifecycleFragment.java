package cc.ralnenex.megear.ui.device;

import cc.ralnenex.megear.ui.base.BasePresenter;

import com.trello.rxlifecycle.b_2;
import com.trello.rxlifecycle.d_2;

/**
 * Emits START and STOP events that streams can bind to, so they end on the next STOP.
 */
public class ScanLifecycleFragment extends BasePresenter {
    private final e.j.a_2<LifecycleEvent> lifecycleSubject = e.j.a_2.a();

    public void signalStart() {
        lifecycleSubject.onNext(LifecycleEvent.START);
    }

    public void signalStop() {
        lifecycleSubject.onNext(LifecycleEvent.STOP);
    }

    /**
     * Streams bound with this end when signalStop fires. Without a STOP signal they keep running.
     */
    public final <T> b_2<T> bindUntilStop() {
        return d_2.a(lifecycleSubject, LifecycleEvent.STOP);
    }

    public enum LifecycleEvent {
        START, STOP
    }
}
