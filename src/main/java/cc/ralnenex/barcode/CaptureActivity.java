/*
 * Shows a scanning view whose camera runs while the activity is visible: it starts in onStart,
 * stops in onStop and is released in onDestroy. A successful scan vibrates, returns the text with
 * RESULT_OK and closes the activity. The close button returns RESULT_CANCELED, and a camera
 * failure only shows a toast.
 */
package cc.ralnenex.barcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class CaptureActivity extends AppCompatActivity implements QRCodeView.Delegate {

    private static final String TAG = CaptureActivity.class.getSimpleName();

    private QRCodeView qrCodeView;
    private ImageView closeButton;

    /**
     * 震动
     */
    private void vibrate2() {
        Vibrator vibrator = (Vibrator)this.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 200 ms, which on Android needs the VIBRATE permission.
        vibrator.vibrate(200);
    }

    public QRCodeView getQrCodeView() {
        return qrCodeView;
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "result:" + result);
        vibrate2();

        Intent intent = new Intent();
        // Callers read the scanned text back under the extra key "result".
        intent.putExtra("result", result);
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * Subclasses may give another layout; it must hold the qrcode view and the close button.
     */
    public int getLayoutId() {
        // onCreate calls this before any findViewById, so an override's layout needs views with
        // ids qrcode and close, or the next calls get null.
        return R.layout.activity_scan;
    };

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
        // The activity stays open here, and no result is set.
        Toast toast = Toast.makeText(this, R.string.unable_to_open_camera,Toast.LENGTH_SHORT);
                
                if(toast instanceof Toast){
                VdsAgent.showToast((Toast)toast);
                }else{
                toast.show();
                 } 
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(getLayoutId());

        qrCodeView = (QRCodeView) findViewById(R.id.qrcode);
        // The delegate is set in onCreate, before onStart runs startSpotAndShowRect(), so scan callbacks
        // reach this activity from the start.
        qrCodeView.setDelegate(this);

        closeButton = (ImageView) findViewById(R.id.close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                CaptureActivity.this.setResult(Activity.RESULT_CANCELED);
                CaptureActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the scan view's resources before the activity itself is torn down.
        qrCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // This runs on every return to the foreground, matching stopCamera in onStop.
        qrCodeView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        qrCodeView.stopCamera();
        super.onStop();
    }
}
