/*
 * Base for timed course fragments that drive a ride from a course script's levels. On view
 * creation it binds the layout, the level bar and the countdown animation; after the activity is
 * created it gives the script's levels to the level bar and to a RideScorer. Each progress tick
 * updates progress, calories and the current level, sets the device resistance two seconds before
 * a level ends and starts the countdown at five seconds. Each riding record goes to the scorer.
 */
package com.pelmelix.mage.sport.ui;

import android.os.Bundle;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmelix.mage.basic.data.repository.intensity.RideScorer;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.module.SportLevel;
import com.pelmelix.mage.basic.module.SportScript;
import com.pelmelix.mage.sport.R2;
import com.pelmelix.mage.sport.databinding.SportActivityBaseBinding;
import com.pelmelix.mage.sport.view.SportLevelBar;
import com.calbenor.myblelibrary.service.DevicePresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public abstract class BaseSportCourseFragment extends BaseSportFragment implements cc.ralnenex.callback.ProgressListener {

    private HashMap viewCache38;
    private SportActivityBaseBinding viewDataBinding;
    private CourseInfo courseInfo;
    private SportLevelBar levelBar;
    private LottieAnimationView countdownView;
    /**
     * Created once per fragment; it gets its levels and listener in onActivityCreated and each
     * record through onRidingDataUpdate.
     */
    private final RideScorer sportDataRepository = new RideScorer();

    @Override
    public int getLayoutId() {
        return R2.Layout.fragment_sport;
    }



    /**
     * May return null; every caller here checks before setting a level.
     */
    public abstract DevicePresenter getBleService();


    @Override
    public void onRidingStart() {
        super.onRidingStart();
        // Sets the device to the resistance of the level active at second 0, only if the bar, that
        // level and the device are all present.
        if (this.levelBar != null) {
            SportLevel initSportLevel = this.levelBar.findLevelAt(0);
            if (initSportLevel != null) {
                DevicePresenter bleService = (DevicePresenter) this.getBleService();
                if (bleService != null)
                bleService.setLevel(initSportLevel.getResistance());
            }
        }

    }


    @Override
    public View findCachedView(int id) {
        if (this.viewCache38 == null)
            this.viewCache38 = new HashMap();
        View view = (View) this.viewCache38.get(id);
        if (view == null) {
            View view1 = getView();
            if (view1 == null)
                return null;

            view = view1.findViewById(id);
            this.viewCache38.put(id, view);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // levelBar is set by bindViews during onViewCreated, which runs before this, so the bar
        // normally receives the script's levels here.
        if (this.levelBar != null) {
            CourseInfo info = this.courseInfo;
            SportScript script = info != null ? info.getSportScript() : null;
            List<SportLevel> sportLevels = script != null ? script.getSportLevels() : null;
            this.levelBar.setSportLevelItems(sportLevels);
        }

        SportScript sportScript = courseInfo != null ? courseInfo.getSportScript() : null;
        // A null course or script hands null levels to the scorer.
        sportDataRepository.setLevels(sportScript != null ? sportScript.getSportLevels() : null);
        sportDataRepository.setListener(new RideScorer.Listener() {
            @Override
            public void onScoreChanged(float v) {}

            @Override
            public void onLevelScored(int i, float v) {
                getSportData().setContinuous(i);
            }
        });
    }

    @Override
    public void onProgress(long current, long total) {
        // Milliseconds are truncated to whole seconds, e.g. 59999 ms becomes 59; a total under one
        // second makes totalSecond 0 and the tick is skipped.
        int totalSecond = (int) (total / 1000);
        int currentSecond = (int) (current / 1000);
        if (totalSecond <= 0) return;

        this.getSportData().setProgress(currentSecond, totalSecond);

        // Calories update only when the current record has a value, so a null calorie keeps the
        // last shown figure.
        cc.ralnenex.fit.model.FitRecord r = getRidingState().getCurrentRecord();
        if (r != null && r.getCalorie() != null) {
            this.getSportData().setCalories(r.getCalorie());
        }

        SportLevelBar bar = this.levelBar;
        // Current and next level are both looked up by the elapsed second; with no bar both are
        // null and nothing below runs.
        SportLevel startLevel = bar != null ? bar.findLevelAt(currentSecond) : null;
        SportLevelBar startBar = this.levelBar;
        SportLevel nextLevel = startBar != null ? startBar.findNextLevel(currentSecond) : null;

        if (startLevel != null) {
            this.getSportData().updateLevel(startLevel, nextLevel);
            // Seconds left in this level: with end 60, second 58 gives 2 and switches resistance
            // early, second 55 gives 5 and starts the countdown, and other values do nothing.
            int step = startLevel.getEndTime() - currentSecond;
            switch (step) {
                case 2: {
                    // With no next level the resistance sent is 0.
                    int level = nextLevel != null ? nextLevel.getResistance() : 0;
                    DevicePresenter service = this.getBleService();
                    if (service != null)
                        service.setLevel(level);
                    break;
                }

                case 5: {
                    // Five seconds before the level ends, the countdown plays, but only when sport
                    // data is enabled and the countdown is not already playing.
                    if (this.getSportData().isEnabled()) {
                        LottieAnimationView countdownAnimationView = this.countdownView;
                        if (countdownAnimationView == null || !countdownAnimationView.isAnimating()) {
                            countdownAnimationView = this.countdownView;
                            if (countdownAnimationView != null) {
                                countdownAnimationView.resumeAnimation();
                            }
                        }
                    }
                }

                default:
            }
        }
    }

    @Override
    public void onRidingDataUpdate(cc.ralnenex.fit.model.FitRecord fitRecord) {
        Intrinsics.checkParameterIsNotNull(fitRecord, "fitRecord");
        // Passes each record to the scorer, whose callback may update the continuous value.
        sportDataRepository.onRecord(fitRecord);
    }

    protected final void setCourseInfo(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
    }

    protected final CourseInfo getCourseInfo() {
        return this.courseInfo;
    }

    protected final void setLevelBar(SportLevelBar levelBar) {
        this.levelBar = levelBar;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache38 != null)
            this.viewCache38.clear();
    }


    @Override
    public void onShareSuccess() {
        super.onShareSuccess();

        // After the parent has handled the share, the countdown plays from the start and the sport
        // data is reset.
        if (countdownView != null)
        countdownView.playAnimation();
        getSportData().reset();
    }

    public void bindViews(View view){
        // The binding may be null, in which case only the views are looked up; both lookups may
        // also return null, which the callers check.
        this.viewDataBinding = (SportActivityBaseBinding)getDataBinding();
        if (viewDataBinding != null)
            viewDataBinding.setSportModel(getSportData());
        levelBar = view.findViewById(R2.Id.course_level_bar);
        countdownView = view.findViewById(R2.Id.countdown);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }
}
