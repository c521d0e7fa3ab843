/*
 * Callback for remote key events, reporting a GearInfo key and the raw state byte sent with it.
 */
package cc.ralnenex.remote;

import cc.ralnenex.ble.connection.BleOperations;

/**
 * Remote device callback.
 */
public interface GearCallback extends BleOperations {

    void onKey(GearInfo key, int state);

    enum GearInfo {
        left,
        right,
        up,
        down,
        ok,
        leftRotary,
        rightRotary,
        unknown
    }

}
