/*
 * List row that shows the current user's own place. It binds the 1-based place and the avatar
 * through data binding. It picks a background image for places 1, 2 and 3, and one shared image
 * for every other place. The place is fixed when the row is created, not read from the adapter
 * position.
 */
package com.pelmelix.mage.course.ui.history.detail.item;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.pelmelix.mage.basic.module.db.Rank;
import com.pelmelix.mage.course.BR;
import com.pelmelix.mage.course.ResourceIds;
import com.pelmelix.mage.course.binding.CourseHistoryItemBinding;

import java.util.List;

final public class RankDetailAdapter extends AbstractItem {

    /**
     * 用户
       */

    private final Rank rank;

    /**
     * 1-based place of the user in the sorted list, as computed by the fragment.
     */
    private final int position;

    public RankDetailAdapter(int position,Rank user ) {
        super();
        this.position = position;
        this.rank = user;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        // The cast relies on the holder having come from this item's getViewHolder.
        bindViewHolder((DetailViewHolder) holder, payloads);
    }

    public void bindViewHolder(DetailViewHolder holder, List<Object> payloads) {
        // The base item binds its own state before the row's fields are set.
        super.bindView(holder, payloads);
        if (holder!=null) {
            final CourseHistoryItemBinding binding = holder.getBinding();
            if (binding!=null){
                binding.setVariable(BR.ranking,position);
            }
            final CourseHistoryItemBinding binding1 = holder.getBinding();
            if(binding1!=null){
                binding1.setVariable(BR.avatar,rank.getAvatar());
            }


                // Place 1 gets gold, 2 silver and 3 copper. Place 4 or more, or any other value,
                // falls to default and uses the shared image.
                switch (position){
                    case 1:
                        // Each branch checks both the binding and the image view, so a view
                        // without them is left as it is.
                        if (holder.getBinding()!=null&& holder.getBinding().rankBgView!=null){
                            holder.getBinding().rankBgView.setImageResource(ResourceIds.Drawable.bg_rank_gold);
                        }
                        break;
                    case 2:
                        if (holder.getBinding()!=null&& holder.getBinding().rankBgView!=null){
                            holder.getBinding().rankBgView.setImageResource(ResourceIds.Drawable.bg_rank_silver);
                        }
                        break;
                    case 3:
                        if (holder.getBinding()!=null&& holder.getBinding().rankBgView!=null){
                            holder.getBinding().rankBgView.setImageResource(ResourceIds.Drawable.bg_rank_copper);
                        }
                        break;
                    default:
                        if (holder.getBinding()!=null&& holder.getBinding().rankBgView!=null){
                            holder.getBinding().rankBgView.setImageResource(ResourceIds.Drawable.bg_rank_other);
                        }
                        break;
            }





        }
    }

		@SuppressLint("ResourceType")
		@Override
		public int getType() {
			// Returning the layout id gives this row a view type separate from the title and user
			// rows, which use their own layouts.
			return ResourceIds.Layout.item_rank_detail;
		}

    public DetailViewHolder createViewHolder(View view) {
        return new DetailViewHolder(view);
    }


    @Override
    public int getLayoutRes() {
        // The layout inflated for this row, which is the one the holder's binding casts to.
        return ResourceIds.Layout.item_rank_detail;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        return createViewHolder(v);
    }


    final public static class DetailViewHolder extends RecyclerView.ViewHolder {
        private CourseHistoryItemBinding binding;

        public DetailViewHolder(View view) {
            super(view);
            // The binding is made once per holder and reused each time the holder is bound.
            this.binding = (CourseHistoryItemBinding) DataBindingUtil.bind(view);
        }

        public final CourseHistoryItemBinding getBinding() {
            return binding;
        }
    }
}
