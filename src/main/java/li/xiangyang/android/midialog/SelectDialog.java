/*
 * Builds a dialog with up to three side-by-side scrolling picker columns of strings. Each column
 * is padded with two blank rows above and below, so the chosen entry can sit two rows below the
 * top. Each setter clamps the start position, builds a padded copy of the list, makes a new
 * SelectAdapter and scrolls the column; the adapter then calls back into bind, which enlarges and
 * selects the row at the stored index plus two. When a column stops scrolling, the shared change
 * listener stores the new index, redraws that column and reports it. The left and right buttons
 * cancel or confirm with the three stored indexes and then dismiss.
 */
package li.xiangyang.android.midialog;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import li.xiangyang.android.adapter.SelectAdapter;
import li.xiangyang.android.midialog.view.BouncingListView;

/**
 * 类似IOS style dialog: 选择列表1和列表2和列表3
 */
public class SelectDialog extends BaseDialog implements SelectAdapter.ViewBinder<String> {
    private SelectAdapter<String> firstAdapter;
    private BouncingListView firstList;
    private SelectAdapter<String> secondAdapter;
    private BouncingListView secondList;
    private SelectAdapter<String> thirdAdapter;
    private BouncingListView thirdList;

    /**
     * Selected index per column into the caller's list, not the padded one; it is 0 when the
     * column is empty or hidden, and it is read by bind and passed to onConfirm.
     */
    private int firstIndex, secondIndex, thirdIndex;
    /**
     * Padded copies built by the setters; the caller's lists are not modified by this class.
     */
    private List<String> firstItems, secondItems, thirdItems;
    private Callback listener;

    public SelectDialog(Context context, Callback listener, String title) {
        super(context, R.layout.midialog_select3);
        this.listener = listener;
        firstList = (BouncingListView) findView(R.id.listFirst);
        secondList = (BouncingListView) findView(R.id.listSecond);
        thirdList = (BouncingListView) findView(R.id.listThird);
        // One listener serves all three lists and tells them apart by identity. It stores the
        // matching index before redrawing, so bind highlights the new row.
        BouncingListView.OnChangeListener changeListener = new BouncingListView.OnChangeListener() {
            @Override
            public void onChange(BouncingListView ls, int position) {
                // Stays 0 if the list matches none of the three, and 0 is then still reported.
                int column = 0;
                if (ls == firstList) {
                    column = 1;
                    firstIndex = position;
                    firstAdapter.notifyDataSetChanged();
                } else if (ls == secondList) {
                    column = 2;
                    secondIndex = position;
                    secondAdapter.notifyDataSetChanged();
                } else if (ls == thirdList) {
                    column = 3;
                    thirdIndex = position;
                    thirdAdapter.notifyDataSetChanged();
                }
                // The position is the top row after snapping, which, because of the two leading
                // blanks, equals the index of the caller's item shown two rows below; it matches
                // the current argument of the setters.
                if (SelectDialog.this.listener != null) SelectDialog.this.listener.onItemSelected(column, position);
            }
        };
        firstList.setOnChangeListener(changeListener);
        secondList.setOnChangeListener(changeListener);
        thirdList.setOnChangeListener(changeListener);
        setTitle(title);
        bindButtons();
    }

    public SelectDialog(Context context, Callback listener, String title,
                        List<String> firstItems, List<String> secondItems, List<String> thirdItems) {
        // Each column starts at position 0; a null or empty list hides that column.
        this(context, listener, title);
        setFirstItems(firstItems, 0);
        setSecondItems(secondItems, 0);
        setThirdItems(thirdItems, 0);
    }

    /**
     * Installs one listener on both buttons: the left button cancels, any other confirms with the
     * three stored indexes, and the dialog is dismissed either way.
     */
    private void bindButtons() {
        // 为选择菜单的按钮添加点击事件
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                /* 正在滚动不允许点击按钮 */
                if(firstList.isScrolling() || secondList.isScrolling() || thirdList.isScrolling()) return;
                if (view.getId() == R.id.btnLeft) {
                    SelectDialog.this.onCancel();
                } else {
                    if (SelectDialog.this.listener != null)
                        SelectDialog.this.listener.onConfirm(firstIndex, secondIndex, thirdIndex);
                }
                // Runs after either callback, so a callback still sees the dialog showing.
                dismiss();
            }
        };
        setLeftClickListener(listener);
        setRightClickListener(listener);
    }

    @Override
    protected void onCancel() {
        // Only forwards to the callback; the button path calls dismiss itself.
        if(listener != null) listener.onCancel();
    }

    /**
     * 设置选择菜单里每一列的单位
     *
     * @param unit1 列1单位
     * @param unit2 列2单位
     * @param unit3 列3单位
     */
    public void setUnits(String unit1, String unit2, String unit3) {
        // A null unit leaves that column's current label text in place.
        if (null != unit1)
            ((TextView) findView(R.id.txtUnitFirst)).setText(unit1);
        if (null != unit2)
            ((TextView) findView(R.id.txtUnitSecond)).setText(unit2);
        if (null != unit3)
            ((TextView) findView(R.id.txtUnitThird)).setText(unit3);
    }

    /**
     * 设置选择菜单里列1的内容
     *
     * @param items   列表1按序填充内容
     * @param current 默认选择的位置
     */
    public void setFirstItems(List<String> items, int current) {
        // Null or empty hides the list and resets its index; an adapter set by an earlier call
        // stays attached to the hidden list.
        if (null == items || items.size() == 0) {
            firstList.setVisibility(View.GONE);
            firstIndex = 0;
            return;
        }
        // Clamps into the caller's range; for example, 5 items with current 9 becomes 4, and -1
        // becomes 0.
        if (current < 0) current = 0;
        else if (current >= items.size()) current = items.size() - 1;

        // 实际展示是有上下各2空白项
        firstItems = new ArrayList<String>(items.size() + 4);
        firstItems.addAll(items);
        items = firstItems;
        // Stored before padding, so it indexes the caller's list; bind adds 2 to find the row.
        firstIndex = current;
        /* 上边空白N项 */
        for (int i = 0, n = 2; i < n; i++) items.add(0, "");
        /* 下边空白N项 */
        for (int i = 0, n = 2; i < n; i++) items.add("");
        // A fresh adapter on each call; bind recognizes it through this field, so the field is set
        // before the list gets the adapter.
        firstAdapter = new SelectAdapter<>(getContext(), items, null, R.layout.midialog_item_select, 0, this);
        firstList.setVisibility(View.VISIBLE);
        // BouncingListView compares the scroll offset with half this height to decide which row to
        // snap to.
        firstList.setItemHeight(dpToPx(40));
        firstList.setAdapter(firstAdapter);
        // Putting padded row current at the top places the caller's item current two rows below
        // it; for example, current 1 puts padded row 3 there.
        firstList.setSelection(firstIndex);
    }

    /**
     * 设置选择菜单里第二列的内容
     *
     * @param items   列表2按序填充内容
     * @param current 默认选择的位置
     */
    public void setSecondItems(List<String> items, int current) {
        // Besides the list, this column also hides the lineSecond and rlSecond views.
        if (null == items || items.size() == 0) {
            secondList.setVisibility(View.GONE);
            findView(R.id.lineSecond).setVisibility(View.GONE);
            findView(R.id.rlSecond).setVisibility(View.GONE);
            secondIndex = 0;
            return;
        }
        // Shown again here, since an earlier empty call may have hidden them.
        findView(R.id.lineSecond).setVisibility(View.VISIBLE);
        findView(R.id.rlSecond).setVisibility(View.VISIBLE);
        if (current < 0) current = 0;
        else if (current >= items.size()) current = items.size() - 1;

        // 实际展示是有上下各2空白项
        secondItems = new ArrayList<String>(items.size() + 4);
        secondItems.addAll(items);
        items = secondItems;
        secondIndex = current;
        /* 上边空白N项 */
        for (int i = 0, n = 2; i < n; i++) items.add(0, "");
        /* 下边空白N项 */
        for (int i = 0, n = 2; i < n; i++) items.add("");
        secondAdapter = new SelectAdapter<>(getContext(), items, null, R.layout.midialog_item_select, 0, this);
        secondList.setVisibility(View.VISIBLE);
        secondList.setItemHeight(dpToPx(40));
        secondList.setAdapter(secondAdapter);
        secondList.setSelection(secondIndex);
    }

    /**
     * 设置选择菜单里第三列的内容
     *
     * @param items   列表3按序填充内容
     * @param current 默认选择的位置
     */
    public void setThirdItems(List<String> items, int current) {
        // Same steps as setSecondItems, applied to the third column and its lineThird and rlThird
        // views.
        if (null == items || items.size() == 0) {
            thirdList.setVisibility(View.GONE);
            findView(R.id.lineThird).setVisibility(View.GONE);
            findView(R.id.rlThird).setVisibility(View.GONE);
            thirdIndex = 0;
            return;
        }
        findView(R.id.lineThird).setVisibility(View.VISIBLE);
        findView(R.id.rlThird).setVisibility(View.VISIBLE);
        if (current < 0) current = 0;
        else if (current >= items.size()) current = items.size() - 1;

        // 实际展示是有上下各2空白项
        thirdItems = new ArrayList<String>(items.size() + 4);
        thirdItems.addAll(items);
        items = thirdItems;
        thirdIndex = current;
        /* 上边空白N项 */
        for (int i = 0, n = 2; i < n; i++) items.add(0, "");
        /* 下边空白N项 */
        for (int i = 0, n = 2; i < n; i++) items.add("");
        thirdAdapter = new SelectAdapter<>(getContext(), items, null, R.layout.midialog_item_select, 0, this);
        thirdList.setVisibility(View.VISIBLE);
        thirdList.setItemHeight(dpToPx(40));
        thirdList.setAdapter(thirdAdapter);
        thirdList.setSelection(thirdIndex);
    }

    @Override
    public void bind(SelectAdapter<String> adapter, String item, View view, int position, boolean isScrolling) {
        // Picks the stored index of whichever column owns this adapter; an unknown adapter uses 0.
        int index = 0;
        if (adapter == firstAdapter) index = firstIndex;
        else if (adapter == secondAdapter) index = secondIndex;
        else if (adapter == thirdAdapter) index = thirdIndex;
        // The holder is cached in the view tag, so a recycled row skips findViewById.
        ViewHolder holder = (ViewHolder) view.getTag();
        if (null == holder) {
            holder = new ViewHolder((TextView) view.findViewById(R.id.txtItem));
            view.setTag(holder);
        }
        holder.textView.setText(item);
        Resources r = getContext().getResources();
        /* 之所以加2，原因和上边空2项有关 */
        if (position == index + 2) {
            // getDimension already returns pixels, so COMPLEX_UNIT_PX avoids scaling them twice.
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 
                    r.getDimension(R.dimen.item_text_selected));
            holder.textView.setSelected(true);
        } else {
            holder.textView.setSelected(false);
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 
                    r.getDimension(R.dimen.item_text_normal));
        }
    }

    /**
     * 设置点击事件监听，可为null
     *
     * @param listener 回调
     */
    public void setCallback(Callback listener) {
        // Replaces the callback read by the change listener, the buttons and onCancel.
        this.listener = listener;
    }

    /**
     * For onItemSelected, the position is the index into the caller's list for that column;
     * onConfirm receives all three stored indexes, with 0 for hidden columns.
     */
    public interface Callback {
        /* column：用户选择第几个列表，从1开始 */
        void onItemSelected(int column, int position);
        void onConfirm(int first, int second, int third);
        void onCancel();
    }

    /**
     * Caches the row's text view for reuse in bind.
     */
    private class ViewHolder {
        TextView textView;
        public ViewHolder(TextView textView) {
            this.textView = textView;
        }
    }
}
