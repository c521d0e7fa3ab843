/*
 * FastAdapter row that shows a course's calorie count, duration and level in the course detail
 * layout. The constructor sets the identifier from the course id, and bindItem substitutes fixed
 * placeholders for each value when courseInfo is null.
 */
package cc.ralnenex.megear.ui.course.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.binding.StatsBinding;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.util.TimeUtil;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class CourseInfoItem extends AbstractItem {

    public CourseInfo courseInfo;

    public CourseInfoItem(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
        // The identifier is the hash of the course id, so courses whose ids have equal hashes
        // share an identifier.
        withIdentifier(courseInfo.getId().hashCode());
    }

    @Override
    public int getType() {
        // This class hash gives CourseInfoItem a view type of its own.
        return CourseInfoItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_coursedetail_target;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    public ItemViewHolder createViewHolder(View v) {
        return new ItemViewHolder(v);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        // getViewHolder only ever produces an ItemViewHolder, which is why this cast holds.
        bindItem((ItemViewHolder) holder, list);
    }

    public void bindItem(ItemViewHolder holder, List list) {
        super.bindView(holder, list);
        final Context context = holder.itemView.getContext();
        // The constructor already dereferences courseInfo, so null can only arrive if the public
        // field is reassigned later; in that case the row shows "0" calories.
        holder.binding.setVariable(53, courseInfo == null ? "0" : "" + courseInfo.getCalorie());
        // With no course the duration shows "00:00"; otherwise it uses the short duration format
        // of TimeUtil.
        holder.binding.setVariable(85, courseInfo == null ? "00:00" : TimeUtil.formatShortDuration(courseInfo.getTime()));
        // The level falls back to 1 when there is no course, and it is bound as a number rather
        // than as text.
        holder.binding.setVariable(201, courseInfo == null ? 1 : courseInfo.getLevel());

        holder.binding.executePendingBindings();
    }

    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        protected StatsBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
