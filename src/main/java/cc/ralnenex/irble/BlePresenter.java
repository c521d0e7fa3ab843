/*
 * Implements DevicePresenter over the BleManager singleton: lookups, state queries and disconnects
 * go straight to BleManager, while dispatchResult opens a connection. A heart-rate device gets a
 * BleConnectionManager whose events are published on EventBus buses. Any other device gets a
 * BleConnection carrying a MegearAutoAgent feature, whose callbacks are forwarded to the
 * GearListener. setMode and setBrake act on the agent of the latest such connection and do nothing
 * before one exists.
 */
package cc.ralnenex.irble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.ble.connection.BleConnectionManager;
import cc.ralnenex.bus.EventBus;
import cc.ralnenex.connection.BleDeviceEvent;
import cc.ralnenex.connection.ConnectionEvent;
import cc.ralnenex.connection.ReadyEvent;
import cc.ralnenex.connection.SensorChannel;
import cc.ralnenex.ble2.BleConnection;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.sensor.type.SensorType;
import cc.ralnenex.irble.core.DevicePresenter;
import cc.ralnenex.irble.agent.MegearAutoAgent;
import cc.ralnenex.irble.gear.GearCallback;
import cc.ralnenex.irble.listener.GearListener;
import cc.ralnenex.irble.model.DeviceData;

import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleConnection;

import java.util.List;
import java.util.UUID;

public class BlePresenter implements DevicePresenter {

    /**
     * Shared BleManager; client is read from it once, when this presenter is built.
     */
    private BleManager bleManager = BleManager.getInstance();
    private RxBleClient client = bleManager.getBleClient();

    /**
     * Agent of the most recent connectWithAuto call; null until then, and replaced on each call.
     */
    private MegearAutoAgent connector;

    /**
     * The context is not used.
     */
    public BlePresenter(Context context) { }


    @Override
    public BleDevice connectDevice(BluetoothDevice target, int rssi, byte[] scanRecord) {
        return bleManager.parseScanResult(target, rssi, scanRecord);
    }

    @Override
    public BleDevice sendRequest(SensorType type) {
        return bleManager.getFirstDevice(type);
    }

    @Override
    public RxBleClient getConnection() {
        return client;
    }

    @Override
    public void setMode(int level) {
        // Without a prior connectWithAuto there is no agent, and the gear is ignored.
        if (connector != null)
            this.connector.setGear(level);
    }

    @Override
    public void dispatchResult(BleDevice device, GearListener listener) {
        Log.d("MegaDevice", "DevicePresenter ------> 连接蓝牙 connect");
        // A heart-rate strap speaks the standard profiles; only the bike takes the agent.
        if (device.getType() == SensorType.HEARTRATE.getCode()) {
            connectStandard(device, true);
            return;
        }
        connectWithAuto(device, listener, true);
    }

    /**
     * The standard profile handlers of BleManager.createConnection on the device; its connection
     * events go to the EventBus buses, as a BleConnection's do.
     */
    public void connectStandard(BleDevice device, boolean isAuto) {
        BleConnectionManager connection = BleManager.createConnection(device);
        // Each callback becomes one event: unsupported goes to sportBus, progress to accountBus,
        // subscription changes to deviceBus and readiness to userBus.
        connection.setListener(new BleConnectionManager.ConnectionListener() {
            @Override
            public void onUnsupported(BleDevice target) {
                EventBus.sportBus.onNext(new ConnectionEvent(target));
            }

            @Override
            public void onProgress(BleDevice target, int progress) {
                EventBus.accountBus.onNext(new BleDeviceEvent(target, progress));
            }

            @Override
            public void onSubscriptionEvent(BleDevice target, UUID uuid, boolean isNotification, boolean isEnabled) {
                // Notify and indicate never both hold: a notification subscription sets only
                // notify, an indication sets only indicate, and a disabled one clears both.
                EventBus.deviceBus.onNext(new SensorChannel(target, uuid).setNotifyEnabled(isNotification && isEnabled)
                        .setIndicateEnabled(!isNotification && isEnabled));
            }

            @Override
            public void onReadyChanged(BleDevice target, boolean isReady) {
                EventBus.userBus.onNext(new ReadyEvent(target).setEnabled(isReady));
            }
        });
        connection.setAutoRetry(isAuto);
        bleManager.connect(connection);
    }

    public void connectWithAuto(BleDevice device, GearListener listener, boolean isAuto) {
        Log.d("MegaDevice", "DevicePresenter ------> 连接蓝牙 MegearAutoAgent");
        // listener is captured by the callbacks below and called without a null check.
        BleConnection connection = new BleConnection(device);
        connection.setAutoRetry(isAuto);
        connector = new MegearAutoAgent(connection);
        // Gear, brake and data callbacks reach the GearListener, and a brake change arrives as
        // onLightChanged. Distance and VIN updates are dropped.
        connector.setHost(new GearCallback() {
            @Override
            public void onGearUpdated(int gear, int level) {
                listener.onLevelChanged(gear, level);
            }

            @Override
            public void onDistanceUpdated(float v, float v1) {
            }

            @Override
            public void onVinReceived(String message) {
            }

            @Override
            public void onBrakeChanged(boolean b) {
                listener.onLightChanged(b);
            }

            @Override
            public void onDataReceived(DeviceData data) {
                listener.onDataReceived(data);
            }

        });


        // The agent is attached as a feature before bleManager.connect, and the field keeps it for
        // setMode and setBrake.
        connection.addFeature(connector);
        bleManager.connect(connection);

    }


    @Override
    public void disconnectDevice(String address) {
        bleManager.disconnect(address);
    }

    /**
     * Does nothing until connectWithAuto has created an agent (the ride service calls it on every
     * start, pause and stop, with or without a bike).
     */
    @Override
    public void setBrake(boolean on) {
        if (connector != null)
            this.connector.setLight(on);
    }

    @Override
    public BleDevice buildRequest(SensorType type) {
        return bleManager.getConnectedDevice(type);
    }

    @Override
    public RxBleConnection.RxBleConnectionState findService(String address) {
        return bleManager.getConnectionState(address);
    }

    @Override
    public void disconnect() {
        bleManager.disconnectAll();
    }

    @Override
    public BleConnection getDevice(String address) {
        return bleManager.getDevice(address);
    }

    @Override
    public void cancelRequest(SensorType type) {
        bleManager.disconnectByFilter(type);
    }

    @Override
    public BleConnection findDevice(String address) {
        return bleManager.getDeviceByAddress(address);
    }

    @Override
    public List<BleDevice> listResponses(SensorType type) {
        return bleManager.getDeviceList(type);
    }
}
