/*
 * Decodes a 7-byte date-time that starts at offset: a 16-bit year, then one byte each for month,
 * day, hours, minutes and seconds. It formats the result in US English as day, abbreviated month,
 * year and 24-hour time.
 */
package cc.ralnenex.ble.parser;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Calendar;
import java.util.Locale;

public class DateTimeParser
{
    static String parseDateTime(BluetoothGattCharacteristic characteristic, int offset)
    {
        int year     = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
        int month    = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, offset + 2);
        int day      = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, offset + 3);
        int hours    = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, offset + 4);
        int minutes  = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, offset + 5);
        int seconds  = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, offset + 6);

        Calendar cal = Calendar.getInstance();
        // Calendar months count from 0, so the stored month 1–12 is shifted down by one. Fields
        // not set here keep the current time's values, but the format shows none of them.
        cal.set(year, month - 1, day, hours, minutes, seconds);
        return String.format(Locale.US, "%1$te %1$tb %1$tY, %1$tH:%1$tM:%1$tS", cal);
    }
}
