package cc.ralnenex.megear.ui.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;

import cc.ralnenex.megear.ui.base.sticky.StickyHeaderAdapter;

import com.pelmelix.mage.R;

/**
 * Wraps the list adapter in a StickyHeaderAdapter and draws the headers with an item decoration.
 */
public abstract class BaseStickyFastAdapterFragment extends BaseFastAdapterFragment {

    private com.l.a.c_2 disForSticky;
    private StickyHeaderAdapter stickyAdapter;

    @LayoutRes
    public int updateEmptyState() {
        return R.layout.item_sticky_header;
    }


    @Override
    public com.h.a.a_2 createAdapter() {
        // stickyAdapter is set here and read in d(), so createAdapter must run before d().
        stickyAdapter = new StickyHeaderAdapter(updateEmptyState());
        return stickyAdapter.wrap(super.createAdapter());
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);

        // The null check stops the decoration from being added a second time when d() runs again.
        if (disForSticky == null) {
            disForSticky = new com.l.a.c_2(stickyAdapter);
            recyclerView.addItemDecoration(disForSticky);
        }
    }
}
