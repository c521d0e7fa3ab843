/*
 * Checks how the sport view models turn a ride's numbers into display values: a clock text from
 * milliseconds, a whole percentage of course progress, and the next-level countdown with its
 * visibility, rpm range and hint. The last test inflates the course data layout in a Robolectric
 * activity, binds a novice view model to it and measures how far the match bar is drawn.
 */
package com.pelmelix.mage.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.module.SportLevel;
import com.pelmelix.mage.sport.databinding.NoviceCourseBindingImpl;
import com.pelmelix.mage.sport.ui.SportViewModel;
import com.pelmelix.mage.sport.ui.novice.NoviceSportViewModel;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What a course ride shows: elapsed time, course progress, the countdown to the next level. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MageApplication.class)
public class SportDisplayRulesTest {

    /**
     * Builds a level spanning start to end with the given rpm bounds; the third constructor
     * argument is 5 for every level made here.
     */
    private static SportLevel level(int start, int end, int rpmMin, int rpmMax) {
        SportLevel level = new SportLevel(start, end, 5);
        level.setRpmMin(rpmMin);
        level.setRpmMax(rpmMax);
        return level;
    }

    @Test
    public void timeShowsMinutesAndSecondsAndHoursFromAnHourOn() {
        SportViewModel model = new SportViewModel();
        // Milliseconds: 65 000 is 65 s, shown as 01:05 with no hours field.
        model.setTimeText(65_000);
        assertEquals("01:05", model.getTimeText());
        // 3 725 000 ms is 3725 s, or 1 h 2 min 5 s, so an hours field comes first.
        model.setTimeText(3_725_000);
        assertEquals("01:02:05", model.getTimeText());
        // 1 h 0 min 5 s checks that a zero minute still takes its two digits between hours and
        // seconds.
        model.setTimeText(3_605_000);
        assertEquals("01:00:05", model.getTimeText());
    }

    @Test
    public void progressIsAWholePercentageAndAZeroTotalKeepsTheLastOne() {
        SportViewModel model = new SportViewModel();
        // 30 of 120 gives 25 percent.
        model.setProgress(30, 120);
        assertEquals(Integer.valueOf(25), model.getPercent());
        // A zero total would divide by zero, so the model keeps the previous 25.
        model.setProgress(50, 0);
        assertEquals(Integer.valueOf(25), model.getPercent());
    }

    @Test
    public void theNextLevelIsAnnouncedInTheLastFiveSecondsOnlyWhileTheCountdownIsOn() {
        SportViewModel model = new SportViewModel();
        SportLevel current = level(0, 60, 60, 70);
        SportLevel next = level(60, 120, 80, 90);

        // At 50 s the current level, which ends at 60, has 10 s left, more than the five-second
        // window, so the hint stays hidden (8 is View.GONE) and the rpm range is the current
        // level's.
        model.setProgress(50, 600);
        model.updateLevel(current, next);
        assertEquals("10", model.getCountdown());
        assertEquals(8, model.getLevelVisibility());
        assertEquals("60-70", model.getRpmRange());

        // At 57 s only 3 s are left, so the hint shows (0 is View.VISIBLE) and names the next
        // level's 80 - 90 range.
        model.setProgress(57, 600);
        model.updateLevel(current, next);
        assertEquals(0, model.getLevelVisibility());
        assertEquals("3", model.getCountdown());
        assertTrue(model.getLevelHint().endsWith(" 80 - 90"));

        // With no next level there is nothing to announce, so the hint hides even inside the
        // window.
        model.updateLevel(current, null);
        assertEquals(8, model.getLevelVisibility());

        // With the countdown turned off the hint hides, even with a next level and 3 s left.
        model.setEnabled(false);
        model.updateLevel(current, next);
        assertEquals(8, model.getLevelVisibility());

        // At the level's end no time remains, and the countdown text is empty.
        model.setProgress(60, 600);
        model.updateLevel(current, next);
        assertEquals("", model.getCountdown());
    }

    @Test
    public void theNoviceMatchBarFillsWithTheLevelStreakNotTheElapsedTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        View root = LayoutInflater.from(activity).inflate(R.layout.fragment_sport_course_data, null);
        NoviceCourseBindingImpl binding = new NoviceCourseBindingImpl(null, root);
        NoviceSportViewModel model = new NoviceSportViewModel(activity);
        binding.setNoviceViewModel(model);
        model.setStepProgress(13);
        // Elapsed time of 30 of 600 s would fill only 5 of the bar's 100 px, so a 30 px fill shows
        // that the streak drives the bar.
        model.updateLevels(30, 600, level(0, 60, 60, 70), null);
        binding.executePendingBindings();
        // Advances the main looper by a second so that work posted to the main thread by the
        // binding or the bar runs before the bar is measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // the bar's total is 10: a streak of 13 fills 3 tenths of its 100 px
        binding.matchView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
        binding.matchView.layout(0, 0, 100, 10);
        Canvas canvas = new Canvas();
        binding.matchView.draw(canvas);
        // The shadow canvas records the last rectangle drawn, and its right edge is the filled
        // width.
        assertEquals(30f, shadowOf(canvas).getLastDrawnRect().right, 0.01f);
    }
}
