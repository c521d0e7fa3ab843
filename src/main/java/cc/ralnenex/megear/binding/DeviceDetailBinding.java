/*
 * Abstract binding for the device detail layout. It exposes the button and holds the
 * DeleteHandler, which DeviceDetailBindingImpl stores through setHandler and calls when the button
 * is clicked.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

import cc.ralnenex.megear.ui.device.DeviceDetailFragment;

public abstract class DeviceDetailBinding extends ViewDataBinding {

    public final Button button;

    /**
     * Null until setHandler runs, and clicks before then do nothing.
     */
    protected DeviceDetailFragment.DeleteHandler handler;

    protected DeviceDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    public abstract void setHandler(DeviceDetailFragment.DeleteHandler handler);

}
