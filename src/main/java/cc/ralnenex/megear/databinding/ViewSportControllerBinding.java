/*
 * Drives the visibility and click routing of a sport playback controller from an observable
 * ControllerState model. setModel registers the model in observed slot 0, so a property change on
 * it arrives through onFieldChange and onModelChanged, which set one dirty bit per property.
 * executeBindings then reads only the properties whose bits are set and shows or hides the
 * matching view, while four click wrappers forward taps to the current ControlClickHandler. Bit
 * layout: 0x1 model, 0x2 listener, 0x4 busy, 0x8 tipVisible, 0x10 paused, 0x20 stopped, 0x40 full
 * invalidation.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelmelix.mage.sport.view.ConfirmView;
import cc.ralnenex.megear.view.player.SportControllerView.ControlClickHandler;
import cc.ralnenex.megear.view.player.SportControllerView.ControllerState;

import com.pelmelix.mage.R;

public class ViewSportControllerBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because all five views are found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final ConfirmView confirmView;

    public final ImageView leftButton;

    public final ImageView rightButton;

    private final ConstraintLayout container;

    /**
     * The tagged view in slot 1, whose visibility follows model.busy; the layout root itself is
     * container.
     */
    public final View root;

    private final android.view.View.OnClickListener clickListenerFour;

    private final android.view.View.OnClickListener clickListenerTwo;

    private final android.view.View.OnClickListener clickListenerOne;

    private final android.view.View.OnClickListener clickListenerThree;

    /**
     * Starting at -1 sets every mask bit, so the first pass evaluates every property.
     */
    private long mDirtyFlags = -1L;

    /**
     * The observed model; while it is null, every property reads false and each controlled view is
     * set to GONE.
     */
    private ControllerState model;

    private ControlClickHandler listener;

    public ViewSportControllerBinding
            (DataBindingComponent bindingComponent, View root) {
        
        // The 1 reserves one observed local field, which the model uses through slot 0.
        super(bindingComponent, root, 1);
        final Object root1[] = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.confirmView = (ConfirmView)root1[4];
        this.confirmView.setTag(null);
        this.leftButton = (ImageView)root1[2];
        this.leftButton.setTag(null);
        this.rightButton = (ImageView)root1[3];
        this.rightButton.setTag(null);
        this.container = (ConstraintLayout)root1[0];
        this.container.setTag(null);
        this.root = (View)root1[1];
        this.root.setTag(null);
        setRootTag(root);
        // Fixed callback ids: 1 for the container (onTap), 2 for the left button (onPause), 3 for
        // the right button (onResume) and 4 for the confirm view (onStop), as attached in
        // executeBindings.
        this.clickListenerFour = new OnClickListener(this, 4);
        this.clickListenerTwo = new OnClickListener(this, 2);
        this.clickListenerOne = new OnClickListener(this, 1);
        this.clickListenerThree = new OnClickListener(this, 3);
        // rebind dirty flags
        invalidateAll();
    }

    public static ViewSportControllerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSportControllerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates view_sport_controller and builds the binding, which the cast
        // narrows to this class.
        return (ViewSportControllerBinding)DataBindingUtil.inflate(inflater, R.layout.view_sport_controller, root, attachToRoot, bindingComponent);
    }

    public static ViewSportControllerBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_sport_controller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSportControllerBinding(bindingComponent, view);
    }

    // marks the dirty bit belonging to the changed model property
    private boolean onModelChanged(ControllerState model, int fieldId) {
        // Field id 0 marks the whole model as changed with bit 0x1, which satisfies every property
        // mask; each other id sets one bit that a single mask tests. For example, 153 sets 0x4,
        // which only the busy mask 0x45 includes. Returning false for any other id tells the
        // framework that nothing needs rebinding.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        boolean listenerIsNotNull0 = false;
        boolean listenerIsNotNull1 = false;
        boolean listenerIsNotNull2 = false;
        boolean listenerIsNotNull3 = false;

        switch (id) {
            case 1: {
                listenerIsNotNull3 = false;
                listenerIsNotNull3 = (listener) != (null);
                if (listenerIsNotNull3) {
                    listener.onTap();
                }
                break;
            }
            case 2: {
                listenerIsNotNull2 = false;
                listenerIsNotNull2 = (listener) != (null);
                if (listenerIsNotNull2) {
                    listener.onPause();
                }
                break;
            }
            case 3: {
                listenerIsNotNull1 = false;
                listenerIsNotNull1 = (listener) != (null);
                if (listenerIsNotNull1) {
                    listener.onResume();
                }
                break;
            }
            case 4: {
                listenerIsNotNull0 = false;
                listenerIsNotNull0 = (listener) != (null);
                if (listenerIsNotNull0) {
                    listener.onStop();
                }
                break;
            }
        }
    }
    public void setModel(ControllerState model) {
        // Moves the slot-0 observer from the previous model to this one, or removes it for null,
        // so later property changes reach onFieldChange.
        updateRegistration(0, model);
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public void setListener(ControlClickHandler listener) {
        // Bit 0x2 appears in no mask in executeBindings, because clicks read the field directly;
        // the rebind only clears it.
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 132 sets the handler and 218 the model; a wrong type throws ClassCastException, and
        // any other id returns false.
        switch(variableId) {
            case 132 :
                setListener((ControlClickHandler) variable);
                return true;
            case 218 :
                setModel((ControllerState) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((ControllerState) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a model change that arrives meanwhile
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ControlClickHandler listener = this.listener;
        boolean modelPaused = false;
        int modelTipVisibleViewVISIBLEViewGONE = 0;
        int modelStoppedViewVISIBLEViewGONE = 0;
        int modelPausedViewVISIBLEViewGONE = 0;
        ControllerState model = this.model;
        int modelBusyViewVISIBLEViewGONE = 0;
        boolean modelBusy = false;
        boolean modelTipVisible = false;
        boolean modelStopped = false;

        // Mask 0x61 combines stopped (0x20), model (0x1) and invalidation (0x40). Flags of 0x20
        // pass here but fail 0x45, 0x49 and 0x51, so a stopped change alone updates only
        // confirmView.
        if ((dirtyFlags & 0x61L) != 0) {

                if (model != null) {
                    // read model.stopped
                    modelStopped = model.getStopped();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(modelStopped) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !model.stopped
                modelStoppedViewVISIBLEViewGONE = ((!modelStopped) ? (View.GONE) : (View.VISIBLE));
        }
        // Busy block: true gives VISIBLE, while false or a null model gives GONE.
        if ((dirtyFlags & 0x45L) != 0) {

                if (model != null) {
                    // read model.busy
                    modelBusy = model.isBusy();
                }
            if((dirtyFlags & 0x45L) != 0) {
                if(modelBusy) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read !model.busy
                modelBusyViewVISIBLEViewGONE = ((!modelBusy) ? (View.GONE) : (View.VISIBLE));
        }
        // Tip block, entered for bit 0x8, a model swap or invalidation; the same true-to-VISIBLE
        // mapping applies.
        if ((dirtyFlags & 0x49L) != 0) {

                if (model != null) {
                    // read model.tipVisible
                    modelTipVisible = model.getTipVisible();
                }
            if((dirtyFlags & 0x49L) != 0) {
                if(modelTipVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read !model.tipVisible
                modelTipVisibleViewVISIBLEViewGONE = ((!modelTipVisible) ? (View.GONE) : (View.VISIBLE));
        }
        // Paused block, entered for bit 0x10, 0x1 or 0x40.
        if ((dirtyFlags & 0x51L) != 0) {

                if (model != null) {
                    // read model.paused
                    modelPaused = model.getPaused();
                }
            if((dirtyFlags & 0x51L) != 0) {
                if(modelPaused) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read !model.paused
                modelPausedViewVISIBLEViewGONE = ((!modelPaused) ? (View.GONE) : (View.VISIBLE));
        }
        // The slot-1 view is shown only while the model reports busy.
        if ((dirtyFlags & 0x45L) != 0) {

            this.root.setVisibility(modelBusyViewVISIBLEViewGONE);
        }
        // Click listeners are attached only on a full-invalidation pass, never on a property
        // change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.container.setOnClickListener(this.clickListenerOne);
            this.leftButton.setOnClickListener(this.clickListenerTwo);
            this.rightButton.setOnClickListener(this.clickListenerThree);
            this.confirmView.setOnClickListener(this.clickListenerFour);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The left button follows tipVisible.
            this.leftButton.setVisibility(modelTipVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The right button follows paused.
            this.rightButton.setVisibility(modelPausedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The confirm view follows stopped.
            this.confirmView.setVisibility(modelStoppedViewVISIBLEViewGONE);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x40, which every mask includes, so the next pass rereads all four
            // properties and reattaches the clicks.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
