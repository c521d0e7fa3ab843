/*
 * Base for the real-time screens that adds back-press and drag callbacks on top of the config
 * fragment, and turns off change animations on its list once the activity exists.
 */
package cc.ralnenex.megear.ui.realtime;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;

import cc.ralnenex.megear.ui.base.BaseFragment;
import cc.ralnenex.megear.ui.config.BaseConfigFragment;

public abstract class BaseRealTimeFragment extends BaseConfigFragment
        implements BaseFragment.BackPressListener, com.mikepenz.fastadapter_extensions.drag.ItemTouchCallback {



    private Object lock2=new Object();

    private static final String TAG19 = "BaseRealTimeFragment";

    public BaseRealTimeFragment() {
    }



    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getArguments();
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // With change animations off, updated rows are redrawn in place rather than cross-faded.
        itemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(itemAnimator);


    }




}
