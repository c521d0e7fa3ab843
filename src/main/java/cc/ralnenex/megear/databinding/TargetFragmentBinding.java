/*
 * Drives a target picker screen, with a unit text, two wheel pickers (each with a container and a
 * label) and an included device-action layout. All of them are fed from a TargetConfig view model
 * and a callback object. setViewModel registers the model as observed local field 1, and
 * onFieldChange turns each of its property notices into one dirty bit, while the setters set their
 * own bits. executeBindings takes and clears the mask under the instance lock and calls only the
 * getters whose bits are set. It then applies data, listener, position, visibility and text to the
 * views before running the include. invalidateAll sets the bit that every mask shares.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.ralnenex.megear.ui.config.TargetConfig;
import cc.ralnenex.megear.ui.config.TargetConfigFragment;
import cc.ralnenex.megear.view.circlemenu.CircleLayout;

import com.aigestudio.wheelpicker.WheelPicker;
import com.pelmelix.mage.R;

import java.util.List;

import li.xiangyang.android.touchable_controls.TouchableImageView;

public class TargetFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 14 slots. 0 is the root and 1 the unit text; 2 to 4 are the first wheel's
        // container, picker and label, and 5 to 7 the second wheel's. 8 is the device-action
        // include, and 9 to 13 are views found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"view_device_action"}, new int[]{8}, new int[]{R.layout.view_device_action});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(R.id.back, 11);
        sViewsWithIds.put(R.id.circle_parent, 12);
        sViewsWithIds.put(R.id.circle_layout, 13);
    }

    public final TouchableImageView backButton;
    public final CircleLayout circleLayout;
    public final FrameLayout circleParent;
    public final Guideline guideline;
    public final TextView valueView;
    public final RelativeLayout titleBar;
    public final ViewDeviceActionBinding deviceActionLayout;
    public final WheelPicker firstWheelPicker;
    public final LinearLayout firstWheelContainer;
    public final TextView firstWheelLabel;
    public final WheelPicker secondWheelPicker;
    public final LinearLayout secondWheelContainer;
    public final TextView secondWheelLabel;
    // callbacks
    private TargetConfigFragment.TargetSportCallbacks targetConfig;
    private final ConstraintLayout rootLayout;
    // values
    private TargetConfig viewModel;
    // dirty flags: one bit per variable or observed property, -1 marks everything dirty
    private long biding = -1L;

    public TargetFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots, 0 for the include and 1 for the model, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        Object[] biding = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        backButton = (TouchableImageView) biding[11];
        circleLayout = (CircleLayout) biding[13];
        circleParent = (FrameLayout) biding[12];
        guideline = (Guideline) biding[9];
        rootLayout = (ConstraintLayout) biding[0];
        // Views whose contents are bound get their tags cleared. The id-only title bar, back
        // button and circle views keep theirs.
        rootLayout.setTag(null);
        valueView = (TextView) biding[1];
        valueView.setTag(null);
        titleBar = (RelativeLayout) biding[10];
        deviceActionLayout = (ViewDeviceActionBinding) biding[8];
        setContainedBinding(deviceActionLayout);
        firstWheelPicker = (WheelPicker) biding[3];
        firstWheelPicker.setTag(null);
        firstWheelContainer = (LinearLayout) biding[2];
        firstWheelContainer.setTag(null);
        firstWheelLabel = (TextView) biding[4];
        firstWheelLabel.setTag(null);
        secondWheelPicker = (WheelPicker) biding[6];
        secondWheelPicker.setTag(null);
        secondWheelContainer = (LinearLayout) biding[5];
        secondWheelContainer.setTag(null);
        secondWheelLabel = (TextView) biding[7];
        secondWheelLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static TargetFragmentBinding bind(View root, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the root tag is null or differs from this layout marker.
        if (!"layout/fragment_config_target_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new TargetFragmentBinding(bindingComponent, root);
    }

    private boolean onChangeDeviceActionLayout(ViewDeviceActionBinding DeviceActionLayout, int fieldId) {
        // Only the include's all-properties notice, id 0, marks bit 0. Any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                biding |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Each model property id sets one bit that drives one getter: 171 unit, 229 header visibility,
     * 225 values, 226 value listener, 227 default value, 228 subtitle, 234 footer visibility, 230
     * extra values, 231 extra listener, 232 default extra and 233 tip text. Any other id returns
     * false.
     */
    private boolean onChangeViewModel(TargetConfig ViewModel, int fieldId) {
        // Id 0 sets bit 1, and every model mask includes bit 1, so all model-driven views refresh.
        if (fieldId == 0) {
            synchronized (this) {
                biding |= 1 << 1;
            }
            return true;
        } else if (fieldId == 171) {
            synchronized (this) {
                biding |= 1 << 3;
            }
            return true;
        } else if (fieldId == 229) {
            synchronized (this) {
                biding |= 1 << 4;
            }
            return true;
        } else if (fieldId == 225) {
            synchronized (this) {
                biding |= 1 << 5;
            }
            return true;
        } else if (fieldId == 226) {
            synchronized (this) {
                biding |= 1 << 6;
            }
            return true;
        } else if (fieldId == 227) {
            synchronized (this) {
                biding |= 1 << 7;
            }
            return true;
        } else if (fieldId == 228) {
            synchronized (this) {
                biding |= 1 << 8;
            }
            return true;
        } else if (fieldId == 234) {
            synchronized (this) {
                biding |= 1 << 9;
            }
            return true;
        } else if (fieldId == 230) {
            synchronized (this) {
                biding |= 1 << 10;
            }
            return true;
        } else if (fieldId == 231) {
            synchronized (this) {
                biding |= 1 << 11;
            }
            return true;
        } else if (fieldId == 232) {
            synchronized (this) {
                biding |= 1 << 12;
            }
            return true;
        } else if (fieldId == 233) {
            synchronized (this) {
                biding |= 1 << 13;
            }
            return true;
        }
        return false;
    }

    public void setTargetConfig(TargetConfigFragment.TargetSportCallbacks targetConfig) {
        this.targetConfig = targetConfig;
        synchronized (this) {
            biding |= 1 << 2;
        }
        // Notifies listeners of this binding that variable 132 changed, then schedules a rebind
        // that pushes the callback into the include.
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    public void setViewModel(TargetConfig viewModel) {
        // Moves the observer from the previous model to the new one before storing it, so later
        // property notices come only from the current model.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            biding |= 1 << 1;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * Id 132 goes to setTargetConfig and id 218 to setViewModel, and other ids return false. A
     * value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (132 == variableId) {
            setTargetConfig((TargetConfigFragment.TargetSportCallbacks) variable);
        } else if (218 == variableId) {
            setViewModel((TargetConfig) variable);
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
                return onChangeViewModel((TargetConfig) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is taken and cleared in one locked step, so notices that arrive mid-pass
            // stay set for the next pass.
            dirtyFlags = biding;
            biding = 0;
        }
        TargetConfigFragment.TargetSportCallbacks targetConfig = this.targetConfig;
        TargetConfig viewModel = this.viewModel;
        // These defaults apply whenever the model is null or its bit is clean: texts, lists and
        // listeners null, positions 0 and both visibility flags false.
        String viewModelGetSubtitle = null;
        String viewModelGetTipText = null;
        int viewModelGetDefaultValue = 0;
        List viewModelGetValues = null;
        List viewModelGetExtraValues = null;
        WheelPicker.OnItemSelectedListener viewModelGetExtraListener = null;
        int viewModelGetDefaultExtra = 0;
        WheelPicker.OnItemSelectedListener viewModelGetValueListener = null;
        int wheel1CollectionVisiViewGone = 0;
        int wheel2CollectionVisiViewGone2 = 0;
        boolean viewModelIsFooterVisible = false;
        boolean viewModelIsHeaderVisible = false;
        String viewModelGetUnit = null;

        // 0x7ffa is bit 1 or any of bits 3 to 14. Without one of them, for example after only a
        // callback change, no getter runs.
        if ((dirtyFlags & 0x7ffa) != 0) {
            // Each mask is bit 1, bit 14 and one property bit; 0x4012 adds bit 4, the header
            // visibility.
            if ((dirtyFlags & 0x4012) != 0) {
                if (viewModel != null) {
                    viewModelIsHeaderVisible = viewModel.isHeaderVisible();
                }
                if ((dirtyFlags & 0x4012) != 0) {
                    if (viewModelIsHeaderVisible) {
                        dirtyFlags |= 1 << 18;
                    } else {
                        dirtyFlags |= 1 << 17;
                    }
                }
            }
            if ((dirtyFlags & 0x4102) != 0) {
                if (viewModel != null) {
                    viewModelGetSubtitle = viewModel.getSubtitle();
                }
            }
            if ((dirtyFlags & 0x4022) != 0) {
                if (viewModel != null) {
                    viewModelGetValues = viewModel.getValues();
                }
            }
            if ((dirtyFlags & 0x400a) != 0) {
                if (viewModel != null) {
                    viewModelGetUnit = viewModel.getUnit();
                }
            }
            // 0x4082 adds bit 7, so a default-value notice re-reads the position without reloading
            // the wheel data.
            if ((dirtyFlags & 0x4082) != 0) {
                if (viewModel != null) {
                    viewModelGetDefaultValue = viewModel.getDefaultValue();
                }
            }
            if ((dirtyFlags & 0x6002) != 0) {
                if (viewModel != null) {
                    viewModelGetTipText = viewModel.getTipText();
                }
            }
            if ((dirtyFlags & 0x5002) != 0) {
                if (viewModel != null) {
                    viewModelGetDefaultExtra = viewModel.getDefaultExtra();
                }
            }
            if ((dirtyFlags & 0x4202) != 0) {
                if (viewModel != null) {
                    viewModelIsFooterVisible = viewModel.isFooterVisible();
                }
                if ((dirtyFlags & 0x4202) != 0) {
                    if (viewModelIsFooterVisible) {
                        dirtyFlags |= 1 << 16;
                    } else {
                        dirtyFlags |= 1 << 15;
                    }
                }
            }
            if ((dirtyFlags & 0x4402) != 0) {
                if (viewModel != null) {
                    viewModelGetExtraValues = viewModel.getExtraValues();
                }
            }
            if ((dirtyFlags & 0x4802) != 0) {
                if (viewModel != null) {
                    viewModelGetExtraListener = viewModel.getExtraListener();
                }
            }
            if ((dirtyFlags & 0x4042) != 0) {
                if (viewModel != null) {
                    viewModelGetValueListener = viewModel.getValueListener();
                }
            }
            // A false or missing header flag yields GONE, so the whole first wheel container takes
            // no space in the layout.
            if ((dirtyFlags & 0x4012) != 0) {
                wheel1CollectionVisiViewGone = ((viewModelIsHeaderVisible) ? View.VISIBLE : View.GONE);
            }
            // Example: a notice with id 234 leaves the mask at 0x200, and only 0x4202 matches.
            // isFooterVisible is then read, and a false result hides the second wheel container.
            if ((dirtyFlags & 0x4202) != 0) {
                wheel2CollectionVisiViewGone2 = ((viewModelIsFooterVisible) ? View.VISIBLE : View.GONE);

            }

        }
        // The writes reuse the read masks, so no view receives a value that was not read in this
        // pass.
        if ((dirtyFlags & 0x400a) != 0) {
            TextViewBindingAdapter.setText(this.valueView, viewModelGetUnit);
        }
        // 0x4004 is bit 2 or bit 14, so swapping the callback refreshes no model-driven view.
        if ((dirtyFlags & 0x4004) != 0) {
            this.deviceActionLayout.setListener(targetConfig);
        }
        // 0x4002 needs bit 1 or bit 14, so a single property notice does not hand the model to the
        // include again.
        if ((dirtyFlags & 0x4002) != 0) {
            this.deviceActionLayout.setViewModel(viewModel);
        }
        // For each wheel the data is set before the listener and the selected position. When all
        // three are dirty, the position is therefore applied to the list just set.
        if ((dirtyFlags & 0x4022) != 0) {
            this.firstWheelPicker.setData(viewModelGetValues);
        }
        if ((dirtyFlags & 0x4042) != 0) {
            this.firstWheelPicker.setOnItemSelectedListener(viewModelGetValueListener);
        }
        if ((dirtyFlags & 0x4082) != 0) {
            // With a null model this selects position 0.
            this.firstWheelPicker.setSelectedItemPosition(viewModelGetDefaultValue);
        }
        if ((dirtyFlags & 0x4012) != 0) {
            this.firstWheelContainer.setVisibility(wheel1CollectionVisiViewGone);
        }
        if ((dirtyFlags & 0x4102) != 0) {
            TextViewBindingAdapter.setText(this.firstWheelLabel, viewModelGetSubtitle);
        }
        if ((dirtyFlags & 0x4402) != 0) {
            this.secondWheelPicker.setData(viewModelGetExtraValues);
        }
        if ((dirtyFlags & 0x4802) != 0) {
            this.secondWheelPicker.setOnItemSelectedListener(viewModelGetExtraListener);
        }
        if ((dirtyFlags & 0x5002) != 0) {
            // Example: a notice with id 232 gives the mask 0x1000, which only 0x5002 matches, so
            // only the second wheel's selected position changes.
            this.secondWheelPicker.setSelectedItemPosition(viewModelGetDefaultExtra);
        }
        if ((dirtyFlags & 0x4202) != 0) {
            this.secondWheelContainer.setVisibility(wheel2CollectionVisiViewGone2);
        }
        if ((dirtyFlags & 0x6002) != 0) {
            TextViewBindingAdapter.setText(this.secondWheelLabel, viewModelGetTipText);
        }
        // The include runs last, so it sees the listener and model set just above.
        executeBindingsOn(this.deviceActionLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (biding != 0) {
                return true;
            }
        }
        // Pending work in the include alone is enough to make this binding report pending.
        if (deviceActionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 14 appears in every mask in executeBindings, so this one bit refreshes all
            // views. The include is invalidated on its own.
            biding = 1 << 14;
        }
        deviceActionLayout.invalidateAll();
        requestRebind();
    }
}
