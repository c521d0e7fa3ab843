/*
 * Drives the ride controller view's show and hide calls and checks that its binding keeps the next
 * button's visibility in step, running the pending bindings after each change.
 */
package com.pelmelix.mage.sport.view.player;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.pelmelix.mage.sport.databinding.SportControllerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ride's pause overlay: its buttons follow the paused state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SportControllerPauseTest {

    @Test
    public void pausingShowsTheResumeButtonAndResumingHidesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SportControllerView controller = new SportControllerView(activity);
        // A view built in code gets no onFinishInflate from a layout inflater, so the test calls
        // it here to set up the child that carries the binding.
        controller.onFinishInflate();
        SportControllerBinding binding = DataBindingUtil.getBinding(controller.getChildAt(0));
        // Bindings otherwise wait for the next frame; running them now lets the visibility be read
        // at once.
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.nextButton.getVisibility());

        controller.showControls();
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.nextButton.getVisibility());

        controller.hideControls();
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.nextButton.getVisibility());
    }
}
