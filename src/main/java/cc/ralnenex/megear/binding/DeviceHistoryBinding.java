/*
 * Abstract binding for the device history layout. It exposes the add text view and the list
 * container, and holds the AddDeviceHandler that the subclass calls when the text view is clicked.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralnenex.megear.ui.device.DeviceHistoryFragment;

public abstract class DeviceHistoryBinding extends ViewDataBinding {

    public final TextView textView;
    public final LinearLayout listLayout;

    /**
     * Stays null until setHandler runs, and a click with no handler does nothing.
     */
    protected DeviceHistoryFragment.AddDeviceHandler handler;

    protected DeviceHistoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView textView, LinearLayout listLayout) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.listLayout = listLayout;
    }

    public abstract void setHandler(DeviceHistoryFragment.AddDeviceHandler handler);
}
