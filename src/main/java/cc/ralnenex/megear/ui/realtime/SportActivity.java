/*
 * Full-screen host for a sport session that picks its fragment from the sport_type extra.
 * createFragment records the chosen type in the RideManager singleton, passes all intent extras on
 * to the fragment and adds it to the container. onBackPressed gives that fragment the first chance
 * to consume the press.
 */
package cc.ralnenex.megear.ui.realtime;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.WindowManager;

import com.pelmelix.mage.basic.module.SportType;
import cc.ralnenex.megear.prefs.RideManager;
import cc.ralnenex.megear.ui.base.BaseContainerActivity;
import cc.ralnenex.megear.ui.base.BaseFragment;
import cc.ralnenex.megear.ui.course.SportCourseFragment;
import cc.ralnenex.megear.util.ScreenUtils;

import com.pelmelix.mage.R;

public class SportActivity extends BaseContainerActivity {
    /**
     * Kept when the intent carries no sport_type extra.
     */
    private SportType sportType=SportType.fast;
    private RideManager cacheManager=RideManager.getInstance();

    @Override
    public void parseArguments(Bundle argument) {

    }

    @Override
    public Fragment createFragment() {
        Bundle bundle = getIntent().getExtras();
        if (bundle==null){
            bundle=new Bundle();
        }
        Fragment fragment=null;
        // Without the key, the default fast type stays. Both fast and target open
        // TargetSportFragment, and course opens SportCourseFragment.
        if (bundle.containsKey("sport_type")){
            sportType= (SportType) bundle.getSerializable("sport_type");
        }
        cacheManager.setSportType(sportType);

        switch (sportType){
            case fast:
            case target:
                fragment=new TargetSportFragment();
                break;
            case course:
                fragment=new SportCourseFragment();
                break;
        }
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container_nobar;
    }

    @Override
    public boolean useStatusBarTint() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The default back action runs only when there is no current fragment, when it is not a
        // BackPressListener, or when its onBackPressed returns false.
        if (currentFragment==null) {
            super.onBackPressed();
        }else if (!(currentFragment instanceof BaseFragment.BackPressListener)){
            super.onBackPressed();
        }else if (!((BaseFragment.BackPressListener)currentFragment).onBackPressed()){
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The keep-screen-on flag, immersive UI and full-screen mode are all set before the base
        // onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ScreenUtils.setImmersiveUi(this);
        ScreenUtils.setFullScreen(this,true,true);
        super.onCreate(savedInstanceState);
    }
}
