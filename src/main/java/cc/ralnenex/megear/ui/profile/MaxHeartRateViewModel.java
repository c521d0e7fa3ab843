/*
 * Bindable holder for the maximum heart rate the user types. The exposed HeartRateTextWatcher
 * forwards each changed value to setMaxHr, which stores it and raises a data binding change.
 * SetMaxHeartRateFragment reads the stored text when saving.
 */
package cc.ralnenex.megear.ui.profile;

import android.content.Context;
import android.databinding.BaseObservable;

import com.pelmelix.mage.moduleuser.util.HeartRateTextWatcher;

public class MaxHeartRateViewModel extends BaseObservable {
    private Context context;
    public String maxHr;

    public MaxHeartRateViewModel(Context context) {
        this.context = context;
    }

    //MaxHeartRate用来表示用户输入的Max heart rate
    public void setMaxHr(String MaxHeartRate) {
        this.maxHr = MaxHeartRate;
        // generated data binding property id
        notifyPropertyChanged(116);
    }

    public String getMaxHr() {
        return maxHr;
    }
    //保存用户的Max heart rate
    private HeartRateTextWatcher listener = new HeartRateTextWatcher() {
        @Override
        public void onValueChanged(String s) {
            setMaxHr(s);
        }
    };

    public HeartRateTextWatcher getListener() {
        return listener;
    }

}
