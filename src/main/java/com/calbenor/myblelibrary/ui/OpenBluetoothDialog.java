/*
 * Confirmation dialog, built on BaseDialog with a fixed layout, that asks the user to turn
 * Bluetooth on and reports the choice through a Callback. The listener may be null; clicks still
 * dismiss the dialog.
 */
package com.calbenor.myblelibrary.ui;

import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.basic.dialog.BaseDialog;
import com.calbenor.myblelibrary.AppResources;

public class OpenBluetoothDialog extends BaseDialog
{

    private Callback listener;

    public OpenBluetoothDialog(Context context,Callback listener){
        super(context, AppResources.Layout.basic_dialog_open_bluetooth);
        this.listener = listener;
        bindBackKey();
    }

    private void bindBackKey()
    {
        // A single click handler serves both buttons. The cancel button routes through onCancel to
        // Callback.onCancel, the sure button calls Callback.onConfirm, and every click, including
        // one from any other id, ends with dismiss.
        View.OnClickListener clickListener = new View.OnClickListener()
        {

            @Override
            @Instrumented
            public void onClick(View v)
            {
                // Reports the click to the GrowingIO agent before the dialog handles it.
                VdsAgent.onClick(this, v);
                int id = v.getId();
                if (id == AppResources.Id.btn_cancel)
                    onCancel();
                else if (id == AppResources.Id.btn_sure)
                {
                    if (listener != null)
                        listener.onConfirm();
                }
                dismiss();
            }
        };
        setCancelListener(clickListener);
        setSureListener(clickListener);
        setSureText(getContext().getString(AppResources.StringRes.open_bluetooth_sure_title));
    }

    @Override
    protected void onCancel()
    {
        if(listener!=null){
            listener.onCancel();
        }
    }

    public interface Callback
    {
        void onConfirm();
        void onCancel();
    }
}
