/*
 * Binds the mode tab screen, whose only expressions forward two variables into the included
 * view_device_action binding. setPresenter and setViewModel record their values and set bits.
 * executeBindings hands the presenter to that binding as its listener and the view model as its
 * view model, then executes it. The pager, tab indicator, config image and guideline are only
 * mapped into fields.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import cc.ralnenex.megear.ui.home.HomeStatusViewModel;
import cc.ralnenex.megear.ui.home.ModeTabFragment;

import com.pelmelix.mage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentModeTabBinding extends ViewDataBinding {

    
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final ImageView config;
    public final Guideline guideline;
    private final ConstraintLayout rootLayout;
    public final ViewDeviceActionBinding viewDeviceAction;
    public final ViewPager viewPager;
    public final MagicIndicator tabIndicator;
    private ModeTabFragment.ModeActionHandler presenter;
    private HomeStatusViewModel viewModel;
    private long mDirtyFlags;

    public FragmentModeTabBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: slot 0 is routed to onChangeDeviceAction, slot 1 to the view model
        // registered in setViewModel.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Six slots: 0 root, 1 the included binding, 2 to 5 the id-only views from viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.config = (ImageView) bindings[5];
        this.guideline = (Guideline) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewDeviceAction = (ViewDeviceActionBinding) bindings[1];
        setContainedBinding(this.viewDeviceAction);
        this.viewPager = (ViewPager) bindings[4];
        this.tabIndicator = (MagicIndicator) bindings[3];
        setRootTag(root);
        invalidateAll();
    }


    public static FragmentModeTabBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_mode_tab_0".equals(view.getTag())) {
            return new FragmentModeTabBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Only property id 0 sets bit 1; bit 1 lies outside both masks in executeBindings, so the
     * resulting pass only re-executes the child.
     */
    private boolean onChangeDeviceAction(ViewDeviceActionBinding viewDeviceActionBinding, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object change (id 0) counts; it sets bit 2 so the view model is handed to the
     * child again.
     */
    private boolean onChangeViewModel(HomeStatusViewModel homeStatusViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Variable id 132; sets bit 4 without observing the presenter.
     */
    public void setPresenter(ModeTabFragment.ModeActionHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    public void setViewModel(HomeStatusViewModel viewModel) {
        // The slot-1 observer follows the new object so its changes reach onChangeViewModel.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (132 == variableId) {
            setPresenter((ModeTabFragment.ModeActionHandler) variable);
        } else if (218 != variableId) {
            return false;
        } else {
            setViewModel((HomeStatusViewModel) variable);
        }
        return true;
    }

    /**
     * Dispatches by observable slot; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDeviceAction((ViewDeviceActionBinding) object, fieldId);
            case 1:
                return onChangeViewModel((HomeStatusViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ModeTabFragment.ModeActionHandler presenter = this.presenter;
        HomeStatusViewModel viewModel = this.viewModel;
        // 12 is 8+4, so the listener is pushed after a presenter change or a full invalidation.
        // Example: setViewModel alone sets 2, and 2 & 12 is 0, so setListener is skipped and only
        // the branch below runs.
        if ((12 & dirtyFlags) != 0) {
            this.viewDeviceAction.setListener(presenter);
        }
        // 10 is 8+2: a view-model replacement or full invalidation.
        if ((10 & dirtyFlags) != 0) {
            this.viewDeviceAction.setViewModel(viewModel);
        }
        // Runs the child's pending work within this pass, so its views reflect the values just
        // passed to it.
        executeBindingsOn(this.viewDeviceAction);
    }


    /**
     * Pending when this binding or the included device-action binding has unapplied work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.viewDeviceAction.hasPendingBindings();
    }


    /**
     * Resets to bit 8 and invalidates the child too, so both rebuild on the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.viewDeviceAction.invalidateAll();
        super.requestRebind();
    }

    static {
        // Root slot 0 includes view_device_action at bindings index 1.
        includes = new IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"view_device_action"}, new int[]{1}, new int[]{R.layout.view_device_action});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guideline, 2);
        viewsWithIds.put(R.id.viewpagertab_frag, 3);
        viewsWithIds.put(R.id.viewpager_frag, 4);
        viewsWithIds.put(R.id.config, 5);
    }
}
