/*
 * Connects one TargetViewModel to the labels, values and progress bar of a sport layout. The
 * constructor maps 27 views and passes most of them to the superclass. It then clears their tags
 * and calls invalidateAll. setViewModel and the model's property callbacks (through onFieldChange
 * and onViewModelChanged) only record bits in dirtyFlags. executeBindings later snapshots and
 * clears those bits, fetches just the affected getter values, and writes them to their views. All
 * flag reads and writes lock on this, so no recorded change is lost between passes.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmelix.mage.sport.BR;
import com.pelmelix.mage.sport.R;
import com.pelmelix.mage.sport.view.player.SportControllerView;

/**
 * Bit 0x1 stands for the whole model, 0x2 to 0x1000 each stand for one property, and 0x2000 forces
 * a full refresh. The all-ones initial flag value is overwritten with 0x2000 by invalidateAll in
 * the constructor.
 */
public class SportBindingImpl2 extends TargetSportViewBinding  {

    /**
     * Null include table: this layout pulls in no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 12 to 26 to views located by resource id. Slots 0 to 11 are the root, the
     * progress bar and the ten text views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_horizontal_center, 12);
        sViewsWithIds.put(R.id.guideline_vertical_left, 13);
        sViewsWithIds.put(R.id.guideline_vertical_center, 14);
        sViewsWithIds.put(R.id.guideline_vertical_right, 15);
        sViewsWithIds.put(R.id.guideline_horizontal_bottom, 16);
        sViewsWithIds.put(R.id.guideline_horizontal_bottom_value, 17);
        sViewsWithIds.put(R.id.guideline_vertical_bottom_left_2, 18);
        sViewsWithIds.put(R.id.guideline_vertical_bottom_left_1, 19);
        sViewsWithIds.put(R.id.guideline_vertical_bottom_right_2, 20);
        sViewsWithIds.put(R.id.guideline_vertical_bottom_right_1, 21);
        sViewsWithIds.put(R.id.tv_title_bottom_left_2, 22);
        sViewsWithIds.put(R.id.tv_title_bottom_left_1, 23);
        sViewsWithIds.put(R.id.tv_title_bottom_right_1, 24);
        sViewsWithIds.put(R.id.tv_title_bottom_right_2, 25);
        sViewsWithIds.put(R.id.view_sport_action, 26);
    }
    private final ConstraintLayout rootLayout;
    private final ProgressBar progressBar;

    public SportBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // The view array has 27 slots, indexes 0 to 26; a new slot above requires increasing this
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SportBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, is the model handled in onFieldChange. Each slot's
        // view must match its cast, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (Guideline) bindings[16]
            , (Guideline) bindings[17]
            , (Guideline) bindings[12]
            , (Guideline) bindings[19]
            , (Guideline) bindings[18]
            , (Guideline) bindings[21]
            , (Guideline) bindings[20]
            , (Guideline) bindings[14]
            , (Guideline) bindings[13]
            , (Guideline) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (SportControllerView) bindings[26]
            );
        // Drops the lookup tags left on bound views, since they are now reached through fields.
        this.tvTitleAverageSpeed.setTag(null);
        this.tvBpm.setTag(null);
        this.tvCalorie.setTag(null);
        this.tvDistance.setTag(null);
        this.tvSpeed.setTag(null);
        this.tvTitleDistance.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.tvTitleBpm.setTag(null);
        this.tvTitleSpeed.setTag(null);
        this.tvAverageSpeed.setTag(null);
        this.tvTitleCalorie.setTag(null);
        // Attaches this binding to the root, then flags a full refresh so the views get values
        // even without a model.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pelmelix.mage.sport.ui.TargetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.pelmelix.mage.sport.ui.TargetViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits, which is harmless because 0x2000 alone selects
                // every view.
                dirtyFlags = 0x2000L;
        }
        requestRebind();
    }
    /**
     * Translates a model property id into its dirty bit; for example, targetProgress sets 0x40 and
     * distance sets 0x1000. Returns false, with no bit set, for ids not listed.
     */
    private boolean onViewModelChanged(com.pelmelix.mage.sport.ui.TargetViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.speed) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.titleDistance) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.bpm) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.calorie) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.targetProgressVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.targetProgress) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.titleCalorie) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.titleSpeed) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.averageSpeed) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.titleAverageSpeed) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.titleBpm) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.distance) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Callbacks from any local field other than 0 return false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.pelmelix.mage.sport.ui.TargetViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags together means a bit set during this pass survives for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.pelmelix.mage.sport.ui.TargetViewModel viewModel = this.viewModel;
        // With a null model, the views refreshed in this pass get null text, progress 0 and
        // visibility false.
        int viewModelTargetProgress = 0;
        java.lang.String viewModelDistance = null;
        boolean viewModelDistanceNull = false;
        java.lang.String viewModelTitleBpm = null;
        java.lang.String viewModelCalorie = null;
        java.lang.String viewModelBpm = null;
        java.lang.String viewModelAverageSpeed = null;
        boolean viewModelTargetProgressVisible = false;
        java.lang.String viewModelTitleDistance = null;
        java.lang.String viewModelTitleAverageSpeed = null;
        java.lang.String viewModelTitleCalorie = null;
        java.lang.String viewModelSpeed = null;
        java.lang.String viewModelTitleSpeed = null;

        // Mask 0x3fff spans bits 0x1 to 0x2000; if none is set, no getter is called.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Distance is read when bit 0x1000, 0x2000 or 0x1 is set, and is null-checked so it
            // can be replaced before display.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    viewModelDistance = viewModel.getSecondaryValue();
                }
                viewModelDistanceNull = viewModelDistance == null;
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModelDistanceNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Each getter is guarded by its own mask plus the null check. For example, a titleBpm
            // change sets 0x800, which matches only 0x2801, so getTitleBpm is the only getter
            // called.
            if ((dirtyFlags & 0x2011L) != 0 && viewModel != null) {
                viewModelCalorie = viewModel.getTertiaryValue();
            }
            if ((dirtyFlags & 0x2009L) != 0 && viewModel != null) {
                viewModelBpm = viewModel.getCounterText();
            }
            if ((dirtyFlags & 0x2201L) != 0 && viewModel != null) {
                viewModelAverageSpeed = viewModel.formatAverageSpeed();
            }
            if ((dirtyFlags & 0x2021L) != 0 && viewModel != null) {
                viewModelTargetProgressVisible = viewModel.hasTarget();
            }
            if ((dirtyFlags & 0x2005L) != 0 && viewModel != null) {
                viewModelTitleDistance = viewModel.getSecondaryLabel();
            }
            if ((dirtyFlags & 0x2041L) != 0 && viewModel != null) {
                viewModelTargetProgress = viewModel.getProgressValue();
            }
            if ((dirtyFlags & 0x2401L) != 0 && viewModel != null) {
                viewModelTitleAverageSpeed = viewModel.getTitleAverageSpeed();
            }
            if ((dirtyFlags & 0x2081L) != 0 && viewModel != null) {
                viewModelTitleCalorie = viewModel.getTertiaryLabel();
            }
            if ((dirtyFlags & 0x2003L) != 0 && viewModel != null) {
                viewModelSpeed = viewModel.getPrimaryValue();
            }
            if ((dirtyFlags & 0x2101L) != 0 && viewModel != null) {
                viewModelTitleSpeed = viewModel.getPrimaryLabel();
            }
            if ((dirtyFlags & 0x2801L) != 0 && viewModel != null) {
                viewModelTitleBpm = viewModel.getTitleBpm();
            }
        }
        // a missing distance is shown as "-"
        java.lang.String viewModelDistanceText = ((dirtyFlags & 0x3001L) != 0) ? (viewModelDistanceNull ? "-" : viewModelDistance) : null;
        // Writes use the same masks as the reads, so only views whose values were just fetched
        // change. For example, with only 0x1000 set, tvDistance is the only view written.
        if ((dirtyFlags & 0x2401L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitleAverageSpeed, viewModelTitleAverageSpeed);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            TextViewBindingAdapter.setText(this.tvBpm, viewModelBpm);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            TextViewBindingAdapter.setText(this.tvCalorie, viewModelCalorie);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.tvDistance, viewModelDistanceText);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            TextViewBindingAdapter.setText(this.tvSpeed, viewModelSpeed);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitleDistance, viewModelTitleDistance);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            com.pelmelix.mage.basic.util.ViewUtils.setVisible(this.progressBar, viewModelTargetProgressVisible);
        }
        // Progress is set from getProgressValue only on bit 0x40, 0x1 or 0x2000, independently of
        // visibility.
        if ((dirtyFlags & 0x2041L) != 0) {
            this.progressBar.setProgress(viewModelTargetProgress);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitleBpm, viewModelTitleBpm);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitleSpeed, viewModelTitleSpeed);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            TextViewBindingAdapter.setText(this.tvAverageSpeed, viewModelAverageSpeed);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitleCalorie, viewModelTitleCalorie);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
