/*
 * Drives a gear unit over one BLE service with a notify characteristic and a write characteristic.
 * onServicesDiscovered caches both characteristics and succeeds only if the notify one exists, and
 * createRequests queues a single enable-notifications request. Each notification goes through
 * onNotify into onCharacteristicData, which routes on its first two bytes to handlers that parse a
 * body and report to the GearCallback host. Outgoing traffic is either a 3-byte binary gear packet
 * or an AT text command, and onDisconnected clears the cached characteristics.
 */
package cc.ralnenex.irble.gear;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import cc.ralnenex.ble2.BleConnection;
import cc.ralnenex.ble2.BleConnection.BleRequest;
import cc.ralnenex.ble2.BleFeature;
import cc.ralnenex.util.HexUtils;
import cc.ralnenex.bytes.ByteUtils;
import cc.ralnenex.irble.agent.BleAgent;
import cc.ralnenex.irble.model.DeviceData;
import cc.ralnenex.irble.util.DeviceParser;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

/**
 * 档位机(AT 指令)
 */
public class GearDevice extends BleFeature<GearCallback> implements BleAgent {

    private static final String TAG = "a";

    public static final UUID SERVICE_UUID = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID NOTIFY_UUID = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID WRITE_UUID = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");

    private BluetoothGattCharacteristic notifyCharacteristic;

    private BluetoothGattCharacteristic writeCharacteristic;

    /**
     * Writes without the null and connection checks that sendAtCommand makes, so the caller must
     * pass a live connection.
     */
    public static void sendGearData(BleConnection device, int level) {
        Log.i(TAG, "2 sendGearData: 挡位 = " + level);
        byte[] data = buildGearPacket(level);
        device.write(WRITE_UUID, data);
    }

    /**
     * Layout is 0xFD (-3), then 1, then the level truncated to its low byte; e.g. level 5 gives FD
     * 01 05, and level 260 (0x104) gives FD 01 04.
     */
    public static byte[] buildGearPacket(int i) {
        byte[] arrby = new byte[3];
        arrby[0] = -3;
        arrby[1] = 1;
        arrby[2] = (byte) i;
        return arrby;
    }

    @Override
    public Queue<BleRequest> createRequests() {
        // Only notifications on the notify characteristic are requested; writes need no setup
        // request.
        LinkedList<BleRequest> queue = new LinkedList<BleRequest>();
        queue.push(BleRequest.newEnableNotifications(NOTIFY_UUID));

        return queue;
    }

    /**
     * Dispatches on byte 0 (0xFD for gear and brake, 0xFC for distance, VIN and realtime) and byte
     * 1 (0x81 = -127, 0x82 = -126, 0x84 = -124). The body copied from index 1 still begins with
     * the command byte, which each handler checks again before reading body[1] onward. Values
     * under 2 bytes throw inside onNotify's try, and unknown byte pairs are ignored.
     */
    private void onCharacteristicData(BluetoothGattCharacteristic characteristic) {
        byte head = characteristic.getValue()[0];
        byte cmd = characteristic.getValue()[1];
        byte[] body = HexUtils.copyOfRange(characteristic.getValue(), 1, characteristic.getValue().length);
        switch (head) {
            case -3: {
                switch (cmd) {
                    case -127:
                        handleGearData(body);
                        break;
                    case -126:
                        handleBrakeData(body);
                        break;
                }
                break;
            }
            case -4: {
                switch (cmd) {
                    case -127: {
                        handleDistanceData(body);
                        break;
                    }
                    case -126: {
                        handleVinData(body);
                        break;
                    }
                    case -124: {
                        handleRealtimeData(body);
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Same behaviour as GearCommands.sendAtCommand: appends a carriage return and writes only when
     * the connection is non-null and connected.
     */
    private void sendAtCommand(BleConnection device, String cmd) {
        if (device == null) {
            Log.d(TAG, "Megear device is null:" + cmd);
            return;
        }
        if (!device.isConnected()) return;
        byte[] bytes = (cmd + "\r").getBytes();
        Log.d(TAG, "sendAtCommand:" + cmd);
        device.write(WRITE_UUID, bytes);
    }


    /**
     * Sends AT+BRAKE=1 for true and AT+BRAKE=0 for false, through the same null and connection
     * checks.
     */
    public void setBrake(BleConnection device, boolean brakeOn) {
        String strBrakeOn = "0";
        if (brakeOn) {
            strBrakeOn = "1";
        }
        String as = String.format("AT+BRAKE=%s", strBrakeOn);
        sendAtCommand(device, as);
    }

    @Override
    public void onNotify(UUID uuid, byte[] value) {
        // Notifications are ignored until services have been discovered, and for any other UUID.
        // The value is stored on the cached characteristic so that onCharacteristicData can read
        // it back. Any exception from parsing, such as an index past the end of a short body, is
        // caught and printed, so one bad packet does not stop later ones.
        if (notifyCharacteristic != null && notifyCharacteristic.getUuid().equals(uuid)) {
            notifyCharacteristic.setValue(value);
            try {
                onCharacteristicData(notifyCharacteristic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gear sits at body[1] and gear count at body[2], both as signed bytes, so values above 127
     * arrive negative; e.g. body 81 03 0B reports gear 3 of 11.
     */
    public void handleGearData(byte[] body) {
        if (body[0] != -127) return;
        byte gear = body[1];
        byte totalGear = body[2];
        if (host != null) host.onGearUpdated(gear, totalGear);
        Log.d(TAG, "device gear:" + gear + " total:" + totalGear);
    }

    @Override
    public boolean onServicesDiscovered(List<BluetoothGattService> _services) {
        BluetoothGattService service = findService(_services, SERVICE_UUID);
        if (service != null) {
            notifyCharacteristic = service.getCharacteristic(NOTIFY_UUID);
            writeCharacteristic = service.getCharacteristic(WRITE_UUID);
        }
        return notifyCharacteristic != null;
    }

    @Override
    public void onDisconnected() {
        notifyCharacteristic = null;
        writeCharacteristic = null;
    }

    /**
     * Only bit 0 of body[1] counts; e.g. 0x03 means brake on and 0x02 means off.
     */
    public void handleBrakeData(byte[] body) {
        if (body[0] != -126) return;
        boolean brakeOn = (body[1] & 1) == 1;
        if (host != null) host.onBrakeChanged(brakeOn);
        Log.d(TAG, "刹车状态变更:" + "device brakeOn:" + brakeOn);
    }

    /**
     * Reads little-endian ints at body offsets 1 and 5, so the body must reach past offset 8.
     * Distance is scaled by 0.1 (raw 1234 is reported as 123.4), while duration passes through
     * unscaled.
     */
    public void handleDistanceData(byte[] body) {
        if (body[0] != -127) return;
        int distance = HexUtils.readIntLE(body, 1);
        int duration = HexUtils.readIntLE(body, 5);
        if (host != null) host.onDistanceUpdated(distance * 0.1f, duration);
        Log.d(TAG, "device distance:" + distance + " time:" + duration);
    }


    public void handleVinData(byte[] body) {
        if (body[0] != -126) return;
        // The bytes after the command byte are rendered as hex, then converted to text by
        // DeviceParser.
        String vin = DeviceParser.hexToString(HexUtils.toHexString(HexUtils.copyOfRange(body, 1, body.length)));
        if (host != null) host.onVinReceived(vin);
        Log.d(TAG, "device vin:" + vin);
    }

    /**
     * Body layout after the 0x84 byte: 16-bit LE flags at 1, gear and gear count at 3 and 4, then
     * 16-bit LE cadence at 5, speed in tenths at 7, power at 9, voltage in tenths at 11 and
     * calorie at 13. A status byte at 15 carries charging in bit 0, and heart rate sits at 16, so
     * the body needs at least 18 bytes.
     */
    public void handleRealtimeData(byte[] body) {
        if (body[0] != -124) return;
        Log.w(TAG, "实时数据:" + ByteUtils.toHex(body));
        int flag = HexUtils.readUnsignedShortLE(body, 1);
        boolean hasPower = (flag & 0x1) != 0;
        boolean hasCadence = (flag & 0x2) != 0;
        boolean hasDuration = (flag & 0x4) != 0;
        boolean hasSpeed = (flag & 0x8) != 0;
        boolean hasPayload = (flag & 0x10) != 0;
        boolean hasAltitude = (flag & 0x20) != 0;
        boolean hasDistance = (flag & 0x40) != 0;
        boolean hasCalorie = (flag & 0x80) != 0;
        boolean hasFlag = (flag & 0x100) != 0;

        byte gear = body[3];
        byte totalGear = body[4];
        // 0xFF / 0xFE 表示刹车中，此时档位按 0 处理
        boolean isBreakOn = gear == (byte)0xFF || gear == (byte)0xFE;
        gear = isBreakOn ? 0 : gear;

        int cadence = HexUtils.readUnsignedShortLE(body, 5);
        // Tenths become a float; e.g. raw 253 gives 25.3.
        float speed = HexUtils.readUnsignedShortLE(body, 7) * 1.0f / 10;
        int power = HexUtils.readUnsignedShortLE(body, 9);
        float voltage = HexUtils.readUnsignedShortLE(body, 11) * 1.0f / 10;
        int calorie = HexUtils.readUnsignedShortLE(body, 13);


        boolean isCharging = (body[15] & 0x1) == 0x1;


        int heartRate = HexUtils.readUnsignedShortLE(body, 16);

        Log.d(TAG, "device data gear:" + gear + " gearTotal:" + totalGear + " isBreakOn:" + isBreakOn + " cadence:" + cadence + " speed:" + speed + " power:" + power + " distance:" + voltage + " calorie:" + calorie + " hasHeartRate:" + isCharging + " heartRate:" + heartRate);

        // Out-of-range readings are zeroed before they reach DeviceData, e.g. power 1500 becomes 0
        // and cadence 350 becomes 0. The log line above still shows the raw values.
        power = power > 1000 ? 0 : power;
        cadence = cadence > 300 ? 0 : cadence;

        DeviceData data = new DeviceData();
        data.setGear(gear);
        data.setCadence(cadence);
        data.setLocked(isBreakOn);
        // The power slot carries the cadence and the distance slot the power, as the Mega agents
        // fill them and DataService reads them.
        data.setPower(cadence);
        data.setSpeed(speed);
        data.setDistance(power);
        data.setVoltage(voltage);
        data.setHeartRate(heartRate);
        data.setCharging(isCharging);
        data.setTemperature(heartRate);

        // The host is notified only after every field is set, and only if a host is attached.
        if (host != null) host.onDataReceived(data);
    }
}
