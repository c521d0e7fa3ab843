package com.calbenor.myblelibrary.ui.adapter;

import android.databinding.e_2;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calbenor.myblelibrary.AppResources;
import com.calbenor.myblelibrary.BR;
import com.calbenor.myblelibrary.databinding.TextBaseBinding;

import java.util.List;

/**
 * List item that shows one text label, such as a group title.
 */
public class DeviceLabelAdapter extends com.g.a.c.a_2
{

    /**
     * May be null. It is bound as-is to the name variable.
     */
    public String label;

    @Override
    public int a()
    {
        return DeviceLabelAdapter.class.hashCode();
    }

    @Override
    public int b()
    {
        return AppResources.Layout.item_device_label;
    }

    @Override
    public RecyclerView.ViewHolder b(View itemView)
    {
        return createViewHolder(itemView);
    }

    public DeviceLabelAdapter.LabelViewHolder createViewHolder(View view)
    {
        return new LabelViewHolder(view);
    }

    @Override
    public void a(RecyclerView.ViewHolder itemHolder, List payloads)
    {
        LabelViewHolder holder = (LabelViewHolder)itemHolder;
        bindLabel(holder, payloads);
    }

    public void bindLabel(LabelViewHolder holder, List payloads)
    {
        super.a(holder, payloads);
        holder.itemView.getContext();
        holder.binding.setVariable(BR.name, label);
        holder.binding.c();
    }

    protected static class LabelViewHolder extends RecyclerView.ViewHolder
    {
        protected TextBaseBinding binding;

        public LabelViewHolder(View itemView)
        {
            super(itemView);
            // The cast needs item_device_label to produce a TextBaseBinding. Any other binding
            // type throws ClassCastException.
            this.binding = (TextBaseBinding)e_2.a(itemView);
        }
    }

}
