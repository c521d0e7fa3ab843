/*
 * List row for one ranked entry. On bind it sets the name, the average speed rounded to a whole
 * number, and the sport time as minutes and seconds. It sets a place number taken from the row's
 * adapter position, then gives the top three places their own ranking background.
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
import com.pelmelix.mage.course.binding.CourseDetailBinding;

import java.util.List;

final public class RankUserAdapter extends AbstractItem {

    /**
     * 用户
       */

    private final Rank rank;

    public RankUserAdapter(Rank rank) {
        super();
        this.rank = rank;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        // The cast relies on the holder having come from this item's getViewHolder.
        bindViewHolder((UserViewHolder) holder, payloads);
    }

    public void bindViewHolder(RankUserAdapter.UserViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        if (holder!=null) {
            final CourseDetailBinding binding = holder.getBinding();
            if (binding!=null){
                binding.setVariable(BR.name,rank.getName());


                if (rank.getAvgSpeed()!=null) {
                    // %.0f rounds to a whole number, so 12.6 gives "13"; a null speed leaves the
                    // variable unset.
                    binding.setVariable(BR.avgSpeed, String.format("%.0f",rank.getAvgSpeed()));
                }



                if (rank.getSportTime()!=null){
                    // Seconds are printed as total minutes and seconds, so 125 gives 02:05 and
                    // 3725 gives 62:05.
                    final long seconds = rank.getSportTime();
                    binding.setVariable(BR.sportTime,String.format("%02d:%02d",seconds / 60,seconds % 60));
                }





                // The place comes from the row's position, not from the Rank. With the summary row
                // at 0 and the title at 1, position 2 gives place 1 and position 4 gives place 3.
                final int position = holder.getAdapterPosition() -1;


                binding.setVariable(BR.ranking,position);

                // Only places 1 to 3 set a background. Other places clear the background.
                switch (position){
                    case 1:
                        // Each top place puts its own background on the ranking text view.
                        holder.getBinding().tvRanking.setBackgroundResource(ResourceIds.Drawable.bg_course_history_first);
                        break;
                    case 2:
                        holder.getBinding().tvRanking.setBackgroundResource(ResourceIds.Drawable.bg_course_history_second);
                        break;
                    case 3:
                        holder.getBinding().tvRanking.setBackgroundResource(ResourceIds.Drawable.bg_course_history_third);
                        break;
                    default:
                        holder.getBinding().tvRanking.setBackgroundResource(0);
                        break;
                }

                // Applies the bound variables at once rather than on the next frame.
                binding.executePendingBindings();
            }
        }
    }

		@SuppressLint("ResourceType")
		@Override
		public int getType() {
			return ResourceIds.Layout.item_rank_user;
		}

    public UserViewHolder createViewHolder(View view) {
        return new UserViewHolder(view);
    }


    @Override
    public int getLayoutRes() {
        return ResourceIds.Layout.item_rank_user;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        return createViewHolder(v);
    }


    final public static class UserViewHolder extends RecyclerView.ViewHolder {
        private final CourseDetailBinding binding;

        public UserViewHolder(View view) {
            super(view);
            // The binding is created once here and kept for every later bind of this holder.
            this.binding = (CourseDetailBinding) DataBindingUtil.bind(view);
        }

        public final CourseDetailBinding getBinding() {
            return binding;
        }
    }
}
