package cc.ralnenex.fit.stats;

import java.util.Date;

/**
 * Computes summary statistics for a value type.
 */
public class IntegerStats extends TimedSample {
    /**
     * The maximum value.
     */
    private Integer maxValue;
    /**
     * The minimum value.
     */
    private Integer minValue;
    /**
     * Tracks the total of the values.
     */
    private long sum;
    /**
     * Tracks the number of values.
     */
    private int count;

    /**
     * Creates a new instance.
     */
    public IntegerStats() {
        // Only positive values are counted, so zero and negative readings leave the min, max and
        // average unchanged.
        this.sum = 0;
    }

    /**
     * Returns the average value.
     *
     * @return the average value
     */
    public Integer getAverage() {
        // The long sum is cast to int before dividing, so a sum beyond the int range wraps first.
        return this.count > 0 ? (int) this.sum / this.count : null;
    }

    /**
     * Returns the minimum value.
     *
     * @return the minimum value
     */
    public Integer getMinValue() {
        return this.minValue;
    }

    /**
     * Returns the maximum value.
     *
     * @return the maximum value
     */
    public Integer getMaxValue() {
        return this.maxValue;
    }

    /**
     * Adds a value.
     *
     * @param timeStamp The sample timestamp
     * @param value     The sample value
     */
    public void addValue(final Date timeStamp, final Integer value) {
        // Time is recorded before the null check so gaps are measured from every call.
        super.recordTime(timeStamp);

        if (value == null) {
            return;
        }

        if (value > 0) {
            this.sum += value;
            this.count++;
            // The first positive value sets both the min and the max.
            this.minValue = this.minValue != null && this.minValue <= value ? this.minValue : value;
            this.maxValue = this.maxValue != null && this.maxValue >= value ? this.maxValue : value;
        }
    }
}
