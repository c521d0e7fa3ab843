package cc.ralnenex.ble.connection;

import com.trello.rxlifecycle.d_2;

/**
 * Subject based lifecycle component
 */
public abstract class LifecycleComponent<E extends BleOperations> {

    /**
     * One subject per component; every bound stream watches it and ends when the chosen event is
     * emitted.
     */
    private final e.j.a_2<LifecycleEvent> lifecycleSubject = e.j.a_2.a();

    public final <T> com.trello.rxlifecycle.b_2<T> bindLifecycle(LifecycleEvent untilEvent) {
        return d_2.a(lifecycleSubject, untilEvent);
    }

    /**
     * Ends streams bound to PAUSE, which closes the connection opened in connect().
     */
    public void onPause(){
        lifecycleSubject.onNext(LifecycleEvent.PAUSE);
    }

    /**
     * Ends streams bound to DESTROY: the state monitor and the retry timer.
     */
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
