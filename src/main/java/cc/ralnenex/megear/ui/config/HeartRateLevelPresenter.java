/*
 * View model for the selected heart-rate zone. setLevel stores the zone and notifies observers,
 * and each getter formats one property of that zone as display text, most of them prefixed with a
 * localized label and " : ".
 */
package cc.ralnenex.megear.ui.config;

import android.content.Context;

import cc.ralnenex.data.metric.HeartRateZone;
import cc.ralnenex.megear.ui.home.HomeStatusViewModel;
import cc.ralnenex.megear.util.TimeUtils;

import com.pelmelix.mage.R;

public class HeartRateLevelPresenter extends HomeStatusViewModel  {

    public HeartRateLevelPresenter(final Context context) {
        super(context);
    }

    /**
     * Null until setLevel is first called. Every getter dereferences it, so none may be read
     * before a zone is set.
     */
    private HeartRateZone level;


    public void setLevel(final HeartRateZone level) {
        this.level = level;
        notifyChange();
    }



    public String getName() {
        return level.getName(context);
    }

    public String getApplicable() {
        return context.getString(R.string.heart_level_applicable) + " : " + level.getApplicable(context);
    }

    //威受
    public String getFeel() {
        return context.getString(R.string.heart_level_feel) + " : " + level.getFeel(context);
    }

    //益处
    public String getBenefit() {
        return context.getString(R.string.heart_level_benefit) + " : " + level.getBenefit(context);
    }

    public String getDescription() {
        return level.getStrength(context);
    }

    public String getDurationText() {

        final long durationMillis = level.getDurationMillis();

        return TimeUtils.formatTenHours(durationMillis);

    }

    public String getRangeText() {

        // Bpm bounds are truncated to whole numbers; for example, 120.7 and 140.2 give "120 -
        // 140".
        return ((int) level.getMinBpm()) + " - " + ((int) level.getMaxBpm());
    }






}
