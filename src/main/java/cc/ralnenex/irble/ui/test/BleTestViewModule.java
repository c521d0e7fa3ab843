/*
 * Holds the observable state of a device test screen: identity strings, electrical readings, four
 * sensor flags, connection state, gear text and a message line. A caller pushes a DeviceData
 * snapshot through updateFromResult, or calls the single-value setters, and observers of the
 * exposed LiveData see the new values. Every update uses setValue, so calls must run on the main
 * thread.
 */
package cc.ralnenex.irble.ui.test;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import cc.ralnenex.irble.model.DeviceData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class BleTestViewModule extends ViewModel {
    /**
     * Latest text given to showMessage, stored unchanged.
     */
    private final MutableLiveData<String> message = new MutableLiveData<>();

    private final MutableLiveData<String> deviceName = new MutableLiveData<>();
    private final MutableLiveData<String> firmwareVersion = new MutableLiveData<>();
    private final MutableLiveData<String> hardwareVersion = new MutableLiveData<>();
    private final MutableLiveData<String> serialNumber = new MutableLiveData<>();
    private final MutableLiveData<String> batteryLevel = new MutableLiveData<>();
    private final MutableLiveData<String> voltage = new MutableLiveData<>();
    /**
     * Stays unset, so getValue returns null, until setConnected is first called.
     */
    private final MutableLiveData<Boolean> connected = new MutableLiveData<>();
    private final MutableLiveData<String> current = new MutableLiveData<>();
    private final MutableLiveData<String> temperature = new MutableLiveData<>();
    private final MutableLiveData<String> lastError = new MutableLiveData<>();
    private final MutableLiveData<String> gearPosition = new MutableLiveData<>();
    private final MutableLiveData<Boolean> sensorOne = new MutableLiveData<>();
    private final MutableLiveData<Boolean> sensorTwo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> sensorThree = new MutableLiveData<>();
    private final MutableLiveData<Boolean> sensorFour = new MutableLiveData<>();

    /**
     * Formats with the default locale, so the decimal separator may be a comma, e.g. 12.34f gives
     * "12.3" or "12,3".
     */
    private final String formatOneDecimal(float value) {
        StringCompanionObject instance = StringCompanionObject.INSTANCE;
        Object[] args = {value};
        String formatted = String.format("%.1f", Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(format, *args)");
        return formatted;
    }

    /**
     * The number follows a fixed label, e.g. 3 becomes the label then "3"; %d also uses the
     * default locale.
     */
    public final void setGearPosition(int gearPosition) {
        MutableLiveData<String> gearPositionLive = this.gearPosition;
        StringCompanionObject instance = StringCompanionObject.INSTANCE;
        Object[] args = {gearPosition};
        String formatted = String.format("挡位:%d", Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(format, *args)");
        gearPositionLive.setValue(formatted);
    }


    /**
     * A null snapshot is ignored and every field keeps its previous value; a non-null one
     * overwrites the identity, battery, reading and sensor fields in one pass but leaves
     * connection, message and gear untouched.
     */
    public final void updateFromResult(DeviceData deviceData) {
        if (deviceData != null) {
            // String.valueOf turns a null reference into the text "null" instead of throwing, so
            // missing identity values show up as that text.
            this.deviceName.setValue(String.valueOf(deviceData.getDeviceName()));
            this.firmwareVersion.setValue(String.valueOf(deviceData.getFirmwareVersion()));
            this.hardwareVersion.setValue(String.valueOf(deviceData.getHardwareVersion()));
            this.serialNumber.setValue(String.valueOf(deviceData.getSerialNumber()));
            this.batteryLevel.setValue(String.valueOf(deviceData.getBatteryLevel()));
            // Voltage, current and temperature are shown rounded to one decimal place, unlike the
            // battery level, which is shown as String.valueOf gives it.
            this.voltage.setValue(this.formatOneDecimal(deviceData.getVoltage()));
            this.current.setValue(this.formatOneDecimal(deviceData.getCurrent()));
            this.temperature.setValue(this.formatOneDecimal(deviceData.getTemperature()));
            // Sensor flags are passed through unformatted, boxed into Boolean.
            this.sensorOne.setValue(deviceData.isSensorOne());
            this.sensorTwo.setValue(deviceData.isSensorTwo());
            this.sensorThree.setValue(deviceData.isSensorThree());
            this.sensorFour.setValue(deviceData.isSensorFour());
        }

    }

    public final void showMessage(String message) {
        // Throws at once on a null message, so observers never receive null from this path.
        Intrinsics.checkParameterIsNotNull(message, "message");
        this.message.setValue(message);
    }

    public final void setConnected(boolean connected) {
        this.connected.setValue(connected);
    }

    /**
     * Getters hand out the MutableLiveData itself, so a caller can also write to it, not just
     * observe it.
     */
    public final MutableLiveData<String> getMessage() {
        return this.message;
    }

    public final MutableLiveData<String> getDeviceName() {
        return this.deviceName;
    }

    public final MutableLiveData<String> getFirmwareVersion() {
        return this.firmwareVersion;
    }

    public final MutableLiveData<String> getHardwareVersion() {
        return this.hardwareVersion;
    }

    public final MutableLiveData<String> getSerialNumber() {
        return this.serialNumber;
    }

    public final MutableLiveData<String> getBatteryLevel() {
        return this.batteryLevel;
    }

    public final MutableLiveData<String> getVoltage() {
        return this.voltage;
    }

    public final MutableLiveData<Boolean> getConnected() {
        return this.connected;
    }

    public final MutableLiveData<String> getCurrent() {
        return this.current;
    }

    public final MutableLiveData<String> getTemperature() {
        return this.temperature;
    }

    public final MutableLiveData<Boolean> getSensorOne() {
        return this.sensorOne;
    }

    public final MutableLiveData<Boolean> getSensorTwo() {
        return this.sensorTwo;
    }

    public final MutableLiveData<Boolean> getSensorThree() {
        return this.sensorThree;
    }

    public final MutableLiveData<Boolean> getSensorFour() {
        return this.sensorFour;
    }
}
