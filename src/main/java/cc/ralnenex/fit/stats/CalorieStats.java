package cc.ralnenex.fit.stats;

import java.util.Date;

/**
 * Provides data related to calorie consumption.
 */
public class CalorieStats extends TimedSample {
    /**
     * Tracks total calories burned.
     */
    private Float calories;

    /**
     * Creates a new instance.
     */
    public CalorieStats() {
        // Starts at 0 so the total can be added to without a null check.
        this.calories = 0F;
    }

    /**
     * Returns the total calories burned.
     *
     * @return the total calories burned
     */
    public Float getCalories() {
        return this.calories;
    }

    /**
     * Adds a calorie data sample.
     *
     * @param timestamp the sample timestamp
     * @param speed     the current speed in m/s
     * @param power     the current power in watts
     */
    public void addSample(final Date timestamp, final Float speed, final Integer power) {
        // The interval is 0 on the first sample, so that sample adds no calories.
        super.recordTime(timestamp);

        // If we have power data...
        if (power != null) {
            // Estimate the energy spent from the power over this interval
            this.calories += (4.5F * power * (float) ((float) this.interval / 1000.0f)) / 4.184f / 1000F;
        } else if (speed != null) {

            // If there is no power data, use an estimate based on speed
            float currentSpeed = speed * 3.6F * 5F;
            // With no power, speed is turned into a power-like figure. For example, 5 m/s becomes
            // 5 × 3.6 × 5 = 90 and is then treated as watts.
            this.calories += (4.5F * currentSpeed * (float) ((float) this.interval / 1000.0f)) / 4.184f / 1000F;
        }
    }
}
