/*
 * Starts PermissionDialogActivity with a GearState, grants or denies the camera permission through
 * the shadow application, and checks one of two outcomes. Either the activity hands the state on
 * to ConnectService with its current step at 200, or it finishes without starting any service.
 * setUp turns the simulated radio on and initialises BleManager and ARouter; tearDown destroys
 * ARouter.
 */
package com.calbenor.myblelibrary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.irble.testing.BleRadio;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calbenor.myblelibrary.service.ConnectService;
import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.ble.GearState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Step 100 of the bike chain: the permission dialog hands the chain on to the BLE service once
 * Bluetooth is on and the camera and location are allowed, and otherwise ends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MageApplication.class)
public class PermissionDialogActivityTest {

    private MageApplication app;

    @Before
    public void setUp() {
        app = (MageApplication) RuntimeEnvironment.getApplication();
        BleRadio.switchOn(app);
        BleManager.init(app);
        ARouter.openDebug();
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    private PermissionDialogActivity open() {
        // The state is created and advanced once before the activity receives it as the
        // serializable service_param extra.
        GearState state = GearState.create(true);
        GearState.advance(state);
        Intent intent = new Intent(app, PermissionDialogActivity.class).putExtra("service_param", state);
        PermissionDialogActivity activity = Robolectric.buildActivity(PermissionDialogActivity.class, intent).setup().get();
        // Idling lets the permission check and any service start queued during setup run before
        // the caller looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void withEverythingAllowedTheChainGoesOnToTheQrScan() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PermissionDialogActivity activity = open();

        // getNextStartedService pops the first service start Robolectric recorded; null here would
        // mean the chain never moved on.
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull(start);
        assertEquals(ConnectService.class.getName(), start.getComponent().getClassName());
        // The forwarded state is already at step 200, so the activity advances the chain before
        // starting the service.
        assertEquals(200, ((GearState) start.getSerializableExtra("service_param")).current);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedPermissionsEndTheChain() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        PermissionDialogActivity activity = open();
        PermissionDialogFragment fragment =
                (PermissionDialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The denial callback is called directly with request code 112 and the camera permission,
        // as a refusal would report it.
        fragment.onPermissionsDenied(112, java.util.Collections.singletonList(Manifest.permission.CAMERA));

        // No service start may be recorded, and the activity must still finish.
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(activity.isFinishing());
    }
}
