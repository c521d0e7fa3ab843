/*
 * Activity whose single fragment is a new CourseMineFragment; prepareArguments leaves the given
 * Bundle unchanged.
 */
package cc.ralnenex.megear.ui.course;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

public class CourseMineActivity extends SingleFragmentActivity {

    @Override
    public Fragment injectComponent() {
        return new CourseMineFragment();
    }

    @Override
    public void prepareArguments(Bundle args) {

    }
}
