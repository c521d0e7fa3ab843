/*
 * A FastAdapter row that shows only a text label. It has its own view type from its class hash and
 * binds the label through a DeviceLabelBinding.
 */
package cc.ralnenex.megear.ui.device.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.databinding.DeviceLabelBinding;

import com.pelmelix.mage.R;

import java.util.List;

public class DeviceLabelItem extends com.mikepenz.fastadapter.items.AbstractItem {
    public String label;

    @Override
    public int getType() {
        return DeviceLabelItem.class.hashCode();
    }

    public LabelHolder createHolder(View view) {
        return new LabelHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bindView((LabelHolder) holder, list);
    }

    /**
     * Writes the label into binding variable 201 and executes pending bindings so the text shows
     * before the row is drawn.
     */
    public void bindView(final LabelHolder holder, List list) {
        super.bindView(holder, list);
        final Context context = holder.itemView.getContext();
        holder.binding.setVariable(201, label);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_device_label;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }

    protected static class LabelHolder extends RecyclerView.ViewHolder {
        protected DeviceLabelBinding binding;
        public LabelHolder(View view) {
            super(view);
            // The cast requires the item_device_label layout to produce a DeviceLabelBinding.
            binding = (DeviceLabelBinding) android.databinding.DataBindingUtil.bind(view);
        }
    }
}
