package cc.ralnenex.fit.stats;

import java.util.Date;

/**
 * Provides data related to distance travelled.
 */
public class DistanceStats extends TimedSample {
    /**
     * Tracks the total distance travelled for the session.
     */
    private Float totalDistance;
    /**
     * Tracks the total elapsed time.
     */
    private Long totalTime;

    /**
     * Creates a new instance.
     */
    public DistanceStats() {
        // Both totals start at zero, so the getters never return null.
        this.totalDistance = 0F;
        this.totalTime = 0L;
    }

    /**
     * Returns the total elapsed time.
     *
     * @return total time in milliseconds
     */
    public Long getTotalTime() {
        return this.totalTime;
    }

    /**
     * Adds a distance data sample.
     *
     * @param timestamp the sample timestamp
     * @param speed     the speed in m/s
     */
    public void addSample(final Date timestamp, final Float speed) {
        super.recordTime(timestamp);
        // The capped interval means a pause adds at most 1000 ms to the total time.
        this.totalTime += this.interval;

        // Convert interval to seconds
        float interval = ((float) this.interval / 1000.0f);

        // If there's speed data...
        if (speed != null) {
            // Compute the segment distance
            segmentDistance = speed * interval;
            // Add the segment distance to the total
            this.totalDistance += this.segmentDistance;
        }
    }

    /**
     * The distance of the last segment.
     */
    private float segmentDistance;

    /**
     * Returns the distance travelled.
     *
     * @return the distance travelled
     */
    public Float getTotalDistance() {
        // The total is in metres when speed is given in m/s.
        return this.totalDistance;
    }
}
