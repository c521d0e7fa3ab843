/*
 * Stand-in for com.dsi.ant.message.ipc.AntMessageParcel of the ANT Android API (the ANT radio's message classes: not served). Only the
 * members the repo's copies in com.dsi.ant.message.fromant call.
 */
package com.dsi.ant.message.ipc;

/** A message as the radio service hands it over: its id and its content. */
public class AntMessageParcel {
    private final int messageId;
    private final byte[] messageContent;

    public AntMessageParcel(int messageId, byte[] messageContent) {
        this.messageId = messageId;
        this.messageContent = messageContent;
    }

    public int getMessageId() {
        return messageId;
    }

    public byte[] getMessageContent() {
        return messageContent;
    }
}
