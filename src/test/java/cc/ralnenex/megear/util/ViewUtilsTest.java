/*
 * Checks ViewUtils.loadImage under Robolectric. Given a url, it puts the given placeholder into
 * the ImageView while Glide loads. Given an empty url, it sets no drawable at all. The test also
 * checks that GlideApp.with returns the app's GlideRequests type.
 */
package cc.ralnenex.megear.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cc.ralnenex.megear.di.module.GlideApp;
import cc.ralnenex.megear.di.module.GlideRequests;

/**
 * Image loading of the megear screens goes through GlideApp, whose request managers must be the
 * app's GlideRequests; an empty url leaves the view alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewUtilsTest {

    @Test
    public void loadImageShowsThePlaceholderWhileTheUrlLoads() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        assertTrue(GlideApp.with(view) instanceof GlideRequests);

        ColorDrawable placeholder = new ColorDrawable(0xFF1E88E5);
        // Glide sets the placeholder when the request starts, so the assertion can find the very
        // instance passed in before the load of this missing file finishes.
        ViewUtils.loadImage(view, "file:///nonexistent/cover.png", placeholder, new ColorDrawable(0xFFE53935));
        assertSame(placeholder, view.getDrawable());
        // Clearing the request stops the pending load so it cannot change the view after the test.
        Glide.with(view).clear(view);
    }

    @Test
    public void emptyUrlLeavesTheViewAlone() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // A null error drawable is accepted here, and with the empty url even the placeholder is
        // not applied.
        ViewUtils.loadImage(view, "", new ColorDrawable(0xFF1E88E5), null);
        assertNull(view.getDrawable());
    }
}
