package cc.ralnenex.megear.ui.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;

import cc.ralnenex.megear.ui.base.sticky.StickyHeaderAdapter;

import com.pelmelix.mage.R;

/**
 * Wraps the list adapter in a StickyHeaderAdapter and draws the headers with an item decoration.
 */
public abstract class BaseStickyFastAdapterFragment extends BaseFastAdapterFragment {

    private com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration disForSticky;
    private StickyHeaderAdapter stickyAdapter;

    @LayoutRes
    public int updateEmptyState() {
        return R.layout.item_sticky_header;
    }


    @Override
    public com.mikepenz.fastadapter.AbstractAdapter createAdapter() {
        // stickyAdapter is set here and read in onActivityCreated(), so createAdapter must run before it.
        stickyAdapter = new StickyHeaderAdapter(updateEmptyState());
        return stickyAdapter.wrap(super.createAdapter());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The null check stops the decoration from being added a second time when onActivityCreated() runs again.
        if (disForSticky == null) {
            disForSticky = new com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration(stickyAdapter);
            recyclerView.addItemDecoration(disForSticky);
        }
    }
}
