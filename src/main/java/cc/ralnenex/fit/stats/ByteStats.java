package cc.ralnenex.fit.stats;

import java.util.Date;

/**
 * Computes summary statistics for a byte value type.
 */
public class ByteStats extends TimedSample {
    /**
     * The maximum value.
     */
    private Byte maxValue;
    /**
     * The minimum value.
     */
    private Byte minValue;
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
    public ByteStats() {
        // All values are summed, including zero and negatives, unlike the int and float stats
        // classes.
        this.sum = 0;
        this.count = 0;
    }

    /**
     * Returns the minimum value.
     *
     * @return the minimum value
     */
    public Byte getMinValue() {
        return this.minValue;
    }

    /**
     * Returns the maximum value.
     *
     * @return the maximum value
     */
    public Byte getMaxValue() {
        return this.maxValue;
    }

    /**
     * Returns the average value.
     *
     * @return the average value
     */
    public Byte getAverage() {
        // The average is truncated toward zero and then narrowed to byte.
        return this.count > 0 ? (byte) (this.sum / this.count) : null;
    }

    /**
     * Adds a value.
     *
     * @param timeStamp The sample timestamp
     * @param value     The sample value
     */
    public void addValue(final Date timeStamp, final Float value) {
        // Time is recorded even when the value is null.
        super.recordTime(timeStamp);

        if (value == null){
            return;
        }

        // The full float is added to the long sum, so fractions are truncated at each addition.
        this.sum += value;
        this.count++;
        // Min and max compare against the full float value but store its byteValue, which drops
        // the fraction and wraps values outside -128 to 127.
        this.minValue = this.minValue != null && !(this.minValue > value)
                ? this.minValue : value.byteValue();
        this.maxValue = this.maxValue != null && !(this.maxValue < value)
                ? this.maxValue : value.byteValue();
    }
}
