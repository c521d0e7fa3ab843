/*
 * Full-screen, keep-screen-on host that always shows TargetSportFragment. Unlike SportActivity, it
 * does no sport_type selection, makes no RideManager update and passes no intent extras to the
 * fragment.
 */
package cc.ralnenex.megear.ui.realtime;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.WindowManager;

import cc.ralnenex.megear.ui.base.BaseContainerActivity;
import cc.ralnenex.megear.util.ScreenUtils;

import com.pelmelix.mage.R;

public final class TargetSportActivity extends BaseContainerActivity {
    @Override public void parseArguments(Bundle argument) {
    }

    @Override public Fragment createFragment() {
        // The fragment gets no arguments here; it reads its target type from RideManager instead.
        return (Fragment) new TargetSportFragment();
    }

    @Override public int getLayoutId() {
        return R.layout.activity_container_nobar;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ScreenUtils.setImmersiveUi((Context) this);
        ScreenUtils.setFullScreen((Context) this, true, true);
        super.onCreate(savedInstanceState);
    }
}
