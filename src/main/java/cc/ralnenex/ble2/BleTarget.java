/*
 * An empty marker type bounding the connection and feature type parameters.
 */
package cc.ralnenex.ble2;

public interface BleTarget {
}
