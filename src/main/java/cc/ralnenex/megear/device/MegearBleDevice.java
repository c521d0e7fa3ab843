/*
 * Handles one GATT service of the device. matchServices picks out its notify and write
 * characteristics, createQueue asks for notifications to be enabled, and onDisconnected clears
 * both characteristics. Each notification arrives in onNotify, is stored on the notify
 * characteristic and is routed by dispatchPacket to a handler chosen by its first two bytes.
 * Handlers decode fixed byte offsets and report through the listener held in config, except live
 * riding data, which is published on EventSubjects.realDataSubject. Commands go the other way
 * through AtCommandSender using WRITE_UUID.
 */
package cc.ralnenex.megear.device;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import cc.ralnenex.ble.connection.BleConnectionManager;
import cc.ralnenex.ble.connection.GattServiceHandler;
import cc.ralnenex.sensor.type.ByteUtils;
import cc.ralnenex.megear.model.RealData;
import cc.ralnenex.megear.rx.EventSubjects;
import cc.ralnenex.megear.util.QrCodeParser;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceType;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

public class MegearBleDevice extends GattServiceHandler<MegearListener> {

    private static final String TAG = "a";

    public final static UUID SERVICE_UUID = UUID
            .fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");

    public final static UUID NOTIFY_UUID = UUID
            .fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");


    public final static UUID WRITE_UUID = UUID
            .fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");


    private BluetoothGattCharacteristic notifyCharacteristic;

    private BluetoothGattCharacteristic writeCharacteristic;

    /**
     * Byte 0 selects the packet family and byte 1 the code. content starts at the code byte, so
     * every handler sees the code again at content[0] and rechecks it, and content[i] is payload
     * byte i+1. For example, FE 81 01 ... reaches handleScanResult with content[0]=0x81 and
     * content[1]=0x01. Unknown families or codes are dropped.
     */
    private void dispatchPacket(BluetoothGattCharacteristic characteristic) {
        byte packageType = characteristic.getValue()[0];
        byte code = characteristic.getValue()[1];
        byte[] content = ByteUtils.copyOfRange(characteristic.getValue(), 1, characteristic.getValue().length);
        if (packageType == (byte) 0xFE) {
            if (code == (byte) 0x81) {//搜索到设备
                handleScanResult(content);
            } else if(code == (byte)0x82){
                handleConnectStatus(content);
            }
        } else if (packageType == (byte) 0xFD) {
            if(code == (byte)0x81){//挡位信息
                handleGearInfo(content);
            } else if(code == (byte)0x82){//刹车信息
                handleBrakeStatus(content);
            }
        } else if (packageType == (byte) 0xFC) {
            if(code == (byte)0x81){
                handleDistance(content);
            } else if(code == (byte)0x82){
                handleVin(content);
            }else if(code == (byte)0x84){
                handleRealData(content);
            }
        }
    }

    @Override
    protected Queue<BleConnectionManager.BleRequest> createQueue() {
        LinkedList<BleConnectionManager.BleRequest> q = new LinkedList<>();
        // The queue holds just this one request, which enables notifications on the notify
        // characteristic.
        q.push(BleConnectionManager.BleRequest.createEnableNotifications(NOTIFY_UUID));
        return q;
    }


    @Override
    public void onNotify(UUID serviceUuid, byte[] payload) {
        // Packets are accepted only after matchServices has found the notify characteristic, and
        // only when the given uuid matches its uuid; after onDisconnected the field is null and
        // everything is dropped.
        if (notifyCharacteristic == null || !notifyCharacteristic.getUuid().equals(serviceUuid)) {
            return;
        }
        notifyCharacteristic.setValue(payload);
        // Payloads too short for a handler's fixed offsets throw index errors; they are caught and
        // printed here so one bad packet does not escape the callback.
        try {
            dispatchPacket(notifyCharacteristic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleScanResult(byte[] content) {
        if (content[0] != (byte) 0x81) {
            return;
        }
        byte deviceTypeCode = content[1];
        DeviceType deviceType = DeviceType.UNKNOWN;
        if (deviceTypeCode == 0x01) {
            deviceType = DeviceType.HEARTRATE;
        } else if (deviceTypeCode == 0x02) {
            deviceType = DeviceType.BIKE_POWER;
        }
        int deviceId = ByteUtils.readUnsignedShort(content, 2);
        // The signal byte is read signed, so 0xB5 gives -75.
        int rssi = content[4];
        if (config != null) {
            config.onDeviceFound(deviceType, deviceId, rssi);
        }
        Log.d(TAG, "scan deviceId:" + deviceId + "deviceType:" + deviceType + " rssi:" + rssi);
    }

    @Override
    public boolean matchServices(List<BluetoothGattService> candidates) {

        final BluetoothGattService uartService = findService(candidates, SERVICE_UUID);
        if (uartService != null) {
            notifyCharacteristic = uartService.getCharacteristic(NOTIFY_UUID);
            writeCharacteristic = uartService.getCharacteristic(WRITE_UUID);
        }
        // Success depends only on the notify characteristic; the write characteristic may still be
        // null.
        return notifyCharacteristic != null;
    }

    @Override
    protected void onDisconnected() {
        notifyCharacteristic = null;
        writeCharacteristic = null;
    }

    public void handleConnectStatus(byte[] content) {
        if (content[0] != (byte) 0x82) {
            return;
        }
        byte deviceTypeCode = content[1];
        DeviceType deviceType = DeviceType.UNKNOWN;
        if (deviceTypeCode == 0x01) {
            deviceType = DeviceType.HEARTRATE;
        } else if (deviceTypeCode == 0x02) {
            deviceType = DeviceType.BIKE_POWER;
        }

        // The id is read unsigned, as in the scan result; this packet keeps its high byte first.
        int deviceId = ByteUtils.readShortBigEndian(content, 2) & 0xFFFF;
        // The status byte is passed on raw, without interpretation.
        byte connectionStatus = content[4];
        if (config != null) {
            config.onDeviceStatusChanged(deviceType, deviceId, connectionStatus);
        }
        Log.d(TAG, "deviceId:" + deviceId + "deviceType:" + deviceType + " status:" + connectionStatus);
    }

    public void handleGearInfo(byte[] content) {
        if (content[0] != (byte) 0x81) {
            return;
        }
        // Both values are signed bytes widened to int by the listener call, so values above 0x7F
        // arrive negative.
        byte gear = content[1];
        byte gearTotal = content[2];
        if (config != null) {
            config.onGearChanged(gear, gearTotal);
        }
        Log.d(TAG, "device gear:" + gear + " total:" + gearTotal);
    }

    public void handleBrakeStatus(byte[] content) {
        if (content[0] != (byte) 0x82) {
            return;
        }
        // Only bit 0 matters: 0x03 means braking, 0x02 does not.
        boolean braking = ((content[1] & 0x01) == 0x01);
        if (config != null) {
            config.onBrakeChanged(braking);
        }
        Log.d(TAG, "device brakeOn:" + braking);
    }

    public void handleDistance(byte[] content) {
        if (content[0] != (byte) 0x81) {
            return;
        }
        int mileage = ByteUtils.readShortAsInt(content, 1);
        int time = ByteUtils.readShortAsInt(content, 5);
        if (config != null) {
            // Raw mileage is in tenths, so 1234 is reported as 123.4; time is passed on unscaled.
            config.onDistanceChanged(mileage * 0.1f, time);
        }
        Log.d(TAG, "device distance:" + mileage + " time:" + time);
    }

    public void handleVin(byte[] content) {
        if (content[0] != (byte) 0x82) {
            return;
        }
        // The bytes after the code are turned into hex text and passed back through QrCodeParser
        // to produce the string handed to onVinReceived.
        String devieId = ByteUtils.toHex(ByteUtils.copyOfRange(content, 1, content.length));
        String vin = QrCodeParser.hexToBytes(devieId);
        if (config != null) {
            config.onVinReceived(vin);
        }
        Log.d(TAG, "device vin:" + vin);
    }


    public void handleRealData(byte[] content) {
        if (content[0] != (byte) 0x84) {
            return;
        }
        int flags = ByteUtils.readUnsignedShort(content, 1);
        int containWheelData = flags & 0x01;
        int containBattery = flags & 0x02;
        int containCadence = flags & 0x04;
        int containSpeed = flags & 0x08;
        int containPower = flags & 0x10;
        int containMileage = flags & 0x20;
        int containCalorie = flags & 0x40;
        int containAlarm = flags & 0x80;
        int containHeartRate = flags & 0x100;

        byte gear = content[3];
        byte gearTotal = content[4];
        boolean isBrakeOn = false;
        // A gear byte of 0xFF or 0xFE marks braking: the gear is reported as 0 and the brake flag
        // is set, so a braking packet carries no gear.
        if (gear == (byte) 0xFF || gear == (byte) 0xFE) {
            gear = 0;
            isBrakeOn = true;
        }


        // Fields sit at fixed offsets after the gear bytes: cadence 5, speed 7, power 9, distance
        // 11, calorie 13, heart-rate status in bit 0 of byte 15, heart rate 16. Speed and distance
        // are in tenths, so a raw speed of 253 becomes 25.3.
        int cadence = ByteUtils.readUnsignedShort(content, 5);
        float speed = ByteUtils.readUnsignedShort(content, 7) / 10.0f;
        int  power = ByteUtils.readUnsignedShort(content, 9);
        float distance = ByteUtils.readUnsignedShort(content, 11) / 10.0f;
        int calorie = ByteUtils.readUnsignedShort(content, 13);
        int heartRateStatus = content[15] & 0x01;
        int heartRate = ByteUtils.readUnsignedShort(content, 16);

        boolean hasHeartRate = (heartRateStatus == 1);
        Log.d(TAG, "device data gear:" + gear + " gearTotal:" + gearTotal+" isBreakOn:" + isBrakeOn
                + " cadence:" + cadence +" speed:" + speed + " power:" + power + " distance:" + distance
                + " calorie:" + calorie + " hasHeartRate:" + hasHeartRate+" heartRate:" + heartRate);
        // The live snapshot bypasses config and goes to subscribers of
        // EventSubjects.realDataSubject.
        RealData realData = new RealData();
        realData.setCurrentGear(gear);
        realData.setTotalGear(gearTotal);
        realData.setBreakOn(isBrakeOn);
        realData.setCadence(cadence);
        realData.setSpeed(speed);
        realData.setPower(power);
        realData.setDistance(distance);
        realData.setCalorie(calorie);
        realData.setHeartRateStatus(hasHeartRate);
        realData.setHeartRate(heartRate);
        EventSubjects.realDataSubject.onNext(realData);

    }

}
