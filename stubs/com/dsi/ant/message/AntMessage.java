/*
 * Stand-in for com.dsi.ant.message.AntMessage of the ANT Android API (the ANT radio's message classes: not served). Only the
 * members the repo's copies in com.dsi.ant.message.fromant call.
 */
package com.dsi.ant.message;

public abstract class AntMessage {

    public abstract byte[] getMessageContent();

    public abstract int getMessageId();

    protected String getMessageIdString() {
        return String.format("0x%02X", getMessageId());
    }

    protected String getMessageContentString() {
        return " " + MessageUtils.getHexString(getMessageContent());
    }
}
