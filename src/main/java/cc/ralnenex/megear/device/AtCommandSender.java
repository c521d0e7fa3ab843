/*
 * Builds text AT commands and writes them to the device's write characteristic through a
 * BleConnectionManager. Every public helper formats one command string and passes it to
 * sendAtCommand. sendAtCommand adds a carriage return, encodes the string and writes it only when
 * the manager is non-null and connected. In startScanFor, connectDevice and disconnectDevice,
 * device types other than heart rate and bike power produce no command.
 */
package cc.ralnenex.megear.device;

import android.util.Log;

import cc.ralnenex.ble.connection.BleConnectionManager;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceType;

public class AtCommandSender {
    private static final String TAG = "c";

    public static void startScan(BleConnectionManager megear){
        String cmd = String.format("AT+SCAN=0");
        sendAtCommand(megear, cmd);
    }

    public static void setGear(BleConnectionManager megear, int gear){
        String cmd = String.format("AT+GEAR=%d", gear);
        sendAtCommand(megear, cmd);
    }


    /**
     * Heart rate maps to a second argument of 1 and bike power to 2, the same type codes
     * MegearBleDevice decodes from scan results.
     */
    public static void startScanFor(BleConnectionManager megear, DeviceType deviceType) {
        if(deviceType == DeviceType.HEARTRATE) {
            String cmd = String.format("AT+SCAN=%d,%d", 1, 1);
            sendAtCommand(megear, cmd);
            return;
        }
        if(deviceType == DeviceType.BIKE_POWER) {
            String cmd = String.format("AT+SCAN=%d,%d", 1, 2);
            sendAtCommand(megear, cmd);
            return;
        }
    }

    public static void connectDevice(BleConnectionManager megear, DeviceType deviceType, int deviceId) {
        if(deviceType == DeviceType.HEARTRATE) {
            // The id is sent as lowercase hex without leading zeros, so heart-rate id 4660 becomes
            // AT+CONN=1,1234.
            String id = Integer.toHexString(deviceId);
            String cmd = String.format("AT+CONN=%d,%s", 1, id);
            sendAtCommand(megear, cmd);
            return;
        }
        if(deviceType == DeviceType.BIKE_POWER) {
            String id = Integer.toHexString(deviceId);
            String cmd = String.format("AT+CONN=%d,%s", 2, id);
            sendAtCommand(megear, cmd);
            return;
        }

    }

    public static void sendAtCommand(BleConnectionManager megear, String cmd) {
        if(megear==null){
            Log.d(TAG, "Megear device is null:"+cmd);
            return;
        }
        // A disconnected manager drops the command without logging.
        if(!megear.isConnected())return;
        // Each command ends in a carriage return; the string is encoded with the platform default
        // charset.
        byte[] packet = (cmd+"\r").getBytes();
        Log.d(TAG, "sendAtCommand:" + cmd);
        megear.writeCharacteristic(MegearBleDevice.WRITE_UUID,packet);
    }

    public static void setHeartRateEnabled(BleConnectionManager megear, boolean enable) {
        String cmd = String.format("AT+HRSTA=%d", enable ? 1 : 0);
        sendAtCommand(megear, cmd);
    }

    public static void disconnectDevice(BleConnectionManager megear, DeviceType deviceType) {
        if(deviceType == DeviceType.HEARTRATE) {
            String cmd = String.format("AT+DISC=%d", 1);
            sendAtCommand(megear,cmd);
        }else if(deviceType == DeviceType.BIKE_POWER) {
            String cmd = String.format("AT+DISC=%d", 2);
            sendAtCommand(megear,cmd);
        }
    }

    public static void setSecurityReport(BleConnectionManager megear,boolean enable) {
        String cmd = String.format("AT+SEC_RPT=%d", enable ? 1 : 0);
        sendAtCommand(megear,cmd);
    }
}
