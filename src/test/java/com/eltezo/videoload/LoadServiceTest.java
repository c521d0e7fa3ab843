/*
 * Tests the video loader over a real HTTP round trip. MockWebServer serves generated bytes,
 * ILoadService obtained through ARouter queues tasks, and deliverCommands replays the service
 * starts it records into one LoadService. Progress broadcasts are collected as taskId:percent
 * strings, and the tests wait on them, on .pdl record files and on finished .mp4 files in
 * AppPaths.VIDEO_CACHE_DIR. The last test calls FileUtils.checkFinish directly on record and video
 * files written by hand.
 */
package com.eltezo.videoload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmelix.mage.basic.ble.AppPaths;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * The video cache: ILoadService from its route, tasks that LoadService runs through LoaderManager
 * and MediaLoader, each fetched from a local server into the video cache folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadServiceTest {
    /**
     * Action of the progress broadcasts; the receiver in setUp records each one as
     * taskId:progress, with -1 when the progress extra is missing.
     */
    private static final String PROGRESS = "com.calbenor.receiver.video.load.progress";

    /**
     * Started in setUp and shut down in tearDown; queued responses answer requests in the order
     * they were enqueued.
     */
    private final MockWebServer server = new MockWebServer();
    private final List<String> progress = new ArrayList<>();
    private Application app;
    /**
     * Created on the first delivered command and reused afterwards, so all commands reach one
     * service instance; tearDown destroys it.
     */
    private ServiceController<LoadService> running;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ARouter.openDebug();
        ARouter.init(app);
        server.start();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                progress.add(intent.getStringExtra("taskId") + ":" + intent.getIntExtra("progress", -1));
            }
        }, new IntentFilter(PROGRESS));
    }

    @After
    public void tearDown() throws Exception {
        if (running != null) running.destroy();
        server.shutdown();
        ARouter.getInstance().destroy();
    }

    /**
     * Fills size bytes with i*31 cast to a byte, so the content varies and a misplaced chunk fails
     * the byte-for-byte check. For example, byte 9 is 279, which wraps to 23.
     */
    private static byte[] video(int size) {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) bytes[i] = (byte) (i * 31);
        return bytes;
    }

    private void serve(byte[] body) {
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
    }

    /** Hands each command the provider sent on to the service, as Android would. */
    private void deliverCommands() {
        // Keeps popping started-service intents until none remain, so several addTask calls made
        // before one call are all delivered.
        for (Intent command; (command = shadowOf(app).getNextStartedService()) != null; ) {
            assertEquals(LoadService.class.getName(), command.getComponent().getClassName());
            if (running == null) running = Robolectric.buildService(LoadService.class, command).create();
            // Every command is delivered with flags 0 and startId 1.
            running.withIntent(command).startCommand(0, 1);
        }
    }

    /**
     * Polls every 5 ms and drains the main looper so broadcasts reach the receiver. After 10
     * seconds it fails the test and prints the progress seen so far.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out; progress so far " + progress, System.currentTimeMillis() < end);
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void fetchesATaskIntoTheCacheAndReportsItsProgress() throws Exception {
        ILoadService service = (ILoadService) ARouter.getInstance().build("/loadvideo/service").navigation();
        // The route lookup and ARouter's lookup by type return the same instance.
        assertSame(service, ARouter.getInstance().navigation(ILoadService.class));
        byte[] body = video(300_000);
        serve(body);
        // The cached file takes the last path segment plus .mp4, so this URL ends up as
        // GOPR1340.mp4.mp4.
        String url = server.url("/course/GOPR1340.mp4").toString();

        service.addTask("task-1", url);
        deliverCommands();
        await(() -> progress.contains("task-1:100"));

        assertEquals("/course/GOPR1340.mp4", server.takeRequest().getPath());
        // More than one broadcast shows that progress is reported along the way, not only at 100.
        assertTrue(progress.size() > 1);
        assertArrayEquals(body, Files.readAllBytes(new File(AppPaths.VIDEO_CACHE_DIR, "GOPR1340.mp4.mp4").toPath()));
        assertTrue(service.isFinished(url));
        // the finished task leaves the list, so the service stops itself
        Intent stop = shadowOf(app).getNextStoppedService();
        assertNotNull(stop);
        assertEquals(LoadService.class.getName(), stop.getComponent().getClassName());

        // clearCache removes the whole cache folder, after which the URL no longer counts as
        // finished.
        assertTrue(service.clearCache());
        assertFalse(new File(AppPaths.VIDEO_CACHE_DIR).exists());
        assertFalse(service.isFinished(url));
    }

    @Test
    public void runsOneTaskAtATimeAndACancelStartsTheNext() throws Exception {
        ILoadService service = (ILoadService) ARouter.getInstance().build("/loadvideo/service").navigation();
        // the first answer comes slowly, so the first task is still running when it is cancelled
        server.enqueue(new MockResponse().setBody(new Buffer().write(video(100_000)))
                .throttleBody(1024, 1, TimeUnit.SECONDS));
        // Small and unthrottled, this second response answers whichever request comes next.
        serve(video(2000));
        String first = server.url("/a.mp4").toString();
        String second = server.url("/b.mp4").toString();

        // All three tasks are queued before any command is delivered, and a-again reuses a's URL.
        service.addTask("a", first);
        service.addTask("a-again", first);
        service.addTask("b", second);
        deliverCommands();
        // A .pdl record for a.mp4 shows that the first fetch has begun.
        await(() -> new File(AppPaths.VIDEO_CACHE_DIR, "a.mp4.pdl").exists());
        assertEquals("/a.mp4", server.takeRequest().getPath());
        // Only one request has reached the server while a runs, so the other tasks wait their
        // turn.
        assertEquals(1, server.getRequestCount());

        // After the cancel, the next request is /b.mp4. A count of 2 once b finishes shows that
        // a-again made no request before b completed.
        service.removeTask("a");
        deliverCommands();
        await(() -> progress.contains("b:100"));

        assertEquals("/b.mp4", server.takeRequest().getPath());
        assertEquals(2, server.getRequestCount());
        // The cancelled task never reached 100 and left no finished video.
        assertFalse(progress.toString(), progress.contains("a:100"));
        assertFalse(new File(AppPaths.VIDEO_CACHE_DIR, "a.mp4.mp4").exists());
        assertFalse(service.isFinished(first));
        assertTrue(service.isFinished(second));
    }

    @Test
    public void aPartFetchedOrUnpairedRecordIsNotFinished() throws Exception {
        // The files are written into a videos folder under the app cache dir, and checkFinish is
        // given that path.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "videos");
        assertTrue(dir.mkdirs());
        // A record for 5000 bytes covering 0-4096, with no video beside it, is not finished.
        Files.write(new File(dir, "x.mp4.pdl").toPath(), "FileSize=5000\n0-4096".getBytes());
        assertFalse(FileUtils.checkFinish(dir.getPath(), "x.mp4"));
        // A 4096-byte video next to that partial record is still not finished.
        Files.write(new File(dir, "x.mp4.mp4").toPath(), new byte[4096]);
        assertFalse(FileUtils.checkFinish(dir.getPath(), "x.mp4"));
        // Once the record covers 0-5000 the pair counts as finished, even though the video still
        // holds 4096 bytes, so completeness is read from the record.
        Files.write(new File(dir, "x.mp4.pdl").toPath(), "FileSize=5000\n0-5000".getBytes());
        assertTrue(FileUtils.checkFinish(dir.getPath(), "x.mp4"));
        Files.write(new File(dir, "y.mp4.pdl").toPath(), "FileSize=10\n0-10".getBytes());
        assertFalse("a record without its video", FileUtils.checkFinish(dir.getPath(), "y.mp4"));
    }
}
