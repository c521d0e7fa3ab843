/*
 * Runs a barcode scanning screen on top of the c_2 base class and hands the scanned text to the
 * BLE service. onCreate sets up the window, injects bleService through ARouter, reads the
 * GearState passed in the intent and binds the three buttons. When a scan arrives in a(Result,
 * Bitmap), the text is stored as the GearState label and sent with setGearState, and then the
 * screen closes.
 */
package cc.ralnenex.barcode;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.Menu;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.zxing.client.android.c_2;
import com.google.zxing.Result;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.pelmelix.mage.basic.arouter.IBleService;
import com.pelmelix.mage.basic.ble.GearState;
import com.pelmelix.mage.basic.util.AppHolder;
import com.pelmelix.mage.basic.util.ScreenUtil;

public class CodeScanActivity extends c_2 {

	final int requestCode = 101;
	/**
	 * Replaced by the intent's "service_param" extra when one is present. Otherwise this empty
	 * state is what gets sent or used for connectDevice.
	 */
	private GearState scanParam = new GearState();

	@Autowired(name = "/bleservice/service")
	IBleService bleService;

	private void onSearchClick(View view) {
		// Connects using the device type from the intent's GearState, then closes the scanner
		// without a scan result.
		bleService.connectDevice(scanParam.deviceType);
		finish();
	}

	private void onLightClick(View view) {
		// The view's selected flag holds the toggle state. A selected view is unselected and p()
		// is called; otherwise it is selected and o() is called.
		if (view.isSelected()) {
			view.setSelected(false);
			p();
		} else {
			view.setSelected(true);
			o();
		}
	}

	private void onCloseClick(View view) {
		finish();
	}

	private void initWindow(){
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//根据设备是平板还是手机进行适配修改
		if (!AppHolder.getAppBoolean(R.bool.isPad)) {
			// These extras are written onto the activity's own intent before super.onCreate runs,
			// and only when the isPad resource is false.
			Intent intent = getIntent();
			intent.putExtra("SCAN_MODE", "PRODUCT_MODE");
			intent.putExtra("portrait_mode", true);
		}

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//设置沉浸式模式
		ScreenUtil.setImmersiveMode(this);
	}

	private void vibrate() {
		Vibrator vibrator = (Vibrator) this.getSystemService(Service.VIBRATOR_SERVICE);
		if (vibrator != null) {
			// Vibrates for 200 ms. Nothing happens when no vibrator service is returned.
			vibrator.vibrate(200L);
		}
	}

	protected void readIntentParam() {
		Intent intent = getIntent();
		if (intent != null && intent.hasExtra("service_param")) {
			// The extra is cast to GearState, so an extra of another Serializable type throws
			// ClassCastException here.
			scanParam = (GearState) intent.getSerializableExtra("service_param");
		}
	}

	@Override
	protected void a(Result rawResult, Bitmap barcode) {
		// Vibration happens even when rawResult is null. In that case nothing is sent and the
		// screen stays open.
		vibrate();
		if ((null != rawResult)) {
			String qrCode = rawResult.getText();
			scanParam.label = qrCode;
			Log.i("dev", "CodeScanActivity_onScaned():qrCode=" + qrCode);
			// Relies on bleService having been injected in onCreate before this callback can run.
			bleService.setGearState(scanParam);
			finish();
		}
	}

	protected ViewfinderView b() {
		return (ViewfinderView)findViewById(R.id.capture_viewfinder_view);
	}

	@Override
	protected SurfaceView c() {

		return (SurfaceView) findViewById(R.id.capture_preview_view);
	}

	protected void bindClickListeners() {
		findViewById(R.id.close).setOnClickListener(this::onCloseClick);
		findViewById(R.id.ivLight).setOnClickListener(this::onLightClick);
		findViewById(R.id.ivSearch).setOnClickListener(this::onSearchClick);
	}

	@Override
	public int e() {
		return R.layout.barcode_activity_scan;
	}

	@Override
	protected int f() {
		// f, g and h return pixel values converted from fixed dp sizes, so they scale with screen
		// density.
		return ScreenUtil.dpToPx(270.0F);
	}

	@Override
	protected int g() {
		return ScreenUtil.dpToPx(270.0F);
	}

	@Override
	protected int h() {
		return ScreenUtil.dpToPx(140.0F);
	}

	@Override
	protected com.google.zxing.client.android.b.a_2 i() {
		// Returns the same ViewfinderView as b(), which implements a_2.
		return b();
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Closes the screen only for request code 101 returning RESULT_OK. Other results only
		// reach the superclass.
		if (requestCode == this.requestCode) {
			if (RESULT_OK == resultCode) {
				finish();
			}
		}
	}

	@Override
	public void onCreate(final Bundle icicle) {
		// initWindow must run before super.onCreate, because Android rejects requestWindowFeature
		// once content has been added.
		initWindow();
		super.onCreate(icicle);
		Log.i("dev", "CodeScanActivity_onCreate()");
		ScreenUtil.setAppContext(this);
		// Fills the @Autowired bleService. The click listeners bound below and the scan callback
		// depend on it.
		com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
		readIntentParam();
		bindClickListeners();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu){return false;}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
