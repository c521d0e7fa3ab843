/*
 * Checks that TrackConverter carries one track point from FitRecord into a Garmin RecordMesg and
 * back, that each converter returns null for null input, and that it copies the totals a
 * RecordCollector gathered into a RideMetricsBuilder summary.
 */
package cc.ralnenex.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cc.ralnenex.data.metric.RideMetricsBuilder;
import cc.ralnenex.fit.RecordCollector;
import cc.ralnenex.fit.model.FitRecord;

import com.garmin.fit.RecordMesg;

import java.util.Date;

import org.junit.Test;

public class TrackConverterTest {

    @Test
    public void aPointSurvivesTheWayToTheFitRecordAndBack() {
        FitRecord point = new FitRecord().setTime(new Date(1_500_000_000_000L)).setSpeed(8.6f)
                .setCadence(92).setHeartRate(171).setPower(240).setAltitude(350.5f).setDistance(1200f)
                .setLatitude(31.5).setLongitude(-121.25);
        // Grade and torque are set in a second statement because those setters do not return a
        // FitRecord, so they cannot be chained onto the FitRecord setters above.
        point.setGrade(4).setTorque(12.5f);

        RecordMesg remote = TrackConverter.toRemotePoint(point);
        // The message stores latitude as integer semicircles, so the check compares against the
        // converter's own degree-to-semicircle result rather than a degree value.
        assertEquals(TrackConverter.degreesToSemicircles(31.5), (int) remote.getPositionLat());
        assertEquals(-121.25, TrackConverter.semicirclesToDegrees(remote.getPositionLong()), 1e-6);

        FitRecord back = TrackConverter.toAppPoint(remote);
        assertEquals(point.getTimestamp(), back.getTimestamp());
        assertEquals(8.6f, back.getSpeed(), 0.001f);
        assertEquals(92, (int) back.getCadence());
        // 171 is above Java's signed byte maximum of 127, so this catches a heart rate that is
        // read back as a signed byte.
        assertEquals("a heart rate above 127 keeps its value", 171, (int) back.getHeartRate());
        assertEquals(240, (int) back.getPower());
        // The wider 0.2 tolerance allows for rounding of altitude in the message field.
        assertEquals(350.5f, back.getAltitude(), 0.2f);
        assertEquals(1200f, back.getDistance(), 0.01f);
        assertEquals(4, (int) back.getGrade());
        assertEquals(12.5f, back.getTorque(), 0.01f);
    }

    @Test
    public void nullsGiveNullAndOneCoordinateAloneIsNotWritten() {
        assertNull(TrackConverter.toAppPoint(null));
        assertNull(TrackConverter.toRemotePoint(null));
        assertNull(TrackConverter.toDataModel(null));
        RecordMesg remote = TrackConverter.toRemotePoint(
                new FitRecord().setTime(new Date()).setLatitude(10.0));
        // Without a longitude, the latitude is not written either.
        assertNull(remote.getPositionLat());
    }

    @Test
    public void theSummaryCarriesTheRideTotals() {
        RecordCollector stats = new RecordCollector();
        stats.collect(new FitRecord().setTime(new Date(0)).setSpeed(4f).setPower(100).setHeartRate(130));
        stats.collect(new FitRecord().setTime(new Date(1000)).setSpeed(6f).setPower(300).setHeartRate(160));

        RideMetricsBuilder summary = TrackConverter.toDataModel(stats);
        // The average speed is (4 + 6) / 2 = 5.
        assertEquals(5f, summary.getAvgSpeed(), 0.001f);
        assertEquals(6f, summary.getMaxSpeed(), 0.001f);
        assertEquals(300, (int) summary.getMaxPower());
        assertEquals(200, (int) summary.getAvgPower());
        assertEquals(160, (int) summary.getMaxHeartRate());
        // The distance is 6, not 10, because the first record has no interval before it; only the
        // second record's 6 m/s over one second counts.
        assertEquals(6f, summary.getDistance(), 0.001f);
    }
}
