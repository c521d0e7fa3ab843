/*
 * Hosts a CourseAllFragment in the shared container activity and reads no launch arguments.
 */
package cc.ralnenex.megear.ui.course;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cc.ralnenex.megear.ui.base.BaseContainerActivity;

public class CourseAllActivity extends BaseContainerActivity {

    @Override
    public void parseArguments(Bundle arguments) {

    }

    @Override
    public Fragment createFragment() {
        return new CourseAllFragment();
    }
}
