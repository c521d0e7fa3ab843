/*
 * Confirmation dialog with an optional title and message on the framed button layout. One shared
 * click handler sends the cancel button to the listener's onCancel and the confirm button to
 * onSure, then closes the dialog. The back key reaches the same onCancel through the base class.
 */
package com.pelmelix.mage.basic.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.basic.AppResources;

public class ConfirmDialog extends BaseDialog {


    private TextView titleView;
    private TextView messageView;
    private ImageView iconView;
    private ButtonListener listener;

    public ConfirmDialog(Context context, ButtonListener listener, String title, String message) {
        // The base constructor builds the dialog first, so the views can be looked up here.
        super(context, AppResources.layout.dialog_custom_confirm);
        this.listener = listener;
        titleView = (TextView) findView(AppResources.id.txtTitle);
        messageView = (TextView) findView(AppResources.id.txtMessage);
        iconView = (ImageView) findView(AppResources.id.icon);
        setTitle(title);
        setMessage(message);
        // This private bindKeyListener is separate from the one in the base class. It wires the
        // button clicks, while the base version handles the back key.
        bindKeyListener();
    }

    private void bindKeyListener() {
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Cancel reports through onCancel, so a click and the back key share one path.
                // Either button then dismisses the dialog.
                if (v.getId() == AppResources.id.btn_cancel) {
                    onCancel();
                } else if (v.getId() == AppResources.id.btn_sure) {
                    if(listener!=null){
                        listener.onSure();
                    }
                }
                dismiss();
            }
        };

        setCancelClickListener(l);
        setSureClickListener(l);
    }

    @Override
    protected void onCancel() {
        // With a null listener, cancel and confirm only close the dialog.
        if(listener!=null){
            listener.onCancel();
        }
    }

    public void setMessage(String msg){
        // A null message hides the view. Any other value is shown and makes the view visible
        // again.
        if(msg!=null){
            messageView.setText(msg);
            messageView.setVisibility(View.VISIBLE);
        }else{
            messageView.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title){
        // A null title hides the view. Any other value is shown and makes the view visible again.
        if(title!=null){
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }else{
            titleView.setVisibility(View.GONE);
        }
    }

    public interface ButtonListener{
        void onCancel();
        void onSure();
    }
}
