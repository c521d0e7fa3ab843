/*
 * Shows a five-level "feel" rating for one History record as a RecyclerView row in a FastAdapter
 * list. The constructor seeds the shown level from the record's evaluation. bindFeelItem pushes
 * the title, description, star icon, level and arrow into the data binding, and wires the
 * FeelAnimBar and the head click. When the user picks a level, onLevelChanged stores it in the
 * item, rebinds the text and star, and reports the record id and level to the listener set through
 * setOnLevelSelectListener. Head clicks only toggle the expanded state in the view.
 */
package com.pelmelix.mage.course.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.util.AppHolder;
import com.pelmelix.mage.course.BR;
import com.pelmelix.mage.course.ResourceIds;
import com.pelmelix.mage.course.view.FeelAnimBar;

import java.util.List;

/**
 * 历史详细页感觉的bar item
 */
public class HistoryDetailFeelItem extends AbstractItem {


    /**
     * Callback for a level picked on the bar; it receives the id of the bound History and the new
     * level.
     */
    public interface OnLevelSelectListener {
        void onLevelSelect(long historyId, int level);
    }


    /**
     * Level currently shown; it starts from the record's evaluation and is overwritten on each bar
     * selection, so a rebind shows the latest pick.
     */
    private int level = 0;
    private OnLevelSelectListener listener;
    private History history;
    /**
     * Passed to FeelAnimBar.initView and used by getLayoutRes to choose the layout.
     */
    private boolean forList;

    public HistoryDetailFeelItem(boolean forList, History history) {
        this.history = history;
        this.level = history.getEvaluation();
        this.forList = forList;
    }

    // 以类的hashCode作为item类型
    @Override
    public int getType() {
        return HistoryDetailFeelItem.class.hashCode();
    }

    public FeelViewHolder newViewHolder(View view) {
        return new FeelViewHolder(view);
    }

    /**
     * Returns this so it can be chained after the constructor; with no listener set, level picks
     * still update the row but are not reported anywhere.
     */
    public HistoryDetailFeelItem setOnLevelSelectListener(OnLevelSelectListener listener) {
        this.listener = listener;
        return this;
    }

    // 绑定数据
    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        bindFeelItem((FeelViewHolder) holder,payloads);
    }

    // 创建ViewHolder
    @Override
    public RecyclerView.ViewHolder getViewHolder(View rootView) {
        return newViewHolder(rootView);
    }

    public void bindFeelItem(FeelViewHolder holder,List payloads){
        super.bindView(holder, payloads);

        final int level =this.level;
        Context context = holder.itemView.getContext();


        // 五级进度选择
        FeelAnimBar feelBar = holder.itemView.findViewById(ResourceIds.ViewIds.seekbar_feel);
        feelBar.initView(forList);
        feelBar.setOnLevelSelect((bar, level1) -> onLevelChanged(holder, bar, level1));

        // 星星栏，点击头部扩展或收起
        holder.itemView.findViewById(ResourceIds.ViewIds.clHead).setOnClickListener(v -> onHeadClick(holder, v));

        // 内容栏，阻止事件穿透到holder.itemView
        holder.itemView.findViewById(ResourceIds.ViewIds.clContainer).setOnClickListener(HistoryDetailFeelItem::onContainerClick);

        // The expanded state comes from the stored evaluation, not from the current level, so any
        // evaluation above zero opens the row on each bind, and a toggle made with the head is
        // replaced when the row is rebound.
        boolean expanded = history.getEvaluation() > 0;
        String title = getFeelTitle(context, level);
        String desc = getFeelDesc(context, level);
        int arrowIcon = getArrowIcon(expanded);
        int starResId = getStarResId(level);

        holder.binding.setVariable(BR.title, title);
        holder.binding.setVariable(BR.desc, desc);
        holder.binding.setVariable(BR.expanded, expanded);
        holder.binding.setVariable(BR.starIcon, starResId);
        holder.binding.setVariable(BR.level, level);
        holder.binding.setVariable(BR.arrowIcon, arrowIcon);
        // Applies the variables at once rather than on the next frame, so a recycled holder does
        // not briefly show the previous row's values.
        holder.binding.executePendingBindings();
    }

    // 布局id
    @Override
    public int getLayoutRes() {
        // On a pad, the forList flag picks the layout: when it is false the
        // item_history_detail_feel_forlist layout is returned, otherwise item_history_detail_feel;
        // on other devices item_history_detail_feel is always used.
        if(AppHolder.getAppBoolean(ResourceIds.Bool.isPad) && !forList){
            Log.i("dev","HistoryDetailFeelItem_1");
            return ResourceIds.Layout.item_history_detail_feel_forlist;
        }else{
            Log.i("dev","HistoryDetailFeelItem_2");
            return ResourceIds.Layout.item_history_detail_feel;
        }
    }

    protected static class FeelViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binding created from the item view; the layout must declare the title, desc, expanded,
         * starIcon, level and arrowIcon variables that are set on it.
         */
        protected ViewDataBinding binding;

        public FeelViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private static void onContainerClick(View view) {
        // 阻止空栏的事件穿透到父视图
    }

    private void onHeadClick(FeelViewHolder holder, View clHead) {
        View ivState = holder.itemView.findViewById(ResourceIds.ViewIds.ivFeelState);

        // Reads the visibility of ivFeelState as the current expanded state and inverts it: if it
        // is visible the click collapses the row, and if it is hidden the click expands it.
        // Nothing is written back to the item.
        boolean expanded = !(ivState.getVisibility() == View.VISIBLE);
        holder.binding.setVariable(BR.expanded, expanded);
        holder.binding.setVariable(BR.arrowIcon, getArrowIcon(expanded));
        holder.binding.executePendingBindings();
    }

    private void onLevelChanged(FeelViewHolder holder, FeelAnimBar bar, int level) {
        Context context = bar.getContext();
        // Stored before the listener call, so the reported level and any later rebind match what
        // the bar shows.
        this.level = level;
        String title = getFeelTitle(context, level);
        String desc = getFeelDesc(context, level);
        int starResId = getStarResId(level);

        holder.binding.setVariable(BR.title, title);
        holder.binding.setVariable(BR.desc, desc);
        holder.binding.setVariable(BR.starIcon, starResId);
        holder.binding.setVariable(BR.level, level);
        holder.binding.executePendingBindings();

        if (listener != null) {
            // history.getEvaluation() is not changed here, so the expanded state on the next bind
            // still follows the record's evaluation.
            listener.onLevelSelect(history.getId(), this.level);
        }
    }

    // ============================
    //       Private Methods
    // ============================

    private String getFeelTitle(Context context, int level) {
        // Maps levels 1 to 5 to their title strings, so level 3 gives history_detail_feel_title_3;
        // 0 or any other value shows the unselected string.
        int index;
        switch (level) {
            case 1:
                index = ResourceIds.StringRes.history_detail_feel_title_1;
                break;
            case 2:
                index = ResourceIds.StringRes.history_detail_feel_title_2;
                break;
            case 3:
                index = ResourceIds.StringRes.history_detail_feel_title_3;
                break;
            case 4:
                index = ResourceIds.StringRes.history_detail_feel_title_4;
                break;
            case 5:
                index = ResourceIds.StringRes.history_detail_feel_title_5;
                break;
            default:
                index = ResourceIds.StringRes.unselected;
                break;
        }
        return context.getString(index);
    }

    /**
     * Same mapping for descriptions, with history_detail_feel_desc_0 for any level outside 1 to 5.
     */
    private String getFeelDesc(Context context, int level) {
        int index;
            switch (level) {
                case 1:
                    index = ResourceIds.StringRes.history_detail_feel_desc_1;
                    break;
                case 2:
                    index = ResourceIds.StringRes.history_detail_feel_desc_2;
                    break;
                case 3:
                    index = ResourceIds.StringRes.history_detail_feel_desc_3;
                    break;
                case 4:
                    index = ResourceIds.StringRes.history_detail_feel_desc_4;
                    break;
                case 5:
                    index = ResourceIds.StringRes.history_detail_feel_desc_5;
                    break;
                default:
                    index = ResourceIds.StringRes.history_detail_feel_desc_0;
                    break;
            }


        return context.getString(index);
    }

    private int getArrowIcon(boolean expanded) {
        // Expanded rows show ic_arrow and collapsed rows show ic_down.
        return expanded ? ResourceIds.Mipmap.ic_arrow : ResourceIds.Mipmap.ic_down;
    }

    private int getStarResId(int level) {
        switch (level) {
            case 1:
                return ResourceIds.Drawable.sport_feel_bar_star_1;
            case 2:
                return ResourceIds.Drawable.sport_feel_bar_star_2;
            case 3:
                return ResourceIds.Drawable.sport_feel_bar_star_3;
            case 4:
                return ResourceIds.Drawable.sport_feel_bar_star_4;
            case 5:
                return ResourceIds.Drawable.sport_feel_bar_star_5;
            default:
                // Levels outside 1 to 5 have no star drawable: 0 clears the star image.
                return 0;

        }
    }

}
