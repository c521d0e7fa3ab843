/*
 * Binds a NoviceSportViewModel to a sport course layout, copying the model's text, numbers and
 * flags into the layout's views. A model is attached through setVariable or setNoviceViewModel,
 * which registers for its property-change callbacks. Each callback sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes all pending bits at once, reads only the getters
 * whose bits are set, and pushes the values into the matching views. Bit 0x1 marks the whole model
 * as changed, and bit 0x8000 marks a full refresh. Every update mask includes 0x8000, and all but
 * the gradient mask also include 0x1.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.basic.util.ViewUtils;
import com.pelmelix.mage.sport.BR;
import com.pelmelix.mage.sport.R2;
import com.pelmelix.mage.sport.ui.novice.NoviceSportViewModel;

/**
 * Keeps a dirty-bit word guarded by the instance lock, so that property changes and rebinds can
 * come from different calls without losing updates.
 */
public class NoviceCourseBindingImpl extends SportLayoutBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 16–45 of the bindings array. These views have ids but no bound
     * expressions. Slots 0–15 hold the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Built once per class, and shared by every instance through the constructor's mapBindings
        // call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.container, 16);
        sViewsWithIds.put(R2.Id.guide_animation_view, 17);
        sViewsWithIds.put(R2.Id.overview, 18);
        sViewsWithIds.put(R2.Id.course_target, 19);
        sViewsWithIds.put(R2.Id.level_title, 20);
        sViewsWithIds.put(R2.Id.level_title_unit, 21);
        sViewsWithIds.put(R2.Id.course_data, 22);
        sViewsWithIds.put(R2.Id.course_heart_rate, 23);
        sViewsWithIds.put(R2.Id.heart_rate_name, 24);
        sViewsWithIds.put(R2.Id.heart_rate_unit, 25);
        sViewsWithIds.put(R2.Id.divider1, 26);
        sViewsWithIds.put(R2.Id.course_power, 27);
        sViewsWithIds.put(R2.Id.power_name, 28);
        sViewsWithIds.put(R2.Id.power_unit, 29);
        sViewsWithIds.put(R2.Id.course_cad, 30);
        sViewsWithIds.put(R2.Id.left_guideline, 31);
        sViewsWithIds.put(R2.Id.right_guideline, 32);
        sViewsWithIds.put(R2.Id.cad_name, 33);
        sViewsWithIds.put(R2.Id.cad_unit, 34);
        sViewsWithIds.put(R2.Id.course_gear, 35);
        sViewsWithIds.put(R2.Id.gear_name, 36);
        sViewsWithIds.put(R2.Id.gear_unit, 37);
        sViewsWithIds.put(R2.Id.divider2, 38);
        sViewsWithIds.put(R2.Id.course_calorie, 39);
        sViewsWithIds.put(R2.Id.calorie_name, 40);
        sViewsWithIds.put(R2.Id.calorie_unit, 41);
        sViewsWithIds.put(R2.Id.countdown, 42);
        sViewsWithIds.put(R2.Id.view_sport_action, 43);
        sViewsWithIds.put(R2.Id.btn_finish_novice_course, 44);
        sViewsWithIds.put(R2.Id.container_right, 45);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * Public entry point, called with the inflated root view of the layout.
     */
    public NoviceCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 46 slots. The size must stay at least one more than the
        // highest index in sViewsWithIds, which is 45.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved view array and hands each slot to the superclass fields by position.
     * Changing the order of the arguments would place views in the wrong fields.
     */
    private NoviceCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observable local fields. Local field id 0 is the view
        // model registered in setNoviceViewModel.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[44]
            , (com.pelmelix.mage.sport.view.TargetView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[45]
            , (com.airbnb.lottie.LottieAnimationView) bindings[42]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[30]
            , (android.support.constraint.ConstraintLayout) bindings[39]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[22]
            , (android.support.constraint.ConstraintLayout) bindings[35]
            , (android.support.constraint.ConstraintLayout) bindings[23]
            , (com.pelmelix.mage.sport.view.SportLevelBar) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[27]
            , (android.support.constraint.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.support.constraint.Guideline) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.pelmelix.mage.sport.view.MatchView) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.support.constraint.Guideline) bindings[32]
            , (com.pelmelix.mage.sport.view.player.SportControllerView) bindings[43]
            );
        // Clears the binding tags on the bound views once mapBindings has used them, so that each
        // view keeps no leftover tag.
        this.targetView.setTag(null);
        this.paceText.setTag(null);
        this.altitudeText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bottomLayout.setTag(null);
        this.levelBar.setTag(null);
        this.courseDetailText.setTag(null);
        this.splitText.setTag(null);
        this.hintText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.matchView.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept only in this class, not in the
        // superclass.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tertiaryText.setTag(null);
        this.quaternaryText.setTag(null);
        // Records this binding on the root view, so that the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Sets only the 0x8000 bit and schedules a first full bind. This bit alone satisfies every
        // update mask, so all views get their initial values, including the gradient.
        invalidateAll();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings, including the 0x8000 bit
     * from invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, leaving state unchanged. A
     * value of another class causes a ClassCastException in the cast below.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id is checked before the cast, so a wrong type is only cast when the id
        // matches.
        if (BR.viewModel == variableId) {
            setNoviceViewModel((NoviceSportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Attaches a new model, or null. It must re-register listeners before storing the model, so
     * that callbacks from the old model stop reaching this binding.
     */
    @Override
    public void setNoviceViewModel(@Nullable NoviceSportViewModel NoviceViewModel) {
        // Registers the model under local field id 0, which routes its property callbacks to
        // onFieldChange case 0. Passing null removes the registration.
        updateRegistration(0, NoviceViewModel);
        this.mViewModel = NoviceViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every update mask except the gradient one, so replacing the model
            // refreshes every bound value but not the gradient.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Replaces any pending bits with the single full-refresh bit. It also replaces the all-ones
     * start value of mDirtyFlags, because the constructor calls it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x8000 already covers every update block.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Only local field 0 exists, so callbacks for any other id are ignored and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the model registered in setNoviceViewModel.
            case 0 :
                return onChangeViewModel((NoviceSportViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into its dirty bit. A true result tells the framework that a
     * rebind is needed, and a false result for an unknown id causes no redraw.
     */
    private boolean onChangeViewModel(NoviceSportViewModel viewModel, int fieldId) {
        // BR._all means every property may have changed, so it sets 0x1, the same bit as a model
        // swap.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.quaternaryText) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.currentTime) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hintText) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.splitText) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.stepCountText) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.centerValue) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.currentValue) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.paceText) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.courseDetailText) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.altitudeText) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.bottomLayoutVisible) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.subtitleText) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.titleText) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Properties with no bit here, such as the primary and secondary texts, do not trigger a
        // refresh on their own. They refresh only on 0x1 or 0x8000.
        return false;
    }

    /**
     * Works in three stages: snapshot the dirty bits, read each needed getter, then write each
     * view. Every read and every write uses the same mask, so a view changes only when its source
     * was read in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A change that arrives during binding
        // sets fresh bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model is null: null texts, zero numbers and false. With these
        // defaults the three text-driven views and the bottom layout are hidden (GONE).
        java.lang.String viewModelTargetText = null;
        java.lang.CharSequence viewModelCadenceRpm = null;
        int viewModelSecondsTime = 0;
        java.lang.String viewModelPowerOutputText = null;
        java.lang.CharSequence viewModelValueText = null;
        java.lang.CharSequence viewModelLabelText = null;
        java.lang.String viewModelStepCountText = null;
        int viewModelProgressTotalTime = 0;
        NoviceSportViewModel viewModel = mViewModel;
        boolean viewModelShowTotalTime = false;
        int viewModelValueTextVISIBLEViewVISIBLEGONE = 0;
        java.lang.String viewModelRemainingTime = null;
        int viewModelTargetTextVISIBLEViewVISIBLEGONE = 0;
        java.lang.String viewModelSpeedText = null;
        java.lang.String viewModelHeartRate = null;
        int viewModelLabelTextVISIBLEViewVISIBLEGONE = 0;
        java.lang.String viewModelTotalTime = null;
        int viewModelCurrTime = 0;
        java.lang.String viewModelCaloriesText = null;
        int viewModelPowerOutput = 0;
        int viewModelBottomLayoutVISIBLEViewVISIBLEGONE = 0;

        // Skips every getter when none of bits 0–15 is set. The writes below still run, but each
        // mask would then test false.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Worked example: a BR.courseDetailText callback sets 0x400, and 0x400 & 0x8401 is
            // nonzero. So getCaloriesText is read here and later written to courseDetailText,
            // while blocks such as 0x8041 are skipped.
            if ((dirtyFlags & 0x8401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courseDetailText
                        viewModelCaloriesText = viewModel.getCaloriesText();
                    }
            }
            // The progress bit 0x40 triggers getStepDigit, whose value later goes to
            // matchView.setProgress.
            if ((dirtyFlags & 0x8041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgressTotalTime = viewModel.getStepDigit();
                    }
            }
            // The hintText bit 0x8 triggers getCadenceRangeText, which feeds the hintText view.
            if ((dirtyFlags & 0x8009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelCadenceRpm = viewModel.getCadenceRangeText();
                    }
            }
            // The splitText bit 0x10 triggers getHeartRateText, which feeds the splitText view.
            if ((dirtyFlags & 0x8011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.splitText
                        viewModelHeartRate = viewModel.getHeartRateText();
                    }
            }
            // The subtitleText bit 0x2000 triggers getRemainingTimeText, which feeds the
            // subtitleText view.
            if ((dirtyFlags & 0xa001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleText
                        viewModelRemainingTime = viewModel.getRemainingTimeText();
                    }
            }
            // The currentValue bit 0x100 triggers getPowerOutput, which becomes targetView's
            // current value.
            if ((dirtyFlags & 0x8101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentValue
                        viewModelPowerOutput = viewModel.getPowerOutput();
                    }
            }
            // The bottomLayoutVisible bit 0x1000 triggers isCountdownActive. True gives VISIBLE
            // and false gives GONE, and a null model yields GONE.
            if ((dirtyFlags & 0x9001L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bottomLayoutVisible
                        viewModelShowTotalTime = viewModel.isCountdownActive();
                    }
                if((dirtyFlags & 0x9001L) != 0) {
                    if(viewModelShowTotalTime) {
                            // Records the chosen branch in the local copy only, using bit 0x800000
                            // for shown and 0x400000 for hidden, as in the flag mapping.
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read viewModel.bottomLayoutVisible ? View.VISIBLE : View.GONE
                    viewModelBottomLayoutVISIBLEViewVISIBLEGONE = ((viewModelShowTotalTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The centerValue bit 0x80 triggers getCadenceRpm, stored in viewModelSecondsTime and
            // later sent to targetView.setCenterValue.
            if ((dirtyFlags & 0x8081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.centerValue
                        viewModelSecondsTime = viewModel.getCadenceRpm();
                    }
            }
            // The currentTime bit 0x4 triggers getCurrentTime, which later goes to
            // levelBar.setCurrentTime.
            if ((dirtyFlags & 0x8005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTime
                        viewModelCurrTime = viewModel.getCurrentTime();
                    }
            }
            // The titleText bit 0x4000 triggers getTargetText. The title is shown only when that
            // text is non-empty, so both null and "" hide it.
            if ((dirtyFlags & 0xc001L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTargetText = viewModel.getTargetText();
                    }


                        // read !TextUtils.isEmpty(viewModel.titleText)
                        boolean viewModelTargetTextNotEmpty = !TextUtils.isEmpty(viewModelTargetText);
                // Notes in the local copy whether the title text was non-empty (0x20000) or empty
                // (0x10000).
                if((dirtyFlags & 0xc001L) != 0) {
                    if(viewModelTargetTextNotEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read !TextUtils.isEmpty(viewModel.titleText) ? View.VISIBLE : View.GONE
                    viewModelTargetTextVISIBLEViewVISIBLEGONE = ((viewModelTargetTextNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The quaternaryText bit 0x2 triggers getFormattedTime, which feeds quaternaryText.
            if ((dirtyFlags & 0x8003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quaternaryText
                        viewModelTotalTime = viewModel.getFormattedTime();
                    }
            }
            // The paceText bit 0x200 triggers getPowerOutputText, which feeds the paceText view.
            if ((dirtyFlags & 0x8201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paceText
                        viewModelPowerOutputText = viewModel.getPowerOutputText();
                    }
            }
            // The altitudeText bit 0x800 triggers getFormattedSpeed, which feeds the altitudeText
            // view.
            if ((dirtyFlags & 0x8801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.altitudeText
                        viewModelSpeedText = viewModel.getFormattedSpeed();
                    }
            }
            // Primary and secondary texts have no property bit of their own, so only a model swap,
            // BR._all or invalidateAll refreshes them. Each view is hidden when its text is null
            // or empty.
            if ((dirtyFlags & 0x8001L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.valueText
                        viewModelValueText = viewModel.getPrimaryText();
                        // read viewModel.labelText
                        viewModelLabelText = viewModel.getSecondaryText();
                    }


                        // read !TextUtils.isEmpty(viewModel.valueText)
                        boolean viewModelValueTextNotEmpty = !TextUtils.isEmpty(viewModelValueText);
                        // read !TextUtils.isEmpty(viewModel.labelText)
                        boolean viewModelLabelTextNotEmpty = !TextUtils.isEmpty(viewModelLabelText);
                // Records the valueText emptiness branch in the local copy, and the next check
                // does the same for labelText.
                if((dirtyFlags & 0x8001L) != 0) {
                    if(viewModelValueTextNotEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read !TextUtils.isEmpty(viewModel.labelText) ? View.VISIBLE : View.GONE
                    viewModelLabelTextVISIBLEViewVISIBLEGONE = ((viewModelLabelTextNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !TextUtils.isEmpty(viewModel.valueText) ? View.VISIBLE : View.GONE
                    viewModelValueTextVISIBLEViewVISIBLEGONE = ((viewModelValueTextNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x8001L) != 0) {
                    if(viewModelLabelTextNotEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // The stepCountText bit 0x20 triggers getStepCountText, which feeds tertiaryText.
            if ((dirtyFlags & 0x8021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stepCountText
                        viewModelStepCountText = viewModel.getStepCountText();
                    }
            }
        }
        // Write stage: each block repeats its read-stage mask, so a view is never written with a
        // default that was not read this pass.
        if ((dirtyFlags & 0x8081L) != 0) {

            this.targetView.setCenterValue(viewModelSecondsTime);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            this.targetView.setCurrentValue(viewModelPowerOutput);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            TextViewBindingAdapter.setText(this.paceText, viewModelPowerOutputText);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            TextViewBindingAdapter.setText(this.altitudeText, viewModelSpeedText);
        }
        // Text and visibility are set together, so a title that became empty is also hidden in the
        // same pass.
        if ((dirtyFlags & 0xc001L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTargetText);
            this.titleText.setVisibility(viewModelTargetTextVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelRemainingTime);
        }
        // Only visibility is bound on bottomLayout, and its content views are left untouched.
        if ((dirtyFlags & 0x9001L) != 0) {

            this.bottomLayout.setVisibility(viewModelBottomLayoutVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x8005L) != 0) {

            this.levelBar.setCurrentTime(viewModelCurrTime);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            TextViewBindingAdapter.setText(this.courseDetailText, viewModelCaloriesText);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            TextViewBindingAdapter.setText(this.splitText, viewModelHeartRate);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, viewModelCadenceRpm);
        }
        // Sets each text before its visibility. An empty primary text leaves valueText GONE but
        // still clears its old content.
        if ((dirtyFlags & 0x8001L) != 0) {

            TextViewBindingAdapter.setText(this.labelText, viewModelLabelText);
            this.labelText.setVisibility(viewModelLabelTextVISIBLEViewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.valueText, viewModelValueText);
            this.valueText.setVisibility(viewModelValueTextVISIBLEViewVISIBLEGONE);
        }
        // Runs only on the 0x8000 full-refresh bit, so model updates never reapply the gradient.
        // It comes after the valueText write above within the same pass.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Reads the start and end colours from the view's resources each time it runs, and
            // passes both to ViewUtils.setTextGradient.
            ViewUtils.setTextGradient(this.valueText, getColorFromResource(this.valueText, R2.Color2.score_color_start), getColorFromResource(this.valueText, R2.Color2.score_color_end));
        }
        // Progress comes from getStepDigit and is written only when bit 0x40, 0x1 or 0x8000 is
        // set.
        if ((dirtyFlags & 0x8041L) != 0) {

            this.matchView.setProgress(viewModelProgressTotalTime);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            TextViewBindingAdapter.setText(this.tertiaryText, viewModelStepCountText);
        }
        // Last write, for the quaternaryText bit 0x2. The order of these independent blocks does
        // not affect the result, except for the valueText gradient.
        if ((dirtyFlags & 0x8003L) != 0) {

            TextViewBindingAdapter.setText(this.quaternaryText, viewModelTotalTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.quaternaryText
        flag 2 (0x4L): viewModel.currentTime
        flag 3 (0x8L): viewModel.hintText
        flag 4 (0x10L): viewModel.splitText
        flag 5 (0x20L): viewModel.stepCountText
        flag 6 (0x40L): viewModel.progress
        flag 7 (0x80L): viewModel.centerValue
        flag 8 (0x100L): viewModel.currentValue
        flag 9 (0x200L): viewModel.paceText
        flag 10 (0x400L): viewModel.courseDetailText
        flag 11 (0x800L): viewModel.altitudeText
        flag 12 (0x1000L): viewModel.bottomLayoutVisible
        flag 13 (0x2000L): viewModel.subtitleText
        flag 14 (0x4000L): viewModel.titleText
        flag 15 (0x8000L): invalidate all
        flag 16 (0x10000L): TextUtils.isEmpty(viewModel.titleText)
        flag 17 (0x20000L): !TextUtils.isEmpty(viewModel.titleText)
        flag 18 (0x40000L): TextUtils.isEmpty(viewModel.labelText)
        flag 19 (0x80000L): !TextUtils.isEmpty(viewModel.labelText)
        flag 20 (0x100000L): TextUtils.isEmpty(viewModel.valueText)
        flag 21 (0x200000L): !TextUtils.isEmpty(viewModel.valueText)
        flag 22 (0x400000L): !viewModel.bottomLayoutVisible
        flag 23 (0x800000L): viewModel.bottomLayoutVisible
    flag mapping end*/
}
