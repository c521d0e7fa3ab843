package cc.ralnenex.ble.device;

import cc.ralnenex.ble.profile.gear.GearProtocol;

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
    /**
     * Package access, so only code in this package reads the info directly.
     */
    GearProtocol.GearInfo info;

    public GearEvent setInfo(GearProtocol.GearInfo info)
    {
        this.info = info;
        return this;
    }
}
