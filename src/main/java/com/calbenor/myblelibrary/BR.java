package com.calbenor.myblelibrary;

/**
 * The ids of the bindable variables and properties (what the data binding compiler generates as BR).
 * Every BR class of the app numbers a name alike: _all is 0, then the names in alphabetical order.
 */
public class BR {
    public static final int _all = 0;
    public static final int bluetoothEnabled = 19;
    public static final int busy = 22;
    public static final int clickHandler = 32;
    public static final int color = 33;
    public static final int connected = 34;
    public static final int connectedState = 35;
    public static final int device = 53;
    public static final int deviceAddress = 54;
    public static final int deviceConnected = 55;
    public static final int deviceLabel = 56;
    public static final int deviceModel = 57;
    public static final int deviceName = 58;
    public static final int deviceState = 59;
    public static final int deviceType = 60;
    public static final int iconRes = 95;
    public static final int idle = 98;
    public static final int name = 117;
    public static final int position = 130;
    public static final int signalLevel = 152;
    public static final int state = 163;
    public static final int status = 165;
    public static final int statusColor = 166;
    public static final int statusText = 167;
    public static final int subtitle = 171;
    public static final int title = 187;
    public static final int view = 204;
    public static final int visible = 206;
}
