/*
 * Shows one row of a ranking list. It flags the row whose session id equals the course image value
 * stored in RideManager, writes a rank number taken from the row's position into the SportRanking,
 * and then binds that ranking object.
 */
package cc.ralnenex.megear.ui.course.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.pelmelix.mage.basic.module.SportRanking;

import com.pelmelix.mage.R;

import java.util.List;

public class CourseRankingItem extends com.mikepenz.fastadapter.items.AbstractItem {
    public SportRanking ranking;

    public CourseRankingItem(SportRanking ranking) {
        this.ranking = ranking;
        // A null session id makes the constructor throw.
        withIdentifier(ranking.getSessionId().hashCode());
    }

    @Override
    public int getType() {
        return CourseRankingItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_course_ranking;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }

    public CourseRankingHolder createHolder(View view) {
        return new CourseRankingHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, List list) {
        bindHolder((CourseRankingHolder) viewHolder, list);
    }

    public void bindHolder(final CourseRankingHolder holder, List list) {
        super.bindView(holder, list);
        String courseImage = cc.ralnenex.megear.prefs.RideManager.getInstance().getCourseImage();
        // When the stored value is null or empty, no row is flagged.
        boolean isCurrentRank = !TextUtils.isEmpty(courseImage) && courseImage.equals(ranking.getSessionId());
        holder.binding.setVariable(89, isCurrentRank);
        // Rank number follows the position in the list
        ranking.setNo(holder.getAdapterPosition() + 1);
        // This binding comes after setNo so the row shows the number just written. Position 0
        // gives 1, and position 4 gives 5. RecyclerView.NO_POSITION (-1) would give 0.
        holder.binding.setVariable(168, ranking);
        holder.binding.executePendingBindings();

    }

    protected static class CourseRankingHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is held as the generic type, so variables are set only by numeric id.
         */
        protected ViewDataBinding binding;

        public CourseRankingHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }


    }
}
