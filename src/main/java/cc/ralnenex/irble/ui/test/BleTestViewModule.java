package cc.ralnenex.irble.ui.test;

import android.arch.lifecycle.k;
import android.arch.lifecycle.o;

import cc.ralnenex.irble.model.DeviceData;

import d.d.b.f_2;

import java.util.Arrays;

public final class BleTestViewModule extends o {
    private final k<String> message = new k<>();

    private final k<String> deviceName = new k<>();
    private final k<String> firmwareVersion = new k<>();
    private final k<String> hardwareVersion = new k<>();
    private final k<String> serialNumber = new k<>();
    private final k<String> batteryLevel = new k<>();
    private final k<String> voltage = new k<>();
    private final k<Boolean> connected = new k<>();
    private final k<String> current = new k<>();
    private final k<String> temperature = new k<>();
    private final k<String> lastError = new k<>();
    private final k<String> gearPosition = new k<>();
    private final k<Boolean> sensorOne = new k<>();
    private final k<Boolean> sensorTwo = new k<>();
    private final k<Boolean> sensorThree = new k<>();
    private final k<Boolean> sensorFour = new k<>();

    /**
     * Rounds to one decimal using the default locale, so 12.34f gives "12.3", and some locales
     * give "12,3".
     */
    private final String formatOneDecimal(float value) {
        d.d.b.k instance = d.d.b.k.a;
        Object[] args = {value};
        String formatted = String.format("%.1f", Arrays.copyOf(args, args.length));
        f_2.a(formatted, "java.lang.String.format(format, *args)");
        return formatted;
    }

    public final void setGearPosition(int gearPosition) {
        k<String> gearPositionLive = this.gearPosition;
        d.d.b.k instance = d.d.b.k.a;
        Object[] args = {gearPosition};
        // The number follows the fixed prefix, so 3 becomes the prefix followed by "3".
        String formatted = String.format("挡位:%d", Arrays.copyOf(args, args.length));
        f_2.a(formatted, "java.lang.String.format(format, *args)");
        gearPositionLive.a(formatted);
    }


    /**
     * A null argument changes nothing and keeps the values shown before. Connection state, message
     * and gear position are never set here and keep their own values.
     */
    public final void updateFromResult(DeviceData deviceData) {
        if (deviceData != null) {
            this.deviceName.a(String.valueOf(deviceData.getDeviceName()));
            this.firmwareVersion.a(String.valueOf(deviceData.getFirmwareVersion()));
            this.hardwareVersion.a(String.valueOf(deviceData.getHardwareVersion()));
            this.serialNumber.a(String.valueOf(deviceData.getSerialNumber()));
            this.batteryLevel.a(String.valueOf(deviceData.getBatteryLevel()));
            // Voltage, current and temperature go through the same one-decimal formatting. Other
            // numbers are shown as full strings.
            this.voltage.a(this.formatOneDecimal(deviceData.getVoltage()));
            this.current.a(this.formatOneDecimal(deviceData.getCurrent()));
            this.temperature.a(this.formatOneDecimal(deviceData.getTemperature()));
            // The four sensor flags are passed as they are, not as text.
            this.sensorOne.a(deviceData.isSensorOne());
            this.sensorTwo.a(deviceData.isSensorTwo());
            this.sensorThree.a(deviceData.isSensorThree());
            this.sensorFour.a(deviceData.isSensorFour());
        }

    }

    public final void showMessage(String message) {
        f_2.b(message, "message");
        this.message.a(message);
    }

    public final void setConnected(boolean connected) {
        this.connected.a(connected);
    }

    /**
     * Each getter returns the field itself, not a copy, so every caller shares the same holder.
     */
    public final k<String> getMessage() {
        return this.message;
    }

    public final k<String> getDeviceName() {
        return this.deviceName;
    }

    public final k<String> getFirmwareVersion() {
        return this.firmwareVersion;
    }

    public final k<String> getHardwareVersion() {
        return this.hardwareVersion;
    }

    public final k<String> getSerialNumber() {
        return this.serialNumber;
    }

    public final k<String> getBatteryLevel() {
        return this.batteryLevel;
    }

    public final k<String> getVoltage() {
        return this.voltage;
    }

    public final k<Boolean> getConnected() {
        return this.connected;
    }

    public final k<String> getCurrent() {
        return this.current;
    }

    public final k<String> getTemperature() {
        return this.temperature;
    }

    public final k<Boolean> getSensorOne() {
        return this.sensorOne;
    }

    public final k<Boolean> getSensorTwo() {
        return this.sensorTwo;
    }

    public final k<Boolean> getSensorThree() {
        return this.sensorThree;
    }

    public final k<Boolean> getSensorFour() {
        return this.sensorFour;
    }
}
