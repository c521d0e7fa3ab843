/*
 * Callbacks for the mode screen's cycle, heart-rate and refresh actions.
 */
package cc.ralnenex.megear.ui.home;

public interface ModeActionListener {
        void onCycleClick();
        void onHeartRateClick();
        void onRefreshRequested();
}
