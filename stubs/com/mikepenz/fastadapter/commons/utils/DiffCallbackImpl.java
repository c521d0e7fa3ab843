package com.mikepenz.fastadapter.commons.utils;

import com.mikepenz.fastadapter.IItem;

/**
 * Stand-in for FastAdapter's commons module (not served at 2.6.3): the same entry by identifier,
 * the same contents by equals.
 */
public class DiffCallbackImpl<Item extends IItem> implements DiffCallback<Item> {

    @Override
    public boolean areItemsTheSame(Item oldItem, Item newItem) {
        return oldItem.getIdentifier() == newItem.getIdentifier();
    }

    @Override
    public boolean areContentsTheSame(Item oldItem, Item newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public Object getChangePayload(Item oldItem, int oldItemPosition, Item newItem, int newItemPosition) {
        return null;
    }
}
