/*
 * Abstract parent of ResetPwdBinding that exposes the input layout and submit button and stores
 * the two layout variables, which subclasses update through setHandler and setViewModel.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

import com.pelmelix.mage.moduleuser.ui.resetpwd.ResetPwdFragment.SubmitHandler;
import com.pelmelix.mage.moduleuser.ui.resetpwd.ResetPwdViewModel;
import com.pelmelix.mage.moduleuser.view.FixedTextInputLayout;

public abstract class ResetPwdBindingBase extends ViewDataBinding {

    /**
     * The subclass fills inputLayout from the view with id password, and it enables submitButton
     * and gives it its click listener.
     */
    public final FixedTextInputLayout inputLayout;
    public final Button submitButton;

    protected ResetPwdViewModel viewModel;
    protected SubmitHandler handler;

    protected ResetPwdBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, FixedTextInputLayout inputLayout, Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
    }

    public abstract void setHandler(SubmitHandler handler);

    public abstract void setViewModel(ResetPwdViewModel viewModel);
}
