/*
 * Shows one course as a card in a FastAdapter list. The adapter gets the view type and layout from
 * the item, builds a holder that attaches the generated data binding to the inflated view, and
 * then calls bindView. bindView widens the cover image to almost the full screen width and pushes
 * the course fields into binding variables by numeric id. The identifier is the hash of the course
 * id, so two items for the same id count as the same entry.
 */
package cc.ralnenex.megear.ui.course.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.databinding.CourseHomeItemBinding;
import com.pelmelix.mage.basic.module.CourseInfo;
import cc.ralnenex.megear.util.TimeUtils;

import com.pelmelix.mage.R;

import java.util.List;

public class CourseHomeItem extends com.mikepenz.fastadapter.items.AbstractItem {
    public CourseInfo courseInfo;

    public CourseHomeItem(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
        // The id must not be null, or the constructor throws NullPointerException. Different ids
        // can still share a hash.
        withIdentifier(courseInfo.getId().hashCode());
    }

    @Override
    public int getType() {
        // The class hash is the same for every instance, so all course cards share one pool of
        // recycled holders.
        return CourseHomeItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_course_home;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }

    public CourseHomeHolder createHolder(View view) {
        return new CourseHomeHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, List list) {
        bindHolder((CourseHomeHolder) viewHolder, list);
    }

    public void bindHolder(final CourseHomeHolder holder, List list) {
        super.bindView(holder, list);
        final Context context = holder.itemView.getContext();
        // The cast only works while the image sits directly inside a ConstraintLayout; any other
        // parent throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.binding.imageView.getLayoutParams();
        // The width is the screen width minus 50dp in pixels. For example, with a 1080px screen
        // and a dp2px result of 150, the width is 930px.
        layoutParams.width = com.common.util.ScreenUtil.getScreenWidth() - com.common.util.ScreenUtil.dp2px(50.0F);
        holder.binding.imageView.setLayoutParams(layoutParams);
        holder.binding.setVariable(201, courseInfo.getTitle());
        holder.binding.setVariable(177, courseInfo.getTag());
        holder.binding.setVariable(199, TimeUtils.formatDurationChinese(courseInfo.getTime()));
        holder.binding.setVariable(137, courseInfo.getLevel());
        // The same level is bound both raw and as a label, so level 3 also appears as "Lv.3".
        holder.binding.setVariable(102, "Lv." + courseInfo.getLevel());
        // Appending "" turns the sport count into a String that fills the placeholder in the
        // string resource.
        holder.binding.setVariable(46, context.getString(R.string.course_count_desc, courseInfo.getSportCount() + ""));
        holder.binding.setVariable(84, courseInfo.getCoverUrl());
        holder.binding.setVariable(120, courseInfo.getCoachName());
        // This applies all variables at once instead of on the next frame, so a recycled card does
        // not briefly show the previous course.
        holder.binding.executePendingBindings();
    }

    protected static class CourseHomeHolder extends RecyclerView.ViewHolder {
        protected CourseHomeItemBinding binding;


        public CourseHomeHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
