/*
 * Supplies sticky headers to the sticky-headers library from the items of a FastAdapter chain
 * while holding no items of its own. Each position is looked up with getItem, and a
 * StickyHeaderItem with non-null text gives the header id and the text bound into the header view.
 */
package com.pelmelix.mage.basic.ui.sticky;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.basic.AppResources;
import com.pelmelix.mage.basic.BR;

import java.util.List;

public class StickyHeaderAdapter extends com.mikepenz.fastadapter.AbstractAdapter implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter {


    /**
     * Defaults to the shared sticky header layout unless the one-argument constructor gives
     * another.
     */
    private int layoutResId = AppResources.layout.item_sticky_header;

    public StickyHeaderAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public StickyHeaderAdapter() {

    }

    @Override
    public int getOrder() {
        return -100;
    }

    @Override
    public long getHeaderId(int position) {
        // Positions are global positions in the chain, resolved through getItem.
        IItem item = getItem(position);
        if (item instanceof StickyHeaderItem) {
            StickyHeaderItem hi = (StickyHeaderItem) item;
            if (hi.getHeaderText() != null) {
                return hi.getHeaderId();
            }
        }
        // -1 marks a position without a header, as it does for items that are not StickyHeaderItem
        // or have null header text.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The header layout must be a data-binding layout that declares a text variable, since the
        // binding is set through BR.text.
        ViewDataBinding dataBinding = DataBindingUtil.bind(viewHolder.itemView);
        IItem item = getItem(position);
        if (item instanceof StickyHeaderItem) {
            StickyHeaderItem hi = (StickyHeaderItem) item;
            if (hi.getHeaderText() != null) {
                dataBinding.setVariable(BR.text, hi.getHeaderText());
                // Applies the text at once, so the header view is up to date when the library
                // draws it.
                dataBinding.executePendingBindings();
            }
        }
    }

    @Override
    public int getAdapterItemCount() {
        return 0;
    }

    @Override
    public IItem getAdapterItem(int position) {
        return null;
    }

    @Override
    public List<IItem> getAdapterItems() {
        return null;
    }

    // This adapter holds no items of its own, so none has a position.
    @Override
    public int getAdapterPosition(IItem item) {
        return -1;
    }

    @Override
    public int getAdapterPosition(long identifier) {
        return -1;
    }

    @Override
    public int getGlobalPosition(int position) {
        return -1;
    }
}
