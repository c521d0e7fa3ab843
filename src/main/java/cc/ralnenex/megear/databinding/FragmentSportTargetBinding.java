/*
 * Binds a TargetDisplay view model to the live sport-target screen, writing twelve values into
 * eleven views: ten TextViews plus the progress bar's visibility and progress. The model is
 * observed in registration slot 0. Each property change reaches onFieldChange, which sets one bit
 * of mDirtyFlags, and requestRebind later runs executeBindings. executeBindings takes and clears
 * the bits under the lock and writes only the views whose mask overlaps them. Bit 1 stands for the
 * model as a whole and bit 8192 for a full refresh, and every view mask contains both, so either
 * one rewrites every bound view.
 */
package cc.ralnenex.megear.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.ralnenex.megear.ui.realtime.TargetDisplay;
import cc.ralnenex.megear.util.ViewUtils;
import com.pelmelix.mage.sport.view.player.SportControllerView;

import com.pelmelix.mage.R;

public class FragmentSportTargetBinding extends android.databinding.ViewDataBinding {
    /**
     * With no included layouts, mapBindings gets null here and only resolves views of this layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 12 to 31 of the bindings array; these views are found by id
     * and executeBindings never writes to them, while slots 0 to 11 are found through their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView speedValue;
    public final TextView cadenceTitle;
    public final TextView cadenceUnit;
    public final ConstraintLayout cadenceView;
    public final View centerCircular;
    public final TextView centerValue;
    public final TextView centerTitle;
    public final ConstraintLayout centerView;
    public final Guideline guideline;
    public final TextView heartRateValue;
    public final TextView heartRateTitle;
    public final TextView heartRateUnit;
    public final ConstraintLayout heartRateView;
    public final View leftCircular;
    public final TextView leftValue;
    public final TextView leftTitle;
    public final ConstraintLayout leftView;
    public final TextView powerValue;
    public final TextView powerTitle;
    public final TextView powerUnit;
    public final ConstraintLayout powerView;
    public final View rightCircular;
    public final TextView cadenceValue;
    public final TextView rightValue;
    public final ConstraintLayout rightView;
    public final TextView speedTitle;
    public final TextView speedUnitTitle;
    public final TextView speedUnit;
    public final ConstraintLayout speedView;
    public final SportControllerView sportAction;
    /**
     * Current model, null until setViewModel runs; while it is null, executeBindings writes null
     * text, hides the progress bar and sets progress 0.
     */
    private TargetDisplay viewModel;
    private final ConstraintLayout rootLayout;
    private final ProgressBar progressBar;
    /**
     * Pending-change bits: bit 1 is the model, bits 2 to 4096 one model property each, and bit
     * 8192 a full invalidation. It starts as -1 (every bit) and the constructor's invalidateAll
     * replaces that with 8192.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.left_view, 13);
        sViewsWithIds.put(R.id.left_circular, 14);
        sViewsWithIds.put(R.id.center_view, 15);
        sViewsWithIds.put(R.id.center_circular, 16);
        sViewsWithIds.put(R.id.right_view, 17);
        sViewsWithIds.put(R.id.right_circular, 18);
        sViewsWithIds.put(R.id.speed_view, 19);
        sViewsWithIds.put(R.id.speed_title, 20);
        sViewsWithIds.put(R.id.speed_unit, 21);
        sViewsWithIds.put(R.id.cadence_view, 22);
        sViewsWithIds.put(R.id.cadence_title, 23);
        sViewsWithIds.put(R.id.cadence_unit, 24);
        sViewsWithIds.put(R.id.power_view, 25);
        sViewsWithIds.put(R.id.power_title, 26);
        sViewsWithIds.put(R.id.power_unit, 27);
        sViewsWithIds.put(R.id.heartRate_view, 28);
        sViewsWithIds.put(R.id.heart_rate_title, 29);
        sViewsWithIds.put(R.id.heart_rate_unit, 30);
        sViewsWithIds.put(R.id.view_sport_action, 31);
    }

    public FragmentSportTargetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable registration slot, which setViewModel uses as slot 0.
        super(bindingComponent, root, 1);
        // Resolves 32 slots: index 0 is the root, 1 to 11 are the bound views and 12 to 31 are the
        // id-only views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.speedValue = (TextView) bindings[9];
        // Each bound view's tag is cleared after lookup, because that tag only served mapBindings
        // to find the view.
        this.speedValue.setTag(null);
        this.cadenceTitle = (TextView) bindings[23];
        this.cadenceUnit = (TextView) bindings[24];
        this.cadenceView = (ConstraintLayout) bindings[22];
        this.centerCircular = (View) bindings[16];
        this.centerValue = (TextView) bindings[4];
        this.centerValue.setTag(null);
        this.centerTitle = (TextView) bindings[3];
        this.centerTitle.setTag(null);
        this.centerView = (ConstraintLayout) bindings[15];
        this.guideline = (Guideline) bindings[12];
        this.heartRateValue = (TextView) bindings[11];
        this.heartRateValue.setTag(null);
        this.heartRateTitle = (TextView) bindings[29];
        this.heartRateUnit = (TextView) bindings[30];
        this.heartRateView = (ConstraintLayout) bindings[28];
        this.leftCircular = (View) bindings[14];
        this.leftValue = (TextView) bindings[2];
        this.leftValue.setTag(null);
        this.leftTitle = (TextView) bindings[1];
        this.leftTitle.setTag(null);
        this.leftView = (ConstraintLayout) bindings[13];
        // Slot 0 is the root view that the layout was inflated into.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.powerValue = (TextView) bindings[10];
        this.powerValue.setTag(null);
        this.powerTitle = (TextView) bindings[26];
        this.powerUnit = (TextView) bindings[27];
        this.powerView = (ConstraintLayout) bindings[25];
        this.rightCircular = (View) bindings[18];
        this.cadenceValue = (TextView) bindings[7];
        this.cadenceValue.setTag(null);
        this.rightValue = (TextView) bindings[6];
        this.rightValue.setTag(null);
        this.rightView = (ConstraintLayout) bindings[17];
        this.speedTitle = (TextView) bindings[8];
        this.speedTitle.setTag(null);
        this.speedUnitTitle = (TextView) bindings[20];
        this.speedUnit = (TextView) bindings[21];
        this.speedView = (ConstraintLayout) bindings[19];
        // sportAction is only looked up; nothing in this class writes to it.
        this.sportAction = (SportControllerView) bindings[31];
        // Stores this binding on the root view, so a later lookup for the same root can return
        // this instance.
        setRootTag(root);
        // Sets bit 8192 and schedules the first executeBindings, which fills every bound view once
        // a model is set (or clears them while it is null).
        invalidateAll();
    }

    public static FragmentSportTargetBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag is written during data-binding layout processing; any other tag, including
        // null, throws with the tag in the message.
        if (!"layout/fragment_sport_target_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSportTargetBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, which includes the time right after construction, until
            // executeBindings clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is enough because bit 8192 is part of every view
            // mask.
            this.mDirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 218 is the only variable id this layout accepts; any other id returns false to tell the
        // caller the value was not taken.
        if (218 != variableId) {
            return false;
        }
        // Passing an object that is not a TargetDisplay under id 218 throws ClassCastException
        // here.
        setViewModel((TargetDisplay) variable);
        return true;
    }

    public void setViewModel(TargetDisplay viewModel) {
        // Moves the slot-0 observer from the old model to the new one, so the new model's property
        // changes reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 appears in every view mask, so a new model refreshes all views on the next
            // pass.
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding itself that variable 218 changed.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other local field id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TargetDisplay) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(TargetDisplay viewModel, int fieldId) {
        // Field id 0 sets the whole-model bit and so refreshes every view. Each other recognised
        // id sets one bit read by one value; for example 129 sets 2048, which only the power mask
        // 10241 = 8192 + 2048 + 1 matches.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 98) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 161) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 141) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 140) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 166) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 129) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId != 75) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and zeroes the flags in one locked step, so a change that lands while the
            // views are being written sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so every getter call in this pass goes to the same model.
        TargetDisplay viewModel = this.viewModel;
        boolean progressVisible;
        int progressValue;
        String speedValueText;
        String centerValueText;
        String centerTitleText;
        String heartRateValueText;
        String leftValueText;
        String leftTitleText;
        String powerValueText;
        String cadenceValueText;
        String rightValueText;
        String speedTitleText;
        // Each value is only read when its own dirty bit (or the view model bit) is set
        if ((dirtyFlags & 16383) != 0) {
            // Every mask is 8192 plus one property bit plus 1. For example, 12289 = 8192 + 4096 +
            // 1, so heart-rate text is read on a full refresh, on a new model, or when field 75
            // changes.
            heartRateValueText = (dirtyFlags & 12289) != 0 && viewModel != null ? viewModel.getHeartRateText() : null;
            centerTitleText = (dirtyFlags & 8201) != 0 && viewModel != null ? viewModel.getSecondaryTitle() : null;
            centerValueText = (dirtyFlags & 8209) != 0 && viewModel != null ? viewModel.getSecondaryValue() : null;
            speedTitleText = (dirtyFlags & 8705) != 0 && viewModel != null ? viewModel.getTertiaryTitle() : null;
            // Visibility (bit 32) and progress value (bit 64) have separate bits, so a progress
            // tick does not recompute visibility; a null model gives hidden and 0.
            progressVisible = (dirtyFlags & 8225) != 0 && viewModel != null ? viewModel.hasTargetType() : false;
            leftTitleText = (dirtyFlags & 8195) != 0 && viewModel != null ? viewModel.getPrimaryTitle() : null;
            progressValue = (dirtyFlags & 8257) != 0 && viewModel != null ? viewModel.getProgress() : 0;
            speedValueText = (dirtyFlags & 9217) != 0 && viewModel != null ? viewModel.formatSpeed() : null;
            cadenceValueText = (dirtyFlags & 8449) != 0 && viewModel != null ? viewModel.getCadenceText() : null;
            leftValueText = (dirtyFlags & 8197) != 0 && viewModel != null ? viewModel.getPrimaryValue() : null;
            rightValueText = (dirtyFlags & 8321) != 0 && viewModel != null ? viewModel.getTertiaryValue() : null;
            // Example: if only field 129 changed, dirtyFlags is 2048; it matches 10241, so
            // getPowerText is read, while every other mask ANDs to 0 and yields null here.
            powerValueText = (dirtyFlags & 10241) != 0 && viewModel != null ? viewModel.getPowerText() : null;
        } else {
            // Reached only when no bit is set; then no setter below runs either, because every
            // mask lies inside 16383.
            progressVisible = false;
            progressValue = 0;
            speedValueText = null;
            centerValueText = null;
            centerTitleText = null;
            heartRateValueText = null;
            leftValueText = null;
            leftTitleText = null;
            powerValueText = null;
            cadenceValueText = null;
            rightValueText = null;
            speedTitleText = null;
        }
        // Each view is written under the same mask its value was read with, so a null computed for
        // an unchanged property is never written and the view keeps its content.
        if ((dirtyFlags & 9217) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.speedValue, speedValueText);
        }
        if ((dirtyFlags & 8209) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.centerValue, centerValueText);
        }
        if ((dirtyFlags & 8201) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.centerTitle, centerTitleText);
        }
        if ((dirtyFlags & 12289) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.heartRateValue, heartRateValueText);
        }
        if ((dirtyFlags & 8197) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftValue, leftValueText);
        }
        if ((dirtyFlags & 8195) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftTitle, leftTitleText);
        }
        if ((dirtyFlags & 8225) != 0) {
            // Driven by hasTargetType; the bar's value is set separately below under bit 64.
            ViewUtils.setVisible(this.progressBar, progressVisible);
        }
        if ((dirtyFlags & 8257) != 0) {
            this.progressBar.setProgress(progressValue);
        }
        if ((dirtyFlags & 10241) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.powerValue, powerValueText);
        }
        if ((dirtyFlags & 8449) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cadenceValue, cadenceValueText);
        }
        if ((dirtyFlags & 8321) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightValue, rightValueText);
        }
        if ((dirtyFlags & 8705) != 0) {
            // speedTitle is filled from getTertiaryTitle, while speedValue above comes from
            // formatSpeed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.speedTitle, speedTitleText);
        }
    }
}
