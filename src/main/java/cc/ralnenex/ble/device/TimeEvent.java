/*
 * Holds an integer mode reported by a BleDevice, with a getter and a setter that returns this for
 * chaining.
 */
package cc.ralnenex.ble.device;

public class TimeEvent extends DeviceDataBase
{
    public TimeEvent(BleDevice device) {
        super(device);
    }

    public int getMode() {
        return mode;
    }

    public int mode;

    public TimeEvent setMode(int mode)
    {
        this.mode = mode;
        return this;
    }

}
