/*
 * Lists nearby BLE devices and hands the one the user taps back to the host activity. When the
 * view is ready, it starts a scan through RxBlePresenter. Each address the scan reports is added
 * once as a DeviceItem. A tap puts that item's address into the activity result and finishes the
 * activity, and the scan is cancelled when the view is destroyed.
 */
package cc.ralnenex.irble.ui.scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import cc.ralnenex.ble.BleManager
import cc.ralnenex.irble.AppResources
import cc.ralnenex.irble.RxBlePresenter
import cc.ralnenex.irble.listener.ConnectionListener
import cc.ralnenex.irble.ui.scan.item.DeviceItem
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.pelmelix.mage.basic.ui.old.BaseFastAdapterFragment

class ScanFragment : BaseFastAdapterFragment(){
    private lateinit var megaDevice: RxBlePresenter
    /**
     * Addresses already listed, kept with the fragment rather than the view, so onViewReady clears
     * it for each new view; it is the only check against showing a device twice.
     */
    private val addresses by lazy { ArrayList<String>() }
    override fun getLayoutId(): Int {
        return AppResources.LayoutResources.activity_scan
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        addresses.clear()
        BleManager.init(context)
        megaDevice = RxBlePresenter(context)

        megaDevice.scan(object : ConnectionListener {
            override fun onConnected() {
            }

            override fun onMessage(msg: String?) {
                msg?.apply {
                    // The scan can report the same address many times; only the first report adds
                    // a row, so reports A, B, A give two items.
                    if (!addresses.contains(this)){
                        addresses.add(msg)
                        Log.i("XXX", "address = $msg")
                        addItem3(DeviceItem(msg))
                        notifyDataChanged()
                    }
                }
            }

            override fun onFailure(error: Throwable?) {

            }

            override fun onDisconnected() {
            }

        })


    }

    override fun onClick(view: View?, adapter: IAdapter<out IItem<*, *>>?, item: IItem<*, *>?, position: Int): Boolean {
        // Every item this fragment adds is a DeviceItem, so the cast holds; the caller reads the
        // tapped address from the "address" extra with RESULT_OK.
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra("address", (item as DeviceItem).address))
        activity?.finish()
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTitleRes(AppResources.StringResources.app_name)
    }

    override fun onDestroyView() {
        megaDevice.cancelScan()
        super.onDestroyView()
    }
}
