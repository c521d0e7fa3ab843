/*
 * Keeps one process-wide registry of BLE links to sensors, holding two kinds side by side:
 * BleConnection objects in devices and BleConnectionManager objects in managers, both keyed by the
 * hash of the lowercased device address. init must run first to set the shared RxBleClient and
 * application Context, which stay null otherwise. connect adds a link or reconnects a stored one
 * that is disconnected. getDeviceList and getConnectionState read both maps, devices first. Every
 * change to either map is made while holding the devices monitor, so both maps change under one
 * lock.
 */
package cc.ralnenex.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.ParcelUuid;
import android.util.Log;
import android.util.SparseArray;

import cc.ralnenex.ble2.BleConnection;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.a.a.battery.BatteryService;
import cc.ralnenex.a.a.cyclingpower.CyclingPowerService;
import cc.ralnenex.a.a.cyclingspeed.CyclingSpeedService;
import cc.ralnenex.ble.connection.BleConnectionManager;
import cc.ralnenex.heartrate.TimeListener;
import cc.ralnenex.remote.GearListener;
import cc.ralnenex.rsc.CadenceListener;
import cc.ralnenex.sensor.keys.SensorKeys;
import cc.ralnenex.sensor.keys.SensorPublisher;
import cc.ralnenex.thermometer.PowerListener;

import com.polidea.rxandroidble.internal.util.UUIDUtil;
import cc.ralnenex.sensor.type.SensorType;

import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleConnection;

import java.util.ArrayList;
import java.util.List;

public class BleManager {

    /**
     * Tag used by every Log call in this class.
     */
    private static final String LOG_TAG = "a";
    /**
     * Set by init from the context's application Context; null until init runs.
     */
    private static Context appContext;

    /**
     * Created by getInstance on its first call and returned on every later call.
     */
    private static BleManager instance;
    /**
     * Starts at 2.146 and is replaced through setScaleFactor, which divides its argument by 1000.
     */
    private float scaleFactor = 2.146f;
    private static RxBleClient bleClient;

    /**
     * Filled by connect(BleConnection) under hashKey(address); its monitor also guards managers.
     */
    private SparseArray<BleConnection> devices = new SparseArray<>();
    /**
     * When not null, handed to each BleConnection passed to connect(BleConnection).
     */
    private BleConnection.ConnectionListener listener;
    /**
     * Connections made by createConnection, keyed like devices.
     */
    private SparseArray<BleConnectionManager> managers = new SparseArray<>();

    public static BleManager getInstance() {
        if (null == instance) {
            instance = new BleManager();
        }
        return instance;
    }

    /**
     * The client is built from ctx as passed, while the stored context is its application context;
     * calling this again replaces both statics.
     */
    public static void init(Context ctx) {
        appContext = ctx.getApplicationContext();
        // initialize the BLE client
        bleClient = RxBleClient.create(ctx);
        RxBleClient.setLogLevel(3);
    }

    /**
     * Accepts null so callers can pass a map lookup straight in; pauses, destroys, then
     * disconnects, but leaves removal from devices to the caller.
     */
    private void disposeDevice(BleConnection conn) {
        if (null == conn) {
            return;
        }
        conn.onPause();
        conn.onDestroy();
        conn.disconnect();
    }

    private int keyOf(BleConnection conn) {
        return hashKey(conn.getAddress());
    }

    /**
     * Lowercasing makes keys case-insensitive: "AB" and "ab" give the same key. A null address
     * throws NullPointerException.
     */
    private int hashKey(String address) {
        return address.toLowerCase().hashCode();
    }

    /**
     * Reads only devices; managers are looked up through findConnection.
     */
    public BleConnection getDevice(String address) {
        return devices.get(hashKey(address));
    }

    /**
     * A connection to the device with a handler for each standard profile, each reporting through a
     * SensorPublisher to the SensorKeys streams once it finds its service. The caller adds its own
     * handlers and passes it to connect.
     */
    public static BleConnectionManager createConnection(BleDevice device) {
        BleConnectionManager connection = new BleConnectionManager(device);
        // Six of the seven handlers below share this publisher; only CyclingPowerService gets the
        // second one, built with the other key pair.
        SensorPublisher speed = new SensorPublisher(device, SensorKeys.dataFieldKey, SensorKeys.dataPageKey);
        SensorPublisher power = new SensorPublisher(device, SensorKeys.pageDecoderKey, SensorKeys.valueParserKey);
        connection.addHandler(new TimeListener().setConfig(speed));
        connection.addHandler(new CyclingSpeedService().setConfig(speed));
        connection.addHandler(new CyclingPowerService().setConfig(power));
        connection.addHandler(new CadenceListener().setConfig(speed));
        connection.addHandler(new PowerListener().setConfig(speed));
        connection.addHandler(new BatteryService().setConfig(speed));
        connection.addHandler(new GearListener().setConfig(speed));
        // Nothing is stored here; the connection enters managers only once it is passed to
        // connect(BleConnectionManager).
        return connection;
    }

    /**
     * Reads only managers; getConnectionState and getDeviceList combine it with devices.
     */
    public BleConnectionManager findConnection(String address) {
        return managers.get(hashKey(address));
    }

    /**
     * Same rule as connect(BleConnection): a stored connection to the address is reconnected only
     * when DISCONNECTED, otherwise the new one is connected and stored.
     */
    public void connect(BleConnectionManager conn) {
        // Locks devices rather than managers, like every other method that changes either map.
        synchronized (devices) {
            BleConnectionManager old = findConnection(conn.getAddress());
            // When a link to the address is already stored, the passed conn is neither connected
            // nor stored, and an old link in any state other than DISCONNECTED is left alone.
            if (null != old) {
                if (old.getConnectionState() == RxBleConnection.RxBleConnectionState.DISCONNECTED) {
                    old.connect();
                }
            } else {
                // Connecting and storing both happen under the lock, so a concurrent call for the
                // same address finds this entry and does not start a second link.
                conn.connect();
                managers.put(hashKey(conn.getAddress()), conn);
            }
        }
    }

    /**
     * Same null-tolerant pause, destroy, disconnect order as disposeDevice, for managers; the
     * caller removes the map entry.
     */
    private void disposeManager(BleConnectionManager conn) {
        if (null == conn) {
            return;
        }
        conn.onPause();
        conn.onDestroy();
        conn.disconnect();
    }


    /**
     * Copies the service UUIDs advertised in the scan record into a new BleDevice; a record with
     * no UUID list yields a device with none. The result is not stored in either map.
     */
    public BleDevice parseScanResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        BleDevice dev = new BleDevice(device);
        List<ParcelUuid> uuids = new UUIDUtil().parseFromBytes(scanRecord).getServiceUuids();
        if (null != uuids) {
            for (ParcelUuid uuid : uuids) {
                dev.addServiceUuid(uuid.getUuid());
            }
        }
        return dev;
    }



    /**
     * connections whose device has the given type, or all of them when the filter is null
     *
     * @param filter
     * @return
     */
    public List<BleConnection> getDevices(SensorType filter) {
        // Scans only devices, under the lock, and returns a new list that callers can iterate
        // while the map changes; null entries and connections without a BleDevice are skipped.
        synchronized (devices) {
            List<BleConnection> list = new ArrayList<>();
            for (int i = 0; i < devices.size(); i++) {
                BleConnection conn = devices.valueAt(i);
                if (null == conn) {
                    continue;
                }
                BleDevice dev = conn.getDevice();
                if (null == dev) {
                    continue;
                }
                if (null == filter || dev.getType() == filter.getCode()) {
                    list.add(conn);
                }
            }
            return list;
        }
    }


    public void setScaleFactor(float factor) {
        // Example: 2146 stores 2.146, the same as the default.
        this.scaleFactor = factor / 1000;
    }


    public void connect(BleConnection conn) {
        synchronized (devices) {

            if (null != listener) {
                // Set on the passed conn before the lookup, so it is set even when that conn is
                // then dropped because an old link is stored.
                conn.setListener(listener);
            }

            BleConnection old = getDevice(conn.getAddress());
            if (null != old) {
                Log.d(LOG_TAG, "connect old device:" + old.getAddress() + " state:" + old.getState());
                // Only a DISCONNECTED old link is reconnected; in any other state nothing happens
                // and the passed conn is not stored.
                if (old.getState() == RxBleConnection.RxBleConnectionState.DISCONNECTED) {
                    old.connect();
                }
            } else {
                conn.connect();
                // keyOf uses the same lowercase hash as getDevice, so a later lookup in either
                // letter case finds this entry.
                devices.put(keyOf(conn), conn);
            }
        }
    }

    public boolean hasConnectedDevice(boolean di2, SensorType filter) {

        // Devices from both maps are checked in list order, and the first one whose state is
        // CONNECTED or null ends the search; an empty list gives false. Example: with di2 set, a
        // connected device listing two UUIDs is passed over and the loop goes on.
        List<BleDevice> ds = getDeviceList(filter);
        for (BleDevice device : ds) {
            RxBleConnection.RxBleConnectionState status = getConnectionState(device.getAddress());
            if (status == null || status == RxBleConnection.RxBleConnectionState.CONNECTED) {
                // with di2 set, only a device with exactly one service uuid counts
                if (di2) {
                    if (device.getServiceUuids().size() == 1) {
                        return true;
                    }
                } else {
                    return true;
                }
            }
        }

        return false;
    }

    public RxBleClient getBleClient() {
        return bleClient;
    }


    /**
     * devices is checked first, so when both maps hold the address the BleConnection's state wins;
     * null when neither holds it.
     */
    public RxBleConnection.RxBleConnectionState getConnectionState(String address) {
        BleConnection conn = getDevice(address);
        if (null != conn) {
            return conn.getState();
        }
        BleConnectionManager manager = findConnection(address);
        if (null != manager) {
            return manager.getConnectionState();
        }
        return null;
    }


    /**
     * Devices from connections come first, then those from managers, so getFirstDevice prefers a
     * BleConnection. The two parts are read under separate lock holds, so the list is not one
     * snapshot of both maps.
     */
    public List<BleDevice> getDeviceList(SensorType filter) {

        List<BleDevice> list = new ArrayList<BleDevice>();

        for (BleConnection conn : getDevices(filter)) {
            list.add(conn.getDevice());
        }
        synchronized (devices) {
            for (int i = 0; i < managers.size(); i++) {
                BleDevice dev = managers.valueAt(i).getDevice();
                if (null == filter || dev.getType() == filter.getCode()) {
                    list.add(dev);
                }
            }
        }

        return list;
    }


    public Context getContext() {
        return appContext;
    }


    /**
     * Same lookup as getDevice.
     */
    public BleConnection getDeviceByAddress(String address) {
        return devices.get(hashKey(address));
    }


    /**
     * The first entry of getDeviceList, or null when that list is empty.
     */
    public BleDevice getFirstDevice(SensorType filter) {
        List<BleDevice> list = getDeviceList(filter);
        if (null != list && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }


    public float getScaleFactor() {
        return scaleFactor;
    }

    /**
     * Tears down and removes the address from both maps under one lock hold; an address held by
     * neither only logs.
     */
    public void disconnect(String address) {
        Log.i(LOG_TAG, "disconnect ble device:" + address);
        synchronized (devices) {
            BleConnection conn = getDevice(address);
            disposeDevice(conn);
            devices.remove(hashKey(address));
            disposeManager(findConnection(address));
            managers.remove(hashKey(address));
        }
    }

    public void disconnectAll() {
        synchronized (devices) {
            // Each stored link is disposed before its map is cleared.
            for (int i = 0; i < devices.size(); i++) {
                BleConnection conn = devices.valueAt(i);
                disposeDevice(conn);
            }
            devices.clear();
            for (int i = 0; i < managers.size(); i++) {
                disposeManager(managers.valueAt(i));
            }
            managers.clear();
        }
    }


    /**
     * Only the first device from getDeviceList is checked: if it is not CONNECTED the result is
     * null, even when a later device is connected.
     */
    public BleDevice getConnectedDevice(SensorType filter) {
        BleDevice device = getFirstDevice(filter);
        if (null == device) {
            return null;
        }
        if (getConnectionState(device.getAddress()) == RxBleConnection.RxBleConnectionState.CONNECTED) {
            return device;
        }
        return null;
    }

    public void disconnectByFilter(SensorType type) {
        Log.d(LOG_TAG, "ble disconnect device:" + type);

        // This local list shadows the field, hence this.devices below; the links are disposed from
        // this snapshot outside the lock.
        List<BleConnection> devices = getDevices(type);
        for (BleConnection conn : devices) {
            Log.d(LOG_TAG, "find ble device and disconnect:" + conn.getAddress());
            disposeDevice(conn);
        }
        synchronized (this.devices) {
            for (BleConnection conn : devices) {
                // Removes exactly the entries in the snapshot, by the same key connect stored them
                // under.
                this.devices.delete(keyOf(conn));
            }
        }
        synchronized (this.devices) {
            // Walks backwards so that removeAt(i) shifts only entries already visited. A null type
            // disposes and removes every manager.
            for (int i = managers.size() - 1; i >= 0; i--) {
                BleConnectionManager manager = managers.valueAt(i);
                if (null == type || manager.getDevice().getType() == type.getCode()) {
                    disposeManager(manager);
                    managers.removeAt(i);
                }
            }
        }
    }
}
