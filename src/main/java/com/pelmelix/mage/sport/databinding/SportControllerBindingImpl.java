/*
 * Drives the controller overlay's visibility from an observable controller state and routes four
 * view clicks to a handler. setPlayerState registers the state, so its property changes arrive in
 * onFieldChange, which sets one dirty bit per property. executeBindings then recomputes only the
 * visibilities whose bits are set. Clicks go through position-numbered listeners into onItemClick,
 * which reads the current handler at click time. Setters, change callbacks and executeBindings all
 * update the shared dirty bits under the object lock.
 */
package com.pelmelix.mage.sport.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelmelix.mage.sport.BR;
import com.pelmelix.mage.sport.view.player.SportControllerView;

public class SportControllerBindingImpl extends SportControllerBinding implements com.pelmelix.mage.sport.click.PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    // dirty bits: 0x1 playerState, 0x2 controllerListener, 0x4 interacting, 0x8 visible,
    // 0x10 pause, 0x20 locked, 0x40 rebind everything; higher bits record the branch taken
    private long mDirtyFlags = -1L;

    public SportControllerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root layout, and 1 to 4 are the panel and the three buttons.
        // All of them are found through binding tags, since no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SportControllerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves slot 0 for observing the controller state.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.pelmelix.mage.sport.view.ConfirmView) bindings[4]
        );
        this.panelView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.pelmelix.mage.sport.click.PositionClickListener(this, 2);
        mCallback1 = new com.pelmelix.mage.sport.click.PositionClickListener(this, 1);
        mCallback4 = new com.pelmelix.mage.sport.click.PositionClickListener(this, 4);
        mCallback3 = new com.pelmelix.mage.sport.click.PositionClickListener(this, 3);
        // Sets bit 0x40, so the first pass computes every visibility and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void setPlayerState(@Nullable SportControllerView.ControllerState PlayerState) {
        // Moves the observer from any previous state object to this one, so changes to the old
        // state stop marking this binding dirty. Passing null drops the observer, and the next
        // pass hides all four views.
        updateRegistration(0, PlayerState);
        this.playerState = PlayerState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playerState);
        super.requestRebind();
    }

    @Override
    public void setControllerListener(@Nullable SportControllerView.ControllerClickHandler ControllerListener) {
        // Only bit 0x2 is set, and no mask in executeBindings contains it. The pass therefore
        // touches no views, and the new handler takes effect on the next click.
        this.controllerListener = ControllerListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controllerListener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable was not applied.
        if (BR.controllerListener == variableId) {
            setControllerListener((com.pelmelix.mage.sport.view.player.SportControllerView.ControllerClickHandler) variable);
        } else if (BR.playerState == variableId) {
            setPlayerState((com.pelmelix.mage.sport.view.player.SportControllerView.ControllerState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field: the controller state.
            case 0:
                return onChangePlayerState((com.pelmelix.mage.sport.view.player.SportControllerView.ControllerState) object, fieldId);
        }
        return false;
    }

    private boolean onChangePlayerState(com.pelmelix.mage.sport.view.player.SportControllerView.ControllerState PlayerState, int fieldId) {
        // BR._all means any property may have changed. It maps to the same bit as replacing the
        // state, which reevaluates all four visibilities.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.interacting) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.visible) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.paused) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.locked) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other properties return false, which tells the base class that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int videoPrevVisible = 0;
        int videNextVisible = 0;
        int panelVisible = 0;
        int confirmVisible = 0;
        boolean flag = false;
        boolean interacting = false;
        boolean flag1 = false;
        boolean flag2 = false;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change that arrives during this pass sets
            // fresh bits and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so the whole pass works from one pair of
        // values even if a setter runs meanwhile.
        com.pelmelix.mage.sport.view.player.SportControllerView.ControllerClickHandler controllerListener = this.controllerListener;
        com.pelmelix.mage.sport.view.player.SportControllerView.ControllerState playerState = this.playerState;
        // 0x7d is every bit except 0x2, so a handler change on its own skips all state reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x61 combines the state (0x1), locked (0x20) and full rebind (0x40). For example, a
            // locked change gives 0x20 & 0x61 = 0x20 while the other three masks give 0, so only
            // the confirm button's visibility is recomputed.
            if ((dirtyFlags & 0x61L) != 0) {
                // read playerState.isLocked()
                if (playerState != null) flag = playerState.isLocked();
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= flag ? 0x100L : 0x80L;
                }
                // read playerState.isLocked() ? View.VISIBLE : View.GONE
                confirmVisible = flag ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x45 adds interacting (0x4) to the state and full-rebind bits; that flag decides the
            // panel's visibility.
            if ((dirtyFlags & 0x45L) != 0) {
                // read playerState.isInteracting()
                if (playerState != null) interacting = playerState.isInteracting();
                if ((dirtyFlags & 0x45L) != 0) {
                    dirtyFlags |= interacting ? 0x4000L : 0x2000L;
                }
                // read playerState.isInteracting() ? View.VISIBLE : View.GONE
                panelVisible = interacting ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x49 adds visible (0x8); that flag decides the previous button's visibility.
            if ((dirtyFlags & 0x49L) != 0) {
                // read playerState.isVisible()
                if (playerState != null) {
                    flag1 = playerState.isVisible();
                }
                // read playerState.isVisible() ? View.VISIBLE : View.GONE
                videoPrevVisible = flag1 ? android.view.View.VISIBLE : android.view.View.GONE;
                if ((dirtyFlags & 0x49L) != 0) {
                    dirtyFlags |= flag1 ? 0x400L : 0x200L;
                }
            }
            // 0x51 adds paused (0x10), which decides the next button's visibility: isPaused true
            // gives VISIBLE, and false or a null state gives GONE.
            if ((dirtyFlags & 0x51L) != 0) {
                // read playerState.isPaused()
                if (playerState != null) flag2 = playerState.isPaused();
                if ((dirtyFlags & 0x51L) != 0) {
                    dirtyFlags |= flag2 ? 0x1000L : 0x800L;
                }
                // read playerState.isPaused() ? View.VISIBLE : View.GONE
                videNextVisible = flag2 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Each view is written only when its own mask matched, using the value computed above
        // under that same mask.
        if ((dirtyFlags & 0x45L) != 0) {
            this.panelView.setVisibility(panelVisible);
        }
        // Only a full rebind (0x40) attaches the listeners.
        if ((dirtyFlags & 0x40L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            this.prevButton.setOnClickListener(mCallback2);
            this.nextButton.setOnClickListener(mCallback3);
            this.confirmButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Because the local visibilities start at 0 (VISIBLE), each write happens only under
            // the mask that also computed its value.
            this.prevButton.setVisibility(videoPrevVisible);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.nextButton.setVisibility(videNextVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.confirmButton.setVisibility(confirmVisible);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x40, which every mask in executeBindings contains.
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
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                com.pelmelix.mage.sport.view.player.SportControllerView.ControllerClickHandler controllerListener = this.controllerListener;
                if (controllerListener != null) {
                    controllerListener.onScreenTap();
                }
                break;
            }
            case 2: {
                com.pelmelix.mage.sport.view.player.SportControllerView.ControllerClickHandler controllerListener = this.controllerListener;
                if (controllerListener != null) {
                    controllerListener.onPauseClick();
                }
                break;
            }
            case 3: {
                com.pelmelix.mage.sport.view.player.SportControllerView.ControllerClickHandler controllerListener = this.controllerListener;
                if (controllerListener != null) {
                    controllerListener.onPlayClick();
                }
                break;
            }
            case 4: {
                com.pelmelix.mage.sport.view.player.SportControllerView.ControllerClickHandler controllerListener = this.controllerListener;
                if (controllerListener != null) {
                    controllerListener.animateHide();
                }
                break;
            }
            default:
                break;
        }
    }
}
