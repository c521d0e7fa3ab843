/*
 * Shows three buttons, and each click calls one `IBleService` method. ARouter injection at the
 * start of `onCreate` supplies that service before any listener is attached.
 */
package com.calbenor.myblelibrary;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmelix.mage.basic.arouter.IBleService;
import com.pelmelix.mage.basic.ble.GearState;

public class MainActivity extends AppCompatActivity {

  IBleService bleService;

  public GearState basicUtils = new GearState();

  private void onScanQrClicked(View view) {
    bleService.release();
  }

  private void onPermissionClicked(View view) {
    bleService.stopScan();
  }

  private void onTestClicked(View view) {
    bleService.setGearState(GearState.create(true));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before the click listeners are set, so `bleService` has been assigned by the
    // time any handler can run.
    ARouter.getInstance().inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ble_activity_main);
    // Method references capture `this`, and each handler ignores the clicked `View`.
    findViewById(R.id.btnTest).setOnClickListener(this::onTestClicked);
    findViewById(R.id.btnPermission).setOnClickListener(this::onPermissionClicked);
    findViewById(R.id.btnScanQr).setOnClickListener(this::onScanQrClicked);
  }
}
