package cc.ralnenex.ble.connection;

import android.bluetooth.BluetoothGattService;
import android.util.Log;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.connection.BleDeviceEvent;
import cc.ralnenex.connection.ConnectionEvent;
import cc.ralnenex.connection.ReadyEvent;
import cc.ralnenex.connection.SensorChannel;
import cc.ralnenex.sensor.keys.SensorKeys;
import cc.ralnenex.ble.util.GattErrors;

import com.polidea.rxandroidble.exceptions.BleGattException;
import com.polidea.rxandroidble.RxBleDeviceServices;
import com.polidea.rxandroidble.RxBleConnection;

import rx.functions.Func1;
import rx.Observable;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Ble connection and event manager
 * Could handle multiple connection and disconnection
 */
public class BleConnectionManager<E extends BleOperations> extends LifecycleComponent<E> {
    private static final String TAG = "b";

    //disconnect subject
    private rx.subjects.PublishSubject<Void> disconnectSubject = rx.subjects.PublishSubject.create();
    //handles the auto reconnection
    private Observable<Void> retrySubscription = null;
    private Subscriber retrySubject = null;
    /**
     * Defaults to true, so connection and discovery errors schedule a reconnect unless turned off.
     */
    private boolean autoRetry = true;
    //global ble manager settings
    private BleManager settings = BleManager.getInstance();
    //current device in handling
    private BleDevice device;
    private RxBleConnection.RxBleConnectionState connectionState = RxBleConnection.RxBleConnectionState.DISCONNECTED;
    private Observable<RxBleConnection.RxBleConnectionState> stateSubscription;
    //ble device client
    private com.polidea.rxandroidble.RxBleDevice client;
    //active connection
    private Observable<RxBleConnection> connection;
    private Queue<BleRequest> requestQueue;
    // handlers matched to the discovered services
    private List<GattServiceHandler> activeHandlers = new ArrayList<>();
    // handlers registered on this connection
    private List<GattServiceHandler> handlers = new ArrayList<>();
    // connection listener
    private ConnectionListener listener;
    /**
     * True while the request queue is draining; stops a second discovery from rebuilding the queue
     * mid-run and marks when readiness must be announced.
     */
    private boolean busy;
    /**
     * Set only after the whole queue drains, cleared on disconnect.
     */
    private boolean ready;
    // set by a retry that finds the link still up: connect again once it is down
    private boolean reconnectOnDisconnect;


    public BleConnectionManager(BleDevice device) {
        this(device, null);
    }

    public BleConnectionManager(BleDevice device, ConnectionListener listener) {
        this.device = device;
        this.client = BleManager.getInstance().getBleClient().getBleDevice(device.getAddress());
        // With no listener given, events go to the shared SensorKeys streams so nobody has to
        // register one.
        this.listener = listener == null ? new ConnectionListener() {
            @Override
            public void onUnsupported(BleDevice device) {
                SensorKeys.eventKey.onNext(new ConnectionEvent(device));
            }

            @Override
            public void onProgress(BleDevice device, int progress) {
                SensorKeys.sensorSessionKey.onNext(new BleDeviceEvent(device, progress));
            }

            @Override
            public void onSubscriptionEvent(BleDevice device, UUID characteristic, boolean isNotification, boolean isEnabled) {
                SensorKeys.pageKey.onNext(new SensorChannel(device, characteristic).setNotifyEnabled(isNotification && isEnabled).setIndicateEnabled(!isNotification && isEnabled));
            }

            @Override
            public void onReadyChanged(BleDevice device, boolean isReady) {
                SensorKeys.messageKey.onNext(new ReadyEvent(device).setEnabled(isReady));
            }
        } : listener;
    }

    private void logError(String msg, Throwable throwable) {
        // Only this library error type carries a GATT status code; other throwables are logged by
        // the caller only.
        if (throwable instanceof BleGattException) {
            final BleGattException writeError = (BleGattException) throwable;
            final int status = writeError.getStatus();
            Log.e(TAG, msg + " Error (0x" + Integer.toHexString(status) + "): " + GattErrors.getMessage(status));
        }
    }

    private void onConnectionStateChange(RxBleConnection.RxBleConnectionState s) {
        Log.i(TAG,"Ble Connection state change: "+s.toString());
        connectionState = s;
        // CONNECTING and DISCONNECTING send progress only; handlers are told just on DISCONNECTED.
        if (s != RxBleConnection.RxBleConnectionState.CONNECTED) {
            if (s == RxBleConnection.RxBleConnectionState.DISCONNECTED) {
                notifyDisconnected();
                busy = false;
                if (ready) {
                    ready = false;
                    if (listener != null) listener.onReadyChanged(device, ready);
                }
            }
        }

        if (listener != null) {
            int progress = BleDeviceEvent.fromConnectionState(s);
            listener.onProgress(device, progress);
        }
        if (s == RxBleConnection.RxBleConnectionState.DISCONNECTED && reconnectOnDisconnect) {
            reconnectOnDisconnect = false;
            connect();
        }
    }

    private void onConnectionReceived(RxBleConnection connection) {
        Log.i(TAG,"Ble Connection received: "+connection);
        discoverServices();
    }

    private void triggerRetry() {
        // Both checks are needed: retrySubject is set only once the retry stream is subscribed,
        // and autoRetry lets callers turn reconnection off.
        if (autoRetry && retrySubscription != null) retrySubject.onNext(null);
    }

    /**
     * Runs the queue one request at a time: each success callback calls back here, so a failed
     * request stops the queue and readiness is never announced.
     */
    private void processNextRequest() {
        Log.i(TAG,"process request");
        final BleRequest r = requestQueue != null ? requestQueue.poll() : null;
        // An empty or absent queue ends the run; readiness fires once, only if a run was in
        // progress.
        if (r == null) {
            if (busy) {
                busy = false;
                notifyReady();
            }

            return;
        }

        switch (r.type) {
            case READ:
                readCharacteristic(r.uuid);
                break;
            case WRITE:
                writeCharacteristic(r.uuid, r.value);
                break;
            case ENABLE_NOTIFICATIONS:
                enableNotifications(r.uuid);
                break;
            case ENABLE_INDICATIONS:
                enableIndications(r.uuid);
                break;
        }
    }

    private void clearConnectionSub() {
        Log.i(TAG,"Ble clear connection sub");
        connection = null;
    }

    /**
     * The subject ends the connection stream, whose terminate action then clears the connection
     * field.
     */
    private void triggerDisconnect() {
        Log.i(TAG,"Ble trigger disconnect");
        if (disconnectSubject != null) disconnectSubject.onNext(null);
        ready = false;
        if(listener != null){
            listener.onProgress(device,0);
            listener.onReadyChanged(device,ready);
        }
    }

    /**
     * Set whether to try to always reconnect after loosing connection.
     * Also try to reconnect when the initial connection is failed
     * @param autoRetry {@code true} to always retry after disconnect (default).<br>{@code false} to not retry.
     * @return The builder instance.
     */
    public BleConnectionManager setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
        return this;
    }

    /**
     * Gets current Ble device.
     * @return the current ble device.
     */
    public BleDevice getDevice() {
        return device;
    }

    /**
     * Add connection handler named by the device address
     * @param handler gatt service handler
     */
    public void addHandler(GattServiceHandler handler) {
        // The name is overwritten with the MAC address so handlers for one device share it.
        handler.setName(device.getAddress());
        handlers.add(handler);
    }

    /**
     * Sets the connection event listener.
     * @param callback The connection event listener.
     */
    public void setListener(ConnectionListener callback) {
        listener = callback;
    }


    /**
     * On ble services discoverd.
     * @param services The discoverd services.
     */
    public void onServicesDiscovered(RxBleDeviceServices services) {
        Log.i(TAG,"Ble on service discovered");
        final List<BluetoothGattService> discoverdServices = services.getBluetoothGattServices();

        // init the appopriate handlers
        final boolean primary = matchHandlers(discoverdServices);

        // With no primary match the device is reported unsupported and dropped; secondary matches
        // are only logged.
        if (primary) {
            // optional secondary service match
            final boolean secondary = matchSecondaryHandlers(discoverdServices);
            if(secondary){
                Log.v(TAG,"Secondary service found");
            }

            // Discovery can fire again on reconnect; skipping while busy keeps one queue running.
            if (!busy) {
                busy = true;
                requestQueue = buildRequestQueue();
                processNextRequest();
            }
        } else {
            notifyUnsupportedDevice();
            //we don't support this kind of device, disconnect
            disconnect();
        }
    }

    /**
     * On ble connection error.
     * @param throwable The connection throwable.
     */
    public void onConnectionError(Throwable throwable) {
        Log.i(TAG,"Ble Connection error: "+throwable);
        logError("Error on connection state change", throwable);
        triggerRetry();
    }

    /**
     * Enables notifications for the data with the specified uuid.
     * @param notifyCharacteristic The uuid-notifications to enable
     */
    public void enableNotifications(final UUID notifyCharacteristic) {
        setupNotifications(notifyCharacteristic)
                .subscribe(
                        bytes -> onNotifyChange(notifyCharacteristic, bytes),
                        throwable -> onNotifyError(notifyCharacteristic, throwable));
    }

    /**
     * Issued on asynchronous notification errors.
     * @param throwable The notification throwable.
     */
    public void onNotifyError(UUID uuid, Throwable throwable) {
        Log.i(TAG,"Ble Notify error:"+throwable);
        if (listener != null) listener.onSubscriptionEvent(device, uuid, true, false);
    }

    /**
     * Write characteristic
     * @param writeCharacteristic charactertic uuid
     * @param data characteristic data
     */
    public void writeCharacteristic(final UUID writeCharacteristic, byte[] data) {
        Log.i(TAG,"Ble do write");
        // Writes go through connection.c, which depends on connection and the connected state;
        // with neither, the empty stream sends no success and the queue stops here.
        writeValue(writeCharacteristic,data).subscribe(s -> onWriteSuccess(writeCharacteristic, s), this::onWriteError);
    }


    /**
     * Sequentially match discovered services with registered
     * @param services list of discoverd services by ble client
     * @return true if at least one is matched
     */
    protected boolean matchHandlers(List<BluetoothGattService> services) {
        boolean ret = false;
        activeHandlers.clear();
        for (GattServiceHandler handler : handlers) {
            boolean match = handler.matchServices(services);
            if (match) {
                // activeHandlers is rebuilt on each discovery, so a handler appears only once.
                activeHandlers.add(handler);
                ret = true;
            }
        }

        return ret;
    }

    /**
     * Writes the value of the characteristic with the specified uuid.
     * @param writeCharacteristic The characteristic uuid of the characteristic to write.
     * @return The observable for writing value to the characteristic.
     */
    public Observable<byte[]> writeValue(UUID writeCharacteristic, byte[] bytes) {
        // With no live connection an empty stream is returned, so neither success nor error fires.
        if (connection != null && isConnected()) {
            return connection.flatMap(conn -> {
                return conn.writeCharacteristic(writeCharacteristic, bytes);
            });
        } else {
            return Observable.empty();
        }
    }

    /**
     * Gets mac address of the current device.
     * @return the mac address of the current device.
     */
    public String getAddress() {
        return client.getMacAddress();
    }

    /**
     * Issued on asynchronous discover errors.
     * @param throwable The discover throwable.
     */
    public void onDiscoveryError(Throwable throwable) {
        Log.e(TAG,"ble service discoverd failed",throwable);
        logError("Error on discovering services", throwable);
        triggerRetry();
    }

    /**
     * Enables indications for the data with the specified uuid.
     * @param indicateCharacteristic The uuid of indications to enable.
     */
    public void enableIndications(final UUID indicateCharacteristic) {
        setupIndications(indicateCharacteristic)
                .subscribe(
                        bytes -> onIndicateChange(indicateCharacteristic, bytes),
                        throwable -> onIndicateError(indicateCharacteristic, throwable));
    }

    /**
     * Issued on asynchronous indication errors.
     * @param throwable The indications throwable.
     */
    public void onIndicateError(UUID uuid, Throwable throwable) {
        Log.i(TAG,"Ble Indicate error:"+throwable);
        if (listener != null) listener.onSubscriptionEvent(device, uuid, false, false);
    }

    /**
     * match Sequentially for the secondary services
     * @param mServices list of services
     * @return true if one of the services is matched
     */
    protected boolean matchSecondaryHandlers(List<BluetoothGattService> mServices){
        boolean ret = false;

        // Only handlers already in activeHandlers are asked; every handler is polled, not just the
        // first.
        for (GattServiceHandler handler : activeHandlers) {
            final boolean match = handler.matchSecondaryServices(mServices);
            if(match){
                ret = true;
            }
        }

        return ret;
    }

    /**
     * Gets current Ble device connection state.
     * @return Ble device connection state.
     */
    public RxBleConnection.RxBleConnectionState getConnectionState() {
        return connectionState;
    }

    /**
     * Issued on asynchronous reading errors.
     * @param throwable The reading throwable.
     */
    public void onReadError(Throwable throwable) {
        Log.i(TAG,"Ble Read error: "+throwable);
        logError("Error on reading characteristic", throwable);
    }

    /**
     * Reads characteristic value.
     * @param readAddress The uuid of the characteristic to read.
     */
    public void readCharacteristic(UUID readAddress) {
        Log.i(TAG,"Ble do read");
        readValue(readAddress).subscribe(s -> onReadSuccess(readAddress, s), this::onReadError);
    }

    /**
     * Issued on asynchronous reading data.
     * @param bytes The read data as byte array.
     */
    public void onReadSuccess(UUID uuid, byte[] bytes) {
        Log.i(TAG,"Ble Read success: ");

        for (GattServiceHandler handler : activeHandlers) {
            handler.onRead(uuid, bytes);
        }

        processNextRequest();
    }

    /**
     * Reads the characteristic with the specified uuid.
     * @param readAddress The characteristic uuid.
     * @return The observable for reading data.
     */
    public Observable<byte[]> readValue(UUID readAddress) {
        if (connection != null && isConnected()) {
            return connection.flatMap(conn -> {
                return conn.readCharacteristic(readAddress);
            });
        } else {
            return Observable.empty();
        }
    }

    /**
     * Connection method for connecting or reconnecting.
     * Connects to ble device with the current mac address.
     */
    public void connect() {
        Log.i(TAG,"Ble do connect:"+getAddress());
        if (isConnected() || isConnecting()) {
            Log.i(TAG,"Ble is connect or connecting:"+getAddress());
            return;
        }

        if (listener != null) {
            listener.onProgress(device, 100);
        }

        //set up auto retry connection
        if (retrySubscription == null) {
            // Built once per manager; retrySubject keeps the subscriber so triggerRetry can push a
            // retry later.
            retrySubscription = Observable.create(new Observable.OnSubscribe<Void>() {
                @Override
                public void call(Subscriber<? super Void> singleSubscriber) {
                    Log.i(TAG,"Ble init retry");
                    retrySubject = (Subscriber) singleSubscriber;
                }
            })
                    .delay(4L, TimeUnit.SECONDS)
                    .compose(bindLifecycle(LifecycleEvent.DESTROY));
            // Disconnect first so the old connection ends and connection is null before connect()
            // makes a new one; on a link still up connect() returns early, and the state change to
            // DISCONNECTED connects again.
            retrySubscription.subscribe(aVoid -> {
                Log.i(TAG,"Ble do retry");
                // auto retry if initial connection failed
                reconnectOnDisconnect = isConnected() || isConnecting();
                disconnect();
                connect();
            });
        }

        //Ble state monitor
        if (stateSubscription == null) {
            Log.i(TAG,"Ble do connect state");
            // Bound to DESTROY, not PAUSE, so state keeps being tracked across pauses.
            stateSubscription = client.observeConnectionStateChanges().compose(bindLifecycle(LifecycleEvent.DESTROY));
            stateSubscription.subscribe(this::onConnectionStateChange, this::onConnectionError);
        }

        // A new connection is not enabled if one already exists
        if (connection == null) {
            Log.i(TAG,"Ble do connection");
            // Runs through the disconnect subject so triggerDisconnect can end it, and through the
            // PAUSE binding; on end the field is cleared so a later connect() opens a new one.
            connection = client.establishConnection(false)
                    // enable the ability to cancel the connection
                    .takeUntil(disconnectSubject)
                    .compose(bindLifecycle(LifecycleEvent.PAUSE))
                    .doOnUnsubscribe(this::clearConnectionSub)
                    .compose(new com.polidea.rxandroidble.utils.ConnectionSharingAdapter());
            // Discovery starts from onConnectionReceived, not from the CONNECTED state event.
            connection.subscribe(this::onConnectionReceived, this::onConnectionError);
        }
    }

    /**
     * Issued on asynchronous writing errors.
     * @param throwable The writing throwable.
     */
    public void onWriteError(Throwable throwable) {
        Log.i(TAG,"Ble Write error:"+throwable);
        logError("Error on writing characteristic", throwable);
    }


    public void onWriteSuccess(UUID uuid, byte[] bytes) {
        Log.i(TAG,"Ble Write success");

        for (GattServiceHandler handler : activeHandlers) {
            handler.onWrite(uuid, bytes);
        }

        processNextRequest();
    }

    /**
     * Setup the notification for the characteristic with specified uuid.
     * @param characteristicUuid The characteristic to enable.
     * @return The observable for bytes changes.
     */
    public Observable<byte[]> setupNotifications(UUID characteristicUuid) {
        if (connection != null && isConnected()) {
            return connection.flatMap(conn -> {
                        return conn.setupNotification(characteristicUuid);
                    })
                    .doOnNext((rx.functions.Action1<Observable<byte[]>>) single -> onNotificationsEnabled(characteristicUuid))
                    .flatMap(single -> single);
        } else {
            return Observable.empty();
        }
    }

    /**
     * Disconnection method for disconnecting.
     * Disconnects from the current device.
     */
    public void disconnect() {
        Log.i(TAG,"Ble do disconnect");
        triggerDisconnect();
    }

    /**
     * Issued on any changed bytes notified from characteristic with specified uuid.
     * @param bytes The updated data as byte array.
     */
    public void onNotifyChange(UUID uuid, byte[] bytes) {
        Log.i(TAG,"Ble Notify Change");

        for (GattServiceHandler handler : activeHandlers) {
            handler.onNotify(uuid, bytes);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Identity is the device MAC address, matching hashCode, so managers can act as keys per
        // device.
        if (!(o instanceof BleConnectionManager)) return false;

        BleConnectionManager other = (BleConnectionManager) o;

        if (this.getAddress() != null) {
            return this.getAddress().equals(other.getAddress());
        } else {
            return other.getAddress() == null;
        }
    }

    /**
     * Setup the indication for the characteristic with specified uuid.
     * @param characteristicUuid The characteristic to enable.
     * @return The observable for bytes changes.
     */
    public Observable<byte[]> setupIndications(final UUID characteristicUuid) {
        if (connection != null && isConnected()) {
            return connection.flatMap(conn -> {
                        return conn.setupIndication(characteristicUuid);
                    })
                    .doOnNext((rx.functions.Action1<Observable<byte[]>>) single -> onIndicationsEnabled(characteristicUuid))
                    .flatMap(single -> single);
        } else {
            return Observable.empty();
        }
    }

    /**
     * Discovers ble services.
     */
    public void discoverServices() {
        Log.i(TAG,"Ble do ServiceDiscovery");
        observeServices()
                .subscribe(this::onServicesDiscovered, this::onDiscoveryError);
    }

    /**
     * Issued on any changed bytes indicated from characteristic with specified uuid.
     * @param bytes The updated data as byte array.
     */
    public void onIndicateChange(UUID uuid, byte[] bytes) {
        Log.i(TAG,"Ble Indicate Change");

        for (GattServiceHandler handler : activeHandlers) {
            handler.onIndicate(uuid, bytes);
        }
    }

    /**
     * Observes the services for the current device.
     * @return The observable for the ble services observing.
     */
    public Observable<RxBleDeviceServices> observeServices() {
        if (connection != null && isConnected()) {
            // first() ends the stream after the first service list, so discovery runs once per call.
            return connection.flatMap((Func1<RxBleConnection, Observable<RxBleDeviceServices>>) RxBleConnection::discoverServices).first();
        } else {
            return Observable.empty();
        }
    }

    /**
     * Issued on notifications set up.
     */
    public void onNotificationsEnabled(UUID uuid) {
        Log.i(TAG,"Ble Notifications set up");
        // Advances the queue before telling the listener, so readiness can be announced before
        // this subscription event.
        processNextRequest();
        if (listener != null) listener.onSubscriptionEvent(device, uuid, true, true);
    }

    /**
     * Issued on indications set up.
     */
    public void onIndicationsEnabled(UUID uuid) {
        Log.i(TAG,"Ble Indicate set up");
        processNextRequest();
        if (listener != null) listener.onSubscriptionEvent(device, uuid, false, true);
    }

    /**
     * Gets current Ble device readiness.
     * @return Ble device readiness.
     */
    public boolean isReady() {
        return ready;
    }

    @Override
    public int hashCode() {
        return this.getAddress() != null ? this.getAddress().hashCode() : 0;
    }

    /**
     * Checks if the current device connected.
     * @return {@code true} if device is connected.<br> {@code false} if device is not connected.
     */
    public boolean isConnected() {
        return connectionState == RxBleConnection.RxBleConnectionState.CONNECTED;
    }

    /**
     * Checks if the current device is connecting.
     * @return {@code true} if device is connecting.<br> {@code false} if device is not in connecting process.
     */
    public boolean isConnecting() {
        return connectionState == RxBleConnection.RxBleConnectionState.CONNECTING;
    }

    protected Queue<BleRequest> buildRequestQueue() {
        Queue<BleRequest> requests = new LinkedList<>();

        for (GattServiceHandler handler : activeHandlers) {
            Queue<BleRequest> services = handler.createQueue();
            // Handler queues are joined in handler order; a handler returning null throws
            // NullPointerException here.
            requests.addAll(services);
        }

        return requests;
    }

    protected void notifyDisconnected() {
        for (GattServiceHandler handler : activeHandlers) {
            handler.onDisconnected();
        }
    }

    protected void notifyReady() {
        ready = true;
        if (listener != null) {
            listener.onReadyChanged(device, ready);
        }
    }

    protected void notifyUnsupportedDevice() {
        if (listener != null) {
            listener.onUnsupported(device);
        }
    }

    public static final class BleRequest {
        private final RequestType type;
        private final UUID uuid;
        private final byte[] value;

        /**
         * Only read and subscription requests can be built; value stays null, and no WRITE factory
         * exists.
         */
        private BleRequest(RequestType t, UUID id) {
            type = t;
            uuid = id;
            value = null;
        }

        public static BleRequest createRead(UUID uuid) {
            return new BleRequest(RequestType.READ, uuid);
        }

        public static BleRequest createEnableNotifications(UUID uuid) {
            return new BleRequest(RequestType.ENABLE_NOTIFICATIONS, uuid);
        }

        public static BleRequest createEnableIndications(UUID uuid) {
            return new BleRequest(RequestType.ENABLE_INDICATIONS, uuid);
        }

        private enum RequestType {
            WRITE, READ, ENABLE_NOTIFICATIONS, ENABLE_INDICATIONS
        }
    }

    /**
     * On ble device connection events callback.
     */
    public interface ConnectionListener {
        /**
         * On connected device is not supported.
         * @param device The connected device.
         */
        void onUnsupported(BleDevice device);

        /**
         * On ble device connection state changes.
         * @param device The connected device.
         * @param progress The progress for the state change.
         */
        void onProgress(BleDevice device, int progress);

        /**
         * On ble subscription set up or failed.
         * @param device The connected and subscribed device.
         * @param characteristic The subscribed characteristic uuid.
         * @param isNotification {@code true} if this is a notification <p> {@code false} if this is an indication
         * @param isEnabled {@code true} the notification or indication is enabled
         */
        void onSubscriptionEvent(BleDevice device, UUID characteristic, boolean isNotification, boolean isEnabled);

        /**
         * On ble device readiness changes.
         * @param device The connected device.
         * @param isReady {@code true} device is ready <p> {@code false} device is not ready
         */
        void onReadyChanged(BleDevice device, boolean isReady);


    }


}
