/*
 * Binds a max-heart-rate layout to a MaxHeartRateViewModel and a SaveMaxHeartRateListener. Setters
 * and view-model property callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, calls only the getters the
 * bits ask for, and pushes the results into the views. The view model supplies both the text shown
 * in inputField and the text watcher attached to it, and a click on maxHeartText calls the
 * handler's save(). dirtyFlags is the only state shared between callers, and every access to it is
 * guarded by synchronized(this).
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmelix.mage.moduleuser.BR;
import com.pelmelix.mage.moduleuser.R;
import com.pelmelix.mage.moduleuser.listeners.PositionClickListener;
import com.pelmelix.mage.moduleuser.ui.profile.MaxHeartRateViewModel;
import com.pelmelix.mage.moduleuser.ui.profile.SetMaxHeartRateFragment.SaveMaxHeartRateListener;

import com.pelmelix.mage.moduleuser.util.HeartRateTextWatcher;

import li.xiangyang.android.touchable_controls.TouchableTextView;

public class MaxHeartRateBinding extends MaxHeartRateBindingBase implements PositionClickListener.PositionCallback {

    /**
     * No included layouts are used, and sViewsWithIds lists views that have an id but no binding
     * expression, keyed to their slot in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final RelativeLayout container;
    private final TouchableTextView maxHeartText;

    private final View.OnClickListener clickListener;

    // The text watcher currently attached to inputField, so it can be swapped on rebind.
    private HeartRateTextWatcher boundListener;

    /**
     * Pending-update bits: 0x1 for a new view model or all of its properties, 0x2 for the handler,
     * 0x4 for the listener property, 0x8 for maxHr and 0x10 for full invalidation. The field
     * starts at -1, with every bit set, and the constructor's invalidateAll resets it to 0x10.
     */
    private long dirtyFlags = -1L;

    static {
        // R.id.tv_max_heart goes to slot 3, which the constructor passes up as titleView.
        sViewsWithIds.put(R.id.tv_max_heart, 3);
    }

    public MaxHeartRateBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a four-slot array: slot 0 is container, 1 is
        // inputField, 2 is maxHeartText and 3 is titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MaxHeartRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observed slot, index 0, which setViewModel
        // fills.
        super(bindingComponent, root, 1, (EditText) bindings[1], (TextView) bindings[3]);

        // Clearing the tags removes the markers the layout used so mapBindings could find the
        // bound views.
        this.inputField.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.maxHeartText = (TouchableTextView) bindings[2];
        this.maxHeartText.setTag(null);
        setRootTag(root);

        // The listener receives this binding as its PositionCallback with source id 1. It is
        // attached to maxHeartText only on the 0x10 pass of executeBindings.
        clickListener = new PositionClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered view model, is observed, so any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return a((MaxHeartRateViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a view-model property id to its dirty bit and returns true so that a rebind is
     * scheduled. Unknown property ids return false and leave the views as they are.
     */
    private boolean a(MaxHeartRateViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.listener) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.maxHr) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The handler is copied to a local so that it cannot change between the null check and the
        // call. Clicks that arrive before any handler is set are dropped.
        final SaveMaxHeartRateListener handler = this.handler;
        if (handler != null) {
            handler.save();
        }
    }

    @Override
    public void setHandler(SaveMaxHeartRateListener handler) {
        // Bit 0x2 is in none of the masks that executeBindings tests, so a new handler changes no
        // view and is only read by onItemClick.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MaxHeartRateViewModel viewModel) {
        // 绑定MaxHeartRateViewModel
        updateRegistration(0, viewModel);
        // updateRegistration, just above, moves observed slot 0 to the new view model, so that
        // model's property changes reach onFieldChange.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((SaveMaxHeartRateListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MaxHeartRateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // vars

        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means that changes arriving during the
        // pass set fresh bits for the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SaveMaxHeartRateListener handler = this.handler;
        MaxHeartRateViewModel viewModel = this.viewModel;
        // These stay null when viewModel is null, and that clears both the watcher and the text
        // below.
        HeartRateTextWatcher viewModelListener = null;
        java.lang.String viewModelMaxHr = null;
        // Example: a maxHr change sets only 0x8. The 0x1d test passes, 0x15 fails and 0x19 passes,
        // so only getMaxHr is called and only the text is rewritten, while the watcher stays as it
        // is.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    viewModelListener = viewModel.getListener();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelMaxHr = viewModel.getMaxHr();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // The previous watcher has to be removed first, or each rebind would stack one more
            // watcher on inputField.
            if (this.boundListener != null) {
                this.inputField.removeTextChangedListener(this.boundListener);
            }
            this.boundListener = viewModelListener;
            if (viewModelListener != null) {
                this.inputField.addTextChangedListener(viewModelListener);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelMaxHr);
        }
        // 0x10 comes from invalidateAll, so the click listener is attached on the first full pass
        // and again only after another invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.maxHeartText.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them in: every mask tested in
            // executeBindings includes 0x10, so a full pass re-reads everything anyway.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
