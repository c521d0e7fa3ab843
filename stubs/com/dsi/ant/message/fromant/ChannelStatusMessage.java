/*
 * Stand-in for com.dsi.ant.message.fromant.ChannelStatusMessage of the ANT Android API (the ANT radio's message classes: not served). Only the
 * members the repo's copies in com.dsi.ant.message.fromant call.
 */
package com.dsi.ant.message.fromant;

public class ChannelStatusMessage extends AntMessageFromAnt {
    protected ChannelStatusMessage(byte[] messageContent) {
        super(messageContent);
    }

    @Override
    public MessageFromAntType getMessageType() {
        return MessageFromAntType.CHANNEL_STATUS;
    }
}
