package cc.ralnenex.megear.ui.course.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.binding.CourseItemBinding;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.util.TimeUtil;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

/**
 * FastAdapter row for a course in a list, built from a CourseInfo. The constructor sets the item
 * identifier from the course id, and bindItem writes the title, tag, localized duration, level,
 * level label, sport count, cover URL and coach name into the binding. Every value is read from
 * courseInfo at bind time, so later changes to that object show up on the next bind.
 */
public class CourseItem extends AbstractItem {

    public CourseInfo courseInfo;

    public CourseItem(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
        // Hashing the course id produces the identifier, so courses whose ids hash equally share
        // an identifier.
        withIdentifier(courseInfo.getId().hashCode());
    }

    @Override
    public int getType() {
        // The class hash keeps CourseItem rows in a view type of their own, separate from
        // CourseMainItem, even though the two bind the same values.
        return CourseItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_course;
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
        bindItem((ItemViewHolder) holder, list);
    }

    public void bindItem(ItemViewHolder holder, List list) {
        super.bindView(holder, list);
        final Context context = holder.itemView.getContext();
        holder.binding.setVariable(8, courseInfo.getTitle());
        holder.binding.setVariable(179, courseInfo.getTag());
        // The duration is localized through the row's Context, so it follows that Context's
        // language resources.
        holder.binding.setVariable(85, TimeUtil.formatLocalizedDuration(courseInfo.getTime(), context));
        holder.binding.setVariable(167, courseInfo.getLevel());
        // The raw level is bound as well as this label; for example, level 2 gives "Lv.2", whereas
        // the history row uses the "L" prefix instead.
        holder.binding.setVariable(94, "Lv." + courseInfo.getLevel());
        // The sport count is turned into a string and formatted into course_count_desc; for
        // example, 5 supplies the argument "5".
        holder.binding.setVariable(17, context.getString(R.string.course_count_desc, "" + courseInfo.getSportCount()));
        holder.binding.setVariable(191, courseInfo.getCoverUrl());
        holder.binding.setVariable(15, courseInfo.getCoachName());

        // Flushing the bindings at once keeps a recycled row from briefly showing another course.
        holder.binding.executePendingBindings();
    }

    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        protected CourseItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
