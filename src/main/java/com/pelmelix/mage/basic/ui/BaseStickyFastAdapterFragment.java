package com.pelmelix.mage.basic.ui;

import android.os.Bundle;

import com.j.a.c_2;
import com.pelmelix.mage.basic.R;
import com.pelmelix.mage.basic.ui.old.BaseFastAdapterFragment;
import com.pelmelix.mage.basic.ui.sticky.StickyHeaderAdapter;

abstract public class BaseStickyFastAdapterFragment extends BaseFastAdapterFragment {
    private StickyHeaderAdapter stickyHeaderAdapter;
    private c_2 stickyDecoration;


    /**
     * Wraps the superclass adapter. The StickyHeaderAdapter is kept because onActivityCreated
     * builds the decoration from it.
     */
    @Override
    public com.g.a.a_2 createAdapter() {
        stickyHeaderAdapter = new StickyHeaderAdapter(getStickyHeaderLayout());
        return this.stickyHeaderAdapter.a(super.createAdapter());
    }

    public int getStickyHeaderLayout() {
        return R.layout.item_sticky_header;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The null check adds the decoration only once. createAdapter must have run before this
        // point so that stickyHeaderAdapter is set.
        if (stickyDecoration == null) {
            stickyDecoration = new c_2(stickyHeaderAdapter);
            recyclerView.addItemDecoration(stickyDecoration);
        }

    }
}
