/*
 * Runs BleConnection against Robolectric's simulated GATT. BleManager connects it, the test adds
 * discoverable services and reports the link up, and the connection lets its BleFeatures accept
 * the services and works through their request queues before it is ready. The tests follow what
 * the shared EventBus streams carry: readiness on userBus, subscription results on deviceBus,
 * unsupported devices on sportBus and progress on accountBus. Each test uses its own device
 * address and filters by it.
 */
package cc.ralnenex.ble2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.bus.EventBus;
import cc.ralnenex.connection.ConnectionEvent;
import cc.ralnenex.connection.ReadyEvent;
import cc.ralnenex.connection.SensorChannel;
import cc.ralnenex.cyclingpower.CyclingPowerListener;
import cc.ralnenex.cyclingpower.CyclingPowerProfile;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleConnectionTest {
    private static final String ADDRESS = "00:11:22:33:44:55";
    /**
     * The Client Characteristic Configuration descriptor, the one a client writes to switch
     * notifications on.
     */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds in all,
     * after which the condition must hold.
     */
    private void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void connectsRunsTheFeatureQueueAndHandsNotifyReadAndWriteToTheFeatures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BleManager.init(app);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);

        List<Integer> powers = new ArrayList<>();
        List<ReadyEvent> ready = new ArrayList<>();
        // Unfiltered here, so only the last ReadyEvent is checked.
        EventBus.userBus.subscribe(ready::add);
        BleConnection<CyclingPowerListener> connection = new BleConnection<>(new BleDevice(ADDRESS, "power meter"));
        connection.addFeature(new CyclingPowerProfile().setHost(new CyclingPowerListener() {
            @Override public void onPower(int power) { powers.add(power); }
            @Override public void onCrankSample(float speed, int cadence, float timeFromFirst, float timeTaken) { }
            @Override public void onCrankData(int crankDataTime, float revs) { }
            @Override public void onWheelSample(float speed, int cadence, float timeFromLast, float timeTaken) { }
            @Override public void onWheelData(int wheelDataTime, float distance) { }
        }));
        List<String> done = new ArrayList<>();
        // A second feature that accepts the same power service and queues one read of the feature
        // characteristic and one write of {1} to the control point. It records what comes back so
        // the order can be checked.
        connection.addFeature(new BleFeature<CyclingPowerListener>() {
            @Override protected boolean onServicesDiscovered(List<BluetoothGattService> services) {
                return findService(services, CyclingPowerProfile.SERVICE_UUID) != null;
            }
            @Override protected Queue<BleConnection.BleRequest> createRequests() {
                return new LinkedList<>(Arrays.asList(BleConnection.BleRequest.newRead(CyclingPowerProfile.FEATURE_UUID),
                        BleConnection.BleRequest.newWrite(CyclingPowerProfile.CONTROL_POINT_UUID, new byte[] {1})));
            }
            @Override protected void onDisconnected() { }
            @Override protected void onRead(UUID id, byte[] value) { done.add("read " + value[0]); }
            @Override public void onWrite(UUID id, byte[] value) { done.add("write " + value[0]); }
        });
        BleManager.getInstance().connect(connection);

        await(() -> !shadowOf(device).getBluetoothGatts().isEmpty());
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(CyclingPowerProfile.SERVICE_UUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic measurement = new BluetoothGattCharacteristic(CyclingPowerProfile.MEASUREMENT_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        // The refused-subscription test leaves out this descriptor and the
        // allowCharacteristicNotification call below.
        measurement.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(measurement);
        BluetoothGattCharacteristic feature = new BluetoothGattCharacteristic(CyclingPowerProfile.FEATURE_UUID,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        // The read must hand back 8, which onRead records as "read 8".
        feature.setValue(new byte[] {8});
        service.addCharacteristic(feature);
        BluetoothGattCharacteristic controlPoint = new BluetoothGattCharacteristic(CyclingPowerProfile.CONTROL_POINT_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(controlPoint);
        // Services are added before the link is reported up, so the discovery that follows finds
        // them.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(measurement);
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);

        // the queue runs one request at a time: notifications first, then the read, then the write
        await(() -> shadowOf(gatt).readIncomingCharacteristic(feature) && !done.isEmpty());
        await(() -> done.size() == 2);
        assertEquals(Arrays.asList("read 8", "write 1"), done);
        await(connection::isReady);
        // Readiness is published on userBus as a ReadyEvent with enabled true.
        assertTrue(ready.get(ready.size() - 1).enabled);

        // flags 0, instantaneous power 250 W
        measurement.setValue(new byte[] {0, 0, (byte) 250, 0});
        // The value is two flag bytes, then the power as a little-endian 16-bit number. (byte) 250
        // stores -6, but as the low byte with a zero high byte it reads back as 250 W. The change
        // goes straight to the GATT callback, and CyclingPowerProfile passes it to its host.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, measurement);
        await(() -> !powers.isEmpty());
        assertEquals(Integer.valueOf(250), powers.get(0));
    }

    /**
     * Connects through BleManager and waits for the GATT object. It registers the given services
     * and only then reports the link up, so discovery sees exactly these services.
     */
    private BluetoothGatt connect(BleConnection<?> connection, String address, BluetoothGattService... services)
            throws InterruptedException {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        BleManager.getInstance().connect(connection);
        await(() -> !shadowOf(device).getBluetoothGatts().isEmpty());
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        for (BluetoothGattService service : services) {
            shadowOf(gatt).addDiscoverableService(service);
        }
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        return gatt;
    }

    @Test
    public void aLinkTheDeviceDropsIsNoLongerReady() throws Exception {
        BleManager.init(RuntimeEnvironment.getApplication());
        String address = "00:11:22:33:44:58";
        List<ReadyEvent> ready = new ArrayList<>();
        EventBus.userBus.filter(e -> e.device.getAddress().equals(address)).subscribe(ready::add);
        BleConnection<CyclingPowerListener> connection = new BleConnection<>(new BleDevice(address, "power meter"));
        // Auto retry is off so the drop is not followed by a new link. The empty request queue
        // lets the connection become ready as soon as its feature accepts the services.
        connection.setAutoRetry(false);
        connection.addFeature(new BleFeature<CyclingPowerListener>() {
            @Override protected boolean onServicesDiscovered(List<BluetoothGattService> services) {
                return findService(services, CyclingPowerProfile.SERVICE_UUID) != null;
            }
            @Override protected Queue<BleConnection.BleRequest> createRequests() { return new LinkedList<>(); }
            @Override protected void onDisconnected() { }
        });
        connect(connection, address, new BluetoothGattService(CyclingPowerProfile.SERVICE_UUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY));
        await(connection::isReady);

        // the power meter goes out of range
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        // A successful status with STATE_DISCONNECTED stands for the device ending the link.
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);

        await(() -> !connection.isReady());
        // The drop must clear isReady and publish a ReadyEvent with enabled false.
        assertFalse(ready.get(ready.size() - 1).enabled);
    }

    @Test
    public void aDiscoveryThatFailsOnALiveLinkIsRetriedByANewLinkOnceTheOldOneIsDown() throws Exception {
        BleManager.init(RuntimeEnvironment.getApplication());
        String address = "00:11:22:33:44:59";
        BleConnection<CyclingPowerListener> connection = new BleConnection<>(new BleDevice(address, "power meter"));
        connection.addFeature(new CyclingPowerProfile());
        // No services are offered. The link only has to come up before the discovery error is
        // forced.
        BluetoothGatt gatt = connect(connection, address);
        await(connection::isConnected);

        // the link is up, but the peripheral answers the service discovery with GATT error 133
        Thread.sleep(200);
        shadowOf(gatt).getGattCallback().onServicesDiscovered(gatt, 133);

        // four seconds on, the retry drops the link and, once it is down, links again
        Thread.sleep(4000);
        // After the four-second retry delay, the connection must go down, and a second
        // BluetoothGatt on the same device marks the new link.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        await(() -> !connection.isConnected());
        await(() -> shadowOf(device).getBluetoothGatts().size() == 2);
    }

    @Test
    public void aFailedSubscriptionIsReportedAndStopsTheQueueBeforeReady() throws Exception {
        BleManager.init(RuntimeEnvironment.getApplication());
        String address = "00:11:22:33:44:56";
        List<SensorChannel> channels = new ArrayList<>();
        EventBus.deviceBus.filter(c -> c.device.getAddress().equals(address)).subscribe(channels::add);
        BleConnection<CyclingPowerListener> connection = new BleConnection<>(new BleDevice(address, "power meter"));
        connection.addFeature(new CyclingPowerProfile());
        BluetoothGattService service = new BluetoothGattService(CyclingPowerProfile.SERVICE_UUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // This measurement has no CCCD, and its notification is not allowed on the simulated GATT,
        // so subscribing to it fails.
        service.addCharacteristic(new BluetoothGattCharacteristic(CyclingPowerProfile.MEASUREMENT_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));

        // the peripheral refuses the notification
        connect(connection, address, service);

        await(() -> !channels.isEmpty());
        // The report names the characteristic's UUID with notifyEnabled false, and the queue stops
        // before the connection becomes ready.
        assertEquals(CyclingPowerProfile.MEASUREMENT_UUID, channels.get(0).uuid);
        assertFalse(channels.get(0).notifyEnabled);
        assertFalse(connection.isReady());
    }

    @Test
    public void aDeviceWhoseServicesNoFeatureAcceptsIsReportedAndDropped() throws Exception {
        BleManager.init(RuntimeEnvironment.getApplication());
        String address = "00:11:22:33:44:57";
        List<ConnectionEvent> unsupported = new ArrayList<>();
        List<Integer> progress = new ArrayList<>();
        EventBus.sportBus.filter(e -> e.device.getAddress().equals(address)).subscribe(unsupported::add);
        EventBus.accountBus.filter(e -> e.device.getAddress().equals(address)).subscribe(e -> progress.add(e.state));
        BleConnection<CyclingPowerListener> connection = new BleConnection<>(new BleDevice(address, "scale"));
        connection.addFeature(new CyclingPowerProfile());

        // Only a 0x181D service is offered, which CyclingPowerProfile does not accept, so no
        // feature takes the device.
        connect(connection, address, new BluetoothGattService(UUID.fromString("0000181d-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY));

        await(() -> !unsupported.isEmpty());
        // Progress on accountBus must end at state 0 once the device has been dropped.
        await(() -> progress.get(progress.size() - 1) == 0);
        assertFalse(connection.isReady());
    }
}
