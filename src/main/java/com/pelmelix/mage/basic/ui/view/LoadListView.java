/*
 * Shows each item as a plain TextView line in a vertical list. load starts the Presenter over from
 * page 1. addItems appends items and sorts the whole list by order when every item is a
 * FlexibleItem, then redraws everything.
 */
package com.pelmelix.mage.basic.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.list.adapter.FlexibleItem;
import com.pelmelix.mage.basic.ui.paging.Presenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list that asks its Presenter for pages and shows the items it is given; FlexibleItems are
 * kept in their order.
 */
public class LoadListView extends RecyclerView {

    /**
     * Read by the adapter by position, so each change here must be followed by a notify.
     */
    private final List<Object> items = new ArrayList<>();
    private Presenter<?> loader;

    public LoadListView(Context context) {
        this(context, null);
    }

    public LoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in the two-argument constructor, so a view inflated from XML also gets its layout
        // manager and adapter.
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The empty subclass is needed because ViewHolder is abstract.
                return new ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    public void setLoader(Presenter<?> loader) {
        this.loader = loader;
    }

    /**
     * Throws if setLoader has not been called, since loader is still null.
     */
    public void load() {
        loader.refresh();
    }

    public void addItems(List<Object> newItems) {
        items.addAll(newItems);
        List<FlexibleItem> flexibleItems = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof FlexibleItem) {
                flexibleItems.add((FlexibleItem) item);
            }
        }
        // Sorting happens only when every item held, old and new, is a FlexibleItem. One item of
        // any other type leaves the whole list in arrival order, now and on later calls. For
        // example, orders [2, 1] plus a new [0] become [0, 1, 2].
        if (flexibleItems.size() == items.size()) {
            // Collections.sort is stable, so items with the same order keep their arrival order.
            Collections.sort(flexibleItems, _$$Lambda$LoadListView$Z45SAU7oPTWXTo85IYkx_1PVr6o.INSTANCE);
            items.clear();
            items.addAll(flexibleItems);
        }
        // The whole list is rebound because sorting may have moved old items.
        getAdapter().notifyDataSetChanged();
    }

    static int _lambda$Z45SAU7oPTWXTo85IYkx_1PVr6o(FlexibleItem first, FlexibleItem second) {
        // Ascending by order; Integer.compare avoids the overflow a subtraction could hit on
        // far-apart values.
        return Integer.compare(first.getOrder(), second.getOrder());
    }
}
