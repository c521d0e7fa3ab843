/*
 * Builds a snackbar over the activity's content view from the values a Builder collected, then
 * recolours its background and message, adds an icon and an action if given, and moves it by
 * gravity before showing it. The SnackbarToast keeps the Builder itself, not a copy, so setters
 * called after build() change what later show() calls display, and each show() makes a new
 * Snackbar.
 */
package cc.ralnenex.snackbar;

import android.app.Activity;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A toast shown as a snackbar at the bottom of an activity's content, with its own colours, an
 * optional action and an optional icon before the message.
 */
public final class SnackbarToast {
    private final Builder builder;

    private SnackbarToast(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void show() {
        // A null activity fails here with a NullPointerException.
        View content = builder.activity.findViewById(android.R.id.content);
        Snackbar snackbar = Snackbar.make(content, builder.message, builder.duration);
        View view = snackbar.getView();
        // Colours left unset stay 0, which as an ARGB int is fully transparent.
        view.setBackgroundColor(builder.backgroundColor);
        TextView text = view.findViewById(android.support.design.R.id.snackbar_text);
        text.setTextColor(builder.messageColor);
        if (builder.iconRes != 0) {
            // Resource id 0 for the other sides means no drawable there.
            text.setCompoundDrawablesWithIntrinsicBounds(builder.iconRes, 0, 0, 0);
        }
        // Both text and listener are needed; with either missing the snackbar has no action and
        // actionTextColor is ignored.
        if (builder.actionText != null && builder.actionListener != null) {
            snackbar.setAction(builder.actionText, builder.actionListener);
            snackbar.setActionTextColor(builder.actionTextColor);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Gravity 0 keeps the snackbar's own placement, and layout params of any other type are
        // left as they are.
        if (builder.gravity != 0 && params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = builder.gravity;
        } else if (builder.gravity != 0 && params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).gravity = builder.gravity;
        }
        snackbar.show();
    }

    /**
     * Fields start at null or 0; every setter returns this builder for chaining.
     */
    public static final class Builder {
        private Activity activity;
        private CharSequence message;
        /**
         * Unset, it stays 0 and the snackbar uses the long duration.
         */
        private int duration;
        private int iconRes;
        private CharSequence actionText;
        private View.OnClickListener actionListener;
        private int actionTextColor;
        private int backgroundColor;
        private int messageColor;
        /**
         * A Gravity value, applied only when non-zero.
         */
        private int gravity;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /** A Snackbar duration: LENGTH_SHORT, LENGTH_LONG (0), LENGTH_INDEFINITE or milliseconds. */
        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        /** A drawable shown before the message; 0 for none. */
        public Builder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setActionText(CharSequence actionText) {
            this.actionText = actionText;
            return this;
        }

        public Builder setActionListener(View.OnClickListener actionListener) {
            this.actionListener = actionListener;
            return this;
        }

        public Builder setActionTextColor(int color) {
            this.actionTextColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setMessageColor(int color) {
            this.messageColor = color;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public SnackbarToast build() {
            // Nothing is checked here, so a missing activity only fails once show() runs.
            return new SnackbarToast(this);
        }
    }
}
