/*
 * Gives four SportType constants a case number from 1 to 4, indexed by ordinal, so that a switch
 * can branch on a plain int.
 */
package com.pelmelix.mage.sport.ui;

import com.pelmelix.mage.basic.module.SportType;

/**
 * 使用【switch】来匹配不同的运动模式
 *
 */
public final  class SportTypeSwitchMap {
    /**
     * The array is sized to the count of SportType constants, so every ordinal is a valid index,
     * and any constant not assigned below stays 0.
     */
    public static final int[] $SwitchMap$com$pelmelix$mage$basic$module$SportType = new int[SportType.values().length];

    static {
        $SwitchMap$com$pelmelix$mage$basic$module$SportType[SportType.fast.ordinal()] = 1;
        $SwitchMap$com$pelmelix$mage$basic$module$SportType[SportType.target.ordinal()] = 2;
        $SwitchMap$com$pelmelix$mage$basic$module$SportType[SportType.course.ordinal()] = 3;
        $SwitchMap$com$pelmelix$mage$basic$module$SportType[SportType.novice.ordinal()] = 4;
    }
}
