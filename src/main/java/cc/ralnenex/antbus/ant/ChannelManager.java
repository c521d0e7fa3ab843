/*
 * Lazily created, process-wide holder for ANT channel state. The channel service feeds it the
 * current channel provider and an availability flag. It keeps channel controllers in int-keyed
 * sparse arrays, and on release it closes and drops the primary ones.
 */
package cc.ralnenex.antbus.ant;

import android.content.Context;
import android.util.SparseArray;

import cc.ralnenex.antbus.ant.channel.ChannelController;

import com.dsi.ant.channel.AntChannelProvider;

public class ChannelManager {
    private static ChannelManager instance;
    private Object lock = new Object();
    private static final String TAG = "a";
    private static Context appContext;
    private SparseArray<ChannelController> primaryChannels = new SparseArray();
    private SparseArray<ChannelController> secondaryChannels = new SparseArray();
    private AntChannelProvider channelProvider = null;
    private boolean channelsAvailable = false;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static ChannelManager getInstance() {
        if (instance == null) {
            instance = new ChannelManager();
        }
        return instance;
    }

    public static void setAppContext(Context ctx) {
        appContext = ctx;
    }

    public void setChannelProvider(AntChannelProvider provider) {
        this.channelProvider = provider;
    }

    public void setChannelsAvailable(boolean channelsAvailable) {
        this.channelsAvailable = channelsAvailable;
    }

    /**
     * Closes every primary controller and then empties the array, holding the array's monitor so
     * the loop and the clear run as one step against other code locking it.
     */
    public void releaseChannels() {
        synchronized (this.primaryChannels) {
            int i = 0;
            for (; i < this.primaryChannels.size(); ++i) {
                this.primaryChannels.valueAt(i).close();
            }
            this.primaryChannels.clear();
        }
    }
}
