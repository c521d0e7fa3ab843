package cc.ralnenex.ble.connection;

/**
 * Interface for operations in BLE
 */
public interface BleOperations {
}
