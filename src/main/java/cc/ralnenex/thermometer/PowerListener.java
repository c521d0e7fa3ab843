/*
 * Handles a thermometer service that delivers measurements by indication. matchServices stores the
 * measurement characteristic, createQueue enables indications on it, and onIndicate copies each
 * payload in, logs it, and decodes it. Decoding builds a base-10 value from a 24-bit mantissa and
 * a signed exponent, converts Fahrenheit to Celsius, and hands the result to the configured
 * PowerCallback.
 */
package cc.ralnenex.thermometer;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import cc.ralnenex.ble.connection.BleConnectionManager;
import cc.ralnenex.ble.connection.GattServiceHandler;
import cc.ralnenex.ble.parser.TemperatureParser;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

/**
 * Health Thermometer Service.
 */
public class PowerListener extends GattServiceHandler<PowerCallback> {
    private static final String TAG = "a";

    public static final UUID SERVICE_UUID = UUID.fromString("00001809-0000-1000-8000-00805F9B34FB");

    private static final UUID MEASUREMENT_UUID = UUID.fromString("00002A1C-0000-1000-8000-00805F9B34FB");

    private BluetoothGattCharacteristic temperatureCharacteristic;

    public PowerListener() {
        super();
    }

    /**
     * Bytes 1 to 3 form a little-endian mantissa and byte 4 a signed exponent. With flag 0, the
     * bytes 0x72 0x01 0x00 and exponent 0xFF give 370 times 10 to the -1, which is 37.0. A payload
     * shorter than five bytes throws, and dispatchTemperature catches it.
     */
    private double parseTemperature(byte[] value) throws Exception {
        final byte flag = value[0];
        byte exponential = value[4];
        short firstOctet = toUnsigned(value[1]);
        short secondOctet = toUnsigned(value[2]);
        short thirdOctet = toUnsigned(value[3]);
        int mantissa = ((thirdOctet << 16) | (secondOctet << 8) | firstOctet) & 0xffffff;
        mantissa = signExtend24(mantissa);
        int base = 10;
        double temperatureValue = (mantissa * Math.pow(base, exponential));
        // Fahrenheit is 1, Celsius is 0; Fahrenheit is converted to Celsius
        final int unitFlag = 0x01;
        final int unit = flag & unitFlag;
        // Fahrenheit results pass through a float cast, so 98.6 returns about 37.0 at float
        // precision.
        if (unit != 0) {
            return (float) ((temperatureValue - 32) * (5.0 / 9));
        }
        return temperatureValue;
    }

    /**
     * A mantissa with bit 0x400000 set is negated as a 24-bit two's complement value. For example,
     * 0xFFFFFF inverts and masks to 0, and adding one gives -1.
     */
    private int signExtend24(int num) {
        final int signFlag = 0x400000;
        if ((num & signFlag) != 0) {
            int val = ~num;
            val &= 0xffffff;
            val += 1;
            return val * -1;
        }
        return num;
    }

    /**
     * Masking keeps negative bytes from spreading sign bits when they are shifted and ORed; for
     * example, (byte) 0xF0 becomes 240 rather than -16.
     */
    private short toUnsigned(byte data) {
        if (data < 0) {
            return (short) (data & 0xff);
        } else {
            return data;
        }
    }

    private void dispatchTemperature(BluetoothGattCharacteristic characteristic) {
        double temperature;
        try {
            temperature = parseTemperature(characteristic.getValue());
            if (config != null) {
                config.onTemperature(temperature);
            }
        } catch (Exception e) {
            // Parse failures are logged, and no callback is made.
            Log.e(TAG, "Invalid temperature value", e);
        }
    }

    @Override
    protected Queue<BleConnectionManager.BleRequest> createQueue() {
        LinkedList<BleConnectionManager.BleRequest> queue = new LinkedList<>();
        //Demand and receive data indications.
        queue.push(BleConnectionManager.BleRequest.createEnableIndications(MEASUREMENT_UUID));
        return queue;
    }

    @Override
    public void onIndicate(UUID characteristicUUID, byte[] data) {
        if (null != temperatureCharacteristic && temperatureCharacteristic.getUuid().equals(characteristicUUID)) {
            temperatureCharacteristic.setValue(data);
            Log.d(TAG, TemperatureParser.describe(temperatureCharacteristic));
            dispatchTemperature(temperatureCharacteristic);
        }
    }

    @Override
    protected boolean matchServices(List<BluetoothGattService> services) {
        final BluetoothGattService service = findService(services, SERVICE_UUID);
        if (service != null) {
            temperatureCharacteristic = service.getCharacteristic(MEASUREMENT_UUID);
        }
        return temperatureCharacteristic != null;
    }

    @Override
    protected void onDisconnected() {
        temperatureCharacteristic = null;
    }
}
