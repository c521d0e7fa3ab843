/*
 * Static separator row for a FastAdapter list, inflated from item_group and carrying no per-item
 * data. bind only runs the base bindView, and all DividerItems share one view type through the
 * class hash code.
 */
package cc.ralnenex.megear.ui.base.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.databinding.GroupItemBinding;

import com.pelmelix.mage.R;

import java.util.List;

public class DividerItem extends com.mikepenz.fastadapter.items.AbstractItem {

    @Override
    public int getType() {
        return DividerItem.class.hashCode();
    }


    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bind((DividerViewHolder) holder, list);
    }

    public void bind(DividerViewHolder holder, List list) {
        super.bindView(holder, list);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_group;
    }

    protected static class DividerViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is created, but bind sets no variables on it, so the row shows only what the
         * layout defines.
         */
        protected GroupItemBinding binding;

        public DividerViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }

    public DividerViewHolder createHolder(View view) {
        return new DividerViewHolder(view);
    }
}
