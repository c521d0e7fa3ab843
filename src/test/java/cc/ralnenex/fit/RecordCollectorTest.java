package cc.ralnenex.fit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cc.ralnenex.fit.model.FitRecord;

import java.util.Date;

import org.junit.Test;

public class RecordCollectorTest {

    private static FitRecord at(long seconds) {
        return new FitRecord().setTime(new Date(seconds * 1000));
    }

    /** The ride service feeds one record a second and reads the ride totals. */
    @Test
    public void collectGivesTheRideTotals() {
        RecordCollector stats = new RecordCollector();
        stats.collect(at(0).setSpeed(5f).setCadence(80).setPower(200).setHeartRate(120));
        stats.collect(at(1).setSpeed(7f).setCadence(90).setPower(300).setHeartRate(150));
        stats.collect(at(2).setSpeed(6f).setCadence(100).setPower(100).setHeartRate(140));

        assertEquals(6f, stats.getAvgSpeed(), 0.001f);
        assertEquals(7f, stats.getMaxSpeed(), 0.001f);
        assertEquals(90, (int) stats.getAvgCadence());
        assertEquals(100, (int) stats.getMaxCadence());
        assertEquals(200, (int) stats.getAvgPower());
        assertEquals(300, (int) stats.getMaxPower());
        assertEquals(150, (int) stats.getMaxHeartRate());
        // The first record has no interval before it: 7 m + 6 m over 2000 ms.
        assertEquals(13f, stats.getDistance(), 0.001f);
        assertEquals(2000L, (long) stats.getTotalTime());
        // Moving time: distance over average speed, in ms.
        assertEquals(13f / 6f * 1000f, stats.getSportTime(), 0.1f);
    }

    @Test
    public void gapsCountAsOneSecondAndZeroReadingsLeaveTheAverages() {
        RecordCollector stats = new RecordCollector();
        stats.collect(at(0).setSpeed(5f).setCadence(90));
        stats.collect(at(60).setSpeed(5f).setCadence(0));

        assertEquals(1000L, (long) stats.getTotalTime());
        assertEquals(5f, stats.getDistance(), 0.001f);
        assertEquals(90, (int) stats.getAvgCadence());
        assertNull("no power was read", stats.getAvgPower());
    }

    /** A pause after a full 30-second window: normalized power is that window's average. */
    @Test
    public void aPauseClosesTheNormalizedPowerWindow() {
        RecordCollector stats = new RecordCollector();
        long start = 1_500_000_000L;
        for (int second = 0; second < 30; second++) {
            stats.collect(at(start + second).setPower(200));
        }
        stats.collect(at(start + 60).setPower(200));

        // getStrokeMin is the normalized power.
        assertEquals(200, (int) stats.getStrokeMin());
    }

    /** IF and TSS need the 20-minute average power, so a one-minute ride has neither. */
    @Test
    public void aShortRideHasNoIntensityFactorOrStressScore() {
        RecordCollector stats = new RecordCollector();
        long start = 1_500_000_000L;
        for (int second = 0; second < 60; second++) {
            stats.collect(at(start + second).setPower(200));
        }

        // getStrokeAvg is the intensity factor, getStrokeTotal the training stress score.
        assertNull(stats.getStrokeAvg());
        assertNull(stats.getStrokeTotal());
    }

    @Test
    public void noSpeedGivesNoSportTime() {
        RecordCollector stats = new RecordCollector();
        stats.collect(at(0).setCadence(90));
        assertEquals(0f, stats.getSportTime(), 0f);
        assertNull(stats.getAvgSpeed());
    }
}
