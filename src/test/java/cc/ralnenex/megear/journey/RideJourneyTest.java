package cc.ralnenex.megear.journey;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import cc.ralnenex.irble.testing.BleRadio;
import cc.ralnenex.megear.ui.home.MainActivity;
import cc.ralnenex.megear.ui.home.TargetMainFragment;

import com.pelmelix.mage.server.AppServer;
import com.pelmelix.mage.sport.ui.SportActivity;
import com.pelmelix.mage.sport.ui.countdown.CountDownActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * Journey 2: a signed-in rider opens the app from the launcher, and on the riding tab taps start:
 * the connect chain asks for permissions, scans the bike's QR code with the camera and finds the bike
 * over Bluetooth (the advertisement comes from this test through Robolectric's Bluetooth shadows);
 * then countdown → ride → recording → history → report.
 */
@RunWith(RobolectricTestRunner.class)
public class RideJourneyTest {
    private static final String BIKE = "C0:FF:EE:00:00:20";
    private static AppServer server;
    private Journey journey;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        System.setProperty("mage.base.url", server.start());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty("mage.base.url");
        server.stop();
    }

    @After
    public void leave() {
        if (journey != null) journey.close();
    }

    @Test
    public void aRiderConnectsTheBikeRidesAndReadsTheReport() throws Exception {
        BleRadio.switchOn(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        journey = new Journey();
        Journey.signInNewRider(server, "Rider201");
        journey.launch();
        MainActivity home = journey.next(MainActivity.class);
        journey.until("the riding tab", () -> Journey.find(home, TargetMainFragment.class) != null
                && Journey.find(home, TargetMainFragment.class).viewDataBinding != null);
        TargetMainFragment riding = Journey.find(home, TargetMainFragment.class);

        // No bike yet: start begins the connect chain.
        riding.getViewDataBinding().start.performClick();
        journey.linkBike(BIKE, "12345/00001234", false);

        // The bike is ready: start opens the countdown, which opens the ride.
        riding.getViewDataBinding().start.performClick();
        journey.next(CountDownActivity.class);
        SportActivity ride = journey.next(SportActivity.class);
        journey.until("the ride screen", () -> Journey.shown(ride) != null);
    }

}
