/*
 * Runs a dialog flow that reads a code with the camera, scans for the matching cycle sensor over
 * Bluetooth and connects to it. The flow starts in onActivityCreated, which launches the camera
 * screen. onActivityResult turns the returned text into vin and starts the Bluetooth scan in
 * startBleScan. startConnect then arms a connect timeout. Success is reported only by the
 * sensorSessionKey subscription made in initViews. The fields vin, isConnecting and
 * connectTimeoutSubscription carry state between these steps, so the scan must not start before
 * vin is set.
 */
package cc.ralnenex.megear.ui.home

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import cc.ralnenex.sensor.keys.SensorKeys
import cc.ralnenex.connection.BleDeviceEvent
import cc.ralnenex.ble.device.BleDevice
import cc.ralnenex.sensor.type.SensorType
import cc.ralnenex.megear.di.fragment.FragmentInjector
import cc.ralnenex.megear.prefs.BluetoothUtils
import cc.ralnenex.megear.prefs.RideManager
import cc.ralnenex.megear.rx.EventSubjects
import cc.ralnenex.megear.toast.ToastType
import com.pelmelix.mage.basic.permission.showPermissionDenied
import cc.ralnenex.megear.ui.Navigator
import cc.ralnenex.megear.ui.base.BaseDialogPermissionFragment
import cc.ralnenex.megear.ui.device.DevicePresenter
import cc.ralnenex.megear.ui.device.ScanActivity
import cc.ralnenex.megear.util.DialogUtils
import cc.ralnenex.megear.util.QrCodeParser
import com.polidea.rxandroidble.exceptions.BleScanException as m
import com.pelmelix.mage.R
import javax.inject.Inject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Every exit path ends by dismissing the dialog, and most of them also show a toast.
 */
class DeviceConnectDialogFragment : BaseDialogPermissionFragment() {

    /**
     * Only isQiCycle is read from this instance, and only in the connect timeout.
     */
    val mCacheManager = RideManager.getInstance()

    @Inject
    lateinit var mDevicePresenter: DevicePresenter

    /**
     * Holds the pending connect timeout so that a new startConnect or cancelConnectTimeout can
     * unsubscribe it before it fires.
     */
    private var connectTimeoutSubscription: Subscription? = null

    /**
     * Set to true by startConnect and back to false by onConnectFinish; the scan's completion
     * handler reads it to decide whether the search failed.
     */
    var isConnecting = false

    /**
     * Starts empty and is filled in onActivityResult before startBleScan runs; the scan filter
     * compares each device's vin against it.
     */
    var vin = ""


    /**
     * The transaction is committed directly instead of through the base show; if manager is null,
     * the safe calls skip everything and nothing is shown.
     */
    override fun show(manager: FragmentManager?, tag: String?) {
        val transaction = manager?.beginTransaction()
        transaction?.add(this, tag)
        transaction?.commit()
    }

    override fun layoutId() = R.layout.fragment_dialog_device_connect

    override fun initData() {
        this.getComponent(FragmentInjector::class.java).inject(this)
    }

    override fun initViews() {
        //设备连接通知
        SensorKeys.sensorSessionKey.observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe { event: BleDeviceEvent ->
                    val device = event.device
                    Log.d(TAG, "connect device name:" + device.name + " address:" + device.address + "  status:" + event.state)
                    // Events from other sensor types are ignored.
                    if (device.type != SensorType.QI_MGGE_CYCLE.code) {
                        return@subscribe
                    }
                    // Only a connected event counts as success; a disconnect event does nothing
                    // here.
                    if (event.isConnected) {
                        EventSubjects.logoutSignal.onNext(null)
                        onConnectFinish(true)
                    }
                }
    }

    override fun bindViews(view: View) {
    }

    /**
     * Closes the message dialog kept by the base class, then the fragment itself.
     */
    override fun dismissDialog() {
        super.dismissDialog()
        dismiss()
    }


    private fun resetState() {
        dismissDialog()
    }

    private fun showSearchHint() {
        showDialogMessage(R.string.device_scan_searching)
    }

    private fun handleBleScanError(error: m) {
        // Each reason code is mapped to its handler as written. Any code not listed, including 5,
        // falls through to a generic toast.
        when (error.reason) {
            1 -> {
                promptOpenBluetooth()
            }
            2 -> {
                onBluetoothUnsupported()
            }
            3 -> {
                showPermissionDenied(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
            }
            4 -> {
                promptLocationService()
            }
            6 -> {
                onBluetoothError()
            }
            else -> {
                Toast.makeText(context, "Unable to start scanning", (Toast.LENGTH_SHORT)).show()
            }

        }
    }

    private fun onBleScanFailure(e: Throwable) {
        Log.e(TAG, "onBleScanFailure", e)
        // A scan error that is neither of these two types is only logged here, with no toast.
        if (e is m) {
            handleBleScanError(e)
        } else if (e is TimeoutException) {
            showToast(R.string.error_timeout)
        }
    }

    private fun startConnect() {
        Log.d(TAG, "connect start:")
        isConnecting = true
        showDialogMessage(R.string.device_scan_connecting)
        //超时处理
        cancelConnectTimeout()
        // Fires CONNECT_TIMEOUT (15) seconds after startConnect; cancelConnectTimeout is called
        // first, so only one timer is ever live.
        connectTimeoutSubscription = Observable.timer(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle<Long>())
                .subscribe { aLong ->
                    Log.d(TAG, "connect timeout!")
                    // When isQiCycle is true, the timer only logs and the dialog stays open.
                    if (!mCacheManager.isQiCycle) {
                        mDevicePresenter.disconnectByType(SensorType.QI_MGGE_CYCLE)
                        onConnectFinish(false)
                    }
                }
    }

    /**
     * Used by both the connected event and the timeout, so isConnecting is cleared and the dialog
     * closed on either outcome.
     */
    private fun onConnectFinish(isSuccess: Boolean) {
        Log.d(TAG, "connect finish:$isSuccess")
        isConnecting = false
        dismissDialog()
        showConnectResult(isSuccess)
    }

    private fun showConnectResult(isSuccess: Boolean) {
        Log.d(TAG, "connect result:$isSuccess")
        val message = getString(if (isSuccess) R.string.device_connect_success else R.string.device_connect_fail)
        this.showToast(message, if (isSuccess) ToastType.SUCCESS else ToastType.ERROR)
    }


    /**
     * Reads the field into a local once so that the null check and the unsubscribe act on the same
     * object.
     */
    fun cancelConnectTimeout() {
        val subscription = connectTimeoutSubscription
        if (subscription != null && !subscription.isUnsubscribed) {
            Log.d(DeviceConnectDialogFragment.TAG, "cancel connect timeout")
            subscription.unsubscribe()
        }
    }

    /**
     * Runs on every start, so the prompt can appear again when the fragment comes back to the
     * foreground with Bluetooth still off.
     */
    override fun onStart() {
        super.onStart()
        //首先检查蓝牙是否开启
        if (!BluetoothUtils.isBluetoothEnabled()) {
            promptOpenBluetooth()
        }
    }

    fun promptOpenBluetooth() {
        Log.d(TAG, "bluetooth is not open")
        // Choosing OK only asks to enable Bluetooth; once the dialog observable completes, the
        // fragment is dismissed whatever the choice was.
        DialogUtils.showOkCancel(activity, null, getString(R.string.bluetooth_not_open))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeBy(onNext = {
                    BluetoothUtils.enableBluetooth()
                }, onError = {
                }, onCompleted = {
                    dismiss()
                })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The user cannot cancel the dialog with back or an outside tap; it closes only through
        // the code paths here.
        isCancelable = false
        //首先检查蓝牙是否开启
        if (!BluetoothUtils.isBluetoothEnabled()) {
            // With Bluetooth off, the camera scan is not started here; onStart shows the enable
            // prompt instead.
            return
        }
        startCameraScan()
    }

    fun onBluetoothError() {
        Log.d(TAG, "bluetooth is error")
        showToast(R.string.bluetooth_not_open)
        BluetoothUtils.disableBluetooth()
        //注意蓝牙开启操作需要在关闭操作执行结束后执行
        //否则会关闭成功后又开启
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle<Long>())
                .subscribe {
                    // If the adapter has not reached STATE_OFF after 500 ms, it is not turned back
                    // on here.
                    val ba = BluetoothAdapter.getDefaultAdapter()
                    if (ba.state == BluetoothAdapter.STATE_OFF)
                        BluetoothUtils.enableBluetooth()
                }
    }

    fun onBluetoothUnsupported() {
        Log.d(TAG, "bluetooth is not support")
        showToast(R.string.bluetooth_not_support)
    }

    fun promptLocationService() {
        Log.d(TAG, "location is disable")

        // Unlike promptOpenBluetooth, completing this prompt does not dismiss the fragment.
        DialogUtils.showOkCancel(activity, "", getString(R.string.permission_location_service))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeBy(onNext = {
                    com.calbenor.myblelibrary.BleHelper.openLocationSettings(activity)
                }, onError = {

                }, onCompleted = {

                })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Request code 1 matches the one passed to startActivityForResult in startCameraScan.
        if (requestCode == 1) {
             if (intent != null) {
                // A result intent with no extras returns without dismissing, which leaves the
                // dialog open.
                val extras = intent.extras ?: return
                if (extras.containsKey("result")) {
                    // The value under "result" is asserted non-null, so a null string throws here.
                    val result = extras.getString("result")!!

                    Log.d(TAG, "result:$result")
                    //解析返回结果
                    val vinInfo = QrCodeParser.parseVinInfo(result)
                    // If the parser finds vin info, its string form is used; otherwise the raw
                    // scanned text becomes vin unchanged.
                    if (vinInfo != null) {
                        this.vin = vinInfo.toString()
                        Log.d(TAG, "vin:$vin")
                    }else{
                        vin= result
                    }
                    startBleScan()
                } else if (extras.containsKey("goto_device_search")) {
                    this.dismiss()
                    Navigator.openDeviceScan(activity, SensorType.QI_MGGE_CYCLE.code)
                }
            } else {
                // A null intent, such as when the camera screen is closed without returning a
                // result, dismisses the dialog.
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Any denied permission, camera or location, closes the dialog.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super.onPermissionsDenied(requestCode, perms)
        dismiss()
    }

    /**
     * EasyPermissions calls this method again once request 100 is granted, so the scan resumes
     * after the prompt without another call.
     */
    @AfterPermissionGranted(100)
    fun startBleScan() {
        // Both coarse and fine location must be held; if either is missing, both are requested and
        // the scan waits for the callback.
        if (!EasyPermissions.hasPermissions(context
                        , Manifest.permission.ACCESS_COARSE_LOCATION
                        , Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_request_location), 100, Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
            return
        }
        //自定义设备的扫描连接
        //如果已经连接需要断开之前的连接
        mDevicePresenter.disconnectByType(SensorType.QI_MGGE_CYCLE)


        //开启设备扫描连接
        (mDevicePresenter.observeSensor(SensorType.QI_MGGE_CYCLE) as Observable<BleDevice>)
                .doOnSubscribe {
                    Log.d(TAG, "search start")
                    showSearchHint()
                }
                .takeUntil(Observable.timer(SEARCH_TIMEOUT, TimeUnit.SECONDS))
                .filter { device ->
                    if (TextUtils.isEmpty(device.vin)) {
                        return@filter false
                    }
                    // The comparison ignores case, so a device reporting "AbC123" matches a
                    // scanned "abc123"; devices with an empty vin never match.
                    return@filter device.vin.lowercase() == vin.lowercase()
                }
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle<BleDevice>())
                .subscribe( { device ->
                    Log.d(TAG, "search stop")
                    // first, stop scan.
                    mDevicePresenter.signalStop()
                    // startConnect sets isConnecting before first() completes, so the completion
                    // handler that follows this item skips the failure branch.
                    startConnect()
                    mDevicePresenter.connectDevice(device, false)
                }, { r ->
                    Log.d(TAG, "search error")
                    // If SEARCH_TIMEOUT (10) seconds pass with no match, takeUntil completes the
                    // stream empty and first() reports an error. That path lands here: it is
                    // logged without a toast, then the dialog closes and failure is shown.
                    onBleScanFailure(r)
                    //隐藏提示
                    resetState()
                    showConnectResult(false)

                }, {
                    Log.d(TAG, "search finish")
                    // Reached only after first() has emitted a match and then completed.
                    if (!isConnecting) {
                        dismissDialog()
                        showConnectResult(false)
                    }
                })


    }

    /**
     * Request code 102 ties this method to the camera permission, so EasyPermissions calls it
     * again after the camera is granted.
     */
    @AfterPermissionGranted(102)
    fun startCameraScan() {
        if (!EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_request_camera), 102, Manifest.permission.CAMERA)
            return
        }
        // The result comes back in onActivityResult under request code 1.
        startActivityForResult(Intent(activity, ScanActivity::class.java), 1)
    }

    companion object {
        private val TAG = "DeviceConnectDialogFragment"
        /**
         * Both timeouts are in seconds: 10 for the search and 15 for the connect.
         */
        private const val SEARCH_TIMEOUT = 10L

        private const val CONNECT_TIMEOUT = 15L
    }
}
