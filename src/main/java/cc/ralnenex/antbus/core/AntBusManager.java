/*
 * Keeps one shared manager that holds per-device state trackers and a wheel circumference; init
 * stores the application context, hands it to ChannelManager and starts ChannelService.
 */
package cc.ralnenex.antbus.core;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import cc.ralnenex.antbus.ant.ChannelManager;
import cc.ralnenex.antbus.ant.ChannelService;
import cc.ralnenex.antbus.core.device.DeviceStateTracker;

public class AntBusManager {

    private static final String TAG = "a";
    private static AntBusManager instance;
    private static Context appContext;

    private SparseArray<DeviceStateTracker> channels = new SparseArray<>();
    private float wheelCircumference = 2.146F;


    public static AntBusManager getInstance() {
        if (instance == null) {
            instance = new AntBusManager();
        }

        return instance;
    }
    public static void init(Context context) {
        // getApplicationContext ties the stored static reference to the application rather than to
        // the caller's activity or service.
        appContext = context.getApplicationContext();
        // the channel service binds the ANT radio service and tracks which channels are free
        ChannelManager.setAppContext(appContext);
        appContext.startService(new Intent(appContext, ChannelService.class));

    }

    /**
     * SparseArray.get returns null when no tracker is stored under deviceNum.
     */
    public DeviceStateTracker getChannel(int deviceNum) {
        return this.channels.get(deviceNum);
    }

    public void setWheelCircumference(float mm) {
        // Input is in millimetres and is stored in metres, e.g. 2146 becomes 2.146, which is the
        // default value.
        this.wheelCircumference = mm / 1000.0F;
    }
}
