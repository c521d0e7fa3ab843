/*
 * Stand-in for com.dsi.ant.AntService of the ANT Android API (the ANT radio service, a device:
 * not served). Only the members the code calls. There is no ANT radio here: bindService binds
 * to whatever service answers the ANT radio service action, so nothing binds unless a caller
 * (a test) registers one, and the channel provider is whatever that binder carries.
 */
package com.dsi.ant;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dsi.ant.channel.AntChannelProvider;

public class AntService {
    /** Action of the ANT radio service. */
    public static final String ACTION_BIND_ANT_RADIO_SERVICE = "com.dsi.ant.bind.AntService";
    public static final String SERVICE_PACKAGE = "com.dsi.ant.service.socket";

    private final IBinder binder;

    public AntService(IBinder binder) {
        this.binder = binder;
    }

    public static boolean bindService(Context context, ServiceConnection connection) {
        Intent intent = new Intent(ACTION_BIND_ANT_RADIO_SERVICE).setPackage(SERVICE_PACKAGE);
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /** The provider the radio's binder hands on; a binder that is not one has no channels. */
    public AntChannelProvider getChannelProvider() {
        return binder instanceof AntChannelProvider ? (AntChannelProvider) binder : new AntChannelProvider();
    }
}
