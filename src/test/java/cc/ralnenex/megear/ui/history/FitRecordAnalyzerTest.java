package cc.ralnenex.megear.ui.history;

import static org.junit.Assert.assertEquals;

import cc.ralnenex.data.metric.RideMetrics;
import com.pelmelix.mage.basic.module.SportLevel;

import java.util.Arrays;

import org.junit.Test;

/** The score of a course ride, counted only while a level of the script runs. */
public class FitRecordAnalyzerTest {

    @Test
    public void recordsInAGapOrAfterTheLastLevelScoreNothing() {
        SportLevel first = new SportLevel(0, 10, 4);
        first.setRpm(80);
        SportLevel second = new SportLevel(20, 30, 4);
        second.setRpm(80);
        FitRecordAnalyzer analyzer = new FitRecordAnalyzer();
        analyzer.setLevels(Arrays.asList(first, second));

        // On target at the levels' resistance: 100 a record inside a level, nothing at 15 s or 40 s.
        for (long at : new long[] {5, 15, 25, 40}) {
            analyzer.onFitRecord(new RideMetrics().addCadence(80).setGear(4).setElapsedTime(at * 1000));
        }
        assertEquals(200f, analyzer.getTotalScore(), 0f);
        assertEquals(2, analyzer.getPoints().size());
    }
}
