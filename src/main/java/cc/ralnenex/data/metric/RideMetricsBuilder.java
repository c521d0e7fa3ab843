/*
 * Collects ride summary values through setters that each return the builder, so calls can be
 * chained in any order, and a later call for the same value overwrites an earlier one. Every field
 * starts as null, including distance, unlike the zero defaults in RideMetrics. Getters exist for
 * only some of the values, such as distance, speeds, cadence, power and heart rate.
 */
package cc.ralnenex.data.metric;

public class RideMetricsBuilder {
    /**
     * All fields are boxed, so null means the value was never set.
     */
    private Integer lapIndex;
    private Float distance;
    private Float upDistance;
    private Float maxSpeed;
    private Float avgSpeed;
    private Integer maxPower;
    private Integer avgPower;
    private Integer npPower;
    private Float intensityFactor;
    private Float tss;
    private Float calorie;
    private Float temperature;
    private Float enhancedAltitude;
    private Float slope;
    private Float maxAltitude;
    private Float avgAltitude;
    private Float minAltitude;
    private Integer maxCadence;
    private Integer avgCadence;
    private Integer maxHeartRate;
    private Integer avgHeartRate;
    private Integer zoneHeartRate;
    /**
     * Held as a Long, whereas RideMetrics keeps its start as a Date.
     */
    private Long startTime;
    private Float vam;
    /**
     * A plain number here, while RideMetrics keeps wkgPower as a timestamped sample.
     */
    private Float wkgPower;
    private Integer powerCount;
    /**
     * A boxed Integer, so it can be null here, although RideMetrics holds its battery level as a
     * primitive int.
     */
    private Integer batteryLevel;
    private Byte batteryState;
    /**
     * Front and rear gears are single bytes, matching the Byte fields in RideMetrics.
     */
    private Byte gearFront;
    private Byte gearRear;
    private Integer gear;

    /**
     * Set front gear.
     *
     * @param value Front gear
     */
    public RideMetricsBuilder setGearFront(Byte value) {
        // Overwrites any earlier front gear; null is accepted and clears it.
        this.gearFront = value;
        return this;
    }

    public RideMetricsBuilder setAvgSpeed(Float avgSpeed) {
        this.avgSpeed = avgSpeed;
        return this;
    }

    public RideMetricsBuilder setMaxCadence(Integer maxCadence) {
        this.maxCadence = maxCadence;
        return this;
    }

    public RideMetricsBuilder setStartTime(Long startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * Returns null until setUpDistance runs, since no default is assigned.
     */
    public Float getUpDistance() {
        return this.upDistance;
    }

    /**
     * Set rear gear.
     *
     * @param value Rear gear
     */
    public RideMetricsBuilder setGearRear(Byte value) {
        this.gearRear = value;
        return this;
    }

    public RideMetricsBuilder setMaxSpeed(Float maxSpeed) {
        this.maxSpeed = maxSpeed;
        return this;
    }

    public RideMetricsBuilder setAvgCadence(Integer avgCadence) {
        this.avgCadence = avgCadence;
        return this;
    }

    /**
     * Null until setDistance runs, not 0 as in RideMetrics.
     */
    public Float getDistance() {
        return distance;
    }

    /**
     * Set battery state.
     *
     * @param value Battery state
     */
    public RideMetricsBuilder setBatteryState(Byte value) {
        this.batteryState = value;
        return this;
    }

    public RideMetricsBuilder setUpDistance(Float upDistance) {
        this.upDistance = upDistance;
        return this;
    }

    public RideMetricsBuilder setAvgHeartRate(Integer avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
        return this;
    }

    public Integer getMaxCadence() {
        return maxCadence;
    }

    public Integer getAvgCadence() {
        return avgCadence;
    }

    public Float getAvgSpeed() {
        return avgSpeed;
    }

    public Float getMaxSpeed() {
        return maxSpeed;
    }

    /**
     * Accepts null, unlike RideMetrics.setDistance, which takes a primitive float.
     */
    public RideMetricsBuilder setDistance(Float distance) {
        this.distance = distance;
        return this;
    }

    public RideMetricsBuilder setZoneHeartRate(Integer zoneHeartRate) {
        this.zoneHeartRate = zoneHeartRate;
        return this;
    }

    public Integer getAvgHeartRate() {
        return avgHeartRate;
    }

    public RideMetricsBuilder setIntensityFactor(Float intensityFactor) {
        this.intensityFactor = intensityFactor;
        return this;
    }

    public RideMetricsBuilder setAvgPower(Integer avgPower) {
        this.avgPower = avgPower;
        return this;
    }

    public Integer getAvgPower() {
        return avgPower;
    }

    /**
     * Stored as given; the builder does not derive it from power or intensity factor.
     */
    public RideMetricsBuilder setTss(Float tss) {
        this.tss = tss;
        return this;
    }

    public RideMetricsBuilder setMaxPower(Integer maxPower) {
        this.maxPower = maxPower;
        return this;
    }

    public Integer getMaxPower() {
        return maxPower;
    }

    /**
     * Stores the given value with no timestamp.
     */
    public RideMetricsBuilder setWkgPower(Float wkgPower) {
        this.wkgPower = wkgPower;
        return this;
    }

    public RideMetricsBuilder setPowerCount(Integer powerCount) {
        this.powerCount = powerCount;
        return this;
    }

    /**
     * Null until setNpPower is called.
     */
    public Integer getNpPower() {
        return npPower;
    }

    public RideMetricsBuilder setCalorie(Float calorie) {
        this.calorie = calorie;
        return this;
    }

    public RideMetricsBuilder setNpPower(Integer npPower) {
        this.npPower = npPower;
        return this;
    }

    public Integer getMaxHeartRate() {
        return maxHeartRate;
    }

    public RideMetricsBuilder setSlope(Float slope) {
        this.slope = slope;
        return this;
    }

    public RideMetricsBuilder setMaxHeartRate(Integer maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
        return this;
    }

    public RideMetricsBuilder setTemperature(Float temperature) {
        this.temperature = temperature;
        return this;
    }

    /**
     * Gear is an Integer here, kept separately from the Byte front and rear gear values.
     */
    public RideMetricsBuilder setGear(Integer gear) {
        this.gear = gear;
        return this;
    }

    public RideMetricsBuilder setMaxAltitude(Float maxAltitude) {
        this.maxAltitude = maxAltitude;
        return this;
    }

    /**
     * Set battery level.
     *
     * @param batteryLevel The battery level
     */
    public RideMetricsBuilder setBatteryLevel(Integer batteryLevel) {
        // Null is stored as given, and no range check is applied to the level.
        this.batteryLevel = batteryLevel;
        return this;
    }

    public RideMetricsBuilder setAvgAltitude(Float avgAltitude) {
        this.avgAltitude = avgAltitude;
        return this;
    }

    public RideMetricsBuilder setLapIndex(Integer lapIndex) {
        this.lapIndex = lapIndex;
        return this;
    }

    public RideMetricsBuilder setMinAltitude(Float minAltitude) {
        this.minAltitude = minAltitude;
        return this;
    }

    public RideMetricsBuilder setEnhancedAltitude(Float enhancedAltitude) {
        this.enhancedAltitude = enhancedAltitude;
        return this;
    }

    /**
     * Stores the value as given, with no check, and returns this builder for chaining.
     */
    public RideMetricsBuilder setVam(Float vam) {
        this.vam = vam;
        return this;
    }
}
