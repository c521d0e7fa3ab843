/*
 * Shows a static logo row in the history detail list using the item_history_detail_logo layout; it
 * binds no per-item data, so bindLogo only runs the FastAdapter base binding.
 */
package com.pelmelix.mage.course.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.pelmelix.mage.course.ResourceIds;
import com.pelmelix.mage.course.binding.ViewOnlyBinding;

import java.util.List;

/**
 * 历史纪录页面详情的Logo item
 */
public class HistoryDetailLogoItem extends AbstractItem {

    // 以类的hashCode作为item类型
    @Override
    public int getType() {
        return HistoryDetailLogoItem.class.hashCode();
    }

    public LogoViewHolder newViewHolder(View view) {
        return new HistoryDetailLogoItem.LogoViewHolder(view);
    }

    // 布局id
    @Override
    public int getLayoutRes() {
        return ResourceIds.Layout.item_history_detail_logo;
    }

    // 绑定数据
    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        bindLogo((LogoViewHolder) holder,payloads);
    }

    // 创建ViewHolder
    @Override
    public RecyclerView.ViewHolder getViewHolder(View rootView) {
        return newViewHolder(rootView);
    }

    /**
     * Nothing beyond the base bindView is needed, because the row has no per-item values.
     */
    public void bindLogo(LogoViewHolder holder,List payloads){
        super.bindView(holder,payloads);
    }


    protected static class LogoViewHolder extends RecyclerView.ViewHolder {

        /**
         * The binding returned for the layout is cast to ViewOnlyBinding, so a layout that
         * produces any other binding class makes the cast throw ClassCastException when the holder
         * is created.
         */
        protected ViewOnlyBinding binding;

        public LogoViewHolder(View itemView) {
            super(itemView);
            binding = (ViewOnlyBinding) DataBindingUtil.bind(itemView);
        }
    }
}
