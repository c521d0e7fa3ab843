/*
 * FastAdapter list row for choosing a distance unit, km or mile. setUnit sets the unit and the
 * selection flag and uses the enum ordinal as the item identifier. On bind, the row fills its data
 * binding with the label, the unit name and the selected flag, and looks up both strings from
 * resources for the current unit.
 */
package cc.ralnenex.megear.ui.unit.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.databinding.ItemUnitBinding;

import com.pelmelix.mage.R;

import java.util.List;

public class UnitItem extends com.mikepenz.fastadapter.items.AbstractItem {
    public enum DistanceUnit {
        km,
        mile
    }

    /**
     * Defaults to km, so an item bound without setUnit shows the metric strings.
     */
    public DistanceUnit unit = DistanceUnit.km;
    public String label;
    public String unitName;
    public boolean selected = false;

    @Override
    public int getType() {
        // All UnitItem rows share one view type, taken from the class object's hash.
        return UnitItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_unit;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        return createViewHolder(v);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        // FastAdapter calls this raw overload, which forwards to the typed one, so the holder must
        // come from createViewHolder.
        bindView((UnitViewHolder) holder, payloads);
    }

    public void bindView(UnitViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        Context context = holder.itemView.getContext();

        // binding variable ids: label, unit name, selected
        holder.binding.setVariable(201, getLabel(context));
        holder.binding.setVariable(46, getUnitName(context));
        holder.binding.setVariable(155, selected);
        // Applies the three variables now rather than on the next frame, so a recycled row does
        // not show the previous item's values.
        holder.binding.executePendingBindings();
    }

    public UnitViewHolder createViewHolder(View v) {
        return new UnitViewHolder(v);
    }


    public UnitItem setUnit(DistanceUnit unit, boolean selected) {
        this.selected = selected;

        this.unit = unit;

        // The identifier is the ordinal: km gives 0 and mile gives 1, so the two rows keep
        // distinct ids.
        withIdentifier(unit.ordinal());

        return this;
    }

    /**
     * Recomputes label from the current unit on every call and also stores it in the public field.
     */
    public String getLabel(Context context) {
        switch (unit) {
            case km:
                label = context.getString(R.string.measure_unit_metric);
                break;
            case mile:
                label = context.getString(R.string.measure_unit_british);
                break;
        }

        return label;
    }

    public String getUnitName(Context context) {
        switch (unit) {
            case km:
                unitName = context.getString(R.string.unit_metric);
                break;
            case mile:
                unitName = context.getString(R.string.unit_british);
                break;
        }

        return unitName;
    }

    protected static class UnitViewHolder extends RecyclerView.ViewHolder {

        protected ItemUnitBinding binding;

        public UnitViewHolder(View itemView) {
            super(itemView);
            binding = (ItemUnitBinding) DataBindingUtil.bind(itemView);
        }
    }
}
