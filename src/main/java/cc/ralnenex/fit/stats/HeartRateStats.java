package cc.ralnenex.fit.stats;

import cc.ralnenex.data.metric.HeartRateZone;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Provides data related to heart rate.
 */
public class HeartRateStats extends TimedSample {
    /**
     * Tracks the maximum heart rate.
     */
    private Integer maxHeartRate;
    /**
     * Tracks the minimum heart rate.
     */
    private Integer minHeartRate;
    /**
     * Tracks the maximum 20 minute average heart rate.
     */
    private Integer maxAverageHeartRate;
    /**
     * Computes the 20 minute rolling average heart rate.
     */
    private RollingAverage rollingAverager;
    /**
     * Tracks total heart rate.
     */
    private long heartRateSum;
    /**
     * Tracks the sample count.
     */
    private int sampleCount;
    /**
     * Tracks the current heart rate zone.
     */
    private HeartRateZone currentZone;
    /**
     * Tracks the time spent in each zone.
     */
    private Map<HeartRateZone, Long> zoneTimes;

    /**
     * Creates a new instance.
     */
    public HeartRateStats() {
        // This is a 1200-second window. The averager returns 0 until the window first fills.
        this.rollingAverager = new RollingAverage(1200);
        this.heartRateSum = 0;
        this.sampleCount = 0;
        this.zoneTimes = new HashMap<>();
    }

    /**
     * Returns the average heart rate.
     *
     * @return the average heart rate
     */
    public Integer getAverageHeartRate() {
        // Returns null until a positive heart rate has been added.
        return this.sampleCount > 0
                ? (int) (this.heartRateSum / ((long) this.sampleCount)) : null;
    }

    /**
     * Adds a heart rate sample.
     *
     * @param timestamp The sample time stamp.
     * @param hr        The heart rate in beats/minutes
     */
    public void addSample(final Date timestamp, final Integer hr) {
        super.recordTime(timestamp);
        if (hr == null) {
            return;
        }

        // Zero or negative heart rates are ignored for every statistic, including zone time.
        if (hr > 0) {
            // Tally the total HR
            this.heartRateSum += hr;

            this.sampleCount++;

            this.minHeartRate = this.minHeartRate != null && this.minHeartRate <= hr ? this.minHeartRate : hr;
            this.maxHeartRate = this.maxHeartRate != null && this.maxHeartRate >= hr ? this.maxHeartRate : hr;

            // Run HR through the averager.
            int avgHR = (int) (this.rollingAverager
                    .addValue(timestamp, hr));

            // If the current average is greater than the already captured
            // max...
            if (this.maxAverageHeartRate == null
                    || avgHR > this.maxAverageHeartRate) {
                // Before the 20-minute window fills, the averager returns 0, so the first sample
                // sets this to 0 and it rises only once real averages arrive.
                this.maxAverageHeartRate = avgHR;
            }

            // A heart rate that maps to no zone leaves currentZone null and adds no zone time.
            this.currentZone = HeartRateZone.fromHeartRate(hr);

            if (this.currentZone != null) {
                Long value = this.zoneTimes.get(this.currentZone);
                if (value == null) {
                    // The time for this sample's interval is credited to the zone of the current
                    // reading.
                    value = this.interval;
                } else {
                    value += this.interval;
                }

                this.zoneTimes.put(this.currentZone, value);
            }
        }
    }

    /**
     * Returns the maximum heart rate.
     *
     * @return the maximum heart rate
     */
    public Integer getMaxHeartRate() {
        return this.maxHeartRate;
    }

    /**
     * Returns the minimum heart rate.
     *
     * @return the minimum heart rate
     */
    public Integer getMinHeartRate() {
        return this.minHeartRate;
    }

    /**
     * Returns the maximum value for a 20 minute rolling average heart rate.
     *
     * @return maximum 20 minute heart rate average
     */
    public Integer getMaxAverageHeartRate() {
        return this.maxAverageHeartRate;
    }

    /**
     * Returns null until a positive heart rate that maps to a zone has been seen.
     */
    public Integer getCurrentZoneLevel() {
        return this.currentZone == null ? null : this.currentZone.getCode();
    }

    /**
     * Returns null, not 0, for a zone that has never been entered.
     */
    public Long getLevel1Time() {
        return this.zoneTimes.get(HeartRateZone.level1);
    }

    public Long getLevel2Time() {
        return this.zoneTimes.get(HeartRateZone.level2);
    }

    public Long getLevel3Time() {
        return this.zoneTimes.get(HeartRateZone.level3);
    }

    public Long getLevel4Time() {
        return this.zoneTimes.get(HeartRateZone.level4);
    }

    public Long getLevel5Time() {
        return this.zoneTimes.get(HeartRateZone.level5);
    }
}
