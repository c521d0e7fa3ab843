/*
 * Turns a Cycling Power Measurement value into readable text. The value has a 16-bit flags field
 * at offset 0, instantaneous power at offset 2, then optional fields that the flag bits announce.
 * The offset moves forward past each optional field that is present. Wheel and crank revolution
 * data are printed only when enough bytes remain for them, and every output line ends with a comma
 * and a newline.
 */
package cc.ralnenex.ble.parser;

import android.bluetooth.BluetoothGattCharacteristic;

import cc.ralnenex.ble.BleManager;

public class CharacteristicFormatter
{
    public static String describe(BluetoothGattCharacteristic characteristic)
    {

        // The flags are read as SINT16, so a set top bit makes the value negative, but the masks
        // below test only lower bits, which are unaffected.
        final int flags = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT16, 0);

        boolean pedalPowerBalancePresent    = (flags & 0x01) > 0;
        boolean accumulatedTorquePresent    = (flags & 0x04) > 0;
        boolean wheelRevsPresent            = (flags & 0x10) > 0;
        boolean crankRevsPresent            = (flags & 0x20) > 0;
        boolean extremeForceMagnitudePres   = (flags & 0x40) > 0;
        boolean extremeTorqueMagnitudePres  = (flags & 0x80) > 0;
        boolean extremeAnglesPresent        = (flags & 0x100) > 0;
        boolean topDeadSpotAnglePresent     = (flags & 0x200) > 0;
        boolean bottomDeadSpotAnglePresent  = (flags & 0x400) > 0;
        boolean accumulatedEnergyPresent    = (flags & 0x800) > 0;

        int offset = 2;

        int power = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT16, offset);
        offset += 2;

        if (pedalPowerBalancePresent)
        {
            // Skips the one-byte pedal power balance field without reading it.
            offset += 1;
        }

        if (accumulatedTorquePresent)
        {
            // Torque is consumed only when two bytes remain; otherwise the offset stays put, and
            // the later length checks measure from there.
            if(characteristic.getValue().length >= offset + 2)
            {
                int torque = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
                offset += 2;
            }
        }

        BleManager.getInstance().getScaleFactor();

        int wheelRevCount = 0;
        int wheelEventTime = 0;

        // Wheel data needs 6 bytes, a 32-bit count plus a 16-bit time. A shorter value clears the
        // flag, so nothing is read past the end.
        if (wheelRevsPresent && characteristic.getValue().length >= offset + 6)
        {
            wheelRevsPresent = true;
        }
        else
        {
            wheelRevsPresent = false;
        }

        int crankRevCount = 0;
        int crankEventTime = 0;

        // Crank data needs 4 bytes after any wheel block; for example, at offset 4 with wheel data
        // present, the value must be at least 14 bytes long.
        if (crankRevsPresent && characteristic.getValue().length >= offset + (wheelRevsPresent ? 6 : 0) + 4)
        {
            crankRevsPresent = true;
        }
        else
        {
            crankRevsPresent = false;
        }

        if (wheelRevsPresent)
        {
            wheelRevCount = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT32, offset);
            offset += 4;
            wheelEventTime = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
            offset += 2;
        }


        if (crankRevsPresent)
        {
            crankRevCount = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
            offset += 2;
            crankEventTime = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
        }

        StringBuilder sb = new StringBuilder();

        sb.append(String.format("Power: %d,\n", power));

        if (wheelRevsPresent)
        {
            sb.append(String.format("Wheel rev: %d,\n", wheelRevCount));
            sb.append(String.format("Last wheel event time: %d (1/2048 s),\n", wheelEventTime));
        }

        if (crankRevsPresent)
        {
            sb.append(String.format("Crank rev: %d,\n", crankRevCount));
            sb.append(String.format("Last crank event time: %d (1/1024 s),\n", crankEventTime));
        }

        return sb.toString();
    }
}
