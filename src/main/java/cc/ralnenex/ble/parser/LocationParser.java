package cc.ralnenex.ble.parser;

import android.bluetooth.BluetoothGattCharacteristic;

public class LocationParser
{
    private static final String[] LOCATIONS = {"Other", "Chest", "Wrist", "Finger", "Hand", "Ear Lobe", "Foot"};

    /**
     * Body Sensor Location: one UINT8 code; codes past the table are reserved.
     */
    public static String describe(BluetoothGattCharacteristic characteristic)
    {
        final int value = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        return value < LOCATIONS.length ? LOCATIONS[value] : "Reserved value (" + value + ")";
    }
}
