/*
 * Abstract ViewDataBinding base with no members of its own; its constructor only forwards the
 * component, root view and observed-field count upward.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ConstraintBaseBinding extends ViewDataBinding {
    protected ConstraintBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
