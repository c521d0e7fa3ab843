/*
 * Abstract countdown holding a TriggerListener and started and paused flags for subclasses, which
 * implement start and stop. The flags change only through their setters, and the listener stays
 * null until setListener is called.
 */
package cc.ralnenex.countdown;

import cc.ralnenex.megear.ui.novice.cadence.trigger.TriggerListener;

public abstract class BaseCountdown {

    private TriggerListener listener;
    private boolean started;
    private boolean paused;

    public final void setListener(TriggerListener listen) {
        this.listener = listen;
    }

    public final void setStarted(boolean b) {
        started = b;
    }

    public final boolean isStarted(){
        return started;
    }
    public abstract void start();

    public abstract void stop();

    public final TriggerListener getListener() {
        return listener;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final boolean isPaused() {
        return paused;
    }
}
