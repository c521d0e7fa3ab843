/*
 * Each test builds one row item from the ride prepared in setUp, then inflates and binds it
 * through texts. It gathers every TextView text in the row and checks that an expected value is
 * among them, wherever it sits in the layout. The assertion message prints the whole list, so a
 * failure shows what the row did hold.
 */
package com.pelmelix.mage.course.binding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.util.AppHolder;
import com.pelmelix.mage.course.ui.adapter.FastTargetAdapter;
import com.pelmelix.mage.course.ui.adapter.HistoryDetailFeelItem;
import com.pelmelix.mage.course.ui.adapter.HistoryDetailItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Rows of the ride list and the ride report: what the item gives reaches the row's texts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RideReportRowsTest {

    private Activity activity;
    private History ride;

    @Before
    public void setUp() {
        // AppHolder is given the Robolectric application before any item is created.
        AppHolder.setApp(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ride = new History();
        ride.setId(7);
        // A fixed start instant keeps the date shown in the rows the same on every run.
        ride.setStartDate(new Date(1_500_000_000_000L));
        ride.setDistance(12_345);
        ride.setCalorie(321f);
        ride.setTotalTime(3_600);
        // Evaluation level 3 is the level whose title, history_detail_feel_title_3, the feel row
        // test looks for.
        ride.setEvaluation(3);
    }

    private List<String> texts(AbstractItem item) {
        View row = LayoutInflater.from(activity).inflate(item.getLayoutRes(), new FrameLayout(activity), false);
        item.bindView(item.getViewHolder(row), new ArrayList<>());
        List<String> texts = new ArrayList<>();
        collect(row, texts);
        return texts;
    }

    /**
     * Walks the tree depth-first, parent before children, and adds each TextView's text in layout
     * order; views that are neither TextViews nor groups add nothing.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void rideListRowShowsDistanceCalorieAndUnit() {
        List<String> texts = texts(new HistoryDetailItem(ride));
        // 12_345 m is 12.345 km, shown with one decimal as "12.3"; the unit is a separate text, "
        // km" with a leading space.
        assertTrue(texts.toString(), texts.contains("12.3"));
        assertTrue(texts.toString(), texts.contains(" km"));
        assertTrue(texts.toString(), texts.contains("321"));
    }

    @Test
    public void reportSummaryRowShowsTheCalorieTarget() {
        List<String> texts = texts(new FastTargetAdapter(false, ride));
        // The summary row shows the same 321 calorie value that setUp gave the ride.
        assertTrue(texts.toString(), texts.contains("321"));
    }

    @Test
    public void feelRowShowsTheTitleOfTheSavedLevel() {
        List<String> texts = texts(new HistoryDetailFeelItem(false, ride));
        String title = activity.getString(com.pelmelix.mage.course.R.string.history_detail_feel_title_3);
        assertTrue(texts.toString(), texts.contains(title));
    }
}
