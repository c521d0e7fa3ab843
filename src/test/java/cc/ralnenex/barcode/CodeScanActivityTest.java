/*
 * Drives the QR scan screen under Robolectric. ARouter opens CodeScanActivity from the route with
 * a GearState, the preview surface is created by hand, and synthetic NV21 frames are fed to the
 * camera's preview callback. A blank frame must start nothing and leave the screen open. A frame
 * holding a code must start ConnectService with the decoded text and the next step, and finish the
 * screen.
 */
package cc.ralnenex.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calbenor.myblelibrary.service.ConnectService;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pelmelix.mage.basic.ble.GearState;
import com.pelmelix.mage.basic.util.AppHolder;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSurfaceView;

/** The bike's QR code: route /qrscan/activity, a camera frame decoded, the code handed on to the connect service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CodeScanActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppHolder.setApp(app);
        // Debug mode is switched on before init, and tearDown destroys the router again, so each
        // test initialises its own.
        ARouter.openDebug();
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    /** An NV21 preview frame, white, with the code's modules black inside the rectangle. */
    private static byte[] frame(Camera.Size size, Rect rect, String code) throws Exception {
        // NV21 is a full-size Y plane followed by interleaved chroma at a quarter of the
        // resolution per channel, so a 640×480 frame needs 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(nv21, (byte) 0xff);
        // Luminance starts all white and chroma at the neutral 0x80, which gives a grey-scale
        // picture. With no code, this blank frame is returned as it is.
        Arrays.fill(nv21, size.width * size.height, nv21.length, (byte) 0x80);
        if (code == null) return nv21;
        // The code takes three quarters of the rectangle's shorter side and is centred in it, and
        // only its dark modules are written, as luminance 0. For a 400×300 rectangle, side is 225
        // and the code starts 88 pixels right of and 38 below the rectangle's corner.
        int side = Math.min(rect.width(), rect.height()) * 3 / 4;
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, side, side);
        int left = rect.centerX() - side / 2;
        int top = rect.centerY() - side / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (matrix.get(x, y)) nv21[(top + y) * size.width + left + x] = 0;
            }
        }
        return nv21;
    }

    @Test
    public void theScannedCodeGoesToTheConnectService() throws Exception {
        // the connect service's step 200 opens the scan; its next step, 400, connects to the code
        GearState param = new GearState();
        param.values.add(200);
        param.values.add(400);
        param.current = 200;
        ARouter.getInstance().build("/qrscan/activity").withSerializable("service_param", param).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CodeScanActivity.class.getName(), started.getComponent().getClassName());

        CodeScanActivity activity = Robolectric.buildActivity(CodeScanActivity.class, started).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder holder =
                shadowOf((SurfaceView) activity.findViewById(R.id.capture_preview_view)).getFakeSurfaceHolder();
        // The callback list is copied so that a callback changing the list cannot break the loop.
        // The fake holder does not report creation by itself, so the test fires surfaceCreated.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceCreated(holder);

        Camera camera = activity.getCameraManager().getCamera();
        assertNotNull(camera);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // frame draws the code into this rectangle, inside a frame sized to the camera's preview.
        Rect rect = activity.getCameraManager().f();

        shadowOf(camera).invokePreviewCallback(frame(size, rect, null));
        // A frame with nothing to decode must neither start a service nor close the screen.
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(activity.isFinishing());

        shadowOf(camera).invokePreviewCallback(frame(size, rect, "QIGEAR-0042"));
        Intent command = shadowOf(app).getNextStartedService();
        assertEquals(ConnectService.class.getName(), command.getComponent().getClassName());
        GearState next = (GearState) command.getSerializableExtra("service_param");
        assertEquals("QIGEAR-0042", next.label);
        // current moves from 200 to the next entry in values, 400, and the decoded text travels
        // along as label.
        assertEquals(400, next.current);
        assertTrue(activity.isFinishing());
    }
}
