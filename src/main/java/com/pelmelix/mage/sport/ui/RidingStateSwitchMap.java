/*
 * Maps each RidingEvent ordinal to a 1-based case number for switch statements, filled once in the
 * static block.
 */
package com.pelmelix.mage.sport.ui;

import com.pelmelix.mage.sport.model.SportEventBus.RidingEvent;

/**
 * 骑行状态到 switch 分支序号的映射。
 */
public final class RidingStateSwitchMap {
    /**
     * Sized from values().length, so every ordinal has a slot; any event not assigned below keeps
     * Java's default 0.
     */
    public static final int[] RIDING_STATE = new int[RidingEvent.values().length];

    static {
        RIDING_STATE[RidingEvent.ridingStart.ordinal()] = 1;
        RIDING_STATE[RidingEvent.ridingPause.ordinal()] = 2;
        RIDING_STATE[RidingEvent.ridingResume.ordinal()] = 3;
        RIDING_STATE[RidingEvent.ridingStop.ordinal()] = 4;
        RIDING_STATE[RidingEvent.ridingDiscard.ordinal()] = 5;
    }
}
