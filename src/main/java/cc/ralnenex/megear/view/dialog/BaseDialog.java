/*
 * Builds a themed, centred Dialog from a layout, optionally nesting it inside a shared frame
 * layout, and gives subclasses helpers for its cancel and sure buttons. Construction inflates the
 * views, then initDialog creates the Dialog, looks up the buttons and installs back-key handling.
 * findView and the button setters therefore work only after the base constructor has finished.
 * Subclasses implement onCancel, which the back key calls when the dialog is cancelable.
 */
package cc.ralnenex.megear.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.growingio.android.sdk.agent.VdsAgent;
import com.pelmelix.mage.R;

import java.lang.ref.WeakReference;

/**
 * 说明：自定义dialog的基类
 */
abstract class BaseDialog {
    protected Dialog dialog;
    protected WeakReference<Context> contextRef;
    /**
     * Read by the back-key handler; setCancelable keeps it in step with the Dialog's own
     * cancelable flag.
     */
    private boolean cancelable = true;
    private Button cancelButton, sureButton;
    private ViewGroup buttonPanel;

    protected BaseDialog(Context context, int layoutId) {
        this(context, layoutId, true);
    }

    protected BaseDialog(Context context, int layoutId, boolean useBaseDialog) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if (useBaseDialog) {
            View view = layoutInflater.inflate(R.layout.dialog_custom_base, null);
            // The given layout is inflated into the frame's content container, which the frame
            // layout must provide.
            layoutInflater.inflate(layoutId, (ViewGroup) view.findViewById(R.id.content), true);
            initDialog(context, view);
        } else {
            View rootView = layoutInflater.inflate(layoutId, null);
            initDialog(context, rootView);
        }
    }

    private void bindBackKey() {
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Every back-key event is consumed, so when cancelable is false the back key does
                // nothing at all instead of closing the dialog.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (cancelable) {
                        // onCancel runs before dismiss, so the subclass can notify its listener
                        // while the dialog is still showing.
                        onCancel();
                        BaseDialog.this.dialog.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    protected View findView(int id) {
        return this.dialog.findViewById(id);
    }

    protected abstract void onCancel();

    protected void initDialog(Context context, View rootView) {
        // Only a weak reference is kept, so getContext can return null once the context is no
        // longer held elsewhere.
        this.contextRef = new WeakReference<>(context);
        this.dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(rootView);
        // These lookups return null when the layout lacks the views, which is why every button
        // setter checks for null.
        cancelButton = (Button) findView(R.id.btn_cancel);
        sureButton = (Button) findView(R.id.btn_sure);
        buttonPanel = (ViewGroup) findView(com.yalantis.ucrop.R.id.buttonPanel);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.DialogAnim);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        // Wrap-content size plus a transparent window background leave only the layout's own
        // drawing visible.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.DialogAnim);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        bindBackKey();
    }

    public void setCancelListener(View.OnClickListener listener) {
        if (null != cancelButton) {
            cancelButton.setOnClickListener(listener);
        }
    }

    public void setCancelText(String text) {
        if (null != cancelButton) {
            cancelButton.setText(text);
        }
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        dialog.setCancelable(cancelable);
    }

    public void show() {
        if (dialog instanceof Dialog) {
            VdsAgent.showDialog((Dialog) dialog);
        } else {
            dialog.show();
        }
    }

    public void setSureListener(View.OnClickListener listener) {
        if (null != sureButton) {
            sureButton.setOnClickListener(listener);
        }
    }

    public void setSureText(String text) {
        if (null != sureButton) {
            sureButton.setText(text);
        }
    }

    public void setCancelVisible(boolean visible) {
        if (null != cancelButton) {
            cancelButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void dismiss() {
        try {
            // Any exception from dismissing is caught and ignored, so callers can dismiss whatever
            // the dialog's state.
            dialog.dismiss();
        } catch (Exception e) {

        }
    }

    protected Context getContext() {
        return contextRef.get();
    }

    public Button getCancelButton() {
        return cancelButton;
    }
}
