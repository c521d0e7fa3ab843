package com.pelmelix.mage.basic.ui;

import android.os.Bundle;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.pelmelix.mage.basic.R;
import com.pelmelix.mage.basic.ui.old.BaseFastAdapterFragment;
import com.pelmelix.mage.basic.ui.sticky.StickyHeaderAdapter;

abstract public class BaseStickyFastAdapterFragment extends BaseFastAdapterFragment {
    private StickyHeaderAdapter stickyHeaderAdapter;
    private StickyRecyclerHeadersDecoration stickyDecoration;


    /**
     * Wraps the superclass adapter. The StickyHeaderAdapter is kept because onActivityCreated
     * builds the decoration from it.
     */
    @Override
    public com.mikepenz.fastadapter.AbstractAdapter createAdapter() {
        stickyHeaderAdapter = new StickyHeaderAdapter(getStickyHeaderLayout());
        return this.stickyHeaderAdapter.wrap(super.createAdapter());
    }

    public int getStickyHeaderLayout() {
        return R.layout.item_sticky_header;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The null check adds the decoration only once per view. createAdapter must have run before this
        // point so that stickyHeaderAdapter is set.
        if (stickyDecoration == null) {
            stickyDecoration = new StickyRecyclerHeadersDecoration(stickyHeaderAdapter);
            recyclerView.addItemDecoration(stickyDecoration);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The root view and its recycler view are kept for the next onCreateView, so the old
        // decoration, bound to the old adapter, is taken off before a new one is added.
        recyclerView.removeItemDecoration(stickyDecoration);
        stickyDecoration = null;
    }
}
