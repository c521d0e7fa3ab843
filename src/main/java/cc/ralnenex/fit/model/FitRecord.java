package cc.ralnenex.fit.model;

import java.util.Date;

/**
 * One ride sample: the live readings (time, speed, cadence, power, heart rate, position, ...) and
 * the running statistics that RecordCollector.writeSample copies back into it. Setters return the
 * record so calls can be chained; numeric setters take any Number and store it in the field's
 * type, null staying null.
 */
public class FitRecord implements Cloneable {
    /**
     * Live readings; each stays null until its setter gets a non-null value, and the fallback
     * getters rely on that null.
     */
    private Date timestamp;
    private Float speed;
    private Integer cadence;
    private Integer power;
    private Integer heartRate;
    private Float distance;
    private Float altitude;
    private Float temperature;
    private Double latitude;
    private Double longitude;
    private Integer gear;
    private Integer grade;
    private Float torque;
    private Long timerTime;

    /**
     * Running statistics, typed per field; several are read back through getDuration,
     * getStepCount, getCalorie and the two zone getValue methods.
     */
    private Float calorie, maxSpeed, maxAltitude;
    private Float powerFromSpeed, speedAvg, gradient, cadenceAvg, strokeAvg, strokeTotal;
    private Float distanceKm, powerRaw, gradeAvg, slope, pedalIndex, gearIndex, energy, cadenceLast;
    private Integer cadenceNow, heartRateLast, heartRateRest, heartRateSum, heartRateMax, heartRateMin;
    private Integer heartRateAvg, cadenceMax, strokeMax, strokeMin, rightBalance, leftBalance;
    private Integer strokeCount, powerMaxInt, powerAvgInt, cadenceTotal, calories;
    private Long speedTotal, altitudeMax, altitudeMin, altitudeAvg, elapsedTime, ascent, descent;
    private Long distanceTotal, rightSum, leftSum, powerMax, powerMin, powerAvg;
    private Byte temperatureMin, temperatureMax, temperatureAvg;

    /**
     * Truncates toward zero, so a Double 72.9 becomes 72 and -3.7 becomes -3; null passes through
     * as null.
     */
    private static Integer toInteger(Number value) {
        return value == null ? null : value.intValue();
    }

    /**
     * A Double narrowed to float keeps about seven significant digits, so 8.123456789 is stored as
     * roughly 8.123457.
     */
    private static Float toFloat(Number value) {
        return value == null ? null : value.floatValue();
    }

    /**
     * Coordinates stay in double, so a latitude given as Double keeps its full precision.
     */
    private static Double toDouble(Number value) {
        return value == null ? null : value.doubleValue();
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public FitRecord setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    /**
     * setTime and getTime are aliases of the timestamp accessors and share the one field.
     */
    public FitRecord setTime(Date time) {
        return setTimestamp(time);
    }

    public Date getTime() {
        return timestamp;
    }

    /** A shallow copy: the timestamp Date is shared. */
    public FitRecord copy() throws CloneNotSupportedException {
        // The boxed Number fields are immutable, so sharing them with the copy cannot let one
        // record change the other's numbers; FitRecord is Cloneable, so clone does not throw here.
        return (FitRecord) super.clone();
    }

    public Float getSpeed() {
        return speed;
    }

    /** The speed, or defaultValue when none is set; the same holds for the other getters with an argument. */
    public Float getSpeed(Float defaultValue) {
        return speed != null ? speed : defaultValue;
    }

    /**
     * Any Number is accepted: an Integer 8 is stored as 8.0f, and a Double 8.25 as 8.25f.
     */
    public FitRecord setSpeed(Number speed) {
        this.speed = toFloat(speed);
        return this;
    }

    public Integer getCadence() {
        return cadence;
    }

    public Integer getCadence(Integer defaultValue) {
        return cadence != null ? cadence : defaultValue;
    }

    public FitRecord setCadence(Number cadence) {
        // A Float cadence such as 85.6 is stored as 85.
        this.cadence = toInteger(cadence);
        return this;
    }

    public Integer getPower() {
        return power;
    }

    public Integer getPower(Integer defaultValue) {
        return power != null ? power : defaultValue;
    }

    public FitRecord setPower(Number power) {
        this.power = toInteger(power);
        return this;
    }

    public Integer getHeartRate() {
        return heartRate;
    }

    public Integer getHeartRate(Integer defaultValue) {
        return heartRate != null ? heartRate : defaultValue;
    }

    public FitRecord setHeartRate(Number heartRate) {
        this.heartRate = toInteger(heartRate);
        return this;
    }

    public Float getDistance() {
        return distance;
    }

    public Float getDistance(Float defaultValue) {
        return distance != null ? distance : defaultValue;
    }

    public FitRecord setDistance(Number distance) {
        this.distance = toFloat(distance);
        return this;
    }

    public Float getAltitude() {
        return altitude;
    }

    public FitRecord setAltitude(Number altitude) {
        this.altitude = toFloat(altitude);
        return this;
    }

    public Float getTemperature() {
        return temperature;
    }

    public FitRecord setTemperature(Number temperature) {
        this.temperature = toFloat(temperature);
        return this;
    }

    public Double getLatitude() {
        return latitude;
    }

    public FitRecord setLatitude(Number latitude) {
        this.latitude = toDouble(latitude);
        return this;
    }

    public Double getLongitude() {
        return longitude;
    }

    public FitRecord setLongitude(Number longitude) {
        this.longitude = toDouble(longitude);
        return this;
    }

    public Integer getGear() {
        return gear;
    }

    public FitRecord setGear(Number gear) {
        this.gear = toInteger(gear);
        return this;
    }

    public Integer getGrade() {
        return grade;
    }

    /**
     * Unlike the live setters above, grade and torque take their exact boxed type, so no Number
     * conversion happens.
     */
    public FitRecord setGrade(Integer grade) {
        this.grade = grade;
        return this;
    }

    public Float getTorque() {
        return torque;
    }

    public FitRecord setTorque(Float torque) {
        this.torque = torque;
        return this;
    }

    public Long getTimerTime() {
        return timerTime;
    }

    /** The speed in whole units (the fraction dropped), for the FIT record. */
    public Short getSpeedShort() {
        return speed == null ? null : speed.shortValue();
    }

    // The ride service's names for the getters with a fallback.

    public Float getValidSpeed(Float defaultValue) {
        // Delegates to getSpeed(Float), so the two always agree; altitude, latitude and longitude
        // repeat the null check inline instead.
        return getSpeed(defaultValue);
    }

    public Float getValidAltitude(Float defaultValue) {
        return altitude != null ? altitude : defaultValue;
    }

    public Double getValidLatitude(Double defaultValue) {
        return latitude != null ? latitude : defaultValue;
    }

    public Double getValidLongitude(Double defaultValue) {
        return longitude != null ? longitude : defaultValue;
    }

    public Integer getValidCadence(Integer defaultValue) {
        return getCadence(defaultValue);
    }

    public Integer getValidHeartRate(Integer defaultValue) {
        return getHeartRate(defaultValue);
    }

    public Integer getValidPower(Integer defaultValue) {
        return getPower(defaultValue);
    }

    public Short getCadenceShort() {
        // shortValue keeps the low 16 bits of the int, so values above 32767 wrap: 70000 gives
        // 4464.
        return cadence == null ? null : cadence.shortValue();
    }

    public Byte getHeartRateByte() {
        // byteValue keeps the low 8 bits as a signed byte, so a rate of 150 comes back as -106 and
        // gives 150 again only when read as unsigned.
        return heartRate == null ? null : heartRate.byteValue();
    }

    // Running statistics written back by RecordCollector.writeSample.

    public FitRecord setCalorie(Float value) { calorie = value; return this; }

    // Read back by the ride screens: RecordCollector writes the ride's calories, its total time
    // (ms) and its stroke count here.
    public Float getCalorie() { return calorie; }

    /**
     * Returns the field that setSpeedTotal writes; there is no separate duration field.
     */
    public Long getDuration() { return speedTotal; }

    /**
     * Returns the field that setStrokeCount writes.
     */
    public Integer getStepCount() { return strokeCount; }

    /**
     * From here on, each setter stores its argument as is, null included, with no Number
     * conversion.
     */
    public FitRecord setMaxSpeed(Float value) { maxSpeed = value; return this; }

    public FitRecord setMaxAltitude(Float value) { maxAltitude = value; return this; }

    public FitRecord setPowerFromSpeed(Float value) { powerFromSpeed = value; return this; }

    /**
     * This value is what getDuration returns.
     */
    public FitRecord setSpeedTotal(Long value) { speedTotal = value; return this; }

    public FitRecord setCadenceNow(Integer value) { cadenceNow = value; return this; }

    public FitRecord setSpeedAvg(Float value) { speedAvg = value; return this; }

    public FitRecord setGradient(Float value) { gradient = value; return this; }

    public FitRecord setHeartRateLast(Integer value) { heartRateLast = value; return this; }

    public FitRecord setHeartRateRest(Integer value) { heartRateRest = value; return this; }

    public FitRecord setHeartRateSum(Integer value) { heartRateSum = value; return this; }

    public FitRecord setHeartRateMax(Integer value) { heartRateMax = value; return this; }

    public FitRecord setHeartRateMin(Integer value) { heartRateMin = value; return this; }

    public FitRecord setHeartRateAvg(Integer value) { heartRateAvg = value; return this; }

    public FitRecord setCadenceMax(Integer value) { cadenceMax = value; return this; }

    public FitRecord setCadenceAvg(Float value) { cadenceAvg = value; return this; }

    public FitRecord setStrokeMax(Integer value) { strokeMax = value; return this; }

    public FitRecord setStrokeMin(Integer value) { strokeMin = value; return this; }

    public FitRecord setStrokeAvg(Float value) { strokeAvg = value; return this; }

    public FitRecord setStrokeTotal(Float value) { strokeTotal = value; return this; }

    /**
     * altitudeMax through distanceTotal hold the power zone times that getValue(TrainingZone)
     * returns, level1 to level7 in this order.
     */
    public FitRecord setAltitudeMax(Long value) { altitudeMax = value; return this; }

    public FitRecord setAltitudeMin(Long value) { altitudeMin = value; return this; }

    public FitRecord setAltitudeAvg(Long value) { altitudeAvg = value; return this; }

    public FitRecord setElapsedTime(Long value) { elapsedTime = value; return this; }

    public FitRecord setAscent(Long value) { ascent = value; return this; }

    public FitRecord setDescent(Long value) { descent = value; return this; }

    public FitRecord setDistanceTotal(Long value) { distanceTotal = value; return this; }

    public FitRecord setRightBalance(Integer value) { rightBalance = value; return this; }

    public FitRecord setLeftBalance(Integer value) { leftBalance = value; return this; }

    /**
     * Read back by getStepCount.
     */
    public FitRecord setStrokeCount(Integer value) { strokeCount = value; return this; }

    public FitRecord setDistanceKm(Float value) { distanceKm = value; return this; }

    public FitRecord setPowerRaw(Float value) { powerRaw = value; return this; }

    public FitRecord setGradeAvg(Float value) { gradeAvg = value; return this; }

    public FitRecord setSlope(Float value) { slope = value; return this; }

    public FitRecord setPedalIndex(Float value) { pedalIndex = value; return this; }

    public FitRecord setGearIndex(Float value) { gearIndex = value; return this; }

    public FitRecord setEnergy(Float value) { energy = value; return this; }

    public FitRecord setCadenceLast(Float value) { cadenceLast = value; return this; }

    public FitRecord setPowerMaxInt(Integer value) { powerMaxInt = value; return this; }

    public FitRecord setPowerAvgInt(Integer value) { powerAvgInt = value; return this; }

    public FitRecord setCadenceTotal(Integer value) { cadenceTotal = value; return this; }

    /**
     * Fills the Integer calories field, which is separate from the Float calorie that getCalorie
     * and the static getValue read.
     */
    public FitRecord setCalories(Integer value) { calories = value; return this; }

    /**
     * rightSum through powerAvg hold the heart-rate zone times that getValue(HeartRateZone)
     * returns, level1 to level5 in this order.
     */
    public FitRecord setRightSum(Long value) { rightSum = value; return this; }

    public FitRecord setLeftSum(Long value) { leftSum = value; return this; }

    public FitRecord setPowerMax(Long value) { powerMax = value; return this; }

    public FitRecord setPowerMin(Long value) { powerMin = value; return this; }

    public FitRecord setPowerAvg(Long value) { powerAvg = value; return this; }

    public FitRecord setTemperatureMin(Byte value) { temperatureMin = value; return this; }

    public FitRecord setTemperatureMax(Byte value) { temperatureMax = value; return this; }

    public FitRecord setTemperatureAvg(Byte value) { temperatureAvg = value; return this; }

    /**
     * Time in a heart-rate zone up to this record, as RecordCollector.writeSample writes the zone
     * times back (levels 1 to 5 of the heart-rate zone stats).
     */
    public Long getValue(cc.ralnenex.data.metric.HeartRateZone zone) {
        // Any level past level4 falls to the default, so level5 reads powerAvg; each result is
        // null until its setter has run.
        switch (zone) {
            case level1: return rightSum;
            case level2: return leftSum;
            case level3: return powerMax;
            case level4: return powerMin;
            default: return powerAvg;
        }
    }

    /** Time in a power zone up to this record (levels 1 to 7 of the power zone stats). */
    public Long getValue(cc.ralnenex.data.metric.TrainingZone zone) {
        // level7, and any constant not listed above, falls to the default and reads distanceTotal.
        switch (zone) {
            case level1: return altitudeMax;
            case level2: return altitudeMin;
            case level3: return altitudeAvg;
            case level4: return elapsedTime;
            case level5: return ascent;
            case level6: return descent;
            default: return distanceTotal;
        }
    }

    /**
     * One reading of the record by metric type, boxed as the record holds it; null for a type the
     * record keeps no reading of.
     */
    public static Object getValue(FitRecord record, cc.ralnenex.data.metric.MetricType type) {
        // Each case returns the getter's value as is, null when the reading is unset, so callers
        // must check the runtime type: power is an Integer, speed a Float, latitude a Double.
        switch (type) {
            case power: return record.getPower();
            case speed: return record.getSpeed();
            case heartRate: return record.getHeartRate();
            case cadence: return record.getCadence();
            case distance: return record.getDistance();
            case altitude: return record.getAltitude();
            case temperature: return record.getTemperature();
            case latitude: return record.getLatitude();
            case longitude: return record.getLongitude();
            case gear: return record.getGear();
            case calorie: return record.getCalorie();
            // A metric type with no case here gives null, just as an unset reading does, so null
            // alone cannot tell the two apart.
            default: return null;
        }
    }
}
