package cc.ralnenex.fit;

import cc.ralnenex.fit.stats.CadenceStats;
import cc.ralnenex.fit.stats.ElevationStats;
import cc.ralnenex.fit.stats.HeartRateStats;
import cc.ralnenex.fit.stats.PositionStats;
import cc.ralnenex.fit.stats.PowerStats;
import cc.ralnenex.fit.stats.SpeedStats;
import cc.ralnenex.fit.stats.StrokeStats;
import cc.ralnenex.fit.stats.TemperatureStats;
import cc.ralnenex.fit.model.ChartType;
import cc.ralnenex.fit.model.FitRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录参数的收集
 */
public class RecordCollector {
    private static final String TAG = "a";
    List<ChartType> samples = new ArrayList<ChartType>(); //数据项集合

    /**
     * One accumulator per stats class. FitRecorder.open replaces the whole collector, and that is
     * how the statistics are reset between files.
     */
    private SpeedStats speedStats = new SpeedStats();
    private CadenceStats cadenceStats = new CadenceStats();
    private HeartRateStats heartRateStats = new HeartRateStats();
    private PowerStats powerStats = new PowerStats();
    private TemperatureStats temperatureStats = new TemperatureStats();
    private PositionStats positionStats = new PositionStats();
    private ElevationStats elevationStats = new ElevationStats();
    private StrokeStats strokeStats = new StrokeStats();


    /**
     * The getters below each delegate to one stats object and return boxed values. Callers such as
     * FitRecorder's session writer null-check several of them before use.
     */
    public Long getPowerMax() {
        return powerStats.getPowerMax();
    }

    public Long getPowerMin() {
        return powerStats.getPowerMin();
    }

    public Long getPowerAvg() {
        return powerStats.getPowerAvg();
    }

    public Long getSpeedTotal() {
        return elevationStats.getSpeedTotal();
    }

    public Byte getTemperatureMin() {
        return positionStats.getTemperatureMin();
    }

    public Byte getTemperatureMax() {
        return positionStats.getTemperatureMax();
    }

    public Byte getTemperatureAvg() {
        return positionStats.getTemperatureAvg();
    }

    public Integer getHeartRateMax() {
        return heartRateStats.getHeartRateMax();
    }

    public Integer getHeartRateMin() {
        return heartRateStats.getHeartRateMin();
    }

    public Integer getHeartRateAvg() {
        return heartRateStats.getHeartRateAvg();
    }

    public Integer getCadenceMax() {
        return heartRateStats.getCadenceMax();
    }

    public Float getCadenceAvg() {
        return heartRateStats.getCadenceAvg();
    }

    public Integer getStrokeMax() {
        return heartRateStats.getStrokeMax();
    }

    public Integer getStrokeMin() {
        return heartRateStats.getStrokeMin();
    }

    public Float getStrokeAvg() {
        return heartRateStats.getStrokeAvg();
    }

    public Float getStrokeTotal() {
        return heartRateStats.getStrokeTotal();
    }

    public Long getAltitudeMax() {
        return heartRateStats.getAltitudeMax();
    }

    public Long getAltitudeMin() {
        return heartRateStats.getAltitudeMin();
    }

    public Long getAltitudeAvg() {
        return heartRateStats.getAltitudeAvg();
    }

    public Long getElapsedTime() {
        return heartRateStats.getElapsedTime();
    }

    public Long getAscent() {
        return heartRateStats.getAscent();
    }

    public Long getDescent() {
        return heartRateStats.getDescent();
    }

    public Long getDistanceTotal() {
        return heartRateStats.getDistanceTotal();
    }

    public Integer getCadenceNow() {
        return powerStats.getCadenceNow();
    }

    public Float getSpeedAvg() {
        return temperatureStats.getSpeedAvg();
    }

    public Float getSpeedMax() {
        return temperatureStats.getSpeedMax();
    }

    public Float getSpeed() {
        return strokeStats.getSpeed();
    }

    /**
     * Feeds one record to every stats object, then writes their current values back into that same
     * record. The record therefore leaves carrying running statistics, not only its own readings.
     */
    public void writeSample(FitRecord record) {
        // The casts select the boxed-parameter overloads of the record getters; null is passed on
        // as the argument.
        speedStats.addSample(record.getTimestamp(), record.getSpeed((Float) null));
        elevationStats.addSample(record.getTimestamp(), record.getSpeed((Float) null));
        // getPowerFromSpeed() reads speedStats and elevationStats, so both must be fed first. If
        // this line moves above them, the heart-rate stats receive the previous sample's value.
        heartRateStats.addSample(record.getTimestamp(), record.getHeartRate((Integer) null), getPowerFromSpeed());
        cadenceStats.addSample(record.getTimestamp(), record.getCadence((Integer) null));
        powerStats.addSample(record.getTimestamp(), record.getPower((Integer) null));
        positionStats.addSample(record.getTimestamp(), record.getTemperature());
        temperatureStats.addSample(record.getTimestamp(), record.getDistance((Float) null), record.getSpeed((Float) null));
        strokeStats.addSample(record.getTimestamp(), record.getSpeed((Float) null), record.getHeartRate((Integer) null));

        //将采集到的值回写到原有的record中
        record.setCadence(getCadence().floatValue());
        // Every write-back runs after all stats were fed above, so each value includes the current
        // sample.
        record.setPowerFromSpeed(getPowerFromSpeed());
        record.setSpeedTotal(getSpeedTotal());
        record.setCadenceNow(getCadenceNow());
        record.setSpeed(getSpeed());
        record.setSpeedAvg(getSpeedAvg());
        record.setAltitude(getAltitude());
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
        record.setTemperature(getTemperature());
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


        // Float division: cadence 90 and gradient 3 give 90 / 3 * 1000 = 30000. A zero gradient
        // yields Infinity, or NaN for 0 / 0, instead of throwing. Only a null on either side gives
        // 0.
        if (!(speedStats.getGradient() == null || elevationStats.getCadence() == null)) {

            return (elevationStats.getCadence() / speedStats.getGradient() * 1000);
        } else {
            return 0f;
        }
    }

    public Float getCadence() {
        return elevationStats.getCadence();
    }

    public Float getAltitude() {
        return speedStats.getAltitude();
    }

    public Float getGradient() {
        return speedStats.getGradient();
    }

    public Integer getLeftBalance() {
        return cadenceStats.getLeftBalance();
    }

    public Integer getRightBalance() {
        return cadenceStats.getRightBalance();
    }

    public Integer getStrokeCount() {
        return cadenceStats.getStrokeCount();
    }

    public Float getTemperature() {
        return temperatureStats.getTemperature();
    }

    public Float getDistanceKm() {
        return temperatureStats.getDistanceKm();
    }

    public Float getPowerRaw() {
        return temperatureStats.getPowerRaw();
    }

    public Float getGradeAvg() {
        return temperatureStats.getGradeAvg();
    }

    public Float getSlope() {
        return temperatureStats.getSlope();
    }

    public Float getPedalIndex() {
        return temperatureStats.getPedalIndex();
    }

    public Float getGearIndex() {
        return temperatureStats.getGearIndex();
    }

    public Float getEnergy() {
        return temperatureStats.getEnergy();
    }

    public Float getCadenceLast() {
        return temperatureStats.getCadenceLast();
    }

    public Integer getHeartRateLast() {
        return heartRateStats.getHeartRateLast();
    }

    public Integer getHeartRateRest() {
        return heartRateStats.getHeartRateRest();
    }

    public Integer getHeartRateSum() {
        return heartRateStats.getHeartRateSum();
    }

    /**
     * Returns a primitive long, unlike its neighbours, so callers need no null check.
     */
    public long getTimerTime() {
        return heartRateStats.getTimerTime();
    }

    public Integer getCadenceTotal() {
        return powerStats.getCadenceTotal();
    }

    public Integer getPowerAvgInt() {
        return powerStats.getPowerAvgInt();
    }

    public Integer getPowerMaxInt() {
        return powerStats.getPowerMaxInt();
    }

    public Integer getCalories() {
        return powerStats.getCalories();
    }

    public Long getRightSum() {
        return powerStats.getRightSum();
    }

    public Long getLeftSum() {
        return powerStats.getLeftSum();
    }
}
