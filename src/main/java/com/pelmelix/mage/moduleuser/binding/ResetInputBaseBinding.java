/*
 * Holds the views and bound variables shared by a reset-input binding. The tip text, input field,
 * submit button and input layout come in through a subclass constructor. The submit handler and
 * account view model are stored by the subclass's implementations of the abstract setters.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelmelix.mage.moduleuser.ui.resetpwd.ResetAccountViewModel;
import com.pelmelix.mage.moduleuser.ui.resetpwd.ResetInputFragment;
import com.pelmelix.mage.moduleuser.view.ClearEditText;
import com.pelmelix.mage.moduleuser.view.FixedTextInputLayout;

public abstract class ResetInputBaseBinding extends ViewDataBinding {
    public final TextView tipText;
    public final ClearEditText inputEdit;
    public final Button submitButton;
    public final FixedTextInputLayout inputLayout;
    /**
     * Protected so a subclass can read them when binding and on click; they stay null until the
     * setters run.
     */
    protected ResetInputFragment.SubmitHandler handler;
    protected ResetAccountViewModel viewModel;

    protected ResetInputBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tipText
            , ClearEditText inputEdit
            , Button submitButton
            , FixedTextInputLayout inputLayout
    ) {
        // localFieldCount is forwarded so the base class can size its table of objects the
        // subclass observes.
        super(bindingComponent, root, localFieldCount);
        this.tipText = tipText;
        this.inputEdit = inputEdit;
        this.submitButton = submitButton;
        this.inputLayout = inputLayout;
    }

    public abstract void setHandler(ResetInputFragment.SubmitHandler handler);

    public abstract void setViewModel(ResetAccountViewModel viewModel);
}
