package cc.ralnenex.megear.ui.course;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

/**
 * Hosts CourseListFragment (Navigator.openCourseList). The category extras (category_type,
 * category_name, category_path, category_desc) reach the fragment as its arguments unchanged.
 */
public class CourseListActivity extends SingleFragmentActivity {

    @Override
    public Fragment injectComponent() {
        return new CourseListFragment();
    }

    @Override
    public void prepareArguments(Bundle bundle) {

    }
}
