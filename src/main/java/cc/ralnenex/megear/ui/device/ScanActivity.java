/*
 * Uses the activity_scan layout and wires its light and search image buttons in onCreate, after
 * CaptureActivity's own setup runs. The search button ends the activity with a result for the
 * caller.
 */
package cc.ralnenex.megear.ui.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cc.ralnenex.barcode.CaptureActivity;

import com.pelmelix.mage.R;

/**
 * Barcode scanner screen with a flashlight toggle and a shortcut to the device search.
 */
public class ScanActivity extends CaptureActivity {


    private ImageView lightButton;
    private ImageView searchButton;

    @Override public int getLayoutId() {
        return R.layout.activity_scan;
    }


    /**
     * Both ids must exist in activity_scan; findViewById returns null otherwise and the listener
     * calls would throw.
     */
    public void initViews() {
        lightButton = (ImageView) findViewById(R.id.ivLight);
        lightButton.setOnClickListener(new ScanLightClickListener(this));

        searchButton = (ImageView) findViewById(R.id.ivSearch);
        searchButton.setOnClickListener(new ScanSearchClickListener(this));

    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }


    /**
     * Result code -1 equals Activity.RESULT_OK. The goto_device_search extra is set to true for
     * the caller to read.
     */
    final void returnToDeviceSearch(View view) {
        Intent intent = new Intent();
        intent.putExtra("goto_device_search", true);
        setResult(-1, intent);
        finish();
    }

    /**
     * The view's selected flag holds the light state, so each tap flips it. For example, a
     * selected view means the light is on, and a tap deselects it and turns the QR view's light
     * off.
     */
    final void onLightToggle(View view) {
        if (view.isSelected()) {
            view.setSelected(false);
            getQrCodeView().turnOff();
        } else {
            view.setSelected(true);
            getQrCodeView().turnOn();
        }
    }
}
