package cc.ralnenex.fit.stats;

import java.util.Date;

/**
 * Provides data related to altitude and climbing.
 */
public class ElevationStats extends TimedSample {
    /**
     * Tracks the current altitude.
     */
    private Float lastAltitude;
    /**
     * Tracks the maximum altitude during a session.
     */
    private Float maxAltitude;
    /**
     * Tracks the minimum altitude during a session.
     */
    private Float minAltitude;
    /**
     * Tracks the total ascent during a session.
     */
    private Float totalAscent;
    /**
     * Tracks the total descent during a session.
     */
    private Float totalDescent;
    /**
     * Tracks the sum of all altitude samples during a session.
     */
    private float altitudeSum;
    /**
     * Tracks the number of samples during a session.
     */
    private int sampleCount;
    /**
     * Always 0 here. Nothing in this class changes it after construction.
     */
    private Float baseValue = 0F;
    /**
     * The grade over the current segment.
     */
    private Float currentGrade;
    /**
     * The distance travelled over the current segment.
     */
    private float segmentDistance;
    /**
     * The rolling average of the ascent rate over the last 30 seconds.
     */
    float avgGrade;
    /**
     * Used to compute the 30 second ascent rate average.
     */
    RollingAverage averager = new RollingAverage(30);
    /**
     * The ascent rate over the current segment.
     */
    private float ascentRate;
    /**
     * The sum of all ascent rates.
     */
    private float ascentRateSum;
    /**
     * The count of all ascent rates.
     */
    private int ascentRateCount;

    /**
     * Creates a new instance.
     */
    public ElevationStats() {
        // The ascent and descent totals, along with min, max and current grade, stay null until
        // the relevant samples arrive, so callers must handle null.
        this.altitudeSum = 0;
    }

    /**
     * Computes grade for the current segment (between the last and current samples).
     *
     * @param timestamp       the sample timestamp
     * @param segmentDistance the current speed
     * @param currentAltitude the current segment's altitude
     * @return the grade
     */
    private float computeGrade(final Date timestamp, final float segmentDistance, float currentAltitude) {
        // The first altitude sample has nothing to compare against, so its grade is 0.
        if (this.lastAltitude == null) {
            return 0F;
        }
        // The interval is converted to seconds and multiplied by speed, which gives metres. For
        // example, 1000 ms at 5 m/s gives 5 m. The parameter named segmentDistance is the speed.
        this.segmentDistance = ((float) this.interval) / 1000F * segmentDistance;
        float slope = currentAltitude - this.lastAltitude;
        // A flat segment returns 0 before the ascent rate, its running sums or the 30-second
        // averager are updated, so flat samples do not lower the average ascent rate.
        if (segmentDistance <= 0 || slope == 0) {
            return 0F;
        }

        // This is rise over distance. For example, 0.5 m over 5 m gives 0.1.
        float grade = slope / this.segmentDistance;
        // The rate is measured per millisecond of interval, not per second.
        this.ascentRate = slope / ((float) this.interval);
        this.ascentRateSum += this.ascentRate;
        this.ascentRateCount++;

        // The averager returns 0 until its 30-second window fills.
        this.avgGrade = this.averager.addValue(timestamp, this.ascentRate);
        return grade;
    }

    /**
     * Returns the current grade.
     *
     * @return the current grade
     */
    public Float getCurrentGrade() {
        return this.currentGrade;
    }

    /**
     * Adds an altitude sample.
     *
     * @param timestamp The sample timestamp.
     * @param altitude  The altitude.
     * @param speed     The speed.
     */
    public void addAltitude(final Date timestamp, final Float altitude, final Float speed) {

        // Time is recorded even for null altitude so the next interval measures from this
        // timestamp.
        super.recordTime(timestamp);
        if (altitude == null) {
            return;
        }

        // Add the current altitude to the sum
        this.altitudeSum += altitude;

        this.sampleCount++;

        // The first sample sets both min and max. After that each one only moves outward.
        this.minAltitude = this.minAltitude != null && !(this.minAltitude > altitude)
                ? this.minAltitude : altitude;
        this.maxAltitude = this.maxAltitude != null && !(this.maxAltitude < altitude)
                ? this.maxAltitude : altitude;

        // Calculate the total ascent and descent up to the current value
        if (this.lastAltitude != null) {

            // Get the difference between the last altitude and the current one
            float altitudeDiff = altitude - this.lastAltitude;

            // A zero difference falls into the descent branch and adds 0.
            if (altitudeDiff > 0) {
                this.totalAscent = this.totalAscent == null
                        ? altitudeDiff
                        : this.totalAscent + altitudeDiff;
            } else {
                // Descent builds up as a negative sum. For example, drops of 2 m and 3 m give -5.
                this.totalDescent = this.totalDescent == null
                        ? altitudeDiff
                        : this.totalDescent + altitudeDiff;
            }
        }

        // Compute the grade for this segment
        if (speed != null) {
            // With no speed, the previous grade is kept.
            this.currentGrade = this.computeGrade(timestamp, speed, altitude);
        }

        // Set the last altitude - this is used to compute total ascent/descent
        // and grade
        this.lastAltitude = altitude;
    }

    /**
     * Returns the maximum altitude captured during a session.
     *
     * @return the maximum altitude
     */
    public Float getMaxAltitude() {
        return this.maxAltitude;
    }

    /**
     * Returns the minimum altitude captured during a session.
     *
     * @return the minimum altitude
     */
    public Float getMinAltitude() {
        return this.minAltitude;
    }

    /**
     * Returns the average altitude for the capture session.
     *
     * @return the average altitude
     */
    public Float getAverageAltitude() {
        // Returns null when there are no altitude samples, which avoids dividing by zero.
        return this.sampleCount > 0 ? this.altitudeSum / this.sampleCount : null;
    }

    /**
     * Returns the range of altitudes captured during a session.
     *
     * @return the altitude range
     */
    public Float getAltitudeRange() {
        // Returns 0, not null, when there is no data. The other getters return null in that case.
        return this.maxAltitude != null && this.minAltitude != null
                ? this.maxAltitude - this.minAltitude : 0;
    }

    /**
     * Returns the total ascent.
     *
     * @return the total ascent
     */
    public Float getTotalAscent() {
        return this.totalAscent;
    }

    /**
     * Returns the total descent.
     *
     * @return the total descent
     */
    public Float getTotalDescent() {
        return this.totalDescent;
    }

    public Float getBaseValue() {

        return this.baseValue;
    }

    /**
     * Returns the current ascent rate.
     *
     * @return the current ascent rate
     */
    public float getAscentRate() {
        return this.ascentRate;
    }

    /**
     * Returns the average ascent rate.
     *
     * @return the average ascent rate
     */
    public float getAverageAscentRate() {
        // The sum is only averaged when the latest rate is positive. The sum and count cover every
        // non-flat segment, including descents.
        return this.ascentRate > 0
                ? this.ascentRateSum / this.ascentRateCount : 0;
    }

    /**
     * Returns the last thirty seconds average ascent rate.
     *
     * @return the last thirty seconds average ascent rate
     */
    public float getAvgGrade() {
        return this.avgGrade;
    }
}
