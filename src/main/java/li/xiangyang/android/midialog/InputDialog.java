/*
 * Single-line text input dialog. The constructor fills in title, initial text and hint, then
 * routes the clear, left and right buttons to one click handler. The clear button empties the
 * field and the left button cancels and dismisses. The right button hands the current text to the
 * listener, dismissing first unless setDismissOnClick(false) was called.
 */
package li.xiangyang.android.midialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class InputDialog extends BaseDialog {
    private OnInputListener listener;
    private EditText input;
    private ImageView clearButton;
    private boolean dismissOnClick = true;

    public InputDialog(Context context, OnInputListener listener, String title, String initText, String hint) {
        super(context, R2.layout.midialog_input_one);
        this.listener = listener;
        this.input = (EditText) findView(R2.id.txtInput);
        this.clearButton = (ImageView) findView(R2.id.btnClear);
        setTitle(title);
        setText(initText);
        setHint(hint);
        bindClicks();
    }

    private void bindClicks() {
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (v.getId() == R2.id.btnClear) {
                    input.setText("");
                } else if (v.getId() == R2.id.btnLeft) {
                    // Cancelling with the left button works like the back key: the listener is
                    // told, then the dialog is dismissed.
                    onCancel();
                    dismiss();
                } else {
                    // Only the right button reaches here. Without a listener it does nothing, and
                    // with one the text is read from the same EditText after dismissal.
                    if (listener != null) {
                        // The dialog is dismissed here unless dismissOnClick was turned off.
                        if (dismissOnClick) dismiss();
                        listener.onInput(InputDialog.this, getText());
                    }
                }
            }
        };
        clearButton.setOnClickListener(onClick);
        setLeftClickListener(onClick);
        setRightClickListener(onClick);
    }

    @Override
    protected void onCancel() {
        if (listener != null) listener.onCancel();
    }

    public void setText(String text) {
        if (null != text) {
            input.setText(text);
            // The cursor is placed after the text, e.g. at 3 for "abc". A null text keeps whatever
            // the field already holds.
            input.setSelection(text.length());
        }
    }

    public void setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
    }

    public void setHint(String hint) {
        if (null != hint) input.setHint(hint);
    }

    public String getText() {
        return VdsAgent.trackEditTextSilent(input).toString();
    }

    public interface OnInputListener {
        void onInput(InputDialog dialog, String text);

        void onCancel();
    }
}
