/*
 * Checks RideMetrics in three ways: with ride totals filled in by a SessionAccumulator that keeps
 * state across fillRecord calls, with live values that go stale after a few seconds, and through
 * the zone and code lookups of HeartRateZone, TrainingZone and MetricType. The order of fillRecord
 * calls matters, because the accumulator treats each sample as following the one before it.
 */
package cc.ralnenex.data.metric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cc.ralnenex.fit.SessionAccumulator;

import java.util.Date;

import org.junit.Test;

public class RideMetricsTest {

    /** One live sample the way RideMetrics stores it. */
    private static RideMetrics sample(long time, float speed, int power, int heartRate) {
        // Each sample gets its own RideMetrics, with the start date as its timestamp and one value
        // per metric.
        RideMetrics metrics = new RideMetrics();
        metrics.setStartDate(new Date(time));
        metrics.addSpeed(speed);
        metrics.addPower(power);
        metrics.addHeartRate(heartRate);
        return metrics;
    }

    @Test
    public void theAccumulatorFillsTheRideSummaryIntoEachSample() {
        SessionAccumulator accumulator = new SessionAccumulator();
        accumulator.fillRecord(sample(0, 5f, 100, 120));
        RideMetrics last = sample(1000, 7f, 300, 150);
        // The same accumulator gets both samples, so the second sample receives totals over both.
        accumulator.fillRecord(last);

        assertEquals(7f, (Float) RideMetrics.getMetric(last, MetricType.speed), 0f);
        // The average speed is (5 + 7) / 2 = 6; the average power further down is (100 + 300) / 2
        // = 200.
        assertEquals(6f, (Float) RideMetrics.getMetric(last, MetricType.avgSpeed), 0.001f);
        assertEquals(7f, (Float) RideMetrics.getMetric(last, MetricType.maxSpeed), 0.001f);
        assertEquals(300, RideMetrics.getMetric(last, MetricType.maxPower));
        assertEquals(200, RideMetrics.getMetric(last, MetricType.avgPower));
        assertEquals(150, RideMetrics.getMetric(last, MetricType.maxHeartRate));
        // The distance is 7, not 12: only the second sample has an interval before it, 7 m/s over
        // 1000 ms.
        assertEquals(7f, (Float) RideMetrics.getMetric(last, MetricType.distance), 0.001f);
        // The time is the gap between the two start dates, 1000 - 0 = 1000 ms.
        assertEquals(1000L, RideMetrics.getMetric(last, MetricType.time));
    }

    @Test
    public void theAverageAltitudeIsTheAltitudes() {
        RideMetrics metrics = sample(0, 5f, 100, 120).addAltitude(80f);
        new SessionAccumulator().fillRecord(metrics);
        assertEquals(80f, (Float) RideMetrics.getMetric(metrics, MetricType.avgAltitude), 0f);
    }

    @Test
    public void aLiveValueOlderThanThreeSecondsReadsAsNone() {
        RideMetrics metrics = new RideMetrics();
        // The value is stamped 5000 ms before now, which is past the three-second limit, so the
        // read gives null rather than 9.
        metrics.setSpeedFilter(new TimedValue<>(System.currentTimeMillis() - 5000, 9f));
        assertNull(RideMetrics.getMetric(metrics, MetricType.speed));
        // A fresh timestamp makes the same value readable. The test depends on the wall clock
        // between these calls.
        metrics.setSpeedFilter(new TimedValue<>(System.currentTimeMillis(), 9f));
        assertEquals(9f, (Float) RideMetrics.getMetric(metrics, MetricType.speed), 0f);
    }

    @Test
    public void heartRateZonesFollowTheMaximumFromAge() {
        // Age 0 in the default profile: the maximum is 220, level1 ends at 0.6 * 220 = 132.
        assertEquals(HeartRateZone.level1, HeartRateZone.fromHeartRate(132));
        assertEquals(HeartRateZone.level2, HeartRateZone.fromHeartRate(133));
        // 250 is above the 220 maximum, yet it still maps to the top zone rather than to null.
        assertEquals(HeartRateZone.level5, HeartRateZone.fromHeartRate(250));
        // 60 is below level1's upper bound, so it falls into level1. Only 0 gives no zone.
        assertEquals(HeartRateZone.level1, HeartRateZone.fromHeartRate(60));
        assertNull(HeartRateZone.fromHeartRate(0));
        assertEquals(HeartRateZone.level3, HeartRateZone.fromCode(0x83));
        assertEquals(HeartRateZone.level1, HeartRateZone.fromCode(9));
    }

    @Test
    public void trainingZonesFollowTheProfileMaximum() {
        // Profile maximum 150: level1 ends at 0.55 * 150 = 82.5, level7 at 20 * 150.
        assertEquals(TrainingZone.level1, TrainingZone.fromHeartRate(82));
        assertEquals(TrainingZone.level2, TrainingZone.fromHeartRate(83));
        // 3001 is past the level7 bound of 3000, yet it still maps to level7.
        assertEquals(TrainingZone.level7, TrainingZone.fromHeartRate(3001));
        // A null heart rate gives a null zone and raises no error.
        assertNull(TrainingZone.fromHeartRate(null));
    }

    @Test
    public void metricTypesAreFoundByCode() {
        assertEquals(MetricType.avgSpeed, MetricType.fromCode(201));
        assertEquals("km/h", MetricType.avgSpeed.getUnit());
        // An unknown code maps to the UNKNOWN constant, not to null.
        assertEquals(MetricType.UNKNOWN, MetricType.fromCode(4242));
    }
}
