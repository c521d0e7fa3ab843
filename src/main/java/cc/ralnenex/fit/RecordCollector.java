/*
 * Accumulates running statistics over the samples of one recording and exposes them through
 * getters. writeSample() feeds each record's timestamp and values into eight stats accumulators,
 * then writes the derived totals back into the same record, so each record carries the totals up
 * to and including itself. Getter names often do not describe what they return; each getter reads
 * one accumulator value, and the ride-level aliases at the end map onto these getters. FitRecorder
 * keeps one instance per open file and reads its totals for the lap and session messages.
 */
package cc.ralnenex.fit;

import cc.ralnenex.fit.stats.IntegerStats;
import cc.ralnenex.fit.stats.ElevationStats;
import cc.ralnenex.fit.stats.HeartRateStats;
import cc.ralnenex.fit.stats.ByteStats;
import cc.ralnenex.fit.stats.PowerStats;
import cc.ralnenex.fit.stats.FloatStats;
import cc.ralnenex.fit.stats.CalorieStats;
import cc.ralnenex.fit.stats.DistanceStats;
import cc.ralnenex.data.metric.MetricType;
import cc.ralnenex.fit.model.FitRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录参数的收集
 */
public class RecordCollector {
    private static final String TAG = "a";
    List<MetricType> samples = new ArrayList<MetricType>(); //数据项集合

    /**
     * Field names do not match what the accumulators hold. speedStats and elevationStats take
     * speed; heartRateStats is a PowerStats fed power; powerStats is a HeartRateStats fed heart
     * rate; positionStats takes temperature; temperatureStats takes altitude and speed. Follow the
     * type and the value fed in writeSample(), not the field name.
     */
    private FloatStats speedStats = new FloatStats();
    private IntegerStats cadenceStats = new IntegerStats();
    private PowerStats heartRateStats = new PowerStats();
    private HeartRateStats powerStats = new HeartRateStats();
    private ElevationStats temperatureStats = new ElevationStats();
    private ByteStats positionStats = new ByteStats();
    private DistanceStats elevationStats = new DistanceStats();
    private CalorieStats strokeStats = new CalorieStats();


    /**
     * getPowerMax, getPowerMin and getPowerAvg read the level 3 to 5 times of the heart-rate
     * accumulator, not power values.
     */
    public Long getPowerMax() {
        return powerStats.getLevel3Time();
    }

    public Long getPowerMin() {
        return powerStats.getLevel4Time();
    }

    public Long getPowerAvg() {
        return powerStats.getLevel5Time();
    }

    public Long getSpeedTotal() {
        return elevationStats.getTotalTime();
    }

    /**
     * The three temperature getters read the minimum, maximum and average of the byte accumulator
     * that writeSample() feeds with temperature.
     */
    public Byte getTemperatureMin() {
        return positionStats.getMinValue();
    }

    public Byte getTemperatureMax() {
        return positionStats.getMaxValue();
    }

    public Byte getTemperatureAvg() {
        return positionStats.getAverage();
    }

    /**
     * Every getter from here through getDistanceTotal reads the power accumulator, whatever its
     * name says. They return peak averages, zone level, normalized power, intensity factor, TSS
     * and the level 1 to 7 times.
     */
    public Integer getHeartRateMax() {
        return heartRateStats.getMaxAveragePower();
    }

    public Integer getHeartRateMin() {
        return heartRateStats.getThreeSecondPower();
    }

    public Integer getHeartRateAvg() {
        return heartRateStats.getTenSecondPower();
    }

    public Integer getCadenceMax() {
        return heartRateStats.getThirtySecondPower();
    }

    public Float getCadenceAvg() {
        return heartRateStats.getWattsPerKg();
    }

    public Integer getStrokeMax() {
        return heartRateStats.getCurrentZoneLevel();
    }

    public Integer getStrokeMin() {
        return heartRateStats.getNormalizedPower();
    }

    public Float getStrokeAvg() {
        return heartRateStats.getIntensityFactor();
    }

    public Float getStrokeTotal() {
        return heartRateStats.getTss();
    }

    public Long getAltitudeMax() {
        return heartRateStats.getLevel1Time();
    }

    public Long getAltitudeMin() {
        return heartRateStats.getLevel2Time();
    }

    public Long getAltitudeAvg() {
        return heartRateStats.getLevel3Time();
    }

    public Long getElapsedTime() {
        return heartRateStats.getLevel4Time();
    }

    public Long getAscent() {
        return heartRateStats.getLevel5Time();
    }

    public Long getDescent() {
        return heartRateStats.getLevel6Time();
    }

    public Long getDistanceTotal() {
        return heartRateStats.getLevel7Time();
    }

    public Integer getCadenceNow() {
        return powerStats.getMaxAverageHeartRate();
    }

    /**
     * Both of these read the elevation accumulator; getSpeed() below reads calories from the
     * calorie accumulator.
     */
    public Float getSpeedAvg() {
        return temperatureStats.getCurrentGrade();
    }

    public Float getSpeedMax() {
        return temperatureStats.getBaseValue();
    }

    public Float getSpeed() {
        return strokeStats.getCalories();
    }

    public void writeSample(FitRecord record) {
        // The order matters. speedStats and elevationStats take the current speed before the next
        // power line, where getPowerFromSpeed() reads them, so the power accumulator gets a value
        // that already includes this sample.
        speedStats.addValue(record.getTimestamp(), record.getSpeed((Float) null));
        elevationStats.addSample(record.getTimestamp(), record.getSpeed((Float) null));
        heartRateStats.addSample(record.getTimestamp(), record.getPower((Integer) null), getPowerFromSpeed());
        cadenceStats.addValue(record.getTimestamp(), record.getCadence((Integer) null));
        powerStats.addSample(record.getTimestamp(), record.getHeartRate((Integer) null));
        positionStats.addValue(record.getTimestamp(), record.getTemperature());
        temperatureStats.addAltitude(record.getTimestamp(), record.getAltitude(), record.getSpeed((Float) null));
        // Calories are accumulated from speed and power.
        strokeStats.addSample(record.getTimestamp(), record.getSpeed((Float) null), record.getPower((Integer) null));

        //将采集到的值回写到原有的record中
        record.setDistance(getCadence());
        // Each getter is read only after every accumulator has been updated, so the values written
        // back include this sample.
        record.setPowerFromSpeed(getPowerFromSpeed());
        record.setSpeedTotal(getSpeedTotal());
        record.setCadenceNow(getCadenceNow());
        record.setCalorie(getSpeed());
        record.setSpeedAvg(getSpeedAvg());
        record.setMaxSpeed(getAltitude());
        record.setGradient(getGradient());
        //心率
        record.setHeartRateLast(getHeartRateLast());
        record.setHeartRateRest(getHeartRateRest());
        record.setHeartRateSum(getHeartRateSum());
        record.setHeartRateMax(getHeartRateMax());
        record.setHeartRateMin(getHeartRateMin());
        record.setHeartRateAvg(getHeartRateAvg());
        //踏频采样
        record.setCadenceMax(getCadenceMax()); //最大踏频
        record.setCadenceAvg(getCadenceAvg()); //平均踏频
        //划频
        record.setStrokeMax(getStrokeMax());
        record.setStrokeMin(getStrokeMin());
        record.setStrokeAvg(getStrokeAvg());
        record.setStrokeTotal(getStrokeTotal());
        //海拔
        record.setAltitudeMax(getAltitudeMax());
        record.setAltitudeMin(getAltitudeMin());
        record.setAltitudeAvg(getAltitudeAvg());
        record.setElapsedTime(getElapsedTime());
        //累计总爬升 ascent,descent
        record.setAscent(getAscent());
        record.setDescent(getDescent());
        record.setDistanceTotal(getDistanceTotal());
        //左右平衡
        record.setRightBalance(getRightBalance());
        record.setLeftBalance(getLeftBalance());
        record.setStrokeCount(getStrokeCount());
        //骑行里程
        record.setDistanceKm(getDistanceKm());
        //温度
        record.setMaxAltitude(getTemperature());
        //原始功率
        record.setPowerRaw(getPowerRaw());
        //平均坡度
        record.setGradeAvg(getGradeAvg());
        record.setSlope(getSlope());
        record.setPedalIndex(getPedalIndex());
        record.setGearIndex(getGearIndex());
        record.setEnergy(getEnergy());
        record.setCadenceLast(getCadenceLast());
        //数据更新（峰值）
        record.setPowerMaxInt(getPowerMaxInt());
        record.setPowerAvgInt(getPowerAvgInt());
        record.setCadenceTotal(getCadenceTotal());
        //消耗
        record.setCalories(getCalories());
        //rightSum,leftSum
        record.setRightSum(getRightSum());
        record.setLeftSum(getLeftSum());
        record.setPowerMax(getPowerMax());
        record.setPowerMin(getPowerMin());
        record.setPowerAvg(getPowerAvg());
        //骑行最小温度
        record.setTemperatureMin(getTemperatureMin());
        //最大最小平均温度
        record.setTemperatureMax(getTemperatureMax());
        record.setTemperatureAvg(getTemperatureAvg());
    }

    /**
     * Ratio of {@link #getCadence()} to {@link #getGradient()}, scaled by 1000.
     *
     * @return the scaled ratio, or 0 when either value is missing.
     */
    public Float getPowerFromSpeed() {


        // For example, 1000 m at an average speed of 5 m/s gives 1000 / 5 * 1000 = 200000, used as
        // the moving time in milliseconds; FitRecorder divides it by 1000 for the session. An
        // average of exactly 0 with a nonzero distance gives Infinity by float division, not 0.
        if (!(speedStats.getAverage() == null || elevationStats.getTotalDistance() == null)) {

            return (elevationStats.getTotalDistance() / speedStats.getAverage() * 1000);
        } else {
            return 0f;
        }
    }

    /**
     * Total distance from the distance accumulator, which is fed speed and timestamps.
     */
    public Float getCadence() {
        return elevationStats.getTotalDistance();
    }

    public Float getAltitude() {
        return speedStats.getMaxValue();
    }

    public Float getGradient() {
        return speedStats.getAverage();
    }

    /**
     * These three return the maximum, minimum and average cadence, under balance and stroke names.
     */
    public Integer getLeftBalance() {
        return cadenceStats.getMaxValue();
    }

    public Integer getRightBalance() {
        return cadenceStats.getMinValue();
    }

    public Integer getStrokeCount() {
        return cadenceStats.getAverage();
    }

    /**
     * These read the elevation accumulator's altitude figures: maximum, minimum, average, ascent,
     * descent, range, ascent rates and grade.
     */
    public Float getTemperature() {
        return temperatureStats.getMaxAltitude();
    }

    public Float getDistanceKm() {
        return temperatureStats.getMinAltitude();
    }

    public Float getPowerRaw() {
        return temperatureStats.getAverageAltitude();
    }

    public Float getGradeAvg() {
        return temperatureStats.getTotalAscent();
    }

    public Float getSlope() {
        return temperatureStats.getTotalDescent();
    }

    public Float getPedalIndex() {
        return temperatureStats.getAltitudeRange();
    }

    public Float getGearIndex() {
        return temperatureStats.getAscentRate();
    }

    public Float getEnergy() {
        return temperatureStats.getAverageAscentRate();
    }

    public Float getCadenceLast() {
        return temperatureStats.getAvgGrade();
    }

    /**
     * Maximum, average and minimum power from the power accumulator.
     */
    public Integer getHeartRateLast() {
        return heartRateStats.getMaxPower();
    }

    public Integer getHeartRateRest() {
        return heartRateStats.getAveragePower();
    }

    public Integer getHeartRateSum() {
        return heartRateStats.getMinPower();
    }

    /**
     * The sum of power values, returned as a primitive long.
     */
    public long getTimerTime() {
        return heartRateStats.getPowerSum();
    }

    /**
     * These return the average, maximum and minimum heart rate, plus the zone level and the level
     * 1 and 2 times, from the heart-rate accumulator.
     */
    public Integer getCadenceTotal() {
        return powerStats.getAverageHeartRate();
    }

    public Integer getPowerAvgInt() {
        return powerStats.getMaxHeartRate();
    }

    public Integer getPowerMaxInt() {
        return powerStats.getMinHeartRate();
    }

    public Integer getCalories() {
        return powerStats.getCurrentZoneLevel();
    }

    public Long getRightSum() {
        return powerStats.getLevel1Time();
    }

    public Long getLeftSum() {
        return powerStats.getLevel2Time();
    }

    /**
     * The ride service's names for the collector: collect feeds one record (as writeSample), the
     * getters read the ride totals. Speeds in m/s, distance in m, times in ms.
     */
    public void collect(FitRecord record) {
        writeSample(record);
    }

    public Float getAvgSpeed() {
        return getGradient();
    }

    public Float getMaxSpeed() {
        return getAltitude();
    }

    public Integer getAvgCadence() {
        return getStrokeCount();
    }

    public Integer getMaxCadence() {
        return getLeftBalance();
    }

    public Integer getAvgPower() {
        return getHeartRateRest();
    }

    public Integer getMaxPower() {
        return getHeartRateLast();
    }

    /**
     * Maximum heart rate goes through getPowerAvgInt(), which reads the heart-rate accumulator's
     * maximum.
     */
    public Integer getMaxHeartRate() {
        return getPowerAvgInt();
    }

    public Float getDistance() {
        return getCadence();
    }

    public Long getTotalTime() {
        return getSpeedTotal();
    }

    /**
     * Returns getPowerFromSpeed(): distance over average speed scaled to milliseconds, or 0 before
     * any speed and distance exist.
     */
    public Float getSportTime() {
        return getPowerFromSpeed();
    }

    public Float getCalorie() {
        return getSpeed();
    }
}
