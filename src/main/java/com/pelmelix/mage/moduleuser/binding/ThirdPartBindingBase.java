/*
 * Abstract parent binding for the third-party screen. It holds a ThirdPartIconAdapter and a
 * ThirdPartClickHandler and leaves their setters to subclasses.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelmelix.mage.moduleuser.ui.thirdparty.ThirdPartFragment.ThirdPartClickHandler;
import com.pelmelix.mage.moduleuser.ui.thirdparty.ThirdPartIconAdapter;

public abstract class ThirdPartBindingBase extends ViewDataBinding {

    protected ThirdPartIconAdapter viewModel;
    protected ThirdPartClickHandler handler;

    /**
     * No views are exposed here, and the subclass passes in its own count of observed fields.
     */
    protected ThirdPartBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setHandler(ThirdPartClickHandler handler);

    public abstract void setViewModel(ThirdPartIconAdapter viewModel);
}
