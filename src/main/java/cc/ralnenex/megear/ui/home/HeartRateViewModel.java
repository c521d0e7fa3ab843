/*
 * Data-binding view model that reports heart-rate state from the RideManager singleton and maps it
 * to a connected or disconnected icon. Values are recomputed on every getter call, so bound views
 * refresh only after notifyHeartIconChanged.
 */
package cc.ralnenex.megear.ui.home;

import android.content.Context;

import com.pelmelix.mage.R;

import cc.ralnenex.megear.prefs.RideManager;
import cc.ralnenex.ble.BleManager;

public final class HeartRateViewModel extends android.databinding.BaseObservable {
    private final Context context;
    private final RideManager cacheManager;
    private final BleManager deviceManager;

    public final boolean isHeartConnected() {
        return this.cacheManager.hasHeartRate();
    }

    public final int getHeartIconRes() {
        // A true hasHeartRate picks ic_home_hr_connect, and false picks ic_home_hr_disconnect.
        return this.isHeartConnected() ? R.mipmap.ic_home_hr_connect : R.mipmap.ic_home_hr_disconnect;
    }

    public final void notifyHeartIconChanged() {
        // Raises change events for three fixed binding property ids; the bound getters are read
        // again after each one.
        this.notifyPropertyChanged(118);
        this.notifyPropertyChanged(82);
        this.notifyPropertyChanged(66);
    }

    public HeartRateViewModel(Context mContext) {
        super();
        this.context = mContext;
        this.cacheManager = RideManager.getInstance();
        this.deviceManager = BleManager.getInstance();
    }
}
