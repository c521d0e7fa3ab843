/*
 * Stand-in for com.dsi.ant.message.fromant.DataMessage of the ANT Android API (the ANT radio's message classes: not served). Only the
 * members the repo's copies in com.dsi.ant.message.fromant call.
 */
package com.dsi.ant.message.fromant;

public abstract class DataMessage extends AntMessageFromAnt {
    protected DataMessage(byte[] messageContent) {
        super(messageContent);
    }
}
