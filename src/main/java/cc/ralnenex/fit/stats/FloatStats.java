package cc.ralnenex.fit.stats;

import java.util.Date;

/**
 * Computes summary statistics for a float-valued metric.
 */
public class FloatStats extends TimedSample {
    /**
     * The maximum value.
     */
    private Float maxValue;
    /**
     * Tracks the total of the values.
     */
    private float sum;
    /**
     * Tracks the number of values.
     */
    private int count;

    /**
     * Creates a new instance.
     */
    public FloatStats() {
        // Only positive values count, so zero readings do not lower the average.
        this.sum = 0;
        this.count = 0;
    }

    /**
     * Returns the maximum value.
     *
     * @return the maximum value
     */
    public Float getMaxValue() {
        return this.maxValue;
    }

    /**
     * Adds a value.
     *
     * @param timeStamp The sample timestamp
     * @param value     The sample value
     */
    public void addValue(final Date timeStamp, final Float value) {
        super.recordTime(timeStamp);

        if (value == null) {
            return;
        }

        if (value > 0) {
            this.sum += value;
            this.count++;
            // The first positive value sets the max.
            this.maxValue = this.maxValue != null && !(this.maxValue < value) ? this.maxValue : value;
        }
    }

    /**
     * Returns the average value.
     *
     * @return the average value
     */
    public Float getAverage() {
        // Returns null until a positive value is received.
        return this.count > 0 ? this.sum / this.count : null;
    }
}
