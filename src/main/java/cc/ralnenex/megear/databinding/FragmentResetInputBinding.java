/*
 * Binds the reset-input form, driven by a PhoneInputViewModel and a ResetInputCallback: a
 * description, an input field inside a floating-hint layout, and a next button. Setters and
 * observed view-model fields OR bits into dirtyFlags and request a rebind. executeBindings then
 * snapshots the bits and refreshes only the views whose mask overlaps them. Text typed into the
 * input flows back through the inverse listener to setPhone, and a click on the enabled button
 * passes getPhone() to the callback's onSubmit.
 */
package cc.ralnenex.megear.databinding;

import android.support.constraint.ConstraintLayout;
import android.widget.Button;
import android.widget.TextView;

import com.pelmelix.mage.moduleuser.view.ClearEditText;
import com.pelmelix.mage.moduleuser.view.FixedTextInputLayout;

import com.pelmelix.mage.R;

public class FragmentResetInputBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final TextView description;

    public final ClearEditText input;

    private final ConstraintLayout rootLayout;

    public final Button nextButton;

    public final FixedTextInputLayout inputLayout;
    private cc.ralnenex.megear.ui.resetPwd.ResetInputFragment.ResetInputCallback listener;

    private final android.view.View.OnClickListener clickListener;

    private cc.ralnenex.megear.ui.resetPwd.PhoneInputViewModel viewModel;

    public FragmentResetInputBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observed slot, local field id 0, which setViewModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1);

        // There is no id table, so all five views come from binding tags and each one has its tag
        // cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, sViewsWithIds);

        this.description = (android.widget.TextView) bindings[1];
        this.description.setTag(null);
        this.input = (com.pelmelix.mage.moduleuser.view.ClearEditText) bindings[3];
        this.input.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton = (android.widget.Button) bindings[4];
        this.nextButton.setTag(null);
        this.inputLayout = (com.pelmelix.mage.moduleuser.view.FixedTextInputLayout) bindings[2];
        this.inputLayout.setTag(null);
        setRootTag(root);
        // Wraps this binding's _internalCallbackOnClick under source id 1. executeBindings
        // attaches it to the button.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static FragmentResetInputBinding bind(
        android.view.View view,
        android.databinding.DataBindingComponent bindingComponent) {
        // A view without this exact layout tag, including one with a null tag, makes bind throw
        // instead of building a binding.
        if (!"layout/fragment_reset_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        final android.databinding.ViewDataBinding binding =
            new FragmentResetInputBinding(bindingComponent, view);
        return (FragmentResetInputBinding) binding;
    }

    /**
     * Bits: 0x1 means the view model was replaced or field 0 changed, 0x2 the listener was set,
     * 0x4 field 128, 0x8 field 1, 0x10 field 52, and 0x20 a full invalidation. Starts at -1, but
     * the constructor's invalidateAll sets it to 0x20.
     */
    private long dirtyFlags = -1;

    // Writes the edited text back into the view model.
    private android.databinding.InverseBindingListener textWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // If no view model is set, the typed text is not stored anywhere.
            final java.lang.String text_value = android.databinding.adapters.TextViewBindingAdapter
                .getTextString(input);
            cc.ralnenex.megear.ui.resetPwd.PhoneInputViewModel width_lay = viewModel;
            if ((width_lay != null)) {
                width_lay.setPhone(text_value);
            }
        }
    };

    /**
     * Turns a view-model property change into a dirty bit. Returning true lets the base class
     * request a rebind; any other field id returns false and the change is ignored. Example: field
     * 128 sets 0x4, which later refreshes only the hints and the description that depend on
     * isPhoneInput.
     */
    private boolean onChangeViewModel(cc.ralnenex.megear.ui.resetPwd.PhoneInputViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        } else if (fieldId == 128) {
            synchronized (this) {
                dirtyFlags |= 0x4l;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                dirtyFlags |= 0x8l;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                dirtyFlags |= 0x10l;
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
            dirtyFlags = 0x20l;
        }
        requestRebind();
    }

    // Handles a change of an observed field.
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Local field 0 is the only registered observable, the view model, so any other local id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((cc.ralnenex.megear.ui.resetPwd.PhoneInputViewModel) object, fieldId);
        }
        return false;
    }

    // Sets a layout variable by its id.
    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        // Variable id 132 goes to the listener setter and 218 to the view-model setter. Any other
        // id returns false, so the caller knows it was not taken.
        if (132 == variableId) {
            setListener((cc.ralnenex.megear.ui.resetPwd.ResetInputFragment.ResetInputCallback) variable);
        } else if (218 == variableId) {
            setViewModel((cc.ralnenex.megear.ui.resetPwd.PhoneInputViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No binding expression reads the listener. Bit 0x2 only passes the outer 0x3f gate, and the
     * click handler reads this field at click time.
     */
    public void setListener(cc.ralnenex.megear.ui.resetPwd.ResetInputFragment.ResetInputCallback Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2l;
        }
        // Notifies property 132 before scheduling the rebind with requestRebind().
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    public void setViewModel(cc.ralnenex.megear.ui.resetPwd.PhoneInputViewModel ViewModel) {
        // Moves the observer registration from the previous view model to the new one before
        // storing it. Later field changes of the new object then reach onChangeViewModel; with
        // null, nothing is observed.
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
        cc.ralnenex.megear.ui.resetPwd.ResetInputFragment.ResetInputCallback Listener = this.listener;
        java.lang.String viewModelIsPhoneViewDescriptionAndroidStringReset_pwd_input_phone_descViewDescriptionAndroidStringReset_pwd_input_email_desc = null;
        java.lang.String viewModelIsPhoneViewInputHintAndroidStringReset_pwd_input_phone_hintViewInputHintAndroidStringReset_pwd_input_email_hint = null;
        boolean viewModelIsValid = false;
        java.lang.String viewModelAccount = null;
        cc.ralnenex.megear.ui.resetPwd.PhoneInputViewModel viewModel = this.viewModel;
        boolean viewModelIsPhone = false;
        java.lang.String viewModelIsPhoneViewInputLayoutHintAndroidStringPhone_hintViewInputLayoutHintAndroidStringEmail_hint = null;

        // 0x3f covers all six bits, so any pending change enters the read phase. When the view
        // model is null, the values stay at their defaults: null and false.
        if ((dirtyFlags & 0x3fl) != 0) {


            // 0x25 is 0x20, 0x4 and 0x1 combined, so a full invalidation, field 128 or a new view
            // model re-reads isPhoneInput and picks all three texts. Example: if isPhoneInput()
            // returns true, the input hint, layout hint and description get the phone strings. If
            // it returns false, or the view model is null, they get the email strings.
            if ((dirtyFlags & 0x25l) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPhone
                    viewModelIsPhone = viewModel.isPhoneInput();
                }
                if ((dirtyFlags & 0x25l) != 0) {
                    if (viewModelIsPhone) {
                        dirtyFlags |= 0x80l;
                        dirtyFlags |= 0x200l;
                        dirtyFlags |= 0x800l;
                    } else {
                        dirtyFlags |= 0x40l;
                        dirtyFlags |= 0x100l;
                        dirtyFlags |= 0x400l;
                    }
                }


                // read viewModelIsPhone ? @string/reset_pwd_input_phone_hint : @string/reset_pwd_input_email_hint
                viewModelIsPhoneViewInputHintAndroidStringReset_pwd_input_phone_hintViewInputHintAndroidStringReset_pwd_input_email_hint = ((viewModelIsPhone) ? (input.getResources().getString(R.string.reset_pwd_input_phone_hint)) : (input.getResources().getString(R.string.reset_pwd_input_email_hint)));
                // read viewModelIsPhone ? @string/phone_hint : @string/email_hint
                viewModelIsPhoneViewInputLayoutHintAndroidStringPhone_hintViewInputLayoutHintAndroidStringEmail_hint = ((viewModelIsPhone) ? (inputLayout.getResources().getString(R.string.phone_hint)) : (inputLayout.getResources().getString(R.string.email_hint)));
                // read viewModelIsPhone ? @string/reset_pwd_input_phone_desc : @string/reset_pwd_input_email_desc
                viewModelIsPhoneViewDescriptionAndroidStringReset_pwd_input_phone_descViewDescriptionAndroidStringReset_pwd_input_email_desc = ((viewModelIsPhone) ? (description.getResources().getString(R.string.reset_pwd_input_phone_desc)) : (description.getResources().getString(R.string.reset_pwd_input_email_desc)));
            }

            // 0x29 is 0x20, 0x8 and 0x1 combined. The input text comes from getPhone() whichever
            // input mode is active.
            if (((dirtyFlags & 0x29l) != 0) && (viewModel != null)) {
                // read viewModel.getAccount()
                viewModelAccount = viewModel.getPhone();
            }
            // 0x31 is 0x20, 0x10 and 0x1 combined, so a change to field 52 (bit 0x10) re-reads
            // only validity.
            if (((dirtyFlags & 0x31l) != 0) && (viewModel != null)) {
                // read viewModel.isValid()
                viewModelIsValid = viewModel.isValid();
            }
        }
        if ((dirtyFlags & 0x25l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelIsPhoneViewDescriptionAndroidStringReset_pwd_input_phone_descViewDescriptionAndroidStringReset_pwd_input_email_desc);
            this.input.setHint(viewModelIsPhoneViewInputHintAndroidStringReset_pwd_input_phone_hintViewInputHintAndroidStringReset_pwd_input_email_hint);
            this.inputLayout.setHint(viewModelIsPhoneViewInputLayoutHintAndroidStringPhone_hintViewInputLayoutHintAndroidStringEmail_hint);
        }
        if ((dirtyFlags & 0x29l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelAccount);
        }
        // Only a full invalidation (0x20) attaches the inverse listener. It is installed on the
        // first pass and on later invalidateAll calls, not on every change.
        if ((dirtyFlags & 0x20l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter
                .setTextWatcher(this.input, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (android.databinding.InverseBindingListener) textWatcher);
        }
        // When validity is false, which includes a null view model, the button is disabled and
        // passed as not clickable while clickListener stays attached.
        if ((dirtyFlags & 0x31l) != 0) {

            this.nextButton.setEnabled(viewModelIsValid);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.nextButton, clickListener, viewModelIsValid);
        }
    }

    // Click callback of the next button.
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Reads the listener and the view model at click time. The submit happens only when both
        // are non-null, and it passes the current getPhone() value.
        cc.ralnenex.megear.ui.resetPwd.ResetInputFragment.ResetInputCallback Listener = this.listener;
        cc.ralnenex.megear.ui.resetPwd.PhoneInputViewModel viewModel = this.viewModel;
        boolean Listener1 = false;


        Listener1 = (Listener != null);
        Listener1 = Listener1 && (viewModel != null);
        if (Listener1) {
            Listener.onSubmit(viewModel.getPhone());
        }
    }
}
