/*
 * Shows one past ride as a list cell with three target-style values, its start time, and a
 * calorie-based level text and icon. bindHolder starts from the calorie target and asks the
 * TargetDisplay formatter for the types around it. It formats each type with formatTarget against
 * this ride's totals and pushes the texts and units into the binding. TargetViewHolder binds the
 * layout once when the holder is created, and getBinding exposes it.
 */
package cc.ralnenex.megear.ui.history.items;

import android.databinding.ViewDataBinding;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.databinding.HistoryFastItemBinding;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.TargetType;
import cc.ralnenex.megear.ui.realtime.TargetDisplay;
import cc.ralnenex.megear.util.TimeUtils;

import com.pelmelix.mage.R;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * target History Item
 */
public final class HistoryTargetItem extends com.mikepenz.fastadapter.items.AbstractItem {

    private final History history;


    public final int getType() {
        // The class hash as view type keeps these cells apart from other item types in the
        // adapter.
        return HistoryTargetItem.class.hashCode();
    }

    public TargetViewHolder createHolder(View view) {
        return new TargetViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }


    /**
     * item's layout resource id
     *
     */
    public final int getLayoutRes() {
        return R.layout.item_history_detail_fast;
    }

    public HistoryTargetItem(History history) {
        super();
        this.history = history;
    }

    public final String formatStartDate(Context ctx) {
        // Month and day with 24-hour time, built with a new formatter in the default locale on
        // each call.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        String str = sdf.format(history.getStartDate());
        return str;
    }

    /**
     * Each value comes from this ride's totals: calories as a whole number (512.6 gives "513"),
     * distance converted from metres to kilometres with one decimal (12345 gives "12.3"), and time
     * through formatDurationShort. Any other type gives an empty string.
     */
    public final String formatTarget(TargetType targetType) {
        switch (targetType) {
            case target_calories:
                String result;
                result = String.format("%.0f", history.getCalorie());
                return result;
            case target_distance:
                result = String.format("%.1f", history.getDistance() / 1000.0F);
                return result;
            case target_time:
                result = TimeUtils.formatDurationShort(history.getTotalTime());
                return result;
            default:
                return "";
        }
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bindHolder((TargetViewHolder) holder, list);
    }

    public void bindHolder(TargetViewHolder viewHolder, List list) {
        super.bindView(viewHolder, list);

        Context context = viewHolder.itemView.getContext();
        // The fixed starting type anchors all three slots; which types appear beside it depends on
        // the formatter's nextType and previousType.
        TargetType targetType = TargetType.target_calories;
        TargetDisplay.TargetFormatter formatter = TargetDisplay.formatter;
        TargetType nextType = formatter.nextType(targetType);
        TargetType currentType = formatter.normalizeType(targetType);
        TargetType prevType = formatter.previousType(targetType);


        String current = formatTarget(currentType);
        String currentUnit = formatter.getUnit(currentType);
        String next = formatTarget(nextType);
        String nextUnit = formatter.getUnit(nextType);
        String prev = formatTarget(prevType);
        String prevUnit = formatter.getUnit(prevType);

        // Calories are truncated to int before picking the level text and icon, e.g. 299.9 becomes
        // 299.
        String levelText = formatter.getConsumeLevelText(context, (int) history.getCalorie());
        int iconId = formatter.getCalorieIcon((int) history.getCalorie());

        viewHolder.getBinding().setVariable(22, current);
        viewHolder.getBinding().setVariable(21, currentUnit);

        viewHolder.getBinding().setVariable(101, next);
        viewHolder.getBinding().setVariable(100, nextUnit);

        viewHolder.getBinding().setVariable(144, prev);
        viewHolder.getBinding().setVariable(143, prevUnit);

        viewHolder.getBinding().setVariable(172, formatStartDate(context));// time text
        viewHolder.getBinding().setVariable(53, levelText);
        viewHolder.getBinding().setVariable(191, iconId);


        viewHolder.getBinding().executePendingBindings();

    }

    public static final class TargetViewHolder extends RecyclerView.ViewHolder {

        private HistoryFastItemBinding binding;

        public TargetViewHolder(View view) {
            super(view);
            // Bound once per holder, so each rebind reuses the same binding object.
            ViewDataBinding bounding = android.databinding.DataBindingUtil.bind(view);
            binding = (HistoryFastItemBinding) bounding;
        }

        public final HistoryFastItemBinding getBinding() {
            return binding;
        }
    }


}
