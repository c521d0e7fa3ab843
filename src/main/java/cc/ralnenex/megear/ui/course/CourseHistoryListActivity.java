/*
 * injectComponent returns a new CourseHistoryListFragment on each call, and prepareArguments
 * leaves the bundle untouched.
 */
package cc.ralnenex.megear.ui.course;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

/**
 * Hosts CourseHistoryListFragment (Navigator.openCourseHistoryList). It needs no arguments.
 */
public class CourseHistoryListActivity extends SingleFragmentActivity {

    @Override
    public Fragment injectComponent() {
        return new CourseHistoryListFragment();
    }

    @Override
    public void prepareArguments(Bundle bundle) {

    }
}
