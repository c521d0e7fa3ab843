/*
 * Binds a NoviceSportViewModel to a large course-data layout, copying the model's texts, numbers
 * and visibility choices onto that layout's views. The constructor locates the views with
 * mapBindings, passes them by position to SportLayoutBinding, and then calls invalidateAll so that
 * the first pass writes every view. setNoviceViewModel, or setVariable, registers the model as
 * observed field 0. Each property notification then arrives through onFieldChange and
 * onViewModelChanged, which set one bit in mDirtyFlags. executeBindings takes and clears those
 * bits under the lock, calls only the getters whose bits are set, and writes only to the matching
 * views.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmelix.mage.sport.BR;
import com.pelmelix.mage.sport.R;
import com.pelmelix.mage.sport.ui.novice.NoviceSportViewModel;
import com.pelmelix.mage.sport.view.MatchView;
import com.pelmelix.mage.sport.view.SportLevelBar;
import com.pelmelix.mage.sport.view.TargetView;
import com.pelmelix.mage.sport.view.player.SportControllerView;

public class FragmentSportCourseDataLargeBinding extends SportLayoutBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the IDs of the views listed here to bindings-array slots 16 to 45. Slot 0 is the root,
     * and slots 1 to 15 hold the remaining views that the constructor uses.
     */
    private static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 16);
        sViewsWithIds.put(R.id.guide_animation_view, 17);
        sViewsWithIds.put(R.id.overview, 18);
        sViewsWithIds.put(R.id.course_target, 19);
        sViewsWithIds.put(R.id.level_title, 20);
        sViewsWithIds.put(R.id.level_title_unit, 21);
        sViewsWithIds.put(R.id.course_data, 22);
        sViewsWithIds.put(R.id.course_heart_rate, 23);
        sViewsWithIds.put(R.id.heart_rate_name, 24);
        sViewsWithIds.put(R.id.heart_rate_unit, 25);
        sViewsWithIds.put(R.id.divider1, 26);
        sViewsWithIds.put(R.id.course_power, 27);
        sViewsWithIds.put(R.id.power_name, 28);
        sViewsWithIds.put(R.id.power_unit, 29);
        sViewsWithIds.put(R.id.course_cad, 30);
        sViewsWithIds.put(R.id.left_guideline, 31);
        sViewsWithIds.put(R.id.right_guideline, 32);
        sViewsWithIds.put(R.id.cad_name, 33);
        sViewsWithIds.put(R.id.cad_unit, 34);
        sViewsWithIds.put(R.id.course_gear, 35);
        sViewsWithIds.put(R.id.gear_name, 36);
        sViewsWithIds.put(R.id.gear_unit, 37);
        sViewsWithIds.put(R.id.divider2, 38);
        sViewsWithIds.put(R.id.course_calorie, 39);
        sViewsWithIds.put(R.id.calorie_name, 40);
        sViewsWithIds.put(R.id.calorie_unit, 41);
        sViewsWithIds.put(R.id.countdown, 42);
        sViewsWithIds.put(R.id.view_sport_action, 43);
        sViewsWithIds.put(R.id.btn_finish_novice_course, 44);
        sViewsWithIds.put(R.id.container_right, 45);
    }

    /**
     * One bit per reason to rebind. Bit 0x1 means the view model was replaced or changed as a
     * whole; bits 0x2 to 0x4000 stand for single model properties, in the order onViewModelChanged
     * tests them; bit 0x8000 comes from invalidateAll. The initial all-ones value is overwritten
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root view and fills a 46-slot array, one slot per index used below;
     * the private constructor then casts the entries.
     */
    public FragmentSportCourseDataLargeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private FragmentSportCourseDataLargeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields (the view model, at id 0), then the views
        // by position. This order must match SportLayoutBinding's parameters, and each cast
        // assumes the layout puts that view type at that slot; a mismatch fails with
        // ClassCastException.
        super(bindingComponent, root, 1
                , (Button) bindings[44]
                , (TargetView) bindings[9]
                , (TextView) bindings[33]
                , (TextView) bindings[34]
                , (TextView) bindings[10]
                , (TextView) bindings[40]
                , (TextView) bindings[41]
                , (TextView) bindings[12]
                , (FrameLayout) bindings[16]
                , (FrameLayout) bindings[45]
                , (LottieAnimationView) bindings[42]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (ConstraintLayout) bindings[30]
                , (ConstraintLayout) bindings[39]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[35]
                , (ConstraintLayout) bindings[23]
                , (SportLevelBar) bindings[2]
                , (ConstraintLayout) bindings[27]
                , (ConstraintLayout) bindings[19]
                , (View) bindings[26]
                , (View) bindings[38]
                , (TextView) bindings[36]
                , (TextView) bindings[37]
                , (TextView) bindings[11]
                , (LottieAnimationView) bindings[17]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[6]
                , (Guideline) bindings[31]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (MatchView) bindings[8]
                , (ConstraintLayout) bindings[18]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (Guideline) bindings[32]
                , (SportControllerView) bindings[43]
        );
        // Clears the tags on the bound views after mapping, and setRootTag links the root view
        // back to this binding.
        this.targetView.setTag(null);
        this.paceText.setTag(null);
        this.altitudeText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bottomLayout.setTag(null);
        this.levelBar.setTag(null);
        this.courseDetailText.setTag(null);
        this.heartRateText.setTag(null);
        this.quaternaryText.setTag(null);
        this.labelText.setTag(null);
        this.tertiaryText.setTag(null);
        this.matchView.setTag(null);
        // Slot 0 of the bindings array is the layout's root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.splitText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only bit 0x8000 set. Every mask in executeBindings
        // contains that bit, so all views are written once even before a view model is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered, so any other id returns false and no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((NoviceSportViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a view-model property id into one dirty bit and returns true so a rebind follows;
     * unknown ids return false and leave the flags unchanged. BR._all sets 0x1, which every getter
     * mask contains, so every getter is called again. For example, BR.paceText sets 0x200, and the
     * next pass updates only paceText, from getPowerOutputText, because only mask 0x8201 contains
     * that bit.
     */
    private boolean onViewModelChanged(NoviceSportViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BR.hintText) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.currentTime) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.quaternaryText) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.heartRateText) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.powerText) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.matchProgress) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.centerValue) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.currentValue) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.paceText) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.gearText) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.altitudeText) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.showBottomLayout) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BR.subtitleText) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == BR.titleText) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * updateRegistration observes this model as field 0, so its later property changes reach
     * onFieldChange. Bit 0x1 makes the next pass call every getter, and requestRebind schedules
     * that pass. With a null model that pass writes defaults: null texts, zeros, and GONE for
     * bottomLayout and the three text views whose visibility is toggled.
     */
    @Override
    public void setNoviceViewModel(NoviceSportViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setNoviceViewModel((NoviceSportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a notification that arrives during this
        // pass sets fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default of null or 0 unless its block below runs; with a null model
        // the getter blocks are skipped, yet the defaults are still written to the views.
        NoviceSportViewModel viewModel = this.mViewModel;
        String viewModelGearText = null;
        int viewModelMatchProgress = 0;
        CharSequence viewModelQuaternaryText = null;
        String viewModelHeartRateText = null;
        String viewModelSubtitleText = null;
        int viewModelCurrentValue = 0;
        int bottomLayoutVisibility = 0;
        int viewModelCenterValue = 0;
        int viewModelCurrentTime = 0;
        String viewModelTitleText = null;
        int titleTextVisibility = 0;
        CharSequence viewModelHintText = null;
        String viewModelPaceText = null;
        String viewModelAltitudeText = null;
        CharSequence viewModelTertiaryText = null;
        CharSequence viewModelLabelText = null;
        int tertiaryTextVisibility = 0;
        int labelTextVisibility = 0;
        String viewModelPowerText = null;
        // 0xffff covers every bit that mDirtyFlags can hold, 0x1 through 0x8000; the higher bits
        // are added only to this local copy, inside the block.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each mask is 0x8000, plus 0x1, plus one property bit, so a getter is called on an
            // invalidation, on a new or wholly changed model, or on its own property change. For
            // example, 0x8401 ties BR.gearText (0x400) to getCaloriesText, which feeds
            // courseDetailText.
            if (((dirtyFlags & 0x8401L) != 0) && (viewModel != null)) {
                viewModelGearText = viewModel.getCaloriesText();
            }
            if (((dirtyFlags & 0x8041L) != 0) && (viewModel != null)) {
                viewModelMatchProgress = viewModel.getStepDigit();
            }
            if (((dirtyFlags & 0x8009L) != 0) && (viewModel != null)) {
                viewModelQuaternaryText = viewModel.getFormattedTime();
            }
            if (((dirtyFlags & 0x8011L) != 0) && (viewModel != null)) {
                viewModelHeartRateText = viewModel.getHeartRateText();
            }
            if (((dirtyFlags & 0xa001L) != 0) && (viewModel != null)) {
                viewModelSubtitleText = viewModel.getRemainingTimeText();
            }
            if (((dirtyFlags & 0x8101L) != 0) && (viewModel != null)) {
                viewModelCurrentValue = viewModel.getPowerOutput();
            }
            // Unlike the text getters, this block also runs when the model is null.
            // viewModelShowBottomLayout then stays false, so bottomLayout becomes GONE.
            if ((dirtyFlags & 0x9001L) != 0) {
                boolean viewModelShowBottomLayout = false;
                if (viewModel != null) {
                    viewModelShowBottomLayout = viewModel.isCountdownActive();
                }
                if ((dirtyFlags & 0x9001L) != 0) {
                    if (viewModelShowBottomLayout) {
                        // Bits 0x800000 and 0x400000 record, on the local copy only, which branch
                        // was taken; mDirtyFlags never receives them.
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // GONE rather than INVISIBLE, so the hidden layout takes up no space.
                bottomLayoutVisibility = viewModelShowBottomLayout ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0x8081L) != 0) && (viewModel != null)) {
                viewModelCenterValue = viewModel.getCadenceRpm();
            }
            if (((dirtyFlags & 0x8005L) != 0) && (viewModel != null)) {
                viewModelCurrentTime = viewModel.getCurrentTime();
            }
            // Title visibility follows the text itself: a null or empty getTargetText result,
            // which includes the null-model case, hides titleText.
            if ((dirtyFlags & 0xc001L) != 0) {
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getTargetText();
                }
                boolean hasTitleText = !TextUtils.isEmpty(viewModelTitleText);
                if ((dirtyFlags & 0xc001L) != 0) {
                    if (hasTitleText) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                titleTextVisibility = hasTitleText ? View.VISIBLE : View.GONE;
            }
            // Bit 0x2, set for BR.hintText, refreshes hintText from getCadenceRangeText.
            if (((dirtyFlags & 0x8003L) != 0) && (viewModel != null)) {
                viewModelHintText = viewModel.getCadenceRangeText();
            }
            // getPowerOutputText feeds two views on different bits: paceText on 0x200 here and
            // splitText on 0x20 further down, so either property notification calls it again.
            if (((dirtyFlags & 0x8201L) != 0) && (viewModel != null)) {
                viewModelPaceText = viewModel.getPowerOutputText();
            }
            if (((dirtyFlags & 0x8801L) != 0) && (viewModel != null)) {
                viewModelAltitudeText = viewModel.getFormattedSpeed();
            }
            // 0x8001 has no property bit of its own. getStepCountText and getSecondaryText are
            // therefore called only on an invalidation or when the model is replaced or changed as
            // a whole; no single property notification refreshes labelText or tertiaryText.
            if ((dirtyFlags & 0x8001L) != 0) {
                if (viewModel != null) {
                    viewModelTertiaryText = viewModel.getStepCountText();
                    viewModelLabelText = viewModel.getSecondaryText();
                }


                // A null or empty text hides its view; for example, a step text of "" makes
                // tertiaryText GONE while labelText can still be shown.
                boolean hasTertiaryText = !TextUtils.isEmpty(viewModelTertiaryText);
                boolean hasLabelText = !TextUtils.isEmpty(viewModelLabelText);
                if ((dirtyFlags & 0x8001L) != 0) {
                    if (hasTertiaryText) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                labelTextVisibility = hasLabelText ? View.VISIBLE : View.GONE;
                tertiaryTextVisibility = hasTertiaryText ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x8001L) != 0) {
                    if (hasLabelText) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            if (((dirtyFlags & 0x8021L) != 0) && (viewModel != null)) {
                viewModelPowerText = viewModel.getPowerOutputText();
            }
        }
        // Views are written only after every getter has been read. Each view uses the same mask as
        // its value, so a view whose bit is clear keeps its current content.
        if ((dirtyFlags & 0x8081L) != 0) {
            this.targetView.setCenterValue(viewModelCenterValue);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            this.targetView.setCurrentValue(viewModelCurrentValue);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.paceText, viewModelPaceText);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.altitudeText, viewModelAltitudeText);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleText);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            this.levelBar.setCurrentTime(viewModelCurrentTime);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseDetailText, viewModelGearText);
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.heartRateText, viewModelHeartRateText);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quaternaryText, viewModelQuaternaryText);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelLabelText);
            this.labelText.setVisibility(labelTextVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, viewModelTertiaryText);
            this.tertiaryText.setVisibility(tertiaryTextVisibility);
        }
        // Bit 0x8000 is set only by invalidateAll, so neither property changes nor a new model
        // apply the gradient again. It runs after tertiaryText's text and visibility have been
        // set.
        if ((dirtyFlags & 0x8000L) != 0) {
            // only on the first binding pass
            com.pelmelix.mage.basic.util.ViewUtils.setTextGradient(this.tertiaryText, getColorFromResource(this.tertiaryText, R.color.score_color_start), getColorFromResource(this.tertiaryText, R.color.score_color_end));
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            this.matchView.setProgress(viewModelMatchProgress);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.splitText, viewModelPowerText);
        }
        if ((dirtyFlags & 0x8003L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelHintText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
