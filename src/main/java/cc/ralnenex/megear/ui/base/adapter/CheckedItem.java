/*
 * Row with a title and a check state for a FastAdapter list. bind sets a fresh
 * CheckedChangeCallback as the listener of the item_checked binding, pushes the title and the
 * checked flag into it, and executes it. Toggles reaching the callback are forwarded to
 * checkListener if one is set. The checked field is read only at bind time; nothing in this class
 * writes it back when the state changes.
 */
package cc.ralnenex.megear.ui.base.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;

import cc.ralnenex.megear.databinding.ItemCheckedBinding;

import com.pelmelix.mage.R;

import java.util.List;

public class CheckedItem extends com.mikepenz.fastadapter.items.AbstractItem {


    public String title;

    public boolean checked;

    private CompoundButton.OnCheckedChangeListener checkListener;

    /**
     * A non-static inner class, so each callback reads the checkListener of the item that created
     * it.
     */
    public class CheckedChangeCallback {
        public void onCheckedChanged(final CompoundButton buttonView,
                                     final boolean isChecked) {
            // checkListener is never assigned in this class, so it is only notified when set.
            if (checkListener != null) {
                checkListener.onCheckedChanged(buttonView, isChecked);
            }
        }
    }

    @Override
    public int getType() {
        // Every CheckedItem shares one view type, so their holders are interchangeable.
        return CheckedItem.class.hashCode();
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bind((CheckedViewHolder) holder, list);
    }

    public void bind(CheckedViewHolder holder, List list) {
        super.bindView(holder, list);
        holder.itemView.getContext();
        // A new callback on each bind ties a recycled holder to the item now bound, so later
        // toggles reach this item's listener and not the previous item's.
        holder.binding.setListener(new CheckedChangeCallback());
        // 201 and 23 are the generated binding variable ids
        holder.binding.setVariable(201, getTitle());
        holder.binding.setVariable(23, checked);
        holder.binding.executePendingBindings();
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_checked;
    }

    protected static class CheckedViewHolder extends RecyclerView.ViewHolder {
        public ItemCheckedBinding binding;


        public CheckedViewHolder(View view) {
            super(view);

            this.binding = DataBindingUtil.bind(view);
        }

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }

    public CheckedViewHolder createHolder(View view) {
        return new CheckedViewHolder(view);
    }
}
