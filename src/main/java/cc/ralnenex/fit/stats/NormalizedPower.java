package cc.ralnenex.fit.stats;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds normalized power from 30-second window averages: NP is the fourth root of the mean of
 * each window's average power raised to the fourth. It also derives IF and TSS from NP.
 */
public class NormalizedPower {
    /**
     * Tracks the total of the fourth powers.
     */
    private double sumOfFourthPowers;
    /**
     * The normalized power value.
     */
    private int normalizedPower;

    /**
     * The current intensity factor.
     */
    private float intensityFactor;

    /**
     * Creates a new instance.
     */
    public NormalizedPower() {
        // windowStartMs of 0 marks "no window open". The next update starts a window at its
        // timestamp.
        this.sumOfFourthPowers = 0.0;
        this.windowSum = 0;
        this.windowStartMs = 0;
        this.windowFourthPowers = new ArrayList<>();
    }

    /**
     * Computes the training stress score.
     *
     * @param elapsed the ride duration in milliseconds
     * @param ftp     the rider's functional threshold power.
     * @return the training stress score for the ride
     */
    public float calculateTss(final Float elapsed, final Integer ftp) {
        // We store TSS as a float value with one decimal place.
        // Round by using expansion and contraction around the
        // decimal.
        return Math.round(
                (float) (((elapsed / 1000) * this.normalizedPower)
                        * this.intensityFactor / (ftp * 3600) * 100 * 10))
                / 10F;
    }

    /**
     * Calculates the current intensity factor, which is also used by the
     * training stress score computation.
     *
     * @param ftp The rider's functional threshold power.
     * @return intensity factor
     */
    public float calculateIntensityFactor(final Integer ftp) {
        // Generate IF from NP and FTP (rounding to three
        // decimal places)
        this.intensityFactor = Math
                .round((float) this.normalizedPower / (float) ftp * 1000.0f) / 1000.0f;

        // This cached value is also used by calculateTss, so it must be called before
        // calculateTss.
        return this.intensityFactor;
    }

    /**
     * Tracks the total power over a 30-second window.
     */
    private double windowSum;
    /**
     * Tracks the fourth power of each 30-second window's average power.
     */
    private List<Double> windowFourthPowers;
    /**
     * Tracks the start of the averaging window.
     */
    private long windowStartMs;

    /**
     * Updates the current normalized power.
     *
     * @param timestamp the current sample timestamp
     * @param power     the current power value
     * @return the value of the normalized power
     */
    public int updateNormalizedPower(final Date timestamp, final int power) {
        // A timestamp of exactly epoch 0 cannot be told apart from "no window".
        if (this.windowStartMs == 0) {
            this.windowStartMs = timestamp.getTime();
        }

        // Elapsed time is rounded to whole seconds. For example, 29.6 s becomes 30.
        long diffSeconds = Math.round(
                (float) (timestamp.getTime() - this.windowStartMs) / 1000F);

        // Until the first window closes, this returns 0. The window sum adds raw samples and later
        // divides by 30, which assumes one sample per second.
        if (diffSeconds < 30) {
            // If this value is less than 30 seconds after the sample
            // start time, then add the current power to the running
            // sum for use in computing the average.
            this.windowSum += power;

            // If the normalized power hasn't been computed yet...
            return this.normalizedPower != 0 ? this.normalizedPower : 0;
        }

        // A window closes on the first sample at 30 rounded seconds or later. For example, at
        // 250 W average the fourth power is 250^4.
        if (diffSeconds >= 30) {
            // Record the start of the next averaging window
            this.windowStartMs = 0;

            // Compute the fourth power of the average power for
            // this 30-second window
            double fourthPower = Math.pow(this.windowSum / 30, 4);

            // Add the fourth power to the list of fourth powers
            this.windowFourthPowers.add(fourthPower);

            // Add the fourth power the overall sum of fourth
            // powers
            this.sumOfFourthPowers += fourthPower;

            // Reset the window sum to 0 for the next averaging
            // window
            this.windowSum = 0;
        }

        // Any sample at 30 seconds or later reopens the window on the next call.
        this.windowStartMs = 0;

        // The normalized power is calculated by taking the fourth
        // root of the average of the fourth powers. The average is
        // calculated by dividing the sum of the fourth powers by
        // the number of terms in the sum.
        this.normalizedPower = (int) Math
                .pow(this.sumOfFourthPowers / this.windowFourthPowers.size(), 0.25);

        return this.normalizedPower;
    }
}
