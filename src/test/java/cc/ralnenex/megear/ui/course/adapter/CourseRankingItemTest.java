/*
 * Inflates a CourseRankingItem's own layout, binds a SportRanking with nickname Rival and score 87
 * into it, and expects both values to appear as the text of TextViews that are direct children of
 * the row's root.
 */
package cc.ralnenex.megear.ui.course.adapter;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmelix.mage.basic.module.SportRanking;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A course ranking row shows the rider's ranking (the app's SportRanking) through its binding. */
@RunWith(RobolectricTestRunner.class)
public class CourseRankingItemTest {

    @Test
    public void aRankingRowShowsTheRidersNameAndScore() {
        SportRanking ranking = new SportRanking();
        ranking.setNickname("Rival");
        ranking.setScore(87);
        CourseRankingItem item = new CourseRankingItem(ranking);
        // Inflated without a parent, so the row root is the layout's own top view, which must be a
        // ViewGroup for the cast below.
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(item.getLayoutRes(), null);
        // createHolder wraps the row, and bindView with an empty payload list fills it from the
        // ranking.
        item.bindView(item.createHolder(row), Collections.emptyList());

        List<String> shown = new ArrayList<>();
        ViewGroup group = (ViewGroup) row;
        // Only the root's direct children are scanned, so nested TextViews would not be seen.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) shown.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        // The list of collected texts is the failure message; the integer score is expected as the
        // text "87".
        assertTrue(shown.toString(), shown.contains("Rival"));
        assertTrue(shown.toString(), shown.contains("87"));
    }
}
