/*
 * Finds BLE sensors and ANT devices, connects to them and tracks the rider's gear level. Scans use
 * RxBleClient filtered by service UUID, and each result becomes a BleDevice. ANT work goes as AT
 * commands over the BLE connection of the connected QI_MGGE_CYCLE device (getCycleConnection).
 * Found ANT devices come back through antDeviceSubject. Auto-connect choices persist through the
 * repository's synced flag, and bound ANT devices live in RideManager. Scans and searches set the
 * shared connecting flag on subscribe and clear it on unsubscribe; they are bound with
 * bindUntilStop and announced with signalStart and signalStop.
 */
package cc.ralnenex.megear.ui.device;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.location.LocationManager;
import android.os.ParcelUuid;
import android.util.Log;

import cc.ralnenex.antbus.device.core.Subjects;
import cc.ralnenex.antbus.model.DeviceInfo;
import cc.ralnenex.antbus.model.StatefulDeviceHolder;
import cc.ralnenex.ble.BleManager;
import cc.ralnenex.ble.connection.BleConnectionManager;
import cc.ralnenex.heartrate.TimeListener;
import cc.ralnenex.a.a.cyclingpower.CyclingPowerService;
import cc.ralnenex.a.a.cyclingspeed.CyclingSpeedService;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.connection.BleDeviceEvent;
import cc.ralnenex.sensor.type.SensorType;
import cc.ralnenex.megear.MyApplication;
import cc.ralnenex.megear.device.AtCommandSender;
import cc.ralnenex.megear.device.MegearBleDevice;
import cc.ralnenex.megear.device.MegearListener;
import com.pelmelix.mage.basic.module.VinInfo;
import cc.ralnenex.megear.repository.store.SyncRecordStore;
import cc.ralnenex.megear.prefs.RideManager;
import cc.ralnenex.megear.util.DialogUtils;
import cc.ralnenex.megear.util.QrCodeParser;

import com.afollestad.materialdialogs.DialogAction;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceType;
import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.RxBleClient;
import com.pelmelix.mage.R;

import rx.Observable;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static cc.ralnenex.megear.rx.EventSubjects.antDeviceSubject;
import static cc.ralnenex.megear.rx.EventSubjects.autoLapSubject;
import static cc.ralnenex.megear.rx.EventSubjects.logoutSignal;
import static cc.ralnenex.megear.rx.EventSubjects.stepSubject;
import static cc.ralnenex.megear.prefs.AppConstants.DEFAULT_INDEX;
import static cc.ralnenex.megear.prefs.AppConstants.HOURS_PER_DAY;

public class DevicePresenter extends ScanLifecycleFragment {

    /**
     * Bound ANT devices, keyed by device number; addDevice, removeDevice and getDevice all take
     * that number.
     */
    private RideManager antStore;
    SyncRecordStore repository;
    private BleManager deviceManager;

    /**
     * True while a BLE scan or ANT search is subscribed; with both running, whichever unsubscribes
     * first clears it.
     */
    private boolean connecting;
    /**
     * Last gear level sent through setLevel; starts at 0 and changes only there, after clamping.
     */
    private int level = 0;

    /**
     * Application context, used to build the RxBleClient and to look up strings.
     */
    private Context context = MyApplication.getInstance();

    private RxBleClient bleClient;

    DevicePresenter(SyncRecordStore repository) {
        antStore = RideManager.getInstance();
        deviceManager = BleManager.getInstance();
        this.repository = repository;
        bleClient = RxBleClient.create(context);
    }

    /**
     * Sends signalStop before building the scan stream, and signalStart only once a subscriber
     * arrives, so nothing scans until subscription.
     */
    public Observable<BleDevice> scanDevices(final UUID id) {
        signalStop();
        Log.d("DevicePresenter","scan uuid:"+id);
        return bleClient
                .scanBleDevices(new com.polidea.rxandroidble.scan.ScanSettings.Builder().build(), new com.polidea.rxandroidble.scan.ScanFilter.Builder().setServiceUuid(new ParcelUuid(id)).build())
                .map(scanResult -> {
                    BluetoothDevice device = scanResult.getBleDevice().getBluetoothDevice();
                    // Builds the BleDevice, and its list of type codes, from the raw advertisement
                    // bytes.
                    BleDevice bleDevice = deviceManager.parseScanResult(device, scanResult.getRssi(), scanResult.getScanRecord().getBytes());
                    // A VIN in the scan record marks the device as a cycle further down.
                    VinInfo info = QrCodeParser.parseScanResult(scanResult.getScanRecord());
                    if (info != null) {
                        Log.d("DevicePresenter","scan vin:"+info.toString());
                        bleDevice.setVin(info.toString());
                    }
                    List<Integer> list = bleDevice.getTypes();
                    if (list.size() > 0) {
                        // Sorts the type list in place, in descending order, so the highest code
                        // wins; for example [2, 5, 3] becomes [5, 3, 2] and the type is set to 5.
                        Collections.sort(list, (integer, integer2) -> integer2 - integer);
                        bleDevice.setType(list.get(0));
                    }
                    // A VIN overrides whatever type the sort chose.
                    if (info != null) bleDevice.setType(SensorType.QI_MGGE_CYCLE.getCode());
                    Log.i("DevicePresenter", "onDeviceFound-ble--" + device.getName() + "  address: " + device.getAddress()+ " type:"+ bleDevice.getType());
                    return bleDevice;
                }).compose(bindUntilStop())
                .asObservable()
                .doOnSubscribe(() -> {
                    connecting = true;
                    signalStart();
                })
                .doOnUnsubscribe(() -> {
                    connecting = false;
                });
    }

    /**
     * Removes the repository entry whose id equals size, then unbinds the ANT device with that
     * same number through selectAntDevice.
     */
    public void updateWheelSize(int size) {
        repository.removeDeviceById(size);
        selectAntDevice(size);
    }

    //开启auto 连接
    public void connectOrConfirmDisconnect(final Context context, BleDevice device) {
        // A null state means no known connection, so it connects with auto retry; CONNECTED asks
        // for confirmation before disconnecting; any other state does nothing.
        RxBleConnection.RxBleConnectionState connectionState = deviceManager.getConnectionState(device.getAddress());
        if (connectionState==null){
            autoConnectDevice(device);
        }else if (connectionState==RxBleConnection.RxBleConnectionState.CONNECTED){
            // Disconnects inside doOnNext once the user confirms, then on the main thread turns
            // off auto-connect and emits logoutSignal.
            DialogUtils.showConfirm(context,this.context.getString(R.string.device_connect_alert_title),context.getString(R.string.device_connect_alert_message)).compose(bindToLifecycle())
                    .doOnNext((rx.functions.Action1<Void>) dialog -> {
                        disconnectDevice(device.getAddress());
                    }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(dialog -> {
                        repository.setSynced(device.getAddress(), false);
                        logoutSignal.onNext(null);
                    });
        }
    }

    static final void emitLogoutSignal(DialogAction dialog) {
        logoutSignal.onNext(null);
    }

    //保存扫描记录
    public void addAntDevice(final Context context, final DeviceInfo device) {
            // Delegates to bindAntDevice; the context argument is not read.
            bindAntDevice(device);
    }

    //remove device record
    public void removeDevice(BleDevice device) {
        repository.removeRecordByName(device.getAddress());
    }

    //连接蓝牙设备
    public void connectDevice(BleDevice device, boolean auto) {
        Log.d("DevicePresenter","connect device:"+device.getAddress() +" auto:"+auto);
        switchDevice(device);
        setAutoConnect(device.getAddress(), true);
        BleConnectionManager connection = BleManager.createConnection(device);
        // The listener forwards gear changes to stepSubject, ANT devices that the cycle reports to
        // antDeviceSubject (which searchAntDevices streams), and brake changes to autoLapSubject.
        connection.addHandler(new MegearBleDevice().setConfig(new MegearListener() {
            @Override
            public void onDistanceChanged(float distance, float maxSpeed) {

            }

            @Override
            public void onGearChanged(int cur, int max) {
                stepSubject.onNext(cur);
            }

            @Override
            public void onDeviceFound(DeviceType deviceType, int deviceNumber, int status) {
                DeviceInfo info = new DeviceInfo(deviceNumber, deviceType.getIntValue());
                antDeviceSubject.onNext(info);
            }

            @Override
            public void onVinReceived(String vin) {

            }

            @Override
            public void onBrakeChanged(boolean on) {
                autoLapSubject.onNext(on);
            }

            @Override
            public void onDeviceStatusChanged(DeviceType deviceType, int deviceNumber, int status) {
                Log.d("DevicePresenter","deviceId:"+deviceNumber+" status:"+status);
            }
        }));
        connection.setAutoRetry(auto);
        deviceManager.connect(connection);
    }

    //连接ANT设备
    public void bindAntDevice(DeviceInfo info) {
        antStore.addDevice(info);
        // Publishes SEARCHING before the connect command so observers see the device at once; the
        // command goes over the cycle connection, which is null when no cycle is connected.
        Subjects.stateSubject.onNext(new StatefulDeviceHolder(info).setState(DeviceState.SEARCHING));
        AtCommandSender.connectDevice(getCycleConnection(), DeviceType.getValueFromInt(info.getDeviceType()), info.getDeviceNumber());
    }

    final void onAntDeviceUnbindConfirmed(DeviceInfo info, DialogAction dialog) {
        unbindAntDevice(info);
    }

    //解除device配对
    public void removeDeviceByAddress(String address) {
        repository.removeRecordByName(address);
        disconnectDevice(address);
    }

    //设置自动连接
    public void setAutoConnect(String address, boolean auto) {
        repository.setSynced(address, auto);
    }

    //获取地址对应ble device的连接状态
    public RxBleConnection.RxBleConnectionState getConnectionState(String address) {
        return deviceManager.getConnectionState(address);
    }


    /**
     * Returns empty when no cycle is connected, because searching happens through the cycle.
     */
    public Observable<DeviceInfo> searchAntDevices(UUID id) {
        BleConnectionManager cm = getCycleConnection();
        //自行车可能没有连接
        if (cm == null) return Observable.empty();
        return antDeviceSubject
                .compose(bindUntilStop())
                .asObservable()
                .doOnSubscribe(() -> {
                    DeviceType deviceType;
                    // Only the power-service constant selects BIKE_POWER; any other id, the
                    // heart-rate one included, gives HEARTRATE.
                    if (id == TimeListener.SERVICE_UUID) {
                        deviceType = DeviceType.HEARTRATE;
                    } else if (id == CyclingPowerService.SERVICE_UUID) {
                        deviceType = DeviceType.BIKE_POWER;
                    }else  deviceType = DeviceType.HEARTRATE;
                    AtCommandSender.startScanFor(cm,deviceType);
                    connecting = true;
                    signalStart();
                })
                .doOnUnsubscribe(() -> {
                    // On unsubscribe sends startScan over the connection captured when the method
                    // was called, not a fresh lookup.
                    AtCommandSender.startScan(cm);
                    connecting = false;
                });
    }

    //停止device配对
    public void selectAntDevice(int deviceNumber) {
        // Looks the device up by number; unbindAntDevice ignores a null result.
        unbindAntDevice(antStore.getDevice(deviceNumber));
    }


    public void autoConnectDevice(BleDevice device) {
       connectDevice(device, true);
    }

    public void disconnectByType(SensorType type) {
        deviceManager.disconnectByFilter(type);
    }

    public void unbindAntDevice(DeviceInfo device) {
        if (device == null) return;
        antStore.removeDevice(device.getDeviceNumber());
        // Publishes DEAD and removes the device from the store before sending the disconnect
        // command.
        Subjects.stateSubject.onNext(new StatefulDeviceHolder(device).setState(DeviceState.DEAD));
        AtCommandSender.disconnectDevice(getCycleConnection(), DeviceType.getValueFromInt(device.getDeviceType()));
    }


    public int getDeviceStatus(SensorType type) {
        // Stays 0 when no device of this type is known or it has no connection; otherwise it is
        // mapped from the connection state.
        int status = 0;
        BleDevice bleDevice = deviceManager.getFirstDevice(type);
        if (bleDevice != null) {
            BleConnectionManager cm = deviceManager.findConnection(bleDevice.getAddress());
            if (cm != null) status = BleDeviceEvent.fromConnectionState(cm.getConnectionState());
        }
        return status;
    }

    public void setLevel(int newLevel) {
        // The equality check runs before clamping, so a repeat out-of-range value is still sent.
        // For example, with level already at HOURS_PER_DAY, a larger value passes the check,
        // clamps back to HOURS_PER_DAY and is sent again.
        if (this.level == newLevel) return;
        if (newLevel < DEFAULT_INDEX) {
            newLevel = DEFAULT_INDEX;
        } else if (newLevel > HOURS_PER_DAY) {
            newLevel = HOURS_PER_DAY;
        }
        this.level = newLevel;
        AtCommandSender.setGear(getCycleConnection(), newLevel);
    }

    /**
     * 切换ble device 连接时 保留一个
     */
    public void switchDevice(BleDevice device) {
        // Disconnects every device of this type in the manager except the chosen one.
        List<BleDevice> list = deviceManager.getDeviceList(SensorType.fromCode(device.getType()));
        if (!list.isEmpty()) {
            for (BleDevice deviceInList : list) {
                if (!deviceInList.getAddress().equals(device.getAddress())) {
                    disconnectDevice(deviceInList.getAddress());
                }
            }
        }
        // Also turns off auto-connect, on the IO scheduler, for every stored record with the same
        // type and a different address.
        observeDevices()
                .flatMap(Observable::from)
                .filter(listBleDevice -> listBleDevice.getType() == device.getType())
                .filter(listBleDevice -> !(listBleDevice.getAddress().equals(device.getAddress())))
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(device1 -> {
                    setAutoConnect(device1.getAddress(), false);
                });
    }

    /**
     * 关闭ble连接
     */
    public void disconnectDevice(String address) {
        deviceManager.disconnect(address);
    }

    //获取已连接的ble设备
    public BleDevice getConnectedDevice(SensorType type) {
        // Only the first device of the type is checked; it returns null unless that device is
        // CONNECTED.
        BleDevice device = deviceManager.getFirstDevice(type);
        if (device == null) return null;
        RxBleConnection.RxBleConnectionState state =  deviceManager.getConnectionState(device.getAddress());
        return (state == RxBleConnection.RxBleConnectionState.CONNECTED) ? device : null;
    }

    public Observable<List<BleDevice>> observeDevices() {
        return repository.listRecords();
    }

    public Observable<List<DeviceInfo>> observeAntDevices() {
        return repository.listDevices();
    }

    public boolean isConnecting() {
        return connecting;
    }

    //关闭所以蓝牙连接
    public void disconnectAll() {
        deviceManager.disconnectAll();
    }

    public int getLevel() {
        return level;
    }

    public BleDevice getCycleDevice() {
        return getConnectedDevice(SensorType.QI_MGGE_CYCLE);
    }

    /**
     * Null when no cycle is connected; the ANT and gear methods pass this result straight to
     * AtCommandSender.
     */
    public BleConnectionManager getCycleConnection() {
        BleDevice cycleDevice = getCycleDevice();
        return cycleDevice != null ? deviceManager.findConnection(cycleDevice.getAddress()) : null;
    }

    /**
     * Either the GPS or the network provider counts as enabled.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public Observable observeSensor(SensorType sensor) {
        // Cycles come from a CyclingSpeedService scan filtered by type code; devices with a VIN
        // pass because scanDevices marks them QI_MGGE_CYCLE.
        if (sensor == SensorType.QI_MGGE_CYCLE) {
            return scanDevices(CyclingSpeedService.SERVICE_UUID)
                    .filter(device -> device.getType() == sensor.getCode());
        } else if (sensor == SensorType.HEARTRATE) {
            // Heart rate merges a BLE scan with an ANT search through the cycle; any other sensor
            // gives an empty stream.
            return Observable.merge(scanDevices(TimeListener.SERVICE_UUID)
                    .filter(device -> device.getType() == sensor.getCode()),searchAntDevices(TimeListener.SERVICE_UUID));
        }else return Observable.empty();
    }
}
