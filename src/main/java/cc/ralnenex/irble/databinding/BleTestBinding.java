/*
 * Abstract data-binding class for the BLE test screen. It holds final references to the connect,
 * disconnect, send, reset, gear and light buttons and the text input, plus the bound view model.
 */
package cc.ralnenex.irble.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cc.ralnenex.irble.ui.test.BleTestViewModule;

/**
 * BLE测试页面的数据绑定基类
 */
public abstract class BleTestBinding extends ViewDataBinding {


    public final Button connectButton;

    public final Button disconnectButton;

    public final Button sendButton;

    public final EditText inputText;

    public final Button resetButton;

public final Button gearButton;

public final Button lightButton;


    /**
     * Nothing in this class assigns it; the field is left for subclasses.
     */
    protected BleTestViewModule mViewModel;

    protected BleTestBinding(DataBindingComponent bindingComponent,
                             View root, int localFieldCount, Button connectButton,
                             Button disconnectButton, Button sendButton, EditText inputText,
                             Button resetButton, Button gearButton, Button lightButton) {
        // The binding component, root view and local field count go to ViewDataBinding before the
        // views are stored.
        super(bindingComponent, root, localFieldCount);
        this.connectButton = connectButton;
        this.disconnectButton = disconnectButton;
        this.sendButton = sendButton;
        this.inputText = inputText;
        this.resetButton = resetButton;
        this.gearButton = gearButton;
        this.lightButton = lightButton;
    }

    /**
     * Implemented by the concrete binding to attach the view model.
     */
    public abstract void setViewModel(BleTestViewModule viewModel);

}
