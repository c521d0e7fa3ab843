/*
 * Hosts the grade welcome screen as its single fragment and prepares no arguments for it.
 */
package cc.ralnenex.megear.ui.grade;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

public class GradeChooseActivity extends SingleFragmentActivity {
    @Override
    public Fragment injectComponent() {
        return new GradeWelcomeFragment();
    }

    @Override
    public void prepareArguments(Bundle args) {

    }
}
