/*
 * A FastAdapter list row that shows one metric type as a localised name and an icon. setDataType
 * stores the type and uses its code as the item identifier. Binding then pushes the name and the
 * icon from getIconRes into the row's data binding.
 */
package cc.ralnenex.megear.ui.config.item;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.data.metric.MetricType;
import cc.ralnenex.megear.databinding.ConfigItemBinding;

import com.pelmelix.mage.R;

import java.util.List;

public class ConfigLayoutItem extends com.mikepenz.fastadapter.items.AbstractItem {

    public MetricType dataType;

    @Override
    public int getType() {
        // The class hash code gives all instances one shared view type, distinct from other item
        // classes in the same adapter.
        return ConfigLayoutItem.class.hashCode();
    }

    /**
     * time and totalTime share one icon. Any type not listed reaches default and gets -1. A null
     * type makes the switch throw NullPointerException.
     */
    public static int getIconRes(MetricType metricType) {
        switch (metricType) {
            case speed:
                return R.drawable.ic_config_speed;
            case avgSpeed:
                return R.drawable.ic_config_avg_speed;
            case maxSpeed:
                return R.drawable.ic_config_max_speed;
            case avgHeartRate:
                return R.drawable.ic_config_avg_heart_rate;
            case maxHeartRate:
                return R.drawable.ic_config_max_heart_rate;
            case heartRate:
                return R.drawable.ic_config_heart_rate;
            case cadence:
                return R.drawable.ic_config_cad;
            case time:
            case totalTime:
                return R.drawable.ic_config_time;
            case distance:
                return R.drawable.ic_config_distance;
            case calorie:
                return R.drawable.ic_config_calories;
            case gear:
                return R.drawable.ic_config_gear;
            default:
                break;
        }
        return -1;
    }

    public ConfigLayoutHolder createHolder(View itemView) {
        return new ConfigLayoutHolder(itemView);
    }

    public ConfigLayoutItem setDataType(MetricType dataType) {
        this.dataType = dataType;
        // The metric code becomes the stable id, so two items with the same type share an id. A
        // null type throws here.
        withIdentifier(dataType.getCode());
        return this;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        bindData((ConfigLayoutHolder) holder, payloads);
    }

    public void bindData(ConfigLayoutHolder holder, List payloads) {
        // The superclass binding runs first. Then binding variable 201 gets the name text and 83
        // gets the icon id. UNKNOWN shows an empty name and is never asked for one.
        super.bindView(holder, payloads);
        Context context = holder.itemView.getContext();
        holder.binding.setVariable(201, dataType == MetricType.UNKNOWN ? "" : dataType.getName(context));
        holder.binding.setVariable(83, Integer.valueOf(getIconRes(dataType)));
        // Applies the values now rather than on the next frame, so a recycled row does not briefly
        // show the previous item's name or icon.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_configlayout;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return createHolder(itemView);
    }

    protected static class ConfigLayoutHolder extends RecyclerView.ViewHolder {

        protected ConfigItemBinding binding;

        public ConfigLayoutHolder(View itemView) {
            super(itemView);
            // Binds the row view once, when the holder is created, and keeps the generated binding
            // for every later bind.
            binding = (ConfigItemBinding) DataBindingUtil.bind(itemView);
        }

    }

}
