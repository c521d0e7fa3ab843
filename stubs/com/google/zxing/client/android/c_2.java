// Stand-in for the capture activity of the ZXing Android client that the app vendored (not served):
// shows the camera preview in the subclass's surface and decodes its frames with ZXing (served)
// until a code is found, which goes to a(Result, Bitmap).
package com.google.zxing.client.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.client.android.a.d_2;
import com.google.zxing.client.android.b.a_2;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * The subclass gives the layout e(), its preview surface c(), its viewfinder i(), and the framing
 * rectangle: f() x g() pixels, h() pixels from the top. Each preview frame is decoded inside that
 * rectangle; a frame without a code asks for the next one. o() and p() turn the torch on and off.
 */
public abstract class c_2 extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final String TAG = "CaptureActivity";

    private d_2 cameraManager;
    private a_2 viewfinder;
    private boolean hasSurface;
    private boolean decoding;
    private final MultiFormatReader reader = new MultiFormatReader();

    protected abstract void a(Result rawResult, Bitmap barcode);

    protected abstract SurfaceView c();

    public abstract int e();

    protected abstract int f();

    protected abstract int g();

    protected abstract int h();

    protected abstract a_2 i();

    public d_2 getCameraManager() {
        return cameraManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(e());
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, (ResultPointCallback) point -> {
            if (viewfinder != null) viewfinder.a(point);
        });
        reader.setHints(hints);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // made here, not in onCreate, as the subclass may set up what its sizes need in its onCreate
        cameraManager = new d_2(getApplication(), f(), g(), h());
        viewfinder = i();
        viewfinder.setCameraManager(cameraManager);
        viewfinder.a();
        SurfaceHolder holder = c().getHolder();
        if (hasSurface) {
            startScan(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        decoding = false;
        cameraManager.close();
        if (!hasSurface) c().getHolder().removeCallback(this);
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            startScan(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    private void startScan(SurfaceHolder holder) {
        try {
            cameraManager.open(holder);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "the camera can't be opened", e);
            finish();
            return;
        }
        decoding = true;
        cameraManager.requestFrame(this);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!decoding) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        Rect rect = cameraManager.f();
        Result result = null;
        PlanarYUVLuminanceSource source = null;
        if (data != null && size != null && rect != null) {
            source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                    rect.left, rect.top, rect.width(), rect.height(), false);
            try {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException notFound) {
                // no code in this frame
            } finally {
                reader.reset();
            }
        }
        if (result == null) {
            cameraManager.requestFrame(this);
            return;
        }
        decoding = false;
        int[] pixels = source.renderThumbnail();
        int width = source.getThumbnailWidth();
        Bitmap barcode = Bitmap.createBitmap(pixels, 0, width, width, source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        viewfinder.a(barcode);
        a(result, barcode);
    }

    /** The torch on. */
    protected void o() {
        cameraManager.setTorch(true);
    }

    /** The torch off. */
    protected void p() {
        cameraManager.setTorch(false);
    }
}
