/*
 * General confirm dialog that shows an optional title and message. Its cancel and sure buttons,
 * and the back key, report to a ConfirmListener and then close. Views are looked up after the base
 * constructor has built the dialog, and setTitle and setMessage can be called again later to
 * change the text.
 */
package cc.ralnenex.megear.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.R;

/**
 * 说明：通用的选择对话框
 */
public class ConfirmDialog extends BaseDialog {

    private TextView titleView;
    private TextView messageView;
    private ImageView iconView;
    private ConfirmListener listener;

    public ConfirmDialog(Context context, ConfirmListener listener, String title, String message) {
        super(context, R.layout.dialog_custom_confirm);
        this.listener = listener;
        titleView = (TextView) findView(R.id.txtTitle);
        messageView = (TextView) findView(R.id.txtMessage);
        iconView = (ImageView) findView(com.yalantis.ucrop.R.id.icon);

        // A null title or message hides its view instead of showing empty text.
        setTitle(title);
        setMessage(message);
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
                        // The cancel button goes through the same onCancel as the back key, so the
                        // listener sees one cancel path.
                        onCancel();
                        break;
                    case R.id.btn_sure:
                        if (null != listener) {
                            listener.onConfirm();
                        }
                        break;
                }
                // Dismissal follows either callback, so listeners need not close the dialog
                // themselves.
                dismiss();
            }
        };
        setCancelListener(clickListener);
        setSureListener(clickListener);
    }

    @Override
    protected void onCancel() {
        if (null != listener) {
            listener.onCancel();
        }
    }


    public void setMessage(String message) {
        if (null != message) {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        // Setting a non-null title later also makes a previously hidden title visible again.
        if (null != title) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    ;
}
