/*
 * Feeds raw characteristic values to the handlers that BleManager.createConnection installs and
 * checks what each standard profile publishes on its SensorKeys stream. The profiles are heart
 * rate, cycling speed and cadence, cycling power, battery, running speed and cadence, thermometer
 * and a two-byte remote. Each test first passes a hand-built service list to onServicesDiscovered
 * so the matching handler binds, then delivers values as the device would.
 */
package cc.ralnenex.ble;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble.RxBleDeviceServices;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cc.ralnenex.a.a.bloodpressure.BloodPressureListener;
import cc.ralnenex.a.a.bloodpressure.BloodPressureService;
import cc.ralnenex.ble.connection.BleConnectionManager;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.ble.device.CadenceEvent;
import cc.ralnenex.ble.device.DataField;
import cc.ralnenex.ble.device.DataMessage;
import cc.ralnenex.ble.device.DataPage;
import cc.ralnenex.ble.device.GearEvent;
import cc.ralnenex.ble.device.PowerEvent;
import cc.ralnenex.ble.device.TimeEvent;
import cc.ralnenex.remote.GearCallback;
import cc.ralnenex.sensor.keys.SensorKeys;

/**
 * The handlers BleManager.createConnection puts on a connection turn characteristic bytes into
 * events of the device on the SensorKeys streams.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandardProfilesTest {
    private static UUID uuid(int shortUuid) {
        // Widens a 16-bit assigned number onto the Bluetooth base UUID; for example, 0x2A37
        // becomes 00002a37-0000-1000-8000-00805f9b34fb.
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", shortUuid));
    }

    /**
     * Lets values above 127, such as 0xE8, be written as plain ints; the cast keeps their low
     * eight bits.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    private static BluetoothGattService service(int serviceUuid, int... characteristics) {
        BluetoothGattService service = new BluetoothGattService(uuid(serviceUuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (int c : characteristics) {
            service.addCharacteristic(new BluetoothGattCharacteristic(uuid(c), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0));
        }
        return service;
    }

    private final BleDevice device = new BleDevice("00:11:22:33:44:66", "sensor");
    private BleConnectionManager connection;

    @Before
    public void setUp() {
        BleManager.init(RuntimeEnvironment.getApplication());
        // 2000 mm gives the wheel 2 m per revolution, the figure the wheel test's distances rest
        // on.
        BleManager.getInstance().setScaleFactor(2000);
        connection = BleManager.createConnection(device);
    }

    private void discover(BluetoothGattService... services) {
        connection.onServicesDiscovered(new RxBleDeviceServices(Arrays.asList(services)));
    }

    @Test
    public void heartRateOfEitherWidthReachesTheListenerKey() {
        List<TimeEvent> events = new ArrayList<>();
        SensorKeys.listenerKey.subscribe(events::add);
        discover(service(0x180D, 0x2A37));

        // The first flag byte picks the width. With bit 0 clear one byte is read, giving 72 bpm;
        // with bit 0 set two little-endian bytes are read, 0x012C = 300 bpm.
        connection.onNotifyChange(uuid(0x2A37), bytes(0x00, 72));
        connection.onNotifyChange(uuid(0x2A37), bytes(0x01, 0x2C, 0x01));

        assertEquals(2, events.size());
        assertEquals(72, events.get(0).getMode());
        assertEquals(300, events.get(1).getMode());
        assertEquals(device, events.get(0).device);
    }

    @Test
    public void wheelCountsBecomeSpeedCadenceAndDistanceAndARepeatedTimeIsNoSample() {
        List<DataPage> wheel = new ArrayList<>();
        SensorKeys.dataFieldKey.subscribe(wheel::add);
        discover(service(0x1816, 0x2A5B));

        // wheel revolutions 100 at 1024/1024 s, then 103 one second later; 2 m per revolution
        connection.onNotifyChange(uuid(0x2A5B), bytes(0x01, 100, 0, 0, 0, 0x00, 0x04));
        // Flag 0x01 means wheel data only: a 4-byte revolution count, then a 2-byte time in 1/1024
        // s, so 0x0400 is 1 s and 0x0800 is 2 s.
        connection.onNotifyChange(uuid(0x2A5B), bytes(0x01, 103, 0, 0, 0, 0x00, 0x08));
        // The third value repeats the time 0x0800, so it gives no sample, which is why only one
        // DataPage arrives.
        connection.onNotifyChange(uuid(0x2A5B), bytes(0x01, 104, 0, 0, 0, 0x00, 0x08));

        assertEquals(1, wheel.size());
        // 3 revolutions of 2 m in 1 s is 6 m/s, which is the asserted 21.6 in km/h. 3 revolutions
        // a second is 180 a minute. offset is the 6 m covered, and limit is the 103 × 2 = 206 m in
        // total.
        assertEquals(21.6f, wheel.get(0).getRatio(), 0.01f);
        assertEquals(180, wheel.get(0).getCount());
        assertEquals(6f, wheel.get(0).offset, 0.001f);
        assertEquals(206f, wheel.get(0).limit, 0.001f);
    }

    @Test
    public void aCombinedSensorsCadenceCountsWhileTheWheelTimeRepeats() {
        List<DataPage> crank = new ArrayList<>();
        SensorKeys.dataPageKey.subscribe(crank::add);
        discover(service(0x1816, 0x2A5B));

        // wheel standing at 100 revolutions (its time repeats); crank 10 then 11 one second later
        connection.onNotifyChange(uuid(0x2A5B), bytes(0x03, 100, 0, 0, 0, 0x00, 0x04, 10, 0, 0x00, 0x04));
        // Flag 0x03 adds a 2-byte crank count and a 2-byte crank time after the wheel fields. The
        // crank goes from 10 at 1 s to 11 at 2 s, one revolution a second, which is 60.
        connection.onNotifyChange(uuid(0x2A5B), bytes(0x03, 100, 0, 0, 0, 0x00, 0x04, 11, 0, 0x00, 0x08));

        assertEquals(1, crank.size());
        assertEquals(60, crank.get(0).getCount());
    }

    @Test
    public void aPowerMetersCadenceCountsWhileTheWheelTimeRepeats() {
        List<DataPage> crank = new ArrayList<>();
        SensorKeys.valueParserKey.subscribe(crank::add);
        discover(service(0x1818, 0x2A63));

        // 200 W, wheel standing at 100 revolutions (its time repeats); crank 10 then 11 one second later
        connection.onNotifyChange(uuid(0x2A63), bytes(0x30, 0x00, 200, 0, 100, 0, 0, 0, 0x00, 0x08, 10, 0, 0x00, 0x04));
        // Flags 0x30 mark wheel and crank data after the 2-byte power. The wheel time stays 0x0800
        // in both values while the crank goes from 10 to 11 in 1 s, which gives 60.
        connection.onNotifyChange(uuid(0x2A63), bytes(0x30, 0x00, 200, 0, 100, 0, 0, 0, 0x00, 0x08, 11, 0, 0x00, 0x08));

        assertEquals(1, crank.size());
        assertEquals(60, crank.get(0).getCount());
    }

    @Test
    public void powerAndBatteryReachTheirKeys() {
        List<DataField> power = new ArrayList<>();
        List<DataMessage> battery = new ArrayList<>();
        SensorKeys.configKey.subscribe(power::add);
        SensorKeys.channelKey.subscribe(battery::add);
        discover(service(0x1818, 0x2A63), service(0x180F, 0x2A19));

        // Two flag bytes come first, then the power as a little-endian value, 0x012C = 300 W. The
        // battery level is a single byte delivered as a read.
        connection.onNotifyChange(uuid(0x2A63), bytes(0x00, 0x00, 0x2C, 0x01));
        connection.onReadSuccess(uuid(0x2A19), bytes(87));

        assertEquals(300, power.get(0).getLevel());
        assertEquals(87, battery.get(0).index);
    }

    @Test
    public void runningSpeedAndCadenceWithTheOptionalFields() {
        List<CadenceEvent> events = new ArrayList<>();
        SensorKeys.deviceKey.subscribe(events::add);
        discover(service(0x1814, 0x2A53));

        // stride length and total distance present, running: 2 m/s, 180 spm, 120 cm, 100.0 m
        connection.onNotifyChange(uuid(0x2A53), bytes(0x07, 0x00, 0x02, 180, 120, 0, 0xE8, 0x03, 0, 0));

        // Flags 0x07 mean stride length present, total distance present and running. Speed 0x0200
        // in 1/256 m/s is 2 m/s and cadence is 180. Stride 120 is in cm, and distance 1000 in
        // tenths of a metre is 100.0 m.
        CadenceEvent e = events.get(0);
        assertEquals(2f, e.ratio, 0.001f);
        assertEquals(180, e.count);
        assertEquals(120f, e.limit, 0.001f);
        assertEquals(100f, e.offset, 0.001f);
        assertEquals(1, e.flags);
    }

    @Test
    public void thermometerIndicationsInCelsiusAndFahrenheit() {
        List<PowerEvent> events = new ArrayList<>();
        SensorKeys.profileKey.subscribe(events::add);
        discover(service(0x1809, 0x2A1C));

        // The value is a 4-byte float: a 3-byte mantissa and a signed exponent byte, where 0xFF is
        // -1, so 0x000174 = 372 gives 37.2 °C. Flag 0x01 marks Fahrenheit: 0x0003DA = 986 gives
        // 98.6 °F, which arrives converted to 37.0 °C.
        connection.onIndicateChange(uuid(0x2A1C), bytes(0x00, 0x74, 0x01, 0x00, 0xFF));
        connection.onIndicateChange(uuid(0x2A1C), bytes(0x01, 0xDA, 0x03, 0x00, 0xFF));

        assertEquals(37.2, events.get(0).amount, 0.001);
        assertEquals(37.0, events.get(1).amount, 0.001);
    }

    @Test
    public void remoteKeysPassTheirStateAndAValueOfAnotherLengthIsDropped() {
        List<GearEvent> events = new ArrayList<>();
        SensorKeys.statusKey.subscribe(events::add);
        discover(service(0xFF00, 0xFF01));

        // Only two-byte values pass, and their second byte becomes mode; the one-byte value is
        // dropped, which leaves two events.
        connection.onNotifyChange(uuid(0xFF01), bytes(5, 1));
        connection.onNotifyChange(uuid(0xFF01), bytes(1));
        connection.onNotifyChange(uuid(0xFF01), bytes(9, 0));

        assertEquals(2, events.size());
        assertEquals(1, events.get(0).mode);
        assertEquals(0, events.get(1).mode);
    }

    @Test
    public void bloodPressureMeasurementIndication() {
        List<String> values = new ArrayList<>();
        BloodPressureService service = new BloodPressureService();
        service.setConfig(new BloodPressureListener() {
            @Override public void onPulse(float pulse) { values.add("pulse " + pulse); }
            @Override public void onBloodPressure(float sys, float dia, float map, int kPa) {
                values.add(sys + "/" + dia + " map " + map + " unit " + kPa);
            }
            @Override public void onStatus(float status, int kPa) { values.add("cuff " + status); }
            @Override public void onTimestamp(Calendar c) { values.add("time " + (c == null ? null : c.get(Calendar.YEAR))); }
        });
        // A bare connection carrying only the blood pressure handler, so no other profile takes
        // part.
        BleConnectionManager bp = new BleConnectionManager(device);
        bp.addHandler(service);
        bp.onServicesDiscovered(new RxBleDeviceServices(Arrays.asList(service(0x1810, 0x2A35, 0x2A36))));

        // mmHg, pulse present: 120/80 map 93, pulse 60 (SFLOAT, exponent 0)
        bp.onIndicateChange(uuid(0x2A35), bytes(0x04, 120, 0, 80, 0, 93, 0, 60, 0));
        // intermediate cuff pressure 150, no pulse
        bp.onNotifyChange(uuid(0x2A36), bytes(0x00, 150, 0, 0, 0, 0, 0));

        // Flag 0x04 means pulse present, mmHg (unit 0) and no timestamp, and each 2-byte SFLOAT
        // with exponent 0 is just its mantissa. Each reading reaches the listener as its values,
        // then the timestamp, then the pulse. A reading with no pulse gives -1.0.
        assertEquals(Arrays.asList("120.0/80.0 map 93.0 unit 0", "time null", "pulse 60.0",
                "cuff 150.0", "time null", "pulse -1.0"), values);
    }
}
