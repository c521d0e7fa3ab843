/*
 * FastAdapter row for one entry in the course history, grouped under sticky day headers. The
 * courseHistory field has no constructor and must be set before the adapter binds the row or asks
 * for its header, because bindItem, getHeaderText and getHeaderId all dereference it. bindItem
 * shows the course's title, tag, duration, level, sport count and cover, and the StickyHeaderItem
 * methods put each row in a day group based on its history date.
 */
package cc.ralnenex.megear.ui.course.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.binding.CourseItemBinding;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.module.CourseHistory;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.ui.sticky.StickyHeaderItem;
import com.pelmelix.mage.basic.util.TimeUtil;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.Date;
import java.util.List;

public class CourseHistoryItem extends AbstractItem implements StickyHeaderItem<CourseHistoryItem> {

    public CourseHistory courseHistory;

    @Override
    public int getType() {
        // The class hash serves as the view type, separating history rows from the other course
        // rows.
        return CourseHistoryItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_course_history;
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
        // Every displayed value comes from the CourseInfo nested inside the history entry, so that
        // CourseInfo must be present.
        CourseInfo courseInfo = courseHistory.getCourseInfo();
        holder.binding.setVariable(8, courseInfo.getTitle());
        holder.binding.setVariable(179, courseInfo.getTag());
        // The duration is formatted with the view's Context, so the result follows that Context's
        // resources.
        holder.binding.setVariable(85, TimeUtil.formatLocalizedDuration(courseInfo.getTime(), context));
        holder.binding.setVariable(167, courseInfo.getLevel());
        // The level is bound twice: as its raw value and as a label prefixed with "L", so level 3
        // gives "L3".
        holder.binding.setVariable(94, "L" + courseInfo.getLevel());
        // The sport count is made into a string and formatted into course_count_desc; for example,
        // a count of 8 supplies the argument "8".
        holder.binding.setVariable(17, context.getString(R.string.course_count_desc, "" + courseInfo.getSportCount()));
        holder.binding.setVariable(191, courseInfo.getCoverUrl());

        // The binding is flushed right away so recycled rows show this entry's values before
        // layout.
        holder.binding.executePendingBindings();
    }

    @Override
    public String getHeaderText() {
        // The history date is passed on as epoch milliseconds for relative formatting.
        return TimeUtil.formatRelativeDate(courseHistory.getDate().getTime());
    }

    // one header per calendar day
    @Override
    public int getHeaderId() {
        Date d = courseHistory.getDate();
        // Date.getYear counts from 1900 and getMonth starts at 0, so both are shifted back to
        // calendar values; the dots keep month 1 day 11 ("1.11") apart from month 11 day 1
        // ("11.1"). These getters read the date in the default time zone, so day boundaries follow
        // the device's zone.
        return (d.getYear() + 1900 + "." + (d.getMonth() + 1) + "." + d.getDate()).hashCode();
    }

    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        protected CourseItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
