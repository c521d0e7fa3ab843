package cc.ralnenex.fit.stats;

import java.util.Date;

/**
 * Acts as a base class for generating time related stats.
 */
public class TimedSample {
    /**
     * The timestamp of the last sample.
     */
    public Date lastTime;
    /**
     * The number of milliseconds elapsed between the current and previous samples.
     */
    public long interval;

    /**
     * Records the timestamp of the current sample.
     *
     * @param timestamp the current sample timestamp
     */
    public void recordTime(final Date timestamp) {

        // If this isn't the first sample...
        if (this.lastTime != null) {
            // Samples must arrive in time order. An older timestamp makes the interval negative,
            // and the cap below does not correct that.
            this.interval = timestamp.getTime() - this.lastTime.getTime();

            // Gaps longer than two seconds count as one second
            if (this.interval > 2000) {
                // For example, a 5000 ms gap records 1000 ms. This keeps pauses from inflating
                // totals that depend on time.
                this.interval = 1000;
            }
        }

        // On the first sample the interval stays 0, or keeps its previous value, so stats that use
        // time get no credit for it.
        this.lastTime = timestamp;
    }
}
