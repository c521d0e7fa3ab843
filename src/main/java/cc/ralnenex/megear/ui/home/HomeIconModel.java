/*
 * Data-binding model that picks home-screen drawables from the shared RideSession each time a
 * getter runs. The cycle and heart icons follow their own checks. The go icon is valid when either
 * the cycle check passes or heart rate is ready. Nothing is cached, so the icons change only when
 * a binding reads the getters again.
 */
package cc.ralnenex.megear.ui.home;

import android.content.Context;
import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ble.RideSession;

public class HomeIconModel extends BaseObservable{

    protected Context context;
    private RideSession cacheManager = RideSession.getInstance();


    public HomeIconModel(Context context){
        this.context=context;
    }

    public Drawable getMegearIcon(){
        return context.getResources().getDrawable(
                cacheManager.checkQiCycle()?R.mipmap.ic_megear_valid:R.mipmap.ic_megear_invalid);
    }

    public Drawable getHeartIcon(){
        return context.getResources().getDrawable(
                cacheManager.checkHeartRate(false)?R.mipmap.ic_heart_valid:R.mipmap.ic_heart_invalid);
    }

    public Drawable getGoIcon(){
        return context.getResources().getDrawable(cacheManager.checkQiCycle() || cacheManager.isHeartRateReady() ? R.drawable.bg_home_go_valid : R.drawable.bg_home_go_invalid);
    }
}
