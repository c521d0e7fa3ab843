/*
 * Countdown trigger whose start always sets a 7000 ms delay before running the inherited start.
 */
package cc.ralnenex.megear.ui.novice.cadence.trigger;

import cc.ralnenex.countdown.TimedCountdown;

/**
 * 根据延时判断
 *
 */
public final class DelayedTrigger extends TimedCountdown {

    @Override
    public void start() {
        setDelayMillis(7000);
        super.start();
    }
}
