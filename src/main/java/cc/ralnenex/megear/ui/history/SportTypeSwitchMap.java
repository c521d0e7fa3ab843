/*
 * Lookup tables that map enum constants to small case numbers by ordinal, so code can switch on a
 * stable int: fast, target and course map to 1 to 3, and speed, cadence, power and heartRate map
 * to 1 to 4.
 */
package cc.ralnenex.megear.ui.history;

import cc.ralnenex.data.metric.MetricType;
import com.pelmelix.mage.basic.module.SportType;

public final class SportTypeSwitchMap {
    public static final int[] $SwitchMap$cc$ralnenex$megear$model$SportType = new int[SportType.values().length];
    public static final int[] $SwitchMap$cc$ralnenex$fit$metric$MetricType;

    static {
        $SwitchMap$cc$ralnenex$megear$model$SportType[SportType.fast.ordinal()] = 1;
        $SwitchMap$cc$ralnenex$megear$model$SportType[SportType.target.ordinal()] = 2;
        $SwitchMap$cc$ralnenex$megear$model$SportType[SportType.course.ordinal()] = 3;
        // Constants not listed keep the array default of 0.
        $SwitchMap$cc$ralnenex$fit$metric$MetricType = new int[MetricType.values().length];
        $SwitchMap$cc$ralnenex$fit$metric$MetricType[MetricType.speed.ordinal()] = 1;
        $SwitchMap$cc$ralnenex$fit$metric$MetricType[MetricType.cadence.ordinal()] = 2;
        $SwitchMap$cc$ralnenex$fit$metric$MetricType[MetricType.power.ordinal()] = 3;
        $SwitchMap$cc$ralnenex$fit$metric$MetricType[MetricType.heartRate.ordinal()] = 4;
    }
}
