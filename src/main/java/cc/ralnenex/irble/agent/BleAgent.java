/*
 * Contract for a device agent that examines discovered GATT services, supplies a queue of BLE
 * requests, receives notification data and reacts to disconnection.
 */
package cc.ralnenex.irble.agent;

import android.bluetooth.BluetoothGattService;

import java.util.List;
import java.util.Queue;
import java.util.UUID;

import cc.ralnenex.ble2.BleConnection;

/**
 * 设备代理，处理服务发现、请求队列和通知数据
 */
public interface BleAgent {

    boolean onServicesDiscovered(List<BluetoothGattService> services);


    Queue<BleConnection.BleRequest> createRequests();


    void onNotify(UUID uuid, byte[] data);


    void onDisconnected();
}
