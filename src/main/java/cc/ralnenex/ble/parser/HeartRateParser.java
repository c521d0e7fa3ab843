package cc.ralnenex.ble.parser;

import android.bluetooth.BluetoothGattCharacteristic;

public class HeartRateParser
{
    /**
     * Heart Rate Measurement: bit 0 of the flags picks a UINT8 or UINT16 value at offset 1.
     */
    public static String describe(BluetoothGattCharacteristic characteristic)
    {
        final int flags = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        final boolean uint16 = (flags & 0x01) > 0;
        final int value = characteristic.getIntValue(uint16 ? BluetoothGattCharacteristic.FORMAT_UINT16
                : BluetoothGattCharacteristic.FORMAT_UINT8, 1);
        return value + " bpm";
    }
}
