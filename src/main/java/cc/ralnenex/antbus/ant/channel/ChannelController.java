/*
 * Base for an ANT channel holder: it records the device state, tells an optional listener when
 * that state changes, and releases the channel on close.
 */
package cc.ralnenex.antbus.ant.channel;

import android.util.Log;

import cc.ralnenex.antbus.listener.DeviceStateListener;
import com.dsi.ant.channel.AntChannel;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;

public abstract class ChannelController {

    private static final String TAG = "a";
    protected DeviceState state;
    DeviceStateListener listener;
    protected AntChannel channel;

    protected boolean open;

    public void close() {
        if (null != this.channel) {
            // State goes to CLOSED before release, so the listener hears of it while the channel
            // still exists; a second close skips this block.
            setState(DeviceState.CLOSED);
            this.open = false;
            this.channel.release();
            this.channel = null;
        }
        logError("Channel Closed");
    }

    public void setState(DeviceState newState) {
        if (state != null && state == newState)
            return;
        state = newState;
        if (listener != null)
            listener.onDeviceStateChanged(newState);
    }

    void logError(String log){
        Log.e(TAG, log);
    }

}
