/*
 * Shows a bottom-anchored dialog with an optional title, a list of text rows and a cancel row.
 * create() must run first: it inflates the layout, finds the views, re-applies the stored cancel
 * styling and builds the Dialog, and setTitle, setCancelable, setCanceledOnTouchOutside and the
 * cancel setters use those objects. addItem only queues SheetItems, and show() turns them into
 * rows. A row tap reaches onItemClick through ItemClickListener, the cancel row reaches onCancel
 * through CancelClickListener, and both paths dismiss the dialog.
 */
package cc.ralnenex.megear.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.common.util.ScreenUtil;
import com.growingio.android.sdk.agent.VdsAgent;
import com.pelmelix.mage.R;

import java.util.ArrayList;
import java.util.List;

public class ActionSheet {
  private Context context;
  private Dialog dialog;
  private TextView titleView;
  private ScrollView scrollView;
  private LinearLayout itemContainer;
  private TextView cancelView;

  private CancelListener cancelListener;

  private float cancelHeight = 43; // dp
  private int cancelTextColor = Color.parseColor("#656574");
  private int cancelTextSize = 16; //sp

  /**
   * These defaults are copied into each SheetItem when it is constructed, so setItemHeight and
   * setItemTextSize only affect items added after the call.
   */
  private float itemHeight = 43; // dp
  private int itemTextColor = Color.parseColor("#656574");
  private int itemTextSize = 16; // sp

  private List<SheetItem> items;


  public ActionSheet(Context context) {
    this.context = context;
  }

  private void buildItems() {
    if (items == null || items.size() <= 0) return;

    int size = items.size();
    // Seven or more rows cap the scroll area at half the screen height so the list scrolls; with
    // six or fewer rows the layout's own height stands.
    if (size >= 7) {
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
      params.height = ScreenUtil.getScreenHeight() / 2;
      scrollView.setLayoutParams(params);
    }

    // Clearing first means a second show() rebuilds the rows instead of appending duplicates.
    itemContainer.removeAllViews();
    // i runs from 1, so the first item reports position 1 to its listener, the second reports 2,
    // and so on; items.get(i - 1) maps back to the 0-based list.
    for (int i = 1; i <= size; i++) {
      final SheetItem item = items.get(i - 1);
      TextView itemView = new TextView(context);
      itemView.setText(item.text);
      itemView.setTextSize(item.textSize);
      itemView.setGravity(Gravity.CENTER);
      itemView.setBackgroundColor(Color.WHITE);
      itemView.setTextColor(item.textColor);

      itemView.setOnClickListener(new ItemClickListener(this, item, i));
      itemContainer.addView(itemView);

      // The params are read after addView, which gives the child LinearLayout params for this cast
      // to work on.
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.getLayoutParams();
      params.height = ScreenUtil.dp2px(item.height);
      params.width = ScreenUtil.getScreenWidth();
      // Leaves a 1-pixel gap above every row.
      params.topMargin = 1;
      itemView.setLayoutParams(params);
    }
  }

  public ActionSheet create() {

    // Every later view lookup and setter depends on this inflation.
    View view = LayoutInflater.from(context).inflate(R.layout.view_myactionsheet, null);
    view.setMinimumWidth(ScreenUtil.getScreenWidth());
    scrollView = (ScrollView) view.findViewById(R.id.svContent);
    itemContainer = (LinearLayout) view.findViewById(R.id.llContent);
    titleView = (TextView) view.findViewById(R.id.tvTitle);
    cancelView = (TextView) view.findViewById(R.id.tvCancel);
    // Applies the stored cancel height, color and size to the newly found cancel view.
    setCancelHeight(cancelHeight);
    setCancelTextColor(cancelTextColor);
    setCancelTextSize(cancelTextSize);

    cancelView.setOnClickListener(new CancelClickListener(this));
    dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
    dialog.setContentView(view);
    Window dialogWindow = dialog.getWindow();
    // Bottom-left gravity with zero x and y offsets, plus the screen-wide minimum width set above,
    // pins the sheet to the bottom edge across the screen.
    dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);

    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.x = 0;
    lp.y = 0;
    dialogWindow.setAttributes(lp);

    return this;
  }


  /**
   * The title view becomes visible only once a title is set.
   */
  public ActionSheet setTitle(String title) {
    titleView.setVisibility(View.VISIBLE);
    titleView.setText(title);
    return this;
  }

  public ActionSheet addItem(String text, ItemSelectListener listener) {
    if (items == null) items = new ArrayList<>();
    items.add(new SheetItem(text, listener));
    return this;
  }
  public ActionSheet setCanceledOnTouchOutside(boolean b) {
    dialog.setCanceledOnTouchOutside(b);
    return this;
  }

  public ActionSheet setCancelable(boolean cancel) {
    dialog.setCancelable(cancel);
    return this;
  }

  public ActionSheet setCancelListener(CancelListener cancelListener) {
    this.cancelListener = cancelListener;
    return this;
  }

  public void show() {
    // Rows are built here, so items added after create() still appear.
    buildItems();
    Dialog sheetDialog = dialog;
    if (!(sheetDialog instanceof Dialog)) {
      sheetDialog.show();
      return;
    }
    VdsAgent.showDialog((Dialog) sheetDialog);
  }

   /**
    * The cancel listener is optional; the dialog is dismissed whether or not one is set.
    */
   final void onCancel(View v) {
    if (cancelListener != null)
      cancelListener.onCancel();
    dialog.dismiss();
  }

   /**
    * Calls the item's listener with the 1-based position before dismissing.
    */
   final void onItemClick(SheetItem item, int position, View v) {
    item.listener.onSelect(position);
    dialog.dismiss();
  }

  /**
   * The class is non-static so its field initializers can read the sheet's current item defaults.
   */
  public class SheetItem {
    String text;
    ItemSelectListener listener;
    float height = itemHeight; // dp
    int textColor = itemTextColor;
    int textSize = itemTextSize; //sp

    public SheetItem(String text, ItemSelectListener listener) {
      this.text = text;
      this.listener = listener;
    }
  }

  public interface ItemSelectListener {
    void onSelect(int which);
  }

  public interface CancelListener {
    void onCancel();
  }

  /**
   * Stores the value and applies it at once, so cancelView must already exist, which means this
   * runs after create().
   */
  public ActionSheet setCancelHeight(float dp) {
    this.cancelHeight = dp;
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cancelView.getLayoutParams();
    params.height = ScreenUtil.dp2px(dp);
    cancelView.setLayoutParams(params);
    return this;
  }

  public ActionSheet setCancelTextColor(int cancelTextColor) {
    this.cancelTextColor = cancelTextColor;
    cancelView.setTextColor(cancelTextColor);
    return this;
  }

  public ActionSheet setCancelTextSize(int cancelTextSize) {
    this.cancelTextSize = cancelTextSize;
    cancelView.setTextSize(cancelTextSize);
    return this;
  }

  public ActionSheet setItemHeight(float dp) {
    this.itemHeight = dp;
    return this;
  }

  public ActionSheet setItemTextSize(int spSize) {
    this.itemTextSize = spSize;
    return this;
  }
}
