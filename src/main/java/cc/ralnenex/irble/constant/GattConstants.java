/*
 * Holds the GATT UUIDs of the custom service and of its write, notify, read and config
 * characteristics, together with command header bytes and an empty payload.
 */
package cc.ralnenex.irble.constant;

import java.util.UUID;

public class GattConstants {

    public static final UUID baseUuid = UUID.fromString("00000001-0000-1000-8000-00805F9B34FB");
    public static final UUID serviceUuid = UUID.fromString("00000001-21A4-11E8-8812-000c2920EFFF");
    public static final UUID writeCharUuid = UUID.fromString("00000002-21A4-11E8-8812-000c2920EFFF");
    public static final UUID notifyCharUuid = UUID.fromString("00000003-21A4-11E8-8812-000c2920EFFF");
    public static final UUID readCharUuid = UUID.fromString("00000004-21A4-11E8-8812-000c2920EFFF");
    public static final UUID configCharUuid = UUID.fromString("00000005-21A4-11E8-8812-000c2920EFFF");

    //设置挡位指令头信息
    public static final byte[] gearSetCommand = new byte[]{0x02, (byte) 160};//设置挡位
    //查询挡位指令头信息
    public static final byte[] gearQueryCommand = new byte[]{0x02, (byte) 176};//查询挡位

    //设置灯模式指令头信息
    public static final byte[] lightSetCommand = new byte[]{0x02, (byte) 161};//设置灯模式
    //查询灯信息
    public static final byte[] lightQueryCommand = new byte[]{0x02, (byte) 177};//查询灯信息


    //重启指令头信息
    public static final byte[] resetCommand = new byte[]{0x60};

    //空数据负载信息
    public static final byte[] emptyPayload = new byte[]{0, 0};

}
