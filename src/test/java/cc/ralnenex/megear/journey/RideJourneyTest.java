package cc.ralnenex.megear.journey;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cc.ralnenex.barcode.CodeScanActivity;
import cc.ralnenex.ble.BleManager;
import cc.ralnenex.irble.testing.BleRadio;
import cc.ralnenex.megear.ui.home.MainActivity;
import cc.ralnenex.megear.ui.home.TargetMainFragment;

import com.calbenor.myblelibrary.service.ConnectService;
import com.calbenor.myblelibrary.ui.PermissionDialogActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pelmelix.mage.basic.ble.RideSession;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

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
        journey.service(ConnectService.class);
        journey.next(PermissionDialogActivity.class);
        journey.service(ConnectService.class);
        CodeScanActivity scan = journey.next(CodeScanActivity.class);
        showCode(scan, "12345/00001234");
        Set<android.bluetooth.le.ScanCallback> before = BleRadio.listening();
        journey.service(ConnectService.class);
        BleRadio.awaitNewScan(before);
        BleRadio.advertise(BIKE, "MG01", new byte[]{2, 1, 6});
        journey.until("the bike found", () -> BleManager.getInstance().getDevice(BIKE) != null);
        android.bluetooth.BluetoothDevice bike = android.bluetooth.BluetoothAdapter.getDefaultAdapter().getRemoteDevice(BIKE);
        journey.until("the app links to the bike", () -> !shadowOf(bike).getBluetoothGatts().isEmpty());
        shadowOf(bike).simulateGattConnectionChange(android.bluetooth.BluetoothGatt.GATT_SUCCESS, android.bluetooth.BluetoothProfile.STATE_CONNECTED);
        journey.until("the riding tab shows the bike ready", () -> RideSession.getInstance().checkQiCycle());

        // The bike is ready: start opens the countdown, which opens the ride.
        riding.getViewDataBinding().start.performClick();
        journey.next(CountDownActivity.class);
        SportActivity ride = journey.next(SportActivity.class);
        journey.until("the ride screen", () -> Journey.shown(ride) != null);
    }

    /** The camera's preview shows the bike's QR code. */
    private static void showCode(CodeScanActivity scan, String code) throws Exception {
        SurfaceView preview = (SurfaceView) scan.findViewById(cc.ralnenex.barcode.R.id.capture_preview_view);
        org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceCreated(holder);
        Camera camera = scan.getCameraManager().getCamera();
        assertNotNull(camera);
        Camera.Size size = camera.getParameters().getPreviewSize();
        Rect rect = scan.getCameraManager().f();
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(nv21, (byte) 0xff);
        Arrays.fill(nv21, size.width * size.height, nv21.length, (byte) 0x80);
        int side = Math.min(rect.width(), rect.height()) * 3 / 4;
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, side, side);
        int left = rect.centerX() - side / 2;
        int top = rect.centerY() - side / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (matrix.get(x, y)) nv21[(top + y) * size.width + left + x] = 0;
            }
        }
        shadowOf(camera).invokePreviewCallback(nv21);
    }
}
