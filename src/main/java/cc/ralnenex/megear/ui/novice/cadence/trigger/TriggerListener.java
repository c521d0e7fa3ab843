/*
 * Callbacks for a trigger firing, via onTriggered, and for a reset.
 */
package cc.ralnenex.megear.ui.novice.cadence.trigger;

public interface TriggerListener {

    /**
     * trigger on
     */
    void onTriggered();

    /**
     * 重置
     */
    void onReset();
}
