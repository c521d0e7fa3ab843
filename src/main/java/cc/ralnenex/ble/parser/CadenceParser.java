/*
 * Turns a Running Speed and Cadence measurement into a readable multi-line summary. Fixed fields
 * are read at known offsets, and optional fields are read at a cursor that moves only past fields
 * the flags mark as present.
 */
package cc.ralnenex.ble.parser;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Locale;

public class CadenceParser
{
    /**
     * RSC Measurement: flags, speed in 1/256 m/s, cadence in steps per minute, then the optional
     * stride length (cm) and total distance (dm) the flags announce.
     */
    public static String describe(BluetoothGattCharacteristic characteristic)
    {
        final int flags = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        final boolean strideLengthPresent = (flags & 0x01) > 0;
        final boolean totalDistancePresent = (flags & 0x02) > 0;
        final boolean running = (flags & 0x04) > 0;
        // Raw speed counts in 1/256 m/s, so a raw 768 gives 3.00 m/s.
        final float speed = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 1) / 256f;
        final int cadence = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 3);
        // Optional fields start right after the four fixed bytes (flags, two of speed, one of
        // cadence); with both present, stride sits at 4..5 and distance at 6..9.
        int offset = 4;

        StringBuilder sb = new StringBuilder();
        // Locale.US keeps the decimal point a dot whatever the device locale.
        sb.append(String.format(Locale.US, "Speed: %.2f m/s, Cadence: %d SPM", speed, cadence));
        if (strideLengthPresent)
        {
            sb.append(String.format(Locale.US, ",\nStride length: %d cm",
                    characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset)));
            offset += 2;
        }
        if (totalDistancePresent)
        {
            // Raw distance is in decimetres, so 12345 prints as 1234.5 m; the offset is not
            // advanced because nothing is read after it.
            sb.append(String.format(Locale.US, ",\nDistance: %.1f m",
                    characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT32, offset) / 10f));
        }
        sb.append(running ? ",\nStatus: RUNNING" : ",\nStatus: WALKING");
        return sb.toString();
    }
}
