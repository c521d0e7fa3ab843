/*
 * Parses a fixed-layout component header: bytes 0–1 become the hex address, byte 2 the hex type,
 * bytes 3–17 the serial text, and bytes 18–20 three unsigned version numbers.
 */
package cc.ralnenex.irble.component;

import android.util.Log;

import cc.ralnenex.irble.util.DeviceParser;
import cc.ralnenex.bytes.ByteUtils;

/**
 * 基础的组件
 */
public class BaseComponent {


    /**
     * Indexes data[18] to data[20] directly, so the array needs at least 21 bytes or Java throws
     * ArrayIndexOutOfBoundsException.
     */
    public BaseComponent(byte[] data) {

        address = ByteUtils.toHex(ByteUtils.copyOfRange(data, 0, 2));
        type = ByteUtils.toHex(ByteUtils.copyOfRange(data, 2, 3));
        sn = DeviceParser.bytesToString(ByteUtils.copyOfRange(data, 3, 18));
        hwVersion = ByteUtils.toUnsigned(data[18]);
        flashVersion = ByteUtils.toUnsigned(data[19]);
        eepromVersion = ByteUtils.toUnsigned(data[20]);

        Log.e("BaseComponent", "BaseComponent: " + "this.address = "+this.address+"this.type = "+this.type+"this.sn = "+this.sn
                +"this.hwVersion = "+this.hwVersion+"this.flashVersion = "+this.flashVersion+"this.eepromVersion = "+this.eepromVersion);
    }

    public String address;
    public  String type;//类型
    public String sn;
    public Integer hwVersion;

    public Integer flashVersion;
    public Integer eepromVersion;

}
