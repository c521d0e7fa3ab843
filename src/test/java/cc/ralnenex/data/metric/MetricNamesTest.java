/*
 * Checks under Robolectric that MetricType and HeartRateZone look up their display texts through a
 * Context, so each metric and zone resolves to its own English string resource rather than a
 * built-in literal.
 */
package cc.ralnenex.data.metric;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MetricNamesTest {

    /** Display names come from the app's string resources, each metric and zone its own. */
    @Test
    public void metricsAndHeartRateZonesShowTheirOwnNames() {
        // The Robolectric application supplies the resources that getName and getBenefit read.
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Avg power", MetricType.avgPower.getName(context));
        assertEquals("Max cadence", MetricType.maxCadence.getName(context));
        assertEquals("Cardio", HeartRateZone.level3.getName(context));
        assertEquals("Raises the lactate threshold", HeartRateZone.level4.getBenefit(context));
    }
}
