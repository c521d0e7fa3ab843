/*
 * Android service that keeps the stored BLE devices connected while it is alive. onCreate injects
 * the DevicePresenter through a Dagger component kept in ConnectService's static field, and then
 * subscribe starts four Rx streams. One runs a once-a-second timeout and reconnect check for cycle
 * devices, one handles connection-state events from EventBus.accountBus, one handles ready events
 * from EventBus.userBus, and one handles adapter on/off flags from EventSubjects.scanSubject. A
 * broadcast receiver turns system Bluetooth state changes into those scanSubject flags, so turning
 * Bluetooth on starts a connect pass and turning it off clears the devices. All subscriptions
 * share one CompositeSubscription, which onDestroy releases.
 */
package com.calbenor.myblelibrary.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.polidea.rxandroidble.RxBleConnection;
import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.basic.module.DeviceType;
import com.calbenor.myblelibrary.bluetooth.BluetoothUtils;
import com.calbenor.myblelibrary.di.component.BleComponent;
import com.calbenor.myblelibrary.di.component.DaggerBleComponent;
import com.calbenor.myblelibrary.event.EventSubjects;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.connection.BleDeviceEvent;
import cc.ralnenex.connection.ReadyEvent;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.bus.EventBus;
import cc.ralnenex.ble2.BleConnection;
import cc.ralnenex.irble.gear.GearCommands;
import cc.ralnenex.sensor.type.SensorType;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 设备服务
 */

public class DeviceService extends Service {
    private static final String TAG = DeviceService.class.getSimpleName();
    private final IBinder binder = new DeviceBinder();
    @Inject
    DevicePresenter bleManager;
    private RideSession appSettings = RideSession.getInstance();
    private BleManager deviceManager = BleManager.getInstance();
    private CompositeSubscription subscriptions;
    /**
     * Only STATE_ON and STATE_OFF are forwarded; the turning-on and turning-off states fall
     * through the switch and emit nothing.
     */
    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        EventSubjects.scanSubject.onNext(true);
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        EventSubjects.scanSubject.onNext(false);
                        break;
                }
            }
        }
    };

    /**
     * The component is built once and stored in ConnectService's static field, so both services
     * reuse it and later calls ignore the app argument.
     */
    public static BleComponent buildConnectComponent(MageApplication app) {
        if (ConnectService.component == null) {
            ConnectService.component = DaggerBleComponent.builder()
                    .basicComponent(app.getComponent())
                    .build();
        }
        return ConnectService.component;
    }

    /**
     * This adapts the interval for flatMap; the tick count is unused, and the presenter's device
     * list is fetched anew on every tick.
     */
    private Observable<List<BleDevice>> getDeviceList(Long aLong) {
        return bleManager.getDevices();
    }

    /**
     * Runs on the io scheduler for each accountBus event that passes checkConnectable. A connected
     * device is saved through the presenter. For a heart-rate device, the cycle connection, if one
     * exists, gets setHeartRateStart with true on connect and false otherwise.
     */
    private void onConnectStateChanged(BleDeviceEvent e) {
        Log.d(TAG, "device connect state:" + e.state);
        if (e.isConnected()) {
            bleManager.saveDevice(e.device);

        } else {
            e.isDisconnected();
        }
        boolean isHeartRate = e.device.getType()
                == DeviceType.HEARTRATE.getIntValue();
        if (isHeartRate) {
            BleConnection bleConn = bleManager.getCycleInfo();
            boolean requireStart = e.isConnected();
            if (bleConn != null) {
                GearCommands.setHeartRateStart(bleConn, requireStart);
            }
        }
    }

    /**
     * Events that are not enabled are ignored. For a cycle device, the secure-report command goes
     * to the device that the BleManager singleton holds for the same address, not to the event's
     * own object.
     */
    private void onDeviceConnected(ReadyEvent evt) {
        if (evt.enabled) {
            BleDevice device = evt.device;
            //notify usecase first, then instruct device
            bleManager.saveDevice(device);
            if (device.getType() == SensorType.QI_MGGE_CYCLE.getCode()) {
                GearCommands.setSecureReport(deviceManager.getDeviceByAddress(device.getAddress()), true);
            }
        }
    }

    private void connectDevice(BleDevice device) {
        Log.d("XXXHHHH","2 DeviceService DevicePresenter ------> 连接蓝牙 MegearAutoAgent");
        bleManager.connect(device, false);
    }

    /**
     * Fed by scanSubject: true (adapter on) starts a connect pass, and false (adapter off) clears
     * the presenter's devices.
     */
    private void onAdapterToggled(Boolean connectable) {
        if (connectable) {
            connectBleDevices();
        } else {
            stopDevices();
        }
    }

    public void subscribe() {
        Log.d(TAG, "subscribe");
        bleManager.onStart();
        connectBleDevices();

        // Every second the presenter's list is fetched, logged, split into single devices and
        // narrowed to the cycle type; each remaining device goes to checkTimeout on an io thread.
        addSubscription(
                Observable.interval(1, TimeUnit.SECONDS)
                        .flatMap(this::getDeviceList)
                        .doOnNext(DeviceService::logDevices)
                        .flatMap(Observable::from)
                        .filter(DeviceService::isCycleDevice)
                        .observeOn(Schedulers.io())
                        .subscribe(this::checkTimeout)
        );
        // Events are dropped while Bluetooth is off; the filter does not inspect the event itself.
        addSubscription(
                EventBus.accountBus.asObservable()
                        .filter(DeviceService::checkConnectable)
                        .observeOn(Schedulers.io())
                        .subscribe(this::onConnectStateChanged)
        );
        addSubscription(
                EventBus.userBus.asObservable()
                        .observeOn(Schedulers.io())
                        .subscribe(this::onDeviceConnected)
        );
        addSubscription(
                EventSubjects.scanSubject
                        .observeOn(Schedulers.io())
                        .subscribe(this::onAdapterToggled)
        );
    }

    private static Boolean checkConnectable(BleDeviceEvent evt) {
        return BluetoothUtils.isBluetoothEnabled();
    }


    private static void logDevices(List<BleDevice> devices) {
        Log.d(TAG, "需要连接的蓝牙数量: " + devices.size());
        for (BleDevice bleDevice : devices) {
            Log.d(TAG, "需要连接的蓝牙" + bleDevice.getAddress());
        }
    }

    /**
     * The composite is created lazily. Because unsubscribe nulls it, a later subscribe gets a
     * fresh one rather than an unsubscribed one, which would cancel every new subscription at
     * once.
     */
    public void addSubscription(Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    public void disconnectBle(String address) {
        bleManager.removeDevice(address);
    }

    public void unsubscribe() {
        Log.d(TAG, "unSubscribe");
        bleManager.onStop();
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
    }

    /**
     * One pass over the stored devices: while Bluetooth is on, each enabled device is connected on
     * the main thread. Each call adds another subscription to the composite, and errors from the
     * list are dropped silently.
     */
    public void connectBleDevices() {
        Log.d(TAG, "connectBleDevices");
        addSubscription(
                bleManager.getDevices()
                        .subscribeOn(Schedulers.computation())
                        .flatMap(Observable::from)
                        .filter(BleDevice::isEnable)
                        .filter(DeviceService::isDeviceReady)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::prepareConnect, DeviceService::ignoreError, DeviceService::noOp)
        );
    }

    /**
     * For a cycle device the presenter's current type is set first; every device then gets connect
     * with false as the second argument.
     */
    private void prepareConnect(BleDevice device) {
        if (SensorType.QI_MGGE_CYCLE.getCode() == device.getType()) {
            bleManager.setCurrentType(SensorType.QI_MGGE_CYCLE);
        }
        connectDevice(device);
    }

    private static Boolean isDeviceReady(BleDevice device) {
        return BluetoothUtils.isBluetoothEnabled();
    }

    private static void ignoreError(Throwable t) {

    }

    private static void noOp() {

    }

    private static Boolean isCycleDevice(BleDevice connectedDevice) {
        return SensorType.QI_MGGE_CYCLE.getCode() == connectedDevice.getType();
    }

    /**
     * Only the DISCONNECTED state acts. If the session is not connected and more than 20000 ms
     * have passed since the device's last time, the device is removed and published on
     * resultSubject. For example, a last time 25 s ago gives 25000 > 20000, so the device is
     * removed. Otherwise, or while the session is connected, a reconnect is tried on the main
     * thread if the device is enabled and Bluetooth is on.
     */
    private void checkTimeout(BleDevice device) {
        RxBleConnection.RxBleConnectionState deviceState = bleManager.getStateOf(device.getAddress());
        if (deviceState != null) {
            switch (deviceState) {
                case DISCONNECTED:
                    if (!appSettings.isConnected()) {
                        if (System.currentTimeMillis() - device.getLastTime().getTime() > 20000) {
                            Log.d(TAG,"超时了......");
                            Log.i(TAG, "disconnect ble:" + device.getAddress());
                            disconnectBle(device.getAddress());
                            EventSubjects.resultSubject.onNext(device);
                            return;
                        } else {
                            Log.d(TAG,"没有超时");
                        }
                    }
                    // This one-off subscription is not added to the composite; it completes after
                    // emitting the single device.
                    Observable.just(device)
                            .filter(BleDevice::isEnable)
                            .filter(DeviceService::isDeviceReady)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::prepareConnect, DeviceService::ignoreError, DeviceService::noOp);
                    break;
            }
        }else {
            Log.d(TAG,"deviceState ==null");
        }
    }

    public void stopDevices() {
        bleManager.clearDevices();
    }

    public void registerStateReceiver() {
        IntentFilter iFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(stateReceiver, iFilter);
    }

    public void unregisterStateReceiver() {
        unregisterReceiver(stateReceiver);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Injection must come before subscribe, which calls the presenter straight away; the receiver
     * is registered last.
     */
    @Override
    public void onCreate() {
        injectComponent();
        super.onCreate();
        subscribe();
        registerStateReceiver();
    }

    private void injectComponent() {
        buildConnectComponent((MageApplication) getApplication()).inject(this);
    }

    /**
     * Devices are cleared while the streams are still active; then the streams are cancelled and
     * the receiver registered in onCreate is unregistered.
     */
    @Override
    public void onDestroy() {
        stopDevices();
        super.onDestroy();
        unsubscribe();
        unregisterStateReceiver();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public class DeviceBinder extends Binder {
    }
}
