/*
 * Runs a one-shot RxJava timer that calls the listener's onReset on the Android main thread after
 * delayMillis, which is 15000 ms unless changed. start restarts the timer and stop cancels it;
 * neither changes the started or paused flags.
 */
package cc.ralnenex.countdown;

import cc.ralnenex.megear.ui.novice.cadence.trigger.TriggerListener;

import rx.Observable;
import rx.Subscription;

import java.util.concurrent.TimeUnit;

public class TimedCountdown extends BaseCountdown {

    private long delayMillis = 15 * 1000;
    private Subscription subscription;

    /**
     * Takes effect on the next start. A timer that is already running keeps its old delay.
     */
    public final void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    private void cancelSubscription() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void start() {
        // Cancelling first leaves at most one pending timer, so calling start twice delays onReset
        // rather than firing it twice.
        cancelSubscription();
        subscription = Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    // The listener is read when the timer fires, so setting or clearing it after
                    // start still counts.
                    TriggerListener listener = getListener();
                    if (listener != null) {
                        listener.onReset();
                    }
                });
    }

    @Override
    public void stop() {
        cancelSubscription();
    }
}
