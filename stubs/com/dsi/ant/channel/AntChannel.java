/*
 * Stand-in for com.dsi.ant.channel.AntChannel of the ANT Android API (an ANT radio channel, a
 * device: not served). Only the members the code calls.
 */
package com.dsi.ant.channel;

public class AntChannel {
    private boolean released;

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
