package com.pelmelix.mage.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.basic.module.SportType;
import com.pelmelix.mage.basic.module.TargetType;
import com.pelmelix.mage.sport.databinding.TargetSportViewBinding;
import com.pelmelix.mage.sport.model.SportEventBus;
import com.pelmelix.mage.sport.ui.SportActivity;
import com.pelmelix.mage.sport.ui.TargetSportFragment;
import com.pelmelix.mage.sport.ui.countdown.CountDownActivity;
import com.raizlabs.android.dbflow.config.BasicGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.fit.model.FitRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import rx.Subscription;

/**
 * Countdown → ride: the countdown screen plays, then opens SportActivity for the chosen sport type;
 * the quick/target ride screen asks the recording service to start, shows the record it keeps
 * each second, and stops on the rider's confirmation. The test plays the recording service (the
 * app's DataService) on the same buses and session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MageApplication.class)
public class QuickRideTest {
    private MageApplication app;
    private final List<SportEventBus.SportEvent> commands = new ArrayList<>();
    private Subscription commandSubscription;

    @Before
    public void setUp() {
        app = MageApplication.getInstance();
        // The app's MyApplication starts the log the sport screens write to.
        XLog.init(LogLevel.ALL);
        FlowManager.init(FlowConfig.builder(app).addDatabaseHolder(BasicGeneratedDatabaseHolder.class).build());
        BleManager.init(app);
        RideSession.setContext(app);
        RideSession.getInstance().resetAll();
        commandSubscription = SportEventBus.sportEventBus.subscribe(commands::add);
    }

    @After
    public void tearDown() {
        commandSubscription.unsubscribe();
        RideSession.getInstance().resetAll();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    @Test
    public void countdownOpensTheTargetRideWhichShowsTheRecordAndStops() throws Exception {
        RideSession.getInstance().setTargetType(TargetType.target_distance);
        RideSession.getInstance().setTargetValue(10000);
        Intent countdownIntent = new Intent(app, CountDownActivity.class).putExtra("sport_type", SportType.target);
        CountDownActivity countdown = Robolectric.buildActivity(CountDownActivity.class, countdownIntent).setup().get();

        idleUntil(countdown::isFinishing);
        assertTrue(countdown.isFinishing());
        Intent rideIntent = shadowOf(countdown).getNextStartedActivity();
        assertEquals(SportActivity.class.getName(), rideIntent.getComponent().getClassName());
        assertEquals(SportType.target, rideIntent.getSerializableExtra("sport_type"));

        SportActivity ride = Robolectric.buildActivity(SportActivity.class, rideIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TargetSportFragment fragment = (TargetSportFragment) ride.getSupportFragmentManager().getFragments().get(0);
        assertEquals(SportEventBus.SportEvent.sportStart, commands.get(commands.size() - 1));

        // The recording service starts the ride and keeps the current record.
        RideSession session = RideSession.getInstance();
        session.startRecording();
        FitRecord record = session.getCurrentRecord();
        record.setTime(new Date()).setSpeed(8.0f).setHeartRate(132).setCadence(85).setPower(180).setDistance(2500f);
        SportEventBus.ridingEventBus.onNext(SportEventBus.RidingEvent.ridingStart);

        TargetSportViewBinding binding = fragment.getDataBinding();
        idleUntil(() -> "132".contentEquals(binding.tvBpm.getText()));
        assertEquals("132", binding.tvBpm.getText().toString());
        // Distance is the chosen target: the middle cell, in km, and a quarter of the way.
        assertEquals("2.5", binding.tvDistance.getText().toString());
        // Below them, the speed in km/h and the heart rate, each under its title.
        assertEquals("Speed (km/h)", binding.tvTitleAverageSpeed.getText().toString());
        assertEquals("28.8", binding.tvAverageSpeed.getText().toString());
        assertEquals("Heart rate (bpm)", binding.tvTitleBpm.getText().toString());

        // Back while riding asks before stopping; OK sends the stop command.
        assertTrue(fragment.consumeBack());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SportEventBus.SportEvent.sportStop, commands.get(commands.size() - 1));
        assertFalse(ride.isFinishing());

        // The service reports the ride stopped: the screen closes.
        session.stopRecording();
        SportEventBus.ridingEventBus.onNext(SportEventBus.RidingEvent.ridingStop);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ride.isFinishing());
    }
}
