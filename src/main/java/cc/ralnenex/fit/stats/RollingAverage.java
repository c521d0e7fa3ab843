package cc.ralnenex.fit.stats;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The RollingAverage class maintains a rolling average of values.
 */
public class RollingAverage {

    /**
     * The sum of values in the window.
     */
    private float sum;
    /**
     * The duration of the averaging window in seconds.
     */
    private long windowMs;
    /**
     * All of the values in the current window.
     */
    private List<Sample> samples;

    /**
     * Creates a new instance.
     *
     * @param windowSeconds the number of seconds in the rolling window
     */
    public RollingAverage(final long windowSeconds) {
        this.sum = 0;
        this.samples = new ArrayList<>();
        // The window is stored in seconds, despite the field name, and is compared against elapsed
        // whole seconds.
        this.windowMs = windowSeconds;
    }

    /**
     * Adds a new sample to the list.
     *
     * @param sample The new value.
     * @return Average of all values in the window, or 0 while the window is not yet full.
     */
    public float addSample(final Sample sample) {
        // If the time difference between the value to add and the first
        // value in the collection is less than the window size, then
        // add it to the end of the list and return 0.
        // Otherwise, remove any stale values.

        Date firstTime = new Date();
        // With an empty list, firstTime is now, so a first sample with a current timestamp falls
        // inside the window.
        Date lastTime = new Date();

        if (this.samples.size() > 0) {
            firstTime = this.samples.get(0).time;
            lastTime = this.samples.get(this.samples.size() - 1).time;
        }

        // The elapsed time since the oldest sample is rounded to whole seconds. For example, 2600
        // ms gives 3.
        float increment = Math.round((sample.time.getTime()
                - firstTime.getTime()) / 1000F);

        // If the new sample is inside the window...
        if (increment < this.windowMs) {
            // While the window is still filling, samples build up and the method returns 0, not a
            // partial average.
            this.samples.add(sample);
            this.sum += sample.value;
            return 0;
        }

        // If we got here, there are values on the list which should not
        // be used in the averaging
        List<Sample> deletions = new ArrayList<>();

        // Find values that are outside the averaging window
        for (Sample val : this.samples) {
            // Determine whether the new sample lies within the window duration
            // of the current value
            increment = Math.round((sample.time.getTime()
                    - val.time.getTime()) / 1000F);

            // If the current value lies within the window duration, break
            // out of the loop so that we stop removing values from the
            // beginning of the list.
            if (increment < this.windowMs) {
                // Samples are assumed to be in time order, so the first one inside the window ends
                // the search for stale samples.
                break;
            }

            // If we got here, this value is stale and it's identified for
            // removal
            deletions.add(val);
        }

        // Remove all of the stale values and prepare for the new sample
        for (Sample smpl : deletions) {
            // The stale value's contribution is taken out of the running sum so the sum matches
            // the list.
            this.sum -= smpl.value;
            this.samples.remove(smpl);
        }

        // Add the new sample value
        this.samples.add(sample);
        this.sum += sample.value;

        // Return the average.
        return this.sum / this.samples.size();
    }

    /**
     * Adds a new value to the list.
     *
     * @param timestamp the timestamp of the new value
     * @param value     the new value
     * @return the average of all values in the window
     */
    public float addValue(final Date timestamp, final float value) {
        // This wraps the value so callers do not need to build a Sample.
        return this.addSample(new Sample(timestamp, value));
    }

    /**
     * The Sample class models a single sample in the rolling average.
     */
    public class Sample {

        /**
         * The sample's timestamp.
         */
        public Date time;
        /**
         * The sample's value.
         */
        public float value;

        /**
         * Creates a new instance.
         *
         * @param time  the sample's timestamp
         * @param value the sample's value
         */
        public Sample(final Date time, final float value) {
            this.time = time;
            this.value = value;
        }
    }
}
