/*
 * Streams composed with bindUntilEvent complete once onPause or onDestroy pushes the matching
 * event, so the owner must forward those lifecycle calls.
 */
package cc.ralnenex.ble2;

public abstract class LifecycleHost<E extends BleTarget> {
  public enum LifecycleEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
  }

  private final rx.subjects.BehaviorSubject<LifecycleEvent> lifecycleSubject = rx.subjects.BehaviorSubject.create();

  public final <T> com.trello.rxlifecycle.LifecycleTransformer<T> bindUntilEvent(LifecycleEvent event) {
    return com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleSubject, event);
  }

  public void onPause() {
    lifecycleSubject.onNext(LifecycleEvent.PAUSE);
  }

  public void onDestroy() {
    lifecycleSubject.onNext(LifecycleEvent.DESTROY);
  }
}
