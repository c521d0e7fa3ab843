/*
 * Button-like row whose layout is chosen per instance, item_empty by default, and bound through
 * data binding with three variables: a style resource, a height value and a title. An empty or
 * null text falls back to the btn_text_empty string. The fluent setters return the item, so it can
 * be built in one chain before it is added to the adapter.
 */
package com.pelmelix.mage.basic.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.pelmelix.mage.basic.BR;
import com.pelmelix.mage.basic.R;

import java.util.List;

/**
 * 按钮项目
 */

public class TextButtonItem extends AbstractItem {
    /**
     * Layout returned by getLayoutRes; it should declare style, value and title binding variables
     * for bindData to set them.
     */
    public int layoutId = R.layout.item_empty;
    public String text;
    public int styleRes = 0;
    /**
     * Row height in px, passed to the binding as its value.
     */
    public int height = 0;

    @Override
    public int getType() {
        return TextButtonItem.class.hashCode();
    }

    protected static class ButtonHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ButtonHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public ButtonHolder createHolder(View view) {
        return new ButtonHolder(view);
    }

    public TextButtonItem setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        bindData((ButtonHolder) holder, payloads);
    }

    public void bindData(ButtonHolder holder, List payloads) {
        super.bindView(holder, payloads);
        Context context = holder.itemView.getContext();
        holder.binding.setVariable(BR.style, styleRes);
        holder.binding.setVariable(BR.value, height);
        // TextUtils.isEmpty treats both null and "" as empty, so either one shows the fallback
        // string.
        holder.binding.setVariable(BR.title, TextUtils.isEmpty(text) ? context.getString(R.string.btn_text_empty) : text);
        holder.binding.executePendingBindings();
    }

    public TextButtonItem setStyleRes(int styleRes) {
        this.styleRes = styleRes;
        return this;
    }

    public TextButtonItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
