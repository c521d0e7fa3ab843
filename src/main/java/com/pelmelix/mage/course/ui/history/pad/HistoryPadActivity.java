/*
 * Hosts the two-pane history screen, with the list fragment in the left container and the detail
 * fragment in the right. The two panes exchange the selected id through shared subjects, not
 * through this activity, which also caches view lookups by id.
 */
package com.pelmelix.mage.course.ui.history.pad;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pelmelix.mage.basic.AppResources;
import com.pelmelix.mage.basic.ui.BaseActivity;
import com.pelmelix.mage.course.ResourceIds;
import com.pelmelix.mage.course.ui.history.HistoryFragment;

import java.util.HashMap;

public final class HistoryPadActivity extends BaseActivity {
    @Override
    public boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.Layout.activity_histroy_pad;
    }

    @Override
    protected void onCreate(  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments are added only on first creation, because after recreation the fragment
        // manager restores them and adding again would stack duplicates.
        if (savedInstanceState == null) {
            HistoryFragment fragment = (HistoryFragment) (new HistoryFragment());
            Bundle args = new Bundle();
            args.putInt("history_type", 0);
            fragment.setArguments(args);
            // Two separate transactions are committed, left pane first, then right.
            getSupportFragmentManager().beginTransaction().replace(AppResources.id.left, (Fragment) (new HistoryListPadFragment())).commit();
            getSupportFragmentManager().beginTransaction().replace(AppResources.id.right, (Fragment) (new HistoryDetailPadFragment())).commit();
        }
    }

    private HashMap viewCache29;

    @Override
    public View findCachedView(int id) {
        if (viewCache29 == null) {
            viewCache29 = new HashMap();
        }
        // Searches the activity's whole view tree with no null-view case, and a stored null is
        // looked up again on the next call.
        View view = (View) viewCache29.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache29.put(id,view);
        }
        return view;
    }
}
