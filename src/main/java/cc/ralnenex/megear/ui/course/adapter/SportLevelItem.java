/*
 * FastAdapter row that passes a list of SportLevel entries to the course level bar in the course
 * detail layout. The list is supplied at construction, and on every bind it is handed to the bar
 * view rather than to a binding variable.
 */
package cc.ralnenex.megear.ui.course.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.binding.CourseLevelBinding;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.module.SportLevel;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.ArrayList;
import java.util.List;

public class SportLevelItem extends AbstractItem {
    /**
     * The empty list assigned here is always replaced by the constructor argument, and a null
     * argument is stored as null.
     */
    private List<SportLevel> sportLevels = new ArrayList<>();

    public SportLevelItem(List<SportLevel> sportLevels) {
        this.sportLevels = sportLevels;
    }

    @Override
    public int getType() {
        // The class hash separates this row's view type from the other course detail rows.
        return SportLevelItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_coursedetail_level;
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
        // getViewHolder always produces an ItemViewHolder, which makes this cast hold.
        bindItem((ItemViewHolder) holder, list);
    }

    public void bindItem(ItemViewHolder holder, List list) {
        super.bindView(holder, list);
        final Context context = holder.itemView.getContext();
        // The same list object held by the item is given to courseLevelBar on each bind, so
        // changes made to that list after construction reach the bar the next time the row is
        // bound.
        holder.binding.courseLevelBar.setSportLevelItems(sportLevels);
    }

    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        protected CourseLevelBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
