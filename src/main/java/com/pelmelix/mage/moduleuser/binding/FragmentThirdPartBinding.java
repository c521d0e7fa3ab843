/*
 * Binds a three-icon row to a ThirdPartIconAdapter view model and routes taps on the three
 * TouchableImageView icons to a ThirdPartFragment.ThirdPartClickHandler. Setters and view-model
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * a snapshot of those bits and updates just the views whose inputs changed. The view model is
 * observed through local field 0, so its property notifications arrive through onFieldChange.
 * Clicks go through PositionClickListener instances that call onItemClick with a fixed position of
 * 1, 2 or 3, and the handler is read at tap time rather than bound to any view.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelmelix.mage.moduleuser.BR;
import com.pelmelix.mage.moduleuser.listeners.PositionClickListener;
import com.pelmelix.mage.moduleuser.ui.thirdparty.ThirdPartFragment;
import com.pelmelix.mage.moduleuser.ui.thirdparty.ThirdPartIconAdapter;

import li.xiangyang.android.touchable_controls.TouchableImageView;

/**
 * Dirty bits are 0x1 for the whole view model, 0x2 for the handler, 0x4 for aspectRatio, 0x8 for
 * firstIcon, 0x10 for secondIcon, 0x20 for thirdIcon and 0x40 for a full invalidation.
 */
public class FragmentThirdPartBinding extends ThirdPartBindingBase implements PositionClickListener.PositionCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TouchableImageView platformOne;
    @NonNull
    private final TouchableImageView platformTwo;
    @NonNull
    private final TouchableImageView platformThree;
    // listeners
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener thirdClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;

    // runtime
    private long mDirtyFlags = -1L;

    public FragmentThirdPartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, all by binding tag, since sIncludes and sViewsWithIds are null.
        // Index 0 is the root and indices 1 to 3 are the icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentThirdPartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One local observable slot is reserved; setViewModel registers the view model in slot 0.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been picked up from the bindings array.
        this.rootLayout.setTag(null);
        this.platformOne = (TouchableImageView) bindings[1];
        this.platformOne.setTag(null);
        this.platformTwo = (TouchableImageView) bindings[2];
        this.platformTwo.setTag(null);
        this.platformThree = (TouchableImageView) bindings[3];
        this.platformThree.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new PositionClickListener(this, 1);
        thirdClickListener = new PositionClickListener(this, 3);
        secondClickListener = new PositionClickListener(this, 2);
        // Must come after the listeners are built, because the 0x40 bit it sets is the only thing
        // that makes executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Since 0x40 is part of every mask in executeBindings, one
            // full pass refreshes all icons, the alpha and the listeners.
            mDirtyFlags = 0x40L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Unknown ids return false so the caller can tell the variable was not handled. A value of
        // the wrong type for a known id fails the cast.
        if (BR.handler == variableId) {
            setHandler((ThirdPartFragment.ThirdPartClickHandler) variable);
            variableSet = true;
        } else if (BR.viewModel == variableId) {
            setViewModel((ThirdPartIconAdapter) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ThirdPartFragment.ThirdPartClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x2 is in no mask of executeBindings, so a new handler redraws nothing;
            // onItemClick picks it up on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ThirdPartIconAdapter viewModel) {
        // Registers the new view model as observed field 0, so its later property changes reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 alone is enough to make every value branch in executeBindings re-read from the
            // new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ThirdPartIconAdapter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ThirdPartIconAdapter viewModel, int fieldId) {
        // BR._all means any property may have changed, so it marks the whole model just as
        // setViewModel does. Unknown field ids return false and mark nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.aspectRatio) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.firstIcon) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.secondIcon) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.thirdIcon) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        ThirdPartFragment.ThirdPartClickHandler handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull0 = false;

        // Any position other than 1 to 3 does nothing, and a null handler also turns the tap into
        // a no-op.
        switch (position) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull0 = (handler) != (null);
                if (handlerJavaLangObjectNull0) {
                    handler.onFirstPlatformClick();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull0 = (handler) != (null);
                if (handlerJavaLangObjectNull0) {
                    handler.onSecondPlatformClick();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull0 = (handler) != (null);
                if (handlerJavaLangObjectNull0) {
                    handler.onThirdPlatformClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so marks made by setters during this
            // pass are kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.pelmelix.mage.moduleuser.ui.thirdparty.ThirdPartIconAdapter viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelFirstIcon = null;
        // With a null model these defaults stand, so the icons are cleared to null and the alpha
        // becomes 0f.
        float viewModelAspectRatio = 0f;
        android.graphics.drawable.Drawable viewModelSecondIcon = null;
        android.graphics.drawable.Drawable viewModelThirdIcon = null;

        // 0x7d covers every bit except the handler's 0x2. For example, a firstIcon change leaves
        // dirtyFlags at 0x8, which passes this test and the 0x49 test but none of the other masks.
        // Only platformOne's drawable is then re-read and reset.
        if ((dirtyFlags & 0x7dL) != 0) {


            if (((dirtyFlags & 0x49L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.firstIcon
                    viewModelFirstIcon = viewModel.getFirstIcon();
                }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.secondIcon
                    viewModelSecondIcon = viewModel.getSecondIcon();
                }
            }
            if (((dirtyFlags & 0x61L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.thirdIcon
                    viewModelThirdIcon = viewModel.getThirdIcon();
                }
            }
            if (((dirtyFlags & 0x45L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.aspectRatio
                    viewModelAspectRatio = viewModel.getAspectRatio();
                }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // View.setAlpha exists only from API 11, so builds below that skip it.
            if (getBuildSdkInt() >= 11) {

                this.platformOne.setAlpha(viewModelAspectRatio);
                this.platformTwo.setAlpha(viewModelAspectRatio);
                this.platformThree.setAlpha(viewModelAspectRatio);
            }
        }
        // Only a full invalidation attaches the listeners. Because the listeners are final,
        // attaching them once is enough.
        if ((dirtyFlags & 0x40L) != 0) {

            this.platformOne.setOnClickListener(firstClickListener);
            this.platformTwo.setOnClickListener(secondClickListener);
            this.platformThree.setOnClickListener(thirdClickListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.platformOne, viewModelFirstIcon);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.platformTwo, viewModelSecondIcon);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.platformThree, viewModelThirdIcon);
        }
    }

}
