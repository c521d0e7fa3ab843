/*
 * FastAdapter row for one course-history category entry that shows the CourseInfo title through
 * data binding and forwards taps to a Listener. The adapter asks getViewHolder for an
 * ItemViewHolder, which binds the inflated layout, then calls bindView, which casts the holder and
 * delegates to bindItem. setListener must be called before the row can be tapped, because every
 * click handler calls the listener directly.
 */
package cc.ralnenex.megear.ui.course.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.binding.CourseCateHistoryItemBinding;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class CourseCateHistoryItem extends AbstractItem {

    public CourseInfo courseInfo;
    public Listener   listener;

    public CourseCateHistoryItem(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
    }

    @Override
    public int getType() {
        // Each item class returns its own class hash as its view type, so RecyclerView never hands
        // this row a holder built for another item class.
        return CourseCateHistoryItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_course_cate_history;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    public ItemViewHolder createViewHolder(View v) {
        return new ItemViewHolder(v);
    }

    public CourseCateHistoryItem setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        // The cast holds because getViewHolder always creates an ItemViewHolder for this item
        // type.
        bindItem((ItemViewHolder) holder, list);
    }

    public void bindItem(ItemViewHolder itemHolder, List list) {
        // The base class is given the holder first so it can apply its own per-item view state
        // before the binding values are written.
        super.bindView(itemHolder, list);
        final Context context = itemHolder.itemView.getContext();
        itemHolder.binding.setVariable(8, courseInfo.getTitle());
        // Click handlers are reattached on every bind, so a recycled holder always reports taps to
        // the item it currently shows.
        itemHolder.binding.getRoot().setOnClickListener(view -> onContentClick(view));
        itemHolder.binding.actionView.setOnClickListener(view -> onActionClick(view));
        // Footer taps are routed to onActionClick, so the Listener receives action and footer taps
        // through the same callback.
        itemHolder.binding.footerView.setOnClickListener(view -> onFooterClick(view));

        // The binding is flushed now rather than on the next frame, so the row has its title
        // before RecyclerView measures and draws it.
        itemHolder.binding.executePendingBindings();
    }

    private void onContentClick(View v) {
        listener.onContentClick(v);
    }

    private void onActionClick(View v) {
        listener.onActionClick(v);
    }

    private void onFooterClick(View v) {
        listener.onActionClick(v);
    }

    /**
     * Each callback receives the view that was tapped; onContentClick is for the whole row, and
     * onActionClick covers the action and footer views.
     */
    public interface Listener {
        void onContentClick(View v);

        void onActionClick(View v);
    }

    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        protected CourseCateHistoryItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
