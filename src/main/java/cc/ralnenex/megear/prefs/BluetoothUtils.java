/*
 * Switches the default Bluetooth adapter on or off and reports its state; each method returns
 * false when the device has no adapter.
 */
package cc.ralnenex.megear.prefs;

import android.bluetooth.BluetoothAdapter;

public class BluetoothUtils {

    public static boolean enableBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            if (!adapter.isEnabled()) {
                // Returns the adapter's result for starting the switch-on; an adapter that is
                // already on reports true without a call.
                return adapter.enable();
            } else {
                return true;
            }
        } else
            return false;
    }

    public static boolean disableBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            if (adapter.isEnabled()) {
                // The same rule in reverse: an adapter that is already off counts as success.
                return adapter.disable();
            } else {
                return true;
            }
        } else
            return false;
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (btAdapter == null) {
            return false;
        } else {
            return btAdapter.isEnabled();
        }
    }

}
