package com.dsi.ant.message.fromant;

import com.dsi.ant.message.AntMessage;
import com.dsi.ant.message.MessageUtils;
import com.dsi.ant.message.ipc.AntMessageParcel;

/**
 * Base class for ANT protocol messages received from ANT.
 * 
 *
 */
public abstract class AntMessageFromAnt extends AntMessage {
    /**
     * Construct with raw message content
     * @param messageContent The raw message content to store
     */
    protected AntMessageFromAnt(byte[] messageContent)
    {
        mMessageContent = messageContent;
    }
    
    /**
     * Maps a resolved type to its concrete class; any type without a case here yields null, which
     * callers treat as a message not handled.
     */
    protected static AntMessageFromAnt createAntMessage(MessageFromAntType messageType, byte[] messageContent)
    {
        AntMessageFromAnt msg = null;
        
        switch (messageType)
        {
            case BROADCAST_DATA:
            {
                msg = new BroadcastDataMessage(messageContent);
            } break;
            case ACKNOWLEDGED_DATA:
            {
                msg = new AcknowledgedDataMessage(messageContent);
            } break;
            case BURST_TRANSFER_DATA:
            {
                msg = new BurstTransferDataMessage(messageContent);
            } break;
            case ANT_VERSION:
            {
                msg = new AntVersionMessage(messageContent);
            } break;
            case CAPABILITIES:
            {
                msg = new CapabilitiesMessage(messageContent);
            } break;
            case CHANNEL_EVENT:
            {
                msg = new ChannelEventMessage(messageContent);
            } break;
            case CHANNEL_ID:
            {
                msg = new ChannelIdMessage(messageContent);
            } break;
            case CHANNEL_RESPONSE:
            {
                msg = new ChannelResponseMessage(messageContent);
            } break;
            case CHANNEL_STATUS:
            {
                msg = new ChannelStatusMessage(messageContent);
            } break;
            case SERIAL_NUMBER:
            {
                msg = new SerialNumberMessage(messageContent);
            } break;
            
            default:
                msg = null;
                break;
        }

        return msg;
    }

    /**
     * Parse the given {@link AntMessageParcel} and return an appropriate {@link AntMessage}
     * @param messageParcel The parcel to decode
     * @return The decoded AntMessage or null if not one that we care about
     */
    public static AntMessageFromAnt createAntMessage(AntMessageParcel messageParcel)
    {
        // A null parcel gives null, the same result as an unhandled type, instead of throwing.
        if (null == messageParcel)
        {
            return null;
        }

        return createAntMessage(MessageFromAntType.create(messageParcel), messageParcel.getMessageContent());
    }
    
    /**
     * Parse the given raw ANT message and return an appropriate {@link AntMessage}
     * @param message The raw ANT message (including the length and message ID bytes)
     * @return The decoded AntMessage or null if not one that we care about
     * @throws IllegalArgumentException If the message is not properly formatted
     */
    public static AntMessageFromAnt createAntMessage(byte[] message)
    {
        // The first byte is the content length and the second the message ID, so a valid message
        // is exactly length plus two bytes long, e.g. length 9 means an 11-byte array.
        int messageContentLength = MessageUtils.numberFromByte(message, 0);
        
        // A length byte that disagrees with the array size fails here rather than in the copy
        // below, and the hex dump of the whole message goes into the exception text.
        if (message.length - 2 != messageContentLength)
        {
            throw new IllegalArgumentException(String.format("Received message of length %d, expected %d. Contents: %s", message.length, messageContentLength+2, MessageUtils.getHexString(message)));
        }
        
        int messageType = MessageUtils.numberFromByte(message, 1);
        // Copies only the content bytes, dropping the two header bytes, so subclasses see payload
        // alone.
        byte[] messageContent = new byte[messageContentLength];
        System.arraycopy(message, 2, messageContent, 0, messageContentLength);
        
        // The type is resolved from both the ID and the content, since the ID alone may not be
        // enough to pick the type.
        return createAntMessage(MessageFromAntType.create(messageType, messageContent), messageContent);
    }

    /**
     * Helper method for derived classes to construct from an {@link AntMessageParcel}
     * @param desiredMessageType Type to which to convert the contents
     * @param messageParcel Raw parcel
     * @return The raw message contents
     */
    protected static byte[] extractCorrectMessageContent(MessageFromAntType desiredMessageType, AntMessageParcel messageParcel)
    {
        // Derived constructors use this check so a parcel of another type is rejected with
        // IllegalArgumentException rather than parsed as the wrong class.
        MessageFromAntType actualType = MessageFromAntType.create(messageParcel);
        if (desiredMessageType != actualType)
        {
            throw new IllegalArgumentException("Message data is for incorrect type. Desired=" + desiredMessageType + ". Actual=" + actualType);
        }

        return messageParcel.getMessageContent();
    }

    protected byte[] mMessageContent;

    /**
     * Get the raw message content as a byte array
     */
    @Override
    public byte[] getMessageContent()
    {
        // Returns the stored array itself, so changes by the caller alter this message.
        return mMessageContent;
    }
    /**
     * Get the message ID associated with this message
     */
    @Override
    public int getMessageId()
    {
        // The ID comes from the subclass's fixed type, not from the stored bytes.
        return getMessageType().getMessageId();
    }
    /**
     * Get the MessageType (enum) for this message
     */
    public abstract MessageFromAntType getMessageType();
    
    @Override
    public String toString()
    {
        return toStringHeader() + getMessageContentString();
    }
    
    /**
     * Get toString() header output
     */
    protected String toStringHeader()
    {
        return getMessageType() + "(" + getMessageIdString() + ")";
    }
    
};
