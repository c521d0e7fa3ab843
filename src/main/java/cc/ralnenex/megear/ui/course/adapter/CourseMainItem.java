/*
 * FastAdapter row for a course in the main course layout, built from a CourseInfo. It binds the
 * same values as CourseItem, including the title, tag, localized duration, level, "Lv." label,
 * sport count, cover and coach name, but uses item_course_main and CourseMainItemBinding. The
 * identifier comes from the course id in the constructor, and the values are read again from
 * courseInfo on every bind.
 */
package cc.ralnenex.megear.ui.course.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.binding.CourseMainItemBinding;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.util.TimeUtil;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class CourseMainItem extends AbstractItem {

    public CourseInfo courseInfo;

    public CourseMainItem(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
        // The identifier is the hash of the course id, so equal ids always produce equal
        // identifiers.
        withIdentifier(courseInfo.getId().hashCode());
    }

    @Override
    public int getType() {
        // Because it returns its own class hash, this row never shares recycled holders with
        // CourseItem, whose layout differs.
        return CourseMainItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_course_main;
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
        // The cast depends on getViewHolder always constructing an ItemViewHolder.
        bindItem((ItemViewHolder) holder, list);
    }

    public void bindItem(ItemViewHolder holder, List list) {
        super.bindView(holder, list);
        final Context context = holder.itemView.getContext();
        holder.binding.setVariable(8, courseInfo.getTitle());
        holder.binding.setVariable(179, courseInfo.getTag());
        holder.binding.setVariable(85, TimeUtil.formatLocalizedDuration(courseInfo.getTime(), context));
        holder.binding.setVariable(167, courseInfo.getLevel());
        // The level label concatenates "Lv." with the level, so level 4 gives "Lv.4", while the
        // raw level is bound separately for the layout.
        holder.binding.setVariable(94, "Lv."+courseInfo.getLevel());
        // The sport count is converted to a string before formatting, so 10 supplies the argument
        // "10" to course_count_desc.
        holder.binding.setVariable(17, context.getString(R.string.course_count_desc,""+ courseInfo.getSportCount()));
        holder.binding.setVariable(191, courseInfo.getCoverUrl());
        holder.binding.setVariable(15,courseInfo.getCoachName());

        // Executing the pending bindings immediately keeps the row's contents in step with this
        // course before it is drawn.
        holder.binding.executePendingBindings();
    }

    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        protected CourseMainItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
