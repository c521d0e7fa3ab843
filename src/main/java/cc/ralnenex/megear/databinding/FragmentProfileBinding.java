/*
 * Binds the profile layout, whose content is an included list binding typed as RefreshListBinding.
 * setPresenter and setViewModel only store their arguments: they set no bits, register no observer
 * and request no rebind, and executeBindings reads neither. Passes come from invalidateAll or from
 * onChangeViewModel, and each one ends by executing the child binding.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cc.ralnenex.megear.ui.profile.ProfileFragment;
import cc.ralnenex.megear.ui.profile.ProfileViewModel;

import com.pelmelix.mage.R;

public class FragmentProfileBinding extends ViewDataBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds = null;
    private ProfileFragment.ProfileEventHandler presenter;
    private long mDirtyFlags;
    private final com.pelmelix.mage.basic.binding.RefreshListBinding viewRecyclerview;
    private final LinearLayout rootLayout;
    private ProfileViewModel viewModel;

    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, which onFieldChange routes to onChangeViewModel.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Index 0 the root, index 1 the included binding; viewsWithIds is null since no id-only
        // views are mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.viewRecyclerview = (com.pelmelix.mage.basic.binding.RefreshListBinding) bindings[1];
        setContainedBinding(this.viewRecyclerview);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_profile_0".equals(view.getTag())) {
            return new FragmentProfileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Only a whole-object change (id 0) sets bit 1; the resulting pass just re-executes the child.
     */
    private boolean onChangeViewModel(ProfileViewModel profileViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    public void setPresenter(ProfileFragment.ProfileEventHandler eventHandler) {
        this.presenter = eventHandler;
    }

    public void setViewModel(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Id 132 is the presenter and 218 the view model; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (132 == variableId) {
            setPresenter((ProfileFragment.ProfileEventHandler) variable);
        } else if (218 != variableId) {
            return false;
        } else {
            setViewModel((ProfileViewModel) variable);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ProfileViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * The bits select nothing here; the pass exists to run the included binding.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.viewRecyclerview);
    }


    /**
     * Pending when this binding or the included list binding has unapplied work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.viewRecyclerview.hasPendingBindings();
    }


    /**
     * Bit 4 is the full-refresh bit; the child is invalidated too so it redraws completely.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.viewRecyclerview.invalidateAll();
        super.requestRebind();
    }

    static {
        // Root slot 0 includes view_recyclerview at index 1, which this class types as
        // RefreshListBinding.
        includes = new IncludedLayouts(2);
        includes.setIncludes(0, new String[]{"view_recyclerview"}, new int[]{1}, new int[]{R.layout.view_recyclerview});
    }
}
