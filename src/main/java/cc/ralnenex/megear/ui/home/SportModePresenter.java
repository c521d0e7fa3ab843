/*
 * Maps the selected SportType to a localized title and description for data binding. setSportType
 * stores the type and notifies two bound properties so both texts are read again.
 */
package cc.ralnenex.megear.ui.home;

import android.content.Context;
import android.databinding.BaseObservable;

import com.pelmelix.mage.basic.module.SportType;

import com.pelmelix.mage.R;

public class SportModePresenter extends BaseObservable {
    /**
     * Starts as fast, so the getters return a title before any type is set.
     */
    private SportType sportType = SportType.fast;
    private Context context;

    public SportModePresenter(Context context) {
        this.context = context;
    }

    public void setSportType(SportType type) {
        this.sportType = type;
        // 数据绑定属性 ID
        notifyPropertyChanged(201);
        notifyPropertyChanged(46);
    }

    public String getModeTitle() {
        switch (sportType) {
            case fast:
                return context.getString(R.string.mode_fast_title);
            case target:
                return context.getString(R.string.mode_target_title);
            case heartRate:
                return context.getString(R.string.mode_heart_title);
        }
        // Reached for any SportType other than the three handled cases. A null type instead makes
        // the switch throw NullPointerException.
        return "";
    }

    public String getModeDescription() {
        switch (sportType) {
            case fast:
                return context.getString(R.string.mode_fast_desc);
            case target:
                return context.getString(R.string.mode_target_desc);
            case heartRate:
                return context.getString(R.string.mode_heart_desc);
        }
        return "";
    }

}
