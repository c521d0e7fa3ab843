/*
 * Stand-in for com.dsi.ant.message.fromant.MessageFromAntType of the ANT Android API (the ANT radio's message classes: not served). Only the
 * members the repo's copies in com.dsi.ant.message.fromant call.
 */
package com.dsi.ant.message.fromant;

import com.dsi.ant.message.ipc.AntMessageParcel;

/** The messages from ANT by their ANT message id; a channel event and a channel response share 0x40. */
public enum MessageFromAntType {
    BROADCAST_DATA(0x4E), ACKNOWLEDGED_DATA(0x4F), BURST_TRANSFER_DATA(0x50), ANT_VERSION(0x3E),
    CAPABILITIES(0x54), CHANNEL_EVENT(0x40), CHANNEL_ID(0x51), CHANNEL_RESPONSE(0x40), CHANNEL_STATUS(0x52),
    SERIAL_NUMBER(0x61), OTHER(-1);

    private final int messageId;

    MessageFromAntType(int messageId) {
        this.messageId = messageId;
    }

    public int getMessageId() {
        return messageId;
    }

    public static MessageFromAntType create(AntMessageParcel parcel) {
        return create(parcel.getMessageId(), parcel.getMessageContent());
    }

    /** A 0x40 message is a channel event when its second byte (the id it answers) is 1. */
    public static MessageFromAntType create(int messageId, byte[] messageContent) {
        if (messageId == 0x40) {
            return messageContent.length > 1 && messageContent[1] == 1 ? CHANNEL_EVENT : CHANNEL_RESPONSE;
        }
        for (MessageFromAntType type : values()) {
            if (type.messageId == messageId) {
                return type;
            }
        }
        return OTHER;
    }
}
