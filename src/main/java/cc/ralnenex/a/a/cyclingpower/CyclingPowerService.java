/*
 * Decodes cycling power measurements from notifications and turns their optional wheel and crank
 * counters into speed, cadence and distance for a listener. matchServices caches the measurement
 * characteristic, createQueue requests notifications on it, and onNotify sends each value into
 * parseMeasurement. That method reports power first, then steps an offset past optional fields,
 * checking the value length before each revolution block. The previous counts and event times are
 * kept in fields that persist across disconnects, because onDisconnected clears only the
 * characteristic.
 */
package cc.ralnenex.a.a.cyclingpower;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.ble.parser.CharacteristicFormatter;
import cc.ralnenex.ble.connection.BleConnectionManager.BleRequest;
import cc.ralnenex.ble.connection.GattServiceHandler;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

public class CyclingPowerService extends GattServiceHandler<CyclingPowerListener> {

    private static final String TAG = "a";

    public static final UUID SERVICE_UUID = UUID.fromString("00001818-0000-1000-8000-00805F9B34FB");
    public static final UUID MEASUREMENT_UUID = UUID.fromString("00002A63-0000-1000-8000-00805F9B34FB");
    public static final UUID SENSOR_LOCATION_UUID = UUID.fromString("00002A5D-0000-1000-8000-00805F9B34FB");
    public static final UUID FEATURE_UUID = UUID.fromString("00002A65-0000-1000-8000-00805F9B34FB");
    public static final UUID CONTROL_POINT_UUID = UUID.fromString("00002A66-0000-1000-8000-00805F9B34FB");

    private BluetoothGattCharacteristic measurementCharacteristic;

    /**
     * -1 means no sample has been seen yet; these last-seen values let each notification be
     * compared with the one before it.
     */
    private int firstCount = -1;
    private int lastCount = -1;
    private int lastTime = -1;

    private int lastCrankCount = -1;
    private int lastCrankTime = -1;
    private void parseMeasurement(BluetoothGattCharacteristic characteristic) {
        // The flags take two bytes, read as a little-endian 16-bit value so that bits above 0xFF
        // can be tested.
        int flags = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT16, 0);
        boolean pedalBalance = (flags & 0x01) > 0;
        boolean torque = (flags & 0x04) > 0;
        boolean wheelRevolutions = (flags & 0x10) > 0;
        boolean crankRevolutions = (flags & 0x20) > 0;
        boolean output = (flags & 0x40) > 0;
        boolean directionOfForce = (flags & 0x80) > 0;
        boolean torqueAngle = (flags & 0x100) > 0;
        boolean accumulatedEnergy = (flags & 0x200) > 0;
        boolean offsetForce = (flags & 0x400) > 0;
        boolean sensor = (flags & 0x800) > 0;

        // Power is always read at offset 2, right after the flags, and is reported before any
        // optional field is examined.
        int power = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT16, 2);
        if (config != null) {
            config.onPower(power);
        }

        int offset = 4;

        // A pedal balance byte is skipped when present, since later fields are located by offset
        // alone.
        if (pedalBalance) { offset += 1; }
        // the torque value is read but not used
        if (torque && characteristic.getValue().length >= offset + 2) { measurementCharacteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset); offset += 2; }

        // The 3.6 factor below turns metres per second into km/h, so this scale is used as metres
        // per revolution.
        float scale = BleManager.getInstance().getScaleFactor();

        // A wheel block needs 6 bytes, a 32-bit count plus a 16-bit time. The crank block needs 4
        // more bytes after it, or after the current offset when there is no valid wheel block.
        boolean validWheelRevolutions = wheelRevolutions && characteristic.getValue().length >= offset + 6;
        boolean validCrankRevolutions = crankRevolutions && characteristic.getValue().length >= offset + (validWheelRevolutions ? 6 : 0) + 4;

        if (validWheelRevolutions) {
            int revolutions = measurementCharacteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT32, offset);
            offset += 4;
            int lastTime = measurementCharacteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
            offset += 2;
            if (config != null) { config.onWheelRevolutions(revolutions, lastTime); }
            // Trip is measured from the first wheel count this instance ever sees.
            if (firstCount < 0) { firstCount = revolutions; }
            // A repeated event time means no new revolution, so no wheel data is worked out.
            if (this.lastCount >= 0 && this.lastTime != lastTime) {
                // event time is a 16 bit counter in 1/2048 s
                float dTime = (lastTime < this.lastTime ? lastTime + 65536 - this.lastTime : lastTime - this.lastTime) / 2048f;
                // Worked example: times 65000 then 1000 wrap to 1536 ticks, which is 0.75 s. 10
                // revolutions at scale 2.1 give 21 m, 28 m/s, 100.8 km/h and 800 rpm.
                float dRev = (revolutions - this.lastCount) * scale;
                float distance = revolutions * scale;
                float trip = (revolutions - this.firstCount) * scale;
                float Ms = dRev / dTime;
                float Kmh = Ms * 3.6f;
                float rpm = (revolutions - this.lastCount) * 60f / dTime;
                if (config != null) { config.onWheelData(Kmh, (int)rpm, trip, distance); }
            }
            // The stored values are updated even when no speed was derived, so a repeated time
            // only refreshes the stored count.
            this.lastCount = revolutions;
            this.lastTime = lastTime;
        }

        if (validCrankRevolutions) {
            int revolutions = measurementCharacteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
            offset += 2;
            int lastTime = measurementCharacteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
            if (config != null) { config.onCrankRevolutions(revolutions, lastTime); }
            // A repeated crank time ends parsing with the stored values untouched; crank is the
            // last block, so nothing else is skipped.
            if (this.lastCrankTime == lastTime) { return; }
            if (this.lastCrankCount >= 0) {
                // event time is a 16 bit counter in 1/1024 s
                float dTime = (lastTime < this.lastCrankTime ? lastTime + 65536 - this.lastCrankTime : lastTime - this.lastCrankTime) / 1024f;
                float dRev = (revolutions - this.lastCrankCount) * scale;
                float distance = revolutions * scale;
                // Here trip, like dRev, is the change since the previous crank sample rather than
                // since a first one.
                float trip = (revolutions - this.lastCrankCount) * scale;
                float Ms = dRev / dTime;
                float Kmh = Ms * 3.6f;
                float rpm = (revolutions - this.lastCrankCount) * 60f / dTime;
                if (config != null) { config.onCrankData(Kmh, (int)rpm, trip, distance); }
            }
            this.lastCrankCount = revolutions;
            this.lastCrankTime = lastTime;
        }
    }

    @Override
    protected Queue<BleRequest> createQueue() {
        LinkedList<BleRequest> requestQueue = new LinkedList<BleRequest>();
        // Only notifications on the measurement characteristic are requested.
        requestQueue.push(BleRequest.createEnableNotifications(MEASUREMENT_UUID));
        return requestQueue;
    }

    @Override
    protected void onNotify(UUID uuid, byte[] value) {
        if (measurementCharacteristic != null && measurementCharacteristic.getUuid().equals(uuid)) {
            measurementCharacteristic.setValue(value);
            Log.d(TAG, CharacteristicFormatter.describe(measurementCharacteristic));
            parseMeasurement(measurementCharacteristic);
        }
    }

    @Override
    protected boolean matchServices(List<BluetoothGattService> services) {
        BluetoothGattService service = findService(services, SERVICE_UUID);
        if (service != null) {
            measurementCharacteristic = service.getCharacteristic(MEASUREMENT_UUID);
        }
        return measurementCharacteristic != null;
    }

    @Override
    protected void onDisconnected() {
        measurementCharacteristic = null;
    }

    /**
     * Read replies are ignored; this handler queues no reads.
     */
    @Override
    public void onRead(UUID uuid, byte[] value) {

    }
}
