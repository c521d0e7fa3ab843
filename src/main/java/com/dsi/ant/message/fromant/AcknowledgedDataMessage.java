package com.dsi.ant.message.fromant;

import com.dsi.ant.message.ipc.AntMessageParcel;

/**
 * ANT protocol "data" message. (Acknowledged message sent back from ANT to the app.)
 * 
 *
 */
public class AcknowledgedDataMessage extends DataMessage {
	private static final MessageFromAntType MY_TYPE = MessageFromAntType.ACKNOWLEDGED_DATA;

	/**
	 * Rejects a parcel of any other type with IllegalArgumentException before the content is
	 * stored, so the type returned by getMessageType always matches.
	 */
	public AcknowledgedDataMessage(AntMessageParcel messageParcel)
	{
		this(extractCorrectMessageContent(MY_TYPE, messageParcel));
	}

    protected AcknowledgedDataMessage(byte[] messageContent) {
        super(messageContent);
    }

    @Override
    public MessageFromAntType getMessageType()
    {
        return MY_TYPE;
    }
};
