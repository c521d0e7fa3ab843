/*
 * Decodes cycling speed and cadence notifications into raw counter reports and derived samples for
 * the host. onServicesDiscovered keeps the measurement characteristic, createRequests asks for its
 * notifications, and onNotify copies each packet into it and calls parseValue. parseValue reads a
 * flags byte, then an optional wheel block and an optional crank block, comparing each counter
 * with the one kept from the previous packet. Wheel results reach the host through onCrankData and
 * onCrankSample, crank results through onWheelData and onWheelSample.
 */
package cc.ralnenex.cyclingspeed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.ble2.BleConnection;
import cc.ralnenex.ble2.BleFeature;
import cc.ralnenex.ble.util.GattFormatter;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

public class CyclingSpeedProfile extends BleFeature<CyclingSpeedListener> {

    private static final String TAG = "a";
    public static final UUID SERVICE_UUID = UUID.fromString("00001816-0000-1000-8000-00805F9B34FB");
    private static final UUID MEASUREMENT_UUID = UUID.fromString("00002A5B-0000-1000-8000-00805F9B34FB");
    private BluetoothGattCharacteristic measurementCharacteristic;

    /**
     * -1 until the first packet carrying that block; only parseValue changes these, so
     * onDisconnected leaves them as they are.
     */
    private int firstWheelEventTime = -1;
    private int lastWheelEventTime = -1;
    private int lastWheelRevolutions = -1;
    private int lastCrankEventTime = -1;
    private int lastCrankRevolutions = -1;

    private void parseValue(BluetoothGattCharacteristic characteristic) {
        byte[] data = characteristic.getValue();
        // Flags are a single byte: bit 0 marks a wheel block, bit 1 a crank block.
        byte flags = data[0];
        boolean wheelData = ((flags & 0x1) > 0);
        boolean crankData = ((flags & 0x2) > 0);

        float scaleFactor = BleManager.getInstance().getScaleFactor();
        // Tracks where the crank block starts: offset 1 with no wheel block, 7 after one.
        int offset = 1;
        if (wheelData) {
            // The wheel block is fixed at offsets 1 (32-bit event time) and 5 (16-bit count).
            int eventTime = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT32, 1);
            int revolutions = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 5);
            offset += 4 + 2;
            if (this.host != null) {
                this.host.onCrankData(eventTime, (float) revolutions);
            }
            if (this.firstWheelEventTime < 0) {
                this.firstWheelEventTime = eventTime;
            }
            // An unchanged count would give zero distance, so it makes no sample; crank data in
            // the same packet is still read.
            // The first packet only records a baseline.
            if (lastWheelEventTime >= 0 && lastWheelRevolutions != revolutions) {
                // the 16-bit counter wraps around after 65535
                float distance = revolutions < lastWheelRevolutions ? (revolutions + 65536 - lastWheelRevolutions) / 1024.0F :
                        (revolutions - lastWheelRevolutions) / 1024.0F;
                // Example: counts 65000 then 500 give (500 + 65536 - 65000) / 1024, about 1.01.
                float timeElapsed = (eventTime - lastWheelEventTime) * scaleFactor;
                // The absolute event time scaled, not a difference.
                float timeTaken = eventTime * scaleFactor;
                // Measured from the first wheel event seen, not from the previous one.
                float timeFromLast = (eventTime - firstWheelEventTime) * scaleFactor;
                float speed = timeElapsed / distance;
                speed *= 3.6F;
                // Cadence uses the raw tick difference, without scaleFactor.
                int cadence = (int) (60.0F * (eventTime - lastWheelEventTime) / distance);
                if (this.host != null) {
                    this.host.onCrankSample(speed, cadence, timeFromLast, timeTaken);
                }
            }
            // Stored even when the count is unchanged, so the next delta starts at this packet.
            lastWheelEventTime = eventTime;
            lastWheelRevolutions = revolutions;
        }
        if (crankData) {
            // With flags 0x03 the crank event time is read at offset 7 and the count at 9; with
            // 0x02 they are read at 1 and 3.
            int eventTime = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
            offset += 2;
            int revolutions = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
            offset += 2;
            if (this.host != null) {
                this.host.onWheelData(eventTime, (float) revolutions);
            }
            // Ends parseValue, as the crank block is read last; the stored time stays at the last
            // change, so the next delta spans every packet with this count.
            if (lastCrankRevolutions == revolutions) {
                return;
            }
            // The first crank packet only sets the baseline.
            if (lastCrankEventTime >= 0) {
                // Example: counts 65530 then 4 give (4 + 65536 - 65530) / 1024, about 0.0098.
                float distance = revolutions < lastCrankRevolutions ? (revolutions + 65536 - lastCrankRevolutions) / 1024.0F :
                        (revolutions - lastCrankRevolutions) / 1024.0F;
                float timeElapsed = (eventTime - lastCrankEventTime) * scaleFactor;
                float timeTaken = eventTime * scaleFactor;
                // Same value as timeElapsed, both measured from the previous crank event.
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
    public void onNotify(UUID characteristic, byte[] value) {
        if (measurementCharacteristic != null && measurementCharacteristic.getUuid().equals(characteristic)) {
            measurementCharacteristic.setValue(value);
            Log.d(TAG, GattFormatter.format(measurementCharacteristic));
            parseValue(measurementCharacteristic);
        }
    }

    @Override
    public boolean onServicesDiscovered(List<BluetoothGattService> services) {
        BluetoothGattService service = findService(services, SERVICE_UUID);
        if (service != null) {
            measurementCharacteristic = service.getCharacteristic(MEASUREMENT_UUID);
        }
        // True when a measurement characteristic is held, including one kept from an earlier
        // discovery if the service is now absent.
        return measurementCharacteristic != null;
    }

    @Override
    protected void onDisconnected() {
        // Later notifications are ignored until services are discovered again.
        measurementCharacteristic = null;
    }

}
