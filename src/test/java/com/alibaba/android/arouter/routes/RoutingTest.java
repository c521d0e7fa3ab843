/*
 * Checks that ARouter, once initialised, resolves the app's route paths to their classes and route
 * types. It serves the BLE provider as one instance by path and by interface, and starts the scan
 * activity on navigation. Unknown paths are reported as lost through the NavCallback. setUp
 * enables debug mode and initialises ARouter on the test application, and tearDown destroys it so
 * each test initialises afresh.
 */
package com.alibaba.android.arouter.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cc.ralnenex.barcode.CodeScanActivity;

import com.calbenor.myblelibrary.service.ConnectService;
import com.calbenor.myblelibrary.ui.DeviceScanActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmelix.mage.basic.arouter.IBleService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The route tables as the served ARouter loads them (registered at build time, no dex scan). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoutingTest {
    private Application app;
    /**
     * Callback events in order; the test checks the full list at the end.
     */
    private final List<String> heard = new ArrayList<>();

    private final NavCallback callback = new NavCallback() {
        @Override
        public void onFound(Postcard postcard) {
            heard.add("found " + postcard.getPath());
        }

        @Override
        public void onLost(Postcard postcard) {
            heard.add("lost " + postcard.getPath());
        }

        @Override
        public void onArrival(Postcard postcard) {
            heard.add("arrived " + postcard.getPath());
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ARouter.openDebug();
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void aPathLeadsToItsScreenAndAnUnknownOneIsLost() {
        Postcard postcard = ARouter.getInstance().build("/qrscan/activity");
        // completion fills in the destination class and route type from the loaded tables without
        // navigating.
        LogisticsCenter.completion(postcard);
        assertEquals(CodeScanActivity.class, postcard.getDestination());
        assertEquals(RouteType.ACTIVITY, postcard.getType());
        Postcard scan = ARouter.getInstance().build("/device/scan/activity");
        LogisticsCenter.completion(scan);
        assertEquals(DeviceScanActivity.class, scan.getDestination());
        // a provider by its path and by the type it serves is one instance
        IBleService service = ARouter.getInstance().navigation(IBleService.class);
        assertTrue(service instanceof ConnectService);
        // The provider is built once and kept, so the path lookup returns the same object as the
        // interface lookup.
        assertSame(service, ARouter.getInstance().build("/bleservice/service").navigation());

        // Navigation from the application context starts the activity, which Robolectric records
        // rather than launching.
        ARouter.getInstance().build("/qrscan/activity").navigation(app, callback);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CodeScanActivity.class.getName(), started.getComponent().getClassName());

        // The qrscan group exists but this path does not, so navigation returns null and onLost
        // fires.
        assertNull(ARouter.getInstance().build("/qrscan/elsewhere").navigation(app, callback));
        // The nogroup group has no table at all, and this path is lost too, with no activity
        // started.
        assertNull(ARouter.getInstance().build("/nogroup/activity").navigation(app, callback));
        assertNull(shadowOf(app).getNextStartedActivity());
        // onFound and onArrival fire for the known path; only onLost fires for each of the other
        // two.
        assertEquals(List.of("found /qrscan/activity", "arrived /qrscan/activity",
                "lost /qrscan/elsewhere", "lost /nogroup/activity"), heard);
    }
}
