/*
 * Runs as an Android bound Service that tracks sensor devices: onCreate injects its repositories
 * and device presenter, starts a set of Rx subscriptions, and registers a receiver that turns
 * Bluetooth on and off broadcasts into EventSubjects.connectedSignal values. Those values start or
 * stop scanning, scanning connects each enabled device, and a one-second poll disconnects devices
 * left disconnected too long. All subscriptions share one CompositeSubscription, which
 * stopTracking unsubscribes and discards, so startTracking must come after injection.
 */
package cc.ralnenex.megear.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import cc.ralnenex.antbus.device.core.Subjects;
import cc.ralnenex.ble.BleManager;
import cc.ralnenex.ble.connection.BleConnectionManager;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.sensor.keys.SensorKeys;
import cc.ralnenex.sensor.type.SensorType;
import cc.ralnenex.megear.MyApplication;
import cc.ralnenex.megear.device.AtCommandSender;
import cc.ralnenex.megear.prefs.BluetoothUtils;
import cc.ralnenex.megear.prefs.RideManager;
import cc.ralnenex.megear.repository.store.SyncRecordStore;
import cc.ralnenex.megear.repository.user.CompositeUserRepository;
import cc.ralnenex.megear.rx.EventSubjects;
import cc.ralnenex.megear.ui.device.DevicePresenter;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceType;
import com.polidea.rxandroidble.RxBleConnection;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import java.util.concurrent.TimeUnit;

public class DeviceService extends Service {
    private final static String TAG = DeviceService.class.getSimpleName();

    private RideManager settings = RideManager.getInstance();
    private BleManager appConfig = BleManager.getInstance();

    private final IBinder binder = new LocalBinder();
    /**
     * These package-visible fields are left for injection, which onCreate requests through
     * injectDependencies before startTracking dereferences deviceManager and deviceRepository.
     */
    SyncRecordStore deviceRepository;
    CompositeUserRepository userRepository;
    DevicePresenter deviceManager;

    private CompositeSubscription subscriptions;
    private Subscription scanSubscription;
    /**
     * Only ACTION_STATE_CHANGED is handled, and only its STATE_OFF and STATE_ON values;
     * intermediate states and the ERROR default emit nothing.
     */
    private final BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        EventSubjects.connectedSignal.onNext(false);
                        break;
                    case BluetoothAdapter.STATE_ON:
                        EventSubjects.connectedSignal.onNext(true);
                        break;
                }
            }
        }
    };

    private void injectDependencies() {
        MyApplication.getInstance().getRepository().injectDeviceService(this);
    }

    public void startTracking() {
        deviceManager.onAttach();
        startScanning();
        // Every second the stored records are listed and flattened, so the check below runs once
        // per recorded device.
        addSubscription(Observable.interval(1, TimeUnit.SECONDS)
                .flatMap(t -> {
                    return deviceRepository.listRecords();
                })
                .flatMap(list -> {
                    return Observable.from(list);
                })
                .observeOn(Schedulers.newThread())
                .subscribe(device -> {
                    // drop devices that stayed disconnected for more than ten seconds
                    RxBleConnection.RxBleConnectionState state = deviceManager.getConnectionState(device.getAddress());
                    // A null state skips the device. With a lastTime 12 s ago the gap is 12000 ms,
                    // over 10000, so the device is disconnected and republished on
                    // sportDataSubject; at exactly 10000 ms it is kept.
                    if (state != null && state.equals(RxBleConnection.RxBleConnectionState.DISCONNECTED)) {
                        long now = System.currentTimeMillis();
                        if ((now - device.getLastTime().getTime()) > 10 * 1000) {
                            Log.i(TAG, "disconnect ble:" + device.getAddress());
                            disconnectDevice(device.getAddress());
                            EventSubjects.sportDataSubject.onNext(device);
                        }
                    }
                }));
        addSubscription(SensorKeys.sensorSessionKey.asObservable()
                .filter(connectState -> {
                    // Connection changes are ignored while Bluetooth is off, so nothing is saved
                    // and no heart-rate command is sent then.
                    return BluetoothUtils.isBluetoothEnabled();
                })
                .observeOn(Schedulers.newThread())
                .subscribe(connectState -> {
                    Log.d(TAG, "device connect state:" + connectState.state);
                    if (connectState.isConnected()) {
                        deviceRepository.saveRecord(connectState.device);
                    }else {
                        connectState.isDisconnected();
                    }
                    // For a heart-rate device, heart-rate reporting on the cycle connection
                    // follows its connection state; without a cycle connection the change is not
                    // forwarded.
                    boolean forwardHrData = connectState.device.getType() == DeviceType.HEARTRATE.getIntValue();
                    if (forwardHrData) {
                        BleConnectionManager connectionManager = deviceManager.getCycleConnection();
                        boolean enabled = connectState.isConnected();
                        if (connectionManager != null) {
                            AtCommandSender.setHeartRateEnabled(connectionManager, enabled);
                        }
                    }
                }));

        addSubscription(SensorKeys.messageKey.asObservable()
                .observeOn(Schedulers.newThread())
                .subscribe(sensorMessage -> {
                    // Disabled messages are ignored; an enabled device is saved, and a
                    // QI_MGGE_CYCLE device also gets setSecurityReport turned on for the
                    // connection found by its address.
                    if (sensorMessage.enabled) {
                        BleDevice device = sensorMessage.device;
                        deviceRepository.saveRecord(device);
                        if (device.getType() == SensorType.QI_MGGE_CYCLE.getCode()) {
                            AtCommandSender.setSecurityReport(appConfig.findConnection(device.getAddress()), true);
                        }
                    }
                })
        );

        addSubscription(
                Subjects.stateSubject.asObservable()
                        .observeOn(Schedulers.newThread())
                        .subscribe(event -> {
                            // SEARCHING and TRACKING both register the device with RideManager,
                            // only TRACKING also saves it, DEAD removes it by device number, and
                            // any other state is ignored.
                            switch (event.state) {
                                case SEARCHING:
                                    settings.addDevice(event.device);
                                    break;
                                case TRACKING:
                                    settings.addDevice(event.device);
                                    deviceRepository.saveDevice(event.device);
                                    break;
                                case DEAD:
                                    settings.removeDevice(event.device.getDeviceNumber());
                                    Log.d(TAG, "Device :" + event.device.getName() + " is dead");
                                    break;
                            }
                        })
        );

        addSubscription(EventSubjects.connectedSignal
                .observeOn(Schedulers.newThread())
                .subscribe(btOn -> {
                    // Bluetooth on restarts scanning, which replaces any earlier scan
                    // subscription; off goes through stopScanning.
                    if (btOn) startScanning();
                    else stopScanning();
                }));


    }

    public void onDeviceConnected(BleDevice bleDevice) {
        deviceManager.connectDevice(bleDevice, true);
    }

    /**
     * Creates the composite on first use, including after stopTracking has set it to null, so
     * subscriptions added later are still tracked.
     */
    public void addSubscription(Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    public void disconnectDevice(String address) {
        deviceManager.disconnectDevice(address);
    }

    public void stopTracking() {
        deviceManager.onDetach();
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            // Unsubscribing covers the scan too; the composite is dropped because an unsubscribed
            // CompositeSubscription cannot hold new subscriptions, and addSubscription makes a
            // fresh one.
            subscriptions = null;
        }
    }

    public void startScanning() {
        // Each call replaces the previous scan subscription, so repeated Bluetooth on events do
        // not stack scans.
        if (scanSubscription != null && subscriptions != null) {
            // CompositeSubscription.remove also unsubscribes the old scan; when subscriptions is
            // null, stopTracking has already unsubscribed it.
            subscriptions.remove(scanSubscription);
        }
        // Each emitted device list is flattened, and only enabled devices seen while Bluetooth is
        // on are connected; an error is logged and ends this scan until startScanning is called
        // again.
        scanSubscription = deviceManager.observeDevices()
                .flatMap(list -> {
                    return Observable.from(list);
                })
                .filter(device -> {
                    return device.isEnable();
                })
                .filter(device -> {
                    return BluetoothUtils.isBluetoothEnabled();
                })
                .subscribe(device -> {
                    onDeviceConnected(device);
                }, error -> {
                    Log.e(TAG, "device scan failed", error);
                }, () -> {
                });
        addSubscription(scanSubscription);
    }

    public void stopScanning() {
        // Only asks deviceManager to disconnect devices; the scan subscription stays in place.
        deviceManager.disconnectAll();
    }

    public void registerBluetoothReceiver() {
        final IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Paired with unregisterBluetoothReceiver; onCreate and onDestroy each call one of them
        // once.
        registerReceiver(bluetoothStateReceiver, filter);
    }

    public void unregisterBluetoothReceiver() {
        unregisterReceiver(bluetoothStateReceiver);
    }


    public class LocalBinder extends Binder {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        // Injection comes first because startTracking uses the injected deviceManager and
        // deviceRepository at once.
        injectDependencies();
        super.onCreate();
        startTracking();
        registerBluetoothReceiver();
    }

    @Override
    public void onDestroy() {
        // Devices are disconnected before stopTracking unsubscribes and detaches the presenter.
        stopScanning();
        super.onDestroy();
        stopTracking();
        unregisterBluetoothReceiver();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
