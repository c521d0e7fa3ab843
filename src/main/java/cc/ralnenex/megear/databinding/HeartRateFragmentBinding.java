/*
 * Fills seven text views from a heart-rate level presenter, and hands that presenter and a
 * callback object to an included device-action layout next to an included list layout.
 * setDeviceConfig registers the presenter for property-change notices as local field 1.
 * onFieldChange maps each notice to one dirty bit, and the setters set their own bits, all under
 * the instance lock. executeBindings takes and clears the mask, calls only the getters whose bits
 * are set, writes the matching views and then runs both included bindings. invalidateAll sets the
 * one bit that every mask tests, and it also invalidates both includes.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.ralnenex.megear.ui.config.HeartRateConfigFragment;
import cc.ralnenex.megear.ui.config.HeartRateLevelPresenter;

import com.pelmelix.mage.R;

import li.xiangyang.android.touchable_controls.TouchableImageView;

public class HeartRateFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 20 slots. 0 is the root and 1 the content layout; 2 to 8 are the bound text
        // views, 9 the list include and 10 the device-action include. 11 to 19 are views found by
        // id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The list include sits inside the content layout (slot 1). The device-action include sits
        // directly in the root (slot 0).
        sIncludes.setIncludes(1, new String[]{"view_recyclerview"}, new int[]{9}, new int[]{R.layout.view_recyclerview});
        sIncludes.setIncludes(0, new String[]{"view_device_action"}, new int[]{10}, new int[]{R.layout.view_device_action});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.level_config, 14);
        sViewsWithIds.put(R.id.time_label, 15);
        sViewsWithIds.put(R.id.time_unit, 16);
        sViewsWithIds.put(R.id.interval_label, 17);
        sViewsWithIds.put(R.id.interval_unit, 18);
        sViewsWithIds.put(R.id.strength_label, 19);
    }

    public final TouchableImageView backButton;
    public final Guideline guideline;
    public final TextView intervalLabel;
    public final TextView intervalUnit;
    public final TextView upperLimitText;
    public final TextView lowerLimitText;
    public final TextView averageText;
    public final RelativeLayout levelConfig;
    public final TextView currentText;
    public final TextView statusText;
    public final ViewDeviceActionBinding deviceActionLayout;
    private final ConstraintLayout rootLayout;
    private final com.pelmelix.mage.basic.binding.RefreshListBinding recyclerviewInclude;
    public final LinearLayout contentLayout;
    public final TextView strengthLabel;
    public final TextView strengthValue;
    public final TextView timeLabel;
    public final TextView timeUnit;
    public final TextView targetText;
    public final RelativeLayout titleBar;
    // callbacks
    private HeartRateConfigFragment.HeartRateSportCallbacks heartRateConfig;
    // values
    private HeartRateLevelPresenter deviceConfig;
    // dirty flags: one bit per variable or observed property, -1 marks everything dirty
    private long biding = -1L;

    public HeartRateFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots, 0 for the device-action include and 1 for the
        // presenter, which match the cases in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] biding = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        backButton = (TouchableImageView) biding[13];
        guideline = (Guideline) biding[11];
        intervalLabel = (TextView) biding[17];
        intervalUnit = (TextView) biding[18];
        upperLimitText = (TextView) biding[7];
        // Views whose text is bound have their tags cleared, while id-only views such as the
        // labels and the title bar keep theirs.
        upperLimitText.setTag(null);
        lowerLimitText = (TextView) biding[5];
        lowerLimitText.setTag(null);
        averageText = (TextView) biding[3];
        averageText.setTag(null);
        levelConfig = (RelativeLayout) biding[14];
        currentText = (TextView) biding[4];
        currentText.setTag(null);
        statusText = (TextView) biding[2];
        statusText.setTag(null);
        rootLayout = (ConstraintLayout) biding[0];
        rootLayout.setTag(null);
        recyclerviewInclude = (com.pelmelix.mage.basic.binding.RefreshListBinding) biding[9];
        setContainedBinding(recyclerviewInclude);
        contentLayout = (LinearLayout) biding[1];
        contentLayout.setTag(null);
        strengthLabel = (TextView) biding[19];
        strengthValue = (TextView) biding[8];
        strengthValue.setTag(null);
        timeLabel = (TextView) biding[15];
        timeUnit = (TextView) biding[16];
        targetText = (TextView) biding[6];
        targetText.setTag(null);
        titleBar = (RelativeLayout) biding[12];
        deviceActionLayout = (ViewDeviceActionBinding) biding[10];
        // Both includes are contained bindings. executeBindings, hasPendingBindings and
        // invalidateAll each forward to both of them.
        setContainedBinding(deviceActionLayout);
        setRootTag(root);
        invalidateAll();
    }

    public static HeartRateFragmentBinding bind(View root, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the root tag is null or is not this layout marker.
        if (!"layout/fragment_config_heart_rate_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new HeartRateFragmentBinding(bindingComponent, root);
    }

    private boolean onChangeDeviceActionLayout(ViewDeviceActionBinding DeviceActionLayout, int fieldId) {
        // Only field id 0, an all-properties notice, sets a bit. Other ids from the include return
        // false, so they trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                biding |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Each specific property id sets one bit, which feeds one getter: 72 name, 69 benefit, 70
     * feel, 68 applicable, 74 duration text, 71 range text and 73 description. Unknown ids return
     * false.
     */
    private boolean onChangeConfig(HeartRateLevelPresenter Config, int fieldId) {
        // Field id 0 sets bit 1, and every presenter mask in executeBindings includes bit 1, so
        // all seven texts are read again.
        if (fieldId == 0) {
            synchronized (this) {
                biding |= 1 << 1;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                biding |= 1 << 3;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                biding |= 1 << 4;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                biding |= 1 << 5;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                biding |= 1 << 6;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                biding |= 1 << 7;
            }
            return true;
        } else if (fieldId == 71) {
            synchronized (this) {
                biding |= 1 << 8;
            }
            return true;
        } else if (fieldId == 73) {
            synchronized (this) {
                biding |= 1 << 9;
            }
            return true;
        }
        return false;
    }

    public void setHeartRateConfig(HeartRateConfigFragment.HeartRateSportCallbacks heartRateConfig) {
        this.heartRateConfig = heartRateConfig;
        synchronized (this) {
            biding |= 1 << 2;
        }
        // The setter marks bit 2, notifies listeners of this binding that variable 132 changed,
        // and then schedules a rebind.
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    public void setDeviceConfig(HeartRateLevelPresenter deviceConfig) {
        // updateRegistration moves the observer from the previous presenter to this one. After
        // that, notices from the old presenter no longer reach onFieldChange.
        updateRegistration(1, deviceConfig);
        this.deviceConfig = deviceConfig;
        synchronized (this) {
            biding |= 1 << 1;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * Id 132 goes to setHeartRateConfig and id 218 to setDeviceConfig, and other ids return false.
     * A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (132 == variableId) {
            setHeartRateConfig((HeartRateConfigFragment.HeartRateSportCallbacks) variable);
        } else if (218 == variableId) {
            setDeviceConfig((HeartRateLevelPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDeviceActionLayout((ViewDeviceActionBinding) object, fieldId);
            case 1:
                return onChangeConfig((HeartRateLevelPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is taken and cleared in one locked step, so notices that arrive during the
            // pass stay set for the next pass.
            dirtyFlags = biding;
            biding = 0;
        }
        // The variables are read into locals once, so every view in this pass sees the same
        // presenter and callback even if a setter runs meanwhile.
        HeartRateConfigFragment.HeartRateSportCallbacks heartRateConfig = this.heartRateConfig;
        HeartRateLevelPresenter deviceConfig = this.deviceConfig;
        String deviceConfigGetRangeText = null;
        String deviceConfigGetApplicable = null;
        String deviceConfigGetBenefit = null;
        String deviceConfigGetFeel = null;
        String deviceConfigGetName = null;
        String deviceConfigGetDescription = null;
        String deviceConfigGetDurationText = null;
        // 0x7fa is bit 1 or any of bits 3 to 10. When none of these is set, for example after only
        // a callback change, no getter runs at all.
        if ((dirtyFlags & 0x7fa) != 0) {
            // Each getter mask combines bit 1 (presenter replaced), bit 10 (full refresh) and that
            // property's own bit; 0x40a adds bit 3. Example: a notice with id 72 leaves the mask
            // at 0x8, so getName is the only getter called.
            if ((dirtyFlags & 0x40a) != 0) {
                // With no presenter the strings stay null, and the matching views are then set to
                // null text.
                if (deviceConfig != null) {
                    deviceConfigGetName = deviceConfig.getName();
                }
            }
            if ((dirtyFlags & 0x602) != 0) {
                if (deviceConfig != null) {
                    deviceConfigGetDescription = deviceConfig.getDescription();
                }
            }
            if ((dirtyFlags & 0x412) != 0) {
                if (deviceConfig != null) {
                    deviceConfigGetBenefit = deviceConfig.getBenefit();
                }
            }
            if ((dirtyFlags & 0x442) != 0) {
                if (deviceConfig != null) {
                    deviceConfigGetApplicable = deviceConfig.getApplicable();
                }
            }
            if ((dirtyFlags & 0x482) != 0) {
                if (deviceConfig != null) {
                    deviceConfigGetDurationText = deviceConfig.getDurationText();
                }
            }
            if ((dirtyFlags & 0x502) != 0) {
                if (deviceConfig != null) {
                    deviceConfigGetRangeText = deviceConfig.getRangeText();
                }
            }
            if ((dirtyFlags & 0x422) != 0) {
                if (deviceConfig != null) {
                    deviceConfigGetFeel = deviceConfig.getFeel();
                }
            }
        }
        // The writes reuse the exact masks of the reads, so a view is written only when its string
        // was read in this pass. Example: id 71 gives the mask 0x100, which only 0x502 matches, so
        // upperLimitText alone receives getRangeText.
        if ((dirtyFlags & 0x502) != 0) {
            TextViewBindingAdapter.setText(this.upperLimitText, deviceConfigGetRangeText);
        }
        if ((dirtyFlags & 0x442) != 0) {
            TextViewBindingAdapter.setText(this.lowerLimitText, deviceConfigGetApplicable);
        }
        if ((dirtyFlags & 0x412) != 0) {
            TextViewBindingAdapter.setText(this.averageText, deviceConfigGetBenefit);
        }
        if ((dirtyFlags & 0x422) != 0) {
            TextViewBindingAdapter.setText(this.currentText, deviceConfigGetFeel);
        }
        if ((dirtyFlags & 0x40a) != 0) {
            TextViewBindingAdapter.setText(this.statusText, deviceConfigGetName);
        }
        if ((dirtyFlags & 0x602) != 0) {
            TextViewBindingAdapter.setText(this.strengthValue, deviceConfigGetDescription);
        }
        if ((dirtyFlags & 0x482) != 0) {
            TextViewBindingAdapter.setText(this.targetText, deviceConfigGetDurationText);
        }
        // 0x404 is bit 2 or bit 10, so a new callback object reaches the include without any text
        // being re-read.
        if ((dirtyFlags & 0x404) != 0) {
            this.deviceActionLayout.setListener(heartRateConfig);
        }
        // 0x402 is bit 1 or bit 10, so a single property notice does not hand the presenter to the
        // include again.
        if ((dirtyFlags & 0x402) != 0) {
            this.deviceActionLayout.setViewModel(deviceConfig);
        }
        // The includes run after the listener and view model are pushed into them, so their own
        // pass uses the new values.
        executeBindingsOn(this.recyclerviewInclude);
        executeBindingsOn(this.deviceActionLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (biding != 0) {
                return true;
            }
        }
        // The includes are queried outside this binding's lock. Pending work in either include
        // makes the whole binding report pending.
        if (recyclerviewInclude.hasPendingBindings()) {
            return true;
        }
        if (deviceActionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 10 is in every mask in executeBindings, so this one bit refreshes all texts, the
            // listener and the view model. The includes are invalidated separately.
            biding = 1 << 10;
        }
        recyclerviewInclude.invalidateAll();
        deviceActionLayout.invalidateAll();
        requestRebind();
    }
}
