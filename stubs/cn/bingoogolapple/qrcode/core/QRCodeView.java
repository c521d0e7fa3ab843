// Stand-in for BGAQRCode's QRCodeView (QR scanning view, not served): a camera preview whose frames
// are decoded with ZXing (served) until a code is found, which goes to the delegate as text.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

/**
 * startSpotAndShowRect opens the camera into the view's surface (once it exists) and decodes each
 * preview frame until one holds a code; stopCamera closes it. turnOn/turnOff switch the torch.
 */
public class QRCodeView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private final SurfaceView preview;
    private final MultiFormatReader reader = new MultiFormatReader();
    private Delegate delegate;
    private Camera camera;
    private boolean hasSurface;
    private boolean wanted;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new SurfaceView(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        preview.getHolder().addCallback(this);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * No scan-box rectangle is drawn over the preview in this stub, unlike BGAQRCode, whose
     * startSpotAndShowRect also shows its scan box; here the call only marks the camera as wanted
     * and starts spotting.
     */
    public void startSpotAndShowRect() {
        wanted = true;
        spotting = true;
        if (hasSurface) open();
    }

    public void stopCamera() {
        wanted = false;
        spotting = false;
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    public void turnOn() {
        setTorch(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void turnOff() {
        setTorch(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setTorch(String mode) {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
    }

    private void open() {
        if (camera != null) return;
        try {
            camera = Camera.open();
            if (camera == null) throw new IOException("no camera");
            camera.setPreviewDisplay(preview.getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.w("QRCodeView", "the camera can't be opened", e);
            if (camera != null) camera.release();
            camera = null;
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
            return;
        }
        if (spotting) camera.setOneShotPreviewCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (wanted) open();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!spotting) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))));
        } catch (ReaderException | RuntimeException notFound) {
            // no code in this frame
        } finally {
            reader.reset();
        }
        if (result == null) {
            camera.setOneShotPreviewCallback(this);
            return;
        }
        spotting = false;
        if (delegate != null) delegate.onScanQRCodeSuccess(result.getText());
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
