/*
 * General menu row for a FastAdapter list. bind resolves the title, subtitle, value, icon and
 * color through the resolve methods, pushes them with the visible flag into the item_simple
 * binding, and executes it. Each resolver takes a Context so a subclass can compute its value from
 * resources; here the text resolvers return the stored fields.
 */
package cc.ralnenex.megear.ui.base.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.databinding.ItemSimpleBinding;

import com.pelmelix.mage.R;

import java.util.List;

public class MenuItem2 extends com.mikepenz.fastadapter.items.AbstractItem {


    public String title;

    public String subtitle;

    public String value;

    public int iconRes = 0;
    /**
     * Overwritten on every bind by resolveColor, so a value assigned directly never reaches the
     * view.
     */
    public int color = 0;
    /**
     * Only passed to the layout as a binding variable; the row is still created and bound when
     * this is false.
     */
    public boolean visible = true;

    @Override
    public int getType() {
        // Every MenuItem2 shares one view type, so their holders are interchangeable.
        return MenuItem2.class.hashCode();
    }


    /**
     * Always loads base_color_2 and stores it in color, replacing any earlier value.
     */
    public int resolveColor(Context context) {
        color = context.getResources().getColor(R.color.base_color_2);
        return color;
    }

    public static class MenuItemViewHolder extends RecyclerView.ViewHolder {
        public ItemSimpleBinding binding;


        public MenuItemViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
    }

    public MenuItemViewHolder createHolder(View view) {
        return new MenuItemViewHolder(view);
    }

    public MenuItem2 setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public MenuItem2 setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bind((MenuItemViewHolder) holder, list);
    }

    public void bind(MenuItemViewHolder holder, List list) {
        super.bindView(holder, list);
        Context context = holder.itemView.getContext();
        // The numbers are the generated binding variable ids
        holder.binding.setVariable(201, resolveTitle(context));
        holder.binding.setVariable(125, resolveSubtitle(context));
        holder.binding.setVariable(46, resolveValue(context));
        holder.binding.setVariable(154, visible);
        holder.binding.setVariable(83, resolveIcon(context));
        holder.binding.setVariable(202, resolveColor(context));
        holder.binding.executePendingBindings();
    }

    public String resolveTitle(Context context) {
        return this.title;
    }

    public String resolveSubtitle(Context context) {
        return this.subtitle;
    }

    public String resolveValue(Context context) {
        return this.value;
    }

    public Drawable resolveIcon(Context context) {
        // An iconRes of 0 means no icon: the binding gets null instead of a resource lookup for id
        // 0.
        return iconRes == 0 ? null : context.getResources().getDrawable(iconRes);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_simple;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }



}
