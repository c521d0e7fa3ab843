/*
 * Bindable home-screen status: icons for the cycle sensor, the heart-rate sensor and the go button
 * are chosen from RideManager state each time a getter runs. Nothing here observes RideManager, so
 * callers must use the notify methods after a sensor change for bound views to update.
 */
package cc.ralnenex.megear.ui.home;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.pelmelix.mage.R;

import cc.ralnenex.megear.prefs.RideManager;

public class HomeStatusViewModel extends android.databinding.BaseObservable {
    protected Context context;
    private RideManager cacheManager=RideManager.getInstance();
    public HomeStatusViewModel(Context context) {
        this.context = context;
    }

    public Drawable getMegearIcon(){
        return context.getResources().getDrawable(cacheManager.isQiCycle() ? R.mipmap.ic_megear_valid:R.mipmap.ic_megear_invalid);
    }
    public Drawable getHeartIcon(){
        return context.getResources().getDrawable(cacheManager.checkHeartRateSensor(false) ? R.mipmap.ic_heart_valid:R.mipmap.ic_heart_invalid);
    }
    public Drawable getGoIcon(){
        // The go drawable is valid when either isQiCycle or hasHeartRate is true, and invalid only
        // when both are false.
        return context.getResources().getDrawable(cacheManager.isQiCycle() || cacheManager.hasHeartRate() ? R.drawable.bg_home_go_valid:R.drawable.bg_home_go_invalid);
    }

    public void notifyMegearChanged(){
        notifyPropertyChanged(10);
        // Both notify methods raise id 63, so notifyAllChanged raises it twice, once from each.
        notifyPropertyChanged(63);
    }
    public void notifyHeartChanged(){
        notifyPropertyChanged(67);
        notifyPropertyChanged(63);
    }
    public void notifyAllChanged(){
        notifyMegearChanged();
        notifyHeartChanged();
    }

}
