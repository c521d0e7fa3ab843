/*
 * Holds the max heart rate text for data binding. Edits reach it through the HeartRateTextWatcher,
 * whose onValueChanged calls setMaxHr; setMaxHr stores the string and notifies BR.maxHr so bound
 * views refresh. getListener hands that same watcher out for binding.
 */
package com.pelmelix.mage.moduleuser.ui.profile;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.pelmelix.mage.moduleuser.BR;
import com.pelmelix.mage.moduleuser.util.HeartRateTextWatcher;

public class MaxHeartRateViewModel extends BaseObservable {
    private HeartRateTextWatcher listener = new HeartRateTextWatcher() {
        @Override
        public void onValueChanged(String maxhr) {
            setMaxHr(maxhr);
        }
    };

    @Bindable
    public String maxHr;
    private Context context;

    public MaxHeartRateViewModel(Context context) {
        this.context = context;
    }

    public void setMaxHr(String maxHr) {
        this.maxHr = maxHr;
        notifyPropertyChanged(BR.maxHr);
    }

    public String getMaxHr() {
        return maxHr;
    }

    public HeartRateTextWatcher getListener() {
        return listener;

    }
}
