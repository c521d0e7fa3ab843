/*
 * Talks to a Mega gear unit over CRC-checked frames with SLIP-style escaping. createRequests
 * builds a fresh SlipDecoder and queues subscriptions plus a component-list request. Notifications
 * on the cached characteristic feed the decoder, whose frames return to onDecodeResult to be
 * CRC-checked, stripped of the CRC and parsed by handleControlPacket. A 0x22 reply fills
 * componentMap keyed by component address, and 0x24 reports are looked up in that map, so the list
 * must arrive first; motor reports go to the MegaCallback host. Outgoing commands are built by
 * sendFrame and sent through sendCrcCommand.
 */
package cc.ralnenex.irble.mega;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import cc.ralnenex.ble2.BleConnection;
import cc.ralnenex.ble2.BleConnection.BleRequest;
import cc.ralnenex.ble2.BleFeature;
import cc.ralnenex.bytes.ByteUtils;
import cc.ralnenex.bytes.Crc16;
import cc.ralnenex.irble.agent.BleAgent;
import cc.ralnenex.irble.component.BaseComponent;
import cc.ralnenex.irble.component.BatteryComponent;
import cc.ralnenex.irble.component.MotorComponent;
import cc.ralnenex.irble.constant.GattConstants;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

/**
 * Mega 档位机
 */
public class MegaDevice extends BleFeature<MegaCallback> implements BleAgent {

    private static final String TAG = "MegaAgent";

    /**
     * Connection given at construction; sendCrcCommand drops commands while it is null or
     * disconnected.
     */
    private BleConnection device;
    /**
     * 数据包解码
     */
    private SlipDecoder decoder;
    /**
     * 变速框组件
     */
    private HashMap<String, BaseComponent> componentMap = new HashMap<>();
    private BluetoothGattCharacteristic notifyCharacteristic;
    /**
     * Created with the instance, so each new decoder from createRequests reports to the same
     * onDecodeResult.
     */
    private SlipDecoder.DecodeListener decodeListener = (erro, data) -> onDecodeResult(erro, data);


    public MegaDevice(BleConnection device) {
        this.device = device;
    }

    /**
     * 向BLE发送一个控制命令
     *
     * @param addrType  地址类型
     * @param valueList 参数域
     */
    private void sendFrame(byte addrType, byte[] valueList) {
        byte[] commType = new byte[]{0x26};
        byte[] addressType = new byte[]{addrType};
        sendCrcCommand(ByteUtils.concat(GattConstants.emptyPayload, commType, addressType, valueList));
    }

    /**
     * A frame that fails the CRC is only logged. Parsing exceptions are caught, so the decoder
     * keeps delivering later frames.
     */
    private void onDecodeResult(boolean erro, byte[] data) {
        Log.i(TAG, "解析结果 onDecodeResult: " + ByteUtils.toHex(data));
        // 校验
        if (Crc16.verifyCrc(data)) {
            Log.i(TAG, "解析准确");
            byte[] value = stripChecksum(data);
            Log.i(TAG, "解析结果 原始数据 " + ByteUtils.toHex(value));
            try {
                handleControlPacket(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "解析无效");
        }
    }

    /**
     * Drops the trailing two bytes, the CRC16 that verifyCrc has just checked.
     */
    private byte[] stripChecksum(byte[] value) {
        return ByteUtils.copyOfRange(value, 0, value.length - 2);
    }

    /**
     * Frames under 5 bytes are ignored. When byte 0 is 0x60, byte 4 is a result code, and only
     * 0x01 lets parsing continue; the error codes are logged and the frame is dropped. Frames with
     * any other byte 0 go straight on, and parsing then branches on byte 3.
     */
    private void handleControlPacket(byte[] value) {
        byte cmd = value[0];
        if (value.length < 5) return;
        switch (cmd) {
            case 0x60: {
                switch (value[4]) {
                    case 0x01: {
                        break;
                    }
                    case 0x02: {
                        Log.e(TAG, "onControlNotifyCharacteristic: RESPONSE_INVALID");
                        return;
                    }
                    case 0x04: {
                        Log.e(TAG, "onControlNotifyCharacteristic: RESPONSE_ERROR");
                        return;
                    }
                    case 0x08: {
                        Log.e(TAG, "onControlNotifyCharacteristic: RESPONSE_ERROR_CRC16");
                        return;
                    }
                    default: {
                        return;
                    }
                }
                break;
            }
        }
        byte c = value[3];
        Log.i(TAG, "onControlNotifyCharacteristic: 准备解析组件");
        switch (c) {
            case 0x22: {
                Log.i(TAG, "onControlNotifyCharacteristic: 获取组件地址");
                // The map is rebuilt on every 0x22 reply, so components absent from a newer list
                // are forgotten.
                componentMap.clear();
                int i = 5;
                // Entries are 21 bytes each, starting at offset 5, and a trailing partial entry is
                // skipped. E.g. a 47-byte value yields entries at 5..25 and 26..46, after which i
                // becomes 47 and exceeds the limit of 26.
                while (i <= value.length - 21) {
                    byte[] component = ByteUtils.copyOfRange(value, i, i + 21);
                    BaseComponent baseComponent = new BaseComponent(component);
                    componentMap.put(baseComponent.address, baseComponent);
                    Log.e(TAG, "获取组件地址 "+baseComponent.address);
                    i = i + 21;
                }
                break;
            }
            case 0x24: {
                Log.i(TAG, "onControlNotifyCharacteristic: 准备组件解析");
                // The key is bytes 5 and 6 as hex, so the lookup only succeeds when
                // BaseComponent.address has the same form.
                String keyName = ByteUtils.toHex(ByteUtils.copyOfRange(value, 5, 7));
                Log.d(TAG, "组件" + keyName);
                BaseComponent baseComponent = componentMap.get(keyName);
                if (null != baseComponent) {
                    byte[] valueList = ByteUtils.copyOfRange(value, 7, value.length);
                    switch (baseComponent.type) {
                        case "01":
                        case "02": {
                            BatteryComponent battery = new BatteryComponent(valueList);
                            break;
                        }
                        case "13": {
                            MotorComponent motor = new MotorComponent(valueList);
                            if (host != null) {
                                this.host.onStatus(motor.gear, 0);
                                // Cadence and mode are passed as 0, and motor.forward and
                                // motor.reverse fill the connect and pulseAv parameters.
                                this.host.onMotorUpdated(motor.gear, motor.steppingFrequency, motor.speed, motor.power, 0, 0, motor.torque, motor.distance, motor.electricCurrent, motor.voltage, motor.forward, motor.reverse, motor.brake, motor.locked);
                            }
                            break;
                        }
                        default: {
                            Log.e(TAG, "未定义组件");
                        }
                    }
                } else {
                    Log.e(TAG, "组件消息-未知");
                }
                break;
            }
            case 0x26: {
                Log.e(TAG, "按键信息");
                // Byte 4 equal to 1 is logged as success and anything else as failure.
                if (value[4] == 1) {
                    Log.e(TAG, "按键成功");
                } else {
                    Log.e(TAG, "按键失败");
                }
                break;
            }
            default: {
                Log.i(TAG, "其他信息");
            }
        }
    }

    /**
     * The CRC is appended before SLIP encoding, the mirror of the receive side, which unescapes
     * first and then checks the CRC. Writes go to readCharUuid, the same characteristic that
     * onServicesDiscovered caches for incoming notifications.
     */
    private void sendCrcCommand(byte[] data) {
        if (device == null || !device.isConnected()) return;
        byte[] encoded = SlipDecoder.encode(Crc16.appendCrc(data));
        Log.i(TAG, "sendCRCCommand: 前" + ByteUtils.toHex(data));
        Log.i(TAG, "sendCRCCommand: CRC" + ByteUtils.toHex(Crc16.appendCrc(data)));
        Log.i(TAG, "sendCRCCommand: 处理后" + ByteUtils.toHex(encoded));
        device.write(GattConstants.readCharUuid, encoded);
    }

    @Override
    protected void onIndicate(UUID uuid, byte[] value) {
        super.onIndicate(uuid, value);
        Log.i(TAG, "onIndicateReceived: " + ByteUtils.toHex(value));
    }

    @Override
    public Queue<BleRequest> createRequests() {
        // A new decoder per connection discards any partial frame and escape state left from
        // before.
        this.decoder = new SlipDecoder(decodeListener);
        LinkedList<BleRequest> queue = new LinkedList<>();
        // Component-list request: emptyPayload plus 0x22, with the CRC appended and then
        // SLIP-encoded, in the same order as sendCrcCommand.
        byte[] controlCommand = ByteUtils.concat(GattConstants.emptyPayload, new byte[]{0x22});
        controlCommand = Crc16.appendCrc(controlCommand);
        controlCommand = SlipDecoder.encode(controlCommand);
        // push inserts at the head, so the queue runs in reverse of the push order. Notifications
        // on readCharUuid, configCharUuid and notifyCharUuid come first, then indications on
        // writeCharUuid, and this write comes last, after every subscription.
        queue.push(BleRequest.newWrite(GattConstants.readCharUuid, controlCommand));

        queue.push(BleRequest.newEnableIndications(GattConstants.writeCharUuid));
        queue.push(BleRequest.newEnableNotifications(GattConstants.notifyCharUuid));
        queue.push(BleRequest.newEnableNotifications(GattConstants.configCharUuid));
        queue.push(BleRequest.newEnableNotifications(GattConstants.readCharUuid));
        return queue;
    }


    public void setSpeedUnit(int unit) {
        byte addressType = 7;
        byte[] unitList;
        unitList = ByteUtils.uint16ToBytes(unit);
        sendFrame(addressType, unitList);
    }

    public void setHeartRateMode(boolean enabled) {

    }


    @Override
    public void onNotify(UUID uuid, byte[] value) {
        // Only chunks from the cached characteristic are fed to the decoder, which buffers them
        // until a chunk ends in 0xC0.
        if (notifyCharacteristic == null || !notifyCharacteristic.getUuid().equals(uuid))
            return;
        Log.i(TAG, "onNotificationReceived: " + ByteUtils.toHex(value));
        decoder.decode(value);
    }

    @Override
    public boolean onServicesDiscovered(List<BluetoothGattService> _services) {
        // Succeeds only when both the service and its readCharUuid characteristic exist.
        BluetoothGattService service = findService(_services, GattConstants.serviceUuid);
        if (service != null) {
            notifyCharacteristic = service.getCharacteristic(GattConstants.readCharUuid);
        }
        return notifyCharacteristic != null;
    }

    @Override
    public void onDisconnected() {

    }
}
