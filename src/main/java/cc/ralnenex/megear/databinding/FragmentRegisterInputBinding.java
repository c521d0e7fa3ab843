/*
 * Binds the phone-entry registration screen: a username field, an id-only input layout and a next
 * button, driven by PhoneInputViewModel. Setting the view model or listener, or a property change
 * on the model, sets dirty bits and requests a rebind. executeBindings clears them under a lock
 * and refreshes the field text and the button's enabled and clickable state. Typed text flows back
 * to setPhone through an inverse listener, and tapping next hands the model's current phone to the
 * PhoneActionHandler.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import cc.ralnenex.megear.ui.register.PhoneInputViewModel;
import cc.ralnenex.megear.ui.register.RegisterInputFragment;
import com.pelmelix.mage.moduleuser.view.ClearEditText;
import com.pelmelix.mage.moduleuser.view.FixedTextInputLayout;

import com.pelmelix.mage.R;

public class FragmentRegisterInputBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;

    /**
     * Slot 3 is the only id-only view; slots 0–2 carry bindings and have their tags cleared in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.username, 3);
    }

    // variables
    private RegisterInputFragment.PhoneActionHandler listener;

    private PhoneInputViewModel phoneViewModel;

    // listeners
    private final View.OnClickListener nextClickListener;

    // Inverse Binding Event Handlers
    private InverseBindingListener usernameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of phoneViewModel.getPhone()
            String usernameEdittextGetTextString = TextViewBindingAdapter.getTextString(usernameEdit);
            // The model is read at edit time, so text typed while none is set is discarded.
            PhoneInputViewModel phoneViewModel = FragmentRegisterInputBinding.this.phoneViewModel;
            // phoneViewModel != null
            boolean phoneViewModelJavaLangObjectNull = (phoneViewModel) != (null);
            if (phoneViewModelJavaLangObjectNull) {
                phoneViewModel.setPhone(usernameEdittextGetTextString);
            }
        }
    };

    public final ClearEditText usernameEdit;

    private final ConstraintLayout rootLayout;

    public final Button nextButton;

    public final FixedTextInputLayout usernameLayout;

    /**
     * There are no included layouts here, so pending work means only that dirtyFlags is non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Change id 0 sets the whole-model bit 0x1, id 1 the phone bit 0x4 and id 52 the validity bit
     * 0x8. For example, id 52 gives 0x8, which meets mask 0x19 but not 0x15, so only the next
     * button is refreshed. Other ids return false.
     */
    private boolean onChangeViewModel(PhoneInputViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public FragmentRegisterInputBinding(DataBindingComponent bindingComponent, View root) {
        // A single observed-field slot, id 0, which setPhoneViewModel registers through
        // updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.usernameEdit = (ClearEditText) bindings[1];
        this.usernameEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton = (Button) bindings[2];
        this.nextButton.setTag(null);
        this.usernameLayout = (FixedTextInputLayout) bindings[3];
        setRootTag(root);
        // listeners
        nextClickListener = new OnClickListener(this, 1);
        // Runs after nextClickListener exists, because the first pass attaches it to the button.
        invalidateAll();
    }

    public static FragmentRegisterInputBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_register_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegisterInputBinding(bindingComponent, view);
    }

    /**
     * Overwrites all bits with 0x10, which every mask in executeBindings contains, so the next
     * pass sets text, watcher and button state.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Id 132 goes to setListener and 218 to setPhoneViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (132 == variableId) {
            setListener((RegisterInputFragment.PhoneActionHandler) variable);
        }
        else if (218 == variableId) {
            setPhoneViewModel((PhoneInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 drives no view; the handler is read from the field on each click.
     */
    public void setListener(RegisterInputFragment.PhoneActionHandler Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    /**
     * Observation is moved to the new model on slot 0 before it is stored, so its property changes
     * reach onChangeViewModel.
     */
    public void setPhoneViewModel(PhoneInputViewModel PhoneViewModel) {
        updateRegistration(0, PhoneViewModel);
        this.phoneViewModel = PhoneViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PhoneInputViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Getters run only when their masks match; with a null model the field gets null text and the
     * button is disabled and not clickable.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // listener
        RegisterInputFragment.PhoneActionHandler listener = this.listener;
        // viewModel
        PhoneInputViewModel viewModel = this.phoneViewModel;
        // viewModel.submitEnable
        boolean viewModelSubmitEnable = false;
        // viewModel.phone
        String viewModelPhone = null;

        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                viewModelPhone = viewModel.getPhone();
            }
            if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                viewModelSubmitEnable = viewModel.isValid();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.usernameEdit, viewModelPhone);
        }
        // On the first pass the text is written before this watcher exists, so that initial value
        // is not echoed back to setPhone.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.usernameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, usernameChangedListener);
        }
        // Validity controls both the enabled state and clickability; setOnClick attaches the
        // listener and sets clickable to that same value.
        if ((dirtyFlags & 0x19L) != 0) {
            this.nextButton.setEnabled(viewModelSubmitEnable);
            ViewBindingAdapter.setOnClick(this.nextButton, nextClickListener, viewModelSubmitEnable);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // listener
        RegisterInputFragment.PhoneActionHandler listener = this.listener;
        // viewModel
        PhoneInputViewModel viewModel = this.phoneViewModel;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // Only one click source exists, so sourceId is not checked. The tap is ignored unless both
        // the handler and the model are set, and the phone is read from the model rather than from
        // the field.
        if (listenerJavaLangObjectNull && viewModelJavaLangObjectNull) {
            listener.onPhoneSubmit(viewModel.getPhone());
        }
    }
    // dirty flag
    private  long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): phoneViewModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): phoneViewModel.phone
        flag 3 (0x8L): phoneViewModel.submitEnable
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
