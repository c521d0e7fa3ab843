package cc.ralnenex.megear.ui.novice.cadence;

/**
 * The steps of the cadence tutorial, in the order NoviceGuide runs them (missing from the tree:
 * written with the constants NoviceGuide and CadenceListener use).
 */
public enum NoviceStep {
    INIT,
    START_WARMUP,
    KEEP_CADENCE,
    AUTOMATIC_SHIFT,
    POWER_OUTPUT,
    HEARTRATE_MONITOR,
    CALORIE_COMSUMPTION,
    PRACTISE_COURSE,
    TOUCH_STOP,
    FINISH_COURSE
}
