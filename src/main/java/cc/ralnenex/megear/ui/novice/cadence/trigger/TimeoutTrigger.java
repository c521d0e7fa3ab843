/*
 * Fires its listener once, on the main thread, 20000 ms after start. Each start cancels any
 * earlier timer first, so restarting pushes the deadline back by a full 20 s. stop cancels a
 * pending timer and has no effect once the timer has fired.
 */
package cc.ralnenex.megear.ui.novice.cadence.trigger;

import cc.ralnenex.countdown.BaseCountdown;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import java.util.concurrent.TimeUnit;

public final class TimeoutTrigger extends BaseCountdown {

    private final long timeoutMillis = 20000;
    private Subscription subscription;

    private void unsubscribeTimer() {
        // Guards against there being no timer yet, or one that has already finished.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void start() {
        unsubscribeTimer();
        subscription = Observable.timer(timeoutMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        TriggerListener listener = getListener();
                        if (listener != null) listener.onTriggered();
                    }
                });
    }

    @Override
    public void stop() {
        unsubscribeTimer();
    }
}
