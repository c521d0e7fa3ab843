/*
 * Holds a queue of gear values and the one now in use. create seeds 100, 200 and 400 with current
 * at 0, and each advance moves to the next value, returning false once the queue is empty.
 */
package com.pelmelix.mage.basic.ble;

import com.pelmelix.mage.basic.module.DeviceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GearState implements Serializable {
    public int current = 0;
    public List<Integer> values = new ArrayList<>();
    public String label = "";
    public boolean repeat = false;
    public DeviceType deviceType = DeviceType.QI_MGGE_CYCLE;

    public static GearState create(boolean repeat) {
        GearState gearState = new GearState();
        gearState.values.add(100);
        gearState.values.add(200);
        gearState.values.add(400);

        gearState.repeat = repeat;

        return gearState;
    }

    public static boolean advance(GearState gearState) {
        if (hasValues(gearState)) {
            // Traced from create: the first call sets current to 100 and keeps the list. Later
            // calls drop the head to reach 200, then 400. The fourth call empties the list,
            // returns false and leaves current at 400.
            if (gearState.current != 0) {
                gearState.values.remove(0);
                if (hasValues(gearState)) {
                    gearState.current = gearState.values.get(0);
                }
            } else {
                gearState.current = gearState.values.get(0);
            }
        }

        return hasValues(gearState);
    }

    private static boolean hasValues(GearState gearState) {
        return gearState != null && gearState.values.size() > 0;
    }
}
