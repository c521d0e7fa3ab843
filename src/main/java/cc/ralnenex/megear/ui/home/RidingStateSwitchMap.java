/*
 * Lookup table from each RidingAction ordinal to a case number for switch statements, from
 * ridingStart = 1 to ridingDiscard = 5. The array is sized to the enum, so every ordinal is in
 * range, and constants not listed map to 0.
 */
package cc.ralnenex.megear.ui.home;

import cc.ralnenex.megear.rx.EventSubjects;

public final class RidingStateSwitchMap {
    public static final int[] ridingActionMap = new int[EventSubjects.RidingAction.values().length];

    static {
        ridingActionMap[EventSubjects.RidingAction.ridingStart.ordinal()] = 1;
        ridingActionMap[EventSubjects.RidingAction.ridingPause.ordinal()] = 2;
        ridingActionMap[EventSubjects.RidingAction.ridingResume.ordinal()] = 3;
        ridingActionMap[EventSubjects.RidingAction.ridingStop.ordinal()] = 4;
        ridingActionMap[EventSubjects.RidingAction.ridingDiscard.ordinal()] = 5;
    }
}
