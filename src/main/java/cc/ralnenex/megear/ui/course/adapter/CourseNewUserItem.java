/*
 * FastAdapter row for the new-user layout that carries no data of its own. The adapter creates an
 * ItemViewHolder that binds the layout, and bindItem only lets the base class apply its view state
 * before flushing the binding.
 */
package cc.ralnenex.megear.ui.course.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.binding.RiderBinding;

import com.pelmelix.mage.R;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class CourseNewUserItem extends AbstractItem {

    @Override
    public int getType() {
        // The class hash gives this row its own view type, so it is recycled only with other rows
        // of the same class.
        return CourseNewUserItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_course_new_user;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    public ItemViewHolder createViewHolder(View v) {
        return new ItemViewHolder(v);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        // The cast relies on getViewHolder returning an ItemViewHolder.
        bindItem((ItemViewHolder) holder, list);
    }

    public void bindItem(ItemViewHolder holder, List list) {
        super.bindView(holder, list);
        // No variables are set, so the row shows only what the layout defines by itself.
        holder.binding.executePendingBindings();
    }

    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        protected RiderBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
