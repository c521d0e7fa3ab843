/*
 * Base for configuration list screens. It gives subclasses the shared ride manager and, once the
 * activity exists, replaces the list's item animator with one that has change animations turned
 * off.
 */
package cc.ralnenex.megear.ui.config;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;

import cc.ralnenex.megear.prefs.RideManager;
import cc.ralnenex.megear.ui.base.BaseFastAdapterFragment;

public abstract class BaseConfigFragment extends BaseFastAdapterFragment
    implements com.mikepenz.fastadapter.FastAdapter.OnLongClickListener, com.mikepenz.fastadapter_extensions.drag.ItemTouchCallback {

    private static final String TAG2 = "BaseConfigFragment";


    protected RideManager deviceManager = RideManager.getInstance();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        DefaultItemAnimator input = new DefaultItemAnimator();
        // Without this, a refreshed item would cross-fade instead of updating in place.
        input.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(input);
    }
}
