/*
 * Tags a BleDevice with an integer index, set through a setter that returns this for chaining.
 */
package cc.ralnenex.ble.device;

public class DataMessage extends DeviceDataBase
{
    public int index;

    public DataMessage(BleDevice device) {
        super(device);
    }

    public DataMessage setIndex(int index)
    {
        this.index = index;
        return this;
    }
}
