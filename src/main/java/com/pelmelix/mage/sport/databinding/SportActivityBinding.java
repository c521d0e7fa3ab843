/*
 * Binds the sport activity layout to a SportViewModel. Setting the model registers it in observer
 * slot 1, so each property change arrives in onChangeSportModel and sets one dirty bit;
 * requestRebind then schedules executeBindings. That pass snapshots the bits and reads only the
 * getters whose own bit is set, or whose model-replaced bit 0x2 or full-invalidate bit 0x2000 is
 * set. It then writes those values into the speed, level, timer and gauge views. The included
 * ActivitySportBinding receives the whole model and, like any inflated route and altitude stub
 * binding, is executed at the end of every pass.
 */
package com.pelmelix.mage.sport.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmelix.mage.sport.BR;
import com.pelmelix.mage.sport.R2;
import com.pelmelix.mage.sport.ui.SportViewModel;
import com.pelmelix.mage.sport.view.SportLevelBar;
import com.pelmelix.mage.sport.view.old.SportAnimView;
import com.pelmelix.mage.sport.view.player.CourseVideoPlayer;
import com.pelmelix.mage.sport.view.player.SportControllerView;

public class SportActivityBinding extends SportActivityBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Slot 0, the root layout, holds one include whose tag layout_sport_data maps it to slot 9
        // with the layout_sport_data resource, so mapBindings puts its binding there instead of a
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"layout_sport_data"}, new int[] {9}, new int[] {R2.Layout.layout_sport_data});
    }
    /**
     * Slots 10 to 17 are found by id; slots 1 to 8 come from binding tags: gauge 1, tvGear 2,
     * levelBar 3, distanceValue 4, timeText 5, vgSpeed 6, speedUnit 7, speedValue 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R2.Id.course_video_player, 10);
        sViewsWithIds.put(R2.Id.overview, 11);
        sViewsWithIds.put(R2.Id.course_target, 12);
        sViewsWithIds.put(R2.Id.level_title, 13);
        sViewsWithIds.put(R2.Id.level_title_unit, 14);
        sViewsWithIds.put(R2.Id.viewstub_route_and_altitude, 15);
        sViewsWithIds.put(R2.Id.countdown, 16);
        sViewsWithIds.put(R2.Id.view_sport_action, 17);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Not exposed by the base class; executeBindings sets both its visibility and its text.
     */
    private final TextView timeText;

    /**
     * Bits: 0x1 the include changed as a whole, 0x2 the model was set or changed as a whole,
     * 0x2000 invalidateAll. One model property each goes to 0x8 rpm, 0x10 speedValue, 0x20
     * rpmDiff, 0x40 startTime, 0x80 rpmRange, 0x100 continuousVisibility, 0x200 continuousText,
     * 0x400 levelVisibility, 0x800 countdown and 0x1000 levelHint.
     */
    private long mDirtyFlags = -1L;

    public SportActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SportActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the included binding and 1 for the model, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
                , (LottieAnimationView) bindings[16]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (SportLevelBar) bindings[3]
                , (ConstraintLayout) bindings[12]
                , (CourseVideoPlayer) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[2]
                , (SportAnimView) bindings[1]
                , (ActivitySportBinding) bindings[9]
                , (SportControllerView) bindings[17]
                , new ViewStubProxy((ViewStub) bindings[15])
        );
        this.speedValue.setTag(null);
        this.speedUnit.setTag(null);
        this.vgSpeed.setTag(null);
        this.levelBar.setTag(null);
        this.distanceValue.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.tvGear.setTag(null);
        this.gauge.setTag(null);
        // Gives the stub proxy this binding as its container, so the binding it creates on
        // inflation is tied to this one.
        this.routeAndAltitudeStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than view or sportModel, telling the caller this binding
        // does not take that variable.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((View) variable);
        }
        else if (BR.sportModel == variableId) {
            setSportModel((SportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSportData((ActivitySportBinding) object, fieldId);
            case 1 :
                return onChangeSportModel((SportViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change is recorded, as bit 0x1. No mask in executeBindings tests that
     * bit alone, but the true result still schedules a pass, and that pass runs the include's
     * bindings.
     */
    private boolean onChangeSportData(ActivitySportBinding SportData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each listed property id to its own bit and returns true so a rebind is scheduled; any
     * other id returns false and triggers nothing.
     */
    private boolean onChangeSportModel(SportViewModel SportModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.rpm) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.speedValue) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.rpmDiff) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.startTime) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.rpmRange) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.continuousVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.continuousText) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.levelVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.countdown) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.levelHint) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        sportData.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setSportModel(SportViewModel sportModel) {
        // Moves observer slot 1 to the new model and drops the old one, so later property changes
        // come only from this model; a null model leaves the slot empty.
        updateRegistration(1, sportModel);
        this.mSportModel = sportModel;
        synchronized(this) {
            // Bit 0x2 is part of every property mask, so a new model rereads and rewrites every
            // bound value and passes itself to the include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sportModel);
        super.requestRebind();
    }

    public void setView(View view) {
        // Only stored: no dirty bit is set and no rebind is requested.
        this.mView = view;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SportViewModel sportModel = mSportModel;
        String speedValueRpmRange = null;
        String speedValueCountdown = null;
        int speedValueStartTimeGet = 0;
        int speedValueContinuousVisibility = 0;
        int speedValueSpeedValue = 0;
        int speedValueRpmGet = 0;
        String speedValueLevelHint = null;
        String speedValueRpmDiff = null;
        int speedValueVisibility = 0;
        String speedValueContinuousText = null;
        // each value is read only when its own property or the model changed
        if ((dirtyFlags & 0x3ffaL) != 0) {
            // Each mask is a property bit plus 0x2 and 0x2000, e.g. 0x2082 is rpmRange (0x80). If
            // only rpm changed, the flags are 0x8, which matches just 0x200a, so only getRpm is
            // read and only gauge.setGear runs below.
            if ((dirtyFlags & 0x2082L) != 0 && sportModel != null) {
                speedValueRpmRange = sportModel.getRpmRange();
            }
            if ((dirtyFlags & 0x2802L) != 0 && sportModel != null) {
                speedValueCountdown = sportModel.getCountdown();
            }
            if ((dirtyFlags & 0x2042L) != 0) {
                // safeUnbox turns a null boxed result, including the one substituted for a null
                // model, into 0.
                speedValueStartTimeGet = ViewDataBinding.safeUnbox(sportModel != null ? sportModel.getStartTime() : null);
            }
            if ((dirtyFlags & 0x2102L) != 0 && sportModel != null) {
                // With a null model the int values stay 0, which as a visibility is View.VISIBLE,
                // and the strings stay null.
                speedValueContinuousVisibility = sportModel.getContinuousVisibility();
            }
            if ((dirtyFlags & 0x2012L) != 0) {
                speedValueSpeedValue = ViewDataBinding.safeUnbox(sportModel != null ? sportModel.getSpeedValue() : null);
            }
            if ((dirtyFlags & 0x200aL) != 0) {
                speedValueRpmGet = ViewDataBinding.safeUnbox(sportModel != null ? sportModel.getRpm() : null);
            }
            if ((dirtyFlags & 0x3002L) != 0 && sportModel != null) {
                speedValueLevelHint = sportModel.getLevelHint();
            }
            if ((dirtyFlags & 0x2022L) != 0 && sportModel != null) {
                speedValueRpmDiff = sportModel.getRpmDiff();
            }
            if ((dirtyFlags & 0x2402L) != 0 && sportModel != null) {
                speedValueVisibility = sportModel.getLevelVisibility();
            }
            if ((dirtyFlags & 0x2202L) != 0 && sportModel != null) {
                speedValueContinuousText = sportModel.getContinuousText();
            }
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // Property and view names differ: levelHint goes to speedValue, countdown to
            // speedUnit, levelVisibility to vgSpeed, startTime to levelBar, rpmRange to
            // distanceValue and rpmDiff to tvGear.
            TextViewBindingAdapter.setText(this.speedValue, speedValueLevelHint);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            TextViewBindingAdapter.setText(this.speedUnit, speedValueCountdown);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            this.vgSpeed.setVisibility(speedValueVisibility);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            this.levelBar.setCurrentTime(speedValueStartTimeGet);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            TextViewBindingAdapter.setText(this.distanceValue, speedValueRpmRange);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            this.timeText.setVisibility(speedValueContinuousVisibility);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, speedValueContinuousText);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            TextViewBindingAdapter.setText(this.tvGear, speedValueRpmDiff);
        }
        if ((dirtyFlags & 0x200aL) != 0) {
            // rpm and speedValue both feed the gauge, through setGear and setSpeed, each only when
            // its own bit is set.
            this.gauge.setGear(speedValueRpmGet);
        }
        if ((dirtyFlags & 0x2012L) != 0) {
            this.gauge.setSpeed(speedValueSpeedValue);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            // The include gets the model only when it is replaced or everything is invalidated; a
            // single property change does not call setData again.
            this.sportData.setData(sportModel);
        }
        // Runs on every pass, even when none of this binding's bits were set, so the include's
        // pending work is flushed in the same pass.
        executeBindingsOn(sportData);
        // Skipped until the stub has been inflated and has a binding.
        if(this.routeAndAltitudeStub.getBinding() != null) {
            executeBindingsOn(this.routeAndAltitudeStub.getBinding());
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops other pending bits. Nothing is lost, because
            // 0x2000 is in every mask of executeBindings and the pass rewrites every value.
            mDirtyFlags = 0x2000L;
        }
        sportData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding.
        if (sportData.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
