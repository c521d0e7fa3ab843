/*
 * Base for dialogs anchored at the bottom of the screen. It inflates a content layout, optionally
 * inside a shared frame with title, left and right buttons and a button panel, builds a Dialog
 * around it and styles its window. Subclasses pass their layout to the constructor, look up their
 * own views with findView once the super constructor returns, and implement onCancel, which the
 * back key handler calls before dismissing. The context is held only weakly, so getContext and
 * dpToPx can find it gone.
 */
package li.xiangyang.android.midialog;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;

import java.lang.ref.WeakReference;

abstract class BaseDialog {
    protected Dialog dialog;
    private TextView titleView;
    private ImageView leftButton;
    private TextView rightButton;

    private float density;
    private ViewGroup buttonPanel;
    private boolean cancelable = true;
    protected WeakReference<Context> contextRef;

    protected BaseDialog(Context context, int layout) {
        this(context, layout, true);
    }

    /**
     * With wrapIt, the layout goes into the frame's content container. Without it, the layout
     * stands alone and the frame's buttons and panel may be absent, which is why their setters
     * check for null.
     */
    protected BaseDialog(Context context, int layout, boolean wrapIt) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (wrapIt) {
            View dialogView = inflater.inflate(R2.layout.midialog, null);
            ViewGroup contentContainer = (ViewGroup) dialogView.findViewById(R2.id.content);
            contentContainer.addView(inflater.inflate(layout, contentContainer, false));
            init(context, dialogView);
        } else {
            init(context, inflater.inflate(layout, null));
        }
    }

    private void initKeyListener() {
        this.dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Every back key event is consumed. When cancelable, the subclass is told first
                // and the dialog is closed; otherwise the key is swallowed and the dialog stays.
                // Other keys return false and get default handling.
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

    protected float dpToPx(float dp) {
        // Density is read once and cached. With density 2.0, 16 dp gives 32.5, which an int cast
        // truncates to 32. If the context is already gone, density stays 0 and the result is 0.5.
        if (density == 0 && contextRef.get() != null)
            density = contextRef.get().getResources().getDisplayMetrics().density;
        return dp * density + 0.5f;
    }

    protected View findView(int resId) {
        return dialog.findViewById(resId);
    }

    protected abstract void onCancel();

    protected void init(Context context, View dialogView) {
        contextRef = new WeakReference<>(context);
        dialog = new Dialog(context, R2.style.DialogTheme);
        dialog.setContentView(dialogView);
        titleView = (TextView) findView(R2.id.txtTitle);
        leftButton = (ImageView) findView(R2.id.btnLeft);
        rightButton = (TextView) findView(R2.id.btnRight);
        buttonPanel = (ViewGroup) findView(R2.id.buttonPanel);

        // The window sits at the bottom, spans the full width, wraps its content height, has a
        // transparent background and no decor padding, and resizes for the soft keyboard.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R2.style.DialogAnim);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        initKeyListener();
    }

    public void setLeftClickListener(View.OnClickListener onClick) {
        if (leftButton != null) leftButton.setOnClickListener(onClick);
    }

    public void setTitle(String title) {
        if (null != title) titleView.setText(title);
    }

    /**
     * The field drives the back key handler, and Dialog.setCancelable covers the Dialog's built-in
     * cancelling, so the two are kept in step.
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        dialog.setCancelable(cancelable);
    }

    public void setButtonPanelVisible(boolean visible) {
        if (buttonPanel != null) {
            buttonPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void show() {
        if (dialog instanceof Dialog) {
            VdsAgent.showDialog((Dialog) dialog);
        } else {
            dialog.show();
        }
    }

    public void setRightClickListener(View.OnClickListener onClick) {
        if (rightButton != null) rightButton.setOnClickListener(onClick);
    }

    public void dismiss() {
        try {
            dialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    protected Context getContext() {
        return contextRef.get();
    }
}
