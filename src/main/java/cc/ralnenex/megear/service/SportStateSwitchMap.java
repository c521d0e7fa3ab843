/*
 * Builds a table, indexed by SportEvent ordinal, that gives each of the six listed events a fixed
 * number from 1 to 6, independent of their declaration order. The array is sized from
 * values().length, so any constant not listed here keeps the default 0.
 */
package cc.ralnenex.megear.service;

import com.pelmelix.mage.sport.model.SportEventBus;

public final class SportStateSwitchMap {
    // Maps each sport event type to its switch case index
    public static final int[] $SwitchMap$com$pelmelix$mage$sport$event$SportEvent$Type = new int[SportEventBus.SportEvent.values().length];

    static {
        // Because indexing uses ordinal() on an array sized to values().length, adding or
        // reordering SportEvent constants never overflows it; only the numbers set here change
        // what each constant reads.
        $SwitchMap$com$pelmelix$mage$sport$event$SportEvent$Type[SportEventBus.SportEvent.sportStart.ordinal()] = 1;
        $SwitchMap$com$pelmelix$mage$sport$event$SportEvent$Type[SportEventBus.SportEvent.sportPause.ordinal()] = 2;
        $SwitchMap$com$pelmelix$mage$sport$event$SportEvent$Type[SportEventBus.SportEvent.sportResume.ordinal()] = 3;
        $SwitchMap$com$pelmelix$mage$sport$event$SportEvent$Type[SportEventBus.SportEvent.sportStopAuto.ordinal()] = 4;
        $SwitchMap$com$pelmelix$mage$sport$event$SportEvent$Type[SportEventBus.SportEvent.sportStop.ordinal()] = 5;
        $SwitchMap$com$pelmelix$mage$sport$event$SportEvent$Type[SportEventBus.SportEvent.sportDiscard.ordinal()] = 6;
    }
}
