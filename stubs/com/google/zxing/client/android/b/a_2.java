// Stand-in for the view interface of the ZXing Android client that the app vendored (not served):
// what the capture screen tells its viewfinder.
package com.google.zxing.client.android.b;

import android.graphics.Bitmap;

import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.a.d_2;

public interface a_2 {
    /** Back to scanning: the last result bitmap is dropped. */
    void a();

    /** The frame a code was found in, drawn over the framing rectangle. */
    void a(Bitmap barcode);

    /** A point the decoder found on the way, in the coordinates of the framing rectangle. */
    void a(ResultPoint point);

    void setCameraManager(d_2 cameraManager);
}
