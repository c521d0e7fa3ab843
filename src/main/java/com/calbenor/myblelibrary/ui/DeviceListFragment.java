/*
 * Base for device lists split into two sections: a header adapter for devices already in use and
 * the item adapter for the rest, with the header wrapped around the adapter the parent builds.
 * Items are de-duplicated by position lookup: adding one that is already present selects it
 * instead, and moving an item into the header also removes it from the list section. Header rows
 * are ordered by a weight comparator. Subclasses feed items in through updateDevice, addToHeader
 * and f, and the section titles are loaded once the activity exists.
 */
package com.calbenor.myblelibrary.ui;

import android.os.Bundle;
import android.util.Log;

import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.basic.ui.BaseStickyFastAdapterFragment;
import com.pelmelix.mage.basic.ui.old.BaseFastAdapterFragment;
import com.calbenor.myblelibrary.AppResources;
import com.calbenor.myblelibrary.ui.adapter.DeviceAdapter;
import com.calbenor.myblelibrary.ui.adapter.DeviceLabelAdapter;

import java.io.Serializable;
import java.util.Comparator;

public abstract class DeviceListFragment extends BaseStickyFastAdapterFragment
        implements com.mikepenz.fastadapter.FastAdapter.OnClickListener {
    private static final String TAG = "DeviceListFragment";

    /**
     * Filled in onActivityCreated; null before that.
     */
    public String historyTitle;
    public String scanTitle;

    /**
     * Created in createAdapter, so the header helpers below only work after createAdapter has run.
     */
    private BaseFastAdapterFragment.SizedAdapter headerAdapter;

    /**
     * Both addToHeader and updateDevice go through this override, so neither adds a second copy of
     * an item already in the target adapter.
     */
    @Override
    public <Item extends IItem> void addItem2(com.mikepenz.fastadapter.adapters.ItemAdapter<Item> adapter, Item item) {
        // Select an item the adapter already holds instead of adding it again
        if(containsItem(adapter,item)){
            selectItem(adapter,item);
        }else {
            super.addItem2(adapter, item);
        }
    }

    /**
     * The item is placed in the header first and then dropped from the list section, so it ends up
     * in the header only; if it was already in the header it is just selected there.
     */
    public void addToHeader(IItem item){
        addItem2(headerAdapter,item);
        removeFromItems(item);
    }

    /**
     * Used for scan results: a device that has moved to the header is never re-added to the list
     * section by a later result.
     */
    public void updateDevice(IItem item) {
        // Leave items that are already in the header untouched
        if(containsItem(headerAdapter,item)){
            return;
        }

        // List device if it's not yet in list.
        // Update the available device's view.
        if( containsItem(itemAdapter,item)){
            selectInItems(item);
        }else{
            addItem2(itemAdapter,item);
        }
    }

    /**
     * A negative position from findItemPosition means the item is absent.
     */
    public boolean containsItem(com.mikepenz.fastadapter.adapters.ItemAdapter adapter, IItem item){
        return findItemPosition(adapter,item) >= 0;
    }

    public void removeFromItems(IItem item) {
        removeItem(itemAdapter, item);
    }

    public void selectInItems(IItem item){
        selectItem(itemAdapter, item);
    }

    public void selectInHeader(IItem item){
        selectItem(headerAdapter, item);
    }

    /**
     * Does nothing when the item is in neither adapter, so it never adds rows.
     */
    public void f(IItem item) {
        // Select the item in whichever adapter holds it, header first
        if (containsItem(headerAdapter,item)) {
            selectInHeader(item);
        } else if(containsItem(itemAdapter, item)){
            selectInItems(item);
        }

    }

    @Override
    public com.mikepenz.fastadapter.AbstractAdapter createAdapter() {
        // The parent's adapter becomes the inner one, and the header adapter wrapping it is
        // returned as the root.
        com.mikepenz.fastadapter.AbstractAdapter footerAdapter = super.createAdapter();

        headerAdapter = new BaseFastAdapterFragment.SizedAdapter<>(1);
        headerAdapter.withComparator(new WeightComparator(), false);

        return headerAdapter.wrap(footerAdapter);
    }

    @Override
    public int getStickyHeaderLayout() {
        return AppResources.Layout.item_device_label;
    }

    @Override
    public com.mikepenz.fastadapter.adapters.ItemAdapter createItemAdapter() {
        return new BaseFastAdapterFragment.SizedAdapter<>(2);
    }

    private class WeightComparator implements Serializable, Comparator {

        /**
         * Weights: DeviceAdapter 1, DeviceLabelAdapter 4, anything else 0.
         */
        public int weightOf(IItem item) {
            if (item instanceof DeviceAdapter) {
                return 1;
            } else if (item instanceof DeviceLabelAdapter) {
                return 4;
            } else {
                return 0;
            }
        }

        public int compareWeights(IItem f1, IItem f2) {
            final int lhsWeight = weightOf(f1);
            final int rhsWeight = weightOf(f2);
            Log.e(TAG, "lhsWeight:" + lhsWeight + " rhsWeight:" + rhsWeight);
            // Subtracting right from left sorts by descending weight. For example, compare(device,
            // label) = 4 - 1 = 3 > 0, so the label sorts ahead of the device. The weights are
            // small, so the subtraction cannot overflow.
            return rhsWeight - lhsWeight;
        }

        @Override
        public int compare(Object lhs, Object rhs) {
            return compareWeights((IItem) lhs, (IItem) rhs);
        }


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getString needs an attached context, so the titles are read here rather than at
        // construction.
        historyTitle = getString(AppResources.StringRes.device_history);
        scanTitle = getString(AppResources.StringRes.device_scan);
    }
}
