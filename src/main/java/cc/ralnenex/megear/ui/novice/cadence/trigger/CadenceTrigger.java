package cc.ralnenex.megear.ui.novice.cadence.trigger;

import cc.ralnenex.countdown.TimedCountdown;

/**
 * 利用两个指标
 * 连续 10 次采样
 * cadence 为 60 - 80 之间
 *
 */
public final class CadenceTrigger extends TimedCountdown {

    private final int minCadence = 60;
    private final int maxCadence = 80;
    private final int threshold = 10;

    private int cadenceCount;



    /**
     * 转速采样
     * @param cadence cadence
     */
    public void onSample(int cadence) {
        // Range is inclusive, 60 to 80; any sample outside it restarts the streak at zero.
        if (minCadence > cadence || maxCadence < cadence) {
            cadenceCount = 0;
        } else {
            cadenceCount++;
        }
        // Reported on every sample, including resets to 0.
        if(listener2!=null) listener2.onCount(cadenceCount);
        // Fires only while the countdown is not running, e.g. on the 10th consecutive in-range
        // sample, and only once: firing sets paused.
        if (cadenceCount >= threshold && !isPaused() && !isStarted()) {
            stop();
            setPaused(true);
            TriggerListener listener = getListener();
            if (listener != null) listener.onTriggered();
        }

    }

    private CountListener listener2;

    public void setListener(CountListener l) {
        this.listener2 = l;
    }

    @Override
    public void start() {
        // Delay is forced to 25 seconds on every start, overriding any earlier value.
        setDelayMillis(25000);
        super.start();
    }
}
