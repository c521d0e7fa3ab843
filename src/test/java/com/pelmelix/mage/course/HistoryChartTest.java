package com.pelmelix.mage.course;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.data.BarEntry;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.course.ui.history.HistoryChart;

import cc.ralnenex.fit.model.FitRecord;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** The ride report's chart data: sampling of the line charts and the time spent in each heart-rate zone. */
public class HistoryChartTest {

    private static HistoryChart ride(long sportTimeMillis, int... heartRates) {
        History history = new History();
        history.setSportTime(sportTimeMillis);
        HistoryChart chart = new HistoryChart();
        chart.setHistory(history);
        long start = 1_700_000_000_000L;
        for (int i = 0; i < heartRates.length; i++) {
            chart.addRecord(new FitRecord().setTimestamp(new Date(start + i * 1000L)).setHeartRate(heartRates[i]).setCadence(80));
        }
        return chart;
    }

    private static int[] repeat(int value, int count) {
        int[] values = new int[count];
        java.util.Arrays.fill(values, value);
        return values;
    }

    @Test
    public void anHourLongRideKeepsEveryFourteenthRecordForItsLines() {
        HistoryChart chart = ride(3_600_000, repeat(120, 30));
        // 3600 s / 250 points rounds to a step of 14: records 0, 14 and 28.
        assertEquals(3, chart.getSampledHeartRates().size());
        assertEquals(3, chart.getSampledCadences().size());
        // A short ride rounds to a step of 0, which is raised to 1: every record.
        assertEquals(30, ride(100_000, repeat(120, 30)).getSampledHeartRates().size());
    }

    @Test
    public void theZoneChartHasTheTimeOfEachHeartRateZoneByItsNumber() {
        // Age 0 gives a maximum of 220: 150 bpm is zone 2, 165 bpm zone 3.
        int[] heartRates = new int[30];
        for (int i = 0; i < 30; i++) {
            heartRates[i] = i < 20 ? 150 : 165;
        }
        ArrayList<BarEntry> zones = ride(30_000, heartRates).getSpeedEntries();
        Map<Float, Float> byZone = new HashMap<>();
        for (BarEntry zone : zones) {
            byZone.put(zone.getX(), zone.getY());
        }
        // Milliseconds: each reading credits the time since the one before to its zone, so the first
        // reading adds none.
        assertEquals(2, byZone.size());
        assertEquals(19_000f, byZone.get(2f), 0f);
        assertEquals(10_000f, byZone.get(3f), 0f);
    }
}
