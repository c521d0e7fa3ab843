/*
 * Accumulates ride statistics sample by sample. Each fillRecord call first feeds the sample's
 * smoothed values, with its start date, into eight stats objects, then copies their updated
 * aggregates back onto the same RideMetrics, so each record carries figures that include itself.
 * The getters are thin pass-throughs, and what each returns is set by the stats method it calls,
 * not by its name; fillRecord shows which RideMetrics field each one fills.
 */
package cc.ralnenex.fit;

import cc.ralnenex.data.metric.MetricType;
import cc.ralnenex.data.metric.RideMetrics;
import cc.ralnenex.fit.stats.ByteStats;
import cc.ralnenex.fit.stats.CalorieStats;
import cc.ralnenex.fit.stats.DistanceStats;
import cc.ralnenex.fit.stats.ElevationStats;
import cc.ralnenex.fit.stats.FloatStats;
import cc.ralnenex.fit.stats.HeartRateStats;
import cc.ralnenex.fit.stats.IntegerStats;
import cc.ralnenex.fit.stats.PowerStats;

import java.util.ArrayList;
import java.util.List;

public class SessionAccumulator {
    /** The tag used by android logging */
    private static final String TAG = "a";

    List<MetricType> records = new ArrayList<>();
    /**
     * Fed smoothed speed; its maximum becomes max speed, and its average is both the avg speed and
     * the divisor in getAverageSpeed.
     */
    private FloatStats timerStats = new FloatStats();
    /**
     * Fed smoothed cadence, not heart rate; its min, max and average fill lap index, max cadence
     * and avg cadence.
     */
    private IntegerStats heartRateStats = new IntegerStats();
    /**
     * Fed smoothed power plus the current getAverageSpeed value.
     */
    private PowerStats powerStats = new PowerStats();
    /**
     * Fed smoothed heart rate; supplies heart-rate min, max, average, zone level and five zone
     * times.
     */
    private HeartRateStats sessionStats = new HeartRateStats();
    /**
     * Fed smoothed altitude together with smoothed speed; supplies the altitude, ascent, grade and
     * VAM figures.
     */
    private ElevationStats speedStats = new ElevationStats();
    /**
     * Fed temperature; its min, max and average are written as gear rear, gear front and battery
     * state.
     */
    private ByteStats zoneStats = new ByteStats();
    /**
     * Fed smoothed speed; supplies total distance and total time.
     */
    private DistanceStats distanceStats = new DistanceStats();
    /**
     * Fed smoothed speed and power; its calories reach RideMetrics through getGrade and
     * setCalorie.
     */
    private CalorieStats gradeStats = new CalorieStats();

    /**
     * @return total distance divided by the average value, scaled by 1000; 0 when either is missing
     */
    public Float getAverageSpeed() {
        // For example a total of 12.0 and an average of 6.0 give 12.0 / 6.0 * 1000 = 2000.0; an
        // average of exactly zero gives Infinity, or NaN when the total is also zero, since this
        // is float division.
        if(this.timerStats.getAverage() != null && this.distanceStats.getTotalDistance() != null)
            return this.distanceStats.getTotalDistance() / this.timerStats.getAverage() * 1e3F;
        else return 0F;
    }
    public Float getDistanceFloat() {
        return this.distanceStats.getTotalDistance();
    }
    /**
     * Maximum of the speed samples, written as max speed.
     */
    public Float getTimerElapsed() {
        return this.timerStats.getMaxValue();
    }


    /**
     * Average of the speed samples, written as avg speed.
     */
    public Float getTimerMoving() {
        return this.timerStats.getAverage();
    }
    /**
     * These three read the cadence samples held in heartRateStats.
     */
    public Integer getHeartRateStatsMax() {
        return this.heartRateStats.getMaxValue();
    }
    public Integer getHeartRateStatsMin() {
        return this.heartRateStats.getMinValue();
    }
    public Integer getHeartRateStatsAverage() {
        return this.heartRateStats.getAverage();
    }
     /**
      * Returns the maximum altitude; fillRecord writes it as max altitude.
      */
     public Float getSpeedMin() {
        return this.speedStats.getMaxAltitude();
    }
    /**
     * Returns the minimum altitude, written as min altitude.
     */
    public Float getSpeedLast() {
        return this.speedStats.getMinAltitude();
    }
    public Float getAverageAltitude() {
        return this.speedStats.getAverageAltitude();
    }
    public Float getTotalAscent() {
        return this.speedStats.getTotalAscent();
    }
    public Float getTotalDescent() {
        return this.speedStats.getTotalDescent();
    }

    public Float getAltitudeRange() {
        return this.speedStats.getAltitudeRange();
    }

    public Float getAscentRate() {
        return this.speedStats.getAscentRate();
    }

    /**
     * Returns the average ascent rate, written as average VAM.
     */
    public Float getAltitudeMax() {
        return this.speedStats.getAverageAscentRate();
    }
    /**
     * Returns the average grade, written as thirty-second VAM.
     */
    public Float getAverageGrade() {
        return this.speedStats.getAvgGrade();
    }
    /**
     * Returns the maximum power, written as max power.
     */
    public Integer getPowerAvgWatts() {
        return this.powerStats.getMaxPower();
    }
    /**
     * Returns the average power, written as avg power.
     */
    public Integer getPowerNormWatts() {
        return this.powerStats.getAveragePower();
    }
    /**
     * Returns the minimum power, written as power zone count.
     */
    public Integer getMinPower() {
        return this.powerStats.getMinPower();
    }
    public long getPowerTotal() {
        return this.powerStats.getPowerSum();
    }
    /**
     * This and the next two return the average, maximum and minimum heart rate, written to the
     * matching heart-rate fields.
     */
    public Integer getLapNumber() {
        return this.sessionStats.getAverageHeartRate();
    }

    public Integer getLapTime() {
        return this.sessionStats.getMaxHeartRate();
    }
    public Integer getLapDistance() {
        return this.sessionStats.getMinHeartRate();
    }
    public Integer getHeartRateZoneLevel() {
        return this.sessionStats.getCurrentZoneLevel();
    }
    public Long getHeartRateLevel1Time() {
        return this.sessionStats.getLevel1Time();
    }
    public Long getHeartRateLevel2Time() {
        return this.sessionStats.getLevel2Time();
    }
    public Long getHeartRateLevel3Time() {
        return this.sessionStats.getLevel3Time();
    }
    public Long getHeartRateLevel4Time() {
        return this.sessionStats.getLevel4Time();
    }
    public Long getHeartRateLevel5Time() {
        return this.sessionStats.getLevel5Time();
    }
    public Long getTotalTime() {
        return this.distanceStats.getTotalTime();
    }
    /**
     * These three summarize the temperature samples in zoneStats.
     */
    public Byte getZoneMinValue() {
        return this.zoneStats.getMinValue();
    }
    public Byte getZoneMaxValue() {
        return this.zoneStats.getMaxValue();
    }
    public Byte getZoneAverage() {
        return this.zoneStats.getAverage();
    }
    /**
     * Written to RideMetrics as the power count.
     */
    public Integer getMaxAveragePower() {
        return this.powerStats.getMaxAveragePower();
    }
    public Integer getThreeSecondPower() {
        return this.powerStats.getThreeSecondPower();
    }
    public Integer getTenSecondPower() {
        return this.powerStats.getTenSecondPower();
    }
    public Integer getThirtySecondPower() {
        return this.powerStats.getThirtySecondPower();
    }
    public Float getWattsPerKg() {
        return this.powerStats.getWattsPerKg();
    }
    public Integer getPowerZoneLevel() {
        return this.powerStats.getCurrentZoneLevel();
    }
    /**
     * Returns normalized power, written as NP.
     */
    public Integer getCadenceMax() {
        return this.powerStats.getNormalizedPower();
    }
    /**
     * This and the next return intensity factor and TSS.
     */
    public Float getLeftBalance() {
        return this.powerStats.getIntensityFactor();
    }
    public Float getRightBalance() {
        return this.powerStats.getTss();
    }
    public Long getPowerLevel1Time() {
        return this.powerStats.getLevel1Time();
    }
    public Long getPowerLevel2Time() {
        return this.powerStats.getLevel2Time();
    }
    public Long getPowerLevel3Time() {
        return this.powerStats.getLevel3Time();
    }
    public Long getPowerLevel4Time() {
        return this.powerStats.getLevel4Time();
    }
    public Long getPowerLevel5Time() {
        return this.powerStats.getLevel5Time();
    }
    public Long getPowerLevel6Time() {
        return this.powerStats.getLevel6Time();
    }
    public Long getPowerLevel7Time() {
        return this.powerStats.getLevel7Time();
    }
    public Integer getMaxAverageHeartRate() {
        return this.sessionStats.getMaxAverageHeartRate();
    }
    public Float getCurrentGrade() {
        return this.speedStats.getCurrentGrade();
    }
    public Float getAltitudeBaseValue() {
        return this.speedStats.getBaseValue();
    }

    /**
     * Returns the calories from gradeStats.
     */
    public Float getGrade() {
        return this.gradeStats.getCalories();
    }

    /**
     * Mutates the passed metrics: the stats take its values first, then its aggregate fields are
     * overwritten with the results.
     */
    public void fillRecord(RideMetrics metrics) {
        this.timerStats.addValue(metrics.getStartDate(), metrics.smoothSpeed(null));
        this.distanceStats.addSample(metrics.getStartDate(), metrics.smoothSpeed(null));
        // getAverageSpeed is read after timerStats and distanceStats have taken this sample, so
        // power sees a speed that includes it; moving this line up would hand it the previous
        // average.
        this.powerStats.addSample(metrics.getStartDate(), metrics.smoothPower(null), this.getAverageSpeed());
        this.heartRateStats.addValue(metrics.getStartDate(), metrics.smoothCadence(null));
        this.sessionStats.addSample(metrics.getStartDate(), metrics.smoothHeartRate(null));
        // Temperature is used raw, unlike the smoothed values around it.
        this.zoneStats.addValue(metrics.getStartDate(), metrics.getTemperature());
        this.speedStats.addAltitude(metrics.getStartDate(), metrics.smoothAltitude(null), metrics.smoothSpeed(null));
        this.gradeStats.addSample(metrics.getStartDate(), metrics.smoothSpeed(null), metrics.smoothPower(null));
        // All writes come after every addSample and addValue call so each aggregate includes the
        // current sample.
        metrics.setDistance(this.getDistanceFloat());
        metrics.setUpDistance(this.getAverageSpeed());
        metrics.setElapsedTime(this.getTotalTime());
        metrics.setGradeSource(this.getMaxAverageHeartRate());
        metrics.setCalorie(this.getGrade());
        metrics.setSlope(this.getCurrentGrade());
        metrics.setMaxSpeed(this.getTimerElapsed());
        metrics.setAvgSpeed(this.getTimerMoving());
        metrics.setMaxPower(this.getPowerAvgWatts());
        metrics.setAvgPower(this.getPowerNormWatts());
        metrics.setPowerZoneCount(getMinPower());
        metrics.setPowerCount(this.getMaxAveragePower());
        metrics.setThreeSecondPower(this.getThreeSecondPower());
        metrics.setTenSecondPower(this.getTenSecondPower());
        metrics.setThirtySecondPower(this.getThirtySecondPower());
        metrics.addWkgPower(this.getWattsPerKg());
        metrics.setZonePower(this.getPowerZoneLevel());
        metrics.setNpPower(this.getCadenceMax());
        metrics.setIntensityFactor(this.getLeftBalance());
        metrics.setTss(this.getRightBalance());
        metrics.setPowerLevel1(this.getPowerLevel1Time());
        metrics.setPowerLevel2(this.getPowerLevel2Time());
        metrics.setPowerLevel3(this.getPowerLevel3Time());
        metrics.setPowerLevel4(this.getPowerLevel4Time());
        metrics.setPowerLevel5(this.getPowerLevel5Time());
        metrics.setPowerLevel6(this.getPowerLevel6Time());
        metrics.setPowerLevel7(this.getPowerLevel7Time());
        // Cadence minimum from heartRateStats goes into the lap index.
        metrics.setLapIndex(this.getHeartRateStatsMin());
        metrics.setMaxCadence(this.getHeartRateStatsMax());
        metrics.setAvgCadence(this.getHeartRateStatsAverage());
        metrics.setMinAltitude(this.getSpeedLast());
        metrics.setMaxAltitude(this.getSpeedMin());
        metrics.setAvgAltitude(this.getAverageAltitude());
        metrics.setUpAltitude(this.getTotalAscent());
        metrics.setDownAltitude(this.getTotalDescent());
        metrics.setEnhancedAltitude(this.getAltitudeRange());
        metrics.setVam(this.getAscentRate());
        metrics.setAvgVam(this.getAltitudeMax());
        metrics.setThirtySecondVam(this.getAverageGrade());
        metrics.setMinHeartRate(this.getLapDistance());
        metrics.setMaxHeartRate(this.getLapTime());
        metrics.setAvgHeartRate(this.getLapNumber());
        metrics.setZoneHeartRate(this.getHeartRateZoneLevel());
        metrics.setHeartrateLevel1(this.getHeartRateLevel1Time());
        metrics.setHeartrateLevel2(this.getHeartRateLevel2Time());
        metrics.setHeartrateLevel3(this.getHeartRateLevel3Time());
        metrics.setHeartrateLevel4(this.getHeartRateLevel4Time());
        metrics.setHeartrateLevel5(this.getHeartRateLevel5Time());
        metrics.setGearRear(this.getZoneMinValue());
        metrics.setGearFront(this.getZoneMaxValue());
        metrics.setBatteryState(this.getZoneAverage());
    }
}
