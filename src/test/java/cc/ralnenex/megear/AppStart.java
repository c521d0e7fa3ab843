/*
 * A static block starts a local AppServer when the class is loaded and publishes its base URL and
 * upload host as system properties. start() then opens the package's launch intent and follows up
 * to eight activities started after it. Each one is resolved through the package manager, brought
 * up, settled and printed. Settling alternates real sleeps with idling the main looper. The
 * screens counter numbers both the printed headers and the PNG file names.
 */
package cc.ralnenex.megear;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import cc.ralnenex.megear.journey.Journey;

import com.pelmelix.mage.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README, "Start"): the app under Robolectric, its host. The application class of the
 * manifest is created, the launcher activity is started to resumed, each activity it goes on to start is
 * followed, and each screen is printed (texts, buttons, lists) and saved as a PNG under target/start/.
 * The REST server replacement (stubs/.../AppServer) runs on this machine and the app is pointed at it.
 * Not a test (surefire's default includes skip it): {@code mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Created in the static block and shared with start(), which stops it after the last screen.
     */
    private static AppServer server;
    /**
     * Incremented before each print, so the first screen is number 1.
     */
    private int screens;

    static {
        // A start failure is rethrown unchecked, because a static initialiser cannot throw checked
        // exceptions; the class then fails to initialise.
        try {
            server = new AppServer();
            System.setProperty("mage.base.url", server.start());
            System.setProperty("mage.upload.host", server.uploadHost());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Makes starting an activity that the manifest does not declare throw, instead of passing
        // silently.
        shadowOf(app).checkActivities(true);
        Journey.systemPermissionScreen(app);
        System.out.println("application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(launch);
        // The cap of eight follow-up screens ends a chain of activities that keeps starting new
        // ones. A null from waitForNextActivity ends the loop early.
        for (int i = 0; i < 8 && activity != null; i++) {
            Intent next = waitForNextActivity(app);
            activity = next == null ? null : launch(next);
        }
        server.stop();
    }

    private Activity launch(Intent intent) throws Exception {
        // Resolving through the package manager turns the intent into the declared activity class,
        // and fails loudly when nothing matches.
        ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolved == null) throw new ActivityNotFoundException("no declared activity for " + intent);
        Class<? extends Activity> type = Class.forName(resolved.activityInfo.name).asSubclass(Activity.class);
        // setup() drives the activity through create, start, post-create, resume and visible
        // before printing.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        print(activity);
        return activity;
    }

    /**
     * Polls up to 50 times, each poll followed by a settle of 5 × 40 ms, so giving up takes at
     * least 10 s of real time. Started intents without a component are taken off the queue and
     * dropped.
     */
    private Intent waitForNextActivity(Application app) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            settle();
        }
        return null;
    }

    /**
     * Each round sleeps 40 ms so other threads can post to the main looper, then advances its
     * clock by 400 ms and runs what is due. Five rounds make 200 ms of real time and 2 s of looper
     * time.
     */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        }
    }

    private void print(Activity activity) {
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + (++screens) + ": " + activity.getClass().getName());
        dump(root, "  ");
        try {
            // The decor view is measured and laid out at exactly 1080 × 1920, so the drawing fills
            // a bitmap of the same size.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/start");
            dir.mkdirs();
            File png = new File(dir, screens + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (saved " + png.getPath() + ")");
        } catch (Throwable e) {
            System.out.println("  (no PNG: " + e + ")");
        }
    }

    /**
     * Returns before recursing for a non-visible view, so its whole subtree is left out. List
     * views print a row count, and their children are still walked by the ViewGroup branch. The
     * indent never grows, so the output is flat.
     */
    private static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(indent + (view instanceof Button ? "[button] " : "") + text);
            } else if (view instanceof Button) {
                System.out.println(indent + "[button]");
            }
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            System.out.println(indent + "[list: " + ((RecyclerView) view).getAdapter().getItemCount() + " rows]");
        } else if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            System.out.println(indent + "[list: " + ((AdapterView<?>) view).getAdapter().getCount() + " rows]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent);
        }
    }
}
