/*
 * Checks MegearAutoAgent from both sides: the callback it reports to and the connection it writes
 * to. Before each test, setUp builds a fresh agent on a RecordingConnection, which reports itself
 * connected and stores each write, and hands it a Recorder as its host. The service list passed to
 * onServicesDiscovered chooses the protocol, and until that call succeeds the agent sends nothing
 * and returns no requests. The gear tests feed raw frames to onNotify. The mega test builds its
 * frames with a CRC and SLIP encoding, splits one across two notifications, and corrupts another
 * to check that it is dropped.
 */
package cc.ralnenex.irble.agent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import org.robolectric.RuntimeEnvironment;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.ble2.BleConnection;
import cc.ralnenex.bytes.Crc16;
import cc.ralnenex.irble.constant.GattConstants;
import cc.ralnenex.irble.gear.GearCallback;
import cc.ralnenex.irble.gear.GearDevice;
import cc.ralnenex.irble.mega.SlipDecoder;
import cc.ralnenex.irble.model.DeviceData;
import com.pelmelix.mage.sport.ui.SportViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The bike's control path below DevicePresenter: the agent picks the gear (AT) or the mega (SLIP)
 * protocol from the discovered services, decodes the device's notifications into GearCallback
 * calls, and writes the gear and light commands to the connection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MegearAutoAgentTest {

    /** The callback the presenter hands to the agent, recording what reaches it. */
    static class Recorder implements GearCallback {
        /**
         * Each list stores its callbacks in arrival order, so a test can index the first event.
         */
        final List<DeviceData> data = new ArrayList<>();
        final List<int[]> gears = new ArrayList<>();
        final List<Boolean> brakes = new ArrayList<>();

        @Override public void onDataReceived(DeviceData d) { data.add(d); }
        /**
         * The gear and total are stored as a pair, so assertArrayEquals can compare both at once.
         */
        @Override public void onGearUpdated(int gear, int total) { gears.add(new int[]{gear, total}); }
        /**
         * Distance and VIN callbacks are accepted but not recorded, since no test checks them.
         */
        @Override public void onDistanceUpdated(float distance, float time) { }
        @Override public void onVinReceived(String vin) { }
        @Override public void onBrakeChanged(boolean brakeOn) { brakes.add(brakeOn); }
    }

    /** A link that is up and keeps what is written to it. */
    static class RecordingConnection extends BleConnection {
        final List<UUID> uuids = new ArrayList<>();
        final List<byte[]> writes = new ArrayList<>();

        /**
         * The address and name are fixed; no test checks the device's identity.
         */
        RecordingConnection() {
            super(new BleDevice("00:11:22:33:44:55", "MG01"));
        }

        @Override public boolean isConnected() { return true; }

        /**
         * Writes are recorded instead of sent. The UUID and value lists grow together, so equal
         * indexes belong to the same write.
         */
        @Override public void write(UUID uuid, byte[] value) {
            uuids.add(uuid);
            writes.add(value);
        }
    }

    private Recorder recorder;
    private RecordingConnection connection;
    private MegearAutoAgent agent;

    @Before
    public void setUp() {
        // BleManager is set up with the Robolectric application before the connection and agent
        // are built.
        BleManager.init(RuntimeEnvironment.getApplication());
        recorder = new Recorder();
        connection = new RecordingConnection();
        agent = new MegearAutoAgent(connection);
        // The Recorder becomes the GearCallback that receives every decoded event.
        agent.setHost(recorder);
    }

    private static BluetoothGattService service(UUID serviceUuid, UUID... characteristics) {
        // The characteristics have zero properties and permissions; the tests only use their
        // UUIDs.
        BluetoothGattService service = new BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (UUID uuid : characteristics) {
            service.addCharacteristic(new BluetoothGattCharacteristic(uuid, 0, 0));
        }
        return service;
    }

    /**
     * Each int is narrowed to a byte, so values such as 0xFD become negative bytes without a cast
     * at every use.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    private void discoverGear() {
        // A service with the gear UUIDs makes discovery succeed and selects the gear protocol.
        assertTrue(agent.onServicesDiscovered(Collections.singletonList(
                service(GearDevice.SERVICE_UUID, GearDevice.NOTIFY_UUID, GearDevice.WRITE_UUID))));
    }

    @Test
    public void gearDeviceReportsGearBrakeAndRealtimeData() {
        discoverGear();
        // The gear path produces exactly one request.
        assertEquals(1, agent.createRequests().size());

        // The last two bytes of this frame come out as gear 3 of 11.
        agent.onNotify(GearDevice.NOTIFY_UUID, bytes(0xFD, 0x81, 3, 11));
        assertArrayEquals(new int[]{3, 11}, recorder.gears.get(0));

        // The three-byte frame turns into a single brake-on event.
        agent.onNotify(GearDevice.NOTIFY_UUID, bytes(0xFD, 0x82, 0x03));
        assertEquals(Collections.singletonList(true), recorder.brakes);

        // flags, gear 5 of 12, cadence 80, speed 25.3, power 150, voltage 36.5, calorie 7,
        // not charging, heart rate 130; 16-bit fields little-endian
        agent.onNotify(GearDevice.NOTIFY_UUID, bytes(0xFC, 0x84, 0xFF, 0x01, 5, 12, 80, 0, 253, 0,
                150, 0, 109, 1, 7, 0, 0, 130, 0));
        DeviceData data = recorder.data.get(0);
        assertEquals(5, data.getGear());
        assertFalse(data.isLocked());
        // Speed bytes 253, 0 read little-endian give 253, which is 25.3 in tenths. The voltage
        // bytes 109, 1 give 109 + 256 = 365, which is 36.5.
        assertEquals(25.3f, data.getSpeed(), 0.001f);
        assertEquals(36.5f, data.getVoltage(), 0.001f);
        assertEquals(80, data.getPower());
        assertEquals(150, data.getDistance());
    }

    @Test
    public void theRideScreenShowsTheBikesCadencePowerAndHeartRate() {
        discoverGear();
        // cadence 80, power 150, heart rate 130, as in the frame above
        agent.onNotify(GearDevice.NOTIFY_UUID, bytes(0xFC, 0x84, 0xFF, 0x01, 5, 12, 80, 0, 253, 0,
                150, 0, 109, 1, 7, 0, 0, 130, 0));
        // SportViewModel formats the DeviceData the agent produced as display strings, so this
        // check runs from the link up to the ride screen.
        SportViewModel shown = new SportViewModel();
        shown.updateRealData(recorder.data.get(0));
        assertEquals("80", shown.getCadence());
        assertEquals("150", shown.getPower());
        assertEquals("130", shown.getHeartRate());
    }

    @Test
    public void realtimeFrameWithBrakeGearAndOutOfRangeValues() {
        discoverGear();
        // gear 0xFF means braking (gear reported as 0); power 1200 and cadence 400 are dropped
        agent.onNotify(GearDevice.NOTIFY_UUID, bytes(0xFC, 0x84, 0, 0, 0xFF, 12, 0x90, 0x01, 0, 0,
                0xB0, 0x04, 0, 0, 0, 0, 1, 0, 0));
        DeviceData data = recorder.data.get(0);
        assertTrue(data.isLocked());
        // The gear byte 0xFF sets the locked flag instead of being stored as a gear.
        assertEquals(0, data.getGear());
        assertEquals(0, data.getPower());
        assertEquals(0, data.getDistance());
    }

    @Test
    public void notificationsOfOtherCharacteristicsAndShortFramesAreIgnored() {
        discoverGear();
        // A valid gear frame that arrives on the write characteristic is ignored.
        agent.onNotify(GearDevice.WRITE_UUID, bytes(0xFD, 0x81, 3, 11));
        // A one-byte frame is too short to decode and is dropped without an exception.
        agent.onNotify(GearDevice.NOTIFY_UUID, bytes(0xFD));
        assertTrue(recorder.gears.isEmpty());
    }

    @Test
    public void gearAndLightCommandsAreWrittenToTheLink() {
        discoverGear();
        // setGear sends a binary frame and setLight sends AT text; both go to the write
        // characteristic.
        agent.setGear(7);
        agent.setLight(true);
        assertEquals(Arrays.asList(GearDevice.WRITE_UUID, GearDevice.WRITE_UUID), connection.uuids);
        assertArrayEquals(bytes(0xFD, 0x01, 7), connection.writes.get(0));
        // The light command ends in a carriage return.
        assertEquals("AT+BRAKE=1\r", new String(connection.writes.get(1)));
    }

    @Test
    public void beforeDiscoveryOrWithoutAKnownServiceNothingIsSent() {
        // No protocol has been chosen before discovery, so the gear command is not written.
        agent.setGear(3);
        assertTrue(connection.writes.isEmpty());
        assertTrue(agent.createRequests().isEmpty());
        // 0x180D is the standard Bluetooth Heart Rate service, which the agent does not handle, so
        // discovery reports false.
        assertFalse(agent.onServicesDiscovered(Collections.singletonList(
                service(UUID.fromString("0000180D-0000-1000-8000-00805F9B34FB")))));
    }

    @Test
    public void megaDeviceDecodesComponentsAndTakesTheGearAsSpeedUnit() {
        // The GattConstants service selects the mega protocol, which produces five requests
        // instead of one.
        assertTrue(agent.onServicesDiscovered(Collections.singletonList(
                service(GattConstants.serviceUuid, GattConstants.readCharUuid))));
        assertEquals(5, agent.createRequests().size());

        // component list: one motor component (type 0x13) at address 00 13
        byte[] list = new byte[5 + 21];
        list[3] = 0x22;
        list[4] = 0x01;
        list[5] = 0x00;
        list[6] = 0x13;
        list[7] = 0x13;
        // The CRC is appended first and the result is then SLIP-encoded, the same layering the
        // agent has to undo on receipt.
        agent.onNotify(GattConstants.readCharUuid, SlipDecoder.encode(Crc16.appendCrc(list)));

        // that component's data: motor payload whose last byte is the gear (9)
        byte[] motor = new byte[7 + 19];
        motor[3] = 0x24;
        motor[4] = 0x01;
        motor[5] = 0x00;
        motor[6] = 0x13;
        // Index 7 + 18 = 25 is the last byte of the 26-byte buffer, where the gear sits.
        motor[7 + 18] = 9;
        byte[] frame = SlipDecoder.encode(Crc16.appendCrc(motor));
        // split across two notifications, as the link may deliver it
        agent.onNotify(GattConstants.readCharUuid, Arrays.copyOfRange(frame, 0, 10));
        agent.onNotify(GattConstants.readCharUuid, Arrays.copyOfRange(frame, 10, frame.length));

        // The mega path reports gear 9 with a total of 0.
        assertArrayEquals(new int[]{9, 0}, recorder.gears.get(0));
        assertNotNull(recorder.data.get(0));
        assertEquals(9, recorder.data.get(0).getGear());

        // a frame whose checksum does not match is dropped
        byte[] broken = Crc16.appendCrc(motor);
        // XOR with 0x55 changes the last CRC byte, so the checksum no longer matches.
        broken[broken.length - 1] ^= 0x55;
        agent.onNotify(GattConstants.readCharUuid, SlipDecoder.encode(broken));
        // Only the earlier valid frame produced data; the corrupted one was dropped.
        assertEquals(1, recorder.data.size());

        agent.setGear(2);
        // Mega commands are written to the same characteristic that notifications arrive on.
        assertEquals(GattConstants.readCharUuid, connection.uuids.get(0));
        byte[] sent = connection.writes.get(0);
        // The command ends with 0xC0, the SLIP end-of-frame byte, so it was SLIP-encoded.
        assertEquals((byte) 0xC0, sent[sent.length - 1]);
    }
}
