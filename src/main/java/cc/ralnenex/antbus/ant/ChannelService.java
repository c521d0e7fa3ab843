/*
 * Android service that binds to the ANT radio service and reports whether ANT channels can be
 * used. onCreate gets the shared ChannelManager, registers a receiver for provider state
 * broadcasts and binds; the connection callback obtains the channel provider and passes it to the
 * manager. Both the callback and the receiver update hasChannels, push it to the manager and
 * publish a ChannelConfig carrying it on ChannelEvents.deviceSubject. onDestroy closes the
 * manager's primary channels, unregisters, unbinds and clears the manager's provider.
 */
package cc.ralnenex.antbus.ant;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import cc.ralnenex.antbus.ant.config.ChannelConfig;
import cc.ralnenex.antbus.ant.events.ChannelEvents;

import com.dsi.ant.AntService;
import com.dsi.ant.channel.AntChannelProvider;

public class ChannelService extends Service {
    private boolean bound;
    private AntService antService = null;
    private AntChannelProvider channelProvider = null;
    /**
     * Shared by the connection callback and the receiver; true when any channel is free or the
     * legacy interface is in use.
     */
    private boolean hasChannels = false;
    private ChannelManager channelManager = null;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            antService = new AntService(iBinder);
            try {
                channelProvider = antService.getChannelProvider();
                channelManager.setChannelProvider(channelProvider);
                boolean avaiable = false;

                int numChannels = channelProvider.getNumChannelsAvailable();
                if (numChannels > 0)
                    avaiable = true;

                final boolean inUse = channelProvider.isLegacyInterfaceInUse();

                Log.w("ChannelService", "Channel service connected ,available channel num:" + channelProvider.getNumChannelsAvailable() + " in use:" + inUse);

                // For example, 0 free channels with the legacy interface in use still gives true.
                if (!avaiable && !inUse) {
                    hasChannels = false;
                } else {
                    hasChannels = true;
                }

                // Only a positive result is pushed and published here; a false result on connect
                // leaves the manager and subscribers unchanged.
                if (hasChannels) {
                    channelManager.setChannelsAvailable(hasChannels);
                    ChannelEvents.deviceSubject.onNext(new ChannelConfig().setEnabled(hasChannels));
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        // On losing the ANT service, clears the provider and availability here and in the manager,
        // and always publishes a disabled config.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            logDie("Binder Died");
            channelProvider = null;
            antService = null;
            hasChannels = false;
            channelManager.setChannelsAvailable(hasChannels);
            channelManager.setChannelProvider(channelProvider);
            ChannelEvents.deviceSubject.onNext(new ChannelConfig().setEnabled(hasChannels));
        }
    };
    private final BroadcastReceiver providerStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.dsi.ant.intent.action.CHANNEL_PROVIDER_STATE_CHANGED".equals(intent.getAction())) {
                // Missing extras default to 0 channels and not in use, which counts as no
                // channels.
                int numChannels = intent.getIntExtra("com.dsi.ant.intent.extra.CHANNEL_PROVIDER_NUM_CHANNELS_AVAILABLE", 0);
                boolean inUse = intent.getBooleanExtra("com.dsi.ant.intent.extra.CHANNEL_PROVIDER_LEGACY_INTERFACE_IN_USE", false);
                Log.w("ChannelService", "Channel provider state changed ,available channel num:" + numChannels + " in use:" + inUse);

                boolean state_changed = false;

                // Publishes only on a transition: true drops to false when no channel is free and
                // the legacy interface is idle, and false rises to true when either holds. A
                // repeat of the current state sends nothing.
                if (hasChannels) {
                    if (numChannels == 0 && !inUse) {
                        hasChannels = false;
                        state_changed = true;
                    }
                } else if (numChannels > 0 || inUse) {
                    hasChannels = true;
                    state_changed = true;
                }

                if (state_changed) {
                    channelManager.setChannelsAvailable(hasChannels);
                    ChannelEvents.deviceSubject.onNext(new ChannelConfig().setEnabled(hasChannels));

                }
            }
        }
    };

    public ChannelService() {
    }

    private void registerAndBind() {
        registerReceiver(providerStateReceiver, new IntentFilter("com.dsi.ant.intent.action.CHANNEL_PROVIDER_STATE_CHANGED"));
        bound = AntService.bindService(this, serviceConnection);
    }

    static void logDie(String string) {
        Log.e("ChannelService", "DIE: " + string);
    }

    /**
     * Each step swallows the IllegalArgumentException Android throws for a receiver that was not
     * registered or a connection that is not bound, so teardown finishes even after a partial
     * setup.
     */
    private void unregisterAndUnbind() {
        try {
            unregisterReceiver(providerStateReceiver);
        } catch (final IllegalArgumentException e) {
        }

        if (bound) {
            try {
                unbindService(serviceConnection);
            } catch (final IllegalArgumentException e) {
            }
            bound = false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ChannelBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bound = false;
        // Must be set before binding, because both callbacks dereference channelManager.
        channelManager = ChannelManager.getInstance();
        registerAndBind();
    }

    @Override
    public void onDestroy() {
        // Channels are closed before the receiver and binding are dropped; the manager's provider
        // is then cleared so it keeps none from this service.
        channelManager.releaseChannels();
        unregisterAndUnbind();
        channelProvider = null;
        channelManager.setChannelProvider(channelProvider);
        super.onDestroy();
    }

    public class ChannelBinder extends Binder {

    }
}
