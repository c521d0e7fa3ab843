package cc.ralnenex.megear.ui.novice.cadence.trigger;

/**
 * Receives the running count of consecutive in-range cadence samples.
 */
public interface CountListener {
    /**
     * 根据间隔采样计算当前符合条件的采样点计数
     * @param count count
     */
    void onCount(int count);

}
