package cc.ralnenex.ble.util;

import android.bluetooth.BluetoothGattCharacteristic;

import cc.ralnenex.util.HexUtils;

/**
 * Log line for a characteristic value: its UUID and its bytes in hex.
 */
public class GattFormatter {

    public static String format(BluetoothGattCharacteristic characteristic) {
        return characteristic.getUuid() + ": " + HexUtils.toHexString(characteristic.getValue());
    }
}
