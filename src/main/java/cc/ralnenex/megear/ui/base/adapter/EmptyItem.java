/*
 * Placeholder row for an empty list, with its layout, image, text and height set per instance.
 * bind writes the image and text into the binding, using the btn_text_empty string when text is
 * null or empty. Because the layout can differ per instance, the view type is the layout id. The
 * holder remembers the height its view was inflated with, so a later bind without a fixed height
 * can restore it.
 */
package cc.ralnenex.megear.ui.base.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.pelmelix.mage.R;

import java.util.List;

public class EmptyItem extends com.mikepenz.fastadapter.items.AbstractItem {

    public String text;
    /**
     * Defaults to item_empty. setLayoutId changes both getLayoutRes and getType, so items with
     * different layouts never share a holder.
     */
    public int layoutId = R.layout.item_empty;
    /**
     * Passed to the binding unchanged, including 0 when no image was set.
     */
    public int imageRes = 0;
    /**
     * Written straight into LayoutParams.height, so the unit is pixels; for example,
     * setHeight(600) makes the row 600 px tall.
     */
    public int height = 0;

    @Override
    public int getType() {
        // The layout id as the view type, because b() may return a different layoutId per
        // instance.
        return layoutId;
    }


    public EmptyItem setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bind((EmptyViewHolder) holder, list);
    }

    public void bind(EmptyViewHolder holder, List list) {
        super.bindView(holder, list);
        Context context = holder.itemView.getContext();
        // 92 and 201 are the generated binding variable ids
        holder.binding.setVariable(92, imageRes);
        holder.binding.setVariable(201, TextUtils.isEmpty(text) ? context.getString(R.string.btn_text_empty) : text);
        holder.binding.executePendingBindings();
        // A height above 0 makes the item fill that much of the page; 0 keeps the layout height.
        if (height > 0) {
            holder.itemView.getLayoutParams().height = height;
        } else if (holder.itemView.getLayoutParams() != null) {
            // For example, a holder that was stretched to 600 px for one item returns to its
            // inflated height when it is reused for an item whose height is 0.
            holder.itemView.getLayoutParams().height = holder.defaultHeight;
        }
    }

    public EmptyItem setHeight(int height) {
        this.height = height;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    protected static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;
        /**
         * Stays WRAP_CONTENT when the inflated view has no LayoutParams yet.
         */
        private int defaultHeight = ViewGroup.LayoutParams.WRAP_CONTENT;


        public EmptyViewHolder(View view) {
            super(view);

            this.binding = DataBindingUtil.bind(view);
            if (view.getLayoutParams() != null) {
                this.defaultHeight = view.getLayoutParams().height;
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }

    public EmptyViewHolder createHolder(View view) {
        return new EmptyViewHolder(view);
    }

    public EmptyItem setImageRes(int imageRes) {
        this.imageRes = imageRes;
        return this;
    }
}
