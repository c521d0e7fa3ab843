/*
 * Exercises the BleManager singleton under Robolectric with the default adapter switched on. It
 * covers what init keeps, how the advertising record of a scan result becomes a typed BleDevice,
 * and how connections are stored and found by address in any letter case. It also covers how a
 * connection whose service discovery fails is dropped and linked again. tearDown disconnects
 * everything because all tests share the one manager.
 */
package cc.ralnenex.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;


import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import cc.ralnenex.ble.connection.BleConnectionManager;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.ble2.BleConnection;
import cc.ralnenex.sensor.type.SensorType;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleManagerTest {
    /**
     * getInstance returns the shared manager, so without tearDown the connections from one test
     * would still be there in the next.
     */
    private final BleManager manager = BleManager.getInstance();

    @Before
    public void setUp() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BleManager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        manager.disconnectAll();
    }

    @Test
    public void initKeepsTheApplicationContextAndTheScaleFactorIsGivenInMillimetres() {
        assertSame(RuntimeEnvironment.getApplication(), manager.getContext());
        manager.setScaleFactor(2198f);
        // The factor goes in as millimetres and comes back as metres: 2198 / 1000 = 2.198.
        assertEquals(2.198f, manager.getScaleFactor(), 1e-6f);
    }

    @Test
    public void scanResultServiceUuidsGiveTheDeviceItsType() {
        BluetoothDevice bt = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:77");
        // BluetoothClass has no public constructor, so it is built by reflection with the HEALTH
        // major class that getMajorDevice must report.
        shadowOf(bt).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ClassParameter.from(int.class, BluetoothClass.Device.Major.HEALTH)));
        // flags; complete list of 16-bit service uuids: 0x180D; complete local name "HRM"
        byte[] record = {0x02, 0x01, 0x06, 0x03, 0x03, 0x0D, 0x18, 0x04, 0x09, 'H', 'R', 'M'};

        // Each advertising entry is a length byte, which counts the type byte and the data,
        // followed by the type. So 02 01 06 holds the flags, 03 03 0D 18 a 16-bit UUID list
        // holding 0x180D little-endian, and 04 09 'HRM' the name.
        BleDevice device = manager.parseScanResult(bt, -60, record);

        assertEquals("00:11:22:33:44:77", device.getAddress());
        // The 16-bit 0x180D is widened onto the Bluetooth base UUID, and this heart rate service
        // is what the HEARTRATE type is checked against.
        assertEquals(UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb"), device.getServiceUuids().get(0));
        assertEquals(SensorType.HEARTRATE.getCode(), device.getType());
        assertEquals(BluetoothClass.Device.Major.HEALTH, device.getMajorDevice());
    }

    @Test
    public void connectionsAreKeyedByAddressWhateverItsCase() {
        BleConnection<?> connection = new BleConnection<>(new BleDevice("AA:BB:CC:DD:EE:01", "one"));
        manager.connect(connection);
        BleConnectionManager handlers = BleManager.createConnection(new BleDevice("AA:BB:CC:DD:EE:02", "two"));
        manager.connect(handlers);

        // Lower-case lookups must find connections that were registered with upper-case addresses,
        // both for a BleConnection and for a handler-based BleConnectionManager.
        assertSame(connection, manager.getDevice("aa:bb:cc:dd:ee:01"));
        assertSame(handlers, manager.findConnection("aa:bb:cc:dd:ee:02"));
        assertTrue(manager.getConnectionState("aa:bb:cc:dd:ee:02") != null);
        assertNull(manager.getConnectionState("aa:bb:cc:dd:ee:03"));

        manager.disconnect("aa:bb:cc:dd:ee:01");
        assertNull(manager.getDevice("AA:BB:CC:DD:EE:01"));
        // Disconnecting the first connection leaves the second in the list; only disconnectAll
        // empties it.
        assertFalse(manager.getDeviceList(null).isEmpty());
        manager.disconnectAll();
        assertTrue(manager.getDeviceList(null).isEmpty());
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms each time, which gives
     * background Bluetooth work about five seconds before the condition is asserted.
     */
    private void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aDiscoveryThatFailsOnALiveLinkIsRetriedByANewLinkOnceTheOldOneIsDown() throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:04");
        BleConnectionManager connection = BleManager.createConnection(new BleDevice("AA:BB:CC:DD:EE:04", "power meter"));
        manager.connect(connection);
        await(() -> !shadowOf(device).getBluetoothGatts().isEmpty());
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        await(connection::isConnected);

        // the peripheral answers the service discovery with GATT error 133; four seconds on, the
        // retry drops the link and, once it is down, links again
        Thread.sleep(200);
        shadowOf(gatt).getGattCallback().onServicesDiscovered(gatt, 133);
        // The sleep covers the four-second retry delay. After it the link must go down, and a
        // second BluetoothGatt on the same device shows that a new link was opened.
        Thread.sleep(4000);
        await(() -> !connection.isConnected());
        await(() -> shadowOf(device).getBluetoothGatts().size() == 2);
    }
}
