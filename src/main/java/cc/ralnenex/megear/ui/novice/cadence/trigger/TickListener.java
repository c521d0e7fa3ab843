package cc.ralnenex.megear.ui.novice.cadence.trigger;

/**
 * Receives each value emitted by WarmupTrigger's five-second sequence.
 */
public interface TickListener {
    /**
     * 定时回调
     * @param value value
     */
    void onTick(long value);
}
