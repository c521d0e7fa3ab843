/*
 * Adapts a TabItem into a FastAdapter list row: getViewHolder wraps the inflated item_menu layout
 * in a holder that binds it once, and bindView pushes the tab's icon resource and resolved title
 * string into that binding. setItem must be called before the row is bound, because bindView reads
 * item directly.
 */
package cc.ralnenex.megear.ui.home.menu;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.databinding.MenuItemBinding;
import com.pelmelix.mage.basic.module.TabItem;

import com.pelmelix.mage.R;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class TabMenuItem extends AbstractItem<TabMenuItem, TabMenuItem.TabMenuViewHolder> {

    public TabItem item;

    @Override
    public int getType() {
        // Every instance returns the same value, so the adapter treats all tab menu rows as one
        // view type and can recycle them among each other.
        return TabMenuItem.class.hashCode();
    }

    @Override
    public TabMenuViewHolder getViewHolder(View view) {
        return new TabMenuViewHolder(view);
    }

    public TabMenuItem setItem(TabItem item) {
        this.item=item;

        return this;
    }

    @Override
    public void bindView(TabMenuViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        final Context context = holder.itemView.getContext();

        // binding variable ids of the icon and the title
        holder.binding.setVariable(83, item.iconResId);
        holder.binding.setVariable(201, context.getString(item.titleResId));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_menu;
    }

    protected static class TabMenuViewHolder extends RecyclerView.ViewHolder {
        protected MenuItemBinding binding;

        public TabMenuViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
