/*
 * Counts riding seconds on an RxJava one-second interval and reports progress in milliseconds to a
 * ProgressListener on the Android main thread. start resets the counter, cancels any earlier
 * subscription and subscribes again. stop clears the running flag, cancels the subscription and
 * zeroes the counter and duration. Ticks are dropped while running is false, and nothing ends the
 * interval when the duration is reached, so it keeps ticking until stop or the next start.
 */
package com.pelmelix.mage.sport.ui.novice;

import cc.ralnenex.callback.ProgressListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.lang.kotlin.SubscribersKt;

import java.util.concurrent.TimeUnit;

/**
 * 骑行记时器
 */
public final class RidingTimer {

    private boolean running;
    private long elapsedSeconds;
    private Subscription subscription;
    private long duration;
    private ProgressListener listener;

    /**
     * Unsubscribes only a live subscription, so calling it before the first start or twice in a
     * row does nothing.
     */
    private void cancelSubscription() {
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    public void setElapsedSeconds(long elapsedSeconds) {
        this.elapsedSeconds = elapsedSeconds;
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public boolean isRunning() {
        return running;
    }

    public long getElapsedSeconds() {
        return elapsedSeconds;
    }

    public void start(int duration) {
        this.duration = duration;
        elapsedSeconds = 0;
        running = true;
        // Cancelling before subscribing keeps at most one interval feeding the counter; two live
        // streams would each increment it.
        cancelSubscription();
        // Reports progress in milliseconds, then advances the counter once per tick.
        final class TickHandler extends Lambda implements Function1 {
            TickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object tick) {
                onTick((Long) tick);
                return Unit.INSTANCE;
            }

            public final void onTick(Long tick) {
                if (listener != null) {
                    // Progress is reported before the increment, so the first tick at time zero
                    // reports 0: with duration 30 the ticks report 0, 1000 and so on up to 30000
                    // of 30000 ms.
                    listener.onProgress(elapsedSeconds * 1000, RidingTimer.this.duration * 1000);
                }
                elapsedSeconds++;
            }
        }
        // The interval fires at once and then every second. The filter comes before observeOn, so
        // it checks running on the emitting thread. The tick handler, StackTraceLogger for errors
        // and the no-op completion run on the main thread.
        subscription = SubscribersKt.subscribeBy(Observable.interval(0, 1, TimeUnit.SECONDS)
                .filter(aLong -> isRunning())
                .observeOn(AndroidSchedulers.mainThread()), new TickHandler(), StackTraceLogger.INSTANCE, NoOpAction.INSTANCE);
    }

    public long getDuration() {
        return duration;
    }

    public ProgressListener getListener() {
        return listener;
    }

    public void stop() {
        running = false;
        cancelSubscription();
        elapsedSeconds = 0;
        duration = 0;
    }
}
