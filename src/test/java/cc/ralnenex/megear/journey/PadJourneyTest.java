package cc.ralnenex.megear.journey;

import static org.junit.Assert.assertTrue;

import com.pelmelix.mage.R;
import com.pelmelix.mage.pad.ui.PadMainActivity;
import com.pelmelix.mage.pad.ui.PadMainFragment;
import com.pelmelix.mage.server.AppServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Journey 5: on a large landscape screen, where the isPad resource says so, a signed-in rider opening
 * the app from the launcher lands on the pad home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "large-land")
public class PadJourneyTest {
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
    public void onAPadTheLauncherLeadsToThePadHome() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication().getResources().getBoolean(R.bool.isPad));
        journey = new Journey();
        Journey.signInNewRider(server, "Rider501");
        journey.launch();
        PadMainActivity pad = journey.next(PadMainActivity.class);
        journey.until("the pad home", () -> Journey.find(pad, PadMainFragment.class) != null
                && Journey.find(pad, PadMainFragment.class).getView() != null);
    }
}
