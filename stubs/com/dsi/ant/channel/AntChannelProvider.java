/*
 * Stand-in for com.dsi.ant.channel.AntChannelProvider of the ANT Android API (the ANT radio, a
 * device: not served). Only the members the code calls. It reports what its caller gave it: no
 * channels unless a caller (a test) sets them.
 */
package com.dsi.ant.channel;

import android.os.Binder;
import android.os.RemoteException;

public class AntChannelProvider extends Binder {
    private int numChannelsAvailable;
    private boolean legacyInterfaceInUse;

    public AntChannelProvider() {
    }

    public AntChannelProvider(int numChannelsAvailable, boolean legacyInterfaceInUse) {
        this.numChannelsAvailable = numChannelsAvailable;
        this.legacyInterfaceInUse = legacyInterfaceInUse;
    }

    public int getNumChannelsAvailable() throws RemoteException {
        return numChannelsAvailable;
    }

    public boolean isLegacyInterfaceInUse() throws RemoteException {
        return legacyInterfaceInUse;
    }
}
