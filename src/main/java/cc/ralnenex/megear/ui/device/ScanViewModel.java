/*
 * Bindable state for the scan screen: status text, scanning flag, device type and connection
 * state. Getters derive the button text and device icon from these. Each setter notifies its
 * binding properties, and changes that can alter the button also call refreshButton. scanCount
 * only grows and serves only to tell a first search from a repeat.
 */
package cc.ralnenex.megear.ui.device;

import android.databinding.BaseObservable;
import android.databinding.ViewDataBinding;
import android.content.Context;

import cc.ralnenex.megear.prefs.BluetoothUtils;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.sensor.type.SensorType;

import com.pelmelix.mage.R;

public class ScanViewModel extends BaseObservable {
    private Context context;

    public ScanViewModel(Context context,ViewDataBinding registry) {
        this.context = context;
        this.registry = registry;
    }

    /**
     * Values for connectionState. The getters compare only against these, so any other number
     * passed in reads as neither connecting nor connected.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;

    private String statusText;
    private boolean scanning;
    private int deviceType;

    private int connectionState = STATE_IDLE;

    /**
     * Counts the searches started; only whether it is above zero is read, to choose re-search over
     * scan.
     */
    private int scanCount = 0;
    private ViewDataBinding registry;

    // The numbers passed to notifyPropertyChanged are the generated binding property ids.
    public void setStatusText(String statusText) {
        this.statusText = statusText;
        notifyPropertyChanged(47);
    }

    /**
     * Goes through updateScanState, so starting a scan also raises scanCount and refreshes the
     * button.
     */
    public void setScanning(boolean isScanning) {
        updateScanState(isScanning, 0);
    }

    /**
     * Only a true flag increments scanCount, so a search that ends leaves the count as it was.
     * After one finished scan, scanCount is 1 and the idle button reads re-search.
     */
    public void updateScanState(boolean isScanning, int count) {
        this.scanning = isScanning;
        if (isScanning) {
            scanCount++;
        }
        notifyPropertyChanged(145);
        notifyPropertyChanged(91);
        refreshButton();
    }

    /**
     * Only the cycle and heart-rate types have dedicated connected and disconnected icons, and
     * connecting counts as disconnected. Any other type falls back to BleDevice's icon in every
     * state.
     */
    public int getDeviceIcon() {
        if (connectionState == STATE_CONNECTED) {
            if (deviceType == SensorType.QI_MGGE_CYCLE.getCode()) {
                return R.mipmap.ic_megear_device_connected;
            } else if (deviceType == SensorType.HEARTRATE.getCode()) {
                return R.mipmap.ic_heart_device_connected;
            }
        } else {
            if (deviceType == SensorType.QI_MGGE_CYCLE.getCode()) {
                return R.mipmap.ic_megear_device_disconnect;
            } else if (deviceType == SensorType.HEARTRATE.getCode()) {
                return R.mipmap.ic_heart_device_disconnect;
            }
        }
        return BleDevice.getIconRes(deviceType);
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
        notifyPropertyChanged(147);
        notifyPropertyChanged(146);
    }

    /**
     * Precedence matters: scanning wins over any connection state, so while a search runs the
     * button offers stop even if a device is connected. The idle text depends on scanCount: 0
     * gives scan, and 1 or more gives re-search.
     */
    public String getButtonText() {
        String text;
        if (scanning) {
            text = context.getString(R.string.device_scan_stop);
        } else if (connectionState == STATE_CONNECTED) {
            text = context.getString(R.string.device_scan_disconnect);
        } else if (connectionState == STATE_CONNECTING) {
            text = context.getString(R.string.device_scan_connecting);
        } else {
            text = scanCount > 0 ? context.getString(R.string.device_scan_research) : context.getString(R.string.device_scan);
        }
        return text;
    }

    /**
     * notifyChange refreshes every bound property, so status, icon and text all update; the
     * specific notify calls before and after it are still sent.
     */
    public void setConnectionState(int connectionState) {
        this.connectionState = connectionState;
        notifyPropertyChanged(147);
        notifyChange();
        refreshButton();
    }

    public boolean isScanning() {
        return scanning;
    }

    public boolean isConnecting() {
        return connectionState == STATE_CONNECTING;
    }

    public boolean isConnected() {
        return connectionState == STATE_CONNECTED;
    }

    public boolean isBusy() {
        return isConnected() || isConnecting();
    }

    /**
     * Ignores the connected state, so a connected model that is not scanning counts as both busy
     * and idle.
     */
    public boolean isIdle() {
        return !isScanning() && !isConnecting();
    }

    public String getStatusText() {
        return statusText;
    }

    public boolean isBluetoothEnabled() {
        return BluetoothUtils.isBluetoothEnabled();
    }

    /**
     * Read by the scan layout, beside the Bluetooth state: a scan needs a location provider.
     */
    public boolean isLocationEnabled() {
        return DevicePresenter.isLocationEnabled(context);
    }

    /**
     * The receiver calls this when Bluetooth turns on or off, because values such as
     * isBluetoothEnabled are read live and have no setter that would notify for them.
     */
    public void refreshTitle() {
        notifyPropertyChanged(9);
    }

    public void refreshButton() {
        notifyPropertyChanged(158);
    }
}
