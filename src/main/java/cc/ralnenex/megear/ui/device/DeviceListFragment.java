/*
 * Shows device items in two adapters: headerAdapter, built in createAdapter around the base
 * adapter, and itemAdapter, which holds scan results. createAdapter must run before any placement
 * method, because headerAdapter is null until then. placeItem adds a new item to itemAdapter,
 * moveToHistory shifts an item into headerAdapter, and refreshItem re-selects an item where it
 * already sits. setItem never inserts a duplicate; an item that is already present is selected
 * instead.
 */
package cc.ralnenex.megear.ui.device;

import android.os.Bundle;
import android.util.Log;

import cc.ralnenex.megear.ui.base.BaseFastAdapterFragment;
import cc.ralnenex.megear.ui.base.BaseStickyFastAdapterFragment;
import cc.ralnenex.megear.ui.device.adapter.DeviceItem;
import cc.ralnenex.megear.ui.device.adapter.DeviceLabelItem;

import com.pelmelix.mage.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import java.io.Serializable;
import java.util.Comparator;

public abstract class DeviceListFragment
        extends BaseStickyFastAdapterFragment {

    /**
     * Both labels stay null until onActivityCreated reads them from string resources.
     */
    public String historyLabel;
    public String scanLabel;
    private static final String TAG = "DeviceListFragment";
    private BaseFastAdapterFragment.SizedAdapter headerAdapter;

    @Override
    public int updateEmptyState() {
        return R.layout.item_device_label;
    }


    /**
     * Sorts the heavier item first because compare returns rhs minus lhs. A label (4) against a
     * device (1) gives 1 - 4 = -3, so the label comes first. Any other item weighs 0 and goes
     * last.
     */
    private class DeviceWeightComparator
            implements Serializable, Comparator {

        public int weightOf(IItem item) {
            if (item instanceof DeviceItem) {
                return 1;
            } else if (item instanceof DeviceLabelItem) {
                return 4;
            } else {
                return 0;
            }
        }

        public int compareWeight(IItem lhs, IItem rhs) {
            int lhsWeight = weightOf(lhs);
            int rhsWeight = weightOf(rhs);
            Log.e(TAG, "lhsWeight:" + lhsWeight + " rhsWeight:" + rhsWeight);
            return rhsWeight - lhsWeight;
        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareWeight((IItem) o1, (IItem) o2);
        }
    }

    @Override
    public com.mikepenz.fastadapter.AbstractAdapter createAdapter() {
        com.mikepenz.fastadapter.AbstractAdapter adapter = super.createAdapter();
        // headerAdapter is set only here, so the placement methods depend on createAdapter having
        // run first.
        headerAdapter = new BaseFastAdapterFragment.SizedAdapter<>(1);
        headerAdapter.withComparator(new DeviceWeightComparator(),
                false);
        return headerAdapter.wrap(adapter);
    }

    @Override
    public ItemAdapter createItemAdapter() {
        return new BaseFastAdapterFragment.SizedAdapter<>(2);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <Item extends IItem> void setItem(ItemAdapter<Item> adapter,
                                             Item item) {
        // The check keeps each item at most once per adapter; a repeated item only changes the
        // selection.
        if (containsItem(adapter, item)) {
            selectItem(adapter, item);
            return;
        }
        super.setItem(adapter, item);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        historyLabel = getString(R.string.device_history);
        scanLabel = getString(R.string.device_scan);
    }

    // Re-applies the item in whichever adapter already holds it.
    public void refreshItem(IItem iItem) {
        // headerAdapter is checked first, so an item held by both adapters is refreshed only
        // there; an item held by neither is ignored.
        if (containsItem(headerAdapter, iItem)) {
            addHeaderItem(iItem);
        } else if (containsItem(itemAdapter, iItem)) {
            addScanItem(iItem);
        }
    }

    public boolean containsItem(ItemAdapter adapter,
                                IItem item) {
        return indexOf(adapter, item) >= 0;
    }

    public void moveToHistory(IItem item) {
        // Adding before removing means the item is never missing from both adapters; if
        // headerAdapter already holds it, setItem only selects it.
        setItem(headerAdapter, item);
        removeScanItem(item);
    }

    public void placeItem(IItem item) {
        // An item in headerAdapter stays there; a known scan item is re-selected, and only an
        // unseen item is inserted into itemAdapter.
        if (containsItem(headerAdapter, item)) {
            return;
        }
        if (containsItem(itemAdapter, item)) {
            addScanItem(item);
        } else {
            setItem(itemAdapter, item);
        }
    }

    public void removeScanItem(IItem iItem) {
        removeItem(itemAdapter, iItem);
    }

    public void addScanItem(IItem iItem) {
        selectItem(itemAdapter, iItem);
    }

    public void addHeaderItem(IItem item) {
        selectItem(headerAdapter, item);
    }

}
