/*
 * Two-button dialog whose sure button is relabelled with the open_bluetooth_sure_title string and
 * reports to a BluetoothListener. Cancelling by button or back key reports onCancel.
 */
package cc.ralnenex.megear.view.dialog;

import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.R;

/**
 * 说明：开启蓝牙的对话框
 */
public class BluetoothDialog extends BaseDialog {

    private BluetoothListener listener;


    public BluetoothDialog(Context context, BluetoothListener listener) {
        super(context, R.layout.dialog_open_bluetooth);
        this.listener = listener;
        // Wires the buttons once the base constructor has created the dialog. This private method
        // is separate from the base class's back-key binding.
        bindBackKey();
    }

    private void bindBackKey() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                switch (v.getId()) {
                    case R.id.btn_cancel:
                        onCancel();
                        break;
                    case R.id.btn_sure:
                        if (null != listener) {
                            listener.onConfirm();
                        }
                        break;
                }
                // Both buttons close the dialog after their callback; a null listener simply skips
                // the callback.
                dismiss();
            }
        };
        setCancelListener(clickListener);
        setSureListener(clickListener);
        setSureText(getContext().getString(R.string.open_bluetooth_sure_title));
    }

    @Override
    protected void onCancel() {
        if (null != listener) {
            listener.onCancel();
        }
    }

    public interface BluetoothListener {

        void onConfirm();

        void onCancel();
    }

    ;
}
