/*
 * Base of the reading classes in this package, linking each reading to the BleDevice it came from.
 */
package cc.ralnenex.ble.device;

public class DeviceDataBase
{
    public BleDevice device;

    public DeviceDataBase(BleDevice device) {
        this.device = device;
    }
}
