/*
 * Checks the application Robolectric creates from the manifest. Start-up must leave the singleton
 * instance, a component and a repository, an order repository that assigns ids on save, the sport
 * service registered with the router, the upgrade dialog layout and the simplified Chinese locale.
 * Then onPreInit must start the device and data services in that order, and onPostInit must stop
 * them in the same order.
 */
package cc.ralnenex.megear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.sport.arouter.ISportService;
import com.tencent.bugly.beta.Beta;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.Date;
import java.util.Locale;

import cc.ralnenex.megear.service.arouter.SportService;

import static org.robolectric.Shadows.shadowOf;

/** The app class as the manifest names it: its start-up, and the services it starts and stops around the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startUpInitialisesTheAppAndItsServicesFollowTheMainScreen() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstance());
        assertNotNull(app.getComponent());
        assertNotNull(app.getRepository());
        History ride = new History();
        ride.setStartDate(new Date());
        // An id above zero shows the save went through the database and came back with an assigned
        // key.
        assertTrue(app.getComponent().getOrderRepository().save(ride).getId() > 0);
        assertTrue(ARouter.getInstance().navigation(ISportService.class) instanceof SportService);
        assertEquals(R.layout.dialog_update_app, Beta.upgradeDialogLayoutId);
        assertEquals(Locale.SIMPLIFIED_CHINESE, app.getResources().getConfiguration().locale);

        ShadowApplication shadow = shadowOf(app);
        shadow.clearStartedServices(); // the ANT+ channel service, started by the start-up itself
        app.onPreInit();
        // The shadow hands out started services in the order they were started, so first and
        // second pin the order in which onPreInit starts them.
        Intent first = shadow.getNextStartedService();
        Intent second = shadow.getNextStartedService();
        assertEquals("com.calbenor.myblelibrary.service.DeviceService", first.getComponent().getClassName());
        assertEquals("cc.ralnenex.megear.service.DataService", second.getComponent().getClassName());

        app.onPostInit();
        // Stops are queued in the same way, and the device service is stopped before the data
        // service.
        assertEquals("com.calbenor.myblelibrary.service.DeviceService", shadow.getNextStoppedService().getComponent().getClassName());
        assertEquals("cc.ralnenex.megear.service.DataService", shadow.getNextStoppedService().getComponent().getClassName());
    }
}
