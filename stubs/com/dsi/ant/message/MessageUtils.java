/*
 * Stand-in for com.dsi.ant.message.MessageUtils of the ANT Android API (the ANT radio's message classes: not served). Only the
 * members the repo's copies in com.dsi.ant.message.fromant call.
 */
package com.dsi.ant.message;

public final class MessageUtils {

    /** The byte at offset, unsigned. */
    public static int numberFromByte(byte[] data, int offset) {
        return data[offset] & 0xFF;
    }

    public static String getHexString(byte[] data) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < data.length; i++) {
            if (i > 0) sb.append(' ');
            sb.append(String.format("%02X", data[i] & 0xFF));
        }
        return sb.append(']').toString();
    }
}
