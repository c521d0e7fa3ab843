/*
 * Tests the line and bar chart views built on MPAndroidChart under Robolectric. setEntries on
 * LineChartView gives both y axes one scale and keeps floors of 10 on y and 30 on x. A tap on the
 * drawn inner chart reports the left and right entries at the tapped x through the listener and
 * fills one marker line per side; a second tap clears both. The bar views of two packages shift
 * the x of two series into side-by-side groups, while a single series keeps its own x.
 */
package cc.ralnenex.megear.view.chartview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The megear chart views over the chart renderer: both y axes share one scale, and a tap reports
 * the points of both lines at the tapped x and shows one marker per line; the bar views (megear's
 * and basic's twin) set the two series side by side.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChartViewsTest {

    /**
     * Pairs alternating values into points, so entries(0, 4, 10, 7) gives (0, 4) and (10, 7); the
     * array must hold an even count.
     */
    private static ArrayList<Entry> entries(float... xy) {
        ArrayList<Entry> list = new ArrayList<>();
        for (int i = 0; i < xy.length; i += 2) {
            list.add(new Entry(xy[i], xy[i + 1]));
        }
        return list;
    }

    @Test
    public void bothAxesShareTheLargerPeakAndTheMinimumRanges() {
        LineChartView chart = new LineChartView(RuntimeEnvironment.getApplication());
        chart.setEntries(entries(0, 4, 10, 7), entries(0, 14));
        // The left series peaks at 7 and the right at 14, so both axes take the larger peak, 14.
        assertEquals(14f, chart.getYAxisLeft().getAxisMaximum(), 0f);
        assertEquals(14f, chart.getYAxisRight().getAxisMaximum(), 0f);
        assertEquals(0f, chart.getYAxisLeft().getAxisMinimum(), 0f);
        // The last x here is 10, yet the x axis still reaches 30, its least range.
        assertEquals(30f, chart.getXAxis().getAxisMaximum(), 0f);

        // Small values still get the minimum scale of 10; a longer ride widens x.
        chart.setEntries(entries(0, 2, 45, 3), null);
        // A peak of 3 is below 10, so the y maximum stays at 10; a null right series is accepted.
        assertEquals(10f, chart.getYAxisLeft().getAxisMaximum(), 0f);
        // The last x of 45 is past 30, so the x axis widens to 45.
        assertEquals(45f, chart.getXAxis().getAxisMaximum(), 0f);
    }

    @Test
    public void aTapReportsBothLinesAtThatXAndMarksThem() {
        LineChartView chart = new LineChartView(RuntimeEnvironment.getApplication());
        // Enables the point markers whose entry counts the tap assertions read.
        chart.setShowPoint(true);
        chart.setEntries(entries(0, 4, 15, 7, 30, 5), entries(0, 2, 15, 9, 30, 1));
        // Array cells let the anonymous listener hand results back, since a captured local must be
        // effectively final.
        final Entry[] reported = new Entry[2];
        chart.setOnChartValueSelectedListener(new BaseChartView.ChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Entry rightEntry, Highlight highlight) {
                reported[0] = entry;
                reported[1] = rightEntry;
            }

            @Override
            public void onNothingSelected() {
                reported[0] = null;
                reported[1] = null;
            }
        });
        // The chart is measured, laid out and drawn before the tap so it has a size and its data
        // maps to pixels; touches go to the inner view from getChart.
        chart.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1000, 500);
        View inner = chart.getChart();
        inner.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1000, 500, android.graphics.Bitmap.Config.ARGB_8888)));

        // The centre of the 1000-pixel-wide chart lies near x 15 on the 0 to 30 axis, so the
        // entries at x 15 come back: 7 on the left, 9 on the right.
        tap(inner, 500f, 250f);
        assertEquals(15f, reported[0].getX(), 0f);
        assertEquals(7f, reported[0].getY(), 0f);
        assertEquals(9f, reported[1].getY(), 0f);
        // Each marker line holds exactly one entry, the point at the tapped x.
        assertEquals(1, chart.getLeftLinePos().getEntryCount());
        assertEquals(1, chart.getRightLinePos().getEntryCount());
        // getLeftEntry(15f) returns the same object the listener received.
        assertSame(chart.getLeftEntry(15f), reported[0]);

        // A second tap on the same point clears the selection and the markers.
        tap(inner, 500f, 250f);
        // onNothingSelected wrote null into both cells, and the markers are emptied.
        assertNull(reported[0]);
        assertEquals(0, chart.getLeftLinePos().getEntryCount());
    }

    @Test
    public void theBarViewsSetBothSeriesSideBySideAndALoneSeriesOnItsX() {
        BarChartView bars = new BarChartView(RuntimeEnvironment.getApplication());
        // Entries are made through each view's own createEntry, passed in as a BiFunction.
        ArrayList<Entry> left = bars(bars::createEntry, 0, 4, 1, 7);
        ArrayList<Entry> right = bars(bars::createEntry, 0, 2, 1, 9);
        bars.setEntries(left, right);
        // setEntries moves the x of the given entries in place, so the caller's lists show the
        // grouping afterwards.
        assertSideBySide(left, right);

        com.pelmelix.mage.basic.view.chartview.BarChartView basic =
                new com.pelmelix.mage.basic.view.chartview.BarChartView(RuntimeEnvironment.getApplication());
        left = bars(basic::createEntry, 0, 4, 1, 7);
        right = bars(basic::createEntry, 0, 2, 1, 9);
        basic.setDataSets(left, right);
        assertSideBySide(left, right);

        // One series (the calorie stage chart) keeps its bars on their own x.
        left = bars(basic::createEntry, 0, 4, 1, 7);
        basic.setDataSets(left, null);
        // With no right series, the bar at x 1 keeps x 1.
        assertEquals(1f, left.get(1).getX(), 0f);
    }

    /**
     * Same pairing of alternating values as entries, but through the given factory.
     */
    private static ArrayList<Entry> bars(java.util.function.BiFunction<Float, Float, Entry> create, float... xy) {
        ArrayList<Entry> list = new ArrayList<>();
        for (int i = 0; i < xy.length; i += 2) {
            list.add(create.apply(xy[i], xy[i + 1]));
        }
        return list;
    }

    /**
     * For group 1 the left bar's centre is 1 + 0.03 (half the group space) + 0.01 (half the bar
     * space) + 0.225 (half a bar) = 1.265, and the right one sits 0.47 further at 1.735; two bars,
     * two bar spaces and the group space add up to exactly 1.
     */
    private static void assertSideBySide(ArrayList<Entry> left, ArrayList<Entry> right) {
        // Bars 0.45 wide, 0.02 apart, groups 0.06 apart: group i spans x i to i + 1.
        assertEquals(1.265f, left.get(1).getX(), 1e-4f);
        assertEquals(1.735f, right.get(1).getX(), 1e-4f);
    }

    /**
     * A down and an up at the same point 50 ms apart, which the chart's gesture handling takes as
     * a tap.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
