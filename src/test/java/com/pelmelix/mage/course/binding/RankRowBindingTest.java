/*
 * Each test parses a Rank from JSON with Gson and wraps it in a row item. It inflates the item's
 * layout against a detached FrameLayout, binds through the item's own view holder with an empty
 * payload list, and then reads the row's generated data binding.
 */
package com.pelmelix.mage.course.binding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.pelmelix.mage.basic.module.db.Rank;
import com.pelmelix.mage.course.ui.history.detail.item.RankDetailAdapter;
import com.pelmelix.mage.course.ui.history.detail.item.RankUserAdapter;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The course ranking's rows, bound the way the ranking list binds them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RankRowBindingTest {

    @Test
    public void ownResultRowShowsTheRankItWasGiven() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gson fills the Rank by the JSON field names; the same ranking, 2, is also passed to the
        // item as its first argument.
        Rank mine = new Gson().fromJson("{\"user_name\":\"Rider\",\"ranking\":2}", Rank.class);
        RankDetailAdapter item = new RankDetailAdapter(2, mine);
        // Passing a parent with attachToRoot false gives the row its layout params without adding
        // it to that parent.
        View row = LayoutInflater.from(activity).inflate(item.getLayoutRes(), new FrameLayout(activity), false);
        item.bindView(item.getViewHolder(row), new ArrayList<>());
        CourseHistoryItemBinding binding = DataBindingUtil.getBinding(row);
        // Forces pending binding expressions to apply now, so the texts are read after binding has
        // taken effect.
        binding.executePendingBindings();

        assertEquals("No. 2", binding.rankTextView.getText().toString());
        assertEquals(View.VISIBLE, binding.rankIconView.getVisibility());
    }

    @Test
    public void rankerRowShowsNameSpeedAndTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Rank other = new Gson().fromJson("{\"user_name\":\"Climber\",\"avg_speed\":31.6,\"sport_time\":125}", Rank.class);
        RankUserAdapter item = new RankUserAdapter(other);
        View row = LayoutInflater.from(activity).inflate(item.getLayoutRes(), new FrameLayout(activity), false);
        item.bindView(item.getViewHolder(row), new ArrayList<>());
        CourseDetailBinding binding = DataBindingUtil.getBinding(row);

        assertEquals("Climber", binding.titleView.getText().toString());
        // An average speed of 31.6 is shown as a whole number, rounded to 32; 125 s of sport time
        // is 2 minutes 5 seconds, shown as "02:05".
        assertEquals("32", binding.valueView.getText().toString());
        assertEquals("02:05", binding.subtitleView.getText().toString());
    }

    @Test
    public void rankerRowShowsATimeOverAnHourInMinutes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Rank other = new Gson().fromJson("{\"user_name\":\"Climber\",\"sport_time\":3725}", Rank.class);
        RankUserAdapter item = new RankUserAdapter(other);
        View row = LayoutInflater.from(activity).inflate(item.getLayoutRes(), new FrameLayout(activity), false);
        item.bindView(item.getViewHolder(row), new ArrayList<>());
        CourseDetailBinding binding = DataBindingUtil.getBinding(row);

        // 3725 s is 62 minutes 5 seconds; the minutes are not folded into hours, so the text reads
        // "62:05".
        assertEquals("62:05", binding.subtitleView.getText().toString());
    }
}
