/*
 * Holds one snapshot of readings and status flags from a connected device. Values are stored
 * exactly as set, with no checks, units or derived values, and getters return them unchanged. In
 * BleTestFragment an instance arrives through the presenter's data callback and is passed to the
 * view model on the UI thread. Its gear value also seeds the step buttons on that screen. Fields
 * that are never set keep the Java defaults of 0, false or null.
 */
package cc.ralnenex.irble.model;

/**
 * Has no locking; the test screen hands each instance to the UI thread before reading it.
 */
public final class DeviceData {
    /**
     * Float readings; no range or unit is enforced, so negative or NaN values are kept as given.
     */
    private float speed;
    private float voltage;
    private float calories;
    private float torque;
    private float batteryLevel;
    /**
     * Integer readings, likewise unchecked and 0 until set.
     */
    private int cadence;
    private int heartRate;
    private int power;
    private int distance;
    /**
     * BleTestFragment copies this into its own gear field on each data callback, so its step
     * buttons count from the last reported value.
     */
    private int gear;
    private int temperature;
    /**
     * Status flags; all start false and change only through their setters.
     */
    private boolean paused;
    private boolean locked;
    private boolean calibrated;
    private boolean reversed;
    private boolean charging;
    private boolean running;

    public final float getSpeed() {
        return this.speed;
    }

    public final void setSpeed(float speed) {
        this.speed = speed;
    }

    public final int getGear() {
        return this.gear;
    }

    public final void setGear(int gear) {
        this.gear = gear;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final float getVoltage() {
        return this.voltage;
    }

    public final void setVoltage(float voltage) {
        this.voltage = voltage;
    }

    public final void setCadence(int cadence) {
        this.cadence = cadence;
    }

    public final void setCharging(boolean charging) {
        this.charging = charging;
    }

    public final int getPower() {
        return this.power;
    }

    public final void setPower(int power) {
        this.power = power;
    }

    public final boolean isPaused() {
        return this.paused;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final int getDistance() {
        return this.distance;
    }

    public final void setDistance(int distance) {
        this.distance = distance;
    }

    public final boolean isRunning() {
        return this.running;
    }

    public final void setRunning(boolean running) {
        this.running = running;
    }

    public final float getTorque() {
        return this.torque;
    }

    public final void setTorque(float torque) {
        this.torque = torque;
    }

    public final int getHeartRate() {
        return this.heartRate;
    }

    public final void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public final boolean isCalibrated() {
        return this.calibrated;
    }

    public final void setCalibrated(boolean calibrated) {
        this.calibrated = calibrated;
    }

    public final float getBatteryLevel() {
        return this.batteryLevel;
    }

    public final void setBatteryLevel(float batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public final boolean isReversed() {
        return this.reversed;
    }

    public final void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    public final float getCalories() {
        return this.calories;
    }

    public final void setCalories(float calories) {
        this.calories = calories;
    }

    /**
     * Temperature is written here and read back through getTemperature further down.
     */
    public final void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    /**
     * What the BLE test screen shows besides the readings; the agents don't report these, so they
     * stay at their defaults.
     */
    private String deviceName;
    private String firmwareVersion;
    private String hardwareVersion;
    private String serialNumber;
    private float current;
    private boolean sensorOne;
    private boolean sensorTwo;
    private boolean sensorThree;
    private boolean sensorFour;

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final String getFirmwareVersion() {
        return this.firmwareVersion;
    }

    public final String getHardwareVersion() {
        return this.hardwareVersion;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final float getCurrent() {
        return this.current;
    }

    public final int getTemperature() {
        return this.temperature;
    }

    public final boolean isSensorOne() {
        return this.sensorOne;
    }

    public final boolean isSensorTwo() {
        return this.sensorTwo;
    }

    public final boolean isSensorThree() {
        return this.sensorThree;
    }

    public final boolean isSensorFour() {
        return this.sensorFour;
    }
}
