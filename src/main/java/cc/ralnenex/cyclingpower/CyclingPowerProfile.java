/*
 * Decodes cycling power measurement notifications and turns their optional revolution counters
 * into samples for the host. onServicesDiscovered keeps the measurement characteristic,
 * createRequests asks for its notifications, and onNotify copies each packet into it before
 * parseValue reads it. parseValue reports power, steps over the optional balance and torque
 * fields, checks the packet is long enough for each counter block, then compares each counter with
 * the values kept from the previous packet to derive speed and cadence. Wheel results go out
 * through onCrankData and onCrankSample, crank results through onWheelData and onWheelSample.
 */
package cc.ralnenex.cyclingpower;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.ble2.BleConnection;
import cc.ralnenex.ble2.BleFeature;
import cc.ralnenex.ble.parser.CharacteristicFormatter;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

public class CyclingPowerProfile extends BleFeature<CyclingPowerListener> {

    private static final String TAG = "a";
    public static final UUID SERVICE_UUID = UUID.fromString("00001818-0000-1000-8000-00805F9B34FB");
    public static final UUID MEASUREMENT_UUID = UUID.fromString("00002A63-0000-1000-8000-00805F9B34FB");
    public static final UUID SENSOR_LOCATION_UUID = UUID.fromString("00002A5D-0000-1000-8000-00805F9B34FB");
    public static final UUID FEATURE_UUID = UUID.fromString("00002A65-0000-1000-8000-00805F9B34FB");
    public static final UUID CONTROL_POINT_UUID = UUID.fromString("00002A66-0000-1000-8000-00805F9B34FB");
    private BluetoothGattCharacteristic measurementCharacteristic;

    /**
     * Counter state from earlier packets, -1 until the first one is seen; only parseValue changes
     * it, so it outlives a disconnect.
     */
    private int firstWheelEventTime = -1;
    private int lastWheelEventTime = -1;
    private int lastWheelRevolutions = -1;
    private int lastCrankEventTime = -1;
    private int lastCrankRevolutions = -1;

    private void parseValue(BluetoothGattCharacteristic characteristic) {
        // Flags are the first two bytes; for example, 0x31 sets balance, wheel data and crank
        // data.
        int flags = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT16, 0);
        boolean balance = ((flags & 0x1) > 0);
        boolean accTorque = ((flags & 0x4) > 0);
        boolean wheelData = ((flags & 0x10) > 0);
        boolean crankData = ((flags & 0x20) > 0);
        boolean extremeFM = ((flags & 0x40) > 0);
        boolean extremeTM = ((flags & 0x80) > 0);
        boolean extremeB = ((flags & 0x100) > 0);
        boolean pedalPS = ((flags & 0x200) > 0);
        boolean pedalBP = ((flags & 0x400) > 0);
        boolean pedalBPRef = ((flags & 0x800) > 0);
        // Power always sits at offset 2, so the optional fields start at offset 4.
        int power = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT16, 2);
        if (this.host != null) {
            this.host.onPower(power);
        }
        int offset = 4;
        // Balance is one byte, so flags 0x31 put the wheel block at offset 5.
        if (balance) {
            offset += 1;
        }
        if (accTorque) {
            // Torque is stepped over only when its two bytes fit; otherwise offset stays where it
            // is for the checks below.
            if (characteristic.getValue().length >= offset + 2) {
                // accumulated torque is read but not used
                measurementCharacteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
                offset += 2;
            }
        }
        float scaleFactor = BleManager.getInstance().getScaleFactor();
        boolean parseWheel = false;
        boolean parseCrank = false;
        if (wheelData) {
            // A wheel block is a 32-bit event time and a 16-bit count; with flags 0x31 the packet
            // needs at least 11 bytes.
            if (characteristic.getValue().length >= offset + 4 + 2) {
                parseWheel = true;
            }
        }
        if (crankData) {
            // The crank block is placed after the wheel block only if that block was accepted;
            // with flags 0x31 this needs at least 15 bytes.
            if (characteristic.getValue().length >= offset + (parseWheel ? 4 + 2 : 0) + 2 + 2) {
                parseCrank = true;
            }
        }
        if (parseWheel) {
            int eventTime = measurementCharacteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT32, offset);
            offset += 4;
            int revolutions = measurementCharacteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
            offset += 2;
            if (this.host != null) {
                this.host.onCrankData(eventTime, (float) revolutions);
            }
            // Set once for the lifetime of the profile as the zero point for timeFromFirst.
            if (this.firstWheelEventTime < 0) {
                this.firstWheelEventTime = eventTime;
            }
            // An unchanged count would give zero distance below, so it makes no sample; crank
            // data in the same packet is still read.
            // The first packet only records a baseline; a sample needs a previous event time.
            if (lastWheelEventTime >= 0 && lastWheelRevolutions != revolutions) {
                // the 16-bit counter wraps around after 65535
                float distance = revolutions < lastWheelRevolutions ?
                        (revolutions + 65536 - lastWheelRevolutions) / 2048.0F : (revolutions - lastWheelRevolutions) / 2048.0F;
                // Example: counts 65000 then 500 give (500 + 65536 - 65000) / 2048, about 0.506.
                float timeElapsed = (eventTime - lastWheelEventTime) * scaleFactor;
                // The absolute event time scaled, unlike timeElapsed, which is a difference.
                float timeTaken = eventTime * scaleFactor;
                float timeFromFirst = (eventTime - this.firstWheelEventTime) * scaleFactor;
                float speed = timeElapsed / distance;
                speed *= 3.6F;
                // Cadence uses the raw tick difference, without scaleFactor.
                int cadence = (int) (60.0F * (eventTime - lastWheelEventTime) / distance);
                if (this.host != null) {
                    this.host.onCrankSample(speed, cadence, timeFromFirst, timeTaken);
                }
            }
            // Updated even when the count is unchanged, so the next delta starts from this
            // packet's time.
            lastWheelEventTime = eventTime;
            lastWheelRevolutions = revolutions;
        }
        if (parseCrank) {
            int eventTime = measurementCharacteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
            offset += 2;
            int revolutions = measurementCharacteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
            offset += 2;
            if (this.host != null) {
                this.host.onWheelData(eventTime, (float) revolutions);
            }
            // Returning ends parseValue, as the crank block is the last one read; the stored time
            // is left alone, so the next delta spans every packet with this count.
            if (lastCrankRevolutions == revolutions) {
                return;
            }
            // The first crank packet only sets the baseline.
            if (lastCrankEventTime >= 0) {
                float distance = revolutions < lastCrankRevolutions ?
                        (revolutions + 65536 - lastCrankRevolutions) / 1024.0F : (revolutions - lastCrankRevolutions) / 1024.0F;
                float timeElapsed = (eventTime - lastCrankEventTime) * scaleFactor;
                float timeTaken = eventTime * scaleFactor;
                // Same value as timeElapsed: both are measured from the previous crank event.
                float timeFromLast = (eventTime - lastCrankEventTime) * scaleFactor;
                float speed = timeElapsed / distance;
                speed *= 3.6F;
                int cadence = (int) (60.0F * (eventTime - lastCrankEventTime) / distance);
                if (this.host != null) {
                    this.host.onWheelSample(speed, cadence, timeFromLast, timeTaken);
                }
            }
            lastCrankEventTime = eventTime;
            lastCrankRevolutions = revolutions;
        }
    }

    @Override
    protected Queue<BleConnection.BleRequest> createRequests() {
        LinkedList<BleConnection.BleRequest> requests = new LinkedList<>();
        // Notifications on the measurement characteristic are the only request queued.
        requests.push(BleConnection.BleRequest.newEnableNotifications(MEASUREMENT_UUID));
        return requests;
    }

    @Override
    protected void onNotify(UUID characteristic, byte[] value) {
        if (measurementCharacteristic != null && measurementCharacteristic.getUuid().equals(characteristic)) {
            measurementCharacteristic.setValue(value);
            Log.d(TAG, CharacteristicFormatter.describe(measurementCharacteristic));
            parseValue(measurementCharacteristic);
        }
    }

    @Override
    protected boolean onServicesDiscovered(List<BluetoothGattService> services) {
        BluetoothGattService service = findService(services, SERVICE_UUID);
        if (service != null) {
            measurementCharacteristic = service.getCharacteristic(MEASUREMENT_UUID);
        }
        // The feature counts as found only when the measurement characteristic exists.
        return measurementCharacteristic != null;
    }

    @Override
    protected void onDisconnected() {
        measurementCharacteristic = null;
    }

    /**
     * Read results are ignored.
     */
    @Override
    public void onRead(UUID characteristic, byte[] value) {

    }
}
