/*
 * Binds the password-reset form, driven by a PasswordInputViewModel and a ResetPwdCallback: a
 * password edit inside a floating-hint layout, and a submit button. Setters and observed
 * view-model fields set dirty bits and request a rebind. executeBindings refreshes the password
 * text and the button's enabled state, each only when its mask matches. Typed text goes back to
 * setPassword through the inverse listener, and a click passes getPassword() to onSubmit.
 */
package cc.ralnenex.megear.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.widget.Button;

import com.pelmelix.mage.moduleuser.view.FixedTextInputLayout;

import com.pelmelix.mage.R;

public class FragmentResetPwdBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the password id is looked up by id, and it lands in slot 3. The other slots come
        // from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.password, 3);
    }

    private final ConstraintLayout rootLayout;

    private final TextInputEditText inputEdit;

    public final FixedTextInputLayout inputLayout;

    public final Button submitButton;
    private cc.ralnenex.megear.ui.resetPwd.ResetPwdFragment.ResetPwdCallback listener;

    private final android.view.View.OnClickListener clickListener;

    private cc.ralnenex.megear.ui.resetPwd.PasswordInputViewModel viewModel;

    public FragmentResetPwdBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputEdit = (TextInputEditText) bindings[1];
        this.inputEdit.setTag(null);
        // This view is found by id, so unlike its neighbours its tag is not cleared.
        this.inputLayout = (FixedTextInputLayout) bindings[3];
        this.submitButton = (android.widget.Button) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static FragmentResetPwdBinding bind(
        android.view.View view,
        android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_reset_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        final android.databinding.ViewDataBinding binding =
            new FragmentResetPwdBinding(bindingComponent, view);
        return (FragmentResetPwdBinding) binding;
    }

    /**
     * Bits: 0x1 means the view model was replaced or field 0 changed, 0x2 the listener was set,
     * 0x4 field 126, 0x8 field 52, and 0x10 a full invalidation.
     */
    private long dirtyFlags = -1;

    // Writes the edited text back into the view model.
    private android.databinding.InverseBindingListener textWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model is null, the typed password is not kept.
            final java.lang.String text_value = android.databinding.adapters.TextViewBindingAdapter
                .getTextString(inputEdit);
            cc.ralnenex.megear.ui.resetPwd.PasswordInputViewModel width_lay = viewModel;
            if ((width_lay != null)) {
                width_lay.setPassword(text_value);
            }
        }
    };

    /**
     * Example: field 126 sets 0x4, which matches only mask 0x15. The password text is rewritten,
     * but validity is not re-read.
     */
    private boolean onChangeViewModel(cc.ralnenex.megear.ui.resetPwd.PasswordInputViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        } else if (fieldId == 126) {
            synchronized (this) {
                dirtyFlags |= 0x4l;
            }
            return true;
        } else if (fieldId == 52) {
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
                return onChangeViewModel((cc.ralnenex.megear.ui.resetPwd.PasswordInputViewModel) object, fieldId);
        }
        return false;
    }

    // Sets a layout variable by its id.
    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        // Variable id 132 selects the listener and 218 the view model. Any other id returns false.
        if (132 == variableId) {
            setListener((cc.ralnenex.megear.ui.resetPwd.ResetPwdFragment.ResetPwdCallback) variable);
        } else if (218 == variableId) {
            setViewModel((cc.ralnenex.megear.ui.resetPwd.PasswordInputViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(cc.ralnenex.megear.ui.resetPwd.ResetPwdFragment.ResetPwdCallback Listener) {
        // The listener only matters at click time. Bit 0x2 lies outside every mask in
        // executeBindings, so setting it starts a pass that changes no view.
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    public void setViewModel(cc.ralnenex.megear.ui.resetPwd.PasswordInputViewModel ViewModel) {
        // Moves the observer registration from the previous view model to the new one, so later
        // field changes of the new object reach onChangeViewModel.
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
        cc.ralnenex.megear.ui.resetPwd.ResetPwdFragment.ResetPwdCallback Listener = this.listener;
        java.lang.String viewModelPassword = null;
        boolean viewModelIsValid = false;
        cc.ralnenex.megear.ui.resetPwd.PasswordInputViewModel viewModel = this.viewModel;

        // 0x1d is 0x10, 0x8, 0x4 and 0x1 combined. It leaves out the listener bit 0x2.
        if ((dirtyFlags & 0x1dl) != 0) {


            // 0x15 is 0x10, 0x4 and 0x1 combined: a full invalidation, field 126 or a new view
            // model.
            if (((dirtyFlags & 0x15l) != 0) && (viewModel != null)) {
                // read viewModel.getPassword()
                viewModelPassword = viewModel.getPassword();
            }
            // 0x19 is 0x10, 0x8 and 0x1 combined. With a null view model, validity stays false and
            // the button below is disabled and not clickable.
            if (((dirtyFlags & 0x19l) != 0) && (viewModel != null)) {
                // read viewModel.isValid()
                viewModelIsValid = viewModel.isValid();
            }
        }
        if ((dirtyFlags & 0x15l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelPassword);
        }
        // The inverse listener is attached only on a full invalidation: the first pass after
        // construction, or a later invalidateAll.
        if ((dirtyFlags & 0x10l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter
                .setTextWatcher(this.inputEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (android.databinding.InverseBindingListener) textWatcher);
        }
        if ((dirtyFlags & 0x19l) != 0) {

            this.submitButton.setEnabled(viewModelIsValid);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.submitButton, clickListener, viewModelIsValid);
        }
    }

    // Click callback of the submit button.
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        cc.ralnenex.megear.ui.resetPwd.ResetPwdFragment.ResetPwdCallback Listener = this.listener;
        cc.ralnenex.megear.ui.resetPwd.PasswordInputViewModel viewModel = this.viewModel;
        boolean Listener1 = false;


        // The listener and the view model must both be non-null; otherwise the click does nothing.
        Listener1 = (Listener != null);
        Listener1 = Listener1 && (viewModel != null);
        if (Listener1) {
            Listener.onSubmit(viewModel.getPassword());
        }
    }
}
