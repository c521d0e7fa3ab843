/*
 * A selectable list row for one heart-rate zone. setZone stores the zone and uses its code as the
 * row id. Binding writes a "ZONE" label and shows the zone's own icon only while the row is
 * selected; otherwise it falls back to the neutral icon.
 */
package cc.ralnenex.megear.ui.config.item;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.data.metric.HeartRateZone;
import cc.ralnenex.megear.databinding.HeartLevelItemBinding;

import com.pelmelix.mage.R;

import java.util.List;

public class HeartLevelItem extends com.mikepenz.fastadapter.items.AbstractItem {

    public HeartRateZone zone;

    @Override
    public int getType() {
        // The class hash code gives all instances one view type, separate from other item classes
        // in the adapter.
        return HeartLevelItem.class.hashCode();
    }


    public HeartLevelHolder createHolder(View itemView) {
        return new HeartLevelHolder(itemView);
    }

    public HeartLevelItem setZone(HeartRateZone zone) {
        this.zone = zone;
        // The zone code becomes the identifier, so zones with the same code collide. A null zone
        // throws here.
        withIdentifier(zone.getCode());
        return this;
    }

    /**
     * Zones level1 to level5 map to their own icons. Any other zone gets the neutral icon, the
     * same one an unselected row shows.
     */
    public static int getZoneIconRes(HeartRateZone zone) {
        switch (zone) {
            case level1:
                return R.mipmap.ic_heart_level_1;
            case level2:
                return R.mipmap.ic_heart_level_2;
            case level3:
                return R.mipmap.ic_heart_level_3;
            case level4:
                return R.mipmap.ic_heart_level_4;
            case level5:
                return R.mipmap.ic_heart_level_5;
            default:
                return R.mipmap.ic_heart_level_normal;
        }
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        bindData((HeartLevelHolder) holder, payloads);
    }

    public void bindData(HeartLevelHolder holder, List payloads) {
        super.bindView(holder, payloads);
        holder.itemView.getContext();
        // The label is "ZONE " followed by the zone code, so a code of 3 reads "ZONE 3".
        holder.binding.setVariable(201, "ZONE " + zone.getCode());
        holder.binding.setVariable(83, Integer.valueOf(isSelected() ? getZoneIconRes(zone) : R.mipmap.ic_heart_level_normal));
        // Pushes the label and icon now, so a recycled row or a selection change shows up without
        // a frame's delay.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_heart_level;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return createHolder(itemView);
    }

    protected static class HeartLevelHolder extends RecyclerView.ViewHolder {

        protected HeartLevelItemBinding binding;

        public HeartLevelHolder(View itemView) {
            super(itemView);
            binding = (HeartLevelItemBinding) DataBindingUtil.bind(itemView);
        }
    }

}
