/*
 * Shows a two-row list for choosing kilometres or miles and keeps the choice in UserPrefs.
 * loadData builds the rows with the stored unit marked. onClick moves the mark to the tapped row
 * and saves the new unit.
 */
package cc.ralnenex.megear.ui.unit;

import android.os.Bundle;
import android.view.View;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.ui.BaseLoadFragment;
import com.pelmelix.mage.basic.ui.old.BaseFastAdapterFragment;

import cc.ralnenex.megear.ui.unit.item.UnitItem;
import cc.ralnenex.megear.ui.unit.item.UnitItem.UnitType;

public class MeasureUnitFragment extends BaseFastAdapterFragment {

  @Override
  public int getLayoutId() {
    return R.layout.fragment_measure_unit;
  }

  void finish( View view) {
    getActivity().finish();
  }

  @Override
  public void onViewReady(View view) {
    super.onViewReady(view);

    addItemDecoration(createDefaultDecoration());
  }

  @Override
  public void onBeforeViewCreated() {

  }

  @Override
  public void onViewCreatedHook() {

  }

  @Override
  public void loadData(final BaseLoadFragment.LoadState loadState) {
    super.loadData(loadState);

    // Only the exact string "mile" counts as imperial; any other stored value, including "km",
    // selects kilometres. Example: a stored "mile" leaves the km row unselected and the mile row
    // selected.
    boolean isImperial = UserPrefs.getUnitDistance().equals("mile");

    addItem3(new UnitItem().setUnit(UnitType.km, !isImperial));
    addItem3(new UnitItem().setUnit(UnitType.mile, isImperial));


  }

  @Override
  public void onActivityCreated(final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The toolbar's navigation button closes the activity through finish(View).
    setNavigationClick(this::finish);
    setToolbarTitleRes(R.string.setting_measurement_unit);
  }

  @Override
  public void onDestroyViewHook() {
    super.onDestroyViewHook();

  }

  @Override
  public boolean onClick(View view, final IAdapter adapter, final com.mikepenz.fastadapter.IItem flexibleItem, final int i) {
    if (flexibleItem instanceof  UnitItem) {
      // Every adapter item is cast to UnitItem, so the list must hold only UnitItems.
      final Iterable<com.mikepenz.fastadapter.IItem> data = adapter.getAdapterItems();
      for (final com.mikepenz.fastadapter.IItem item : data) {
        UnitItem unitItem = (UnitItem) item;
        // Rows are matched by unit, not position: rows whose unit equals the tapped row's are
        // selected, and the rest are cleared and refreshed.
        unitItem.selected = unitItem.unit == ((UnitItem) flexibleItem).unit;
        notifyItemChanged(item, unitItem.selected);
        // The same value is written once per row; only the tapped unit decides it, "mile" for mile
        // and "km" otherwise.
        UserPrefs.setUnitDistance(((UnitItem) flexibleItem).unit.equals(UnitType.mile)
          ? "mile"
          : "km");
      }

    }
    return false;
  }
}
