/*
 * Container activity for the max heart rate screen. It ignores launch arguments and supplies a
 * fresh SetMaxHeartRateFragment as its content.
 */
package cc.ralnenex.megear.ui.profile;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cc.ralnenex.megear.ui.base.BaseContainerActivity;

public class SetMaxHeartRateActivity extends BaseContainerActivity {
    @Override
    public void parseArguments(Bundle args) {

    }

    @Override
    public Fragment createFragment() {
        return new SetMaxHeartRateFragment();
    }
}
