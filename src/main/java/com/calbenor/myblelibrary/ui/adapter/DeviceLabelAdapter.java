/*
 * FastAdapter list item that shows a plain text label. It binds the label string into a
 * TextBaseBinding under BR.name and gives the row its own view type and layout.
 */
package com.calbenor.myblelibrary.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calbenor.myblelibrary.AppResources;
import com.calbenor.myblelibrary.BR;
import com.calbenor.myblelibrary.databinding.TextBaseBinding;

import java.util.List;

public class DeviceLabelAdapter extends com.mikepenz.fastadapter.items.AbstractItem
{

    public String label;

    @Override
    public int getType()
    {
        // The class hash is the view type, keeping label rows apart from device rows in the same
        // list.
        return DeviceLabelAdapter.class.hashCode();
    }

    @Override
    public int getLayoutRes()
    {
        return AppResources.Layout.item_device_label;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView)
    {
        return createViewHolder(itemView);
    }

    public DeviceLabelAdapter.LabelViewHolder createViewHolder(View view)
    {
        return new LabelViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder itemHolder, List payloads)
    {
        LabelViewHolder holder = (LabelViewHolder)itemHolder;
        bindLabel(holder, payloads);
    }

    public void bindLabel(LabelViewHolder holder, List payloads)
    {
        super.bindView(holder, payloads);
        holder.itemView.getContext();
        holder.binding.setVariable(BR.name, label);
        holder.binding.executePendingBindings();
    }

    protected static class LabelViewHolder extends RecyclerView.ViewHolder
    {
        protected TextBaseBinding binding;

        public LabelViewHolder(View itemView)
        {
            super(itemView);
            // The cast requires item_device_label to be a layout whose generated binding is
            // TextBaseBinding.
            this.binding = (TextBaseBinding)DataBindingUtil.bind(itemView);
        }
    }

}
