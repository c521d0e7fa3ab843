package cc.ralnenex.megear.journey;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Plays the system's part in a journey: starts the launcher's activity, starts each activity the app
 * asks for (handing a result back to the one that asked for it), lets finished activities go through
 * their destroy, and runs the main looper while the app works.
 */
final class Journey {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<Activity, ActivityController<? extends Activity>> running = new LinkedHashMap<>();
    private final Map<Activity, Activity> resultTo = new LinkedHashMap<>();
    private final List<String> started = new ArrayList<>();
    private Activity first;

    /**
     * ARouter keeps the application of its first init for the whole JVM (MyApplication.onCreate's init is a
     * no-op after another test's), so it is put on this test's application again.
     */
    Journey() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(app);
    }

    /** The launcher's activity, as the home screen starts it. */
    Activity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        first = start(launch, null);
        return first;
    }

    private Activity start(Intent intent, Activity caller) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            running.put(controller.get(), controller);
            if (caller != null) resultTo.put(controller.get(), caller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the app until it starts an activity of this type, then starts it. */
    @SuppressWarnings("unchecked")
    <A extends Activity> A next(Class<A> type) throws InterruptedException {
        // The started-activity record is the instrumentation's, one for all activities.
        ShadowActivity instrumentation = shadowOf(first);
        for (int i = 0; i < 300; i++) {
            for (ShadowActivity.IntentForResult next = instrumentation.getNextStartedActivityForResult(); next != null;
                 next = instrumentation.getNextStartedActivityForResult()) {
                if (matches(next.intent, type)) return (A) start(next.intent, next.requestCode >= 0 ? top() : null);
                note(next.intent);
            }
            step();
        }
        fail("no " + type.getSimpleName() + " started; started instead: " + started);
        return null;
    }

    /** The activity in front: the last started one still running. */
    private Activity top() {
        Activity top = null;
        for (Activity activity : running.keySet()) {
            if (!activity.isFinishing()) top = activity;
        }
        return top;
    }

    private static boolean matches(Intent intent, Class<?> type) {
        return intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName());
    }

    private void note(Intent intent) {
        started.add(intent.getComponent() != null ? intent.getComponent().getShortClassName() : String.valueOf(intent.getAction()));
    }

    /** Runs the app until the condition holds. */
    void until(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            step();
        }
        assertTrue(what, done.getAsBoolean());
    }

    /** The fragment an activity shows in its container (the last one put there). */
    static Fragment shown(Activity activity) {
        Fragment shown = null;
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment.getId() != 0) shown = fragment;
        }
        return shown;
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void step() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        reapFinished();
    }

    /** The rider leaves: every activity still running is destroyed, so nothing it started outlives the test. */
    void close() {
        for (Activity activity : new ArrayList<>(running.keySet())) {
            activity.finish();
        }
        reapFinished();
        idle();
        ARouter.getInstance().destroy();
    }

    /** Finished activities give their result to their caller and are destroyed, as the system does. */
    private void reapFinished() {
        for (Activity activity : new ArrayList<>(running.keySet())) {
            if (!activity.isFinishing()) continue;
            ActivityController<? extends Activity> controller = running.remove(activity);
            Activity caller = resultTo.remove(activity);
            controller.pause().stop().destroy();
            if (caller != null && running.containsKey(caller)) {
                ShadowActivity shadow = shadowOf(activity);
                shadowOf(caller).receiveResult(activity.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
            }
        }
    }
}
