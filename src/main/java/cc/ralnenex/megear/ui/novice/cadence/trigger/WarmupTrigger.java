/*
 * Plays a fixed sequence of values and fires when the sequence ends. start cancels any running
 * sequence, then zips 12, 14, 16 and 8 with a 5 s interval. Each value reaches the TickListener on
 * the main thread at 5, 10, 15 and 20 s. After the fourth value the zip completes and the
 * TriggerListener fires. stop cancels the subscription, so no further ticks arrive and the trigger
 * does not fire.
 */
package cc.ralnenex.megear.ui.novice.cadence.trigger;

import cc.ralnenex.countdown.BaseCountdown;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

import java.util.concurrent.TimeUnit;

public final class WarmupTrigger extends BaseCountdown {


    private long startTime;
    private long elapsedMillis;
    private Subscription subscription;

    private TickListener listener3;

    public void setListener(TickListener l) {
        this.listener3 = l;
    }

    private void unsubscribeTimer() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void start() {
        startTime = System.currentTimeMillis();
        elapsedMillis=0;
        unsubscribeTimer();
        // 每 5 秒依次发出一个值，全部发出后触发
        subscription = Observable.zip(
                Observable.just(12,14,16,8),
                Observable.interval(5L, TimeUnit.SECONDS),
                WarmupCombiner.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer cadence) {
                        if(listener3!=null) listener3.onTick(cadence);
                    }
                }, ErrorIgnorer.INSTANCE, new Action0() {
                    // Runs only on completion; an error ends the sequence through ErrorIgnorer
                    // without firing the trigger.
                    @Override
                    public void call() {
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
