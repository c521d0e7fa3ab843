/*
 * Chainable holder for one cadence reading from a BleDevice. Ratio, count, offset, limit and flags
 * are public fields, and each setter stores its value and returns this, so a reading can be built
 * in one expression.
 */
package cc.ralnenex.ble.device;

public class CadenceEvent extends DeviceDataBase
{
    public CadenceEvent(BleDevice device) {
        super(device);
    }
    public float ratio;
    public int count;
    public float offset;
    public float limit;
    public int flags;

    public CadenceEvent setRatio(float ratio)
    {
        this.ratio = ratio;
        return this;
    }
    public CadenceEvent setCount(int count)
    {
        this.count = count;
        return this;
    }
    public CadenceEvent setOffset(float offset)
    {
        this.offset = offset;
        return this;
    }
    public CadenceEvent setFlags(int flags)
    {
        this.flags = flags;
        return this;
    }
    public CadenceEvent setLimit(float limit)
    {
        this.limit = limit;
        return this;
    }
}
