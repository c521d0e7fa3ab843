/*
 * Holds one mutable set of live readings: gears, a brake flag, cadence, calorie, distance, heart
 * rate with a status flag, power and speed. It is a plain holder with no checks. Every value
 * starts at 0 or false until it is set, and keeping the fields consistent is up to the callers.
 */
package cc.ralnenex.megear.model;

public final class RealData {
    /**
     * Read through getBreakOn rather than through an is-prefixed getter.
     */
    private boolean breakOn;
    private int cadence;
    private int calorie;
    private int currentGear;
    /**
     * distance and speed are floats, while the other numeric readings are ints, so calorie holds
     * whole numbers only.
     */
    private float distance;
    private int heartRate;
    /**
     * Kept apart from heartRate, and nothing in the class ties this flag to the reading.
     */
    private boolean heartRateStatus;
    private int power;
    private float speed;
    /**
     * Nothing keeps currentGear within totalGear; both are set independently.
     */
    private int totalGear;

    public final boolean getBreakOn() {
        return this.breakOn;
    }

    public final int getCadence() {
        return this.cadence;
    }

    public final int getCalorie() {
        return this.calorie;
    }

    public final int getCurrentGear() {
        return this.currentGear;
    }

    public final float getDistance() {
        return this.distance;
    }

    public final int getHeartRate() {
        return this.heartRate;
    }

    public final boolean getHeartRateStatus() {
        return this.heartRateStatus;
    }

    public final int getPower() {
        return this.power;
    }

    public final float getSpeed() {
        return this.speed;
    }

    public final int getTotalGear() {
        return this.totalGear;
    }

    public final void setBreakOn(boolean breakOn) {
        this.breakOn = breakOn;
    }

    public final void setCadence(int cadence) {
        this.cadence = cadence;
    }

    public final void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public final void setCurrentGear(int currentGear) {
        this.currentGear = currentGear;
    }

    public final void setDistance(float distance) {
        this.distance = distance;
    }

    public final void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public final void setHeartRateStatus(boolean heartRateStatus) {
        this.heartRateStatus = heartRateStatus;
    }

    public final void setPower(int power) {
        this.power = power;
    }

    public final void setSpeed(float speed) {
        this.speed = speed;
    }

    public final void setTotalGear(int totalGear) {
        this.totalGear = totalGear;
    }
}
