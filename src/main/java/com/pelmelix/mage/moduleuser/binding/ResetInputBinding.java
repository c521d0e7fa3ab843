/*
 * Binds the account-input step of a password reset to a ResetAccountViewModel and a SubmitHandler.
 * The phone text is two-way: setText copies the view model's value into inputEdit, and
 * textListener writes edits back through setPhone. phoneMode chooses phone or email resources for
 * the tip, the input hint and the layout hint. valid enables the submit button and makes it
 * clickable, and a click submits the view model's phone. As with the other bindings, setters and
 * property callbacks set bits in dirtyFlags under the lock, and executeBindings uses those bits to
 * decide what to re-read.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelmelix.mage.moduleuser.BR;
import com.pelmelix.mage.moduleuser.R;
import com.pelmelix.mage.moduleuser.listeners.PositionClickListener;
import com.pelmelix.mage.moduleuser.ui.resetpwd.ResetAccountViewModel;
import com.pelmelix.mage.moduleuser.ui.resetpwd.ResetInputFragment.SubmitHandler;
import com.pelmelix.mage.moduleuser.view.ClearEditText;
import com.pelmelix.mage.moduleuser.view.FixedTextInputLayout;

/**
 * 重置密码时的账号输入绑定
 */
public class ResetInputBinding extends ResetInputBaseBinding implements PositionClickListener.PositionCallback {
    /**
     * sViewsWithIds is null because every one of the five mapped views is either the root or the
     * target of a binding expression.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * Pending-update bits: 0x1 for a new view model or all of its properties, 0x2 for the handler,
     * 0x4 for phoneMode, 0x8 for phone, 0x10 for valid and 0x20 for full invalidation. The field
     * starts at -1 until the constructor's invalidateAll sets 0x20.
     */
    private long dirtyFlags = -1L;

    /**
     * Instantiates a new Reset input binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ResetInputBinding(DataBindingComponent bindingComponent, View root) {
        // The five slots are 0 rootLayout, 1 tipText, 2 inputLayout, 3 inputEdit and 4
        // submitButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ResetInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, is reserved for the view model registered in setViewModel.
        super(bindingComponent, root, 1,
                (TextView) bindings[1],
                (ClearEditText) bindings[3],
                (Button) bindings[4],
                (FixedTextInputLayout) bindings[2]);

        this.tipText.setTag(null);
        this.inputEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // 刷新数据
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return a((ResetAccountViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a view-model property id to its dirty bit and returns true so that a rebind follows.
     * Ids not listed here return false and trigger nothing.
     */
    private boolean a(ResetAccountViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.phoneMode) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.phone) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.valid) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both locals must be non-null, or the click does nothing. The phone is read from the view
        // model at click time, not from inputEdit.
        final SubmitHandler resetInputHandler = this.handler;
        final ResetAccountViewModel resetAccountViewModel = this.viewModel;
        if (resetInputHandler != null && resetAccountViewModel != null) {
            // event SubmitHandler.submit
            resetInputHandler.submit(resetAccountViewModel.getPhone());
        }
    }

    /**
     * Sets handler.
     *
     * @param handler the handler
     */
    @Override
    public void setHandler(SubmitHandler handler) {
        // Bit 0x2 is in none of the masks that executeBindings tests, so a new handler changes no
        // view and is only used by onItemClick.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Sets view model.
     *
     * @param viewModel the view model
     */
    @Override
    public void setViewModel(ResetAccountViewModel viewModel) {
        // 绑定ResetAccountViewModel
        updateRegistration(0, viewModel);
        // updateRegistration, just above, points observed slot 0 at the new view model, so that
        // model's property changes arrive in onFieldChange.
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
            setHandler((SubmitHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ResetAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under one lock keeps changes made during this pass for the
        // next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SubmitHandler handler = this.handler;
        ResetAccountViewModel viewModel = this.viewModel;
        java.lang.String viewModelPhone = null;
        // These defaults apply when viewModel is null: null phone text, a disabled submit button,
        // and email-mode strings because isPhoneMode stays false.
        boolean viewModelValid = false;
        boolean isPhoneMode = false;
        java.lang.String resetPwdInputEmailHint = "";
        java.lang.String phoneHint = "";
        java.lang.String resetPwdInputPhoneHint = "";

        // 0x3d covers every bit that needs a view-model read. A change to the handler alone (0x2)
        // skips this block and every view update below.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    isPhoneMode = viewModel.isPhoneMode();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (isPhoneMode) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                // Each of the three strings is picked by isPhoneMode. Whatever the mode,
                // resetPwdInputPhoneHint becomes inputEdit's hint, phoneHint becomes inputLayout's
                // hint and resetPwdInputEmailHint becomes tipText's text. Example: with phoneMode
                // false, the views get reset_pwd_input_email_hint, email_hint and
                // reset_pwd_input_email_desc.
                if (isPhoneMode) {
                    resetPwdInputPhoneHint = this.inputEdit.getResources().getString(R.string.reset_pwd_input_phone_hint);
                } else {
                    resetPwdInputPhoneHint = this.inputEdit.getResources().getString(R.string.reset_pwd_input_email_hint);
                }
                if (isPhoneMode) {
                    phoneHint = this.inputLayout.getResources().getString(R.string.phone_hint);
                } else {
                    phoneHint = this.inputLayout.getResources().getString(R.string.email_hint);
                }
                if (isPhoneMode) {
                    resetPwdInputEmailHint = this.tipText.getResources().getString(R.string.reset_pwd_input_phone_desc);
                } else {
                    resetPwdInputEmailHint = this.tipText.getResources().getString(R.string.reset_pwd_input_email_desc);
                }
            }
            // 0x29 combines new view model, phone and full invalidation, the cases where the text
            // must be re-read.
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                }
            }
            // 0x31 combines new view model, valid and full invalidation, the cases where the
            // button state must be re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelValid = viewModel.isValid();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, resetPwdInputEmailHint);
            this.inputEdit.setHint(resetPwdInputPhoneHint);
            this.inputLayout.setHint(phoneHint);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // With a null view model this sets the text to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelPhone);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is installed only on the full-invalidation pass (0x20), so a single
            // inverse listener stays in place. Only the last argument, textListener, is supplied.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, textListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // setOnClick also sets the button's clickable state from viewModelValid, so an invalid
            // form is both disabled and unclickable.
            this.submitButton.setEnabled(viewModelValid);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.submitButton, this.clickListener, viewModelValid);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x20, so assigning it alone forces a
            // complete refresh.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor calls invalidateAll.
     */
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse binding
            java.lang.String s = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            // 更新ResetAccountViewModel的数据
            ResetAccountViewModel viewModel = ResetInputBinding.this.viewModel;
            // Edits made while no view model is bound are not stored anywhere.
            if (viewModel != null) {
                // 更新手机号码
                viewModel.setPhone(s);
            }
        }
    };
}
