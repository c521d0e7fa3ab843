package cc.ralnenex.ble.parser;

import android.bluetooth.BluetoothGattCharacteristic;

public class TemperatureTypeParser
{
    private static final String[] TYPES = {"Reserved", "Armpit", "Body (general)", "Ear (usually ear lobe)", "Finger",
            "Gastro-intestinal Tract", "Mouth", "Rectum", "Toe", "Tympanum (ear drum)"};

    /**
     * Temperature Type: one UINT8 code at offset; 0 and codes past the table are reserved.
     */
    static String parseType(BluetoothGattCharacteristic characteristic, int offset)
    {
        final int type = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, offset);
        return type > 0 && type < TYPES.length ? TYPES[type] : "Reserved value (" + type + ")";
    }
}
