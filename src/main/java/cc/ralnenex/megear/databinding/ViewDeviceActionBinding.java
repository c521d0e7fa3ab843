/*
 * Binds three device action icons to a HomeStatusViewModel for their drawables and to a
 * ModeActionListener for their clicks. setViewModel registers the model as observed field 0, so a
 * change the model reports arrives in onFieldChange, and onChangeViewModel turns its field id into
 * one dirty bit. executeBindings then reloads only the drawables whose masks match. Clicks pass
 * through three OnClickListener wrappers that call _internalCallbackOnClick with fixed ids, and
 * that method reads the listener at click time, so setListener's bit 0x2 sits in no mask and a
 * listener change needs no view write.
 */
package cc.ralnenex.megear.databinding;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import cc.ralnenex.megear.ui.home.HomeStatusViewModel;
import cc.ralnenex.megear.ui.home.ModeActionListener;

public class ViewDeviceActionBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    private final ConstraintLayout rootLayout;
    // variables
    private ModeActionListener listener;
    /**
     * Dirty bits: 0x1 model replaced or reporting field 0, 0x2 listener, 0x4 go icon, 0x8 heart
     * icon, 0x10 megear icon, 0x20 full refresh.
     */
    private HomeStatusViewModel viewModel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    public ViewDeviceActionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument declares one observed local field, slot 0, which setViewModel fills.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.firstIcon = (ImageView) bindings[3];
        this.firstIcon.setTag(null);
        this.secondIcon = (ImageView) bindings[1];
        this.secondIcon.setTag(null);
        this.thirdIcon = (ImageView) bindings[2];
        this.thirdIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        thirdClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        firstClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        secondClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static ViewDeviceActionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_device_action_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDeviceActionBinding(bindingComponent, view);
    }

    private boolean onChangeViewModel(HomeStatusViewModel viewModel, int fieldId) {
        // Field id 0 sets 0x1, which every drawable mask contains, so all three icons reload; the
        // other ids each reach one icon, for example 63 sets 0x4, and only the mask 0x25 matches
        // it, refreshing the second icon's background.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 63) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 67) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 10) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other field id returns false and leaves the flags unchanged.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int _id, android.view.View view) {
        // The ids are the ones given to the wrappers in the constructor; an id not listed here
        // does nothing.
        switch(_id) {
            case 1: {

                // The field is copied to a local first, so the null test and the call use the same
                // listener even if the field changes between them.
                cc.ralnenex.megear.ui.home.ModeActionListener listener = this.listener;

                boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.onRefreshRequested();
                }
                break;
            }
            case 2: {

                cc.ralnenex.megear.ui.home.ModeActionListener listener = this.listener;

                boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.onHeartRateClick();
                }
                break;
            }
            case 3: {

                cc.ralnenex.megear.ui.home.ModeActionListener listener = this.listener;

                boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.onCycleClick();
                }
                break;
            }
        }
    }

    public void setViewModel(HomeStatusViewModel viewModel) {
        // Moves observation in slot 0 to the new model before storing it, so later changes from
        // that model reach onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public void setListener(ModeActionListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 132 and 218 return false; a value of the wrong type throws
        // ClassCastException at the cast.
        switch (variableId) {
            case 132 :
                setListener((ModeActionListener) variable);
                return true;
            case 218 :
                setViewModel((HomeStatusViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeStatusViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cc.ralnenex.megear.ui.home.ModeActionListener listener = this.listener;
        cc.ralnenex.megear.ui.home.HomeStatusViewModel viewModel = this.viewModel;

        // Each drawable is read only when its own mask matches and the model is non-null, so a
        // null model writes null into the icons whose masks match.
        Drawable viewModelGoIcon = null;
        Drawable viewModelHeartIcon;
        Drawable viewModelMegearIcon;
        // Mask 0x3d is the union of the three icon masks; when none of its bits is set, as for a
        // listener-only change (0x2), the model is not read.
        if ((dirtyFlags & 0x3dL) != 0) {
            viewModelHeartIcon = (dirtyFlags & 0x29L) != 0 && viewModel != null ? viewModel.getHeartIcon() : null;
            viewModelMegearIcon = (dirtyFlags & 0x31L) != 0 && viewModel != null ? viewModel.getMegearIcon() : null;
            if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                viewModelGoIcon = viewModel.getGoIcon();
            }
        } else {
            viewModelHeartIcon = null;
            viewModelMegearIcon = null;
        }
        // The wrappers are attached only on a full refresh, which the constructor triggers through
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.firstIcon.setOnClickListener(this.firstClickListener);
            this.secondIcon.setOnClickListener(this.secondClickListener);
            this.thirdIcon.setOnClickListener(this.thirdClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.firstIcon, viewModelMegearIcon);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The go icon becomes the second icon's background, while the other two icons get
            // image drawables.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.secondIcon, viewModelGoIcon);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thirdIcon, viewModelHeartIcon);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the listener's 0x2 that no mask tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask, so this forces all drawables and all click wrappers to be
            // written again.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
