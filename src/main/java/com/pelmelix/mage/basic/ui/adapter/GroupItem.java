/*
 * List row that inflates item_group and binds it through data binding, with no data of its own.
 * getViewHolder and bindView forward to createHolder and bindData, the hooks subclasses override
 * to supply their own holder or add binding steps.
 */
package com.pelmelix.mage.basic.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.pelmelix.mage.basic.R;
import com.pelmelix.mage.basic.binding.BaseViewBinding;

import java.util.List;

public class GroupItem extends AbstractItem {

    @Override
    public int getType() {
        // Every GroupItem shares one view type, so the adapter can recycle their views into each
        // other.
        return GroupItem.class.hashCode();
    }

    protected static class GroupHolder extends RecyclerView.ViewHolder {
        protected BaseViewBinding binding;

        public GroupHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public GroupHolder createHolder(View view) {
        return new GroupHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        bindData((GroupHolder) holder, payloads);
    }

    public void bindData(GroupHolder holder, List payloads) {
        super.bindView(holder, payloads);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_group;
    }
}
