/*
 * FastAdapter row for a CourseCate that shows its course count, title and cover image. The
 * constructor derives the item identifier from the category id, and bindItem copies the category's
 * values into the row's data-binding variables each time the row is bound.
 */
package cc.ralnenex.megear.ui.course.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.binding.CourseCateItemBinding;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.module.CourseCate;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class CourseCateItem extends AbstractItem {

    public CourseCate courseCate;

    public CourseCateItem(CourseCate courseCate) {
        this.courseCate = courseCate;
        // The category id becomes the FastAdapter identifier, so items built from categories with
        // equal ids share an identifier.
        withIdentifier(courseCate.getId());
    }

    @Override
    public int getType() {
        // The class hash keeps this row's view type separate from the other course item classes.
        return CourseCateItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_course_cate;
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
        // getViewHolder always returns an ItemViewHolder, and that is what makes this cast hold.
        bindItem((ItemViewHolder) holder, list);
    }

    public void bindItem(ItemViewHolder holder, List list) {
        super.bindView(holder, list);
        final Context context = holder.itemView.getContext();
        // The count is made into a string by concatenation and then formatted into the
        // course_count resource; for example, a count of 12 supplies the argument "12".
        holder.binding.setVariable(96, context.getResources().getString(R.string.course_count, "" + courseCate.getCourseCount()));
        holder.binding.setVariable(8, courseCate.getTitle());
        holder.binding.setVariable(191, courseCate.getCoverUrl());
        // Pending bindings are applied at once so the count, title and cover are present before
        // the row is laid out.
        holder.binding.executePendingBindings();
    }

    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        protected CourseCateItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
