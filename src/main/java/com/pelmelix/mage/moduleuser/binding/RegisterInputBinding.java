/*
 * Binds a single-field account entry screen to a RegisterPhoneViewModel and an AccountListener.
 * The view model's phone fills usernameEdit, and its valid flag enables the submit button and
 * makes it clickable, while edits flow back through setPhone. Setters and observed changes set
 * bits in mDirtyFlags under the object lock and request a rebind; executeBindings takes and clears
 * those bits and applies only the values whose bits are set. A submit click hands the view model's
 * current phone to the handler when both are present.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.pelmelix.mage.moduleuser.BR;
import com.pelmelix.mage.moduleuser.R;
import com.pelmelix.mage.moduleuser.listeners.PositionClickListener;
import com.pelmelix.mage.moduleuser.ui.register.RegisterInputFragment;
import com.pelmelix.mage.moduleuser.ui.register.RegisterPhoneViewModel;
import com.pelmelix.mage.moduleuser.view.ClearEditText;
import com.pelmelix.mage.moduleuser.view.FixedTextInputLayout;

public class RegisterInputBinding extends RegisterInputBaseBinding implements PositionClickListener.PositionCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Two-way path: each text change in usernameEdit is copied into the view model's phone, and
     * nothing happens while no view model is set.
     */
    private InverseBindingListener usernameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(usernameEdit);
            RegisterPhoneViewModel viewModel = RegisterInputBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPhone((textString));
            }
        }
    };
    // bit set of bindings that still have to be refreshed
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener submitClickListener;

    static {
        // There are no included layouts; only the username layout, found by its id, gets an extra
        // slot, number 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.username, 3);
    }

    public RegisterInputBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 usernameEdit, 2 submitButton and 3 the
        // username layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RegisterInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, id 0, which holds the view model.
        super(bindingComponent, root, 1
                , (ClearEditText) bindings[1]
                , (Button) bindings[2]
                , (FixedTextInputLayout) bindings[3]
        );
        this.usernameEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new PositionClickListener(this, 1);
        // invalidate all
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only bit 0x10 (invalidate-all). That bit is in every mask in
            // executeBindings, so the next pass refreshes the text and button state and installs
            // the text watcher.
            mDirtyFlags = 1 << 4;
        }
        requestRebind();
    }

    /**
     * Bit map: 0x1 whole view model, 0x2 handler, 0x4 phone, 0x8 valid, 0x10 invalidate-all. A
     * valid notification sets 0x8, so only the button state is recomputed, and unknown ids return
     * false.
     */
    private boolean onChangeViewModel(RegisterPhoneViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.phone) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.valid) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, as registered in setViewModel; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RegisterPhoneViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and cleared under the lock, so changes made during this pass
        // mark the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsValid = false;
        RegisterInputFragment.AccountListener handler = this.handler;
        String viewModelGetPhone = null;
        RegisterPhoneViewModel viewModel = this.viewModel;

        // 0x1d means phone, valid, whole view model or invalidate-all; a change only to the
        // handler (0x2) skips every read and view update.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                // read viewModel.phone
                viewModelGetPhone = (viewModel != null) ? viewModel.getPhone() : null;
            }
            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.valid
                viewModelIsValid = (viewModel != null) ? viewModel.isValid() : false;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.usernameEdit, viewModelGetPhone);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on invalidateAll, with just the after-change inverse listener passed.
            TextViewBindingAdapter.setTextWatcher(this.usernameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, usernameEditandroidTextAttrChanged);
        }
        // With no view model, valid defaults to false, which disables the button; setOnClick
        // attaches the listener and sets clickability from that same flag.
        if ((dirtyFlags & 0x19L) != 0) {

            this.submitButton.setEnabled(viewModelIsValid);
            ViewBindingAdapter.setOnClick(this.submitButton, submitClickListener, viewModelIsValid);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        RegisterInputFragment.AccountListener handler = this.handler;
        // viewModel
        RegisterPhoneViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // handler != null && viewModel != null
        boolean handlerJavaLangObjectNullViewModelJavaLangObjectNull = false;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // handler != null && viewModel != null
        handlerJavaLangObjectNullViewModelJavaLangObjectNull = (handlerJavaLangObjectNull) && (viewModelJavaLangObjectNull);


        // The position argument is ignored. A click acts only when both handler and view model are
        // set, and it passes the phone held by the view model, which the text watcher keeps in
        // step with usernameEdit.
        if (handlerJavaLangObjectNullViewModelJavaLangObjectNull) {


            handler.onAccountEntered(viewModel.getPhone());
        }
    }

    @Override
    public void setHandler(RegisterInputFragment.AccountListener HandlerPelmelixMageModuleuserUiRegisterRegisterInputFragmentAccountListener) {
        this.handler = HandlerPelmelixMageModuleuserUiRegisterRegisterInputFragmentAccountListener;
        synchronized (this) {
            // Bit 0x2 is in no executeBindings mask; the handler is only read when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RegisterPhoneViewModel ViewModeComagefitnessMagemoduleuserUiRegisterRegisterPhoneViewModel) {
        // Registers the model as local field 0 so its phone and valid notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModeComagefitnessMagemoduleuserUiRegisterRegisterPhoneViewModel);
        this.viewModel = ViewModeComagefitnessMagemoduleuserUiRegisterRegisterPhoneViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare; a value of the wrong type fails its
        // cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((RegisterInputFragment.AccountListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((RegisterPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
