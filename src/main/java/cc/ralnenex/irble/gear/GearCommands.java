/*
 * Static helpers that format AT text commands and write them to the gear unit's write
 * characteristic. Each setter turns its boolean into "1" or "0" and builds an AT+NAME=value
 * string. It then hands the string to sendAtCommand, which appends a carriage return and encodes
 * the text with the platform default charset. sendAtCommand silently drops the command when the
 * connection is null or not connected.
 */
package cc.ralnenex.irble.gear;

import android.util.Log;

import cc.ralnenex.ble2.BleConnection;

public class GearCommands {

    private static final String TAG = "c";

    public static void sendAtCommand(BleConnection device, String cmd) {
        if (device == null) {
            Log.d(TAG, "Megear device is null:" + cmd);
            return;
        }
        if (!device.isConnected()) return;
        byte[] bytes = (cmd + "\r").getBytes();
        Log.d(TAG, "sendAtCommand:" + cmd);
        device.write(GearDevice.WRITE_UUID, bytes);
    }


    public static void setHeartRateStart(BleConnection device, boolean enabled) {
        String strEnabled = "0";
        if (enabled) {
            strEnabled = "1";
        }
        String cmd = String.format("AT+HRSTA=%s", strEnabled);
        sendAtCommand(device, cmd);
    }

    public static void setSecureReport(BleConnection device, boolean enabled) {
        String strEnabled = "0";
        if (enabled) {
            strEnabled = "1";
        }
        String cmd = String.format("AT+SEC_RPT=%s", strEnabled);
        sendAtCommand(device, cmd);
    }
}
