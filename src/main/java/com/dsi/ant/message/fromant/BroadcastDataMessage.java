package com.dsi.ant.message.fromant;

import com.dsi.ant.message.ipc.AntMessageParcel;

/**
 * ANT protocol "data" message. (Broadcast message sent from ANT to the app.)
 * 
 *
 */
public class BroadcastDataMessage extends DataMessage {
	private static final MessageFromAntType MY_TYPE = MessageFromAntType.BROADCAST_DATA;

	/**
	 * Throws IllegalArgumentException if the parcel holds any type other than broadcast data, so
	 * the stored content always matches MY_TYPE.
	 */
	public BroadcastDataMessage(AntMessageParcel messageParcel)
	{
		this(extractCorrectMessageContent(MY_TYPE, messageParcel));
	}

    protected BroadcastDataMessage(byte[] messageContent) {
        super(messageContent);
    }

    @Override
    public MessageFromAntType getMessageType()
    {
        return MY_TYPE;
    }
};
