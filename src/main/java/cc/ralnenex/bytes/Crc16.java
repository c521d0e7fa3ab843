/*
 * Computes a 16-bit CRC seeded with 0xFFFF, appends it big-endian to a packet, and checks a
 * packet's last two bytes against the CRC of the rest.
 */
package cc.ralnenex.bytes;

import java.util.Arrays;

public class Crc16 {
    private static int updateCrc(byte[] bytes, int crc) {
        for (byte b : bytes) {
            // Byte-swaps the running CRC and XORs in the unsigned byte, then mixes with shifts of
            // 4, 12 and 5, masking to 16 bits.
            int tmp = ((crc << 8) | (crc >>> 8)) & 0xffff ^ b & 0xff;
            tmp ^= (tmp & 0xFF) >> 4;
            tmp ^= tmp << 12 & 0xffff;
            crc = tmp & 0xFFFF ^ (tmp & 0xFF) << 5 & 0xffff;
        }
        return crc & 0xffff;
    }

    public static byte[] appendCrc(byte[] data) {
        return ByteUtils.concat(data, crcBytes(data));
    }

    /**
     * pack needs at least two bytes; verifyCrc(appendCrc(x)) is true for any non-null x.
     */
    public static boolean verifyCrc(byte[] pack) {
        byte[] content = ByteUtils.copyOfRange(pack, 0, pack.length - 2);
        return Arrays.equals(ByteUtils.copyOfRange(pack, pack.length - 2, pack.length), crcBytes(content));
    }

    public static byte[] crcBytes(byte[] bytes) {
        return ByteUtils.shortToBytes(crc16(bytes));
    }

    private static int crc16(byte[] data) {
        return updateCrc(data, 0xffff);
    }
}
