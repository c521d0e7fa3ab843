/*
 * FastAdapter row that displays a fixed title and subtitle pair in the course detail text layout.
 * Both strings are captured at construction, and bindItem writes them into the binding on every
 * bind.
 */
package cc.ralnenex.megear.ui.course.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.binding.TitleBinding;

import com.pelmelix.mage.R;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class CourseContentItem extends AbstractItem {
    private String title;
    private String subtitle;

    public CourseContentItem(String title, String subtitle) {
        // The strings are stored as given, and null values go to the binding unchanged.
        this.title    = title;
        this.subtitle = subtitle;
    }

    @Override
    public int getType() {
        // Returning the class hash gives every CourseContentItem the same view type, so their
        // holders can be recycled among one another.
        return CourseContentItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_coursedetail_txt;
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
        // The cast depends on getViewHolder returning an ItemViewHolder for this layout.
        bindItem((ItemViewHolder) holder, list);
    }

    public void bindItem(ItemViewHolder holder, List list) {
        super.bindView(holder, list);
        final Context context = holder.itemView.getContext();
        // The title and subtitle go to two separate binding variable ids that the layout must
        // declare.
        holder.binding.setVariable(8, title);
        holder.binding.setVariable(10, subtitle);

        // Executing pending bindings straight away means a recycled holder never shows the
        // previous item's text for a frame.
        holder.binding.executePendingBindings();
    }

    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        protected TitleBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
