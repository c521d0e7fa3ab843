/*
 * Builds an Android Dialog from a layout resource, optionally nested in a shared base layout, and
 * offers helpers for its confirm and cancel buttons. The constructor inflates the views and passes
 * them to setupDialog. setupDialog creates the Dialog, finds the buttons, styles the window and
 * installs a back-key handler. setCancelable and that handler share the cancelable flag: when it
 * is true, pressing back calls the subclass's onCancel and then dismisses. Subclasses implement
 * onCancel and reach their views through findView.
 */
package com.pelmelix.mage.basic.dialog;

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
import com.pelmelix.mage.basic.AppResources;

import java.lang.ref.WeakReference;

public abstract class BaseDialog {

    protected WeakReference<Context> contextRef;
    protected Dialog dialog;
    private Button sureButton;
    private Button cancelButton;
    private ViewGroup buttonPanel;
    private boolean cancelable = true;

    protected BaseDialog(Context context, int layoutId) {
        this(context, layoutId, true);
    }

    /**
     * With base true, the layout is inflated into the base view's content group, so findView
     * reaches ids in both layouts. With base false, the layout stands alone, and the button
     * lookups may return null, which the setters check for.
     */
    protected BaseDialog(Context context, int layoutId, boolean base) {
        LayoutInflater inflate = LayoutInflater.from(context);

        if (base) {
            View baseView = inflate.inflate(AppResources.layout.basic_dialog_custom_base, null);
            ViewGroup parent = (ViewGroup) baseView.findViewById(AppResources.id.content);
            inflate.inflate(layoutId, parent, true);
            setupDialog(context, baseView);
        } else {
            View customView = inflate.inflate(layoutId, null);
            setupDialog(context, customView);
        }
    }

    private void bindBackKey() {
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is always consumed by returning true, even when not cancelable, so the
                // Dialog's own back handling never runs. Other keys return false and pass on.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (cancelable) {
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
        return dialog.findViewById(id);
    }

    protected abstract void onCancel();

    protected void setupDialog(Context context, View customView) {
        contextRef = new WeakReference<>(context);

        // setupDialog must run before any other method, since they all dereference dialog.
        dialog = new Dialog(context, AppResources.style.DialogTheme);
        dialog.setContentView(customView);

        cancelButton = (Button) findView(AppResources.id.btn_cancel);
        sureButton = (Button) findView(AppResources.id.btn_sure);
        buttonPanel = (ViewGroup) findView(AppResources.id.buttonPanel);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        //动画
        window.setWindowAnimations(AppResources.style.DialogAnim);
        // Clearing the decor padding and using WRAP_CONTENT for both sides sizes the window to its
        // content, not to the theme's default.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(AppResources.style.DialogAnim);

        //输入法
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The window background is fully transparent, so only the inflated layout's own background
        // is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

        bindBackKey();
    }

    public void setCancelListener(View.OnClickListener listener) {
        if (cancelButton != null) {
            cancelButton.setOnClickListener(listener);
        }
    }

    public void setSureText(String text) {
        if (sureButton != null) {
            sureButton.setText(text);
        }
    }

    public void setCancelable(boolean cancelable) {
        // The flag is read by the back-key handler, and the Dialog's own cancelable setting is
        // updated as well.
        this.cancelable = cancelable;
        dialog.setCancelable(cancelable);
    }

    public void show() {
        // Shown through the GrowingIO agent so the dialog is tracked
        if (dialog instanceof Dialog) {
            VdsAgent.showDialog((Dialog) dialog);
        } else {
            dialog.show();
        }
    }

    public void setSureListener(View.OnClickListener listener) {
        if (sureButton != null) {
            sureButton.setOnClickListener(listener);
        }
    }

    @SuppressWarnings("unused")
    public void dismiss() {
        // Any exception thrown by dismiss is swallowed, so the caller never sees it.
        try {
            dialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    protected Context getContext() {
        // Returns null once the Context behind the weak reference has been garbage collected.
        return contextRef.get();
    }
}
