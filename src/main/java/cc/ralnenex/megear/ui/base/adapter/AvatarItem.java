/*
 * Avatar row for a FastAdapter list. The adapter gets an AvatarViewHolder for the item_avatar
 * layout from getViewHolder, then bindView pushes the avatar URL into the holder's data binding
 * and executes it at once.
 */
package cc.ralnenex.megear.ui.base.adapter;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.databinding.ItemAvatarBinding;

import com.pelmelix.mage.R;

import java.util.List;

public class AvatarItem extends com.mikepenz.fastadapter.items.AbstractItem {


    public String avatarUrl;

    @Override
    public int getType() {
        // The class hash code gives every AvatarItem the same view type, so their holders are
        // recycled only among avatar rows.
        return AvatarItem.class.hashCode();
    }

    public AvatarItem setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    /**
     * Returns the stored URL unchanged. The Context parameter is unused here, which leaves room
     * for an override to derive the value from resources.
     */
    public String getAvatarUrl(Context context) {
        return this.avatarUrl;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bind((AvatarViewHolder) holder, list);
    }

    public void bind(AvatarViewHolder holder, List list) {
        super.bindView(holder, list);
        Context context = holder.itemView.getContext();
        // 7 is the generated binding variable id
        holder.binding.setVariable(7, getAvatarUrl(context));
        // Applies the new value immediately instead of on the next frame, which matters when a
        // recycled holder still shows another row's data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_avatar;
    }

    protected static class AvatarViewHolder extends RecyclerView.ViewHolder {
        protected ItemAvatarBinding binding;


        public AvatarViewHolder(View view) {
            super(view);

            this.binding = DataBindingUtil.bind(view);
        }

    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }

    public AvatarViewHolder createHolder(View view) {
        return new AvatarViewHolder(view);
    }
}
