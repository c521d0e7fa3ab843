// Stand-in for the camera manager of the ZXing Android client that the app vendored (not served):
// opens the camera (android.hardware.Camera) into a surface and hands out its preview frames.
package com.google.zxing.client.android.a;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The framing rectangle is frameWidth x frameHeight pixels of the screen, centred across it,
 * frameTop pixels from its top (clipped to the screen); e() gives it on the screen and f() in the
 * preview frame's coordinates.
 */
public final class d_2 {
    private final Context context;
    private final int frameWidth;
    private final int frameHeight;
    private final int frameTop;
    private Camera camera;
    private Rect framingRect;
    private Rect framingRectInPreview;

    public d_2(Context context, int frameWidth, int frameHeight, int frameTop) {
        this.context = context;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.frameTop = frameTop;
    }

    public synchronized void open(SurfaceHolder holder) throws IOException {
        if (camera != null) return;
        Camera opened = Camera.open();
        if (opened == null) throw new IOException("no camera");
        try {
            opened.setPreviewDisplay(holder);
        } catch (IOException | RuntimeException e) {
            opened.release();
            throw e;
        }
        camera = opened;
        framingRectInPreview = null;
        camera.startPreview();
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized Camera getCamera() {
        return camera;
    }

    public synchronized void close() {
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /** The next preview frame goes to the callback, once. */
    public synchronized void requestFrame(Camera.PreviewCallback callback) {
        if (camera != null) camera.setOneShotPreviewCallback(callback);
    }

    public synchronized void setTorch(boolean on) {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    private Point screen() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** The framing rectangle on the screen. */
    public synchronized Rect e() {
        if (framingRect == null) {
            Point screen = screen();
            int width = Math.min(frameWidth, screen.x);
            int height = Math.min(frameHeight, screen.y);
            int left = (screen.x - width) / 2;
            int top = Math.max(0, Math.min(frameTop, screen.y - height));
            framingRect = new Rect(left, top, left + width, top + height);
        }
        return framingRect;
    }

    /** The framing rectangle in the preview frame, or null while the camera is closed. */
    public synchronized Rect f() {
        if (framingRectInPreview == null) {
            if (camera == null) return null;
            Camera.Size preview = camera.getParameters().getPreviewSize();
            if (preview == null) return null;
            Point screen = screen();
            Rect frame = e();
            framingRectInPreview = new Rect(
                    frame.left * preview.width / screen.x, frame.top * preview.height / screen.y,
                    frame.right * preview.width / screen.x, frame.bottom * preview.height / screen.y);
        }
        return framingRectInPreview;
    }
}
