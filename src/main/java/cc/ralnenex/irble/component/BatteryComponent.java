/*
 * Decodes a battery payload into public fields at fixed offsets. 16-bit values are read at offsets
 * 0, 2, 8 and 10, and single unsigned bytes at 4–7, 12 and 13.
 */
package cc.ralnenex.irble.component;

import android.util.Log;

import cc.ralnenex.bytes.ByteUtils;

public class BatteryComponent {

    /**
     * Equals the highest offset read (13) plus one.
     */
    public static int payloadLength = 14;

    public Integer level;

    public Integer electricCurrent;

    public Integer temperature;
 //5 标称容量
    public Integer capacitance;
    //6
    public Integer status;
    //7
    public Integer error;

    public Integer chargingTimes;

    public Integer dischargingTimes;
    //12
    public Integer mode;

    public Integer light;


    /**
     * Expects data to begin at the payload's first byte and to hold at least payloadLength bytes.
     * The byte order of the 16-bit fields is whatever ByteUtils.readUint16 uses.
     */
    public BatteryComponent(byte[] data) {
        level = ByteUtils.readUint16(data, 0);
        electricCurrent = ByteUtils.readUint16(data, 2);
        temperature = ByteUtils.unsignedByteAt(data, 4);
        capacitance = ByteUtils.unsignedByteAt(data, 5);
        status = ByteUtils.unsignedByteAt(data, 6);
        error = ByteUtils.unsignedByteAt(data, 7);
        chargingTimes = ByteUtils.readUint16(data, 8);
        dischargingTimes = ByteUtils.readUint16(data, 10);
        mode = ByteUtils.unsignedByteAt(data, 12);
        light = ByteUtils.unsignedByteAt(data, 13);
        Log.i("BatteryComponent", "BatteryComponent: " +level + "  electricCurrent = "+ electricCurrent
             +"  temperature = "+temperature +" capacitance = "+ capacitance + " status =  "+status+" error = "+ error+" chargingTimes = "+chargingTimes
                +" dischargingTimes = "+dischargingTimes+" mode = " + mode+ " light = "+light);

    }
}
