/*
 * Holds a device name and address pair; toString prints them as name/address, the same form that
 * DeviceParser splits.
 */
package cc.ralnenex.irble.model;

public class DeviceInfo {
    private String name;
    private String address;

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return this.name + "/" + this.address;
    }
}
