/*
 * Binds the new-password step of a password reset to a ResetPwdViewModel and a SubmitHandler. The
 * password text is two-way: setText copies the view model's value into passwordEdit, and
 * textListener sends edits back through setPassword. valid enables the submit button and makes it
 * clickable, and a click submits the view model's password. Setters and property callbacks only
 * set bits in dirtyFlags under the lock, and executeBindings uses those bits to choose which
 * getters to call and which views to update.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.pelmelix.mage.moduleuser.BR;
import com.pelmelix.mage.moduleuser.R;
import com.pelmelix.mage.moduleuser.listeners.PositionClickListener;
import com.pelmelix.mage.moduleuser.ui.resetpwd.ResetPwdFragment.SubmitHandler;
import com.pelmelix.mage.moduleuser.ui.resetpwd.ResetPwdViewModel;
import com.pelmelix.mage.moduleuser.view.FixedTextInputLayout;

public class ResetPwdBinding extends ResetPwdBindingBase implements PositionClickListener.PositionCallback {


    /**
     * sViewsWithIds holds one view that has an id but no binding expression.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;
    private final TextInputEditText passwordEdit;

    private final View.OnClickListener clickListener;

    /**
     * Pending-update bits: 0x1 for a new view model or all of its properties, 0x2 for the handler,
     * 0x4 for password, 0x8 for valid and 0x10 for full invalidation. The field starts at -1 until
     * invalidateAll sets 0x10.
     */
    private long dirtyFlags = -1L;

    static {
        // R.id.password maps to slot 3, which is passed up as inputLayout, while the edit text
        // itself sits in slot 1.
        sViewsWithIds.put(R.id.password, 3);
    }

    public ResetPwdBinding(DataBindingComponent bindingComponent, View root) {
        // The four slots are 0 rootLayout, 1 passwordEdit, 2 submitButton and 3 inputLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ResetPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observed slot 0 for the view model.
        super(bindingComponent, root, 1, (FixedTextInputLayout) bindings[3], (Button) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordEdit = (TextInputEditText) bindings[1];
        this.passwordEdit.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered view model, is observed.
        switch (localFieldId) {
            case 0:
                return a((ResetPwdViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a view-model property id to its dirty bit and returns true so that a rebind follows.
     * Unlisted ids return false.
     */
    private boolean a(ResetPwdViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.password) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.valid) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both locals must be non-null, or the click is ignored. The password is read from the
        // view model at click time.
        final SubmitHandler resetPwdHandler = this.handler;
        final ResetPwdViewModel resetPwdViewModel = this.viewModel;
        if (resetPwdHandler != null && resetPwdViewModel != null) {
            // event SubmitHandler.submit
            resetPwdHandler.submit(resetPwdViewModel.getPassword());
        }
    }

    /**
     * Sets handler.
     *
     * @param handler the handler
     */
    @Override
    public void setHandler(SubmitHandler handler) {
        // Bit 0x2 is in none of the masks that executeBindings tests, so setting a handler only
        // affects onItemClick.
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
     * @param viewModel the viewModel
     */
    @Override
    public void setViewModel(ResetPwdViewModel viewModel) {
        // 绑定ResetPwdViewModel
        updateRegistration(0, viewModel);
        // updateRegistration, just above, points observed slot 0 at the new view model so its
        // property changes reach onFieldChange.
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
            setViewModel((ResetPwdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // vars

        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under one lock keeps changes made during this pass for
            // the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SubmitHandler handler = this.handler;
        ResetPwdViewModel viewModel = this.viewModel;
        // With a null view model the password text becomes null and the button is disabled.
        boolean viewModelValid = false;
        java.lang.String viewModelPassword = null;
        // Example: a valid change sets only 0x8. The 0x1d test passes, 0x15 fails and 0x19 passes,
        // so only isValid is read and only the button is updated.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelValid = viewModel.isValid();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPassword);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The inverse listener is installed only on the 0x10 pass, so one listener stays on
            // passwordEdit.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, textListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setOnClick also makes the button clickable only when viewModelValid is true.
            this.submitButton.setEnabled(viewModelValid);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.submitButton, this.clickListener, viewModelValid);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x10, so this one bit forces a
            // complete refresh.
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

    /**
     * This field is initialized before the constructor body runs, so it is already set when
     * invalidateAll is first called.
     */
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse binding
            java.lang.String s = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // 更新ResetPwdViewModel的数据
            ResetPwdViewModel viewModel = ResetPwdBinding.this.viewModel;
            // Text typed while no view model is bound is dropped.
            if (viewModel != null) {
                viewModel.setPassword(s);
            }
        }
    };

}
