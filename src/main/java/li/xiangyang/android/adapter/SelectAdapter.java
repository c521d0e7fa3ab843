/*
 * Adapts a list to a list view and picks one of two row layouts per position, by whether that
 * position is in selectedIds; a ViewBinder fills in each row. Item ids are the positions
 * themselves, so selectedIds holds positions as longs. getView tags each inflated row with its
 * selection state, so a recycled row is reused only when its layout fits.
 */
package li.xiangyang.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

import li.xiangyang.android.midialog.R2;

public class SelectAdapter<T> extends BaseAdapter {
    Context context;
    List<T> items;
    Set<Long> selectedIds;
    int selectedItemLayout, itemLayout;
    /**
     * Weak handle to the binder. getView binds through the strong reference held in callback.
     */
    WeakReference<ViewBinder<T>> callbackRef;
    private final ViewBinder<T> callback;

    public SelectAdapter(Context context, List<T> items,
                         Set<Long> selectedIds,
                         int itemLayout, int selectedItemLayout,
                         ViewBinder<T> callback) {
        this.context = context;
        this.items = items;
        this.selectedIds = selectedIds;
        this.callbackRef = new WeakReference<>(callback);
        this.callback = callback;
        this.itemLayout = itemLayout;
        this.selectedItemLayout = selectedItemLayout;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // The cast to long matters, because an Integer never equals the Long elements of the set.
        // A null set means no row is selected.
        boolean isSelected = selectedIds != null && selectedIds.contains((long) position);
        // A recycled row is reused only if its Boolean tag matches. For example, when position 2
        // is in the set, a row tagged false is dropped and the selected layout is inflated.
        if (view == null || !Boolean.valueOf(isSelected).equals(view.getTag(R2.layout.midialog_list_group_header))) {
            if (isSelected) {
                view = LayoutInflater.from(context).inflate(selectedItemLayout, parent, false);
                view.setTag(R2.layout.midialog_list_group_header, true);
            } else {
                view = LayoutInflater.from(context).inflate(itemLayout, parent, false);
                view.setTag(R2.layout.midialog_list_group_header, false);
            }
        }
        callback.bind(this, items.get(position), view, position, isSelected);
        return view;
    }

    public interface ViewBinder<T> {
        void bind(SelectAdapter<T> adapter, T obj, View view, int position, boolean isSelected);
    }
}
