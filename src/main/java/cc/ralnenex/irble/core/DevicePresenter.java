/*
 * Declares, without implementing, the device operations that a presenter offers to its callers.
 * Requests, cancellations and response lists are keyed by SensorType. Lookups, service state and
 * per-device disconnection are keyed by a string address. connectDevice takes the raw scan result:
 * the device, its signal strength and the scan record bytes.
 */
package cc.ralnenex.irble.core;

import android.bluetooth.BluetoothDevice;

import cc.ralnenex.ble2.BleConnection;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.sensor.type.SensorType;
import cc.ralnenex.irble.listener.GearListener;

import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleConnection;

import java.util.List;

/**
 * Device-level operations: per-type requests and their responses, lookup of connections and
 * services by address, connect and disconnect, and mode and brake setters.
 */
public interface DevicePresenter {
    void dispatchResult(BleDevice device, GearListener listener);

    BleDevice sendRequest(SensorType type);

    void cancelRequest(SensorType type);

    RxBleClient getConnection();

    BleDevice connectDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord);

    void disconnect();

    BleConnection findDevice(String address);

    BleConnection getDevice(String address);

    RxBleConnection.RxBleConnectionState findService(String address);

    BleDevice buildRequest(SensorType type);

    List<BleDevice> listResponses(SensorType type);

    void setMode(int mode);

    void setBrake(boolean brakeOn);

    void disconnectDevice(String address);
}
