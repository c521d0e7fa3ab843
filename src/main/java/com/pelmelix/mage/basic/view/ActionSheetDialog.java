/*
 * Builds a bottom-anchored action sheet: a list of tappable text rows plus a cancel row, shown in
 * a Dialog. Callers chain setters and must call create() before any setter that touches a view or
 * the dialog (setTitle, the cancel setters, setCancelable, setCanceledOnTouchOutside) and before
 * show(), because those fields stay null until create() inflates the layout. Items can be added
 * before or after create(); their rows are only built on the first show(), so items added after
 * that are not displayed unless create() runs again. Tapping a row or the cancel row notifies the
 * matching listener and then dismisses the dialog.
 */
package com.pelmelix.mage.basic.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.pelmelix.mage.basic.R;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetDialog {
    private List<SheetItem> sheetItems;
    private Dialog dialog;
    private CancelListener cancelListener;
    private Context context;
    /**
     * Height in dp, converted to pixels when applied to the cancel row.
     */
    private float cancelHeight = 43.0f;
    private int cancelTextColor = Color.parseColor("#656574");
    private int cancelTextSize = 16;
    private float itemHeight = 43.0f;
    private int itemTextColor = Color.parseColor("#656574");
    private int itemTextSize = 16;
    private ScrollView svContent;
    private LinearLayout llContent;
    private TextView tvTitle;
    private TextView tvCancel;
    /**
     * Guards show() so rows are built once per create(); create() resets it because it inflates a
     * fresh, empty container.
     */
    private boolean itemViewsAdded;

    public interface CancelListener {
        void onCancel();
    }

    public interface ItemClickListener {
        void onClick(int i);
    }

    public class SheetItem {
        ItemClickListener listener;
        String name;
        /**
         * The item defaults are copied when each SheetItem is constructed, so setItemHeight or
         * setItemTextSize only affect items added after the call.
         */
        int textColor = ActionSheetDialog.this.itemTextColor;
        float height = ActionSheetDialog.this.itemHeight;
        int textSize = ActionSheetDialog.this.itemTextSize;

        public SheetItem(String str, ItemClickListener itemClickListener) {
            this.name = str;
            this.listener = itemClickListener;
        }
    }

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * The cancel listener is optional; the dialog is dismissed whether or not one is set.
     */
    private void onCancelClick(View view) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel();
        }
        this.dialog.dismiss();
    }

    /**
     * The listener receives the 1-based row position, then the dialog closes.
     */
    private void onItemClick(SheetItem sheetItem, int i, View view) {
        sheetItem.listener.onClick(i);
        this.dialog.dismiss();
    }

    private void addSheetItemViews() {
        if (this.sheetItems != null && this.sheetItems.size() > 0) {
            int size = this.sheetItems.size();
            // Seven or more rows get the scroll area capped at half the screen height; for example
            // 8 rows at 43 dp would otherwise exceed that on many screens, and the rest scroll
            // inside it.
            if (size >= 7) {
                // Long lists scroll within half of the screen height
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.svContent.getLayoutParams();
                layoutParams.height = com.density.util.DensityUtil.getScreenHeight() / 2;
                this.svContent.setLayoutParams(layoutParams);
            }
            // The loop counts from 1 so the position handed to listeners is 1-based: the first
            // added item reports 1.
            for (int i = 1; i <= size; i++) {
                SheetItem sheetItem = this.sheetItems.get(i - 1);
                TextView textView = new TextView(this.context);
                textView.setText(sheetItem.name);
                textView.setTextSize((float) sheetItem.textSize);
                // 17 is Gravity.CENTER, and the -1 background is opaque white.
                textView.setGravity(17);
                textView.setBackgroundColor(-1);
                textView.setTextColor(sheetItem.textColor);
                // Copied into an effectively final local so the click lambda can capture it.
                final int position = i;
                textView.setOnClickListener(view -> onItemClick(sheetItem, position, view));
                this.llContent.addView(textView);
                // The params are read only after addView, because the new TextView has no layout
                // params until the LinearLayout assigns its own type; earlier the cast target
                // would be null.
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) textView.getLayoutParams();
                layoutParams2.height = com.density.util.DensityUtil.dp2px(sheetItem.height);
                layoutParams2.width = com.density.util.DensityUtil.getScreenWidth();
                // A 1-pixel gap above each row separates it from the one before.
                layoutParams2.topMargin = 1;
                textView.setLayoutParams(layoutParams2);
            }
        }
    }

    public ActionSheetDialog create() {
        // Inflated with a null parent; the dialog becomes its parent through setContentView.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.view_myactionsheet, null);
        inflate.setMinimumWidth(com.density.util.DensityUtil.getScreenWidth());
        this.svContent = (ScrollView) inflate.findViewById(R.id.svContent);
        this.llContent = (LinearLayout) inflate.findViewById(R.id.llContent);
        this.itemViewsAdded = false;
        this.tvTitle = (TextView) inflate.findViewById(R.id.tvTitle);
        this.tvCancel = (TextView) inflate.findViewById(R.id.tvCancel);
        // The stored cancel values, defaults or earlier assignments, are pushed onto the freshly
        // found cancel view here, since the setters could not apply them before it existed.
        setCancelHeight(this.cancelHeight);
        setCancelTextColor(this.cancelTextColor);
        setCancelTextSize(this.cancelTextSize);
        this.tvCancel.setOnClickListener(view -> onCancelClick(view));
        this.dialog = new Dialog(this.context, R.style.ActionSheetDialogStyle);
        this.dialog.setContentView(inflate);
        Window window = this.dialog.getWindow();
        // Gravity.LEFT | Gravity.BOTTOM
        window.setGravity(83);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Zero offsets keep the window flush with the corner set by the gravity above.
        attributes.x = 0;
        attributes.y = 0;
        window.setAttributes(attributes);
        return this;
    }

    public ActionSheetDialog setItemHeight(float f) {
        this.itemHeight = f;
        return this;
    }

    public ActionSheetDialog setItemTextSize(int i) {
        this.itemTextSize = i;
        return this;
    }

    public ActionSheetDialog setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public ActionSheetDialog setTitle(String str) {
        // 0 is View.VISIBLE; the title view is looked up in create(), so this needs create()
        // first.
        this.tvTitle.setVisibility(0);
        this.tvTitle.setText(str);
        return this;
    }

    public ActionSheetDialog addSheetItem(String str, ItemClickListener itemClickListener) {
        if (this.sheetItems == null) {
            this.sheetItems = new ArrayList<>();
        }
        this.sheetItems.add(new SheetItem(str, itemClickListener));
        return this;
    }

    /**
     * Stores the dp value and applies it at once, so it needs tvCancel from create(); create()
     * itself calls it for that reason.
     */
    public ActionSheetDialog setCancelHeight(float f) {
        this.cancelHeight = f;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.tvCancel.getLayoutParams();
        layoutParams.height = com.density.util.DensityUtil.dp2px(f);
        this.tvCancel.setLayoutParams(layoutParams);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean z) {
        this.dialog.setCancelable(z);
        return this;
    }

    public ActionSheetDialog setCancelTextColor(int i) {
        this.cancelTextColor = i;
        this.tvCancel.setTextColor(i);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean z) {
        this.dialog.setCanceledOnTouchOutside(z);
        return this;
    }

    public ActionSheetDialog setCancelTextSize(int i) {
        this.cancelTextSize = i;
        this.tvCancel.setTextSize((float) i);
        return this;
    }

    /**
     * Must follow create(); builds the rows on the first call only, so repeated calls reuse them.
     */
    public void show() {
        if (!this.itemViewsAdded) {
            addSheetItemViews();
            this.itemViewsAdded = true;
        }
        Dialog dialog = this.dialog;
        if (dialog instanceof Dialog) {
            // Showing through VdsAgent.showDialog lets that SDK observe the dialog as it is
            // displayed.
            VdsAgent.showDialog(dialog);
        } else {
            dialog.show();
        }
    }
}
