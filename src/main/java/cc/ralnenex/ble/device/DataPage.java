/*
 * Groups a ratio, count, offset and limit reported for one BleDevice. The fields are public and
 * every setter returns this, so a page can be built as new
 * DataPage(device).setRatio(r).setCount(n). Only ratio and count have getters.
 */
package cc.ralnenex.ble.device;

public class DataPage extends DeviceDataBase
{
    public DataPage(BleDevice device) {
        super(device);
    }
    public float ratio;
    public int count;
    public float offset;
    public float limit;

    public float getRatio() {
        return ratio;
    }

    public DataPage setRatio(float ratio)
    {
        this.ratio = ratio;
        return this;
    }

    public DataPage setCount(int count)
    {
        this.count = count;
        return this;
    }

    public int getCount()
    {
        return count;
    }

    public DataPage setOffset(float offset)
    {
        this.offset = offset;
        return this;
    }
    public DataPage setLimit(float limit)
    {
        this.limit = limit;
        return this;
    }
}
