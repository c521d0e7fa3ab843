/*
 * Describes one row of the unit list: a unit type, its selected flag, and the localized measure
 * and unit names derived from the type. setUnit fills the type, flag and identifier.
 * bindViewHolder resolves both names from the row's context and pushes them, with the flag, into
 * the row's binding.
 */
package cc.ralnenex.megear.ui.unit.item;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.binding.TextPairBase;

import com.pelmelix.mage.R;

import java.util.List;

public class UnitItem extends com.mikepenz.fastadapter.items.AbstractItem {

  public boolean selected = false;

  public enum UnitType {
    km, mile
  }

  public UnitType unit = UnitType.km;

  public String measureName;
  public String unitName;

  /**
   * The identifier is the ordinal, so km gives 0 and mile gives 1; reordering UnitType changes
   * these ids.
   */
  public UnitItem setUnit(UnitType parse, boolean selected) {
    this.selected = selected;
    this.unit = parse;
    withIdentifier(parse.ordinal());
    return this;
  }

  /**
   * Each call recomputes the name from the current unit and also overwrites measureName.
   */
  public String getMeasureName(Context context) {
    switch (unit) {
      case km:
        measureName = context.getString(R.string.measure_unit_metric);
        break;
      case mile:
        measureName = context.getString(R.string.measure_unit_british);
        break;
    }
    return measureName;
  }

  /**
   * Like getMeasureName, this rewrites unitName on every call.
   */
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

  @Override
  public int getType() {

    // All UnitItems share one view type, taken from the class object's hash code.
    return UnitItem.class.hashCode();
  }

  public UnitViewHolder createViewHolder(final View view) {
    return new UnitViewHolder(view);
  }

  // Forwards the adapter's untyped bind callback to the typed one.
  @Override
  public void bindView(RecyclerView.ViewHolder holder, List list) {
    bindViewHolder((UnitViewHolder) holder, list);
  }

  public void bindViewHolder(final UnitViewHolder holder,
      final List list) {
    super.bindView(holder, list);
    Context context = holder.itemView.getContext();
    // The three values are set under fixed numeric variable ids. executePendingBindings then
    // applies them at once, so a recycled holder does not keep showing the previous row's text.
    holder.binding.setVariable(8, getMeasureName(context));
    holder.binding.setVariable(17, getUnitName(context));
    holder.binding.setVariable(212, selected);

    holder.binding.executePendingBindings();


  }

  @Override public RecyclerView.ViewHolder getViewHolder(View view) {
    return createViewHolder(view);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_unit;
  }

  protected static class UnitViewHolder extends RecyclerView.ViewHolder {

    protected TextPairBase binding;


    public UnitViewHolder(View view) {
      super(view);

      // The cast assumes item_unit produces a TextPairBase binding; another binding class throws
      // ClassCastException.
      binding = (TextPairBase) DataBindingUtil.bind(view);

    }
  }
}
