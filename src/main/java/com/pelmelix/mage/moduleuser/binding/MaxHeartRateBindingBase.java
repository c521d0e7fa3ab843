/*
 * Abstract parent of MaxHeartRateBinding that exposes the bound input and title views and stores
 * the two layout variables, which subclasses must update through setHandler and setViewModel.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmelix.mage.moduleuser.ui.profile.MaxHeartRateViewModel;
import com.pelmelix.mage.moduleuser.ui.profile.SetMaxHeartRateFragment.SaveMaxHeartRateListener;

public abstract class MaxHeartRateBindingBase extends ViewDataBinding {

    public final EditText inputField;
    public final TextView titleView;

    /**
     * The subclass setters write these fields, and they are read when bindings run or when a click
     * is handled.
     */
    protected MaxHeartRateViewModel viewModel;
    protected SaveMaxHeartRateListener handler;

    protected MaxHeartRateBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText inputField, TextView titleView) {
        super(bindingComponent, root, localFieldCount);

        this.inputField = inputField;
        this.titleView = titleView;
    }

    public abstract void setHandler(SaveMaxHeartRateListener handler);

    public abstract void setViewModel(MaxHeartRateViewModel viewModel);
}
