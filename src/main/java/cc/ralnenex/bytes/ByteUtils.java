/*
 * Static helpers for big-endian byte arrays. They cover unsigned reads, hex text, 16- and 32-bit
 * packing and unpacking, slicing, concatenation and bit tests. Each read* method slices with
 * copyOfRange, which takes an exclusive end index, and passes the slice to the matching bytesTo*
 * decoder.
 */
package cc.ralnenex.bytes;

import java.util.Arrays;

public class ByteUtils {

    /**
     * Masking removes sign extension, so (byte) -1 becomes 255.
     */
    public static int toUnsigned(byte data) {
        return data & 0xff;
    }

    public static int unsignedByteAt(byte[] bytes, int position) {
        return toUnsigned(bytes[position]);
    }

    /**
     * Writes each byte as two lowercase hex digits and pads a single digit with 0, e.g. {0x0A,
     * 0xFF} gives "0aff". Null or empty input gives null, not an empty string.
     */
    public static String toHex(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src != null && src.length > 0) {
            for (byte b : src) {
                String hexString = Integer.toHexString(b & 255);
                if (hexString.length() < 2) {
                    stringBuilder.append(0);
                }
                stringBuilder.append(hexString);
            }
            return stringBuilder.toString().toLowerCase();
        }
        return null;
    }

    /**
     * Keeps only the low 16 bits, big-endian: 0x1234 gives {0x12, 0x34} and any higher bits are
     * dropped.
     */
    public static byte[] shortToBytes(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }


    /**
     * The third argument is an exclusive end index, not a count: (a, 2, 5) copies a[2..4]. A null
     * array, a negative argument, an end before pos or an end past the array gives null. An end
     * equal to pos gives an empty array.
     */
    public static byte[] copyOfRange(byte[] original, int pos, int length) {
        byte[] bytes = null;
        if (!(original == null || pos < 0 || length < 0)) {
            int desPos = 0;
            int size = length - pos;
            if (size < 0) {
                return null;
            }
            int total = pos + size;
            if (original.length < total) {
                return null;
            }
            bytes = new byte[size];
            System.arraycopy(original, pos, bytes, desPos, size);
        }
        return bytes;
    }


    public static byte[] concat(byte[] first, byte[]... rest) {
        int totalLength = first.length;
        for (byte[] array : rest) {
            totalLength += array.length;
        }
        byte[] result = Arrays.copyOf(first, totalLength);
        int offset = first.length;
        for (byte[] array : rest) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    /**
     * Big-endian unsigned, 0..65535: {0xFF, 0xFE} gives 65534. Only the first two bytes are read.
     */
    public static int bytesToUint16(byte[] src) {
        return ((src[1] & 255) | ((src[0] & 255) << 8));
    }

    /**
     * With fewer than two bytes at offset, copyOfRange returns null and the decode then throws
     * NullPointerException.
     */
    public static int readUint16(byte[] src, int offset) {
        return bytesToUint16(copyOfRange(src, offset, offset + 2));
    }

    public static String toHexString(byte[] data, int pos, int length) {
        return toHex(copyOfRange(data, pos, length));
    }

    /**
     * Same output as shortToBytes: 0x1234 gives {0x12, 0x34}.
     */
    public static byte[] uint16ToBytes(int value) {
        return new byte[]{(byte) ((value >> 8) & 255), (byte) (value & 255)};
    }

    /**
     * Big-endian signed: {0x80, 0, 0, 0} gives Integer.MIN_VALUE.
     */
    public static int bytesToInt32(byte[] src) {
        return ((((src[3] & 255) | ((src[2] & 255) << 8)) | ((src[1] & 255) << 16)) | ((src[0] & 255) << 24));
    }

    public static int readInt32(byte[] data, int pos) {
        return bytesToInt32(copyOfRange(data, pos, pos + 4));
    }



        /**
         * The high byte is not masked, so it sign-extends: {0xFF, 0xFE} gives -2, where
         * bytesToUint16 gives 65534.
         */
        public static int bytesToInt16(byte[] src) {
            return ((src[1] & 255) | (src[0] << 8));
        }
    public static int readInt16(byte[] data, int pos) {
        return bytesToInt16(copyOfRange(data, pos, pos + 2));
    }

    /**
     * Bit 0 is the top bit of data[0], so bitPosition 9 tests the second-highest bit of data[1].
     */
    public static boolean isBitSet(byte[] data, int bitPosition) {
        return ((data[bitPosition / 8] >> (7 - (bitPosition % 8))) & 1) == 1;
    }
}
