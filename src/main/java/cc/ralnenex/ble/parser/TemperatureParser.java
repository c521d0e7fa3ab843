/*
 * Formats a Health Thermometer temperature measurement. A flag byte sits at offset 0 and a 4-byte
 * float at offset 1, followed by an optional 7-byte timestamp and an optional type field whose
 * position depends on which flags are set. DateTimeParser decodes the timestamp and
 * TemperatureTypeParser the type. The output is the value with two decimals and its unit, with
 * Time and Type lines added only when present.
 */
package cc.ralnenex.ble.parser;

import android.bluetooth.BluetoothGattCharacteristic;

public class TemperatureParser
{
    public static String describe(BluetoothGattCharacteristic characteristic)
    {
        final int flags = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);

        boolean fahrenheit         = (flags & 0x01) > 0;
        boolean timestampPresent   = (flags & 0x02) > 0;
        boolean temperatureTypePresent     = (flags & 0x04) > 0;

        // FORMAT_FLOAT reads a 32-bit float covering bytes 1–4, which is why the optional fields
        // start at offset 5.
        float temperatureValue = characteristic.getFloatValue(BluetoothGattCharacteristic.FORMAT_FLOAT, 1);

        String unit = fahrenheit ? "°F" : "°C";

        // offset 5
        String timestamp = null;
        int offset = 5;

        if (timestampPresent)
        {
            timestamp = DateTimeParser.parseDateTime(characteristic, offset);
            // The timestamp takes 7 bytes, so a type field that follows it is read from offset 12.
            offset += 7;
        }

        // offset 5 or 12
        String type = null;
        if (temperatureTypePresent)
        {
            type = TemperatureTypeParser.parseType(characteristic, offset);
        }

        StringBuilder sb = new StringBuilder();
        // Uses the default locale, so the decimal separator follows device settings, unlike
        // DateTimeParser's fixed US locale.
        sb.append(String.format("%.02f", temperatureValue)).append(unit);

        if (timestampPresent)
        {
            sb.append("\nTime: ").append(timestamp);
        }

        if (temperatureTypePresent)
        {
            sb.append("\nType: ").append(type);
        }

        return sb.toString();
    }
}
