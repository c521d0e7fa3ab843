/*
 * Shows a course's calorie, duration and level in a detail row. The course is stored at
 * construction and bound on each bind. Each value falls back to a default if the course field is
 * null by then.
 */
package cc.ralnenex.megear.ui.course.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.databinding.CourseDetailTargetBinding;
import com.pelmelix.mage.basic.module.CourseInfo;
import cc.ralnenex.megear.util.TimeUtils;

import com.pelmelix.mage.R;

import java.util.List;

public class CourseTargetItem extends com.mikepenz.fastadapter.items.AbstractItem {
    public CourseInfo courseInfo;

    public CourseTargetItem(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
        // The constructor reads the id, so a null course throws here. The null checks in
        // bindHolder only matter if the public field is set to null later.
        withIdentifier(courseInfo.getId().hashCode());
    }

    @Override
    public int getType() {
        return CourseTargetItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_coursedetail_target;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }

    public CourseTargetHolder createHolder(View view) {
        return new CourseTargetHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, List list) {
        bindHolder((CourseTargetHolder) viewHolder, list);
    }

    public void bindHolder(final CourseTargetHolder holder, List list) {
        super.bindView(holder, list);
        holder.itemView.getContext();
        // String concatenation turns the calorie into text. A missing course shows "0".
        holder.binding.setVariable(15, courseInfo == null ? "0" : courseInfo.getCalorie() + "");
        // A missing course shows "00:00"; otherwise the duration is formatted in its short form.
        holder.binding.setVariable(199, courseInfo == null ? "00:00" : TimeUtils.formatDurationShort(courseInfo.getTime()));
        // A missing course falls back to level 1.
        holder.binding.setVariable(136, courseInfo == null ? 1 : courseInfo.getLevel());
        holder.binding.executePendingBindings();

    }

    protected static class CourseTargetHolder extends RecyclerView.ViewHolder {
        protected CourseDetailTargetBinding binding;

        public CourseTargetHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
