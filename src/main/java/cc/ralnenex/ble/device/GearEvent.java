/*
 * Pairs a BleDevice with a gear mode and a GearCallback.GearInfo, and both setters return this.
 * The info field is package-private, so only classes in this package read it directly.
 */
package cc.ralnenex.ble.device;

import cc.ralnenex.remote.GearCallback;

public class GearEvent extends DeviceDataBase
{
    public GearEvent(BleDevice device) {
        super(device);
    }
    public int mode;

    public GearEvent setMode(int mode)
    {
        this.mode = mode;
        return this;
    }
    GearCallback.GearInfo info;

    public GearEvent setInfo(GearCallback.GearInfo info)
    {
        this.info = info;
        return this;
    }
}
