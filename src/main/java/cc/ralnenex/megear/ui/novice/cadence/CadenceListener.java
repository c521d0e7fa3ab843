package cc.ralnenex.megear.ui.novice.cadence;

/**
 * Callbacks for the novice cadence flow: settled mode with outdoor flag, current cadence, and step
 * count.
 */
public interface CadenceListener {

    /**
     * 稳定在某种模式
     *
     * @param stopMode State
     */
    void onStateChanged(NoviceStep stopMode, boolean outdoor);

    /**
     * 转速
     *
     * @param cadence Cadence
     */
    void onSpeedChanged(int cadence);

    /**
     * 步数
     *
     * @param steps steps
     */
    void onStepCount(int steps);
}
