package com.mikepenz.fastadapter.commons.utils;

/**
 * Stand-in for FastAdapter's commons module (not served at 2.6.3): tells FastAdapterDiffUtil
 * whether two items are the same entry and whether their contents differ.
 */
public interface DiffCallback<Item> {

    boolean areItemsTheSame(Item oldItem, Item newItem);

    boolean areContentsTheSame(Item oldItem, Item newItem);

    Object getChangePayload(Item oldItem, int oldItemPosition, Item newItem, int newItemPosition);
}
