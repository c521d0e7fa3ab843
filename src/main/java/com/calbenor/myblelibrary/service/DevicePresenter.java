/*
 * Keeps one shared instance that ties BLE scanning, connections and stored device records
 * together. Scans run through the RxBleClient taken from the library-level presenter, and each
 * scan result becomes a BleDevice whose type is picked from its advertised types. Connect and
 * disconnect calls both drive the link manager and update the repository's synced flag. Scans are
 * bound to the inherited START/STOP subject: calling a scan method first emits STOP, ending any
 * scan still running, and subscribing emits START. Live readings from a connected device are
 * pushed out through EventSubjects rather than returned.
 */
package com.calbenor.myblelibrary.service;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.location.LocationManager;
import android.os.ParcelUuid;
import android.util.Log;

import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.scan.ScanFilter;
import com.polidea.rxandroidble.scan.ScanResult;

import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.ble.AppConstants;
import com.pelmelix.mage.basic.data.repository.device.LocalRecordStoreImpl;

import com.calbenor.myblelibrary.event.EventSubjects;

import cc.ralnenex.ble2.BleConnection;
import cc.ralnenex.heartrate.TimeListener;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.connection.BleDeviceEvent;
import cc.ralnenex.sensor.type.SensorType;
import cc.ralnenex.irble.BlePresenter;
import cc.ralnenex.irble.listener.GearListener;
import cc.ralnenex.irble.model.DeviceData;
import cc.ralnenex.irble.model.DeviceInfo;
import cc.ralnenex.irble.util.DeviceParser;

import rx.Observable;
import rx.functions.Func1;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * 设备相关的数据操作和状态维护
 */
public class DevicePresenter extends BasePresenter {
    /**
     * Created lazily by getInstance and never cleared in this class.
     */
    private static DevicePresenter instance;
    LocalRecordStoreImpl repository;
    private RxBleClient scanner;

    /**
     * Link manager: it supplies the scanner, builds BleDevice objects from scan results, holds
     * connections and receives mode and brake settings.
     */
    private cc.ralnenex.irble.core.DevicePresenter bleManager;

    /**
     * Last level passed on to the link manager; it starts at 0, so a first setLevel call with 0
     * returns without calling setMode.
     */
    private int level = 0;
    /**
     * True between subscription and unsubscription of either scan stream; both kinds of scan share
     * this flag.
     */
    private boolean scanning;

    private DevicePresenter(LocalRecordStoreImpl repository) {
        Log.d("DevicePresenter", "DevicePresenter ------> ");
        bleManager = new BlePresenter(MageApplication.instance);
        this.repository = repository;
        this.scanner = bleManager.getConnection();
    }

    /**
     * Synchronized so two threads can't both create an instance; the repository argument only
     * matters on the first call and is ignored afterwards.
     */
    public synchronized static DevicePresenter getInstance(LocalRecordStoreImpl repository) {
        if (instance == null) {
            instance = new DevicePresenter(repository);
        }
        return instance;
    }

    public Observable<List<BleDevice>> getDevices() {
        return repository.getAll();
    }

    /**
     * Returns an empty stream for a null type and for any type other than heart rate and the cycle
     * type; results are widened to Object.
     */
    public Observable<Object> scanForType(SensorType type) {
        Observable<BleDevice> observable;
        Func1<BleDevice, Object> func;
        if (type == null) {
            return Observable.empty();
        }
        switch (type) {
            case HEARTRATE:
                // Heart-rate devices are found by their advertised service UUID, then kept only if
                // the type chosen in buildScannedDevice equals the heart-rate code.
                observable = scanByUuids(TimeListener.SERVICE_UUID).filter(device -> matchesType(type, device));
                func = (d) -> toDeviceObject(d);
                return observable.map(func);
            case QI_MGGE_CYCLE:
                Log.e("DevicePresenter", "扫描示例单车");
                // Cycles are found by advertised name instead, and the type check compares against
                // the code that buildDefaultScannedDevice assigns.
                observable = scanCycles().filter(device -> matchesTypeDefault(type, device));
                func = (d) -> toDeviceObjectCopy(d);
                return observable.map(func);
            default:
                return Observable.empty();
        }
    }

    private static Boolean hasSameType(BleDevice a, BleDevice b) {
        return b.getType() == a.getType();
    }

    public Observable<BleDevice> scanByUuids(UUID... serviceUuids) {
        // Emitting STOP first ends any earlier scan still bound by bindUntilStop before the new
        // one starts.
        onStop();
        // One filter per UUID; an empty argument list gives an empty filter array.
        ScanFilter[] scanFilters = new ScanFilter[serviceUuids.length];
        for (int i = 0; i < serviceUuids.length; i++) {
            UUID uuid = serviceUuids[i];
            scanFilters[i] = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build();
            Log.e("DevicePresenter", "> scan uuid:" + uuid);
        }

        // doOnSubscribe sits after compose, so beginScan emits START before the takeUntil inside
        // bindUntilStop subscribes to the BehaviorSubject. The subject then replays START rather
        // than the STOP just sent, and the scan is not cut off at once. onBackpressureBuffer holds
        // results a slow subscriber hasn't taken yet.
        return scanner.scanBleDevices(new com.polidea.rxandroidble.scan.ScanSettings.Builder().build(), scanFilters).map(result -> buildScannedDevice(result))
                .compose(bindUntilStop()).onBackpressureBuffer().doOnSubscribe(() -> beginScan()).doOnUnsubscribe(() -> endScanLocal());
    }

    /**
     * Disconnects other devices of the same type first and marks this address as synced. It then
     * hands the device to the link manager with a listener that forwards level, data and light
     * callbacks to EventSubjects and ignores the rest. The reconnect flag is only logged.
     */
    public void connect(BleDevice device, boolean reconnect) {
        Log.d("DevicePresenter", "connect device:" + device.getAddress() + " auto:" + reconnect);
        disconnectOthers(device);
        setConnectionState(device.getAddress(), true);
        bleManager.dispatchResult(device, new GearListener() {
            @Override
            public void onGearChanged(int gear) {

            }

            @Override
            public void onSpeedChanged(float speed) {

            }

            @Override
            public void onLevelChanged(int currentLevel, int totalLevel) {
                // Only the current level reaches subscribers; the total is dropped.
                EventSubjects.progressSubject.onNext(currentLevel);
            }

            @Override
            public void onDataReceived(DeviceData data) {
                EventSubjects.deviceSubject.onNext(data);
            }

            @Override
            public void onPowerChanged(int power) {

            }

            @Override
            public void onTemperatureChanged(int temper) {

            }

            @Override
            public void onLightChanged(boolean open) {
                EventSubjects.enableSubject.onNext(open);
            }

            @Override
            public void onStatusChanged(int gearStatus) {

            }
        });
    }

    /**
     * The connected flag is stored as the repository's synced state for the address.
     */
    public void setConnectionState(String address, boolean connected) {
        repository.setSynced(address, connected);
    }

    /**
     * Removes the stored record, then drops the live link for the same address.
     */
    public void deleteDevice(String address) {
        repository.deleteById(address);
        removeDevice(address);
    }

    public void saveDevice(BleDevice device) {
        repository.save(device);
    }

    /**
     * Connects only when the link manager reports no state for the address; an existing entry,
     * whatever its state, leaves things as they are.
     */
    public void connectIfNeeded(Context context, BleDevice device) {
        RxBleConnection.RxBleConnectionState connectStatus = RxBleConnection.RxBleConnectionState.CONNECTED;
        if (bleManager.findService(device.getAddress()) == null) {
            connectAutomatically(device);
            return;
        }
    }

    private void connectAutomatically(BleDevice device) {
        connect(device, true);
    }

    public void setAutoReconnect(boolean auto) {
        bleManager.setBrake(auto);
    }

    /**
     * The early exit compares the raw argument, so a repeated out-of-range value still passes the
     * clamp and calls setMode again with the bound. Values below AppConstants.MIN_VALUE become
     * MIN_VALUE, and values above AppConstants.HOURS_PER_DAY become that bound.
     */
    public void setLevel(int lvl) {
        if (level == lvl) {
            return;
        }
        int i = lvl;
        if (i < AppConstants.MIN_VALUE){
            i = AppConstants.MIN_VALUE;
        } else if (i > AppConstants.HOURS_PER_DAY) {
            i = AppConstants.HOURS_PER_DAY;
        }
        level = i;
        bleManager.setMode(level);
    }

    public RxBleConnection.RxBleConnectionState getStateOf(String address) {
        return bleManager.findService(address);
    }

    /**
     * Forwards the type to the link manager's cancelRequest.
     */
    public void setCurrentType(SensorType type) {
        bleManager.cancelRequest(type);
    }

    /**
     * Works in two passes. First, live links the link manager holds for the same type at other
     * addresses are dropped. Then stored records of the same type at other addresses are marked
     * not synced, with disconnectDevice called asynchronously on the io scheduler.
     */
    public void disconnectOthers(BleDevice device) {
        List<BleDevice> others = bleManager.listResponses(SensorType.fromCode(device.getType()));
        if (!others.isEmpty()) {
            for (BleDevice d : others) {
                if (!d.getAddress().equals(device.getAddress())) {
                    removeDevice(d.getAddress());
                }
            }
        }

        // Each emitted list of stored devices is flattened to single devices before filtering.
        getDevices()
                .flatMap(DevicePresenter::toObservable)
                .filter(b -> hasSameType(device, b))
                .filter(b -> isDifferentAddress(device, b))
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(this::disconnectDevice);
    }

    private static Boolean isDifferentAddress(BleDevice a, BleDevice b) {
        return !b.getAddress().equals(a.getAddress());
    }

    private static Observable<BleDevice> toObservable(List<BleDevice> list) {
        return Observable.from(list);
    }

    /**
     * Only clears the synced flag in the repository; the live link is dropped by removeDevice.
     */
    private void disconnectDevice(BleDevice device) {
        setConnectionState(device.getAddress(), false);
    }

    public boolean isScanning() {
        return scanning;
    }

    /**
     * Builds the device through the link manager from the raw advertisement bytes, and attaches
     * the parsed device info as the vin when parsing succeeds.
     */
    private BleDevice buildScannedDevice(ScanResult result) {
        BluetoothDevice device = result.getBleDevice().getBluetoothDevice();
        BleDevice newDevice = bleManager.connectDevice(device, result.getRssi(), result.getScanRecord().getBytes());
        DeviceInfo deviceInfo = DeviceParser.parseScanResult(result.getScanRecord());
        if (deviceInfo != null) {
            Log.d("DevicePresenter", "scan vin:" + deviceInfo.toString());
            newDevice.setVin(deviceInfo.toString());
        }
        // 排序
        List<Integer> rssis = newDevice.getTypes();
        // The list getTypes returns is sorted in place with the largest code first, e.g. [2, 5, 3]
        // becomes [5, 3, 2], giving type 5; an empty list leaves the type unchanged.
        if (rssis.size() > 0) {
            Collections.sort(rssis, (a, b  ) -> compareDescending(a, b));
            newDevice.setType(rssis.get(0));
        }

        // Parsed device info marks the device as a cycle and overrides the sorted choice.
        if (deviceInfo != null) {
            newDevice.setType(SensorType.QI_MGGE_CYCLE.getCode());
        }

        Log.i("DevicePresenter", "onDeviceFound-ble--"+device.getName()+"  address: "+device.getAddress()+" type:"+newDevice.getType());

        return newDevice;
    }

    /**
     * Looks up the device for the type, then its live connection, and maps that connection's state
     * through BleDeviceEvent; returns 0 when either lookup gives null.
     */
    public int getBatteryLevel(SensorType type) {
        BleDevice d = bleManager.sendRequest(type);
        if (d != null) {
            BleConnection device = bleManager.getDevice(d.getAddress());
            if (device != null) {
                return BleDeviceEvent.fromConnectionState(device.getState());
            }

        }

        return 0;
    }

    private static Object toDeviceObject(BleDevice data) {
        return data;
    }

    /**
     * Scans with no filters and keeps only results advertising the name MG01. Like scanByUuids, it
     * emits STOP first and relies on the START sent from beginScanAlt on subscribe.
     */
    public Observable<BleDevice> scanCycles() {
        onStop();
        return scanner.scanBleDevices(new com.polidea.rxandroidble.scan.ScanSettings.Builder().build(), new ScanFilter[0])
                .filter(result -> isMg01(result))
                .map(result -> buildDefaultScannedDevice(result))
                .compose(bindUntilStop()).onBackpressureBuffer().doOnSubscribe(() -> beginScanAlt()).doOnUnsubscribe(() -> endScanAfterCycle());
    }

    public void removeDevice(String address) {
        bleManager.disconnectDevice(address);
    }

    private void beginScanAlt() {
        scanning = true;
        onStart();
    }

    private static Boolean isMg01(ScanResult res) {
        return "MG01".equals(res.getBleDevice().getName());
    }

    /**
     * Unlike buildScannedDevice, nothing is parsed from the advertisement here: every result gets
     * the same fixed device info as its vin, plus the cycle type.
     */
    private BleDevice buildDefaultScannedDevice(ScanResult result) {
        BluetoothDevice device = result.getBleDevice().getBluetoothDevice();
        BleDevice newDevice = bleManager.connectDevice(device, result.getRssi(), result.getScanRecord().getBytes());
        // devices found by name get fixed device info and are treated as cycles
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setName("12345");
        deviceInfo.setAddress("00001234");
        Log.d("DevicePresenter", "scan vin:" + deviceInfo.toString());
        newDevice.setVin(deviceInfo.toString());
        // 排序
        List<Integer> rssis = newDevice.getTypes();
        if (rssis.size() > 0) {
            Collections.sort(rssis, (a, b  ) -> compareDescendingDefault(a, b));
            newDevice.setType(rssis.get(0));
        }

        // Overrides whatever the sort above picked, so the type set last is always the cycle code.
        newDevice.setType(SensorType.QI_MGGE_CYCLE.getCode());

        Log.i("DevicePresenter", "onDeviceFound-ble--"+device.getName()+"  address: "+device.getAddress()+" type:"+newDevice.getType());

        return newDevice;
    }

    /**
     * Negative when rssi1 is larger, so sorting puts the largest value first; e.g. (5, 2) gives
     * -3.
     */
    private static int compareDescendingDefault(Integer rssi1, Integer rssi2) {
        return rssi2 - rssi1;
    }

    private void endScanAfterCycle() {
        scanning = false;
    }

    private static Boolean matchesType(SensorType type, BleDevice device) {
        return device.getType() == type.getCode();
    }

    /**
     * Drops links through the link manager; stored records are not touched.
     */
    public void clearDevices() {
        bleManager.disconnect();
    }

    public BleDevice getDeviceOfType(SensorType type) {
        return bleManager.buildRequest(type);
    }

    /**
     * Shorthand for getDeviceOfType with the cycle type.
     */
    public BleDevice getCycleDevice() {
        return getDeviceOfType(SensorType.QI_MGGE_CYCLE);
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
        // True if either the GPS or the network provider is enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private void endScanLocal() {
        scanning = false;
    }

    private void beginScan() {
        scanning = true;
        onStart();
    }

    private static Boolean matchesTypeDefault(SensorType type, BleDevice device) {
        return device.getType() == type.getCode();
    }

    /**
     * Same ordering as compareDescendingDefault.
     */
    private static int compareDescending(Integer rssi1, Integer rssi2) {
        return rssi2 - rssi1;
    }

    /**
     * Returns null when no cycle device is known; otherwise it returns the link manager's entry
     * for that device's address.
     */
    public BleConnection getCycleInfo() {
        BleDevice cycle = getCycleDevice();
        if (cycle != null) {
            return bleManager.findDevice(cycle.getAddress());
        } else {
            return null;
        }
    }

    private static Object toDeviceObjectCopy(BleDevice data) {
        return data;
    }
}
