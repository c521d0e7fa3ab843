/*
 * Binds one SportViewModel to a stats layout holding a heart-rate gauge, a progress view and five
 * text readouts for cadence, calories, gear, heart rate and power. Property events from the model,
 * registered by setData under local field 0, pass through onFieldChange into updateDirtyFlags,
 * which records each as one bit of mDirtyFlags. setData and invalidateAll set bits too and ask for
 * a rebind. executeBindings then swaps the bits out under the object lock, reads only the getters
 * those bits cover, puts placeholders in place of null texts and writes the views.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.sport.BR;
import com.pelmelix.mage.sport.R2;
import com.pelmelix.mage.sport.ui.SportViewModel;

/**
 * Takes its view fields from ActivitySportBinding, filled from the mapped view array, and updates
 * them from one variable, data.
 */
public class CourseStatsBindingImpl extends ActivitySportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.course_heart_rate, 8);
        sViewsWithIds.put(R2.Id.heart_rate_name, 9);
        sViewsWithIds.put(R2.Id.heart_rate_unit, 10);
        sViewsWithIds.put(R2.Id.divider1, 11);
        sViewsWithIds.put(R2.Id.course_power, 12);
        sViewsWithIds.put(R2.Id.power_name, 13);
        sViewsWithIds.put(R2.Id.power_unit, 14);
        sViewsWithIds.put(R2.Id.course_cad, 15);
        sViewsWithIds.put(R2.Id.left_guideline, 16);
        sViewsWithIds.put(R2.Id.right_guideline, 17);
        sViewsWithIds.put(R2.Id.cad_name, 18);
        sViewsWithIds.put(R2.Id.cad_unit, 19);
        sViewsWithIds.put(R2.Id.course_gear, 20);
        sViewsWithIds.put(R2.Id.gear_name, 21);
        sViewsWithIds.put(R2.Id.gear_unit, 22);
        sViewsWithIds.put(R2.Id.divider2, 23);
        sViewsWithIds.put(R2.Id.course_calorie, 24);
        sViewsWithIds.put(R2.Id.calorie_name, 25);
        sViewsWithIds.put(R2.Id.calorie_unit, 26);
    }

    public CourseStatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings allocates 27 slots, from 0 to 26, the last one used by calorie_unit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the ActivitySportBinding constructor expects in that position,
     * so a view of another type at a slot throws ClassCastException. The 1 tells the base class
     * that one local field, the model in slot 0, is observed.
     */
    private CourseStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.pelmelix.mage.sport.view.TargetView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[24]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.constraint.ConstraintLayout) bindings[20]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.support.constraint.Guideline) bindings[16]
            , (com.pelmelix.mage.sport.view.MatchView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.support.constraint.Guideline) bindings[17]
            );
        // The binding tags that led mapBindings to these eight views are cleared, and setRootTag
        // attaches this binding to the root view.
        this.targetView.setTag(null);
        this.textThird.setTag(null);
        this.textSixth.setTag(null);
        this.layoutThird.setTag(null);
        this.textNinth.setTag(null);
        this.textTwelfth.setTag(null);
        this.matchView.setTag(null);
        this.textFifteenth.setTag(null);
        setRootTag(root);
        // Starts with bit 9 set, so the first pass applies every value for the model present at
        // that moment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.pelmelix.mage.sport.ui.SportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.pelmelix.mage.sport.ui.SportViewModel data) {
        updateRegistration(0, data);
        this.sportData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding learn that data changed, and requestRebind then queues
        // executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateDirtyFlags((com.pelmelix.mage.sport.ui.SportViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to one dirty bit. _all sets bit 0, and heartRate, power, tick, rpm,
     * heartRateValue, cadence, gear and calories set bits 1 to 8 in that order. Ids outside this
     * list return false and cause no rebind. For example, a gear event sets 0x80, which later
     * matches only gear's mask 0x281.
     */
    private boolean updateDirtyFlags(com.pelmelix.mage.sport.ui.SportViewModel data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.heartRate) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.power) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.tick) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.rpm) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.heartRateValue) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.cadence) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.gear) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.calories) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps any event that lands mid-pass as
        // fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SportViewModel sportData = this.sportData;
        // This flag alone is initialised at its declaration, because only one path below assigns
        // it. When power is not dirty it stays false, and powerText is null then.
        boolean powerIsNull = false;
        String sportDataGetGear;
        boolean gearIsNull;
        String sportDataGetHeartRate;
        boolean heartRateIsNull;
        int heartRateValue;
        int rpm;
        String sportDataGetCadence;
        boolean cadenceIsNull;
        String sportDataGetCalories;
        boolean caloriesIsNull;
        String sportDataGetPower;
        int tick;

        // 0x3ff is bits 0 to 9. With none of them set, the locals take defaults and no view is
        // written.
        if ((dirtyFlags & 0x3ffL) != 0) {
            long gearFlags = dirtyFlags & 0x281L;
            if (gearFlags != 0) {
                // Objects.toString renders whatever getGear returns as text but maps null to null,
                // so a missing gear later shows as a dash.
                sportDataGetGear = sportData != null ? java.util.Objects.toString(sportData.getGear(), null) : null;
                gearIsNull = sportDataGetGear == null;
                if (gearFlags != 0) {
                    dirtyFlags |= gearIsNull ? 0x2000L : 0x1000L;
                }
            }
            else {
                sportDataGetGear = null;
                gearIsNull = false;
            }
            if ((dirtyFlags & 0x209L) != 0) {
                // safeUnbox turns a null tick, or a null model, into 0 instead of throwing on
                // unboxing.
                tick = ViewDataBinding.safeUnbox(sportData != null ? sportData.getTick() : null);
            }
            else {
                tick = 0;
            }
            long heartRateFlags = dirtyFlags & 0x203L;
            if (heartRateFlags != 0) {
                sportDataGetHeartRate = sportData != null ? sportData.getHeartRate() : null;
                heartRateIsNull = sportDataGetHeartRate == null;
                if (heartRateFlags != 0) {
                    dirtyFlags |= heartRateIsNull ? 0x800L : 0x400L;
                }
            }
            else {
                sportDataGetHeartRate = null;
                heartRateIsNull = false;
            }
            // Heart-rate value and rpm follow the same rule that null becomes 0, under masks 0x221
            // (bit 5) and 0x211 (bit 4).
            heartRateValue = (dirtyFlags & 0x221L) != 0 ? ViewDataBinding.safeUnbox(sportData != null ? sportData.getHeartRateValue() : null) : 0;
            rpm = (dirtyFlags & 0x211L) != 0 ? ViewDataBinding.safeUnbox(sportData != null ? sportData.getRpm() : null) : 0;
            long cadenceFlags = dirtyFlags & 0x241L;
            if (cadenceFlags != 0) {
                sportDataGetCadence = sportData != null ? sportData.getCadence() : null;
                cadenceIsNull = sportDataGetCadence == null;
                if (cadenceFlags != 0) {
                    dirtyFlags |= cadenceIsNull ? 0x20000L : 0x10000L;
                }
            }
            else {
                sportDataGetCadence = null;
                cadenceIsNull = false;
            }
            long caloriesFlags = dirtyFlags & 0x301L;
            if (caloriesFlags != 0) {
                sportDataGetCalories = sportData != null ? sportData.getCalories() : null;
                caloriesIsNull = sportDataGetCalories == null;
                if (caloriesFlags != 0) {
                    dirtyFlags |= caloriesIsNull ? 0x8000L : 0x4000L;
                }
            }
            else {
                sportDataGetCalories = null;
                caloriesIsNull = false;
            }
            // Power's own bit is 2, so its mask is 0x4 | 0x1 | 0x200 = 0x205.
            long powerFlags = dirtyFlags & 0x205L;
            if (powerFlags != 0) {
                sportDataGetPower = sportData != null ? sportData.getPower() : null;
                if (sportDataGetPower == null) {
                    powerIsNull = true;
                }
                if (powerFlags != 0) {
                    dirtyFlags |= powerIsNull ? 0x80000L : 0x40000L;
                }
            }
            else {
                sportDataGetPower = null;
            }
        }
        else {
            sportDataGetPower = null;
            sportDataGetGear = null;
            sportDataGetHeartRate = null;
            sportDataGetCadence = null;
            sportDataGetCalories = null;
            heartRateValue = 0;
            rpm = 0;
            gearIsNull = false;
            heartRateIsNull = false;
            cadenceIsNull = false;
            caloriesIsNull = false;
            tick = 0;
        }
        // missing texts show a dash, missing calories show 0.0
        long heartRateFlags = dirtyFlags & 0x203L;
        // The masks are computed again since the earlier ones were local to the block above.
        String heartRateText = heartRateFlags != 0 ? (heartRateIsNull ? "-" : sportDataGetHeartRate) : null;
        long gearFlags = dirtyFlags & 0x281L;
        // A null gear becomes a dash in place. A gear that is not dirty is set to null, but it is
        // not written then.
        if (gearFlags != 0) {
            if (gearIsNull) {
                sportDataGetGear = "-";
            }
        }
        else {
            sportDataGetGear = null;
        }
        long caloriesFlags = dirtyFlags & 0x301L;
        // For example, with only bit 8 set by a calories event, 0x100 & 0x301 is nonzero. A null
        // getCalories then shows 0.0 in textSixth, while other null texts show a dash.
        String caloriesText = caloriesFlags != 0 ? (caloriesIsNull ? "0.0" : sportDataGetCalories) : null;
        long cadenceFlags = dirtyFlags & 0x241L;
        String cadenceText = cadenceFlags != 0 ? (cadenceIsNull ? "-" : sportDataGetCadence) : null;
        long powerFlags = dirtyFlags & 0x205L;
        String powerText = powerFlags != 0 ? (powerIsNull ? "-" : sportDataGetPower) : null;
        if ((dirtyFlags & 0x211L) != 0) {
            // targetView takes rpm as its centre and heart-rate value as its current value. A null
            // model gives 0 for both.
            this.targetView.setCenterValue(rpm);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            this.targetView.setCurrentValue(heartRateValue);
        }
        if (cadenceFlags != 0) {
            // Text views are written only when their mask matched, so a single property event
            // leaves the other readouts as they are.
            TextViewBindingAdapter.setText(this.textThird, cadenceText);
        }
        if (caloriesFlags != 0) {
            TextViewBindingAdapter.setText(this.textSixth, caloriesText);
        }
        if (gearFlags != 0) {
            TextViewBindingAdapter.setText(this.textNinth, sportDataGetGear);
        }
        if (heartRateFlags != 0) {
            TextViewBindingAdapter.setText(this.textTwelfth, heartRateText);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // matchView's progress follows tick, refreshed by bit 3, a new model or invalidateAll.
            this.matchView.setProgress(tick);
        }
        if (powerFlags != 0) {
            TextViewBindingAdapter.setText(this.textFifteenth, powerText);
        }
    }
    // bit 0: the data object, bits 1-8: its properties, bit 9: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
