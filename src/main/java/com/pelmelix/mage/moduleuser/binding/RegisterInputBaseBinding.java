/*
 * Declares what the account entry binding shares: the three views a subclass resolves and passes
 * in, and the handler and view model it binds. The abstract setters are where a subclass stores
 * those variables and schedules a rebind.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

import com.pelmelix.mage.moduleuser.ui.register.RegisterInputFragment;
import com.pelmelix.mage.moduleuser.ui.register.RegisterPhoneViewModel;
import com.pelmelix.mage.moduleuser.view.ClearEditText;
import com.pelmelix.mage.moduleuser.view.FixedTextInputLayout;

public abstract class RegisterInputBaseBinding extends ViewDataBinding {
    public final ClearEditText usernameEdit;
    public final Button submitButton;
    public final FixedTextInputLayout usernameLayout;
    /**
     * Protected so the subclass can read them in its binding pass and click callback; both are
     * null until a setter runs.
     */
    protected RegisterInputFragment.AccountListener handler;
    protected RegisterPhoneViewModel viewModel;

    protected RegisterInputBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ClearEditText usernameEdit
            , Button submitButton
            , FixedTextInputLayout usernameLayout
    ) {
        // localFieldCount sizes the base class's table of observed objects that the subclass
        // registers.
        super(bindingComponent, root, localFieldCount);
        this.usernameEdit = usernameEdit;
        this.submitButton = submitButton;
        this.usernameLayout = usernameLayout;
    }

    public abstract void setHandler(RegisterInputFragment.AccountListener handler);

    public abstract void setViewModel(RegisterPhoneViewModel viewModel);
}
