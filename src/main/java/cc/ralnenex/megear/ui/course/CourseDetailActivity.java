/*
 * Hosts a CourseDetailFragment in the container activity using the activity_container_nobar
 * layout. Back navigation and status bar tinting are turned on, and launch arguments are ignored.
 */
package cc.ralnenex.megear.ui.course;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cc.ralnenex.megear.ui.base.BaseContainerActivity;

import com.pelmelix.mage.R;

public class CourseDetailActivity extends BaseContainerActivity {
    @Override
    public void parseArguments(Bundle arguments) {

    }

    @Override
    public Fragment createFragment() {
        return new CourseDetailFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container_nobar;
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public boolean useStatusBarTint() {
        return true;
    }
}
