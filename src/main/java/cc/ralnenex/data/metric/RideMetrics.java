/*
 * Holds readings for a ride in two forms: summary values such as averages, maxima and zone times
 * as nullable fields, and live samples as TimedValue pairs of a millisecond timestamp and a value.
 * The add* methods stamp a sample with the current clock and replace the previous one, while the
 * smooth* methods return that sample only while it is recent enough and otherwise return the
 * caller's fallback. Positions may arrive as raw semicircle integers, which the position readers
 * convert to degrees through TrackConverter when no degree value is stored. getMetric maps a
 * MetricType onto these reads, and copy makes a shallow duplicate.
 */
package cc.ralnenex.data.metric;

import cc.ralnenex.convert.TrackConverter;
import java.util.Date;

/**
 * RideMetrics stores all metrics information including smooth metrics information
 */
public class RideMetrics implements Cloneable {
    private Integer lapIndex;

    /**
     * Primitive int, so it reads 0 until set and getBatteryLevel can never return null; getMetric
     * boxes it to an Integer for the battery case.
     */
    private int batteryLevel;
    private Byte batteryState;
    private Date startDate;
    /**
     * Starts at 0, so getElapsedTime and the time cases of getMetric return 0 rather than null
     * before any update, though setElapsedTime accepts null.
     */
    private Long elapsedTime = 0L;

    /**
     * Defaults to 0, and setDistance takes a primitive float, so distance can never become null;
     * upDistance also starts at 0, but its setter accepts null.
     */
    private Float distance = 0f;
    private Float upDistance = 0f;

    /**
     * Summary fields from here down start as null and stay null until their setter runs, so
     * callers of the getters and of getMetric must handle null.
     */
    private Float slope;
    private Float maxSpeed;
    private Float avgSpeed;

    private Integer gear;
    private Byte gearFront;
    private Byte gearRear;

    private Integer maxPower;
    private Integer avgPower;
    private Integer zonePower;
    private Integer threeSecondPower;
    private Integer tenSecondPower;
    private Integer thirtySecondPower;
    private Integer npPower;
    private Float intensityFactor;
    private Float tss;

    private Float calorie;
    private Float temperature;
    private Float enhancedAltitude;
    private Integer maxCadence;
    private Integer avgCadence;
    private Integer maxHeartRate;
    private Integer minHeartRate;
    private Integer avgHeartRate;
    private Integer zoneHeartRate;
    /**
     * There are five heart-rate level fields and seven power level fields, read back by zone
     * through getHeartrateLevelTime and getPowerLevelTime.
     */
    private Long heartrateLevel1;
    private Long heartrateLevel2;
    private Long heartrateLevel3;
    private Long heartrateLevel4;
    private Long heartrateLevel5;
    private Long powerLevel1;
    private Long powerLevel2;
    private Long powerLevel3;
    private Long powerLevel4;
    private Long powerLevel5;
    private Long powerLevel6;
    private Long powerLevel7;
    private Float maxAltitude;
    private Float downAltitude;
    private Float minAltitude;
    private Float avgAltitude;
    private Float upAltitude;
    private Float vam;
    private Float avgVam;
    private Float thirtySecondVam;

    private Integer powerZoneCount;
    private Integer powerCount;
    private Integer gradeSource;

    /**
     * Each filter holds only the most recent sample, because every add* call replaces the whole
     * TimedValue, so no history or average of earlier samples is kept here.
     */
    private TimedValue<Float> speedFilter;
    private TimedValue<Float> wkgPowerFilter;
    private TimedValue<Float> altitudeFilter;
    private TimedValue<Integer> powerFilter;
    private TimedValue<Integer> cadenceFilter;
    private TimedValue<Integer> heartRateFilter;

    /**
     * Positions are kept twice, in degrees and as raw semicircle integers, each with its own
     * timestamp; the degree pair is what the position readers return.
     */
    private TimedValue<Double> longitude;
    private TimedValue<Integer> longitudeSemicircles;
    private TimedValue<Double> latitude;
    private TimedValue<Integer> latitudeSemicircles;

    /**
     * Returns an Object whose runtime type depends on the case (Integer, Float, Long, Byte or
     * null), so callers must check it before casting. Live cases call the matching smooth* method
     * with a null fallback, which yields null when the sample is missing, null-valued or more than
     * 3000 ms old. Any type without a case returns null, and a null type or null metrics throws
     * NullPointerException.
     */
    public static Object getMetric(RideMetrics metrics, MetricType type) {
        switch (type) {
            case power:
                return metrics.smoothPower(null);

            case avgPower:
                return metrics.getAvgPower();
            case maxPower:
                return metrics.getMaxPower();
            case zonePower:
                return metrics.getZonePower();
            case threeSecondPower:
                return metrics.getThreeSecondPower();
            case tenSecondPower:
                return metrics.getTenSecondPower();
            case thirtySecondPower:
                return metrics.getThirtySecondPower();

            // Unlike the other live readings, the wkgPower sample is read without an age check, so
            // an old sample keeps being returned until it is replaced.
            case wkgPower:
                return metrics.getWkgPower();
            case NpPower:
                return metrics.getNpPower();
            case IF:
                return metrics.getIntensityFactor();
            case TSS:
                return metrics.getTss();

            case powerLevel1:
                return metrics.getPowerLevel1();
            case powerLevel2:
                return metrics.getPowerLevel2();
            case powerLevel3:
                return metrics.getPowerLevel3();
            case powerLevel4:
                return metrics.getPowerLevel4();
            case powerLevel5:
                return metrics.getPowerLevel5();
            case powerLevel6:
                return metrics.getPowerLevel6();
            case powerLevel7:
                return metrics.getPowerLevel7();

            case speed:
                return metrics.smoothSpeed(null);
            case avgSpeed:
                return metrics.getAvgSpeed();
            case maxSpeed:
                return metrics.getMaxSpeed();

            case cadence:
                return metrics.smoothCadence(null);
            case avgCadence:
                return metrics.getAvgCadence();
            case maxCadence:
                return metrics.getMaxCadence();

            case distance:
                return metrics.getDistance();
            case upDistance:
                return null;

            // Both time cases return the same elapsed time value.
            case time:
                return metrics.getElapsedTime();
            case totalTime:
                return metrics.getElapsedTime();
            case movingTime:
                return metrics.getUpDistance();
            case currentTime:
                return null;

            case heartRate:
                return metrics.smoothHeartRate(null);
            case avgHeartRate:
                return metrics.getAvgHeartRate();
            case maxHeartRate:
                return metrics.getMaxHeartRate();
            case minHeartRate:
                return metrics.getMinHeartRate();
            case zoneHeartRate:
                return metrics.getZoneHeartRate();
            case heartrateLevel1:
                return metrics.getHeartrateLevel1();
            case heartrateLevel2:
                return metrics.getHeartrateLevel2();
            case heartrateLevel3:
                return metrics.getHeartrateLevel3();
            case heartrateLevel4:
                return metrics.getHeartrateLevel4();
            case heartrateLevel5:
                return metrics.getHeartrateLevel5();

            case altitude:
                return metrics.smoothAltitude(null);
            case upAltitude:
                return metrics.getUpAltitude();
            case downAltitude:
                return metrics.getDownAltitude();
            case minAltitude:
                return metrics.getMinAltitude();
            case maxAltitude:
                return metrics.getMaxAltitude();
            case avgAltitude:
                return metrics.getAvgAltitude();
            case enhancedAltitude:
                return metrics.getEnhancedAltitude();
            case VAM:
                return metrics.getVam();
            case avgVAM:
                return metrics.getAvgVam();
            case thirtySecondVAM:
                return metrics.getThirtySecondVam();

            case temperature:
                return metrics.getTemperature();
            case avgTemperature:
                return metrics.getBatteryState();
            case maxTemperature:
                return metrics.getGearFront();
            case minTemperature:
                return metrics.getGearRear();
            case slope:
                return metrics.getSlope();
            case calorie:
                return metrics.getCalorie();
            case gear:
                return metrics.getGear();
            case battery:
                return metrics.getBatteryLevel();
            default:
                return null;
        }
    }

    /**
     * A sample counts as fresh for 3000 ms after its timestamp. All smooth* methods except the
     * position ones (smoothLongitude, smoothLatitude) use this window.
     */
    private boolean isFresh(long timestamp) {
        return isWithin(timestamp, 3000);// 3s
    }

    /**
     * Subtracts the sample timestamp from the current clock and compares inclusively. For example,
     * with time 3000 a sample exactly 3000 ms old counts as within and one 3001 ms old does not; a
     * timestamp in the future gives a negative difference and counts as within for any
     * non-negative time.
     */
    private boolean isWithin(long timestamp, long time) {
        return System.currentTimeMillis() - timestamp <= time;
    }

    public Float getUpAltitude() {
        return upAltitude;
    }

    public Float getMaxSpeed() {
        return maxSpeed;
    }

    public Float getAvgSpeed() {
        return avgSpeed;
    }

    public Integer getMaxPower() {
        return maxPower;
    }

    public Integer getAvgPower() {
        return avgPower;
    }

    public Integer getMaxCadence() {
        return maxCadence;
    }

    public Integer getAvgCadence() {
        return avgCadence;
    }

    public Integer getMaxHeartRate() {
        return maxHeartRate;
    }

    public Integer getMinHeartRate() {
        return minHeartRate;
    }

    public Integer getAvgHeartRate() {
        return avgHeartRate;
    }

    public Integer getZoneHeartRate() {
        return this.zoneHeartRate;
    }

    public Long getHeartrateLevel1() {
        return heartrateLevel1;
    }

    public Long getHeartrateLevel2() {
        return heartrateLevel2;
    }

    public Long getHeartrateLevel3() {
        return heartrateLevel3;
    }

    public Long getHeartrateLevel4() {
        return heartrateLevel4;
    }

    public Long getHeartrateLevel5() {
        return heartrateLevel5;
    }

    public Float getMaxAltitude() {
        return this.maxAltitude;
    }

    public Float getMinAltitude() {
        return minAltitude;
    }

    public Float getEnhancedAltitude() {
        return this.enhancedAltitude;
    }

    public Float getVam() {
        return vam;
    }
    public Float getAvgVam(){
        return  this.avgVam;
    }

    public Float getThirtySecondVam(){
        return this.thirtySecondVam;
    }

    public Byte getGearFront() {
        return this.gearFront;
    }

    public Byte getGearRear() {
        return this.gearRear;
    }

    public Byte getBatteryState() {
        return this.batteryState;
    }

    public Integer getThreeSecondPower() {
        return threeSecondPower;
    }

    /**
     * Takes a primitive float, so passing a null Float here throws NullPointerException on
     * unboxing; most other setters in this class take boxed values.
     */
    public RideMetrics setDistance(float distance) {
        this.distance = distance;
        return this;
    }

    /**
     * Accepts a caller-built TimedValue, so its timestamp can be any value, and smoothSpeed
     * measures the sample's age from that timestamp.
     */
    public RideMetrics setSpeedFilter(TimedValue<Float> speedFilter) {
        this.speedFilter = speedFilter;
        return this;
    }

    public RideMetrics setGearFront(Byte gearFront) {
        this.gearFront = gearFront;
        return this;
    }

    /**
     * The sample keeps the given time rather than the current clock, so a reading stamped earlier
     * may already be outside the smoothing window; time must not be null, since getTime is called
     * on it.
     */
    public RideMetrics addLongitude(Double value, Date time) {
        return setLongitude(new TimedValue<>(time.getTime(), value));
    }

    /**
     * Accepts null, which getUpDistance then returns instead of the initial 0.
     */
    public RideMetrics setUpDistance(Float upDistance) {
        this.upDistance = upDistance;
        return this;
    }

    public RideMetrics setElapsedTime(Long elapsedTime) {
        this.elapsedTime = elapsedTime;
        return this;
    }

    public RideMetrics setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    /**
     * Uses the same 3000 ms window as isFresh, applied through isWithin.
     */
    public Double smoothLongitude(Double realLongitude) {
        return smoothLongitude(realLongitude, 3000);
    }

    /**
     * Returns the stored longitude if it is non-zero and no older than maxInterval ms.
     * Otherwise returns realLongitude.
     */
    public Double smoothLongitude(Double realLongitude, long maxInterval) {
        // Fills the longitude from the semicircle value only once, while it is still empty. The
        // value is converted with TrackConverter.semicirclesToDegrees and keeps the semicircle
        // value's timestamp. After that, new semicircle values are ignored until the longitude is
        // set to null again.
        if (this.longitude == null && getLongitudeSemicircles() != null) {
            this.addLongitude(TrackConverter.semicirclesToDegrees(this.longitudeSemicircles.getValue()),
                    new Date(this.longitudeSemicircles.getTime()));
        }

        // A longitude whose stored value is null is treated like no longitude here, yet it still
        // blocks the semicircle fill above, because the field itself is not null.
        if (this.longitude != null && this.longitude.getValue() != null) {
            // The Double is unboxed for this comparison, so both 0.0 and -0.0 count as no reading.
            if (this.longitude.getValue() == 0) {
                return realLongitude;
            }
            // For example, with maxInterval 3000, a value stored 2500 ms ago is returned, while
            // one stored 3500 ms ago falls back to realLongitude.
            if (this.isWithin(this.longitude.getTime(), maxInterval)) {
                return this.longitude.getValue();
            }
        }

        return realLongitude;
    }

    /**
     * Returns the latest power filter value if it is at most 3s old.
     *
     * @param realValue The value returned otherwise
     * @return The latest value or realValue
     */
    public Integer smoothPower(Integer realValue) {
        // Unlike the position methods, a stored value of 0 is returned as-is here. Only a null value
        // falls back to realValue.
        if (this.powerFilter != null) {
            if (this.powerFilter.getValue() == null) {
                return realValue;
            }
            // For example, a value of 250 added 2000 ms ago is returned, while the same sample
            // 3001 ms after it was added gives realValue.
            if (this.isFresh(this.powerFilter.getTime())) {
                return this.powerFilter.getValue();
            }
        }
        return realValue;
    }

    /**
     * Maps each HeartRateZone, level1 to level5, onto its stored time; a zone with no case returns
     * null, and a null zone throws NullPointerException from the switch.
     */
    public Long getHeartrateLevelTime(HeartRateZone z) {
        switch (z) {
            case level1:
                return this.getHeartrateLevel1();
            case level2:
                return this.getHeartrateLevel2();
            case level3:
                return this.getHeartrateLevel3();
            case level4:
                return this.getHeartrateLevel4();
            case level5:
                return this.getHeartrateLevel5();
            default:
                return null;
        }
    }

    /**
     * Same lookup for TrainingZone, covering level1 through level7.
     */
    public Long getPowerLevelTime(TrainingZone zone) {
        switch (zone) {
            case level1:
                return this.getPowerLevel1();
            case level2:
                return this.getPowerLevel2();
            case level3:
                return this.getPowerLevel3();
            case level4:
                return this.getPowerLevel4();
            case level5:
                return this.getPowerLevel5();
            case level6:
                return this.getPowerLevel6();
            case level7:
                return this.getPowerLevel7();
            default:
                return null;
        }
    }

    /**
     * When no start date is set, a new Date for the current moment is returned but not stored, so
     * two calls can give different times until setStartDate runs.
     */
    public Date getStartDate() {
        if (this.startDate == null) {
            return new Date();
        }
        return this.startDate;
    }

    public Integer getTenSecondPower() {
        return this.tenSecondPower;
    }

    public Integer getThirtySecondPower() {
        return this.thirtySecondPower;
    }

    public Integer getZonePower() {
        return zonePower;
    }

    public Float getCalorie() {
        return this.calorie;
    }

    public Float getSlope() {
        return slope;
    }

    public Integer getGear() {
        return this.gear;
    }

    public int getBatteryLevel() {
        return this.batteryLevel;
    }

    /**
     * Uses Object.clone, which copies each field by reference, so the TimedValue samples and the
     * start Date are shared with the original. Mutating a shared Date shows in both objects, while
     * calling a setter or an add* method on one object replaces only that object's reference.
     */
    public RideMetrics copy() throws CloneNotSupportedException {
        return (RideMetrics) super.clone();
    }

    public RideMetrics setPowerFilter(TimedValue<Integer> powerFilter) {
        this.powerFilter = powerFilter;
        return this;
    }

    public RideMetrics setGearRear(Byte gearRear) {
        this.gearRear = gearRear;
        return this;
    }

    /**
     * Stamps the value with the current clock, so it stays fresh for smoothLongitude for
     * maxInterval ms from this call.
     */
    public RideMetrics addLongitude(Double value) {
        return setLongitude(new TimedValue<Double>(System.currentTimeMillis(), value));
    }

    /**
     * Latitude version of addLongitude(Double, Date): the given time is kept, and a null time
     * throws NullPointerException.
     */
    public RideMetrics addLatitude(Double value, Date time) {
        return setLatitude(new TimedValue<>(time.getTime(), value));
    }

    public RideMetrics addPower(Integer value) {
        // Stores the value in the power filter that smoothPower reads.
        return setPowerFilter(new TimedValue<>(System.currentTimeMillis(), value));
    }

    /**
     * Latitude counterpart of smoothLongitude, with the same rules. It fills the latitude once
     * from the semicircle value using semicirclesToDegrees, treats 0 as no reading, and ignores readings
     * older than maxInterval ms.
     */
    public Double smoothLatitude(Double realValue, long maxInterval) {
        if (this.latitude == null && getLatitudeSemicircles() != null) {
            this.addLatitude(TrackConverter.semicirclesToDegrees(this.latitudeSemicircles.getValue()),
                    new Date(this.latitudeSemicircles.getTime()));
        }

        if (this.latitude != null && this.latitude.getValue() != null) {
            if (this.latitude.getValue() == 0) {
                return realValue;
            }

            // For example, with maxInterval 1000, a latitude stored 800 ms ago is returned and one
            // stored 1200 ms ago gives realValue.
            if (this.isWithin(this.latitude.getTime(), maxInterval)) {
                return this.latitude.getValue();
            }
        }

        return realValue;
    }

    public Float getDistance() {
        return this.distance;
    }

    /**
     * Returns the speed filter value if it is at most 3 s old. A null stored value, or no
     * filter at all, falls back to realSpeed.
     */
    public Float smoothSpeed(Float realSpeed) {
        if (this.speedFilter != null) {
            // A sample added with a null value makes the result realValue even when that sample is
            // brand new.
            if (this.speedFilter.getValue() == null) {
                return realSpeed;
            }
            if (this.isFresh(this.speedFilter.getTime())) {
                return this.speedFilter.getValue();
            }
        }
        return realSpeed;
    }

    /**
     * The power and heart-rate level setters return void, so unlike most setters here they cannot
     * be chained.
     */
    public void setPowerLevel1(Long powerLevel1) {
        this.powerLevel1 = powerLevel1;
    }

    public RideMetrics setWkgPowerFilter(TimedValue<Float> wkgPowerFilter) {
        this.wkgPowerFilter = wkgPowerFilter;
        return this;
    }

    public RideMetrics setBatteryState(Byte batteryState) {
        this.batteryState = batteryState;
        return this;
    }

    /**
     * Replaces the speed sample; passing null makes smoothSpeed fall back to its argument and
     * getSpeed return null.
     */
    public RideMetrics addSpeed(Float value) {
        return setSpeedFilter(new TimedValue<>(System.currentTimeMillis(), value));
    }

    /**
     * Uses a 3000 ms window on the latitude.
     */
    public Double getSmoothLatitude(Double defaultValue) {
        return smoothLatitude(defaultValue, 3000);
    }

    public Float getUpDistance() {
        return upDistance;
    }

    public void setNpPower(Integer npPower) {
        this.npPower = npPower;
    }

    public void setPowerLevel2(Long powerLevel2) {
        this.powerLevel2 = powerLevel2;
    }

    /**
     * Delegates to copy, so clone and copy return the same shallow duplicate; because the class
     * implements Cloneable, Object.clone does not throw here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public RideMetrics setCadenceFilter(TimedValue<Integer> cadenceFilter) {
        this.cadenceFilter = cadenceFilter;
        return this;
    }

    public RideMetrics addLatitude(Double value) {
        return setLatitude(new TimedValue<>(System.currentTimeMillis(), value));
    }

    /**
     * Returns the cadence sample when it is non-null and at most 3000 ms old, and realValue
     * otherwise; a stored 0 is returned as is. For example, 85 added 1000 ms ago gives 85, while
     * the same sample read 4000 ms after it was added gives realValue.
     */
    public Integer smoothCadence(Integer realValue) {
        if (this.cadenceFilter != null) {
            if (this.cadenceFilter.getValue() == null) {
                return realValue;
            }
            if (this.isFresh(this.cadenceFilter.getTime())) {
                return this.cadenceFilter.getValue();
            }
        }
        return realValue;
    }

    public Long getElapsedTime() {
        return elapsedTime;
    }

    public void setIntensityFactor(Float intensityFactor) {
        this.intensityFactor = intensityFactor;
    }

    public void setPowerLevel3(Long powerLevel3) {
        this.powerLevel3 = powerLevel3;
    }

    public RideMetrics setHeartRateFilter(TimedValue<Integer> heartRateFilter) {
        this.heartRateFilter = heartRateFilter;
        return this;
    }

    /**
     * Stamps the cadence with the current clock and replaces any earlier sample.
     */
    public RideMetrics addCadence(Integer value) {
        return setCadenceFilter(new TimedValue<>(System.currentTimeMillis(), value));
    }

    /**
     * Returns the latest speed with no freshness check, so the value may be arbitrarily old.
     */
    public Float getSpeed() {
        if (this.speedFilter == null) {
            return null;
        }
        return this.speedFilter.getValue();
    }

    public void setTss(Float tss) {
        this.tss = tss;
    }

    public void setPowerLevel4(Long powerLevel4) {
        this.powerLevel4 = powerLevel4;
    }

    public RideMetrics setAltitudeFilter(TimedValue<Float> altitudeFilter) {
        this.altitudeFilter = altitudeFilter;
        return this;
    }

    /**
     * Stamps the value with the current clock, but no reader in this class compares that timestamp
     * with the clock.
     */
    public RideMetrics addWkgPower(Float value) {
        return setWkgPowerFilter(new TimedValue<>(System.currentTimeMillis(), value));
    }

    /**
     * Returns the latest power filter value with no age check. Use smoothPower for the 3
     * s limit.
     */
    public Integer getPower() {
        if (this.powerFilter == null) {
            return null;
        }
        return this.powerFilter.getValue();
    }

    /**
     * Works the same way as smoothCadence, but reads the heart rate filter.
     */
    public Integer smoothHeartRate(Integer realValue) {
        if (this.heartRateFilter != null) {
            if (this.heartRateFilter.getValue() == null) {
                return realValue;
            }
            if (this.isFresh(this.heartRateFilter.getTime())) {
                return this.heartRateFilter.getValue();
            }
        }
        return realValue;
    }

    public void setPowerLevel5(Long powerLevel5) {
        this.powerLevel5 = powerLevel5;
    }

    /**
     * Replaces the heart-rate sample; smoothHeartRate returns it for 3000 ms, and getHeartRate
     * returns it at any age.
     */
    public RideMetrics addHeartRate(Integer value) {
        return setHeartRateFilter(new TimedValue<Integer>(System.currentTimeMillis(), value));
    }

    /**
     * Returns the altitude filter value if it is at most 3 s old, otherwise realValue.
     */
    public Float smoothAltitude(Float realValue) {
        if (this.altitudeFilter != null) {
            if (this.altitudeFilter.getValue() == null) {
                return realValue;
            }
            if (this.isFresh(this.altitudeFilter.getTime())) {
                return this.altitudeFilter.getValue();
            }
        }
        return realValue;
    }

    public Integer getNpPower() {
        return npPower;
    }

    /**
     * Setting null clears the stored longitude, so the next getLongitude or smoothLongitude call
     * converts the current semicircle sample again.
     */
    public RideMetrics setLongitude(TimedValue<Double> longitude) {
        this.longitude = longitude;
        return this;
    }

    /**
     * Stamps the altitude with the current clock; smoothAltitude then returns it for 3000 ms, and
     * getAltitude returns it for as long as it is stored.
     */
    public RideMetrics addAltitude(Float value) {
        return setAltitudeFilter(new TimedValue<>(System.currentTimeMillis(), value));
    }

    /**
     * Records a raw semicircle value with the current time. The longitude getters convert it only
     * when the longitude is still empty.
     */
    public RideMetrics addLongitudeSemicircles(Integer value) {
        return setLongitudeSemicircles(new TimedValue<>(System.currentTimeMillis(), value));
    }

    public Float getIntensityFactor() {
        return intensityFactor;
    }

    /**
     * Latitude counterpart of setLongitude: passing null lets getLatitude or smoothLatitude refill
     * the latitude from the semicircle sample.
     */
    public RideMetrics setLatitude(TimedValue<Double> latitude) {
        this.latitude = latitude;
        return this;
    }

    public void setPowerLevel6(Long powerLevel6) {
        this.powerLevel6 = powerLevel6;
    }

    public void setPowerLevel7(Long powerLevel7) {
        this.powerLevel7 = powerLevel7;
    }

    public RideMetrics setLongitudeSemicircles(TimedValue<Integer> longitudeSemicircles) {
        this.longitudeSemicircles = longitudeSemicircles;
        return this;
    }

    public RideMetrics setTemperature(Float temp) {
        this.temperature = temp;
        return this;
    }

    /**
     * Stamps the raw latitude with the current clock; the converted degree value keeps this
     * timestamp, so its freshness in smoothLatitude counts from this call, not from the
     * conversion.
     */
    public RideMetrics addLatitudeSemicircles(Integer value) {
        return setLatitudeSemicircles(new TimedValue<>(System.currentTimeMillis(), value));
    }

    public Float getTss() {
        return tss;
    }

    public void setHeartrateLevel1(Long heartrateLevel1) {
        this.heartrateLevel1 = heartrateLevel1;
    }

    public RideMetrics setLatitudeSemicircles(TimedValue<Integer> latitudeSemicircles) {
        this.latitudeSemicircles = latitudeSemicircles;
        return this;
    }

    public RideMetrics setDownAltitude(Float altitude) {
        this.downAltitude = altitude;
        return this;
    }

    public RideMetrics setMaxPower(Integer maxPower) {
        this.maxPower = maxPower;
        return this;
    }

    public Long getPowerLevel1() {
        return powerLevel1;
    }

    public void setHeartrateLevel2(Long heartrateLevel2) {
        this.heartrateLevel2 = heartrateLevel2;
    }

    public RideMetrics setUpAltitude(Float altitude) {
        this.upAltitude = altitude;
        return this;
    }

    public RideMetrics setAvgPower(Integer avgPower) {
        this.avgPower = avgPower;
        return this;
    }

    public Long getPowerLevel2() {
        return powerLevel2;
    }

    public void setHeartrateLevel3(Long heartrateLevel3) {
        this.heartrateLevel3 = heartrateLevel3;
    }

    public RideMetrics setMaxSpeed(Float speed) {
        this.maxSpeed = speed;
        return this;
    }

    public RideMetrics setPowerZoneCount(Integer powerZoneCount) {
        this.powerZoneCount = powerZoneCount;
        return this;
    }

    public Long getPowerLevel3() {
        return powerLevel3;
    }

    public void setHeartrateLevel4(Long heartrateLevel4) {
        this.heartrateLevel4 = heartrateLevel4;
    }

    public RideMetrics setAvgSpeed(Float speed) {
        this.avgSpeed = speed;
        return this;
    }

    public RideMetrics setMaxCadence(Integer maxCadence) {
        this.maxCadence = maxCadence;
        return this;
    }

    public Long getPowerLevel4() {
        return powerLevel4;
    }

    public void setHeartrateLevel5(Long heartrateLevel5) {
        this.heartrateLevel5 = heartrateLevel5;
    }

    public RideMetrics setMaxAltitude(Float altitude) {
        this.maxAltitude = altitude;
        return this;
    }

    public RideMetrics setLapIndex(Integer lapIndex) {
        this.lapIndex = lapIndex;
        return this;
    }

    public Long getPowerLevel5() {
        return powerLevel5;
    }

    public RideMetrics setMinAltitude(Float altitude) {
        this.minAltitude = altitude;
        return this;
    }

    public Long getPowerLevel6() {
        return powerLevel6;
    }

    public void setAvgCadence(Integer avgCadence) {
        this.avgCadence = avgCadence;
    }

    public RideMetrics setAvgAltitude(Float altitude) {
        this.avgAltitude = altitude;
        return this;
    }

    public RideMetrics setMaxHeartRate(Integer maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
        return this;
    }

    public Long getPowerLevel7() {
        return powerLevel7;
    }

    public RideMetrics setEnhancedAltitude(Float enhancedAltitude) {
        this.enhancedAltitude = enhancedAltitude;
        return this;
    }

    public RideMetrics setMinHeartRate(Integer minHeartRate) {
        this.minHeartRate = minHeartRate;
        return this;
    }

    /**
     * Null when no wkgPower sample has been added or when the added value was null.
     */
    public Float getWkgPower() {
        if (this.wkgPowerFilter == null) {
            return null;
        }
        return this.wkgPowerFilter.getValue();
    }

    public RideMetrics setAvgHeartRate(Integer avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
        return this;
    }

    /**
     * Returns the latest cadence value at any age; smoothCadence applies the 3000 ms limit.
     */
    public Integer getCadence() {
        if (this.cadenceFilter == null) {
            return null;
        }
        return this.cadenceFilter.getValue();
    }

    /**
     * Set Vam(ascent speed)
     *
     * @param vam Vam(ascent speed)
     */
    public void setVam(Float vam) {
        this.vam = vam;
    }

    /**
     * Returns the latest heart rate at any age; smoothHeartRate applies the 3000 ms limit.
     */
    public Integer getHeartRate() {
        if (this.heartRateFilter == null) {
            return null;
        }
        return this.heartRateFilter.getValue();
    }

    public void setAvgVam(Float avgVam) {
        this.avgVam = avgVam;
    }

    public void setZoneHeartRate(Integer zoneHeartRate) {
        this.zoneHeartRate = zoneHeartRate;
    }

    public RideMetrics setPowerCount(Integer powerCount) {
        this.powerCount = powerCount;
        return this;
    }

    /**
     * Returns the latest altitude filter value regardless of its age.
     */
    public Float getAltitude() {
        if (this.altitudeFilter == null) {
            return null;
        }
        return this.altitudeFilter.getValue();
    }

    public void setThirtySecondVam(Float thirtySecondVam) {
        this.thirtySecondVam = thirtySecondVam;
    }

    public RideMetrics setCalorie(Float calorie) {
        this.calorie = calorie;
        return this;
    }

    /**
     * Although this is a getter, it may assign longitude from the semicircles on its first call. It
     * returns null both when there is no reading and when the reading is 0, and it applies no age
     * limit.
     */
    public Double getLongitude() {
        if (this.longitude == null && getLongitudeSemicircles() != null) {
            this.addLongitude(TrackConverter.semicirclesToDegrees(this.longitudeSemicircles.getValue()),
                    new Date(this.longitudeSemicircles.getTime()));
        }
        // Because the converted value is stored before this test, a semicircle sample that
        // converts to 0 is kept, reported here as null, and still stops later semicircle samples
        // from being converted until setLongitude(null) runs.
        if (this.longitude != null && this.longitude.getValue() != null && this.longitude.getValue() != 0) {
            return this.longitude.getValue();
        }

        return null;
    }

    public void setThreeSecondPower(Integer threeSecondPower) {
        this.threeSecondPower = threeSecondPower;
    }

    public RideMetrics setSlope(Float slope) {
        this.slope = slope;
        return this;
    }

    /**
     * Latitude counterpart of getLongitude. It may also fill the latitude from the semicircles,
     * and it returns null for a missing or 0 value.
     */
    public Double getLatitude() {
        // The conversion keeps the semicircle sample's timestamp, although this getter never
        // checks the sample's age.
        if (this.latitude == null && getLatitudeSemicircles() != null) {
            this.addLatitude(TrackConverter.semicirclesToDegrees(this.latitudeSemicircles.getValue()),
                    new Date(this.latitudeSemicircles.getTime()));
        }

        if (this.latitude != null && this.latitude.getValue() != null && this.latitude.getValue() != 0) {
            return this.latitude.getValue();
        }

        return null;
    }

    public void setTenSecondPower(Integer tenSecondPower) {
        this.tenSecondPower = tenSecondPower;
    }

    /**
     * Returns the raw longitude in semicircles, unconverted.
     */
    public Integer getLongitudeSemicircles() {
        if (this.longitudeSemicircles == null) {
            return null;
        }

        return this.longitudeSemicircles.getValue();
    }

    public void setThirtySecondPower(Integer thirtySecondPower) {
        this.thirtySecondPower = thirtySecondPower;
    }

    /**
     * Raw latitude in semicircles, or null when none was added or the added value was null;
     * getLatitude and smoothLatitude test this before converting.
     */
    public Integer getLatitudeSemicircles() {
        if (this.latitudeSemicircles == null) {
            return null;
        }

        return this.latitudeSemicircles.getValue();
    }

    public void setZonePower(Integer zonePower) {
        this.zonePower = zonePower;
    }

    public RideMetrics setGradeSource(Integer source) {
        this.gradeSource = source;
        return this;
    }

    public Float getTemperature() {
        return this.temperature;
    }

    public RideMetrics setGear(Integer gear) {
        this.gear = gear;
        return this;
    }

    /**
     * Set by setDownAltitude and read by getMetric's downAltitude case; null until set.
     */
    public Float getDownAltitude() {
        return this.downAltitude;
    }

    /**
     * Set by setAvgAltitude and read by getMetric's avgAltitude case; null until set.
     */
    public Float getAvgAltitude() {
        return this.avgAltitude;
    }
}
