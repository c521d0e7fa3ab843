package cc.ralnenex.megear.ui.base.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.databinding.GroupItemBinding;

import com.pelmelix.mage.R;

import java.util.List;

/**
 * Stateless item that only inflates item_group and binds nothing beyond the base class.
 */
public class DividerItem extends com.h.a.c.a_2 {

    @Override
    public int a() {
        // Class hash as the view type shared by all dividers.
        return DividerItem.class.hashCode();
    }


    @Override
    public void a(RecyclerView.ViewHolder holder, List list) {
        bind((DividerViewHolder) holder, list);
    }

    public void bind(DividerViewHolder holder, List list) {
        // Only the base binding runs; the holder's binding is created but never filled.
        super.a(holder, list);
    }

    @Override
    public int b() {
        return R.layout.item_group;
    }

    protected static class DividerViewHolder extends RecyclerView.ViewHolder {
        protected GroupItemBinding binding;

        public DividerViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.a(view);
        }

    }

    @Override
    public RecyclerView.ViewHolder b(View view) {
        return createHolder(view);
    }

    public DividerViewHolder createHolder(View view) {
        return new DividerViewHolder(view);
    }
}
