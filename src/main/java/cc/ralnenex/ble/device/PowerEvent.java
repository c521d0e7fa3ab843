/*
 * Holds one power amount, as a double, for a BleDevice; setAmount returns this for chaining.
 */
package cc.ralnenex.ble.device;

public class PowerEvent extends DeviceDataBase
{
    public PowerEvent(BleDevice device) {
        super(device);
    }
    public double amount;

    public PowerEvent setAmount(double amount)
    {
        this.amount = amount;
        return this;
    }
}
