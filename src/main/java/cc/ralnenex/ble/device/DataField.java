/*
 * Carries one integer level for a BleDevice; setLevel returns this, so creating and setting chain
 * in one expression.
 */
package cc.ralnenex.ble.device;

public class DataField extends DeviceDataBase
{
    public DataField(BleDevice device)
    {
        super(device);
    }
    public int level;

    public int getLevel() {
        return level;
    }

    public DataField setLevel(int level)
    {
        this.level = level;
        return this;
    }

}
