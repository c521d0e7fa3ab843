/*
 * Mutable wrapper holding a single DeviceInfo in a public field.
 */
package cc.ralnenex.antbus.model;

public class DeviceHolder {
    public DeviceInfo device;

    public DeviceHolder(DeviceInfo device) {
        this.device = device;
    }
}
