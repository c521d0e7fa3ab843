package cc.ralnenex.megear.service;

import com.pelmelix.mage.sport.model.SportEvent;

public final class SportStateSwitchMap {
    // Maps each sport event type to its switch case index
    public static final int[] $SwitchMap$com$pelmelix$mage$sport$event$SportEvent$Type = new int[SportEvent.Type.values().length];

    static {
        // Filled by ordinal at class load, so reordering the enum keeps the mapping right. For
        // example, sportPause maps to 2. Values run 1 to 6, and any type not listed keeps the
        // array default 0.
        $SwitchMap$com$pelmelix$mage$sport$event$SportEvent$Type[SportEvent.Type.sportStart.ordinal()] = 1;
        $SwitchMap$com$pelmelix$mage$sport$event$SportEvent$Type[SportEvent.Type.sportPause.ordinal()] = 2;
        $SwitchMap$com$pelmelix$mage$sport$event$SportEvent$Type[SportEvent.Type.sportResume.ordinal()] = 3;
        $SwitchMap$com$pelmelix$mage$sport$event$SportEvent$Type[SportEvent.Type.sportStopAuto.ordinal()] = 4;
        $SwitchMap$com$pelmelix$mage$sport$event$SportEvent$Type[SportEvent.Type.sportStop.ordinal()] = 5;
        $SwitchMap$com$pelmelix$mage$sport$event$SportEvent$Type[SportEvent.Type.sportDiscard.ordinal()] = 6;
    }
}
