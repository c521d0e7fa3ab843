/*
 * Describes one row in a FastAdapter list. The row inflates the item_logout layout and wraps it in
 * a view holder that holds the layout's data binding. Binding only flushes pending binding work,
 * so the row sets no data of its own.
 */
package cc.ralnenex.megear.ui.setting.logout;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.databinding.LogoutItemBinding;

import com.pelmelix.mage.R;

import java.util.List;

public class LogoutItem extends com.mikepenz.fastadapter.items.AbstractItem<LogoutItem, LogoutItem.LogoutViewHolder> {

    @Override
    public int getType() {
        // The class hash code is the same for every LogoutItem, so all rows of this kind share one
        // view type and reuse each other's recycled holders.
        return LogoutItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_logout;
    }

    @Override
    public void bindView(LogoutViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.itemView.getContext();
        LogoutItemBinding binding = holder.binding;
        binding.executePendingBindings();
    }

    protected static class LogoutViewHolder extends RecyclerView.ViewHolder {

        public LogoutItemBinding binding;

        public LogoutViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }
    }

    @Override
    public LogoutViewHolder getViewHolder(View view) {
        return new LogoutViewHolder(view);
    }

}
