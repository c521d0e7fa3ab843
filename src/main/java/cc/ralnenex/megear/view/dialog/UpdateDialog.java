/*
 * Two-button dialog for updating now or later. It passes itself to an UpdateListener, so the
 * listener can act on the dialog. Cancelling by button or back key counts as later.
 */
package cc.ralnenex.megear.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.R;

/**
 * 说明：更新app的Dialog
 */
public class UpdateDialog extends BaseDialog {
    private UpdateListener listener;

    public UpdateDialog(Context context, UpdateListener listener) {
        super(context, R.layout.dialog_update_app);
        this.listener = listener;
        bindBackKey();
    }

    private void bindBackKey() {
        // Shows the cancel button as a transparent text button labelled with the update_app_later
        // string.
        setCancelVisible(true);
        // clickListener is a field initializer that has already run when the constructor body
        // calls this method, so it is never null here.
        setCancelListener(clickListener);
        setSureListener(clickListener);
        setSureText(getContext().getString(R.string.update_app_update));
        setCancelText(getContext().getString(R.string.update_app_later));
        getCancelButton().setBackgroundColor(Color.TRANSPARENT);
        getCancelButton().setTextColor(getContext().getResources().getColor(R.color.base_color_5));
    }

    @Override
    protected void onCancel() {
        if (null != listener) {
            listener.onLater(this);
        }
    }

    /**
     * Created for each dialog instance; it dispatches on the clicked view's id.
     */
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
                        listener.onUpdate(UpdateDialog.this);
                    }
                    break;
            }
            // Both choices close the dialog after the listener returns.
            dismiss();
        }
    };

    public interface UpdateListener {

        void onUpdate(UpdateDialog dialog);

        void onLater(UpdateDialog dialog);
    }

    ;
}
