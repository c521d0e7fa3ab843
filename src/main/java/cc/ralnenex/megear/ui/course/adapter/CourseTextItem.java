/*
 * Shows a fixed title and subtitle as one detail row. Both strings are stored at construction and
 * pushed into the binding every time the row is bound.
 */
package cc.ralnenex.megear.ui.course.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.databinding.CourseDetailTxtBinding;

import com.pelmelix.mage.R;

import java.util.List;

public class CourseTextItem extends com.mikepenz.fastadapter.items.AbstractItem {
    private String title;
    private String subtitle;

    /**
     * Unlike the other items, this constructor sets no identifier, so every instance keeps the
     * base item's default.
     */
    public CourseTextItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public int getType() {
        // All text rows return the same class hash, so they share recycled holders.
        return CourseTextItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_coursedetail_txt;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }

    public CourseTextHolder createHolder(View view) {
        return new CourseTextHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, List list) {
        bindHolder((CourseTextHolder) viewHolder, list);
    }

    public void bindHolder(final CourseTextHolder holder, List list) {
        super.bindView(holder, list);
        holder.itemView.getContext();
        holder.binding.setVariable(201, title);
        // Null strings go to the binding unchanged; what the layout does with them depends on its
        // expressions.
        holder.binding.setVariable(34, subtitle);
        // This applies both values immediately, so a recycled row never shows the text it had
        // before.
        holder.binding.executePendingBindings();

    }

    protected static class CourseTextHolder extends RecyclerView.ViewHolder {
        protected CourseDetailTxtBinding binding;

        public CourseTextHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
