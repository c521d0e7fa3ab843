package cc.ralnenex.fit.stats;

import cc.ralnenex.data.metric.TrainingZone;
import cc.ralnenex.fit.UserProfile;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Provides data related to power.
 */
public class PowerStats extends TimedSample {
    /**
     * Tracks the maximum power.
     */
    private Integer maxPower;
    /**
     * Tracks the minimum power.
     */
    private Integer minPower;
    /**
     * Tracks the maximum 20 minute average power.
     */
    private Integer maxAveragePower;
    /**
     * Used to compute rolling averages.
     */
    private RollingAverage rollingAverager;
    /**
     * Tracks total power.
     */
    private long powerSum;
    /**
     * Tracks the power sample count.
     */
    private int sampleCount;
    /**
     * Tracks the current power in watts per kilogram.
     */
    private Float wattsPerKg;
    /**
     * Tracks the most recent 3 second power value.
     */
    private Integer threeSecondPower;
    /**
     * Computes a pseudo 3 second power average.
     */
    private RollingAverage threeSecondAverager;
    /**
     * Tracks the most recent 10 second power value.
     */
    private Integer tenSecondPower;
    /**
     * Computes a pseudo 10 second power average.
     */
    private RollingAverage tenSecondAverager;
    /**
     * Tracks the most recent 30 second power value.
     */
    private Integer thirtySecondPower;
    /**
     * Computes a pseudo 30 second power average.
     */
    private RollingAverage thirtySecondAverager;
    /**
     * Tracks the current NP.
     */
    private Integer normalizedPower;
    /**
     * Tracks the current TSS.
     */
    private Float tss;
    /**
     * Tracks the current IF.
     */
    private Float intensityFactor;
    /**
     * Tracks the current power zone.
     */
    private TrainingZone currentZone;
    /**
     * Tracks the time spent in each zone.
     */
    private Map<TrainingZone, Long> zoneTimes;
    /**
     * Used to compute NP, IF, and TSS.
     */
    private NormalizedPower npCalculator;

    /**
     * Creates a new instance.
     */
    public PowerStats() {
        // These are window lengths in seconds. Each averager returns 0 until its window first
        // fills, so the 3-, 10- and 30-second values read 0 at the start.
        this.rollingAverager = new RollingAverage(1200L);
        this.threeSecondAverager = new RollingAverage(3L);
        this.tenSecondAverager = new RollingAverage(10L);
        this.thirtySecondAverager = new RollingAverage(30L);
        this.npCalculator = new NormalizedPower();
        // Stays at 0 until a positive power sample is received.
        this.wattsPerKg = 0F;
        this.powerSum = 0;
        this.sampleCount = 0;
        this.zoneTimes = new HashMap<>();
    }

    /**
     * Returns the maximum power.
     *
     * @return the maximum power
     */
    public Integer getMaxPower() {
        return this.maxPower;
    }

    /**
     * Adds a sample.
     *
     * @param timestamp the sample timestamp
     * @param power     the power in watts
     * @param duration  the session duration in milliseconds
     */
    public void addSample(final Date timestamp, final Integer power, final Float duration) {
        // Zero or null power leaves every power statistic unchanged, but the time is still
        // recorded.
        super.recordTime(timestamp);
        if (power == null) {
            return;
        }

        if (power > 0) {
            // Compute current watts/kg
            this.wattsPerKg = power / UserProfile.getInstance().getWeight();

            // Tally the total power
            this.powerSum += power;
            // The minimum only ever reflects positive readings.
            this.sampleCount++;
            this.maxPower = this.maxPower != null && this.maxPower >= power ? this.maxPower : power;
            this.minPower = this.minPower != null && this.minPower <= power ? this.minPower : power;

            // Run power through the averager.
            int avgPower = (int) (this.rollingAverager.addValue(timestamp, power));
            // The first sample stores 0 because the 1200-second window is not yet full.
            if (this.maxAveragePower == null || avgPower > this.maxAveragePower) {
                this.maxAveragePower = avgPower;
            }

            // Run power through 3-second averager
            this.threeSecondPower = (int) (this.threeSecondAverager.addValue(timestamp, power));

            // Run power through 10-second averager
            this.tenSecondPower = (int) (this.tenSecondAverager.addValue(timestamp, power));

            // Run power through 30-second averager
            this.thirtySecondPower = (int) (this.thirtySecondAverager.addValue(timestamp, power));

            // Compute NP
            this.normalizedPower = this.npCalculator.updateNormalizedPower(timestamp, power);

            // IF and TSS use maxAveragePower as the FTP argument, so they are only computed
            // once it is positive.
            if (this.maxAveragePower != null && this.maxAveragePower > 0) {
                // Compute IF
                this.intensityFactor = this.npCalculator.calculateIntensityFactor(this.maxAveragePower);

                // Compute TSS
                this.tss = this.npCalculator.calculateTss(duration, this.maxAveragePower);
            }

            // The current zone is found from the power value through TrainingZone.fromHeartRate.
            this.currentZone = TrainingZone.fromHeartRate(power);

            if (this.currentZone != null) {
                Long value = this.zoneTimes.get(this.currentZone);
                if (value == null) {
                    // Zone time builds up from the capped sample interval in milliseconds.
                    value = this.interval;
                } else {
                    value += this.interval;
                }

                this.zoneTimes.put(this.currentZone, value);
            }
        }
    }

    /**
     * Returns the minimum power.
     *
     * @return the minimum power
     */
    public Integer getMinPower() {
        return this.minPower;
    }

    /**
     * Returns the average power.
     *
     * @return the average power
     */
    public Integer getAveragePower() {
        // The long sum is cast to int before dividing.
        return this.sampleCount > 0 ? (int) this.powerSum / this.sampleCount : null;
    }

    /**
     * Returns the power sum.
     *
     * @return the power sum
     */
    public long getPowerSum() {
        return this.powerSum;
    }

    /**
     * Returns the power in watts per kilogram.
     *
     * @return the power in watts per kilogram
     */
    public Float getWattsPerKg() {
        return this.wattsPerKg;
    }

    /**
     * Returns the maximum value for a 20 minute rolling average power.
     *
     * @return maximum 20 minute power average
     */
    public Integer getMaxAveragePower() {
        return this.maxAveragePower;
    }

    /**
     * Returns a 3-second pseudo-average of power.
     *
     * @return the 3-second power average
     */
    public Integer getThreeSecondPower() {
        return this.threeSecondPower;
    }

    /**
     * Returns a 10-second pseudo-average of power.
     *
     * @return the 10-second power average
     */
    public Integer getTenSecondPower() {
        return this.tenSecondPower;
    }

    /**
     * Returns a 30-second pseudo-average of power.
     *
     * @return the 30-second power average
     */
    public Integer getThirtySecondPower() {
        return this.thirtySecondPower;
    }

    /**
     * Returns null until a power that maps to a zone has been seen.
     */
    public Integer getCurrentZoneLevel() {
        return this.currentZone == null ? null : this.currentZone.getCode();
    }

    public Integer getNormalizedPower() {
        return this.normalizedPower;
    }

    public Float getIntensityFactor() {
        return this.intensityFactor;
    }

    public Float getTss() {
        return this.tss;
    }

    /**
     * Returns null for a zone that has never been entered.
     */
    public Long getLevel1Time() {
        return this.zoneTimes.get(TrainingZone.level1);
    }

    public Long getLevel2Time() {
        return this.zoneTimes.get(TrainingZone.level2);
    }

    public Long getLevel3Time() {
        return this.zoneTimes.get(TrainingZone.level3);
    }

    public Long getLevel4Time() {
        return this.zoneTimes.get(TrainingZone.level4);
    }

    public Long getLevel5Time() {
        return this.zoneTimes.get(TrainingZone.level5);
    }

    public Long getLevel6Time() {
        return this.zoneTimes.get(TrainingZone.level6);
    }

    public Long getLevel7Time() {
        return this.zoneTimes.get(TrainingZone.level7);
    }
}
