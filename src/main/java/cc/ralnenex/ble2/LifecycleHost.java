package cc.ralnenex.ble2;

/**
 * Subclasses tie streams to these events: BleConnection binds its connection to PAUSE, and its
 * state and retry streams to DESTROY.
 */
public abstract class LifecycleHost<E extends BleTarget> {
  public enum LifecycleEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
  }

  private final f.j.a_2<LifecycleEvent> lifecycleSubject = f.j.a_2.a();

  public final <T> com.trello.rxlifecycle.b_2<T> bindUntilEvent(LifecycleEvent event) {
    return com.trello.rxlifecycle.d_2.a(lifecycleSubject, event);
  }

  public void onPause() {
    lifecycleSubject.onNext(LifecycleEvent.PAUSE);
  }

  public void onDestroy() {
    lifecycleSubject.onNext(LifecycleEvent.DESTROY);
  }
}
