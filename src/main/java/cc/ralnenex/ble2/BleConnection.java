/*
 * Keeps one BLE link to a device through RxAndroidBle and drives the device's features over it.
 * connect() lazily builds three streams: a delayed retry stream, a connection-state stream and a
 * shared connection stream. A received connection starts service discovery; features that accept
 * the discovered services become active, and their requests are queued and run one at a time. Each
 * successful read, write, or notify or indicate setup pulls the next request, and an empty queue
 * marks the link ready. State, subscription and readiness changes go to a listener, which by
 * default publishes on EventBus subjects; the connection stream ends on PAUSE, the others on
 * DESTROY.
 */
package cc.ralnenex.ble2;

import android.bluetooth.BluetoothGattService;
import android.util.Log;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.bus.EventBus;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.connection.BleDeviceEvent;
import cc.ralnenex.connection.ConnectionEvent;
import cc.ralnenex.connection.ReadyEvent;
import cc.ralnenex.connection.SensorChannel;
import cc.ralnenex.ble.util.GattErrors;

import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.RxBleDeviceServices;
import com.polidea.rxandroidble.exceptions.BleGattException;

import rx.Observable;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class BleConnection<E extends BleTarget> extends LifecycleHost<E> {

  private static final String TAG = "b";

  private BleDevice device;
  private RxBleDevice bleClient;
  private ConnectionListener listener;
  /**
   * Built from the active features at each fresh discovery and polled by processNextRequest; it
   * stays null until the first discovery.
   */
  private Queue<BleRequest> requests;

  public BleConnection(BleDevice device) {
    // Passing null makes the other constructor install the EventBus-publishing default listener.
    this(device, null);
  }

  public BleConnection(BleDevice device, ConnectionListener connectionListener) {
    this.device = device;
    // Looks the device up by address on the shared BleManager client; getAddress, equals and
    // hashCode all read the MAC address from this object.
    this.bleClient = BleManager.getInstance().getBleClient().getBleDevice(device.getAddress());
    this.listener = connectionListener == null ? new ConnectionListener() {
      @Override
      public void onConnected(BleDevice device) {
        EventBus.sportBus.onNext(new ConnectionEvent(device));
      }

      @Override
      public void onStateProgress(BleDevice device, int progress) {
        EventBus.accountBus.onNext(new BleDeviceEvent(device, progress));
      }

      @Override
      public void onCharacteristicNotify(BleDevice device, UUID uuid, boolean isNotification, boolean isSubscribed) {
        // The two flags map onto two channel flags: (true, true) enables notify only, (false,
        // true) enables indicate only, and any unsubscribed report clears both.
        EventBus.deviceBus.onNext(new SensorChannel(device, uuid).setNotifyEnabled(isNotification && isSubscribed).setIndicateEnabled(!isNotification && isSubscribed));
      }

      @Override
      public void onReadyChanged(BleDevice device, boolean ready) {
        EventBus.userBus.onNext(new ReadyEvent(device).setEnabled(ready));
      }
    } : connectionListener;
  }

  /**
   * Emitting here ends the connection stream through takeUntil in connect().
   */
  private rx.subjects.PublishSubject<Void> disconnectSignal = rx.subjects.PublishSubject.create();
  private Observable<Void> retrySubscription = null;
  /**
   * Captured when connect() subscribes to the retry stream, so it is non-null whenever
   * retrySubscription is; emitRetry pushes through it.
   */
  private Subscriber retryEmitter = null;
  private Observable<RxBleConnection> connection;
  private Observable<RxBleConnection.RxBleConnectionState> stateSubscription;
  private boolean autoRetry = true;
  /**
   * True while a request queue is being drained; it stops a second discovery from starting another
   * queue and lets onReady fire only once per queue.
   */
  private boolean processing;
  private BleManager settings = BleManager.getInstance();
  /**
   * Starts as DISCONNECTED, so the first connect() is not skipped by its connected-or-connecting
   * check.
   */
  private RxBleConnection.RxBleConnectionState state = RxBleConnection.RxBleConnectionState.DISCONNECTED;
  private boolean ready;
  /**
   * Set by onRetry when the link was still up; read and cleared in onStateChanged.
   */
  private boolean reconnectOnDisconnect;
  /**
   * The subset of features that accepted the last discovery; only these get callbacks and
   * contribute requests.
   */
  private List<BleFeature> activeFeatures = new ArrayList<>();
  private List<BleFeature> features = new ArrayList<>();

  /**
   * Only gates emitRetry; the retry stream itself is still created by connect().
   */
  public BleConnection setAutoRetry(boolean retry) {
    this.autoRetry = retry;
    return this;
  }

  public BleDevice getDevice() { return device; }

  public void addFeature(BleFeature feature) {
    // Each feature is named after the device address; it only becomes active once a later
    // discovery accepts it.
    feature.setName(device.getAddress());
    features.add(feature);
  }

  public void setListener(ConnectionListener listener) {
    this.listener = listener;
  }

  protected void notifyFeaturesDisconnected() {
    for (BleFeature feature : activeFeatures) {
      feature.onDisconnected();
    }
  }

  private void onStateChanged(RxBleConnection.RxBleConnectionState state) {
    Log.i(TAG, "Ble Connection state change: " + state.toString());
    this.state = state;

    if (state != RxBleConnection.RxBleConnectionState.CONNECTED) {
      if (state == RxBleConnection.RxBleConnectionState.DISCONNECTED) {
        notifyFeaturesDisconnected();
        // Clearing this lets the next discovery build a fresh queue instead of being skipped.
        processing = false;
        if (ready) {
          ready = false;
          if (listener != null) listener.onReadyChanged(device, ready);
        }
      }
    }

    if (listener != null) {
      listener.onStateProgress(device, BleDeviceEvent.fromConnectionState(state));
    }
    // A retry that found the link still up connects again once the link is down.
    if (state == RxBleConnection.RxBleConnectionState.DISCONNECTED && reconnectOnDisconnect) {
      reconnectOnDisconnect = false;
      connect();
    }
  }

  private Observable<byte[]> readCharacteristic(UUID uuid, RxBleConnection state) {
    return state.readCharacteristic(uuid);
  }

  private Observable<byte[]> writeCharacteristic(UUID uuid, byte[] value, RxBleConnection state) {
    return state.writeCharacteristic(uuid, value);
  }

  private void onConnectionReceived(RxBleConnection connection) {
    Log.i(TAG, "Ble Connection received: " + connection);
    discoverServices();
  }

  /**
   * Only BleGattException errors are logged; the status is printed in hex, so a status of 19
   * appears as "0x13".
   */
  private void logGattError(String msg, Throwable err) {
    if (err instanceof BleGattException) {
      int status = ((BleGattException) err).getStatus();
      Log.e(TAG, msg + " Error (0x" + Integer.toHexString(status) + "): " + GattErrors.getMessage(status));
    }
  }

  /**
   * Receives errors from both the state stream and the connection stream.
   */
  public void onConnectionError(Throwable throwable) {
    Log.i(TAG, "Ble Connection error: " + throwable);
    logGattError("Error on connection state change", throwable);
    emitRetry();
  }

  /**
   * disconnect() runs first, but connect() returns early while the state is still CONNECTED or
   * CONNECTING; then onStateChanged connects once the state is DISCONNECTED.
   */
  private void onRetry(Void v) {
    Log.i(TAG, "Ble do retry");
    // Must be read before disconnect(), because disconnect() does not change state; state changes
    // only when the state stream reports one.
    reconnectOnDisconnect = isConnected() || isConnecting();
    disconnect();
    connect();
  }

  private void emitRetry() {
    // Nothing is retried if autoRetry is off or connect() has never run; otherwise onRetry runs
    // four seconds later.
    if (autoRetry && retrySubscription != null) {
      retryEmitter.onNext(null);
    }
  }

  /**
   * Requests are concatenated in the order the features were added: if A gives [read x] and B
   * gives [notify y, write z], the queue is read x, notify y, write z.
   */
  protected Queue<BleRequest> createRequestQueue() {
    LinkedList<BleRequest> queue = new LinkedList<>();
    for (BleFeature feature : activeFeatures) {
      queue.addAll(feature.createRequests());
    }
    return queue;
  }

  protected boolean onServicesDiscovered(List<BluetoothGattService> services) {
    // Rebuilt from scratch on each discovery; every feature is asked, and the result is true if at
    // least one accepts.
    activeFeatures.clear();
    boolean some = false;
    for (BleFeature feature : features) {
      if (feature.onServicesDiscovered(services)) {
        activeFeatures.add(feature);
        some = true;
      }
    }

    return some;
  }

  /**
   * Only active features are asked, and the result is used only for a log line.
   */
  protected boolean onSecondaryServicesFound(List<BluetoothGattService> services) {
    boolean some = false;
    for (BleFeature feature : activeFeatures) {
      if (feature.onSecondaryServicesFound(services)) {
        some = true;
      }
    }
    return some;
  }

  public void onNotifyChange(UUID uuid, byte[] value) {
    Log.i(TAG, "Ble Notify Change");
    // Every active feature gets every value whatever its UUID, so features must filter by
    // characteristic themselves.
    for (BleFeature feature : activeFeatures) {
      feature.onNotify(uuid, value);
    }
  }

  /**
   * The inner observable is not used here; its emission only marks that indications are set up.
   */
  private void onIndicateSubscribed(UUID uuid, Observable<byte[]> ob) {
    onIndicateEnabled(uuid);
  }

  private void onNotifySubscribed(UUID uuid, Observable<byte[]> ob) {
    onNotifyEnabled(uuid);
  }

  /**
   * Flattens the inner per-characteristic observable so subscribers receive the values themselves.
   */
  private Observable<byte[]> identityObservable(Observable<byte[]> observable) {
    return observable;
  }

  public void subscribeNotify(UUID uuid) {
    // The subscription is not kept, so it lasts as long as the connection stream.
    enableNotifyObservable(uuid)
        .subscribe(value -> dispatchNotify(uuid, value), e -> onNotifyFailure(uuid, e));
  }

  private void onNotifyFailure(UUID uuid, Throwable throwable) {
    onNotifyError(uuid, throwable);
  }

  public void onNotifyError(UUID uuid, Throwable throwable) {
    Log.i(TAG, "Ble Notify error:" + throwable);
    if (listener != null) {
      listener.onCharacteristicNotify(device, uuid, true, false);
    }
  }

  public void onNotifyEnabled(UUID uuid) {
    Log.i(TAG, "Ble Notifications set up");
    // Advances the queue before the listener is told.
    processNextRequest();
    if (listener != null) {
      listener.onCharacteristicNotify(device, uuid, true, true);
    }
  }

  private Observable<Observable<byte[]>> readNotifyDescriptor(UUID uuid, RxBleConnection state) {
    return state.setupNotification(uuid);
  }

  public Observable<byte[]> enableNotifyObservable(UUID uuid) {
    // Without a connection in CONNECTED state, Observable.empty() is returned and the device is not touched.
    // The same guard appears in every observable below.
    if (connection == null || !isConnected()) {
      return Observable.empty();
    }

    // setupNotification emits one inner observable once notifications are set up; doOnNext marks
    // that moment, and the second flatMap passes on the values.
    return connection
        .flatMap(state -> readNotifyDescriptor(uuid, state))
        .doOnNext(ob -> onNotifySubscribed(uuid, ob))
        .flatMap(this::identityObservable);
  }

  private Observable<byte[]> identityObservable2(Observable<byte[]> obs) {
    return obs;
  }

  private void onIndicateFailure(UUID uuid, Throwable throwable) {
    onIndicateError(uuid, throwable);
  }

  public void subscribeIndicate(UUID uuid) {
    enableIndicateObservable(uuid)
        .subscribe(value -> dispatchIndicate(uuid, value), e -> onIndicateFailure(uuid, e));
  }

  public void onIndicateError(UUID uuid, Throwable throwable) {
    Log.i(TAG, "Ble Indicate error:" + throwable);
    if (listener != null) {
      listener.onCharacteristicNotify(device, uuid, false, false);
    }
  }

  public void onIndicateChange(UUID uuid, byte[] value) {
    Log.i(TAG, "Ble Indicate Change");
    for (BleFeature feature : activeFeatures) {
      feature.onIndicate(uuid, value);
    }
  }

  public void onIndicateEnabled(UUID uuid) {
    Log.i(TAG, "Ble Indicate set up");
    processNextRequest();
    if (listener != null) {
      listener.onCharacteristicNotify(device, uuid, false, true);
    }
  }

  private Observable<Observable<byte[]>> setIndicationsEnabled(UUID uuid, RxBleConnection state) {
    return state.setupIndication(uuid);
  }

  public Observable<byte[]> enableIndicateObservable(UUID uuid) {
    if (connection == null || !isConnected()) {
      return Observable.empty();
    }

    // Same shape as enableNotifyObservable, but it uses setupIndication.
    return connection
        .flatMap(state -> setIndicationsEnabled(uuid, state))
        .doOnNext(ob -> onIndicateSubscribed(uuid, ob))
        .flatMap(this::identityObservable2);
  }

  private void dispatchRead(UUID characteristicUuid, byte[] value) {
    onReadSuccess(characteristicUuid, value);
  }

  public void read(UUID characteristicUuid) {
    Log.i(TAG, "Ble do read");
    // A result arrives through dispatchRead at onReadSuccess, which also advances the request
    // queue.
    readObservable(characteristicUuid).subscribe(value -> dispatchRead(characteristicUuid, value), this::onReadError);
  }

  public void onReadSuccess(UUID uuid, byte[] value) {
    Log.i(TAG, "Ble Read success: ");
    for (BleFeature feature : activeFeatures) {
      feature.onRead(uuid, value);
    }
    processNextRequest();
  }

  public void onReadError(Throwable throwable) {
    Log.i(TAG, "Ble Read error: " + throwable);
    logGattError("Error on reading characteristic", throwable);
  }

  public Observable<byte[]> readObservable(UUID characteristicUuid) {
    if (connection == null || !isConnected()) {
      return Observable.empty();
    }

    // Because the connection stream is shared, this runs over the existing link instead of opening
    // another.
    return connection.flatMap(state -> readCharacteristic(characteristicUuid, state));
  }

  private void dispatchWrite(UUID characteristicUuid, byte[] value) {
    onWriteSuccess(characteristicUuid, value);
  }

  public void onWriteError(Throwable throwable) {
    Log.i(TAG, "Ble Write error:" + throwable);
    logGattError("Error on writing characteristic", throwable);
  }

  public void write(UUID characteristicUuid, byte[] value) {
    Log.i(TAG, "Ble do write");
    writeObservable(characteristicUuid, value).subscribe(bytes -> dispatchWrite(characteristicUuid, bytes), this::onWriteError);
  }

  public void onWriteSuccess(UUID uuid, byte[] value) {
    Log.i(TAG, "Ble Write success");
    for (BleFeature feature : activeFeatures) {
      feature.onWrite(uuid, value);
    }
    processNextRequest();
  }

  public Observable<byte[]> writeObservable(UUID characteristicUuid, byte[] value) {
    if (connection == null || !isConnected()) {
      return Observable.empty();
    }

    return connection.flatMap(state -> writeCharacteristic(characteristicUuid, value, state));
  }

  private void dispatchNotify(UUID characteristicUuid, byte[] value) {
    onNotifyChange(characteristicUuid, value);
  }

  private void dispatchIndicate(UUID characteristicUuid, byte[] value) {
    onIndicateChange(characteristicUuid, value);
  }

  /**
   * Only onServiceDiscovered calls this, in the branch where no feature matched, just before it
   * disconnects.
   */
  protected void notifyServicesDiscovered() {
    if (listener != null) {
      listener.onConnected(device);
    }
  }

  protected void onReady() {
    ready = true;
    if (listener != null) {
      listener.onReadyChanged(device, ready);
    }
  }

  // Runs the next queued request; once the queue is drained the connection is marked ready
  private void processNextRequest() {
    Log.i(TAG, "process request");
    // A null queue is treated like an empty one.
    BleRequest request = requests != null ? requests.poll() : null;
    // Only the success handlers call this, so after a failed request the rest of the queue waits
    // and processing stays true until a DISCONNECTED state resets it. Example: the queue [read x]
    // runs the read, onReadSuccess polls null with processing true, and onReady fires.
    if (request == null) {
      if (processing) {
        processing = false;
        onReady();
      }
      return;
    }

    // The value is used only for WRITE.
    switch (request.type) {
      case WRITE:
        write(request.uuid, request.value);
        break;

      case READ:
        read(request.uuid);
        break;

      case ENABLE_NOTIFICATIONS:
        subscribeNotify(request.uuid);
        break;

      case ENABLE_INDICATIONS:
        subscribeIndicate(request.uuid);
        break;
    }
  }

  public void discoverServices() {
    Log.i(TAG, "Ble do ServiceDiscovery");
    discoveryObservable().subscribe(this::onServiceDiscovered, this::onDiscoveryError);
  }

  public void onServiceDiscovered(RxBleDeviceServices discovery) {
    Log.i(TAG, "Ble on service discovered");
    List<BluetoothGattService> services = discovery.getBluetoothGattServices();
    boolean available = onServicesDiscovered(services);

    if (available) {
      if (onSecondaryServicesFound(services)) {
        Log.v(TAG, "Secondary service found");
      }

      // A repeated discovery while a queue is running refreshes activeFeatures but does not
      // restart the queue.
      if (!processing) {
        processing = true;
        requests = createRequestQueue();
        processNextRequest();
      }
    } else {
      // With no matching feature, the listener hears onConnected and the link is then dropped.
      notifyServicesDiscovered();
      disconnect();
    }
  }

  public void onDiscoveryError(Throwable throwable) {
    Log.e(TAG, "ble service discoverd failed", throwable);
    logGattError("Error on discovering services", throwable);
    emitRetry();
  }

  public Observable<RxBleDeviceServices> discoveryObservable() {
    if (connection == null || !isConnected()) {
      return Observable.empty();
    }

    // first() takes a single discovery result from the shared connection.
    return connection.flatMap(state -> state.discoverServices()).first();
  }

  /**
   * Runs when the connection stream is unsubscribed, so the next connect() builds a new one.
   */
  private void clearConnectionSubscription() {
    Log.i(TAG, "Ble clear connection sub");
    connection = null;
  }

  public RxBleConnection.RxBleConnectionState getState() {
    return state;
  }

  /**
   * Ends the connection through takeUntil and reports progress 0 and not-ready at once, before the
   * state stream reports DISCONNECTED.
   */
  private void triggerDisconnect() {
    Log.i(TAG, "Ble trigger disconnect");
    if (disconnectSignal != null) {
      disconnectSignal.onNext(null);
    }
    ready = false;
    if (listener != null) {
      listener.onStateProgress(device, 0);
      listener.onReadyChanged(device, false);
    }
  }

  public void disconnect() {
    Log.i(TAG, "Ble do disconnect");
    triggerDisconnect();
  }

  public boolean isReady() {
    return ready;
  }

  public String getAddress() {
    return bleClient.getMacAddress();
  }

  public boolean isConnected() {
    return state == RxBleConnection.RxBleConnectionState.CONNECTED;
  }

  public boolean isConnecting() {
    return state == RxBleConnection.RxBleConnectionState.CONNECTING;
  }

  /**
   * Each stream is created only while its field is null: the retry and state streams last until
   * DESTROY across reconnects, and the connection stream is rebuilt after it ends.
   */
  public void connect() {
    Log.i(TAG, "Ble do connect:" + getAddress());
    // Repeated calls while connecting or connected are ignored, so a retry on a live link connects
    // from onStateChanged once it is down.
    if (isConnected() || isConnecting()) {
      Log.i(TAG, "Ble is connect or connecting:" + getAddress());
      return;
    }

    if (this.listener != null) {
      this.listener.onStateProgress(device, 100);
    }
    if (retrySubscription == null) {
      // The create block runs on subscription and only captures the emitter; each value pushed
      // later reaches onRetry after a four-second delay.
      retrySubscription = Observable.<Void>create(emitter -> {
        Log.i(TAG, "Ble init retry");
        retryEmitter = emitter;
      }).delay(4L, TimeUnit.SECONDS).compose(bindUntilEvent(LifecycleEvent.DESTROY));
      retrySubscription.subscribe(this::onRetry);
    }

    if (stateSubscription == null) {
      Log.i(TAG, "Ble do connect state");
      stateSubscription = bleClient.observeConnectionStateChanges()
          .compose(bindUntilEvent(LifecycleEvent.DESTROY));
      stateSubscription.subscribe(this::onStateChanged, this::onConnectionError);
    }

    if (connection == null) {
      Log.i(TAG, "Ble do connection");
      // autoConnect is false here, and the stream ends on disconnectSignal or PAUSE.
      // ConnectionSharingAdapter lets every flatMap in this class reuse this one connection.
      connection = bleClient.establishConnection(false)
          .takeUntil(disconnectSignal)
          .compose(bindUntilEvent(LifecycleEvent.PAUSE))
          .doOnUnsubscribe(this::clearConnectionSubscription)
          .compose(new com.polidea.rxandroidble.utils.ConnectionSharingAdapter());

      connection.subscribe(this::onConnectionReceived, this::onConnectionError);
    }
  }

  /**
   * Immutable description of one queued GATT operation, built only through the static factories;
   * value is set only for writes.
   */
  public static final class BleRequest {
    private enum RequestType {
      WRITE, READ, ENABLE_NOTIFICATIONS, ENABLE_INDICATIONS
    }

    private final UUID uuid;
    private final RequestType type;
    private final byte[] value;

    private BleRequest(RequestType type, UUID uuid) {
      this.type = type;
      this.uuid = uuid;
      value = null;
    }

    private BleRequest(RequestType type, UUID uuid, byte[] value) {
      this.type = type;
      this.uuid = uuid;
      this.value = value;
    }

    public static BleRequest newRead(UUID uuid) {
      return new BleRequest(RequestType.READ, uuid);
    }

    public static BleRequest newWrite(UUID uuid, byte[] value) {
      return new BleRequest(RequestType.WRITE, uuid, value);
    }

    public static BleRequest newEnableNotifications(UUID uuid) {
      return new BleRequest(RequestType.ENABLE_NOTIFICATIONS, uuid);
    }

    public static BleRequest newEnableIndications(UUID uuid) {
      return new BleRequest(RequestType.ENABLE_INDICATIONS, uuid);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof BleConnection)) {
      return false;
    }

    BleConnection ref = (BleConnection) o;
    // Two connections are equal when their devices share a MAC address; hashCode follows the same
    // rule.
    return getAddress() != null ? getAddress().equals(ref.getAddress()) : ref.getAddress() == null;
  }

  @Override
  public int hashCode() {
    return getAddress() != null ? getAddress().hashCode() : 0;
  }

  /**
   * Callbacks BleConnection fires on the thread of the stream that triggered them; the constructor
   * supplies an EventBus-publishing implementation when none is given.
   */
  public interface ConnectionListener {
    // Called when none of the features matches the discovered services
    void onConnected(BleDevice device);
    // Connection state progress
    void onStateProgress(BleDevice device, int progress);
    // isNotification = false => indicate
    void onCharacteristicNotify(BleDevice device, UUID uuid, boolean isNotification, boolean isSubscribed);

    // Connection ready state
    void onReadyChanged(BleDevice device, boolean ready);

  }
}
