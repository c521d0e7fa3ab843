package cc.ralnenex.barcode.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Shared base for the layout bindings in this package; it adds nothing of its own and passes all
 * constructor arguments through to ViewDataBinding.
 */
public abstract class BindingBase extends ViewDataBinding {

    /**
     * This constructor is used by the generated subclasses.
     *
     * @param bindingComponent The binding component to use with this binding.
     * @param root             The root View that is used by this binding to find the child
     *                         Views that will be bound to.
     * @param localFieldCount  Passed on to the base binding.
     */
    protected BindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
