// Stand-in for fastadapter-commons 2.6.3 (com.mikepenz:fastadapter-commons, not found): a FastAdapter
// holding one ItemAdapter, with that adapter's add/set/clear on itself (megear's course rows hold one
// such list of courses each).
package com.mikepenz.fastadapter.commons.adapters;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import java.util.List;

public class FastItemAdapter<Item extends IItem> extends FastAdapter<Item> {
    private final ItemAdapter<Item> itemAdapter = new ItemAdapter<>();

    public FastItemAdapter() {
        itemAdapter.wrap(this);
    }

    public ItemAdapter<Item> getItemAdapter() {
        return itemAdapter;
    }

    public FastItemAdapter<Item> set(List<Item> items) {
        itemAdapter.set(items);
        return this;
    }

    @SafeVarargs
    public final FastItemAdapter<Item> add(Item... items) {
        itemAdapter.add(items);
        return this;
    }

    public FastItemAdapter<Item> add(List<Item> items) {
        itemAdapter.add(items);
        return this;
    }

    public FastItemAdapter<Item> clear() {
        itemAdapter.clear();
        return this;
    }
}
