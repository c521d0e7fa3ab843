package com.mikepenz.fastadapter.commons.utils;

import android.support.v7.util.DiffUtil;
import android.support.v7.util.ListUpdateCallback;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for FastAdapter's commons module (not served at 2.6.3): replaces the items of an
 * ItemAdapter and notifies only the changes that DiffUtil finds.
 */
public final class FastAdapterDiffUtil {

    private FastAdapterDiffUtil() {
    }

    /**
     * The library's set first sorts the new items with the adapter's comparator, when one is set,
     * and then diffs them. This stub diffs and stores them in the order given.
     */
    public static <Item extends IItem> ItemAdapter<Item> set(final ItemAdapter<Item> adapter, final List<Item> items,
                                                             final DiffCallback<Item> callback, boolean detectMoves) {
        final List<Item> oldItems = new ArrayList<>(adapter.getAdapterItems());
        final List<Item> newItems = new ArrayList<>(items);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return callback.areItemsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return callback.areContentsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
            }

            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                return callback.getChangePayload(oldItems.get(oldItemPosition), oldItemPosition,
                        newItems.get(newItemPosition), newItemPosition);
            }
        }, detectMoves);
        // The new items' view types are registered with the FastAdapter, as ItemAdapter.set does.
        adapter.mapPossibleTypes(newItems);
        List<Item> adapterItems = adapter.getAdapterItems();
        adapterItems.clear();
        adapterItems.addAll(newItems);
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                adapter.getFastAdapter().notifyAdapterItemRangeInserted(adapter.getGlobalPosition(position), count);
            }

            @Override
            public void onRemoved(int position, int count) {
                adapter.getFastAdapter().notifyAdapterItemRangeRemoved(adapter.getGlobalPosition(position), count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                adapter.getFastAdapter().notifyAdapterItemMoved(adapter.getGlobalPosition(fromPosition),
                        adapter.getGlobalPosition(toPosition));
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                adapter.getFastAdapter().notifyAdapterItemRangeChanged(adapter.getGlobalPosition(position), count, payload);
            }
        });
        return adapter;
    }
}
