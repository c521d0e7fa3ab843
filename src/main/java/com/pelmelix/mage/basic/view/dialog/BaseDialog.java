/*
 * Base for modal dialogs built around a layout resource. The constructor inflates the layout,
 * either inside a shared frame with cancel and confirm buttons or on its own. initDialog then
 * creates the Dialog, finds the buttons and styles its window as centered, content-sized and
 * transparent. Subclasses supply onCancel, which runs when the back key closes the dialog, and
 * wire the buttons through the click-listener setters. show and dismiss act on the wrapped Dialog.
 */
package com.pelmelix.mage.basic.view.dialog;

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
    private Button cancelButton;
    private Button sureButton;
    private ViewGroup buttonPanel;
    /**
     * Read only by the back-key handler. When it is false, the back key is swallowed and the
     * dialog stays open.
     */
    private boolean cancelable = true;

    protected BaseDialog(Context context, int layoutId) {
        this(context, layoutId, true);
    }

    protected BaseDialog(Context context, int layoutId, boolean showButtonPanel){
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView;
        // The frame layout provides the button panel. The subclass layout is inflated into the
        // frame's content container and attached immediately.
        if (showButtonPanel) {
            contentView = inflater.inflate(AppResources.layout.dialog_custom_base, null);
            ViewGroup contentPanel = (ViewGroup) contentView.findViewById(AppResources.id.content);
            inflater.inflate(layoutId, contentPanel, true);
            initDialog(context, contentView);
        } else {
            // Without the frame, the button views may be absent, which leaves the button fields
            // null. The listener setters allow for that.
            contentView = inflater.inflate(layoutId, null);
            initDialog(context, contentView);
        }
    }

    private void bindKeyListener(){
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key is always consumed, so the platform's own back handling never runs.
                // The dialog closes here only when cancelable is true, and onCancel runs before
                // the dismiss.
                if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
                    if(cancelable){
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
        // Valid only after initDialog has created the dialog. Returns null for an id that is not
        // in the content.
        return dialog.findViewById(id);
    }

    protected abstract void onCancel();

    protected void initDialog(Context context, View contentView) {
        contextRef = new WeakReference<>(context);
        dialog = new Dialog(context, AppResources.style.DialogTheme);
        dialog.setContentView(contentView);
        // The buttons are looked up after setContentView, so they come from the inflated content.
        cancelButton = (Button) findView(AppResources.id.btn_cancel);
        sureButton = (Button) findView(AppResources.id.btn_sure);
        buttonPanel = (ViewGroup) findView(AppResources.id.buttonPanel);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        //设置弹出动画
        window.setWindowAnimations(AppResources.style.DialogAnim);
        // Removes the decor padding so the content reaches the window edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置对话框大小
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(AppResources.style.DialogAnim);
        // The window resizes when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // A fully transparent window background leaves only the layout's own background visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        bindKeyListener();
    }

    public void setCancelClickListener(View.OnClickListener l) {
        if (cancelButton != null) {
            cancelButton.setOnClickListener(l);
        }
    }

    public void show() {
        // For a non-null dialog the instanceof check is true, so the dialog is shown through
        // VdsAgent.showDialog.
        if (!(dialog instanceof Dialog)) {
            dialog.show();
        } else {
            VdsAgent.showDialog((Dialog) dialog);
        }
    }

    public void setSureClickListener(View.OnClickListener l) {
        if (sureButton != null) {
            sureButton.setOnClickListener(l);
        }
    }

    public void dismiss() {
        // Exceptions from Dialog.dismiss are discarded, so callers can dismiss without checking
        // the dialog's state.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            //ignore
        }
    }
}
