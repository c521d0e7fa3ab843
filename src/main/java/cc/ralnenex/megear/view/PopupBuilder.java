/*
 * Collects popup settings through chained setters, then build inflates the layout and makes a
 * PopupWindow from them. The settings are wrapped in a Popup together with the dim amount.
 * Popup.show opens the window below an anchor and only then dims the screen behind it, because the
 * window's layout parameters exist only once it is shown. Each build inflates a new view and makes
 * a new window.
 */
package cc.ralnenex.megear.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Builds a PopupWindow from a layout (the course filter): its width, focus, outside-touch dismissal,
 * background colour and how much the screen behind it is dimmed.
 */
public class PopupBuilder {
    private final Context context;
    private int layoutRes;
    private boolean focusable;
    private boolean outsideTouchable;
    /**
     * Unset fields keep Java defaults: not focusable, not dismissed by an outside touch, dim 0 and
     * background colour 0, which is a transparent ColorDrawable.
     */
    private float dimAmount;
    private int backgroundColor;
    /**
     * The height is always WRAP_CONTENT; only the width can be set.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;

    public PopupBuilder(Context context) {
        this.context = context;
    }

    public PopupBuilder setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public PopupBuilder setFocusable(boolean focusable) {
        this.focusable = focusable;
        return this;
    }

    public PopupBuilder setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    public PopupBuilder setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public PopupBuilder setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public PopupBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public Popup build() {
        // The layout is inflated with no parent, so the layout parameters of its root element are
        // not applied.
        View content = LayoutInflater.from(context).inflate(layoutRes, null);
        PopupWindow window = new PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        window.setOutsideTouchable(outsideTouchable);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        return new Popup(window, dimAmount);
    }

    /** The built popup; the screen behind it is dimmed while it shows. */
    public static class Popup {
        private final PopupWindow window;
        private final float dimAmount;

        Popup(PopupWindow window, float dimAmount) {
            this.window = window;
            this.dimAmount = dimAmount;
        }

        /** Shows it below the anchor, moved by the offsets, at the given gravity; animStyle 0 keeps the default. */
        public void show(View anchor, int xOffset, int yOffset, int gravity, int animStyle) {
            // A non-zero style is set before showing, because PopupWindow applies its animation
            // style when it shows.
            if (animStyle != 0) {
                window.setAnimationStyle(animStyle);
            }
            window.showAsDropDown(anchor, xOffset, yOffset, gravity);
            // After showing, the root of the content view is the popup window's own root. Its
            // WindowManager parameters get the dim-behind flag and amount, and updateViewLayout
            // applies them.
            View root = window.getContentView().getRootView();
            // If the root's parameters are of another type, the popup shows without dimming.
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                lp.dimAmount = dimAmount;
                ((WindowManager) anchor.getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, lp);
            }
        }

        public void dismiss() {
            window.dismiss();
        }
    }
}
