/*
 * Binds the max-heart-rate screen: an edit field showing the view model's value, a touchable text
 * that triggers saving, and a label found by id. executeBindings swaps the edit's text watcher for
 * the one the view model supplies and writes the getMaxHr() text, each only when its dirty mask
 * matches. The click listener is attached on a full invalidation. A click calls the SaveHandler's
 * save() if one is set.
 */
package cc.ralnenex.megear.databinding;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmelix.mage.R;

import li.xiangyang.android.touchable_controls.TouchableTextView;

public class FragmentSetMaxHeartRateBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The label id maps to slot 3. Slots 0 to 2 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_max_heart, 3);
    }

    public final EditText inputEdit;

    private final RelativeLayout rootLayout;

    private final TouchableTextView heartRateText;

    public final TextView heartRateLabel;
    private cc.ralnenex.megear.ui.profile.SetMaxHeartRateFragment.SaveHandler listener;

    private final android.view.View.OnClickListener clickListener;

    private cc.ralnenex.megear.ui.profile.MaxHeartRateViewModel viewModel;

    /**
     * Remembers the watcher currently attached to inputEdit, so the next swap removes exactly that
     * one.
     */
    private com.pelmelix.mage.moduleuser.util.HeartRateTextWatcher boundTextWatcher;

    public FragmentSetMaxHeartRateBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);

        this.inputEdit = (EditText) bindings[1];
        this.inputEdit.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.heartRateText = (TouchableTextView) bindings[2];
        this.heartRateText.setTag(null);
        this.heartRateLabel = (android.widget.TextView) bindings[3];
        setRootTag(root);
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static FragmentSetMaxHeartRateBinding bind(
        android.view.View view,
        android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_set_max_heart_rate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        final android.databinding.ViewDataBinding binding =
            new FragmentSetMaxHeartRateBinding(bindingComponent, view);
        return (FragmentSetMaxHeartRateBinding) binding;
    }

    /**
     * Bits: 0x1 means the view model was replaced or field 0 changed, 0x2 the listener was set,
     * 0x4 field 117, 0x8 field 116, and 0x10 a full invalidation.
     */
    private long dirtyFlags = -1;

    /**
     * Example: field 116 sets 0x8, which matches only mask 0x19. The text is rewritten while the
     * watcher stays attached.
     */
    private boolean onChangeViewModel(cc.ralnenex.megear.ui.profile.MaxHeartRateViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        } else if (fieldId == 117) {
            synchronized (this) {
                dirtyFlags |= 0x4l;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                dirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    // Reports whether bindings are waiting to be executed.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10l;
        }
        requestRebind();
    }

    // Handles a change of an observed field.
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((cc.ralnenex.megear.ui.profile.MaxHeartRateViewModel) object, fieldId);
        }
        return false;
    }

    // Sets a layout variable by its id.
    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        if (132 == variableId) {
            setListener((cc.ralnenex.megear.ui.profile.SetMaxHeartRateFragment.SaveHandler) variable);
        } else if (218 == variableId) {
            setViewModel((cc.ralnenex.megear.ui.profile.MaxHeartRateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(cc.ralnenex.megear.ui.profile.SetMaxHeartRateFragment.SaveHandler Listener) {
        // The listener is read only in the click callback. Bit 0x2 falls outside the 0x1d gate in
        // executeBindings.
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    public void setViewModel(cc.ralnenex.megear.ui.profile.MaxHeartRateViewModel ViewModel) {
        // Moves the observer registration to the new view model before storing it, so changes to
        // fields 117 and 116 reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    // Applies the pending changes to the views.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cc.ralnenex.megear.ui.profile.SetMaxHeartRateFragment.SaveHandler Listener = this.listener;
        java.lang.String viewModelMaxHeartRate = null;
        com.pelmelix.mage.moduleuser.util.HeartRateTextWatcher viewModelTextWatcher = null;
        cc.ralnenex.megear.ui.profile.MaxHeartRateViewModel viewModel = this.viewModel;

        // Mask 0x15 (0x10, 0x4 and 0x1) selects the watcher read, and 0x19 (0x10, 0x8 and 0x1)
        // selects the heart-rate text read. Both values stay null when there is no view model.
        if ((dirtyFlags & 0x1dl) != 0) {


            if (((dirtyFlags & 0x15l) != 0) && (viewModel != null)) {
                // read viewModel.getTextWatcher()
                viewModelTextWatcher = viewModel.getListener();
            }
            if (((dirtyFlags & 0x19l) != 0) && (viewModel != null)) {
                // read viewModel.getMaxHeartRate()
                viewModelMaxHeartRate = viewModel.getMaxHr();
            }
        }
        // The previous watcher is swapped for the view model's, so only one is attached.
        if ((dirtyFlags & 0x15l) != 0) {
            if (this.boundTextWatcher != null) {
                this.inputEdit.removeTextChangedListener(this.boundTextWatcher);
            }
            this.boundTextWatcher = viewModelTextWatcher;
            // A null watcher leaves the field with no watcher from this binding, because the old
            // one was already removed.
            if (viewModelTextWatcher != null) {
                this.inputEdit.addTextChangedListener(viewModelTextWatcher);
            }
        }
        // This runs after the watcher swap, so when both masks match, the new watcher sees this
        // setText and the old one does not.
        if ((dirtyFlags & 0x19l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelMaxHeartRate);
        }
        // Attached on each full invalidation. The click is routed through source id 1 to
        // _internalCallbackOnClick.
        if ((dirtyFlags & 0x10l) != 0) {

            this.heartRateText.setOnClickListener(clickListener);
        }
    }

    // Click callback of the heart rate text.
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        cc.ralnenex.megear.ui.profile.SetMaxHeartRateFragment.SaveHandler Listener = this.listener;


        // Without a SaveHandler, the click is ignored.
        boolean Listener1 = (Listener != null);
        if (Listener1) {
            Listener.save();
        }
    }
}
