/*
 * Binds the login screen's views to a LoginViewModel and a LoginHandler. The constructor finds
 * nine views, creates three click wrappers and marks everything dirty. After that, setters and
 * view-model property notifications OR bits into mDirtyFlags. executeBindings reads the view model
 * only for the bits that are set: it copies two strings into the edit fields and the valid flag
 * into the login button. Text the user types flows back through two inverse listeners. Clicks
 * return through _internalCallbackOnClick, which reads listener and viewModel when the click
 * happens.
 */
package cc.ralnenex.megear.databinding;

import com.pelmelix.mage.R;

public class LoginFragmentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    /**
     * There are no included layouts, so mapBindings resolves only the tagged views and the
     * id-mapped views below.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id, not by binding tag. Each value is the view's slot in
     * the bindings array the constructor reads, so slots 6 to 8 have no binding tag to clear.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.username, 6);
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.third_part_vg, 8);
    }
    // bit set of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // views
    public final com.pelmelix.mage.moduleuser.view.ClearEditText usernameEdit;
    public final android.widget.TextView registerText;
    private final android.support.constraint.ConstraintLayout rootLayout;
    private final android.support.design.widget.TextInputEditText passwordEdit;
    private final android.widget.LinearLayout thirdPartLayout;
    public final com.pelmelix.mage.moduleuser.view.FixedTextInputLayout passwordLayout;
    public final android.widget.LinearLayout thirdPartGroup;
    public final android.widget.Button loginButton;
    public final com.pelmelix.mage.moduleuser.view.FixedTextInputLayout usernameLayout;
    /**
     * executeBindings attaches this to usernameEdit as an after-change watcher. On each edit it
     * reads the field's text and pushes it into the view model setter paired with the text this
     * field displays. The edit is dropped while no view model is set.
     */
    private android.databinding.InverseBindingListener usernameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword()
            String viewModelPassword = android.databinding.adapters.TextViewBindingAdapter.getTextString(usernameEdit);
            cc.ralnenex.megear.ui.login.LoginViewModel viewModel = LoginFragmentBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPassword(viewModelPassword);
            }
        }
    };
    /**
     * Same pattern for passwordEdit: its current text goes to the setter paired with its displayed
     * value, and nothing happens while viewModel is null.
     */
    private android.databinding.InverseBindingListener passwordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAccount()
            String viewModelAccount = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            cc.ralnenex.megear.ui.login.LoginViewModel viewModel = LoginFragmentBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAccount(viewModelAccount);
            }
        }
    };
    // variables
    private cc.ralnenex.megear.ui.login.LoginFragment.LoginHandler listener;
    /**
     * Observed through registration slot 0. It changes only through setViewModel, which keeps the
     * registration and the field in step.
     */
    private cc.ralnenex.megear.ui.login.LoginViewModel viewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback0;
    /**
     * Each click wrapper forwards to _internalCallbackOnClick with the source id given in the
     * constructor: 1 for mCallback0, 2 for this one, 3 for mCallback2.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public LoginFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observable slot, which setViewModel uses for the view model.
        super(bindingComponent, root, 1);
        // Nine slots in all: 0 to 5 come from binding tags in the layout, and 6 to 8 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.usernameEdit = (com.pelmelix.mage.moduleuser.view.ClearEditText) bindings[1];
        // Clears the layout's binding tag now that the view has been located.
        this.usernameEdit.setTag(null);
        this.registerText = (android.widget.TextView) bindings[4];
        this.registerText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordEdit = (android.support.design.widget.TextInputEditText) bindings[2];
        this.passwordEdit.setTag(null);
        this.thirdPartLayout = (android.widget.LinearLayout) bindings[5];
        this.thirdPartLayout.setTag(null);
        // Slots 6 to 8 are id-mapped, so these views have no binding tag to clear.
        this.passwordLayout = (com.pelmelix.mage.moduleuser.view.FixedTextInputLayout) bindings[7];
        this.thirdPartGroup = (android.widget.LinearLayout) bindings[8];
        this.loginButton = (android.widget.Button) bindings[3];
        this.loginButton.setTag(null);
        this.usernameLayout = (com.pelmelix.mage.moduleuser.view.FixedTextInputLayout) bindings[6];
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback0 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding pass. Without it the views would show layout defaults
        // until some variable changed.
        invalidateAll();
    }

    public static LoginFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for the fragment_login layout is accepted. Any other view, including
        // one with no tag, throws.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 is the full-refresh bit and every mask in
                // executeBindings includes it, so this one bit makes every step run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, the listener bit 0x2 included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, so the caller can tell the variable does not belong
        // to this layout.
        if (132 == variableId) {
            setListener((cc.ralnenex.megear.ui.login.LoginFragment.LoginHandler) variable);
        }
        else if (218 == variableId) {
            setViewModel((cc.ralnenex.megear.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(cc.ralnenex.megear.ui.login.LoginFragment.LoginHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No mask in executeBindings contains bit 0x2. The click handlers read listener when a
            // click happens, so no view needs refreshing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    public void setViewModel(cc.ralnenex.megear.ui.login.LoginViewModel ViewModel) {
        // The view model is registered before the field is stored, so property notifications from
        // the new object reach onFieldChange under local slot 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every view-model mask (0x31, 0x25, 0x29). So a new or null view model
            // refreshes every view the model drives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration this binding makes; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((cc.ralnenex.megear.ui.login.LoginViewModel) object, fieldId);
        }
        return false;
    }
    // marks the dirty bit that belongs to the changed view model property
    private boolean onViewModelChanged(cc.ralnenex.megear.ui.login.LoginViewModel ViewModel, int fieldId) {
        // Each recognised property id sets its own bit and returns true, which asks for a rebind.
        // Id 0 means the whole object changed and maps to the same bit as replacing the view
        // model. Other ids return false and change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 126: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 52: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that lands during this pass then
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelValid = false;
        cc.ralnenex.megear.ui.login.LoginFragment.LoginHandler listener = this.listener;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelAccount = null;
        cc.ralnenex.megear.ui.login.LoginViewModel viewModel = this.viewModel;

        // 0x31 = 0x1 (view model set) | 0x10 (property 52) | 0x20 (full refresh). With a null view
        // model, viewModelValid stays false.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.valid
                    viewModelValid = viewModel.isValid();
                }
        }
        // 0x25 = 0x1 | 0x4 | 0x20, where 0x4 is the bit set by property 1.
        if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
        }
        // 0x29 = 0x1 | 0x8 | 0x20, where 0x8 is the bit set by property 126.
        if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.getAccount();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEdit, viewModelPassword);
        }
        // The watchers and click listeners never change, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameListener);
            this.registerText.setOnClickListener(mCallback1);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            this.thirdPartLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelAccount);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.loginButton.setEnabled(viewModelValid);
            // The adapter installs mCallback0 as the click listener. It makes the button clickable
            // only when the model reports valid, matching the enabled state set just above.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.loginButton, mCallback0, viewModelValid);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cc.ralnenex.megear.ui.login.LoginFragment.LoginHandler listener = this.listener;
        boolean listenerJavaLangObjectNull = false;
        cc.ralnenex.megear.ui.login.LoginViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelAccount = null;

        // sourceId is the number each wrapper got in the constructor. Every case drops the click
        // when listener is null.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // Both values are read at click time, so the handler gets whatever the
                        // text watchers last pushed into the model. With no view model, the submit
                        // click is ignored.
                        viewModelPassword = viewModel.getPassword();
                        viewModelAccount = viewModel.getAccount();

                        listener.onSubmitClick(viewModelPassword, viewModelAccount);
                    }
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onRegisterClick();
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onToggleVisibility();
                }
                break;
            }
        }
    }
}
