/*
 * Implements DevicePresenter over the BleManager singleton, adding a filtered BLE scan and a
 * MegaDevice connection. scan reports the address of each advertiser whose name matches
 * isMegaDevice to a ConnectionListener on the main thread until cancelScan. dispatchResult always
 * connects through connectWithAuto, which attaches a MegaDevice feature and forwards its updates
 * to a GearListener. setMode and setBrake act on the MegaDevice of the latest connection; lookups
 * and disconnects go straight to BleManager.
 */
package cc.ralnenex.irble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.ble2.BleConnection;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.sensor.type.SensorType;
import cc.ralnenex.irble.core.DevicePresenter;
import cc.ralnenex.irble.mega.MegaCallback;
import cc.ralnenex.irble.mega.MegaDevice;
import cc.ralnenex.irble.listener.GearListener;
import cc.ralnenex.irble.listener.ConnectionListener;
import cc.ralnenex.irble.model.DeviceData;

import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.scan.ScanResult;
import com.polidea.rxandroidble.scan.ScanSettings;

import rx.Subscription;

import java.util.List;
import java.util.UUID;

public class RxBlePresenter implements DevicePresenter {

    private BleManager bleManager = BleManager.getInstance();
    private RxBleClient client = bleManager.getBleClient();
    /**
     * Subscription of the latest scan. A second scan overwrites it, so cancelScan stops only the
     * newest one.
     */
    private Subscription subscription;

    /**
     * MegaDevice of the most recent connectWithAuto; null before the first call.
     */
    private MegaDevice connector;

    public RxBlePresenter(Context context) { }

    private BleDevice parseScanResult(ScanResult scanResult) {
        BluetoothDevice device = scanResult.getBleDevice().getBluetoothDevice();
        BleDevice result = bleManager.parseScanResult(device, scanResult.getRssi(), scanResult.getScanRecord().getBytes());
        Log.i("MegaDevice", "onDeviceFound-ble--" + device.getName() + "  address: " + device.getAddress() + " type:" + result.getType());
        return result;
    }

    /**
     * Only the address of the parsed device reaches the listener.
     */
    private static void pushDevice(ConnectionListener listener, BleDevice it) {
        listener.onMessage(it.getAddress());
    }


    /**
     * The match is exact and case-sensitive, and a device with no name never matches.
     */
    private static Boolean isMegaDevice(ScanResult scanResult) {
        return "MG03".equals(scanResult.getBleDevice().getName());
    }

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
    public void disconnectDevice(String address) {
        bleManager.disconnect(address);
    }


    public void scan(ConnectionListener listener) {
        // With an empty filter array every advertiser is scanned, and filtering happens in code.
        // Start and stop reach the listener as onConnected and onDisconnected, and completion also
        // calls onDisconnected. onBackpressureBuffer queues results while the main thread is busy,
        // and observeOn delivers onMessage and onFailure there.
        subscription = client.scanBleDevices(
                new ScanSettings.Builder().build(), new com.polidea.rxandroidble.scan.ScanFilter[0])
                .filter(RxBlePresenter::isMegaDevice)
                .doOnSubscribe(listener::onConnected)
                .doOnUnsubscribe(listener::onDisconnected)
                .map(this::parseScanResult)
                .onBackpressureBuffer()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(it -> pushDevice(listener, it), listener::onFailure, listener::onDisconnected);
    }

    @Override
    public void setBrake(boolean on) {
        // There is no null check here, so connectWithAuto must have run first.
        this.connector.setHeartRateMode(on);
    }

    @Override
    public void setMode(int mode) {
        if (connector != null) {
            Log.e("MegaDevice", "sendGearData: 写入挡位" + mode);
            this.connector.setSpeedUnit(mode);
        }
    }

    @Override
    public void dispatchResult(BleDevice device, GearListener listener) {
        connectWithAuto(device, listener, true);
    }

    public void connectWithAuto(BleDevice device, GearListener listener, boolean isAuto) {

        BleConnection connection = new BleConnection(device);
        connection.setAutoRetry(isAuto);

        // Only state progress is forwarded, as onTemperatureChanged with the new state; the other
        // connection callbacks are empty.
        connection.setListener(new BleConnection.ConnectionListener() {
            @Override
            public void onConnected(BleDevice target) {
            }

            @Override
            public void onReadyChanged(BleDevice target, boolean connected) {
            }

            @Override
            public void onCharacteristicNotify(BleDevice target, UUID serviceId, boolean hasIndications, boolean hasNotifications) {
            }

            @Override
            public void onStateProgress(BleDevice target, int newState) {
                listener.onTemperatureChanged(newState);
            }
        });

        connector = new MegaDevice(connection);
        connector.setHost(new MegaCallback() {

            @Override
            public void onStatus(int level, int gear) {
                listener.onLevelChanged(level, gear);
            }


            // Parameters go into DeviceData setters by position, not by name: steppingFrequency is
            // stored as power, power as distance, temperature as heart rate, and so on through
            // leftBalance as reversed. The listener calls after them use the same positions, e.g.
            // onStatusChanged receives power.
            @Override
            public void onMotorUpdated(int gear, int steppingFrequency, float speed, int power, int temperature, int cadence, float distance, float calories, float leftElapsedTime, float rightBalance, boolean heartRate, boolean speedFormat, boolean brake, boolean leftBalance) {
                DeviceData data = new DeviceData();
                data.setGear(gear);
                data.setPower(steppingFrequency);
                data.setSpeed(speed);
                data.setDistance(power);
                data.setHeartRate(temperature);
                data.setTemperature(cadence);
                data.setBatteryLevel(distance);
                data.setVoltage(calories);
                data.setCalories(leftElapsedTime);
                data.setTorque(rightBalance);
                data.setPaused(heartRate);
                data.setRunning(speedFormat);
                data.setCalibrated(brake);
                data.setReversed(leftBalance);
                listener.onSpeedChanged(speed);
                listener.onPowerChanged(steppingFrequency);
                listener.onStatusChanged(power);
                listener.onGearChanged(gear);
                listener.onDataReceived(data);
            }
        });

        // The MegaDevice is attached as a feature before bleManager.connect, and the field keeps
        // it for setMode and setBrake.
        connection.addFeature(connector);

        bleManager.connect(connection);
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

    public void cancelScan() {
        // Does nothing when no scan was started or it has already ended.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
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

    @Override
    public BleDevice buildRequest(SensorType type) {
        return bleManager.getConnectedDevice(type);
    }
}
