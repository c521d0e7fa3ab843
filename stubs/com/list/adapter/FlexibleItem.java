package com.list.adapter;

/**
 * Stand-in for the list adapter library whose items LoadListView sorts (name not known): an item
 * with the position it should take in the list.
 */
public interface FlexibleItem {

    int getOrder();
}
